import { Duration } from 'aws-cdk-lib';
import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import * as logs from 'aws-cdk-lib/aws-logs';
import { MetricDimensions } from './metric-dimensions';
import {
  AddCanaryTestProps, ContributorInsightRuleDetailsProps, ICanaryMetrics, ICanaryTestAvailabilityMetricsOverride,
  ICanaryTestLatencyMetricsOverride, IContributorInsightRuleDetails, IOperation, IOperationAvailabilityMetricDetails,
  IOperationLatencyMetricDetails, IOperationMetricDetails, IService, IServiceAvailabilityMetricDetails,
  IServiceLatencyMetricDetails, IServiceMetricDetails, OperationMetricDetailsProps, OperationProps,
} from './types';

/**
 * Represents a single operation (API) of a service.
 */
export class Operation implements IOperation {
  public readonly critical: boolean;
  public readonly httpMethods: string[];
  public readonly operationName: string;
  public readonly path: string;
  public readonly serverSideAvailabilityMetricDetails: IOperationAvailabilityMetricDetails;
  public readonly serverSideLatencyMetricDetails: IOperationLatencyMetricDetails;
  public readonly service: IService;
  public readonly canaryMetricDetails?: ICanaryMetrics;
  public readonly canaryTestAvailabilityMetricsOverride?: ICanaryTestAvailabilityMetricsOverride;
  public readonly canaryTestLatencyMetricsOverride?: ICanaryTestLatencyMetricsOverride;
  public readonly canaryTestProps?: AddCanaryTestProps;
  public readonly optOutOfServiceCreatedCanary?: boolean;
  public readonly serverSideContributorInsightRuleDetails?: IContributorInsightRuleDetails;

  constructor(props: OperationProps) {
    this.critical = props.critical;
    this.httpMethods = props.httpMethods;
    this.operationName = props.operationName;
    this.path = props.path;
    this.serverSideAvailabilityMetricDetails = props.serverSideAvailabilityMetricDetails;
    this.serverSideLatencyMetricDetails = props.serverSideLatencyMetricDetails;
    this.service = props.service;
    this.canaryMetricDetails = props.canaryMetricDetails;
    // The props take the wider ICanaryTestMetricsOverride, which a caller's own object may implement alone:
    // keep copies of the types declared here, so they are handed back as those types.
    const availability: ICanaryTestAvailabilityMetricsOverride | undefined = props.canaryTestAvailabilityMetricsOverride;
    const latency: ICanaryTestLatencyMetricsOverride | undefined = props.canaryTestLatencyMetricsOverride;
    this.canaryTestAvailabilityMetricsOverride = availability && {
      alarmStatistic: availability.alarmStatistic, datapointsToAlarm: availability.datapointsToAlarm,
      evaluationPeriods: availability.evaluationPeriods, period: availability.period,
      faultAlarmThreshold: availability.faultAlarmThreshold, successAlarmThreshold: availability.successAlarmThreshold,
    };
    this.canaryTestLatencyMetricsOverride = latency && {
      alarmStatistic: latency.alarmStatistic, datapointsToAlarm: latency.datapointsToAlarm,
      evaluationPeriods: latency.evaluationPeriods, period: latency.period, successAlarmThreshold: latency.successAlarmThreshold,
    };
    this.canaryTestProps = props.canaryTestProps;
    this.optOutOfServiceCreatedCanary = props.optOutOfServiceCreatedCanary;
    this.serverSideContributorInsightRuleDetails = props.serverSideContributorInsightRuleDetails;
  }
}

/**
 * Metric details of an operation: the props' own values, else the service defaults.
 */
abstract class OperationMetricDetails implements IOperationMetricDetails {
  public readonly alarmStatistic: string;
  public readonly datapointsToAlarm: number;
  public readonly evaluationPeriods: number;
  public readonly faultMetricNames: string[];
  public readonly metricDimensions: MetricDimensions;
  public readonly metricNamespace: string;
  public readonly operationName: string;
  public readonly period: Duration;
  public readonly successMetricNames: string[];
  public readonly unit: cloudwatch.Unit;
  public readonly graphedFaultStatistics?: string[];
  public readonly graphedSuccessStatistics?: string[];

  constructor(props: OperationMetricDetailsProps, defaultProps: IServiceMetricDetails) {
    this.operationName = props.operationName;
    this.metricDimensions = props.metricDimensions;
    this.alarmStatistic = props.alarmStatistic ?? defaultProps.alarmStatistic;
    this.datapointsToAlarm = props.datapointsToAlarm ?? defaultProps.datapointsToAlarm;
    this.evaluationPeriods = props.evaluationPeriods ?? defaultProps.evaluationPeriods;
    this.faultMetricNames = props.faultMetricNames ?? defaultProps.faultMetricNames;
    this.metricNamespace = props.metricNamespace ?? defaultProps.metricNamespace;
    this.period = props.period ?? defaultProps.period;
    this.successMetricNames = props.successMetricNames ?? defaultProps.successMetricNames;
    this.unit = props.unit ?? defaultProps.unit;
    this.graphedFaultStatistics = props.graphedFaultStatistics ?? defaultProps.graphedFaultStatistics;
    this.graphedSuccessStatistics = props.graphedSuccessStatistics ?? defaultProps.graphedSuccessStatistics;
  }
}

/**
 * Availability metric details of an operation.
 */
export class OperationAvailabilityMetricDetails extends OperationMetricDetails implements IOperationAvailabilityMetricDetails {
  public readonly faultAlarmThreshold: number;
  public readonly successAlarmThreshold: number;

  /**
   * @param props the operation's own values
   * @param defaultProps the service defaults, used for every value the props leave out
   */
  constructor(props: OperationMetricDetailsProps, defaultProps: IServiceAvailabilityMetricDetails) {
    super(props, defaultProps);
    this.faultAlarmThreshold = defaultProps.faultAlarmThreshold;
    this.successAlarmThreshold = defaultProps.successAlarmThreshold;
  }
}

/**
 * Latency metric details of an operation.
 */
export class OperationLatencyMetricDetails extends OperationMetricDetails implements IOperationLatencyMetricDetails {
  public readonly successAlarmThreshold: Duration;

  /**
   * @param props the operation's own values
   * @param defaultProps the service defaults, used for every value the props leave out
   */
  constructor(props: OperationMetricDetailsProps, defaultProps: IServiceLatencyMetricDetails) {
    super(props, defaultProps);
    this.successAlarmThreshold = defaultProps.successAlarmThreshold;
  }
}

/**
 * Where the values used by the Contributor Insight rules are found in the logs.
 */
export class ContributorInsightRuleDetails implements IContributorInsightRuleDetails {
  public readonly availabilityZoneIdJsonPath: string;
  public readonly faultMetricJsonPath: string;
  public readonly instanceIdJsonPath: string;
  public readonly logGroups: logs.ILogGroup[];
  public readonly operationNameJsonPath: string;
  public readonly successLatencyMetricJsonPath: string;

  constructor(props: ContributorInsightRuleDetailsProps) {
    this.availabilityZoneIdJsonPath = props.availabilityZoneIdJsonPath;
    this.faultMetricJsonPath = props.faultMetricJsonPath;
    this.instanceIdJsonPath = props.instanceIdJsonPath;
    this.logGroups = props.logGroups;
    this.operationNameJsonPath = props.operationNameJsonPath;
    this.successLatencyMetricJsonPath = props.successLatencyMetricJsonPath;
  }
}
