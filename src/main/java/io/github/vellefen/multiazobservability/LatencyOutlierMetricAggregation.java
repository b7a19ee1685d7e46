package io.github.vellefen.multiazobservability;

/**
 * Metric aggregation strategy for latency-based AZ outlier detection.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.LatencyOutlierMetricAggregation")
public enum LatencyOutlierMetricAggregation {
    /**
     * Count-based aggregation.
     */
    COUNT,
    /**
     * Value-based aggregation.
     */
    VALUE
}
