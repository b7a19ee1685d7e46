package io.github.vellefen.multiazobservability;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Service-level details.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.ServiceMetricDetailsProps")
@software.amazon.jsii.Jsii.Proxy(ServiceMetricDetailsProps.Jsii$Proxy.class)
public interface ServiceMetricDetailsProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * the alarm statistic to use for the service level alarm.
     * <p>
     * This can be a valid CloudWatch statistic such as p50, p90, p99, p999, etc.
     */
    @NotNull java.lang.String getAlarmStatistic();

    /**
     * number of datapoints within the evaluation period that must be breached to trigger the alarm.
     */
    @NotNull java.lang.Number getDatapointsToAlarm();

    /**
     * total number of datapoints to evaluate.
     * <p>
     * This is the time range that is evaluated for an alarm
     * to be triggered. This represents a number of datapoints.
     */
    @NotNull java.lang.Number getEvaluationPeriods();

    /**
     * the metric names for faults for the service, such as HTTP 5xx errors.
     * <p>
     * This enables you to provide a list of fault metric names
     * such as "HTTPCode_Target_5XX_Count". These are used in the denominator to calculate the
     * fault rate.
     * <p>
     * If multiple are provided, then an addition expression is used: "errorMetric1 + erorrMetric2 + ...".
     * <p>
     * While most implementations will use 1 metric, you can specify multiple so long as they have
     * the same metric namespace, dimensions, period, etc.
     */
    @NotNull java.util.List<java.lang.String> getFaultMetricNames();

    /**
     * the metric namespace to use for this metric, for example: "AWS/ApplicationELB".
     */
    @NotNull java.lang.String getMetricNamespace();

    /**
     * period for which to evaluate the metric.
     * <p>
     * Example: Duration.minutes(1)
     */
    @NotNull software.amazon.awscdk.Duration getPeriod();

    /**
     * the metric names for oks for the service, such as HTTPCode_Target_2XX_Count, etc.
     * <p>
     * This enables you to provide a list of success metric names
     * such as "HTTPCode_Target_2XX_Count". These are used in the denominator to calculate the
     * fault rate.
     * <p>
     * If multiple are provided, then an addition expression is used: "okMetric1 + okMetric2 + ...".
     * <p>
     * While most implementations will use 1 metric, you can specify multiple if such metrics appear
     * across different dimensions of the request.
     */
    @NotNull java.util.List<java.lang.String> getSuccessMetricNames();

    /**
     * the unit for the service metric like ms, etc.
     */
    @NotNull software.amazon.awscdk.services.cloudwatch.Unit getUnit();

    /**
     * the statistics to graph within the corresponding service metric CloudWatch dashboard widgets for fault metrics; e.g., p99, p50, etc.
     */
    @Nullable default java.util.List<java.lang.String> getGraphedFaultStatistics() {
        // null means the property is absent; the proxy only overrides this to return what was
        // supplied.
        return null;
    }

    /**
     * the statistics to graph within the corresponding service metric CloudWatch dashboard widgets for success metrics; e.g., p99, p50, etc.
     */
    @Nullable default java.util.List<java.lang.String> getGraphedSuccessStatistics() {
        // null means the property is absent; the proxy only overrides this to return what was
        // supplied.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ServiceMetricDetailsProps}
     */
    static Builder builder() {
        // Each call returns a new, empty builder; builders are not shared.
        return new Builder();
    }

    /**
     * A builder for {@link ServiceMetricDetailsProps}
     */
    final class Builder implements software.amazon.jsii.Builder<ServiceMetricDetailsProps> {
        // Package-private so the proxy constructor can read them directly. All fields start null
        // until their setter is called.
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
         * Sets the value of {@link ServiceMetricDetailsProps#getAlarmStatistic}
         * @param alarmStatistic the alarm statistic to use for the service level alarm. This parameter is required.
         * <p>
         * This can be a valid CloudWatch statistic such as p50, p90, p99, p999, etc.
         * @return {@code this}
         */
        public Builder alarmStatistic(java.lang.String alarmStatistic) {
            this.alarmStatistic = alarmStatistic;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getDatapointsToAlarm}
         * @param datapointsToAlarm number of datapoints within the evaluation period that must be breached to trigger the alarm. This parameter is required.
         * @return {@code this}
         */
        public Builder datapointsToAlarm(java.lang.Number datapointsToAlarm) {
            // Nothing here checks this against evaluationPeriods. For example, 2 with
            // evaluationPeriods 3 means two breaching datapoints out of the last three.
            this.datapointsToAlarm = datapointsToAlarm;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getEvaluationPeriods}
         * @param evaluationPeriods total number of datapoints to evaluate. This parameter is required.
         * <p>
         * This is the time range that is evaluated for an alarm
         * to be triggered. This represents a number of datapoints.
         * @return {@code this}
         */
        public Builder evaluationPeriods(java.lang.Number evaluationPeriods) {
            // The time window is this count times period. For example, 5 with Duration.minutes(1)
            // evaluates five minutes of data.
            this.evaluationPeriods = evaluationPeriods;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getFaultMetricNames}
         * @param faultMetricNames the metric names for faults for the service, such as HTTP 5xx errors. This parameter is required.
         * <p>
         * This enables you to provide a list of fault metric names
         * such as "HTTPCode_Target_5XX_Count". These are used in the denominator to calculate the
         * fault rate.
         * <p>
         * If multiple are provided, then an addition expression is used: "errorMetric1 + erorrMetric2 + ...".
         * <p>
         * While most implementations will use 1 metric, you can specify multiple so long as they have
         * the same metric namespace, dimensions, period, etc.
         * @return {@code this}
         */
        public Builder faultMetricNames(java.util.List<java.lang.String> faultMetricNames) {
            // The list is stored by reference, not copied. An empty list is accepted here because
            // only null is rejected at build.
            this.faultMetricNames = faultMetricNames;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getMetricNamespace}
         * @param metricNamespace the metric namespace to use for this metric, for example: "AWS/ApplicationELB". This parameter is required.
         * @return {@code this}
         */
        public Builder metricNamespace(java.lang.String metricNamespace) {
            this.metricNamespace = metricNamespace;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getPeriod}
         * @param period period for which to evaluate the metric. This parameter is required.
         * <p>
         * Example: Duration.minutes(1)
         * @return {@code this}
         */
        public Builder period(software.amazon.awscdk.Duration period) {
            this.period = period;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getSuccessMetricNames}
         * @param successMetricNames the metric names for oks for the service, such as HTTPCode_Target_2XX_Count, etc. This parameter is required.
         * <p>
         * This enables you to provide a list of success metric names
         * such as "HTTPCode_Target_2XX_Count". These are used in the denominator to calculate the
         * fault rate.
         * <p>
         * If multiple are provided, then an addition expression is used: "okMetric1 + okMetric2 + ...".
         * <p>
         * While most implementations will use 1 metric, you can specify multiple if such metrics appear
         * across different dimensions of the request.
         * @return {@code this}
         */
        public Builder successMetricNames(java.util.List<java.lang.String> successMetricNames) {
            // As with the fault names, the list is kept by reference and only null is rejected at
            // build.
            this.successMetricNames = successMetricNames;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getUnit}
         * @param unit the unit for the service metric like ms, etc. This parameter is required.
         * @return {@code this}
         */
        public Builder unit(software.amazon.awscdk.services.cloudwatch.Unit unit) {
            this.unit = unit;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getGraphedFaultStatistics}
         * @param graphedFaultStatistics the statistics to graph within the corresponding service metric CloudWatch dashboard widgets for fault metrics; e.g., p99, p50, etc.
         * @return {@code this}
         */
        public Builder graphedFaultStatistics(java.util.List<java.lang.String> graphedFaultStatistics) {
            // Optional: leaving this unset keeps it null, and it is then omitted from the JSON.
            this.graphedFaultStatistics = graphedFaultStatistics;
            return this;
        }

        /**
         * Sets the value of {@link ServiceMetricDetailsProps#getGraphedSuccessStatistics}
         * @param graphedSuccessStatistics the statistics to graph within the corresponding service metric CloudWatch dashboard widgets for success metrics; e.g., p99, p50, etc.
         * @return {@code this}
         */
        public Builder graphedSuccessStatistics(java.util.List<java.lang.String> graphedSuccessStatistics) {
            // Optional: leaving this unset keeps it null, and it is then omitted from the JSON.
            this.graphedSuccessStatistics = graphedSuccessStatistics;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ServiceMetricDetailsProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ServiceMetricDetailsProps build() {
            // Validation of required properties happens only here, through the proxy constructor;
            // the setters accept anything, null included.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ServiceMetricDetailsProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ServiceMetricDetailsProps {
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
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Kernel path: each property is read once from the managed object and cached in a
            // final field. Unlike the builder path, nothing here checks for null.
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
        protected Jsii$Proxy(final ServiceMetricDetailsProps.Builder builder) {
            // Builder path: the object is created on the JSII side from literal values, so every
            // required property is null-checked here. build() therefore throws
            // NullPointerException naming the first missing field, in declaration order.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.alarmStatistic = java.util.Objects.requireNonNull(builder.alarmStatistic, "alarmStatistic is required");
            this.datapointsToAlarm = java.util.Objects.requireNonNull(builder.datapointsToAlarm, "datapointsToAlarm is required");
            this.evaluationPeriods = java.util.Objects.requireNonNull(builder.evaluationPeriods, "evaluationPeriods is required");
            this.faultMetricNames = java.util.Objects.requireNonNull(builder.faultMetricNames, "faultMetricNames is required");
            this.metricNamespace = java.util.Objects.requireNonNull(builder.metricNamespace, "metricNamespace is required");
            this.period = java.util.Objects.requireNonNull(builder.period, "period is required");
            this.successMetricNames = java.util.Objects.requireNonNull(builder.successMetricNames, "successMetricNames is required");
            this.unit = java.util.Objects.requireNonNull(builder.unit, "unit is required");
            // Optional lists are stored as given, null included, and no copy is made. Later
            // changes to a list passed to the builder show through these props.
            this.graphedFaultStatistics = builder.graphedFaultStatistics;
            this.graphedSuccessStatistics = builder.graphedSuccessStatistics;
        }

        /**
         * Getters return the cached field references with no copying.
         */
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
            // The shared JSII mapper is used so values such as Duration and Unit serialize the way
            // the kernel expects.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Required properties are always written, even though the kernel path could have left
            // one null.
            data.set("alarmStatistic", om.valueToTree(this.getAlarmStatistic()));
            data.set("datapointsToAlarm", om.valueToTree(this.getDatapointsToAlarm()));
            data.set("evaluationPeriods", om.valueToTree(this.getEvaluationPeriods()));
            data.set("faultMetricNames", om.valueToTree(this.getFaultMetricNames()));
            data.set("metricNamespace", om.valueToTree(this.getMetricNamespace()));
            data.set("period", om.valueToTree(this.getPeriod()));
            data.set("successMetricNames", om.valueToTree(this.getSuccessMetricNames()));
            data.set("unit", om.valueToTree(this.getUnit()));
            // Optional properties are left out of the JSON when null rather than written as null,
            // so the receiving side sees them as absent.
            if (this.getGraphedFaultStatistics() != null) {
                data.set("graphedFaultStatistics", om.valueToTree(this.getGraphedFaultStatistics()));
            }
            if (this.getGraphedSuccessStatistics() != null) {
                data.set("graphedSuccessStatistics", om.valueToTree(this.getGraphedSuccessStatistics()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must match the one in the @Jsii annotation on the interface, or the struct
            // will not be resolved to this type.
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.ServiceMetricDetailsProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The data is wrapped under "$jsii.struct" together with the fqn; the plain property
            // map alone is not sent.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // getClass() is compared, so another implementation of ServiceMetricDetailsProps
            // holding the same values is never equal to this proxy.
            if (o == null || getClass() != o.getClass()) return false;

            final ServiceMetricDetailsProps.Jsii$Proxy that = (ServiceMetricDetailsProps.Jsii$Proxy) o;

            // Required fields are dereferenced without null checks, which relies on the builder
            // constructor having rejected nulls.
            if (!alarmStatistic.equals(that.alarmStatistic)) return false;
            // Number.equals also compares the boxed type. For example, Integer 2 and Double 2.0
            // are not equal, so two props built with different numeric types differ.
            if (!datapointsToAlarm.equals(that.datapointsToAlarm)) return false;
            if (!evaluationPeriods.equals(that.evaluationPeriods)) return false;
            if (!faultMetricNames.equals(that.faultMetricNames)) return false;
            if (!metricNamespace.equals(that.metricNamespace)) return false;
            if (!period.equals(that.period)) return false;
            if (!successMetricNames.equals(that.successMetricNames)) return false;
            if (!unit.equals(that.unit)) return false;
            // Optional lists are compared null-safely: two nulls are equal, and null never equals
            // an empty list.
            if (this.graphedFaultStatistics != null ? !this.graphedFaultStatistics.equals(that.graphedFaultStatistics) : that.graphedFaultStatistics != null) return false;
            return this.graphedSuccessStatistics != null ? this.graphedSuccessStatistics.equals(that.graphedSuccessStatistics) : that.graphedSuccessStatistics == null;
        }

        @Override
        public final int hashCode() {
            // This uses the same fields as equals, with a 31 multiplier. A null optional list
            // contributes 0, so it hashes like an empty contribution but still compares unequal to
            // an empty list in equals.
            int result = this.alarmStatistic.hashCode();
            result = 31 * result + (this.datapointsToAlarm.hashCode());
            result = 31 * result + (this.evaluationPeriods.hashCode());
            result = 31 * result + (this.faultMetricNames.hashCode());
            result = 31 * result + (this.metricNamespace.hashCode());
            result = 31 * result + (this.period.hashCode());
            result = 31 * result + (this.successMetricNames.hashCode());
            result = 31 * result + (this.unit.hashCode());
            result = 31 * result + (this.graphedFaultStatistics != null ? this.graphedFaultStatistics.hashCode() : 0);
            // A null graphedSuccessStatistics contributes 0 to the hash, so equal props with both
            // optional lists unset always hash alike.
            result = 31 * result + (this.graphedSuccessStatistics != null ? this.graphedSuccessStatistics.hashCode() : 0);
            return result;
        }
    }
}
