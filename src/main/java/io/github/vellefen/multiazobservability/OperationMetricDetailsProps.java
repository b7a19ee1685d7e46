package io.github.vellefen.multiazobservability;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.Duration;
import software.amazon.awscdk.services.cloudwatch.Unit;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.NativeType;

/**
 * Contains details on how we observe the service in relation to an operation dimension.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.OperationMetricDetailsProps")
@software.amazon.jsii.Jsii.Proxy(OperationMetricDetailsProps.Jsii$Proxy.class)
public interface OperationMetricDetailsProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * 
     * key would be the logs structured field, value represents the dimension name
     */
    @NotNull MetricDimensions getMetricDimensions();

    /**
     * 
     * for GraphQL specify end to end operations. for Microservice, specify APIs
     */
    @NotNull String getOperationName();

    /**
     * alarm statistic.
     * 
     * p99,p95 .. or SampleCount etc
     */
    @Nullable default String getAlarmStatistic() {
        // Optional getters default to null, so an implementation that overrides only the two
        // required getters reports every optional setting as unset.
        return null;
    }

    /**
     * how many datapointsToAlarm.
     */
    @Nullable default Number getDatapointsToAlarm() {
        return null;
    }

    /**
     * how many evaluationPeriods.
     */
    @Nullable default Number getEvaluationPeriods() {
        return null;
    }

    /**
     * When properly configured, this will provide the count of fault responses.
     * 
     * e.g. 400-499, 0
     */
    @Nullable default java.util.List<String> getFaultMetricNames() {
        return null;
    }

    /**
     * If specified, this is overriding the events introspection for which dashboard statistics are to be displayed.
     */
    @Nullable default java.util.List<String> getGraphedFaultStatistics() {
        return null;
    }

    /**
     * If specified, this is overriding the events introspection for which dashboard statistics are to be displayed.
     */
    @Nullable default java.util.List<String> getGraphedSuccessStatistics() {
        return null;
    }

    /**
     * A custom metric namespace.
     */
    @Nullable default String getMetricNamespace() {
        return null;
    }

    /**
     * A custom metric period.
     */
    @Nullable default Duration getPeriod() {
        return null;
    }

    /**
     * When properly configured, this will provide the count of success responses.
     * 
     * e.g. 200-299
     */
    @Nullable default java.util.List<String> getSuccessMetricNames() {
        return null;
    }

    /**
     * A custom unit.
     */
    @Nullable default Unit getUnit() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link OperationMetricDetailsProps}
     */
    static Builder builder() {
        // Every call returns a fresh builder with all fields unset.
        return new Builder();
    }
    /**
     * A builder for {@link OperationMetricDetailsProps}
     */
    final class Builder implements software.amazon.jsii.Builder<OperationMetricDetailsProps> {
        /**
         * These fields are package-private so the proxy constructor can read them directly. They
         * all start as null, which counts as unset.
         */
        MetricDimensions metricDimensions;
        String operationName;
        String alarmStatistic;
        Number datapointsToAlarm;
        Number evaluationPeriods;
        java.util.List<String> faultMetricNames;
        java.util.List<String> graphedFaultStatistics;
        java.util.List<String> graphedSuccessStatistics;
        String metricNamespace;
        Duration period;
        java.util.List<String> successMetricNames;
        Unit unit;

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getMetricDimensions}
         * @param metricDimensions key would be the logs structured field, value represents the dimension name This parameter is required.
         * @return {@code this}
         */
        public Builder metricDimensions(MetricDimensions metricDimensions) {
            // No validation happens here, and null is accepted. A missing required value is
            // reported only by build().
            this.metricDimensions = metricDimensions;
            return this;
        }

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getOperationName}
         * @param operationName for GraphQL specify end to end operations. This parameter is required.
         * @return {@code this}
         */
        public Builder operationName(String operationName) {
            this.operationName = operationName;
            return this;
        }

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getAlarmStatistic}
         * @param alarmStatistic alarm statistic. p99,p95 .. or SampleCount etc
         * @return {@code this}
         */
        public Builder alarmStatistic(String alarmStatistic) {
            this.alarmStatistic = alarmStatistic;
            return this;
        }

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getDatapointsToAlarm}
         * @param datapointsToAlarm how many datapointsToAlarm.
         * @return {@code this}
         */
        public Builder datapointsToAlarm(Number datapointsToAlarm) {
            this.datapointsToAlarm = datapointsToAlarm;
            return this;
        }

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getEvaluationPeriods}
         * @param evaluationPeriods how many evaluationPeriods.
         * @return {@code this}
         */
        public Builder evaluationPeriods(Number evaluationPeriods) {
            this.evaluationPeriods = evaluationPeriods;
            return this;
        }

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getFaultMetricNames}
         * @param faultMetricNames When properly configured, this will provide the count of fault responses.
         * @return {@code this}
         */
        public Builder faultMetricNames(java.util.List<String> faultMetricNames) {
            this.faultMetricNames = faultMetricNames;
            return this;
        }

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getGraphedFaultStatistics}
         * @param graphedFaultStatistics If specified, this is overriding the events introspection for which dashboard statistics are to be displayed.
         * @return {@code this}
         */
        public Builder graphedFaultStatistics(java.util.List<String> graphedFaultStatistics) {
            this.graphedFaultStatistics = graphedFaultStatistics;
            return this;
        }

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getGraphedSuccessStatistics}
         * @param graphedSuccessStatistics If specified, this is overriding the events introspection for which dashboard statistics are to be displayed.
         * @return {@code this}
         */
        public Builder graphedSuccessStatistics(java.util.List<String> graphedSuccessStatistics) {
            this.graphedSuccessStatistics = graphedSuccessStatistics;
            return this;
        }

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getMetricNamespace}
         * @param metricNamespace A custom metric namespace.
         * @return {@code this}
         */
        public Builder metricNamespace(String metricNamespace) {
            this.metricNamespace = metricNamespace;
            return this;
        }

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getPeriod}
         * @param period A custom metric period.
         * @return {@code this}
         */
        public Builder period(Duration period) {
            this.period = period;
            return this;
        }

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getSuccessMetricNames}
         * @param successMetricNames When properly configured, this will provide the count of success responses.
         * @return {@code this}
         */
        public Builder successMetricNames(java.util.List<String> successMetricNames) {
            this.successMetricNames = successMetricNames;
            return this;
        }

        /**
         * Sets the value of {@link OperationMetricDetailsProps#getUnit}
         * @param unit A custom unit.
         * @return {@code this}
         */
        public Builder unit(Unit unit) {
            this.unit = unit;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link OperationMetricDetailsProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public OperationMetricDetailsProps build() {
            // Each call makes a new instance from the builder's current values, so the builder can
            // be reused. The required-field check happens here, not in the setters.
            return new OperationMetricDetailsProps.Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link OperationMetricDetailsProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements OperationMetricDetailsProps {
        /**
         * Each field is assigned exactly once, by whichever constructor runs.
         */
        private final MetricDimensions metricDimensions;
        private final String operationName;
        private final String alarmStatistic;
        private final Number datapointsToAlarm;
        private final Number evaluationPeriods;
        private final java.util.List<String> faultMetricNames;
        private final java.util.List<String> graphedFaultStatistics;
        private final java.util.List<String> graphedSuccessStatistics;
        private final String metricNamespace;
        private final Duration period;
        private final java.util.List<String> successMetricNames;
        private final Unit unit;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // This path reads every property from the jsii kernel once and keeps it in a final
            // field, so later getter calls do not go back to the kernel. The property names must
            // match the jsii names exactly. No required-field check runs here.
            this.metricDimensions = software.amazon.jsii.Kernel.get(this, "metricDimensions", NativeType.forClass(MetricDimensions.class));
            this.operationName = software.amazon.jsii.Kernel.get(this, "operationName", NativeType.forClass(String.class));
            this.alarmStatistic = software.amazon.jsii.Kernel.get(this, "alarmStatistic", NativeType.forClass(String.class));
            this.datapointsToAlarm = software.amazon.jsii.Kernel.get(this, "datapointsToAlarm", NativeType.forClass(Number.class));
            this.evaluationPeriods = software.amazon.jsii.Kernel.get(this, "evaluationPeriods", NativeType.forClass(Number.class));
            this.faultMetricNames = software.amazon.jsii.Kernel.get(this, "faultMetricNames", NativeType.listOf(NativeType.forClass(String.class)));
            this.graphedFaultStatistics = software.amazon.jsii.Kernel.get(this, "graphedFaultStatistics", NativeType.listOf(NativeType.forClass(String.class)));
            this.graphedSuccessStatistics = software.amazon.jsii.Kernel.get(this, "graphedSuccessStatistics", NativeType.listOf(NativeType.forClass(String.class)));
            this.metricNamespace = software.amazon.jsii.Kernel.get(this, "metricNamespace", NativeType.forClass(String.class));
            this.period = software.amazon.jsii.Kernel.get(this, "period", NativeType.forClass(Duration.class));
            this.successMetricNames = software.amazon.jsii.Kernel.get(this, "successMetricNames", NativeType.listOf(NativeType.forClass(String.class)));
            this.unit = software.amazon.jsii.Kernel.get(this, "unit", NativeType.forClass(Unit.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Values come straight from the builder here and are not read from the kernel.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Only metricDimensions and operationName are enforced. A missing one makes build()
            // throw NullPointerException with this message. Every optional field below is kept
            // exactly as given, including null.
            this.metricDimensions = java.util.Objects.requireNonNull(builder.metricDimensions, "metricDimensions is required");
            this.operationName = java.util.Objects.requireNonNull(builder.operationName, "operationName is required");
            this.alarmStatistic = builder.alarmStatistic;
            this.datapointsToAlarm = builder.datapointsToAlarm;
            this.evaluationPeriods = builder.evaluationPeriods;
            // The list is kept by reference, not copied. Later changes to the caller's list show
            // through the getter, equals, hashCode and the JSON output. The same holds for the
            // other list fields.
            this.faultMetricNames = builder.faultMetricNames;
            this.graphedFaultStatistics = builder.graphedFaultStatistics;
            this.graphedSuccessStatistics = builder.graphedSuccessStatistics;
            this.metricNamespace = builder.metricNamespace;
            this.period = builder.period;
            this.successMetricNames = builder.successMetricNames;
            this.unit = builder.unit;
        }

        /**
         * Getters are final and return the stored reference without copying it.
         */
        @Override
        public final MetricDimensions getMetricDimensions() {
            return this.metricDimensions;
        }

        @Override
        public final String getOperationName() {
            return this.operationName;
        }

        @Override
        public final String getAlarmStatistic() {
            return this.alarmStatistic;
        }

        @Override
        public final Number getDatapointsToAlarm() {
            return this.datapointsToAlarm;
        }

        @Override
        public final Number getEvaluationPeriods() {
            return this.evaluationPeriods;
        }

        @Override
        public final java.util.List<String> getFaultMetricNames() {
            return this.faultMetricNames;
        }

        @Override
        public final java.util.List<String> getGraphedFaultStatistics() {
            return this.graphedFaultStatistics;
        }

        @Override
        public final java.util.List<String> getGraphedSuccessStatistics() {
            return this.graphedSuccessStatistics;
        }

        @Override
        public final String getMetricNamespace() {
            return this.metricNamespace;
        }

        @Override
        public final Duration getPeriod() {
            return this.period;
        }

        @Override
        public final java.util.List<String> getSuccessMetricNames() {
            return this.successMetricNames;
        }

        @Override
        public final Unit getUnit() {
            return this.unit;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // The shared jsii mapper converts each value, so Duration, Unit and MetricDimensions
            // serialize the way the runtime expects.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // The two required fields are always written. Optional fields are written only when
            // non-null, so an unset value is an absent key rather than a JSON null.
            data.set("metricDimensions", om.valueToTree(this.getMetricDimensions()));
            data.set("operationName", om.valueToTree(this.getOperationName()));
            if (this.getAlarmStatistic() != null) {
                data.set("alarmStatistic", om.valueToTree(this.getAlarmStatistic()));
            }
            if (this.getDatapointsToAlarm() != null) {
                data.set("datapointsToAlarm", om.valueToTree(this.getDatapointsToAlarm()));
            }
            if (this.getEvaluationPeriods() != null) {
                data.set("evaluationPeriods", om.valueToTree(this.getEvaluationPeriods()));
            }
            if (this.getFaultMetricNames() != null) {
                data.set("faultMetricNames", om.valueToTree(this.getFaultMetricNames()));
            }
            if (this.getGraphedFaultStatistics() != null) {
                data.set("graphedFaultStatistics", om.valueToTree(this.getGraphedFaultStatistics()));
            }
            if (this.getGraphedSuccessStatistics() != null) {
                data.set("graphedSuccessStatistics", om.valueToTree(this.getGraphedSuccessStatistics()));
            }
            if (this.getMetricNamespace() != null) {
                data.set("metricNamespace", om.valueToTree(this.getMetricNamespace()));
            }
            if (this.getPeriod() != null) {
                data.set("period", om.valueToTree(this.getPeriod()));
            }
            if (this.getSuccessMetricNames() != null) {
                data.set("successMetricNames", om.valueToTree(this.getSuccessMetricNames()));
            }
            if (this.getUnit() != null) {
                data.set("unit", om.valueToTree(this.getUnit()));
            }

            // The result has the shape {"$jsii.struct": {"fqn": ..., "data": {...}}}, which the
            // jsii runtime uses to rebuild the struct on the other side.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This name must stay identical to the fqn in the @Jsii annotation on the interface.
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.OperationMetricDetailsProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Comparing getClass means only this proxy class can be equal. Another implementation
            // of the interface with identical values is never equal to it.
            if (o == null || getClass() != o.getClass()) return false;

            final OperationMetricDetailsProps.Jsii$Proxy that = (OperationMetricDetailsProps.Jsii$Proxy) o;

            // These two are compared without null checks, on the rule that required fields are
            // never null once an instance exists.
            if (!metricDimensions.equals(that.metricDimensions)) return false;
            if (!operationName.equals(that.operationName)) return false;
            // An unset field equals only another unset field. A set field is compared with its own
            // equals.
            if (this.alarmStatistic != null ? !this.alarmStatistic.equals(that.alarmStatistic) : that.alarmStatistic != null) return false;
            // Number.equals is type-sensitive, so an Integer 3 and a Double 3.0 compare unequal
            // even though both mean three periods. The same holds for evaluationPeriods on the
            // next line.
            if (this.datapointsToAlarm != null ? !this.datapointsToAlarm.equals(that.datapointsToAlarm) : that.datapointsToAlarm != null) return false;
            if (this.evaluationPeriods != null ? !this.evaluationPeriods.equals(that.evaluationPeriods) : that.evaluationPeriods != null) return false;
            if (this.faultMetricNames != null ? !this.faultMetricNames.equals(that.faultMetricNames) : that.faultMetricNames != null) return false;
            if (this.graphedFaultStatistics != null ? !this.graphedFaultStatistics.equals(that.graphedFaultStatistics) : that.graphedFaultStatistics != null) return false;
            if (this.graphedSuccessStatistics != null ? !this.graphedSuccessStatistics.equals(that.graphedSuccessStatistics) : that.graphedSuccessStatistics != null) return false;
            if (this.metricNamespace != null ? !this.metricNamespace.equals(that.metricNamespace) : that.metricNamespace != null) return false;
            if (this.period != null ? !this.period.equals(that.period) : that.period != null) return false;
            if (this.successMetricNames != null ? !this.successMetricNames.equals(that.successMetricNames) : that.successMetricNames != null) return false;
            // The last field returns its comparison directly instead of testing it and then
            // returning true.
            return this.unit != null ? this.unit.equals(that.unit) : that.unit == null;
        }

        @Override
        public final int hashCode() {
            // This must cover the same fields as equals so that equal instances hash alike. An
            // unset optional field adds 0. With only the two required fields set, the result is
            // h(metricDimensions)*31^11 + h(operationName)*31^10, wrapping on int overflow.
            int result = this.metricDimensions.hashCode();
            result = 31 * result + (this.operationName.hashCode());
            result = 31 * result + (this.alarmStatistic != null ? this.alarmStatistic.hashCode() : 0);
            result = 31 * result + (this.datapointsToAlarm != null ? this.datapointsToAlarm.hashCode() : 0);
            result = 31 * result + (this.evaluationPeriods != null ? this.evaluationPeriods.hashCode() : 0);
            result = 31 * result + (this.faultMetricNames != null ? this.faultMetricNames.hashCode() : 0);
            result = 31 * result + (this.graphedFaultStatistics != null ? this.graphedFaultStatistics.hashCode() : 0);
            result = 31 * result + (this.graphedSuccessStatistics != null ? this.graphedSuccessStatistics.hashCode() : 0);
            result = 31 * result + (this.metricNamespace != null ? this.metricNamespace.hashCode() : 0);
            result = 31 * result + (this.period != null ? this.period.hashCode() : 0);
            result = 31 * result + (this.successMetricNames != null ? this.successMetricNames.hashCode() : 0);
            result = 31 * result + (this.unit != null ? this.unit.hashCode() : 0);
            return result;
        }
    }
}
