import * as path from 'path';
import { Duration } from 'aws-cdk-lib';
import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import * as events from 'aws-cdk-lib/aws-events';
import * as targets from 'aws-cdk-lib/aws-events-targets';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as logs from 'aws-cdk-lib/aws-logs';
import * as s3 from 'aws-cdk-lib/aws-s3';
import * as ssm from 'aws-cdk-lib/aws-ssm';
import { Construct } from 'constructs';
import { MetricDimensions } from './metric-dimensions';
import { OperationAvailabilityMetricDetails, OperationLatencyMetricDetails } from './operation';
import { AddCanaryTestProps, ICanaryMetrics, ICanaryTestMetricsOverride, IOperation, IOperationMetricDetails } from './types';

/** Where the canary function's code comes from. */
export interface CanaryProps {
  /** The SSM parameter that names the assets bucket; without it the code is an asset. */
  readonly assetsBucketParameterName?: string;
  /** The SSM parameter that holds the key prefix in the assets bucket. */
  readonly assetsBucketPrefixParameterName?: string;
}

/**
 * The service-created canary: one function that requests the operations' urls on schedules.
 */
export class Canary extends Construct {
  public readonly function: lambda.IFunction;
  public readonly logGroup: logs.ILogGroup;

  constructor(scope: Construct, id: string, props: CanaryProps) {
    super(scope, id);
    let code: lambda.Code;
    if (props.assetsBucketParameterName) {
      const bucket = s3.Bucket.fromBucketName(this, 'AssetsBucket',
        ssm.StringParameter.valueForStringParameter(this, props.assetsBucketParameterName));
      const prefix = props.assetsBucketPrefixParameterName
        ? ssm.StringParameter.valueForStringParameter(this, props.assetsBucketPrefixParameterName) : '';
      code = lambda.Code.fromBucket(bucket, `${prefix}canary.zip`);
    } else {
      code = lambda.Code.fromAsset(path.join(__dirname, '..', 'lambda', 'canary'));
    }
    this.logGroup = new logs.LogGroup(this, 'LogGroup');
    this.function = new lambda.Function(this, 'Function', {
      runtime: lambda.Runtime.NODEJS_22_X,
      handler: 'index.handler',
      code,
      // Requests run one after another, each for up to 5 s: a zone whose requests hang takes minutes.
      timeout: Duration.minutes(15),
      logGroup: this.logGroup,
    });
  }

  /**
   * Runs the canary for the operation on the props' schedule: against the service's base url, and
   * against each AZ's name under the load balancer's DNS name when the service has a load balancer.
   */
  public schedule(operation: IOperation, props: AddCanaryTestProps, azNames: string[], azIds: string[]): void {
    const service = operation.service;
    const rule = (id: string, url: string, availabilityZoneId?: string) => new events.Rule(this, id, {
      schedule: events.Schedule.expression(props.schedule),
      targets: [new targets.LambdaFunction(this.function, {
        event: events.RuleTargetInput.fromObject({
          url,
          methods: operation.httpMethods,
          operation: operation.operationName,
          requestCount: props.requestCount,
          ...(availabilityZoneId ? { availabilityZoneId } : {}),
        }),
      })],
    });
    const urlPath = `/${operation.path.replace(/^\/+/, '')}`;
    rule(`${operation.operationName}Regional`, `${service.baseUrl.replace(/\/+$/, '')}${urlPath}`);
    if (service.loadBalancer) {
      const scheme = service.baseUrl.split('://')[0];
      azNames.forEach((azName, i) => rule(`${operation.operationName}AZ${i}`,
        `${scheme}://${azName}.${service.loadBalancer!.loadBalancerDnsName}${urlPath}`, azIds[i]));
    }
  }
}

/**
 * The metric details over what the service-created canary writes, with the service defaults.
 */
export function createdCanaryMetrics(operation: IOperation): ICanaryMetrics {
  const metricDimensions = new MetricDimensions({ Operation: operation.operationName }, 'AZ-ID', 'Region');
  const common = { operationName: operation.operationName, metricDimensions, metricNamespace: 'canary/metrics' };
  return {
    canaryAvailabilityMetricDetails: new OperationAvailabilityMetricDetails(
      { ...common, successMetricNames: ['Success'], faultMetricNames: ['Fault'], unit: cloudwatch.Unit.COUNT },
      operation.service.defaultAvailabilityMetricDetails),
    canaryLatencyMetricDetails: new OperationLatencyMetricDetails(
      { ...common, successMetricNames: ['SuccessLatency'], faultMetricNames: [], unit: cloudwatch.Unit.MILLISECONDS },
      operation.service.defaultLatencyMetricDetails),
  };
}

/**
 * The canary details with the operation's canary test overrides applied.
 */
export function withOverrides(canary: ICanaryMetrics, operation: IOperation): ICanaryMetrics {
  const availability = canary.canaryAvailabilityMetricDetails;
  const latency = canary.canaryLatencyMetricDetails;
  const availabilityOverride = operation.canaryTestAvailabilityMetricsOverride;
  const latencyOverride = operation.canaryTestLatencyMetricsOverride;
  return {
    canaryAvailabilityMetricDetails: {
      ...overridden(availability, availabilityOverride),
      faultAlarmThreshold: availabilityOverride?.faultAlarmThreshold ?? availability.faultAlarmThreshold,
      successAlarmThreshold: availabilityOverride?.successAlarmThreshold ?? availability.successAlarmThreshold,
    },
    canaryLatencyMetricDetails: {
      ...overridden(latency, latencyOverride),
      successAlarmThreshold: latencyOverride?.successAlarmThreshold ?? latency.successAlarmThreshold,
    },
  };
}

function overridden(details: IOperationMetricDetails, override?: ICanaryTestMetricsOverride): IOperationMetricDetails {
  return {
    operationName: details.operationName,
    metricDimensions: details.metricDimensions,
    metricNamespace: details.metricNamespace,
    successMetricNames: details.successMetricNames,
    faultMetricNames: details.faultMetricNames,
    unit: details.unit,
    graphedSuccessStatistics: details.graphedSuccessStatistics,
    graphedFaultStatistics: details.graphedFaultStatistics,
    alarmStatistic: override?.alarmStatistic ?? details.alarmStatistic,
    datapointsToAlarm: override?.datapointsToAlarm ?? details.datapointsToAlarm,
    evaluationPeriods: override?.evaluationPeriods ?? details.evaluationPeriods,
    period: override?.period ?? details.period,
  };
}
