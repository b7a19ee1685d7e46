package io.github.vellefen.multiazobservability;

import org.jetbrains.annotations.NotNull;

/**
 * Properties for configuring latency metrics.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.ServiceLatencyMetricDetailsProps")
@software.amazon.jsii.Jsii.Proxy(ServiceLatencyMetricDetailsProps.Jsii$Proxy.class)
public interface ServiceLatencyMetricDetailsProps extends software.amazon.jsii.JsiiSerializable, ServiceMetricDetailsProps {

    /**
     * Threshold for success latency metric.
     */
    @NotNull software.amazon.awscdk.Duration getSuccessAlarmThreshold();

    /**
     * @return a {@link Builder} of {@link ServiceLatencyMetricDetailsProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ServiceLatencyMetricDetailsProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ServiceLatencyMetricDetailsProps> {
        /**
         * These fields are package-private so the builder constructor of Jsii$Proxy can read them
         * directly. They hold exactly what the setters were given. A list passed in is stored by
         * reference, so changing it afterwards also changes any instance already built from it.
         */
        software.amazon.awscdk.Duration successAlarmThreshold;
        java.lang.String alarmStatistic;
        java.lang.Number datapointsToAlarm;
        java.lang.Number evaluationPeriods;
        java.util.List<java.lang.String> faultMetricNames;
        java.lang.String metricNamespace;
        software.amazon.awscdk.Duration period;
        java.util.List<java.lang.String> successMetricNames;
        software.amazon.awscdk.services.cloudwatch.Unit unit;
        java.util.List<java.lang.String> graphedFaultStatistics;
        java.util.List<java.lang.String> graphedSuccessStatistics;

        /**
         * Sets the value of {@link ServiceLatencyMetricDetailsProps#getSuccessAlarmThreshold}
         * @param successAlarmThreshold Threshold for success latency metric. This parameter is required.
         * @return {@code this}
         */
        public Builder successAlarmThreshold(software.amazon.awscdk.Duration successAlarmThreshold) {
            // Setters accept null and overwrite any earlier value. A null required value only
            // fails later, in build().
            this.successAlarmThreshold = successAlarmThreshold;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getAlarmStatistic}
         * @param alarmStatistic Statistic to use when comparing the metric value to the alarm threshold. This parameter is required.
         * @return {@code this}
         */
        public Builder alarmStatistic(java.lang.String alarmStatistic) {
            this.alarmStatistic = alarmStatistic;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getDatapointsToAlarm}
         * @param datapointsToAlarm The number of data points to alarm on. This parameter is required.
         * @return {@code this}
         */
        public Builder datapointsToAlarm(java.lang.Number datapointsToAlarm) {
            this.datapointsToAlarm = datapointsToAlarm;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getEvaluationPeriods}
         * @param evaluationPeriods The number of periods over which data is compared to the alarm threshold. This parameter is required.
         * @return {@code this}
         */
        public Builder evaluationPeriods(java.lang.Number evaluationPeriods) {
            this.evaluationPeriods = evaluationPeriods;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getFaultMetricNames}
         * @param faultMetricNames Metrics representing faults. This parameter is required.
         * @return {@code this}
         */
        public Builder faultMetricNames(java.util.List<java.lang.String> faultMetricNames) {
            this.faultMetricNames = faultMetricNames;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getMetricNamespace}
         * @param metricNamespace Metric namespace. This parameter is required.
         * @return {@code this}
         */
        public Builder metricNamespace(java.lang.String metricNamespace) {
            this.metricNamespace = metricNamespace;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getPeriod}
         * @param period The period over which the specified statistic is applied. This parameter is required.
         * @return {@code this}
         */
        public Builder period(software.amazon.awscdk.Duration period) {
            this.period = period;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getSuccessMetricNames}
         * @param successMetricNames Metrics representing success. This parameter is required.
         * @return {@code this}
         */
        public Builder successMetricNames(java.util.List<java.lang.String> successMetricNames) {
            this.successMetricNames = successMetricNames;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getUnit}
         * @param unit The unit for the metric that is associated with the alarm. This parameter is required.
         * @return {@code this}
         */
        public Builder unit(software.amazon.awscdk.services.cloudwatch.Unit unit) {
            this.unit = unit;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getGraphedFaultStatistics}
         * @param graphedFaultStatistics Fault metric statistics time series to graph on dashboards.
         * @return {@code this}
         */
        public Builder graphedFaultStatistics(java.util.List<java.lang.String> graphedFaultStatistics) {
            this.graphedFaultStatistics = graphedFaultStatistics;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getGraphedSuccessStatistics}
         * @param graphedSuccessStatistics Success metric statistics time series to graph on dashboards.
         * @return {@code this}
         */
        public Builder graphedSuccessStatistics(java.util.List<java.lang.String> graphedSuccessStatistics) {
            this.graphedSuccessStatistics = graphedSuccessStatistics;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ServiceLatencyMetricDetailsProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ServiceLatencyMetricDetailsProps build() {
            // Each call yields a new instance, so one builder can be reused. Later setter calls do
            // not affect instances already built, except through list objects they share.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ServiceLatencyMetricDetailsProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ServiceLatencyMetricDetailsProps {
        /**
         * The final fields fix each reference at construction. On the builder path the lists are
         * the caller's own objects, neither wrapped nor copied.
         */
        private final software.amazon.awscdk.Duration successAlarmThreshold;
        private final java.lang.String alarmStatistic;
        private final java.lang.Number datapointsToAlarm;
        private final java.lang.Number evaluationPeriods;
        private final java.util.List<java.lang.String> faultMetricNames;
        private final java.lang.String metricNamespace;
        private final software.amazon.awscdk.Duration period;
        private final java.util.List<java.lang.String> successMetricNames;
        private final software.amazon.awscdk.services.cloudwatch.Unit unit;
        private final java.util.List<java.lang.String> graphedFaultStatistics;
        private final java.util.List<java.lang.String> graphedSuccessStatistics;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Every property is read from the jsii kernel once, here. The getters return these
            // stored values, so later changes on the kernel side are not seen through this
            // instance.
            this.successAlarmThreshold = software.amazon.jsii.Kernel.get(this, "successAlarmThreshold", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.alarmStatistic = software.amazon.jsii.Kernel.get(this, "alarmStatistic", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.datapointsToAlarm = software.amazon.jsii.Kernel.get(this, "datapointsToAlarm", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.evaluationPeriods = software.amazon.jsii.Kernel.get(this, "evaluationPeriods", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.faultMetricNames = software.amazon.jsii.Kernel.get(this, "faultMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)));
            this.metricNamespace = software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.period = software.amazon.jsii.Kernel.get(this, "period", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.successMetricNames = software.amazon.jsii.Kernel.get(this, "successMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)));
            this.unit = software.amazon.jsii.Kernel.get(this, "unit", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Unit.class));
            this.graphedFaultStatistics = software.amazon.jsii.Kernel.get(this, "graphedFaultStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)));
            this.graphedSuccessStatistics = software.amazon.jsii.Kernel.get(this, "graphedSuccessStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // This instance is built from plain Java values rather than a kernel reference, and
            // $jsii$toJson below is how those values are serialized.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Each required value is checked here in declaration order, so build() reports only
            // the first one missing, with the message "<name> is required". Nothing is checked
            // when a setter is called.
            this.successAlarmThreshold = java.util.Objects.requireNonNull(builder.successAlarmThreshold, "successAlarmThreshold is required");
            this.alarmStatistic = java.util.Objects.requireNonNull(builder.alarmStatistic, "alarmStatistic is required");
            this.datapointsToAlarm = java.util.Objects.requireNonNull(builder.datapointsToAlarm, "datapointsToAlarm is required");
            this.evaluationPeriods = java.util.Objects.requireNonNull(builder.evaluationPeriods, "evaluationPeriods is required");
            this.faultMetricNames = java.util.Objects.requireNonNull(builder.faultMetricNames, "faultMetricNames is required");
            this.metricNamespace = java.util.Objects.requireNonNull(builder.metricNamespace, "metricNamespace is required");
            this.period = java.util.Objects.requireNonNull(builder.period, "period is required");
            this.successMetricNames = java.util.Objects.requireNonNull(builder.successMetricNames, "successMetricNames is required");
            this.unit = java.util.Objects.requireNonNull(builder.unit, "unit is required");
            // The two graphed statistic lists are optional and stay null when their setters were
            // never called. The getters, $jsii$toJson, equals and hashCode all accept that null.
            this.graphedFaultStatistics = builder.graphedFaultStatistics;
            this.graphedSuccessStatistics = builder.graphedSuccessStatistics;
        }

        @Override
        public final software.amazon.awscdk.Duration getSuccessAlarmThreshold() {
            return this.successAlarmThreshold;
        }

        @Override
        public final java.lang.String getAlarmStatistic() {
            return this.alarmStatistic;
        }

        @Override
        public final java.lang.Number getDatapointsToAlarm() {
            return this.datapointsToAlarm;
        }

        @Override
        public final java.lang.Number getEvaluationPeriods() {
            return this.evaluationPeriods;
        }

        @Override
        public final java.util.List<java.lang.String> getFaultMetricNames() {
            return this.faultMetricNames;
        }

        @Override
        public final java.lang.String getMetricNamespace() {
            return this.metricNamespace;
        }

        @Override
        public final software.amazon.awscdk.Duration getPeriod() {
            return this.period;
        }

        @Override
        public final java.util.List<java.lang.String> getSuccessMetricNames() {
            return this.successMetricNames;
        }

        @Override
        public final software.amazon.awscdk.services.cloudwatch.Unit getUnit() {
            return this.unit;
        }

        @Override
        public final java.util.List<java.lang.String> getGraphedFaultStatistics() {
            return this.graphedFaultStatistics;
        }

        @Override
        public final java.util.List<java.lang.String> getGraphedSuccessStatistics() {
            return this.graphedSuccessStatistics;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // The result has the shape {"$jsii.struct": {"fqn": ..., "data": {...}}}. The fqn
            // string below is the same one named in the @Jsii annotation on this interface.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("successAlarmThreshold", om.valueToTree(this.getSuccessAlarmThreshold()));
            data.set("alarmStatistic", om.valueToTree(this.getAlarmStatistic()));
            data.set("datapointsToAlarm", om.valueToTree(this.getDatapointsToAlarm()));
            data.set("evaluationPeriods", om.valueToTree(this.getEvaluationPeriods()));
            data.set("faultMetricNames", om.valueToTree(this.getFaultMetricNames()));
            data.set("metricNamespace", om.valueToTree(this.getMetricNamespace()));
            data.set("period", om.valueToTree(this.getPeriod()));
            data.set("successMetricNames", om.valueToTree(this.getSuccessMetricNames()));
            data.set("unit", om.valueToTree(this.getUnit()));
            // Optional entries are left out of the data object when null instead of being written
            // as JSON null. Required entries are always written.
            if (this.getGraphedFaultStatistics() != null) {
                data.set("graphedFaultStatistics", om.valueToTree(this.getGraphedFaultStatistics()));
            }
            if (this.getGraphedSuccessStatistics() != null) {
                data.set("graphedSuccessStatistics", om.valueToTree(this.getGraphedSuccessStatistics()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.ServiceLatencyMetricDetailsProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Because getClass() must match, only another instance of this proxy class can be
            // equal. A different implementation of the interface holding the same values compares
            // unequal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Required fields are dereferenced without a null check, which relies on the builder
            // constructor having rejected null for each of them.
            if (!successAlarmThreshold.equals(that.successAlarmThreshold)) return false;
            if (!alarmStatistic.equals(that.alarmStatistic)) return false;
            if (!datapointsToAlarm.equals(that.datapointsToAlarm)) return false;
            if (!evaluationPeriods.equals(that.evaluationPeriods)) return false;
            if (!faultMetricNames.equals(that.faultMetricNames)) return false;
            if (!metricNamespace.equals(that.metricNamespace)) return false;
            if (!period.equals(that.period)) return false;
            if (!successMetricNames.equals(that.successMetricNames)) return false;
            if (!unit.equals(that.unit)) return false;
            // The optional lists count as equal when both are null, or when both are non-null and
            // hold equal elements in the same order.
            if (this.graphedFaultStatistics != null ? !this.graphedFaultStatistics.equals(that.graphedFaultStatistics) : that.graphedFaultStatistics != null) return false;
            return this.graphedSuccessStatistics != null ? this.graphedSuccessStatistics.equals(that.graphedSuccessStatistics) : that.graphedSuccessStatistics == null;
        }

        @Override
        public final int hashCode() {
            // Fields are combined in the same order as in equals, using the usual multiplier of
            // 31. Int overflow only wraps, which does no harm to a hash. A null optional list adds
            // 0, so that step just multiplies the running result by 31. For example, hashes 1 then
            // 2 give 31 * 1 + 2 = 33.
            int result = this.successAlarmThreshold.hashCode();
            result = 31 * result + (this.alarmStatistic.hashCode());
            result = 31 * result + (this.datapointsToAlarm.hashCode());
            result = 31 * result + (this.evaluationPeriods.hashCode());
            result = 31 * result + (this.faultMetricNames.hashCode());
            result = 31 * result + (this.metricNamespace.hashCode());
            result = 31 * result + (this.period.hashCode());
            result = 31 * result + (this.successMetricNames.hashCode());
            result = 31 * result + (this.unit.hashCode());
            result = 31 * result + (this.graphedFaultStatistics != null ? this.graphedFaultStatistics.hashCode() : 0);
            result = 31 * result + (this.graphedSuccessStatistics != null ? this.graphedSuccessStatistics.hashCode() : 0);
            return result;
        }
    }
}
