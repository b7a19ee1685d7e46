package io.github.vellefen.multiazobservability;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.logs.ILogGroup;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Properties describing where the values used by the Contributor Insight rules are found in the logs.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.ContributorInsightRuleDetailsProps")
@software.amazon.jsii.Jsii.Proxy(ContributorInsightRuleDetailsProps.Jsii$Proxy.class)
public interface ContributorInsightRuleDetailsProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * JSON path to the Availability Zone Id in a log entry.
     */
    @NotNull
    String getAvailabilityZoneIdJsonPath();

    /**
     * JSON path to the fault metric in a log entry.
     */
    @NotNull
    String getFaultMetricJsonPath();

    /**
     * JSON path to the instance Id in a log entry.
     */
    @NotNull
    String getInstanceIdJsonPath();

    /**
     * The log groups the Contributor Insight rules are created for.
     */
    @NotNull
    List<ILogGroup> getLogGroups();

    /**
     * JSON path to the operation name in a log entry.
     */
    @NotNull
    String getOperationNameJsonPath();

    /**
     * JSON path to the success latency metric in a log entry.
     */
    @NotNull
    String getSuccessLatencyMetricJsonPath();

    /**
     * @return a {@link Builder} of {@link ContributorInsightRuleDetailsProps}
     */
    static Builder builder() {
        // Each call returns a fresh Builder with every field null, so builders never share state.
        return new Builder();
    }

    /**
     * A builder for {@link ContributorInsightRuleDetailsProps}
     */
    final class Builder implements software.amazon.jsii.Builder<ContributorInsightRuleDetailsProps> {
        /**
         * These fields are package-private so the Jsii$Proxy constructor can read them directly.
         * Each stays null until its setter runs, and build() rejects any that is still null.
         */
        String availabilityZoneIdJsonPath;
        String faultMetricJsonPath;
        String instanceIdJsonPath;
        List<ILogGroup> logGroups;
        String operationNameJsonPath;
        String successLatencyMetricJsonPath;

        /**
         * Sets the value of {@link ContributorInsightRuleDetailsProps#getAvailabilityZoneIdJsonPath}
         * @param availabilityZoneIdJsonPath JSON path to the Availability Zone Id in a log entry. This parameter is required.
         * @return {@code this}
         */
        public Builder availabilityZoneIdJsonPath(String availabilityZoneIdJsonPath) {
            this.availabilityZoneIdJsonPath = availabilityZoneIdJsonPath;
            return this;
        }

        /**
         * Sets the value of {@link ContributorInsightRuleDetailsProps#getFaultMetricJsonPath}
         * @param faultMetricJsonPath JSON path to the fault metric in a log entry. This parameter is required.
         * @return {@code this}
         */
        public Builder faultMetricJsonPath(String faultMetricJsonPath) {
            this.faultMetricJsonPath = faultMetricJsonPath;
            return this;
        }

        /**
         * Sets the value of {@link ContributorInsightRuleDetailsProps#getInstanceIdJsonPath}
         * @param instanceIdJsonPath JSON path to the instance Id in a log entry. This parameter is required.
         * @return {@code this}
         */
        public Builder instanceIdJsonPath(String instanceIdJsonPath) {
            this.instanceIdJsonPath = instanceIdJsonPath;
            return this;
        }

        /**
         * Sets the value of {@link ContributorInsightRuleDetailsProps#getLogGroups}
         * @param logGroups The log groups the Contributor Insight rules are created for. This parameter is required.
         * @return {@code this}
         */
        @SuppressWarnings("unchecked")
        public Builder logGroups(List<? extends ILogGroup> logGroups) {
            // The cast only changes the generic type. The caller's list object itself is stored,
            // and the built props keep that same reference.
            this.logGroups = (List<ILogGroup>) logGroups;
            return this;
        }

        /**
         * Sets the value of {@link ContributorInsightRuleDetailsProps#getOperationNameJsonPath}
         * @param operationNameJsonPath JSON path to the operation name in a log entry. This parameter is required.
         * @return {@code this}
         */
        public Builder operationNameJsonPath(String operationNameJsonPath) {
            this.operationNameJsonPath = operationNameJsonPath;
            return this;
        }

        /**
         * Sets the value of {@link ContributorInsightRuleDetailsProps#getSuccessLatencyMetricJsonPath}
         * @param successLatencyMetricJsonPath JSON path to the success latency metric in a log entry. This parameter is required.
         * @return {@code this}
         */
        public Builder successLatencyMetricJsonPath(String successLatencyMetricJsonPath) {
            this.successLatencyMetricJsonPath = successLatencyMetricJsonPath;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ContributorInsightRuleDetailsProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ContributorInsightRuleDetailsProps build() {
            // All validation happens in the proxy constructor. A builder with any of the six
            // values unset throws NullPointerException here, not at setter time.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ContributorInsightRuleDetailsProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ContributorInsightRuleDetailsProps {
        private final String availabilityZoneIdJsonPath;
        private final String faultMetricJsonPath;
        private final String instanceIdJsonPath;
        private final List<ILogGroup> logGroups;
        private final String operationNameJsonPath;
        private final String successLatencyMetricJsonPath;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Every property is read from the jsii kernel once, here, into final fields. Later
            // getters return these cached values and make no further kernel calls.
            super(objRef);
            this.availabilityZoneIdJsonPath = Kernel.get(this, "availabilityZoneIdJsonPath", NativeType.forClass(String.class));
            this.faultMetricJsonPath = Kernel.get(this, "faultMetricJsonPath", NativeType.forClass(String.class));
            this.instanceIdJsonPath = Kernel.get(this, "instanceIdJsonPath", NativeType.forClass(String.class));
            this.logGroups = Kernel.get(this, "logGroups", NativeType.listOf(NativeType.forClass(ILogGroup.class)));
            this.operationNameJsonPath = Kernel.get(this, "operationNameJsonPath", NativeType.forClass(String.class));
            this.successLatencyMetricJsonPath = Kernel.get(this, "successLatencyMetricJsonPath", NativeType.forClass(String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link ContributorInsightRuleDetailsProps.Builder}.
         */
        protected Jsii$Proxy(final ContributorInsightRuleDetailsProps.Builder builder) {
            // In this path the values live only in the Java fields below. They reach the jsii
            // runtime as the struct built by $jsii$toJson.
            super(JsiiObject.InitializationMode.JSII);
            // The checks run in field order, so the exception message names the first missing
            // property in this order, even when several are missing.
            this.availabilityZoneIdJsonPath = java.util.Objects.requireNonNull(builder.availabilityZoneIdJsonPath, "availabilityZoneIdJsonPath is required");
            this.faultMetricJsonPath = java.util.Objects.requireNonNull(builder.faultMetricJsonPath, "faultMetricJsonPath is required");
            this.instanceIdJsonPath = java.util.Objects.requireNonNull(builder.instanceIdJsonPath, "instanceIdJsonPath is required");
            this.logGroups = java.util.Objects.requireNonNull(builder.logGroups, "logGroups is required");
            this.operationNameJsonPath = java.util.Objects.requireNonNull(builder.operationNameJsonPath, "operationNameJsonPath is required");
            this.successLatencyMetricJsonPath = java.util.Objects.requireNonNull(builder.successLatencyMetricJsonPath, "successLatencyMetricJsonPath is required");
        }

        @Override
        public final String getAvailabilityZoneIdJsonPath() {
            return this.availabilityZoneIdJsonPath;
        }

        @Override
        public final String getFaultMetricJsonPath() {
            return this.faultMetricJsonPath;
        }

        @Override
        public final String getInstanceIdJsonPath() {
            return this.instanceIdJsonPath;
        }

        @Override
        public final List<ILogGroup> getLogGroups() {
            return this.logGroups;
        }

        @Override
        public final String getOperationNameJsonPath() {
            return this.operationNameJsonPath;
        }

        @Override
        public final String getSuccessLatencyMetricJsonPath() {
            return this.successLatencyMetricJsonPath;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // The property values go into a "data" node, which is then wrapped as {"$jsii.struct":
            // {"fqn": ..., "data": ...}}.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("availabilityZoneIdJsonPath", om.valueToTree(this.getAvailabilityZoneIdJsonPath()));
            data.set("faultMetricJsonPath", om.valueToTree(this.getFaultMetricJsonPath()));
            data.set("instanceIdJsonPath", om.valueToTree(this.getInstanceIdJsonPath()));
            data.set("logGroups", om.valueToTree(this.getLogGroups()));
            data.set("operationNameJsonPath", om.valueToTree(this.getOperationNameJsonPath()));
            data.set("successLatencyMetricJsonPath", om.valueToTree(this.getSuccessLatencyMetricJsonPath()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must stay identical to the one in the @Jsii annotation. It is the name the
            // runtime receives with the data.
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.ContributorInsightRuleDetailsProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * Fields are dereferenced without null checks. This relies on every property being
         * non-null, as the builder constructor enforces.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Comparing getClass() means only another Jsii$Proxy can be equal, never a different
            // implementation of the interface with the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!availabilityZoneIdJsonPath.equals(that.availabilityZoneIdJsonPath)) return false;
            if (!faultMetricJsonPath.equals(that.faultMetricJsonPath)) return false;
            if (!instanceIdJsonPath.equals(that.instanceIdJsonPath)) return false;
            if (!logGroups.equals(that.logGroups)) return false;
            if (!operationNameJsonPath.equals(that.operationNameJsonPath)) return false;
            return this.successLatencyMetricJsonPath.equals(that.successLatencyMetricJsonPath);
        }

        @Override
        public final int hashCode() {
            // The fields are combined in the same order as in equals, with multiplier 31. For
            // example, if the first two hashes were 1 and 2, result would be 31 * 1 + 2 = 33
            // before the next field. Overflow simply wraps around, as int arithmetic does.
            int result = this.availabilityZoneIdJsonPath.hashCode();
            result = 31 * result + (this.faultMetricJsonPath.hashCode());
            result = 31 * result + (this.instanceIdJsonPath.hashCode());
            result = 31 * result + (this.logGroups.hashCode());
            result = 31 * result + (this.operationNameJsonPath.hashCode());
            result = 31 * result + (this.successLatencyMetricJsonPath.hashCode());
            return result;
        }
    }
}
