// Test stand-in for the Amazon EC2 API. It is not AWS: a small local HTTP server that answers the
// EC2 query action DescribeAvailabilityZones, in EC2's XML, with the zones it is started with.
// The az-mapper handler's test points @aws-sdk/client-ec2 at it through AWS_ENDPOINT_URL_EC2.
const http = require('node:http');

const zoneXml = (zone) => `
      <item>
        <zoneName>${zone.zoneName}</zoneName>
        <zoneId>${zone.zoneId}</zoneId>
        <zoneType>${zone.zoneType}</zoneType>
        <regionName>${zone.regionName}</regionName>
        <zoneState>available</zoneState>
        <optInStatus>opt-in-not-required</optInStatus>
        <messageSet/>
      </item>`;

/**
 * Starts the stand-in on a free local port.
 * @param zones [{ zoneName, zoneId, zoneType, regionName }]
 * @returns { url, requests: () => number of requests answered, close: () => Promise }
 */
async function startEc2StandIn(zones) {
  let requests = 0;
  const server = http.createServer((req, res) => {
    let body = '';
    req.on('data', (chunk) => { body += chunk; });
    req.on('end', () => {
      requests++;
      const action = new URLSearchParams(body).get('Action');
      res.setHeader('Content-Type', 'text/xml;charset=UTF-8');
      if (req.method !== 'POST' || action !== 'DescribeAvailabilityZones') {
        res.statusCode = 400;
        res.end(`<?xml version="1.0" encoding="UTF-8"?>
<Response><Errors><Error><Code>InvalidAction</Code><Message>The action is not valid for this web service.</Message></Error></Errors><RequestID>stand-in-${requests}</RequestID></Response>`);
        return;
      }
      res.end(`<?xml version="1.0" encoding="UTF-8"?>
<DescribeAvailabilityZonesResponse xmlns="http://ec2.amazonaws.com/doc/2016-11-15/">
    <requestId>stand-in-${requests}</requestId>
    <availabilityZoneInfo>${zones.map(zoneXml).join('')}
    </availabilityZoneInfo>
</DescribeAvailabilityZonesResponse>`);
    });
  });
  await new Promise((resolve) => server.listen(0, '127.0.0.1', resolve));
  return {
    url: `http://127.0.0.1:${server.address().port}`,
    requests: () => requests,
    close: () => new Promise((resolve) => server.close(resolve)),
  };
}

module.exports = { startEc2StandIn };
