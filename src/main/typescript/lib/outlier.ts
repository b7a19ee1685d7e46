import { OutlierDetectionAlgorithm } from './types';

/**
 * The default threshold of each outlier detection algorithm.
 */
export const DEFAULT_OUTLIER_THRESHOLDS: { [algorithm: string]: number } = {
  [OutlierDetectionAlgorithm.STATIC]: 0.7,
  [OutlierDetectionAlgorithm.Z_SCORE]: 1.25,
  [OutlierDetectionAlgorithm.CHI_SQUARED]: 0.05,
  [OutlierDetectionAlgorithm.IQR]: 1.5,
  [OutlierDetectionAlgorithm.MAD]: 3,
};

/**
 * A metric math expression that is 1 when one AZ is an outlier and 0 otherwise.
 */
export interface OutlierExpression {
  /** The expression over the ids `x<i>` (and `r<i>` for CHI_SQUARED). */
  readonly expression: string;
  /** The intermediate expressions it uses, by id; each only uses the x and r ids and other helpers. */
  readonly helpers: { [id: string]: string };
}

/**
 * Builds the outlier condition for AZ `index` of `count` AZs. The value of AZ i is the id `x<i>`;
 * for CHI_SQUARED, its request count is the id `r<i>`.
 */
export function outlierExpression(
  algorithm: OutlierDetectionAlgorithm, threshold: number, count: number, index: number): OutlierExpression {
  const xs = ids('x', count);
  const xa = xs[index];
  const sum = `(${xs.join('+')})`;
  const helpers: { [id: string]: string } = {};
  let condition: string;

  switch (algorithm) {
    case OutlierDetectionAlgorithm.STATIC:
      // x_a / sum > threshold, and 0 when the sum is 0.
      condition = `${sum} > 0 AND ${xa} > ${threshold} * ${sum}`;
      break;
    case OutlierDetectionAlgorithm.Z_SCORE:
      helpers.mean = `${sum}/${count}`;
      helpers.sd = `((${xs.map(x => `(${x}-mean)^2`).join('+')})/${count})^0.5`;
      condition = `${xa} - mean > ${threshold} * sd`;
      break;
    case OutlierDetectionAlgorithm.CHI_SQUARED: {
      const rs = ids('r', count);
      xs.forEach((_, i) => {
        helpers[`e${i}`] = `${sum} * ${rs[i]} / (${rs.join('+')})`;
      });
      helpers.chi = xs.map((x, i) => `IF(e${i} > 0, (${x}-e${i})^2/e${i}, 0)`).join(' + ');
      condition = `chi > ${round(chiSquaredCriticalValue(count - 1, threshold))} AND ${xa} > e${index}`;
      break;
    }
    case OutlierDetectionAlgorithm.IQR:
      helpers.q1 = quantile(xs, 0.25, helpers);
      helpers.q3 = quantile(xs, 0.75, helpers);
      condition = `${xa} > q3 + ${threshold} * (q3 - q1)`;
      break;
    case OutlierDetectionAlgorithm.MAD: {
      helpers.med = quantile(xs, 0.5, helpers);
      const ds = ids('d', count);
      xs.forEach((x, i) => {
        helpers[ds[i]] = `ABS(${x} - med)`;
      });
      helpers.mad = quantile(ds, 0.5, helpers);
      condition = `${xa} - med > ${threshold} * 1.4826 * mad`;
      break;
    }
    default:
      throw new Error(`Unknown outlier detection algorithm ${algorithm}`);
  }
  return { expression: `IF(${condition}, 1, 0)`, helpers };
}

function ids(prefix: string, count: number): string[] {
  return Array.from({ length: count }, (_, i) => `${prefix}${i}`);
}

function round(value: number): number {
  return Math.round(value * 1000) / 1000;
}

/**
 * The quantile p of the series, interpolated linearly at position p*(n-1) between order statistics.
 */
function quantile(series: string[], p: number, helpers: { [id: string]: string }): string {
  const position = p * (series.length - 1);
  const lower = Math.floor(position);
  const fraction = position - lower;
  const low = orderStatistic(series, lower + 1, helpers);
  if (fraction === 0) {
    return low;
  }
  const high = orderStatistic(series, lower + 2, helpers);
  return `(${low} + ${fraction} * (${high} - ${low}))`;
}

/**
 * The k-th smallest of the series at each timestamp: the MIN, over all k-subsets, of MAX(subset).
 */
function orderStatistic(series: string[], k: number, helpers: { [id: string]: string }): string {
  if (k === 1) {
    return `MIN([${series.join(',')}])`;
  }
  if (k === series.length) {
    return `MAX([${series.join(',')}])`;
  }
  const maxima = subsets(series, k).map(subset => {
    const id = `mx_${subset.join('_')}`;
    helpers[id] = `MAX([${subset.join(',')}])`;
    return id;
  });
  return `MIN([${maxima.join(',')}])`;
}

function subsets<T>(items: T[], size: number): T[][] {
  if (size === 0) {
    return [[]];
  }
  const result: T[][] = [];
  items.forEach((item, i) => {
    for (const rest of subsets(items.slice(i + 1), size - 1)) {
      result.push([item, ...rest]);
    }
  });
  return result;
}

/**
 * The chi-squared value that is exceeded with probability p for the given degrees of freedom.
 */
export function chiSquaredCriticalValue(degreesOfFreedom: number, p: number): number {
  // The upper tail Q(df/2, x/2) falls as x grows: bisect for Q = p.
  let low = 0;
  let high = 1;
  while (upperRegularizedGamma(degreesOfFreedom / 2, high / 2) > p) {
    high *= 2;
  }
  for (let i = 0; i < 100; i++) {
    const middle = (low + high) / 2;
    if (upperRegularizedGamma(degreesOfFreedom / 2, middle / 2) > p) {
      low = middle;
    } else {
      high = middle;
    }
  }
  return (low + high) / 2;
}

/**
 * Q(a, x) = Γ(a, x) / Γ(a): a series below a + 1, a continued fraction above.
 */
function upperRegularizedGamma(a: number, x: number): number {
  if (x <= 0) {
    return 1;
  }
  const prefix = Math.exp(-x + a * Math.log(x) - logGamma(a));
  if (x < a + 1) {
    let term = 1 / a;
    let sum = term;
    for (let n = 1; n < 500 && Math.abs(term) > Math.abs(sum) * 1e-15; n++) {
      term *= x / (a + n);
      sum += term;
    }
    return 1 - sum * prefix;
  }
  // Lentz's method for the continued fraction of Γ(a, x).
  const tiny = 1e-300;
  let b = x + 1 - a;
  let c = 1 / tiny;
  let d = 1 / b;
  let fraction = d;
  for (let n = 1; n < 500; n++) {
    const an = -n * (n - a);
    b += 2;
    d = an * d + b;
    d = Math.abs(d) < tiny ? tiny : d;
    c = b + an / c;
    c = Math.abs(c) < tiny ? tiny : c;
    d = 1 / d;
    const delta = d * c;
    fraction *= delta;
    if (Math.abs(delta - 1) < 1e-15) {
      break;
    }
  }
  return fraction * prefix;
}

/**
 * ln Γ(z) by the Lanczos approximation (g = 7, 9 coefficients).
 */
function logGamma(z: number): number {
  const coefficients = [
    0.99999999999980993, 676.5203681218851, -1259.1392167224028, 771.32342877765313,
    -176.61502916214059, 12.507343278686905, -0.13857109526572012, 9.9843695780195716e-6,
    1.5056327351493116e-7,
  ];
  if (z < 0.5) {
    return Math.log(Math.PI / Math.sin(Math.PI * z)) - logGamma(1 - z);
  }
  const shifted = z - 1;
  let series = coefficients[0];
  for (let i = 1; i < coefficients.length; i++) {
    series += coefficients[i] / (shifted + i);
  }
  const t = shifted + 7.5;
  return 0.5 * Math.log(2 * Math.PI) + (shifted + 0.5) * Math.log(t) - t + Math.log(series);
}
