// Canary handler, invoked by an EventBridge rule with { url, methods, operation, requestCount,
// availabilityZoneId? }. It sends requestCount requests per method and writes one CloudWatch
// Embedded Metric Format record with Success, Fault and SuccessLatency to stdout.

const TIMEOUT_MS = 5000;

exports.handler = async (event) => {
  const { url, methods, operation, requestCount, availabilityZoneId } = event;

  let success = 0;
  let fault = 0;
  const latencies = [];

  for (const method of methods) {
    for (let i = 0; i < requestCount; i++) {
      const start = Date.now();
      try {
        const response = await fetch(url, { method, signal: AbortSignal.timeout(TIMEOUT_MS) });
        await response.arrayBuffer();
        if (response.status < 500) {
          success++;
          latencies.push(Date.now() - start);
        } else {
          fault++;
        }
      } catch {
        fault++;
      }
    }
  }

  const dimensions = { Operation: operation, Region: process.env.AWS_REGION };
  if (availabilityZoneId) {
    dimensions['AZ-ID'] = availabilityZoneId;
  }

  console.log(JSON.stringify({
    _aws: {
      Timestamp: Date.now(),
      CloudWatchMetrics: [{
        Namespace: 'canary/metrics',
        Dimensions: [Object.keys(dimensions)],
        Metrics: [
          { Name: 'Success', Unit: 'Count' },
          { Name: 'Fault', Unit: 'Count' },
          { Name: 'SuccessLatency', Unit: 'Milliseconds' },
        ],
      }],
    },
    ...dimensions,
    Success: success,
    Fault: fault,
    SuccessLatency: latencies,
  }));

  return { success, fault, latencies };
};
