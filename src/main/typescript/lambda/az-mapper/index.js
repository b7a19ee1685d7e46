// Custom resource handler (onEvent of the custom_resources Provider) that maps the region's
// Availability Zone names to their ids, and back.
const { EC2Client, DescribeAvailabilityZonesCommand } = require('@aws-sdk/client-ec2');

exports.handler = async (event) => {
  if (event.RequestType === 'Delete') {
    return;
  }

  const response = await new EC2Client({}).send(new DescribeAvailabilityZonesCommand({}));
  const zones = response.AvailabilityZones.filter((zone) => zone.ZoneType === 'availability-zone');

  const data = {};
  for (const zone of zones) {
    data[zone.ZoneName] = zone.ZoneId;
    data[zone.ZoneId] = zone.ZoneName;
    data[zone.ZoneName.slice(-1)] = zone.ZoneId;
  }
  data.RegionPrefix = zones[0].ZoneId.split('-az')[0];
  data.AllAvailabilityZoneIds = zones.map((zone) => zone.ZoneId).join(',');
  data.AllAvailabilityZoneNames = zones.map((zone) => zone.ZoneName).join(',');
  data.AllAvailabilityZoneIdsArray = zones.map((zone) => zone.ZoneId);

  return { Data: data };
};
