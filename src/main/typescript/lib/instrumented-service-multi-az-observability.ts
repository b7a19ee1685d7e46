import { Duration, Stack } from 'aws-cdk-lib';
import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import * as elbv2 from 'aws-cdk-lib/aws-elasticloadbalancingv2';
import * as logs from 'aws-cdk-lib/aws-logs';
import { Construct } from 'constructs';
import {
  availabilityAlarm, faultOutlierAlarm, latencyAlarm, latencyOutlierAlarm, metrics, OutlierSettings, sumOf,
} from './alarms';
import { AvailabilityZoneMapper } from './availability-zone-mapper';
import { Canary, createdCanaryMetrics, withOverrides } from './canary';
import { createDashboards } from './dashboards';
import { OperationInsights } from './insights';
import { DEFAULT_OUTLIER_THRESHOLDS } from './outlier';
import {
  IInstrumentedServiceMultiAZObservability, InstrumentedServiceMultiAZObservabilityProps, IOperation,
  IBaseOperationRegionalAlarmsAndRules, ICanaryMetrics, ICanaryOperationRegionalAlarmsAndRules,
  ICanaryOperationZonalAlarmsAndRules, IOperationAlarmsAndRules, IOperationAvailabilityMetricDetails,
  IOperationLatencyMetricDetails, IServerSideOperationRegionalAlarmsAndRules, IServerSideOperationZonalAlarmsAndRules,
  IService, IServiceAlarmsAndRules, LatencyOutlierMetricAggregation, OutlierDetectionAlgorithm,
} from './types';

/**
 * Alarms for an instrumented service: per operation and AZ, per operation, and for the whole service.
 */
export class InstrumentedServiceMultiAZObservability extends Construct implements IInstrumentedServiceMultiAZObservability {
  public readonly perOperationAlarmsAndRules: { [operationName: string]: IOperationAlarmsAndRules };
  public readonly perOperationZonalImpactAlarms: { [operationName: string]: { [azName: string]: cloudwatch.IAlarm } };
  public readonly serviceAlarms: IServiceAlarmsAndRules;
  public readonly canaryLogGroup?: logs.ILogGroup;
  public readonly operationDashboards?: cloudwatch.Dashboard[];
  public readonly serviceDashboard?: cloudwatch.Dashboard;
  /** The canary metric details of each operation that has a canary, keyed by operation name. */
  private readonly canaryMetrics: { [operationName: string]: ICanaryMetrics } = {};

  constructor(scope: Construct, id: string, props: InstrumentedServiceMultiAZObservabilityProps) {
    super(scope, id);
    const service = props.service;
    const availabilityAlgorithm = props.availabilityOutlierDetectionAlgorithm ?? OutlierDetectionAlgorithm.STATIC;
    const latencyAlgorithm = props.latencyOutlierDetectionAlgorithm ?? OutlierDetectionAlgorithm.STATIC;
    const settings: OutlierSettings = {
      availabilityAlgorithm,
      availabilityThreshold: props.availabilityOutlierThreshold ?? DEFAULT_OUTLIER_THRESHOLDS[availabilityAlgorithm],
      latencyAlgorithm,
      latencyThreshold: props.latencyOutlierThreshold ?? DEFAULT_OUTLIER_THRESHOLDS[latencyAlgorithm],
      latencyAggregation: props.latencyOutlierMetricAggregation ?? LatencyOutlierMetricAggregation.COUNT,
    };

    const region = Stack.of(this).region;
    const mapper = new AvailabilityZoneMapper(this, 'AvailabilityZoneMapper');
    const azNames = service.availabilityZoneNames;
    const azIds = azNames.map(az => mapper.availabilityZoneId(az));

    // The operation's own canary metrics, else those of a service-created canary.
    let canary: Canary | undefined;
    for (const operation of service.operations) {
      const testProps = operation.canaryTestProps ?? service.canaryTestProps;
      let details = operation.canaryMetricDetails;
      if (!details && testProps && operation.optOutOfServiceCreatedCanary !== true) {
        canary = canary ?? new Canary(this, 'Canary', props);
        canary.schedule(operation, testProps, azNames, azIds);
        details = createdCanaryMetrics(operation);
      }
      if (details) {
        this.canaryMetrics[operation.operationName] = withOverrides(details, operation);
      }
    }
    this.canaryLogGroup = canary?.logGroup;

    this.perOperationAlarmsAndRules = {};
    this.perOperationZonalImpactAlarms = {};
    for (const operation of service.operations) {
      const alarms = this.operationAlarms(operation, azNames, azIds, region, settings, this.canaryMetrics[operation.operationName]);
      this.perOperationAlarmsAndRules[operation.operationName] = alarms;
      this.perOperationZonalImpactAlarms[operation.operationName] = alarms.aggregateZonalAlarms;
    }
    this.serviceAlarms = this.createServiceAlarms(service, azNames, region);

    if (props.createDashboards ?? false) {
      const dashboards = createDashboards(this, {
        service,
        perOperationAlarmsAndRules: this.perOperationAlarmsAndRules,
        serviceAlarms: this.serviceAlarms,
        canaryMetrics: this.canaryMetrics,
        azNames,
        azIds,
        region,
        interval: props.interval ?? Duration.minutes(1),
      });
      this.serviceDashboard = dashboards.serviceDashboard;
      this.operationDashboards = dashboards.operationDashboards;
    }
  }

  private operationAlarms(operation: IOperation, azNames: string[], azIds: string[], region: string,
    settings: OutlierSettings, canary?: ICanaryMetrics): IOperationAlarmsAndRules {
    const scope = new Construct(this, operation.operationName);
    const insightDetails = operation.serverSideContributorInsightRuleDetails ?? operation.service.defaultContributorInsightRuleDetails;
    const insights = insightDetails ? new OperationInsights(scope, operation, insightDetails) : undefined;

    const serverSideZonalAlarmsAndRules = zonalAlarms(scope, operation.serverSideAvailabilityMetricDetails,
      operation.serverSideLatencyMetricDetails, azNames, azIds, region, settings, insights);
    const serverSideRegionalAlarmsAndRules: IServerSideOperationRegionalAlarmsAndRules = {
      ...regionalAlarms(new Construct(scope, 'Regional'), operation.serverSideAvailabilityMetricDetails,
        operation.serverSideLatencyMetricDetails, region),
      ...insights?.regional(),
    };
    const serverSideRegionalImpactAlarm = serverSideRegionalAlarmsAndRules.availabilityOrLatencyAlarm;

    let canaryZonalAlarmsAndRules: { [azName: string]: ICanaryOperationZonalAlarmsAndRules } | undefined;
    let canaryRegionalAlarmsAndRules: ICanaryOperationRegionalAlarmsAndRules | undefined;
    if (canary) {
      const canaryScope = new Construct(scope, 'Canary');
      canaryZonalAlarmsAndRules = zonalAlarms(canaryScope, canary.canaryAvailabilityMetricDetails,
        canary.canaryLatencyMetricDetails, azNames, azIds, region, settings);
      canaryRegionalAlarmsAndRules = regionalAlarms(new Construct(canaryScope, 'Regional'),
        canary.canaryAvailabilityMetricDetails, canary.canaryLatencyMetricDetails, region);
    }
    const canaryRegionalImpactAlarm = canaryRegionalAlarmsAndRules?.availabilityOrLatencyAlarm;

    const aggregateZonalAlarms: { [azName: string]: cloudwatch.IAlarm } = {};
    azNames.forEach((azName, i) => {
      aggregateZonalAlarms[azName] = anyOf(scope, `AZ${i}AggregateIsolatedImpact`, [
        serverSideZonalAlarmsAndRules[azName].isolatedImpactAlarm,
        ...(canaryZonalAlarmsAndRules ? [canaryZonalAlarmsAndRules[azName].isolatedImpactAlarm] : []),
      ], `${operation.operationName} has isolated impact in ${azName}, server side or in the canary`);
    });

    return {
      operation,
      serverSideZonalAlarmsAndRules,
      serverSideRegionalAlarmsAndRules,
      serverSideRegionalImpactAlarm,
      canaryZonalAlarmsAndRules,
      canaryRegionalAlarmsAndRules,
      canaryRegionalImpactAlarm,
      aggregateZonalAlarms,
      regionalImpactAlarm: anyOf(scope, 'RegionalImpact',
        [serverSideRegionalImpactAlarm, ...(canaryRegionalImpactAlarm ? [canaryRegionalImpactAlarm] : [])],
        `${operation.operationName} has regional impact, server side or in the canary`),
    };
  }

  private createServiceAlarms(service: IService, azNames: string[], region: string): IServiceAlarmsAndRules {
    const critical = service.operations
      .filter(operation => operation.critical)
      .map(operation => this.perOperationAlarmsAndRules[operation.operationName]);
    if (critical.length === 0) {
      throw new Error(`Service ${service.serviceName} has no critical operation: the service alarms are built from them.`);
    }
    const scope = new Construct(this, 'Service');

    const zonalAggregateIsolatedImpactAlarms: { [azName: string]: cloudwatch.IAlarm } = {};
    const zonalServerSideIsolatedImpactAlarms: { [azName: string]: cloudwatch.IAlarm } = {};
    azNames.forEach((azName, i) => {
      const unhealthy = unhealthyTargetsAlarm(scope, `AZ${i}UnhealthyTargets`, service, azName);
      zonalAggregateIsolatedImpactAlarms[azName] = anyOf(scope, `AZ${i}AggregateIsolatedImpact`,
        [...critical.map(alarms => alarms.aggregateZonalAlarms[azName]), ...(unhealthy ? [unhealthy] : [])],
        `${service.serviceName} has isolated impact in ${azName}`);
      zonalServerSideIsolatedImpactAlarms[azName] = anyOf(scope, `AZ${i}ServerSideIsolatedImpact`,
        critical.map(alarms => alarms.serverSideZonalAlarmsAndRules[azName].isolatedImpactAlarm),
        `${service.serviceName} has isolated impact in ${azName}, server side`);
    });

    // Every operation's regional faults, summed over the service's period.
    const faults: { [id: string]: cloudwatch.IMetric } = {};
    service.operations.forEach((operation, j) => {
      const details = operation.serverSideAvailabilityMetricDetails;
      Object.assign(faults, metrics(details, details.faultMetricNames, details.metricDimensions.regionalDimensions(region), 'Sum', `f${j}`));
    });
    const faultCount = new cloudwatch.Alarm(scope, 'RegionalFaultCount', {
      metric: new cloudwatch.MathExpression({ expression: sumOf(faults), usingMetrics: faults, period: service.period }),
      threshold: service.faultCountThreshold,
      comparisonOperator: cloudwatch.ComparisonOperator.GREATER_THAN_OR_EQUAL_TO_THRESHOLD,
      evaluationPeriods: service.defaultAvailabilityMetricDetails.evaluationPeriods,
      datapointsToAlarm: service.defaultAvailabilityMetricDetails.datapointsToAlarm,
      treatMissingData: cloudwatch.TreatMissingData.NOT_BREACHING,
      alarmDescription: `${service.serviceName} has ${service.faultCountThreshold} or more faults in the region`,
    });

    const regionalImpactAlarm = anyOf(scope, 'RegionalImpact', critical.map(alarms => alarms.regionalImpactAlarm),
      `${service.serviceName} has regional impact`);
    const canaryAlarms = critical.filter(alarms => alarms.canaryRegionalImpactAlarm).map(alarms => alarms.canaryRegionalImpactAlarm!);
    return {
      service,
      zonalAggregateIsolatedImpactAlarms,
      zonalServerSideIsolatedImpactAlarms,
      regionalImpactAlarm,
      regionalServerSideImpactAlarm: anyOf(scope, 'RegionalServerSideImpact',
        [...critical.map(alarms => alarms.serverSideRegionalImpactAlarm), faultCount],
        `${service.serviceName} has regional impact, server side`),
      regionalCanaryAlarm: canaryAlarms.length > 0
        ? anyOf(scope, 'RegionalCanaryImpact', canaryAlarms, `${service.serviceName} has regional impact in the canary`)
        : undefined,
      serviceImpactAlarm: anyOf(scope, 'ServiceImpact', [regionalImpactAlarm, ...Object.values(zonalAggregateIsolatedImpactAlarms)],
        `${service.serviceName} has regional or zonal impact`),
    };
  }
}

/**
 * Per AZ: availability, latency and outlier alarms of the details, and the isolated impact alarm over them.
 */
function zonalAlarms(scope: Construct, availability: IOperationAvailabilityMetricDetails, latency: IOperationLatencyMetricDetails,
  azNames: string[], azIds: string[], region: string, settings: OutlierSettings, insights?: OperationInsights,
): { [azName: string]: IServerSideOperationZonalAlarmsAndRules } {
  const availabilityDimensions = azIds.map(azId => availability.metricDimensions.zonalDimensions(azId, region));
  const latencyDimensions = azIds.map(azId => latency.metricDimensions.zonalDimensions(azId, region));
  const alarms: { [azName: string]: IServerSideOperationZonalAlarmsAndRules } = {};
  azNames.forEach((azName, i) => {
    const zone = new Construct(scope, `AZ${i}`);
    const availabilityZoneAlarm = availabilityAlarm(zone, 'Availability', availability, availabilityDimensions[i]);
    const latencyZoneAlarm = latencyAlarm(zone, 'Latency', latency, latencyDimensions[i]);
    const outlierForFaults = faultOutlierAlarm(zone, 'FaultOutlier', availability, availabilityDimensions, i, settings);
    const outlierForLatency = latencyOutlierAlarm(zone, 'LatencyOutlier', latency, latencyDimensions, i, settings);
    const zonalInsights = insights?.zonal(i, azIds[i]);
    // With Contributor Insights, impact also needs two or more instances behind it.
    const isolatedImpactAlarm = new cloudwatch.CompositeAlarm(zone, 'IsolatedImpact', {
      alarmRule: cloudwatch.AlarmRule.anyOf(
        cloudwatch.AlarmRule.allOf(availabilityZoneAlarm, outlierForFaults,
          ...(zonalInsights ? [zonalInsights.multipleInstancesProducingFaultsInThisAvailabilityZone] : [])),
        cloudwatch.AlarmRule.allOf(latencyZoneAlarm, outlierForLatency,
          ...(zonalInsights ? [zonalInsights.multipleInstancesProducingHighLatencyInThisAZ] : [])),
      ),
      alarmDescription: `${availability.operationName} has isolated impact in ${azName}`,
    });
    alarms[azName] = {
      availabilityAlarm: availabilityZoneAlarm,
      latencyAlarm: latencyZoneAlarm,
      availabilityZoneIsOutlierForFaults: outlierForFaults,
      availabilityZoneIsOutlierForLatency: outlierForLatency,
      isolatedImpactAlarm,
      ...zonalInsights,
    };
  });
  return alarms;
}

/**
 * Regional availability and latency alarms of the details, and their OR.
 */
function regionalAlarms(scope: Construct, availability: IOperationAvailabilityMetricDetails,
  latency: IOperationLatencyMetricDetails, region: string): IBaseOperationRegionalAlarmsAndRules {
  const regionalAvailabilityAlarm = availabilityAlarm(scope, 'Availability', availability,
    availability.metricDimensions.regionalDimensions(region));
  const regionalLatencyAlarm = latencyAlarm(scope, 'Latency', latency, latency.metricDimensions.regionalDimensions(region));
  return {
    availabilityAlarm: regionalAvailabilityAlarm,
    latencyAlarm: regionalLatencyAlarm,
    availabilityOrLatencyAlarm: anyOf(scope, 'AvailabilityOrLatency', [regionalAvailabilityAlarm, regionalLatencyAlarm],
      `${availability.operationName} availability or latency is impaired in the region`),
  };
}

/** A composite alarm that fires when any of the alarms fires. */
function anyOf(scope: Construct, id: string, alarms: cloudwatch.IAlarm[], description: string): cloudwatch.CompositeAlarm {
  return new cloudwatch.CompositeAlarm(scope, id, {
    alarmRule: cloudwatch.AlarmRule.anyOf(...alarms),
    alarmDescription: description,
  });
}

/**
 * Fires when the service's target groups have too many unhealthy targets in the AZ: a percentage of
 * their targets when one is set, else a count (default 2). Undefined without target groups.
 */
function unhealthyTargetsAlarm(scope: Construct, id: string, service: IService, azName: string): cloudwatch.IAlarm | undefined {
  if (!service.targetGroups) {
    return undefined;
  }
  const period = service.period;
  const perGroup = service.targetGroups.map((targetGroup, t) => {
    const groupMetrics = (targetGroup as elbv2.IApplicationTargetGroup | elbv2.INetworkTargetGroup).metrics;
    const inZone = (metricName: string) => {
      const metric = groupMetrics.custom(metricName, { statistic: 'Maximum', period });
      return metric.with({ dimensionsMap: { ...metric.dimensions, AvailabilityZone: azName } });
    };
    const percentage = service.minimumUnhealthyTargets?.percentage;
    const metric: cloudwatch.IMetric = percentage !== undefined
      ? new cloudwatch.MathExpression({
        expression: '100*unhealthy/(healthy+unhealthy)',
        usingMetrics: { unhealthy: inZone('UnHealthyHostCount'), healthy: inZone('HealthyHostCount') },
        period,
      })
      : inZone('UnHealthyHostCount');
    return new cloudwatch.Alarm(scope, `${id}${t}`, {
      metric,
      threshold: percentage ?? service.minimumUnhealthyTargets?.count ?? 2,
      comparisonOperator: cloudwatch.ComparisonOperator.GREATER_THAN_OR_EQUAL_TO_THRESHOLD,
      evaluationPeriods: service.defaultAvailabilityMetricDetails.evaluationPeriods,
      datapointsToAlarm: service.defaultAvailabilityMetricDetails.datapointsToAlarm,
      treatMissingData: cloudwatch.TreatMissingData.NOT_BREACHING,
      alarmDescription: `Unhealthy targets in target group ${t} in ${azName}`,
    });
  });
  return perGroup.length === 1 ? perGroup[0] : anyOf(scope, id, perGroup, `Unhealthy targets in ${azName}`);
}
