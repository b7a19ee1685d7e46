import { Duration } from 'aws-cdk-lib';
import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import { Construct } from 'constructs';
import { Dimensions, maxOf, metrics, sumOf } from './alarms';
import {
  ICanaryMetrics, IOperationAlarmsAndRules, IOperationAvailabilityMetricDetails, IOperationLatencyMetricDetails,
  IOperationMetricDetails, IService, IServiceAlarmsAndRules,
} from './types';

/** What the dashboards of an instrumented service show. */
export interface DashboardsInput {
  readonly service: IService;
  readonly perOperationAlarmsAndRules: { [operationName: string]: IOperationAlarmsAndRules };
  readonly serviceAlarms: IServiceAlarmsAndRules;
  /** The canary metric details of each operation that has a canary, keyed by operation name. */
  readonly canaryMetrics: { [operationName: string]: ICanaryMetrics };
  readonly azNames: string[];
  /** The AZ id of each AZ name, in the same order. */
  readonly azIds: string[];
  readonly region: string;
  /** The period of graphed metrics. */
  readonly interval: Duration;
}

/**
 * The service dashboard and one dashboard per operation.
 */
export function createDashboards(scope: Construct, input: DashboardsInput): {
  serviceDashboard: cloudwatch.Dashboard; operationDashboards: cloudwatch.Dashboard[];
} {
  const service = input.service;
  const serviceAlarms = input.serviceAlarms;
  const serviceDashboard = new cloudwatch.Dashboard(scope, 'ServiceDashboard', {
    dashboardName: `${service.serviceName}-service-availability-and-latency`,
  });
  serviceDashboard.addWidgets(new cloudwatch.AlarmStatusWidget({
    title: `${service.serviceName} impact`,
    alarms: [serviceAlarms.serviceImpactAlarm, serviceAlarms.regionalImpactAlarm,
      ...Object.values(serviceAlarms.zonalAggregateIsolatedImpactAlarms)],
    width: 24,
  }));
  for (const operation of service.operations.filter(op => op.critical)) {
    serviceDashboard.addWidgets(...availabilityAndLatencyGraphs(operation.operationName,
      operation.serverSideAvailabilityMetricDetails, operation.serverSideLatencyMetricDetails, input));
  }

  const operationDashboards = service.operations.map(operation => {
    const name = operation.operationName;
    const dashboard = new cloudwatch.Dashboard(scope, `${name}Dashboard`, {
      dashboardName: `${service.serviceName}-${name}-operation-availability-and-latency`,
    });
    dashboard.addWidgets(...alarmWidgets(input.perOperationAlarmsAndRules[name], input.azNames));
    dashboard.addWidgets(...operationGraphs(`${name} server-side`,
      operation.serverSideAvailabilityMetricDetails, operation.serverSideLatencyMetricDetails, input));
    const canary = input.canaryMetrics[name];
    if (canary) {
      dashboard.addWidgets(...operationGraphs(`${name} canary`,
        canary.canaryAvailabilityMetricDetails, canary.canaryLatencyMetricDetails, input));
    }
    return dashboard;
  });

  return { serviceDashboard, operationDashboards };
}

/** An alarm-status widget of the operation's regional alarms, and one per AZ of its zonal alarms. */
function alarmWidgets(alarms: IOperationAlarmsAndRules, azNames: string[]): cloudwatch.IWidget[] {
  const name = alarms.operation.operationName;
  const regional = [alarms.serverSideRegionalAlarmsAndRules, alarms.canaryRegionalAlarmsAndRules]
    .flatMap(side => side ? [side.availabilityAlarm, side.latencyAlarm] : []);
  return [
    new cloudwatch.AlarmStatusWidget({
      title: `${name} regional alarms`,
      alarms: [alarms.regionalImpactAlarm, ...regional],
      width: 24,
    }),
    ...azNames.map(azName => new cloudwatch.AlarmStatusWidget({
      title: `${name} alarms in ${azName}`,
      alarms: [alarms.aggregateZonalAlarms[azName],
        ...[alarms.serverSideZonalAlarmsAndRules[azName], alarms.canaryZonalAlarmsAndRules?.[azName]]
          .flatMap(side => side ? [side.isolatedImpactAlarm, side.availabilityAlarm, side.latencyAlarm] : [])],
      width: 8,
    })),
  ];
}

/** Regional availability % and latency, and availability % per AZ. */
function availabilityAndLatencyGraphs(title: string, availability: IOperationAvailabilityMetricDetails,
  latency: IOperationLatencyMetricDetails, input: DashboardsInput): cloudwatch.IWidget[] {
  const interval = input.interval;
  const regional = (details: IOperationMetricDetails) => details.metricDimensions.regionalDimensions(input.region);
  return [
    graph(`${title} availability (%)`, [availabilityLine(availability, regional(availability), 'Availability', 'r', interval)]),
    graph(`${title} latency`, successStatistics(latency).map((statistic, j) =>
      latencyLine(latency, regional(latency), statistic, statistic, `r${j}`, interval))),
    graph(`${title} availability per AZ (%)`, perAz(availability, input, (dimensions, label, id) =>
      availabilityLine(availability, dimensions, label, id, interval))),
  ];
}

/** The graphs above, plus regional faults, and latency and faults per AZ for each graphed statistic. */
function operationGraphs(title: string, availability: IOperationAvailabilityMetricDetails,
  latency: IOperationLatencyMetricDetails, input: DashboardsInput): cloudwatch.IWidget[] {
  const interval = input.interval;
  const faultStatistics = availability.graphedFaultStatistics ?? ['Sum'];
  return [
    ...availabilityAndLatencyGraphs(title, availability, latency, input),
    graph(`${title} faults`, faultStatistics.map((statistic, j) =>
      faultLine(availability, availability.metricDimensions.regionalDimensions(input.region), statistic, statistic, `r${j}`, interval))),
    ...successStatistics(latency).map(statistic => graph(`${title} ${statistic} latency per AZ`,
      perAz(latency, input, (dimensions, label, id) => latencyLine(latency, dimensions, statistic, label, id, interval)))),
    ...faultStatistics.map(statistic => graph(`${title} faults (${statistic}) per AZ`,
      perAz(availability, input, (dimensions, label, id) => faultLine(availability, dimensions, statistic, label, id, interval)))),
  ];
}

/** The latency statistics to graph: the graphed success statistics, else the alarm statistic. */
function successStatistics(latency: IOperationLatencyMetricDetails): string[] {
  return latency.graphedSuccessStatistics ?? [latency.alarmStatistic];
}

function graph(title: string, lines: cloudwatch.IMetric[]): cloudwatch.GraphWidget {
  return new cloudwatch.GraphWidget({ title, left: lines, width: 8 });
}

/** One line per AZ, labelled with the AZ name, drawn in the details' zonal dimensions. */
function perAz(details: IOperationMetricDetails, input: DashboardsInput,
  line: (dimensions: Dimensions, label: string, id: string) => cloudwatch.IMetric): cloudwatch.IMetric[] {
  return input.azIds.map((azId, i) => line(details.metricDimensions.zonalDimensions(azId, input.region), input.azNames[i], `z${i}`));
}

/** Availability %, 100*S/(S+F). Metric ids start with `s`/`f` and then `id`, unique in the graph. */
function availabilityLine(details: IOperationAvailabilityMetricDetails, dimensions: Dimensions, label: string,
  id: string, interval: Duration): cloudwatch.IMetric {
  const successes = metrics(details, details.successMetricNames, dimensions, 'Sum', `s${id}`);
  const faults = metrics(details, details.faultMetricNames, dimensions, 'Sum', `f${id}`);
  const s = sumOf(successes);
  const f = sumOf(faults);
  return new cloudwatch.MathExpression({
    expression: `100*${s}/(${s}+${f})`, usingMetrics: { ...successes, ...faults }, label, period: interval,
  });
}

/** Latency at the statistic, the highest of the success metrics. */
function latencyLine(details: IOperationLatencyMetricDetails, dimensions: Dimensions, statistic: string, label: string,
  id: string, interval: Duration): cloudwatch.IMetric {
  const latencies = metrics(details, details.successMetricNames, dimensions, statistic, `l${id}`);
  return new cloudwatch.MathExpression({
    expression: maxOf(latencies), usingMetrics: latencies, label, period: interval,
  });
}

/** Faults at the statistic, summed over the fault metrics. */
function faultLine(details: IOperationAvailabilityMetricDetails, dimensions: Dimensions, statistic: string, label: string,
  id: string, interval: Duration): cloudwatch.IMetric {
  const faults = metrics(details, details.faultMetricNames, dimensions, statistic, `f${id}`);
  return new cloudwatch.MathExpression({
    expression: sumOf(faults), usingMetrics: faults, label, period: interval,
  });
}
