import { Duration } from 'aws-cdk-lib';
import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import * as elbv2 from 'aws-cdk-lib/aws-elasticloadbalancingv2';
import {
  AddCanaryTestProps, IContributorInsightRuleDetails, IOperation, IService, IServiceAvailabilityMetricDetails,
  IServiceLatencyMetricDetails, IServiceMetricDetails, MinimumUnhealthyTargets, ServiceLatencyMetricDetailsProps,
  ServiceMetricDetailsProps, ServiceProps,
} from './types';

/**
 * Detailed metrics for a service component.
 */
export abstract class ServiceMetricDetails implements IServiceMetricDetails {
  public readonly alarmStatistic: string;
  public readonly datapointsToAlarm: number;
  public readonly evaluationPeriods: number;
  public readonly faultMetricNames: string[];
  public readonly metricNamespace: string;
  public readonly period: Duration;
  public readonly successMetricNames: string[];
  public readonly unit: cloudwatch.Unit;
  public readonly graphedFaultStatistics?: string[];
  public readonly graphedSuccessStatistics?: string[];

  /**
   * @param props the metric details props.
   */
  constructor(props: ServiceMetricDetailsProps) {
    this.alarmStatistic = props.alarmStatistic;
    this.datapointsToAlarm = props.datapointsToAlarm;
    this.evaluationPeriods = props.evaluationPeriods;
    this.faultMetricNames = props.faultMetricNames;
    this.metricNamespace = props.metricNamespace;
    this.period = props.period;
    this.successMetricNames = props.successMetricNames;
    this.unit = props.unit;
    this.graphedFaultStatistics = props.graphedFaultStatistics;
    this.graphedSuccessStatistics = props.graphedSuccessStatistics;
  }
}

/**
 * Latency metric details of a service.
 */
export class ServiceLatencyMetricDetails extends ServiceMetricDetails implements IServiceLatencyMetricDetails {
  public readonly successAlarmThreshold: Duration;

  constructor(props: ServiceLatencyMetricDetailsProps) {
    super(props);
    this.successAlarmThreshold = props.successAlarmThreshold;
  }
}

/**
 * A service for multi-az observability, holding its operations and default metric details.
 */
export class Service implements IService {
  public readonly availabilityZoneNames: string[];
  public readonly baseUrl: string;
  public readonly defaultAvailabilityMetricDetails: IServiceAvailabilityMetricDetails;
  public readonly defaultLatencyMetricDetails: IServiceLatencyMetricDetails;
  public readonly faultCountThreshold: number;
  public readonly operations: IOperation[];
  public readonly period: Duration;
  public readonly serviceName: string;
  public readonly canaryTestProps?: AddCanaryTestProps;
  public readonly defaultContributorInsightRuleDetails?: IContributorInsightRuleDetails;
  public readonly loadBalancer?: elbv2.ILoadBalancerV2;
  public readonly minimumUnhealthyTargets?: MinimumUnhealthyTargets;
  public readonly targetGroups?: elbv2.ITargetGroup[];

  constructor(props: ServiceProps) {
    this.availabilityZoneNames = props.availabilityZoneNames;
    this.baseUrl = props.baseUrl;
    this.defaultAvailabilityMetricDetails = props.defaultAvailabilityMetricDetails;
    this.defaultLatencyMetricDetails = props.defaultLatencyMetricDetails;
    this.faultCountThreshold = props.faultCountThreshold;
    this.period = props.period;
    this.serviceName = props.serviceName;
    this.canaryTestProps = props.canaryTestProps;
    this.defaultContributorInsightRuleDetails = props.defaultContributorInsightRuleDetails;
    this.loadBalancer = props.loadBalancer;
    this.minimumUnhealthyTargets = props.minimumUnhealthyTargets;
    this.targetGroups = props.targetGroups;
    this.operations = [];
  }

  /**
   * Adds an operation to the service's list of operations
   * @param operation - operation to add
   */
  public addOperation(operation: IOperation): void {
    this.operations.push(operation);
  }
}
