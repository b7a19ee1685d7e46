// Runs the canary handler against a local HTTP server with a healthy and a failing path.
const test = require('node:test');
const assert = require('node:assert');
const http = require('node:http');
const path = require('node:path');
const { handler } = require(path.join(__dirname, '../../main/typescript/lambda/canary/index.js'));

let server;
let baseUrl;

test.before(async () => {
  server = http.createServer((request, response) => {
    response.statusCode = request.url === '/healthy' ? 200 : 500;
    response.end();
  });
  await new Promise((resolve) => server.listen(0, '127.0.0.1', resolve));
  baseUrl = `http://127.0.0.1:${server.address().port}`;
  process.env.AWS_REGION = 'us-east-1';
});

test.after(() => new Promise((resolve) => server.close(resolve)));

// Calls the handler and returns what it returned and the EMF record it logged.
async function runCanary(event) {
  const lines = [];
  const log = console.log;
  console.log = (line) => lines.push(line);
  try {
    const result = await handler(event);
    assert.strictEqual(lines.length, 1);
    return { result, record: JSON.parse(lines[0]) };
  } finally {
    console.log = log;
  }
}

test('a healthy path counts every request of every method as a success', async () => {
  const { result } = await runCanary({
    url: `${baseUrl}/healthy`, methods: ['GET', 'POST'], operation: 'Ride', requestCount: 3,
  });

  assert.strictEqual(result.success, 6);
  assert.strictEqual(result.fault, 0);
});

test('a failing path counts every request as a fault', async () => {
  const { result } = await runCanary({
    url: `${baseUrl}/failing`, methods: ['GET', 'POST'], operation: 'Ride', requestCount: 3,
  });

  assert.strictEqual(result.success, 0);
  assert.strictEqual(result.fault, 6);
});

test('an unreachable url counts every request as a fault', async () => {
  const closed = http.createServer();
  await new Promise((resolve) => closed.listen(0, '127.0.0.1', resolve));
  const { port } = closed.address();
  await new Promise((resolve) => closed.close(resolve));

  const { result } = await runCanary({
    url: `http://127.0.0.1:${port}/healthy`, methods: ['GET'], operation: 'Ride', requestCount: 2,
  });

  assert.strictEqual(result.success, 0);
  assert.strictEqual(result.fault, 2);
});

test.describe('the Embedded Metric Format record', () => {
  test('a regional canary has namespace canary/metrics, Operation and Region, and the metric values', async () => {
    const { record } = await runCanary({
      url: `${baseUrl}/healthy`, methods: ['GET'], operation: 'Ride', requestCount: 2,
    });

    const [metrics] = record._aws.CloudWatchMetrics;
    assert.strictEqual(metrics.Namespace, 'canary/metrics');
    assert.deepStrictEqual(metrics.Dimensions, [['Operation', 'Region']]);
    assert.deepStrictEqual(metrics.Metrics, [
      { Name: 'Success', Unit: 'Count' },
      { Name: 'Fault', Unit: 'Count' },
      { Name: 'SuccessLatency', Unit: 'Milliseconds' },
    ]);
    assert.strictEqual(typeof record._aws.Timestamp, 'number');
    assert.strictEqual(record.Operation, 'Ride');
    assert.strictEqual(record.Region, 'us-east-1');
    assert.strictEqual(record.Success, 2);
    assert.strictEqual(record.Fault, 0);
    assert.strictEqual(record.SuccessLatency.length, 2);
    assert.ok(record.SuccessLatency.every((ms) => Number.isFinite(ms) && ms >= 0));
  });

  test('a zonal canary adds the AZ-ID dimension', async () => {
    const { record } = await runCanary({
      url: `${baseUrl}/healthy`, methods: ['GET'], operation: 'Ride', requestCount: 1,
      availabilityZoneId: 'use1-az4',
    });

    assert.deepStrictEqual(record._aws.CloudWatchMetrics[0].Dimensions, [['Operation', 'Region', 'AZ-ID']]);
    assert.strictEqual(record['AZ-ID'], 'use1-az4');
  });

  test('faults are recorded without latencies', async () => {
    const { record } = await runCanary({
      url: `${baseUrl}/failing`, methods: ['GET', 'POST'], operation: 'Ride', requestCount: 2,
    });

    assert.strictEqual(record.Success, 0);
    assert.strictEqual(record.Fault, 4);
    assert.deepStrictEqual(record.SuccessLatency, []);
  });
});
