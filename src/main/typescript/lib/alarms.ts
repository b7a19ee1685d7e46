import { Duration } from 'aws-cdk-lib';
import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import { Construct } from 'constructs';
import { outlierExpression } from './outlier';
import {
  IOperationAvailabilityMetricDetails, IOperationLatencyMetricDetails, IOperationMetricDetails,
  LatencyOutlierMetricAggregation, OutlierDetectionAlgorithm,
} from './types';

/** Metric dimensions by name. */
export type Dimensions = { [key: string]: string };

/** How the outlier alarms of an operation are computed. */
export interface OutlierSettings {
  readonly availabilityAlgorithm: OutlierDetectionAlgorithm;
  readonly availabilityThreshold: number;
  readonly latencyAlgorithm: OutlierDetectionAlgorithm;
  readonly latencyThreshold: number;
  readonly latencyAggregation: LatencyOutlierMetricAggregation;
}

/**
 * One metric of the details per name, keyed `<prefix>_<k>`.
 */
export function metrics(
  details: IOperationMetricDetails, names: string[], dimensions: Dimensions, statistic: string, prefix: string,
): { [id: string]: cloudwatch.IMetric } {
  const result: { [id: string]: cloudwatch.IMetric } = {};
  names.forEach((metricName, k) => {
    result[`${prefix}_${k}`] = new cloudwatch.Metric({
      namespace: details.metricNamespace,
      metricName,
      dimensionsMap: dimensions,
      statistic,
      period: details.period,
      unit: details.unit,
    });
  });
  return result;
}

/** The sum of the metrics, as an expression over their ids. */
export function sumOf(ids: { [id: string]: cloudwatch.IMetric }): string {
  return `(${Object.keys(ids).join('+')})`;
}

/** The highest of the metrics, as an expression over their ids. */
export function maxOf(ids: { [id: string]: cloudwatch.IMetric }): string {
  return `MAX([${Object.keys(ids).join(',')}])`;
}

/** The single metric, or one expression over several. */
function combine(ids: { [id: string]: cloudwatch.IMetric }, expression: string, period: Duration): cloudwatch.IMetric {
  const keys = Object.keys(ids);
  return keys.length === 1 ? ids[keys[0]] : new cloudwatch.MathExpression({ expression, usingMetrics: ids, period });
}

/**
 * The latency threshold in the unit of the latency metric.
 */
export function thresholdInUnit(threshold: Duration, unit: cloudwatch.Unit): number {
  switch (unit) {
    case cloudwatch.Unit.SECONDS:
      return threshold.toSeconds({ integral: false });
    case cloudwatch.Unit.MICROSECONDS:
      return threshold.toMilliseconds({ integral: false }) * 1000;
    default:
      return threshold.toMilliseconds({ integral: false });
  }
}

function alarm(scope: Construct, id: string, details: IOperationMetricDetails, metric: cloudwatch.IMetric,
  threshold: number, comparisonOperator: cloudwatch.ComparisonOperator, description: string): cloudwatch.Alarm {
  return new cloudwatch.Alarm(scope, id, {
    metric,
    threshold,
    comparisonOperator,
    evaluationPeriods: details.evaluationPeriods,
    datapointsToAlarm: details.datapointsToAlarm,
    treatMissingData: cloudwatch.TreatMissingData.NOT_BREACHING,
    alarmDescription: description,
  });
}

/**
 * Fires when availability falls below the success threshold or the fault rate rises above the fault threshold.
 */
export function availabilityAlarm(scope: Construct, id: string, details: IOperationAvailabilityMetricDetails,
  dimensions: Dimensions): cloudwatch.Alarm {
  const successes = metrics(details, details.successMetricNames, dimensions, 'Sum', 's');
  const faults = metrics(details, details.faultMetricNames, dimensions, 'Sum', 'f');
  const s = sumOf(successes);
  const f = sumOf(faults);
  const expression = new cloudwatch.MathExpression({
    expression: `IF(100*${s}/(${s}+${f}) < ${details.successAlarmThreshold} OR 100*${f}/(${s}+${f}) > ${details.faultAlarmThreshold}, 1, 0)`,
    usingMetrics: { ...successes, ...faults },
    period: details.period,
    label: `${details.operationName} availability or fault rate breaching`,
  });
  return alarm(scope, id, details, expression, 1, cloudwatch.ComparisonOperator.GREATER_THAN_OR_EQUAL_TO_THRESHOLD,
    `${details.operationName} availability below ${details.successAlarmThreshold}% or fault rate above ${details.faultAlarmThreshold}%`);
}

/**
 * Fires when the latency, at the alarm statistic, is above the success threshold.
 */
export function latencyAlarm(scope: Construct, id: string, details: IOperationLatencyMetricDetails,
  dimensions: Dimensions): cloudwatch.Alarm {
  const latencies = metrics(details, details.successMetricNames, dimensions, details.alarmStatistic, 'l');
  const metric = combine(latencies, maxOf(latencies), details.period);
  return alarm(scope, id, details, metric, thresholdInUnit(details.successAlarmThreshold, details.unit),
    cloudwatch.ComparisonOperator.GREATER_THAN_THRESHOLD,
    `${details.operationName} ${details.alarmStatistic} latency above ${details.successAlarmThreshold.toHumanString()}`);
}

/**
 * Fires when the AZ at `index` is an outlier among all AZs. `values[i]` is AZ i's value and
 * `requests[i]` its request count (used by CHI_SQUARED).
 */
function outlierAlarm(scope: Construct, id: string, details: IOperationMetricDetails,
  algorithm: OutlierDetectionAlgorithm, threshold: number, index: number,
  values: cloudwatch.IMetric[], requests: cloudwatch.IMetric[], label: string): cloudwatch.Alarm {
  const outlier = outlierExpression(algorithm, threshold, values.length, index);
  const known: { [id: string]: cloudwatch.IMetric } = {};
  values.forEach((value, i) => known[`x${i}`] = value);
  if (algorithm === OutlierDetectionAlgorithm.CHI_SQUARED) {
    requests.forEach((request, i) => known[`r${i}`] = request);
  }
  const using = (expression: string) => {
    const used: { [id: string]: cloudwatch.IMetric } = {};
    for (const name of expression.match(/\b[a-z][a-zA-Z0-9_]*\b/g) ?? []) {
      if (known[name]) {
        used[name] = known[name];
      }
    }
    return used;
  };
  // Helpers are listed in dependency order, so each one only uses ids made before it.
  for (const [name, expression] of Object.entries(outlier.helpers)) {
    known[name] = new cloudwatch.MathExpression({ expression, usingMetrics: using(expression), period: details.period });
  }
  const metric = new cloudwatch.MathExpression({
    expression: outlier.expression,
    usingMetrics: using(outlier.expression),
    period: details.period,
    label,
  });
  return alarm(scope, id, details, metric, 1, cloudwatch.ComparisonOperator.GREATER_THAN_OR_EQUAL_TO_THRESHOLD,
    `${label} (${algorithm}, threshold ${threshold})`);
}

/**
 * Fires when this AZ is an outlier for faults: x is the fault count (STATIC, CHI_SQUARED) or the fault rate.
 */
export function faultOutlierAlarm(scope: Construct, id: string, details: IOperationAvailabilityMetricDetails,
  zonalDimensions: Dimensions[], index: number, settings: OutlierSettings): cloudwatch.Alarm {
  const counts = settings.availabilityAlgorithm === OutlierDetectionAlgorithm.STATIC
    || settings.availabilityAlgorithm === OutlierDetectionAlgorithm.CHI_SQUARED;
  const values: cloudwatch.IMetric[] = [];
  const requests: cloudwatch.IMetric[] = [];
  zonalDimensions.forEach((dimensions, i) => {
    const successes = metrics(details, details.successMetricNames, dimensions, 'Sum', `s${i}`);
    const faults = metrics(details, details.faultMetricNames, dimensions, 'Sum', `f${i}`);
    const s = sumOf(successes);
    const f = sumOf(faults);
    values.push(counts
      ? combine(faults, f, details.period)
      : new cloudwatch.MathExpression({ expression: `${f}/(${s}+${f})`, usingMetrics: { ...successes, ...faults }, period: details.period }));
    requests.push(new cloudwatch.MathExpression({ expression: `${s}+${f}`, usingMetrics: { ...successes, ...faults }, period: details.period }));
  });
  return outlierAlarm(scope, id, details, settings.availabilityAlgorithm, settings.availabilityThreshold, index,
    values, requests, `${details.operationName} AZ ${index} is an outlier for faults`);
}

/**
 * Fires when this AZ is an outlier for latency: x is the count of requests at or above the threshold
 * (COUNT) or the latency at the alarm statistic (VALUE).
 */
export function latencyOutlierAlarm(scope: Construct, id: string, details: IOperationLatencyMetricDetails,
  zonalDimensions: Dimensions[], index: number, settings: OutlierSettings): cloudwatch.Alarm {
  const count = settings.latencyAggregation === LatencyOutlierMetricAggregation.COUNT;
  if (!count && settings.latencyAlgorithm === OutlierDetectionAlgorithm.CHI_SQUARED) {
    throw new Error('The CHI_SQUARED latency outlier algorithm needs COUNT aggregation: it makes no sense over latency VALUEs.');
  }
  const threshold = thresholdInUnit(details.successAlarmThreshold, details.unit);
  const values: cloudwatch.IMetric[] = [];
  const requests: cloudwatch.IMetric[] = [];
  zonalDimensions.forEach((dimensions, i) => {
    if (count) {
      const high = metrics(details, details.successMetricNames, dimensions, `TC(${threshold}:)`, `c${i}`);
      values.push(combine(high, sumOf(high), details.period));
    } else {
      const latencies = metrics(details, details.successMetricNames, dimensions, details.alarmStatistic, `l${i}`);
      values.push(combine(latencies, maxOf(latencies), details.period));
    }
    const samples = metrics(details, details.successMetricNames, dimensions, 'SampleCount', `n${i}`);
    requests.push(combine(samples, sumOf(samples), details.period));
  });
  return outlierAlarm(scope, id, details, settings.latencyAlgorithm, settings.latencyThreshold, index,
    values, requests, `${details.operationName} AZ ${index} is an outlier for latency`);
}
