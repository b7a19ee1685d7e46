// Runs the az-mapper custom resource handler against the EC2 stand-in in stubs/ec2.
const test = require('node:test');
const assert = require('node:assert');
const path = require('node:path');
const { startEc2StandIn } = require('../../../stubs/ec2/server');

const zones = [
  { zoneName: 'us-east-1a', zoneId: 'use1-az4', zoneType: 'availability-zone', regionName: 'us-east-1' },
  { zoneName: 'us-east-1b', zoneId: 'use1-az6', zoneType: 'availability-zone', regionName: 'us-east-1' },
  { zoneName: 'us-east-1c', zoneId: 'use1-az1', zoneType: 'availability-zone', regionName: 'us-east-1' },
  { zoneName: 'us-east-1-bos-1a', zoneId: 'use1-bos1-az1', zoneType: 'local-zone', regionName: 'us-east-1' },
];

let ec2;
let handler;

test.before(async () => {
  ec2 = await startEc2StandIn(zones);
  process.env.AWS_ENDPOINT_URL_EC2 = ec2.url;
  process.env.AWS_REGION = 'us-east-1';
  process.env.AWS_ACCESS_KEY_ID = 'AKIDSTANDIN';
  process.env.AWS_SECRET_ACCESS_KEY = 'stand-in-secret';
  ({ handler } = require(path.join(__dirname, '../../main/typescript/lambda/az-mapper/index.js')));
});

test.after(() => ec2.close());

test('Create maps the availability zones, leaving local zones out', async () => {
  const { Data } = await handler({ RequestType: 'Create' });

  assert.deepStrictEqual(Data, {
    'us-east-1a': 'use1-az4',
    'us-east-1b': 'use1-az6',
    'us-east-1c': 'use1-az1',
    'use1-az4': 'us-east-1a',
    'use1-az6': 'us-east-1b',
    'use1-az1': 'us-east-1c',
    a: 'use1-az4',
    b: 'use1-az6',
    c: 'use1-az1',
    RegionPrefix: 'use1',
    AllAvailabilityZoneIds: 'use1-az4,use1-az6,use1-az1',
    AllAvailabilityZoneNames: 'us-east-1a,us-east-1b,us-east-1c',
    AllAvailabilityZoneIdsArray: ['use1-az4', 'use1-az6', 'use1-az1'],
  });
});

test('Delete returns without calling EC2', async () => {
  const before = ec2.requests();

  assert.strictEqual(await handler({ RequestType: 'Delete' }), undefined);
  assert.strictEqual(ec2.requests(), before);
});
