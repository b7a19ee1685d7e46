/*
 * Describes the common metric settings of a service: alarm statistic, datapoint and evaluation
 * counts, namespace, period, unit, and the fault and success metric names, plus two optional lists
 * of statistics to graph. A plain Java implementation must supply the eight abstract getters and
 * gets null from the two graphed-statistics defaults unless it overrides them. The nested
 * Jsii$Proxy wraps a reference to a JavaScript-side object, and Jsii$Default lets a Java class
 * inherit getters that read each value through Kernel.get by property name.
 * IServiceLatencyMetricDetails extends this interface, and its Jsii$Default extends the one here,
 * reusing the same property names.
 */
package io.github.vellefen.multiazobservability;

/**
 * Metric details of a service.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IServiceMetricDetails")
@software.amazon.jsii.Jsii.Proxy(IServiceMetricDetails.Jsii$Proxy.class)
public interface IServiceMetricDetails extends software.amazon.jsii.JsiiSerializable {

    /**
     * Statistic to use when comparing the metric value to the alarm threshold.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getAlarmStatistic();

    /**
     * The number of data points to alarm on.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getDatapointsToAlarm();

    /**
     * The number of periods over which data is compared to the alarm threshold.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getEvaluationPeriods();

    /**
     * Metrics representing faults.
     */
    java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getFaultMetricNames();

    /**
     * Metric namespace.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getMetricNamespace();

    /**
     * The period over which the specified statistic is applied.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getPeriod();

    /**
     * Metrics representing success.
     */
    java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getSuccessMetricNames();

    /**
     * The unit for the metric that is associated with the alarm.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.Unit getUnit();

    /**
     * Fault metric statistics time series to graph on dashboards.
     */
    default java.util.@org.jetbrains.annotations.Nullable List<java.lang.String> getGraphedFaultStatistics() {
        // Optional: a plain Java implementation that does not override this reports none.
        return null;
    }

    /**
     * Success metric statistics time series to graph on dashboards.
     */
    default java.util.@org.jetbrains.annotations.Nullable List<java.lang.String> getGraphedSuccessStatistics() {
        // Null rather than an empty list, so callers must check for null; the proxy and
        // Jsii$Default versions read the value from the kernel instead.
        return null;
    }

    /**
     * Proxy to a JavaScript object implementing {@link IServiceMetricDetails}.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IServiceMetricDetails.Jsii$Default {

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Only the reference is kept; every getter reads through the kernel.
            super(objRef);
        }

        /**
         * The class and each of its getters are final, so a proxy's kernel reads cannot be
         * replaced by subclassing.
         */
        @Override
        public final @org.jetbrains.annotations.NotNull java.lang.String getAlarmStatistic() {
            // "alarmStatistic" is the JavaScript-side property name; the Java getter name is not
            // used for the lookup.
            return software.amazon.jsii.Kernel.get(this, "alarmStatistic", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Typed as Number, so convert with intValue() rather than casting to Integer.
         */
        @Override
        public final @org.jetbrains.annotations.NotNull java.lang.Number getDatapointsToAlarm() {
            return software.amazon.jsii.Kernel.get(this, "datapointsToAlarm", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Read by its own Kernel.get call, separately from getDatapointsToAlarm.
         */
        @Override
        public final @org.jetbrains.annotations.NotNull java.lang.Number getEvaluationPeriods() {
            return software.amazon.jsii.Kernel.get(this, "evaluationPeriods", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Both the element type and the list shape are described to the kernel through
         * NativeType.listOf wrapping forClass(String.class).
         */
        @Override
        public final java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getFaultMetricNames() {
            // Wrapped with Collections.unmodifiableList, so callers get
            // UnsupportedOperationException on add or remove, and NullPointerException if the
            // kernel gives back null.
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "faultMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        /**
         * Returned as the kernel supplies it, with no trimming or checks here.
         */
        @Override
        public final @org.jetbrains.annotations.NotNull java.lang.String getMetricNamespace() {
            return software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * A CDK Duration object, not a count of seconds; use its conversion methods to get a
         * number.
         */
        @Override
        public final @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getPeriod() {
            return software.amazon.jsii.Kernel.get(this, "period", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        /**
         * Same read-only, non-null handling as getFaultMetricNames.
         */
        @Override
        public final java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getSuccessMetricNames() {
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "successMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        /**
         * The NativeType names the CloudWatch Unit enum, so the value arrives as that enum rather
         * than as text.
         */
        @Override
        public final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.Unit getUnit() {
            return software.amazon.jsii.Kernel.get(this, "unit", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Unit.class));
        }

        /**
         * For example, an absent property gives null, while a list holding "p90" comes back as a
         * one-element read-only list.
         */
        @Override
        public final java.util.@org.jetbrains.annotations.Nullable List<java.lang.String> getGraphedFaultStatistics() {
            // A missing list stays null; only a present one is wrapped read-only.
            return java.util.Optional.ofNullable((java.util.List<java.lang.String>)software.amazon.jsii.Kernel.get(this, "graphedFaultStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }

        /**
         * Same null-keeping path for success statistics; an empty list is wrapped and returned,
         * not replaced by null.
         */
        @Override
        public final java.util.@org.jetbrains.annotations.Nullable List<java.lang.String> getGraphedSuccessStatistics() {
            return java.util.Optional.ofNullable((java.util.List<java.lang.String>)software.amazon.jsii.Kernel.get(this, "graphedSuccessStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }
    }

    /**
     * Default implementation that reads members through the jsii kernel.
     */
    interface Jsii$Default extends IServiceMetricDetails {

        /**
         * Same bodies as Jsii$Proxy; change a property name in both places together.
         */
        @Override
        default @org.jetbrains.annotations.NotNull java.lang.String getAlarmStatistic() {
            // Any Java class implementing Jsii$Default that does not override this gets the
            // statistic from Kernel.get with itself as the target.
            return software.amazon.jsii.Kernel.get(this, "alarmStatistic", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull java.lang.Number getDatapointsToAlarm() {
            // Converted to Number by the NativeType, as in the proxy.
            return software.amazon.jsii.Kernel.get(this, "datapointsToAlarm", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull java.lang.Number getEvaluationPeriods() {
            // Overriding this default in an implementing class changes only this property's
            // source; the other getters still read through the kernel.
            return software.amazon.jsii.Kernel.get(this, "evaluationPeriods", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        @Override
        default java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getFaultMetricNames() {
            // Read-only wrapping as in the proxy; a null from the kernel makes unmodifiableList
            // throw NullPointerException.
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "faultMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        @Override
        default @org.jetbrains.annotations.NotNull java.lang.String getMetricNamespace() {
            return software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getPeriod() {
            // Returns the same CDK Duration type the proxy's getPeriod returns.
            return software.amazon.jsii.Kernel.get(this, "period", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        @Override
        default java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getSuccessMetricNames() {
            // Same list handling as getFaultMetricNames above, for the success metric names.
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "successMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        @Override
        default @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.Unit getUnit() {
            // Converted into the CloudWatch Unit enum type named in the NativeType.
            return software.amazon.jsii.Kernel.get(this, "unit", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Unit.class));
        }

        /**
         * These kernel-reading versions replace the null-returning defaults of the outer interface
         * for every Jsii$Default implementer that does not override them.
         */
        @Override
        default java.util.@org.jetbrains.annotations.Nullable List<java.lang.String> getGraphedFaultStatistics() {
            return java.util.Optional.ofNullable((java.util.List<java.lang.String>)software.amazon.jsii.Kernel.get(this, "graphedFaultStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }

        @Override
        default java.util.@org.jetbrains.annotations.Nullable List<java.lang.String> getGraphedSuccessStatistics() {
            // Present lists, empty ones included, come back read-only; only an absent property
            // yields null.
            return java.util.Optional.ofNullable((java.util.List<java.lang.String>)software.amazon.jsii.Kernel.get(this, "graphedSuccessStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }
    }
}
