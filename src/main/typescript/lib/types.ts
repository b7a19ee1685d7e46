import { Duration } from 'aws-cdk-lib';
import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import * as ec2 from 'aws-cdk-lib/aws-ec2';
import * as elbv2 from 'aws-cdk-lib/aws-elasticloadbalancingv2';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as logs from 'aws-cdk-lib/aws-logs';
import { CustomResource, Reference } from 'aws-cdk-lib';
import { IConstruct } from 'constructs';
import { MetricDimensions } from './metric-dimensions';

/**
 * enum for the different outlier detection algorithms
 */
export enum OutlierDetectionAlgorithm {
  /** Use a static threshold algorithm for outlier detection */
  STATIC = 'STATIC',
  /** Use a chi squared algorithm for outlier detection */
  CHI_SQUARED = 'CHI_SQUARED',
  /** Use a z-score algorithm for outlier detection */
  Z_SCORE = 'Z_SCORE',
  /** Use an interquartile range (IQR) algorithm for outlier detection */
  IQR = 'IQR',
  /** Use a median absolute deviation (MAD) algorithm for outlier detection */
  MAD = 'MAD',
}

/**
 * enum for the different packet loss outlier detection algorithms
 */
export enum PacketLossOutlierAlgorithm {
  /** Use a static threshold for packet loss outlier detection */
  STATIC = 'STATIC',
}

/**
 * Metric aggregation strategy for latency-based AZ outlier detection.
 */
export enum LatencyOutlierMetricAggregation {
  /** Count-based aggregation. */
  COUNT = 'COUNT',
  /** Value-based aggregation. */
  VALUE = 'VALUE',
}

/**
 * Props for the canary that the service creates for its operations.
 */
export interface AddCanaryTestProps {
  /** Requests per target, per run. */
  readonly requestCount: number;
  /** An EventBridge schedule expression, such as `rate(1 minute)`. */
  readonly schedule: string;
}

/**
 * Configuration properties for ApplicationLoadBalancerDetection.
 */
export interface ApplicationLoadBalancerDetectionProps {
  /** The application load balancers to watch. */
  readonly applicationLoadBalancers: elbv2.IApplicationLoadBalancer[];
  /** The fault rate percent above which an AZ is impaired. */
  readonly faultCountPercentThreshold: number;
  /** The latency statistic, for example p99. */
  readonly latencyStatistic: string;
  /** The latency above which an AZ is impaired. */
  readonly latencyThreshold: Duration;
}

/**
 * Configuration properties for NAT gateway detection.
 */
export interface NatGatewayDetectionProps {
  /** The NAT gateways, keyed by AZ name. */
  readonly natGateways: { [azName: string]: ec2.CfnNatGateway[] };
  /**
   * The packet loss outlier algorithm.
   * @default PacketLossOutlierAlgorithm.STATIC
   */
  readonly packetLossOutlierAlgorithm?: PacketLossOutlierAlgorithm;
  /**
   * The packet loss percent above which an AZ is impaired.
   * @default 0.01
   */
  readonly packetLossOutlierThreshold?: number;
}

/**
 * Properties for the BasicServiceMultiAZObservability construct.
 */
export interface BasicServiceMultiAZObservabilityProps {
  /** How many Datapoints must be in alarm for the alarm to go alarm. */
  readonly datapointsToAlarm: number;
  /** How many Evaluation Periods should be observed. */
  readonly evaluationPeriods: number;
  /** What is being observed. */
  readonly serviceName: string;
  /** Configuration properties for ApplicationLoadBalancerDetection. */
  readonly applicationLoadBalancerProps?: ApplicationLoadBalancerDetectionProps;
  /** Which SSM Param to use for assets bucket. */
  readonly assetsBucketParameterName?: string;
  /** Which SSM Param to use for assets bucket prefix. */
  readonly assetsBucketPrefixParameterName?: string;
  /**
   * Whether to create a new dashboard.
   * @default false
   */
  readonly createDashboard?: boolean;
  /**
   * The period of graphed metrics on the dashboard.
   * @default Duration.minutes(1)
   */
  readonly interval?: Duration;
  /** Configuration properties for NAT gateway detection. */
  readonly natGatewayProps?: NatGatewayDetectionProps;
  /**
   * The period of the alarms' metrics.
   * @default Duration.minutes(1)
   */
  readonly period?: Duration;
}

/**
 * Properties describing where the values used by the Contributor Insight rules are found in the logs.
 */
export interface ContributorInsightRuleDetailsProps {
  /** JSON path to the Availability Zone Id in a log entry. */
  readonly availabilityZoneIdJsonPath: string;
  /** JSON path to the fault metric in a log entry. */
  readonly faultMetricJsonPath: string;
  /** JSON path to the instance Id in a log entry. */
  readonly instanceIdJsonPath: string;
  /** The log groups the Contributor Insight rules are created for. */
  readonly logGroups: logs.ILogGroup[];
  /** JSON path to the operation name in a log entry. */
  readonly operationNameJsonPath: string;
  /** JSON path to the success latency metric in a log entry. */
  readonly successLatencyMetricJsonPath: string;
}

/**
 * Configuration for CloudWatch Contributor Insight Rules.
 */
export interface IContributorInsightRuleDetails {
  /** The JsonPath that will return the availability zone ID for the given log line. */
  readonly availabilityZoneIdJsonPath: string;
  /** The JsonPath that will return the metric for a fault. */
  readonly faultMetricJsonPath: string;
  /** The JsonPath that will return the instance ID. */
  readonly instanceIdJsonPath: string;
  /** One or many LogGroups to monitor. */
  readonly logGroups: logs.ILogGroup[];
  /** The JsonPath that will return the operation name. */
  readonly operationNameJsonPath: string;
  /** The JsonPath that will return the latency metric for a successful call. */
  readonly successLatencyMetricJsonPath: string;
}

/**
 * Specifies the minimum number of unhealthy targets required to trigger an alarm state,
 * either as an absolute count or as a percentage.
 */
export interface MinimumUnhealthyTargets {
  /** Absolute count of unhealthy targets that triggers an alarm. */
  readonly count?: number;
  /** Percentage of unhealthy targets that triggers an alarm (0-100). */
  readonly percentage?: number;
}

/**
 * Service-level details.
 */
export interface ServiceMetricDetailsProps {
  /** the alarm statistic to use for the service level alarm. */
  readonly alarmStatistic: string;
  /** number of datapoints within the evaluation period that must be breached to trigger the alarm. */
  readonly datapointsToAlarm: number;
  /** total number of datapoints to evaluate. */
  readonly evaluationPeriods: number;
  /** the metric names for faults for the service. */
  readonly faultMetricNames: string[];
  /** the metric namespace to use for this metric. */
  readonly metricNamespace: string;
  /** period for which to evaluate the metric. */
  readonly period: Duration;
  /** the metric names for oks for the service. */
  readonly successMetricNames: string[];
  /** the unit for the service metric. */
  readonly unit: cloudwatch.Unit;
  /** the statistics to graph for fault metrics. */
  readonly graphedFaultStatistics?: string[];
  /** the statistics to graph for success metrics. */
  readonly graphedSuccessStatistics?: string[];
}

/**
 * Properties for configuring latency metrics.
 */
export interface ServiceLatencyMetricDetailsProps extends ServiceMetricDetailsProps {
  /** Threshold for success latency metric. */
  readonly successAlarmThreshold: Duration;
}

/**
 * Metric details of a service.
 */
export interface IServiceMetricDetails {
  /** Statistic to use when comparing the metric value to the alarm threshold. */
  readonly alarmStatistic: string;
  /** The number of data points to alarm on. */
  readonly datapointsToAlarm: number;
  /** The number of periods over which data is compared to the alarm threshold. */
  readonly evaluationPeriods: number;
  /** Metrics representing faults. */
  readonly faultMetricNames: string[];
  /** Metric namespace. */
  readonly metricNamespace: string;
  /** The period over which the specified statistic is applied. */
  readonly period: Duration;
  /** Metrics representing success. */
  readonly successMetricNames: string[];
  /** The unit for the metric that is associated with the alarm. */
  readonly unit: cloudwatch.Unit;
  /** Fault metric statistics time series to graph on dashboards. */
  readonly graphedFaultStatistics?: string[];
  /** Success metric statistics time series to graph on dashboards. */
  readonly graphedSuccessStatistics?: string[];
}

/**
 * Availability metric details.
 */
export interface IServiceAvailabilityMetricDetails extends IServiceMetricDetails {
  /** Fault alarm threshold. */
  readonly faultAlarmThreshold: number;
  /** Success alarm threshold. */
  readonly successAlarmThreshold: number;
}

/**
 * Latency metric details.
 */
export interface IServiceLatencyMetricDetails extends IServiceMetricDetails {
  /** Success alarm threshold. */
  readonly successAlarmThreshold: Duration;
}

/**
 * Metric Details to characterize properties of a metric of an operation.
 */
export interface IOperationMetricDetails {
  /** the statistic to apply to alarms on this metric. */
  readonly alarmStatistic: string;
  /** Datapoints to Alarm. */
  readonly datapointsToAlarm: number;
  /** Evaluation Periods. */
  readonly evaluationPeriods: number;
  /** Fault Metric Names. */
  readonly faultMetricNames: string[];
  /** Metric Base Dimensions for alarms. */
  readonly metricDimensions: MetricDimensions;
  /** Metric Namespace. */
  readonly metricNamespace: string;
  /** Operation Name. */
  readonly operationName: string;
  /** Period for any alarms. */
  readonly period: Duration;
  /** Success Metric Names. */
  readonly successMetricNames: string[];
  /** Metric unit. */
  readonly unit: cloudwatch.Unit;
  /** graphed Fault Statistics. */
  readonly graphedFaultStatistics?: string[];
  /** graphed Success Statistics. */
  readonly graphedSuccessStatistics?: string[];
}

/**
 * Availability metric details of an operation.
 */
export interface IOperationAvailabilityMetricDetails extends IOperationMetricDetails {
  /** Fault alarm threshold. */
  readonly faultAlarmThreshold: number;
  /** Success alarm threshold. */
  readonly successAlarmThreshold: number;
}

/**
 * Latency Metric Details.
 */
export interface IOperationLatencyMetricDetails extends IOperationMetricDetails {
  /** Success alarm threshold. */
  readonly successAlarmThreshold: Duration;
}

/**
 * Contains details on how we observe the service in relation to an operation dimension.
 */
export interface OperationMetricDetailsProps {
  /** key would be the logs structured field, value represents the dimension name */
  readonly metricDimensions: MetricDimensions;
  /** for GraphQL specify end to end operations. for Microservice, specify APIs */
  readonly operationName: string;
  /** alarm statistic. */
  readonly alarmStatistic?: string;
  /** how many datapointsToAlarm. */
  readonly datapointsToAlarm?: number;
  /** how many evaluationPeriods. */
  readonly evaluationPeriods?: number;
  /** the count of fault responses. */
  readonly faultMetricNames?: string[];
  /** which fault statistics are displayed on dashboards. */
  readonly graphedFaultStatistics?: string[];
  /** which success statistics are displayed on dashboards. */
  readonly graphedSuccessStatistics?: string[];
  /** A custom metric namespace. */
  readonly metricNamespace?: string;
  /** A custom metric period. */
  readonly period?: Duration;
  /** the count of success responses. */
  readonly successMetricNames?: string[];
  /** A custom unit. */
  readonly unit?: cloudwatch.Unit;
}

/**
 * Canary metric details for availability and latency.
 */
export interface ICanaryMetrics {
  /** Canary availability metric data. */
  readonly canaryAvailabilityMetricDetails: IOperationAvailabilityMetricDetails;
  /** Canary latency metric data. */
  readonly canaryLatencyMetricDetails: IOperationLatencyMetricDetails;
}

/**
 * Parameters to override how we alarm on metrics.
 */
export interface ICanaryTestMetricsOverride {
  /** Override for the statistic type of the metrics in the alarm calculation. */
  readonly alarmStatistic?: string;
  /** Override for number of datapoints that must be breaching to trigger the alarm. */
  readonly datapointsToAlarm?: number;
  /** Override for number of periods over which data is compared to the specified threshold. */
  readonly evaluationPeriods?: number;
  /** Override for period over which the specified statistic is applied. */
  readonly period?: Duration;
}

/**
 * Properties for overriding default availability metric values for canary testing.
 */
export interface ICanaryTestAvailabilityMetricsOverride extends ICanaryTestMetricsOverride {
  /** Override for fault alarm threshold value. */
  readonly faultAlarmThreshold?: number;
  /** Override for success alarm threshold value. */
  readonly successAlarmThreshold?: number;
}

/**
 * Properties for overriding default latency metric values for canary testing.
 */
export interface ICanaryTestLatencyMetricsOverride extends ICanaryTestMetricsOverride {
  /** Override for success alarm threshold value. */
  readonly successAlarmThreshold?: Duration;
}

/**
 * Describes a service and its operations for multi-AZ observability.
 */
export interface IService {
  /** AvailabilityZone names. */
  readonly availabilityZoneNames: string[];
  /** Base url of service. */
  readonly baseUrl: string;
  /** Reusable metric details template. */
  readonly defaultAvailabilityMetricDetails: IServiceAvailabilityMetricDetails;
  /** Reusable metric details template. */
  readonly defaultLatencyMetricDetails: IServiceLatencyMetricDetails;
  /** Fault count threshold. */
  readonly faultCountThreshold: number;
  /** The service's operations. */
  readonly operations: IOperation[];
  /** The period. */
  readonly period: Duration;
  /** Service name. */
  readonly serviceName: string;
  /** Canary test properties. */
  readonly canaryTestProps?: AddCanaryTestProps;
  /** Reusable contributor insight rule details template. */
  readonly defaultContributorInsightRuleDetails?: IContributorInsightRuleDetails;
  /** The load balancer for the service. */
  readonly loadBalancer?: elbv2.ILoadBalancerV2;
  /** Minimum number of unhealthy targets in a zone to indicate an impact in a zone. */
  readonly minimumUnhealthyTargets?: MinimumUnhealthyTargets;
  /** Target groups for the service. */
  readonly targetGroups?: elbv2.ITargetGroup[];

  /**
   * Add operation.
   * @param operation operation added.
   */
  addOperation(operation: IOperation): void;
}

/**
 * Properties describing a service whose availability zones are monitored.
 */
export interface ServiceProps {
  /** The name of the availability zones to report metrics for. */
  readonly availabilityZoneNames: string[];
  /** The base URL of the service. */
  readonly baseUrl: string;
  /** The default availability metric details of the service. */
  readonly defaultAvailabilityMetricDetails: IServiceAvailabilityMetricDetails;
  /** The default latency metric details of the service. */
  readonly defaultLatencyMetricDetails: IServiceLatencyMetricDetails;
  /** The fault count threshold. */
  readonly faultCountThreshold: number;
  /** The metric period. */
  readonly period: Duration;
  /** The name of the service. */
  readonly serviceName: string;
  /** The props for the canary that tests the default route of this service. */
  readonly canaryTestProps?: AddCanaryTestProps;
  /** The default contributor insight rule details. */
  readonly defaultContributorInsightRuleDetails?: IContributorInsightRuleDetails;
  /** The load balancer of the service. */
  readonly loadBalancer?: elbv2.ILoadBalancerV2;
  /** The minimum number of unhealthy targets before considering an AZ failed. */
  readonly minimumUnhealthyTargets?: MinimumUnhealthyTargets;
  /** The target groups to monitor for unhealthy targets per AZ. */
  readonly targetGroups?: elbv2.ITargetGroup[];
}

/**
 * Represents a single operation (API)
 */
export interface IOperation {
  /** Indicates whether this operation is critical or not. */
  readonly critical: boolean;
  /** The http methods of the operation. */
  readonly httpMethods: string[];
  /** Name for operation */
  readonly operationName: string;
  /** Path for the operation (e.g. /api/payment) */
  readonly path: string;
  /** Server-side availability details. */
  readonly serverSideAvailabilityMetricDetails: IOperationAvailabilityMetricDetails;
  /** Server-side latency details. */
  readonly serverSideLatencyMetricDetails: IOperationLatencyMetricDetails;
  /** Which service provides this operation (parent) */
  readonly service: IService;
  /** Indicates the per operation metrics on the canary provided by the service team */
  readonly canaryMetricDetails?: ICanaryMetrics;
  /** Availability canary metrics for this operation. */
  readonly canaryTestAvailabilityMetricsOverride?: ICanaryTestAvailabilityMetricsOverride;
  /** Latency canary metrics for this operation. */
  readonly canaryTestLatencyMetricsOverride?: ICanaryTestLatencyMetricsOverride;
  /** Optional canary test settings. */
  readonly canaryTestProps?: AddCanaryTestProps;
  /** Whether this operation opts out of the canary created by the service. */
  readonly optOutOfServiceCreatedCanary?: boolean;
  /** Indicates the per operation contributor insights rule details. */
  readonly serverSideContributorInsightRuleDetails?: IContributorInsightRuleDetails;
}

/**
 * Configuration properties for CW alarms and synthetics.
 */
export interface OperationProps {
  /** Is this functionality critical to core business functionality? */
  readonly critical: boolean;
  /** what http methods exist at that path. */
  readonly httpMethods: string[];
  /** Customer-friendly operation name e.g. CreatePayment. */
  readonly operationName: string;
  /** a string representing the resource name (e.g. /store/{storeId}/product). */
  readonly path: string;
  /** details for the metrics used in the server-side service availability. */
  readonly serverSideAvailabilityMetricDetails: IOperationAvailabilityMetricDetails;
  /** details for the metrics used in the server-side service latency. */
  readonly serverSideLatencyMetricDetails: IOperationLatencyMetricDetails;
  /** service to which this operation belongs. */
  readonly service: IService;
  /** canary metric details. */
  readonly canaryMetricDetails?: ICanaryMetrics;
  /** optionally override the canary availability metrics. */
  readonly canaryTestAvailabilityMetricsOverride?: ICanaryTestMetricsOverride;
  /** optionally override the canary latency metrics. */
  readonly canaryTestLatencyMetricsOverride?: ICanaryTestMetricsOverride;
  /** optional AddCanaryTestProps to use when creating a new canary test for this operation. */
  readonly canaryTestProps?: AddCanaryTestProps;
  /** true to indicate that the operation does not need a service-created canary. */
  readonly optOutOfServiceCreatedCanary?: boolean;
  /** details for the server-side Contributor Insight Rule metrics. */
  readonly serverSideContributorInsightRuleDetails?: IContributorInsightRuleDetails;
}

/**
 * Properties for configuring InstrumentedServiceMultiAZObservability.
 */
export interface InstrumentedServiceMultiAZObservabilityProps {
  /** The instrumented service to monitor. */
  readonly service: IService;
  /** The name of the parameter holding the assets bucket. */
  readonly assetsBucketParameterName?: string;
  /** The name of the parameter holding the assets bucket prefix. */
  readonly assetsBucketPrefixParameterName?: string;
  /**
   * Algorithm for detecting availability outliers across AZs.
   * @default OutlierDetectionAlgorithm.STATIC
   */
  readonly availabilityOutlierDetectionAlgorithm?: OutlierDetectionAlgorithm;
  /**
   * Threshold for availability outlier detection.
   * @default depends on the algorithm
   */
  readonly availabilityOutlierThreshold?: number;
  /**
   * Whether to create dashboards.
   * @default false
   */
  readonly createDashboards?: boolean;
  /**
   * The period of graphed metrics.
   * @default Duration.minutes(1)
   */
  readonly interval?: Duration;
  /**
   * Algorithm for detecting latency outliers across AZs.
   * @default OutlierDetectionAlgorithm.STATIC
   */
  readonly latencyOutlierDetectionAlgorithm?: OutlierDetectionAlgorithm;
  /**
   * Metric aggregation type for latency outlier detection.
   * @default LatencyOutlierMetricAggregation.COUNT
   */
  readonly latencyOutlierMetricAggregation?: LatencyOutlierMetricAggregation;
  /**
   * Threshold for latency outlier detection.
   * @default depends on the algorithm
   */
  readonly latencyOutlierThreshold?: number;
}

/**
 * Regional alarms of an operation.
 */
export interface IBaseOperationRegionalAlarmsAndRules {
  /** Availability alarm of the operation. */
  availabilityAlarm: cloudwatch.IAlarm;
  /** Availability or latency alarm of the operation. */
  availabilityOrLatencyAlarm: cloudwatch.IAlarm;
  /** Latency alarm of the operation. */
  latencyAlarm: cloudwatch.IAlarm;
}

/**
 * Interface for zonal alarms and rules of an operation.
 */
export interface IBaseOperationZonalAlarmsAndRules {
  /** Alarm for operation availability. */
  availabilityAlarm: cloudwatch.IAlarm;
  /** Alarm for outlier faults in this AZ. */
  availabilityZoneIsOutlierForFaults: cloudwatch.IAlarm;
  /** Alarm for outlier latency in this AZ. */
  availabilityZoneIsOutlierForLatency: cloudwatch.IAlarm;
  /** Alarm for operation latency. */
  latencyAlarm: cloudwatch.IAlarm;
}

/**
 * Interface for canary operation regional alarms and rules.
 */
export interface ICanaryOperationRegionalAlarmsAndRules extends IBaseOperationRegionalAlarmsAndRules {}

/**
 * The zonal alarms available for a canary operation.
 */
export interface ICanaryOperationZonalAlarmsAndRules extends IBaseOperationZonalAlarmsAndRules {
  /** The isolated impact alarm for this canary operation. */
  isolatedImpactAlarm: cloudwatch.IAlarm;
}

/**
 * Major alarms and insight rules of a server-side operation at the regional level.
 */
export interface IServerSideOperationRegionalAlarmsAndRules extends IBaseOperationRegionalAlarmsAndRules {
  /** InsightRule for instance contributors to regional faults. */
  instanceContributorsToRegionalFaults?: cloudwatch.CfnInsightRule;
  /** InsightRule for instance contributors to regional high latency. */
  instanceContributorsToRegionalHighLatency?: cloudwatch.CfnInsightRule;
}

/**
 * Major alarms and insight rules of a server-side operation in a single availability zone.
 */
export interface IServerSideOperationZonalAlarmsAndRules extends IBaseOperationZonalAlarmsAndRules {
  /** Alarm for isolated impact in this AZ. */
  isolatedImpactAlarm: cloudwatch.IAlarm;
  /** InsightRule for instance contributors to faults in this AZ. */
  instanceContributorsToFaultsInThisAZ?: cloudwatch.CfnInsightRule;
  /** InsightRule for instance contributors to high latency in this AZ. */
  instanceContributorsToHighLatencyInThisAZ?: cloudwatch.CfnInsightRule;
  /** InsightRule for instances handling requests in this AZ. */
  instancesHandlingRequestsInThisAZ?: cloudwatch.CfnInsightRule;
  /** Alarm for multiple instances producing faults in this AZ. */
  multipleInstancesProducingFaultsInThisAvailabilityZone?: cloudwatch.IAlarm;
  /** Alarm for multiple instances producing high latency in this AZ. */
  multipleInstancesProducingHighLatencyInThisAZ?: cloudwatch.IAlarm;
}

/**
 * An operation's CloudWatch Alarms and Rules that are part of this library
 */
export interface IOperationAlarmsAndRules {
  /** The aggregate zonal alarms for this operation, keyed by AZ name. */
  readonly aggregateZonalAlarms: { [azName: string]: cloudwatch.IAlarm };
  /** The operation which has the associated Alarms and Rules */
  readonly operation: IOperation;
  /** Single alarm to look for problems on both client and server for all AZs */
  readonly regionalImpactAlarm: cloudwatch.IAlarm;
  /** The regional CloudWatch Alarms and Rules on the server side for this operation. */
  readonly serverSideRegionalAlarmsAndRules: IServerSideOperationRegionalAlarmsAndRules;
  /** The server-side regional impact alarm. */
  readonly serverSideRegionalImpactAlarm: cloudwatch.IAlarm;
  /** The per zone CloudWatch Alarms and Rules on the server side, keyed by AZ name. */
  readonly serverSideZonalAlarmsAndRules: { [azName: string]: IServerSideOperationZonalAlarmsAndRules };
  /** The regional alarms on the client from the canary (undefined if canary not set up) */
  readonly canaryRegionalAlarmsAndRules?: ICanaryOperationRegionalAlarmsAndRules;
  /** Single impact Alarm that tells you if something is wrong regionally with the operation based on client. */
  readonly canaryRegionalImpactAlarm?: cloudwatch.IAlarm;
  /** The per AZ alarms and rules from the canary, keyed by AZ name (undefined if canary not set up) */
  readonly canaryZonalAlarmsAndRules?: { [azName: string]: ICanaryOperationZonalAlarmsAndRules };
}

/**
 * Interface with all Alarms and Rules of the service.
 */
export interface IServiceAlarmsAndRules {
  /** The regional impact alarm. */
  regionalImpactAlarm: cloudwatch.IAlarm;
  /** The regional server-side impact alarm. */
  regionalServerSideImpactAlarm: cloudwatch.IAlarm;
  /** The service. */
  service: IService;
  /** The service impact alarm. */
  serviceImpactAlarm: cloudwatch.IAlarm;
  /** The zonal aggregate isolated impact alarms, keyed by AZ name. */
  zonalAggregateIsolatedImpactAlarms: { [azName: string]: cloudwatch.IAlarm };
  /** The zonal server-side isolated impact alarms, keyed by AZ name. */
  zonalServerSideIsolatedImpactAlarms: { [azName: string]: cloudwatch.IAlarm };
  /** The regional canary alarm. */
  regionalCanaryAlarm?: cloudwatch.IAlarm;
}

/**
 * Basic multi-AZ observability construct with aggregate and layer-specific
 * (load balancer, NAT gateway) zonal isolated impact alarms.
 */
export interface IBasicServiceMultiAZObservability extends IConstruct {
  /** Aggregate zonal isolated impact alarms, keyed by AZ name. */
  aggregateZonalIsolatedImpactAlarms: { [azName: string]: cloudwatch.IAlarm };
  /** Name of the service. */
  serviceName: string;
  /** Alarms generated for ALB zonal isolated impact, keyed by AZ name. */
  albZonalIsolatedImpactAlarms?: { [azName: string]: cloudwatch.IAlarm };
  /** Application Load Balancers. */
  applicationLoadBalancers?: elbv2.IApplicationLoadBalancer[];
  /** Dashboard. */
  dashboard?: cloudwatch.Dashboard;
  /** NAT gateways, keyed by AZ name. */
  natGateways?: { [azName: string]: ec2.CfnNatGateway[] };
  /** Alarms generated for NAT gateway zonal isolated impact, keyed by AZ name. */
  natGWZonalIsolatedImpactAlarms?: { [azName: string]: cloudwatch.IAlarm };
}

/**
 * The alarms, rules, log group and dashboards created for an instrumented service.
 */
export interface IInstrumentedServiceMultiAZObservability extends IConstruct {
  /** The alarms and rules of each operation, keyed by operation name. */
  readonly perOperationAlarmsAndRules: { [operationName: string]: IOperationAlarmsAndRules };
  /** The zonal impact alarms of each operation, keyed by operation name, then AZ name. */
  readonly perOperationZonalImpactAlarms: { [operationName: string]: { [azName: string]: cloudwatch.IAlarm } };
  /** The service alarms. */
  readonly serviceAlarms: IServiceAlarmsAndRules;
  /** The log group of the canary function, when one is created. */
  readonly canaryLogGroup?: logs.ILogGroup;
  /** One dashboard per operation, when dashboards are created. */
  readonly operationDashboards?: cloudwatch.Dashboard[];
  /** The service dashboard, when dashboards are created. */
  readonly serviceDashboard?: cloudwatch.Dashboard;
}

/**
 * Maps Availability Zone names to Availability Zone Ids and back.
 */
export interface IAvailabilityZoneMapper extends IConstruct {
  /** The Lambda function that performs the mapping. */
  function: lambda.IFunction;
  /** The log group of the mapping function. */
  logGroup: logs.ILogGroup;
  /** The custom resource that provides the mapping. */
  mapper: CustomResource;

  /** All availability zone ids in this region as a CDK Reference. */
  allAvailabilityZoneIdsAsArray(): Reference;
  /** All availability zone ids in this region as a comma delimited string. */
  allAvailabilityZoneIdsAsCommaDelimitedList(): string;
  /** All availability zone names in this region as a comma delimited string. */
  allAvailabilityZoneNamesAsCommaDelimitedList(): string;
  /**
   * Maps an availability zone name to an availability zone id.
   * @param availabilityZoneName The availability zone name to map.
   */
  availabilityZoneId(availabilityZoneName: string): string;
  /**
   * Maps an availability zone letter to an availability zone id.
   * @param letter The availability zone letter to map.
   */
  availabilityZoneIdFromAvailabilityZoneLetter(letter: string): string;
  /**
   * The availability zone ids that correspond to the names provided, as a list of strings.
   * @param availabilityZoneNames The availability zone names to map to availability zone ids.
   */
  availabilityZoneIdsAsArray(availabilityZoneNames: string[]): string[];
  /**
   * The availability zone ids that correspond to the names provided, as a comma-delimited list string.
   * @param availabilityZoneNames The availability zone names to map to availability zone ids.
   */
  availabilityZoneIdsAsCommaDelimitedList(availabilityZoneNames: string[]): string;
  /**
   * Maps an availability zone id to an availability zone name.
   * @param availabilityZoneId The availability zone id to map to an availability zone name.
   */
  availabilityZoneName(availabilityZoneId: string): string;
  /** The region prefix of the availability zone ids. */
  regionPrefixForAvailabilityZoneIds(): string;
}
