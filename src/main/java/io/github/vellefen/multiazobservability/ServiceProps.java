package io.github.vellefen.multiazobservability;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Properties describing a service whose availability zones are monitored.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.ServiceProps")
@Jsii.Proxy(ServiceProps.Jsii$Proxy.class)
public interface ServiceProps extends JsiiSerializable {

    /**
     * The name of the availability zones to report metrics for.
     */
    @NotNull java.util.List<java.lang.String> getAvailabilityZoneNames();

    /**
     * The base URL of the service.
     */
    @NotNull java.lang.String getBaseUrl();

    /**
     * The default availability metric details of the service.
     */
    @NotNull IServiceAvailabilityMetricDetails getDefaultAvailabilityMetricDetails();

    /**
     * The default latency metric details of the service.
     */
    @NotNull IServiceLatencyMetricDetails getDefaultLatencyMetricDetails();

    /**
     * The fault count threshold.
     */
    @NotNull java.lang.Number getFaultCountThreshold();

    /**
     * The metric period.
     */
    @NotNull software.amazon.awscdk.Duration getPeriod();

    /**
     * The name of the service.
     */
    @NotNull java.lang.String getServiceName();

    /**
     * The props for the canary that tests the default route of this service.
     */
    default @Nullable AddCanaryTestProps getCanaryTestProps() {
        // Returning null here marks canaryTestProps as optional. An implementation that does not
        // override this reports it as absent, and $jsii$toJson leaves it out.
        return null;
    }

    /**
     * The default contributor insight rule details.
     */
    default @Nullable IContributorInsightRuleDetails getDefaultContributorInsightRuleDetails() {
        // A null default means no contributor insight rule details are given for the service.
        return null;
    }

    /**
     * The load balancer of the service.
     */
    default @Nullable software.amazon.awscdk.services.elasticloadbalancingv2.ILoadBalancerV2 getLoadBalancer() {
        // A null default means no load balancer is attached to these props.
        return null;
    }

    /**
     * The minimum number of unhealthy targets before considering an AZ failed.
     */
    default @Nullable MinimumUnhealthyTargets getMinimumUnhealthyTargets() {
        // A null default means no minimum unhealthy target count is set.
        return null;
    }

    /**
     * The target groups to monitor for unhealthy targets per AZ.
     */
    default @Nullable java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup> getTargetGroups() {
        // A null default is distinct from an empty list. Only null is omitted by $jsii$toJson; an
        // empty list is written out.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ServiceProps}
     */
    static Builder builder() {
        // A fresh builder is returned on every call, so separate calls never share state.
        return new Builder();
    }

    /**
     * A builder for {@link ServiceProps}
     */
    final class Builder implements software.amazon.jsii.Builder<ServiceProps> {
        /**
         * All builder fields start as null. Required ones must be set before build() or it throws.
         */
        java.util.List<java.lang.String> availabilityZoneNames;
        java.lang.String baseUrl;
        IServiceAvailabilityMetricDetails defaultAvailabilityMetricDetails;
        IServiceLatencyMetricDetails defaultLatencyMetricDetails;
        java.lang.Number faultCountThreshold;
        software.amazon.awscdk.Duration period;
        java.lang.String serviceName;
        AddCanaryTestProps canaryTestProps;
        IContributorInsightRuleDetails defaultContributorInsightRuleDetails;
        software.amazon.awscdk.services.elasticloadbalancingv2.ILoadBalancerV2 loadBalancer;
        MinimumUnhealthyTargets minimumUnhealthyTargets;
        java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup> targetGroups;

        /**
         * Sets the value of {@link ServiceProps#getAvailabilityZoneNames}
         *
         * @param availabilityZoneNames The name of the availability zones to report metrics for. This parameter is required.
         * @return {@code this}
         */
        public Builder availabilityZoneNames(java.util.List<java.lang.String> availabilityZoneNames) {
            // The list reference is stored without copying, so changes made to it after build()
            // also change the built props and their hashCode.
            this.availabilityZoneNames = availabilityZoneNames;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getBaseUrl}
         *
         * @param baseUrl The base URL of the service. This parameter is required.
         * @return {@code this}
         */
        public Builder baseUrl(java.lang.String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getDefaultAvailabilityMetricDetails}
         *
         * @param defaultAvailabilityMetricDetails The default availability metric details of the service. This parameter is required.
         * @return {@code this}
         */
        public Builder defaultAvailabilityMetricDetails(IServiceAvailabilityMetricDetails defaultAvailabilityMetricDetails) {
            this.defaultAvailabilityMetricDetails = defaultAvailabilityMetricDetails;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getDefaultLatencyMetricDetails}
         *
         * @param defaultLatencyMetricDetails The default latency metric details of the service. This parameter is required.
         * @return {@code this}
         */
        public Builder defaultLatencyMetricDetails(IServiceLatencyMetricDetails defaultLatencyMetricDetails) {
            this.defaultLatencyMetricDetails = defaultLatencyMetricDetails;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getFaultCountThreshold}
         *
         * @param faultCountThreshold The fault count threshold. This parameter is required.
         * @return {@code this}
         */
        public Builder faultCountThreshold(java.lang.Number faultCountThreshold) {
            // Any Number subtype is accepted and stored as is, without conversion.
            this.faultCountThreshold = faultCountThreshold;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getPeriod}
         *
         * @param period The metric period. This parameter is required.
         * @return {@code this}
         */
        public Builder period(software.amazon.awscdk.Duration period) {
            this.period = period;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getServiceName}
         *
         * @param serviceName The name of the service. This parameter is required.
         * @return {@code this}
         */
        public Builder serviceName(java.lang.String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getCanaryTestProps}
         *
         * @param canaryTestProps The props for the canary that tests the default route of this service. This parameter is optional.
         * @return {@code this}
         */
        public Builder canaryTestProps(AddCanaryTestProps canaryTestProps) {
            this.canaryTestProps = canaryTestProps;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getDefaultContributorInsightRuleDetails}
         *
         * @param defaultContributorInsightRuleDetails The default contributor insight rule details. This parameter is optional.
         * @return {@code this}
         */
        public Builder defaultContributorInsightRuleDetails(IContributorInsightRuleDetails defaultContributorInsightRuleDetails) {
            this.defaultContributorInsightRuleDetails = defaultContributorInsightRuleDetails;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getLoadBalancer}
         *
         * @param loadBalancer The load balancer of the service. This parameter is optional.
         * @return {@code this}
         */
        public Builder loadBalancer(software.amazon.awscdk.services.elasticloadbalancingv2.ILoadBalancerV2 loadBalancer) {
            this.loadBalancer = loadBalancer;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getMinimumUnhealthyTargets}
         *
         * @param minimumUnhealthyTargets The minimum number of unhealthy targets before considering an AZ failed. This parameter is optional.
         * @return {@code this}
         */
        public Builder minimumUnhealthyTargets(MinimumUnhealthyTargets minimumUnhealthyTargets) {
            this.minimumUnhealthyTargets = minimumUnhealthyTargets;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getTargetGroups}
         *
         * @param targetGroups The target groups to monitor for unhealthy targets per AZ. This parameter is optional.
         * @return {@code this}
         */
        @SuppressWarnings("unchecked")
        public Builder targetGroups(java.util.List<? extends software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup> targetGroups) {
            // The unchecked cast from a wildcard list is sound only as long as this list is read
            // and never added to. The reference is stored as is, so later changes the caller makes
            // to the list show through every instance built from this builder.
            this.targetGroups = (java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup>) targetGroups;
            return this;
        }

        /**
         * Builds the configured instance.
         *
         * @return the new instance
         * @throws NullPointerException if any required attributes were not provided
         */
        @Override
        public ServiceProps build() {
            // Each call returns a new instance built from the builder's current fields, so one
            // builder can be reused. Instances built from it share any list objects it holds.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ServiceProps}
     */
    final class Jsii$Proxy extends JsiiObject implements ServiceProps {
        /**
         * All fields are final and assigned once in a constructor. Lists, however, are held by
         * reference, so their contents may still change.
         */
        private final java.util.List<java.lang.String> availabilityZoneNames;
        private final java.lang.String baseUrl;
        private final IServiceAvailabilityMetricDetails defaultAvailabilityMetricDetails;
        private final IServiceLatencyMetricDetails defaultLatencyMetricDetails;
        private final java.lang.Number faultCountThreshold;
        private final software.amazon.awscdk.Duration period;
        private final java.lang.String serviceName;
        private final AddCanaryTestProps canaryTestProps;
        private final IContributorInsightRuleDetails defaultContributorInsightRuleDetails;
        private final software.amazon.awscdk.services.elasticloadbalancingv2.ILoadBalancerV2 loadBalancer;
        private final MinimumUnhealthyTargets minimumUnhealthyTargets;
        private final java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup> targetGroups;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Values are read from the kernel by property name, and these names must match the
            // keys written in $jsii$toJson. This path does not apply the requireNonNull checks
            // that the builder path does.
            super(objRef);
            this.availabilityZoneNames = Kernel.get(this, "availabilityZoneNames", NativeType.listOf(NativeType.forClass(java.lang.String.class)));
            this.baseUrl = Kernel.get(this, "baseUrl", NativeType.forClass(java.lang.String.class));
            this.defaultAvailabilityMetricDetails = Kernel.get(this, "defaultAvailabilityMetricDetails", NativeType.forClass(IServiceAvailabilityMetricDetails.class));
            this.defaultLatencyMetricDetails = Kernel.get(this, "defaultLatencyMetricDetails", NativeType.forClass(IServiceLatencyMetricDetails.class));
            this.faultCountThreshold = Kernel.get(this, "faultCountThreshold", NativeType.forClass(java.lang.Number.class));
            this.period = Kernel.get(this, "period", NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.serviceName = Kernel.get(this, "serviceName", NativeType.forClass(java.lang.String.class));
            this.canaryTestProps = Kernel.get(this, "canaryTestProps", NativeType.forClass(AddCanaryTestProps.class));
            this.defaultContributorInsightRuleDetails = Kernel.get(this, "defaultContributorInsightRuleDetails", NativeType.forClass(IContributorInsightRuleDetails.class));
            this.loadBalancer = Kernel.get(this, "loadBalancer", NativeType.forClass(software.amazon.awscdk.services.elasticloadbalancingv2.ILoadBalancerV2.class));
            this.minimumUnhealthyTargets = Kernel.get(this, "minimumUnhealthyTargets", NativeType.forClass(MinimumUnhealthyTargets.class));
            this.targetGroups = Kernel.get(this, "targetGroups", NativeType.listOf(NativeType.forClass(software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup.class)));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // This mode starts the object from the literal values in the builder instead of from
            // an existing kernel reference.
            super(JsiiObject.InitializationMode.JSII);
            // Required properties are checked in declaration order, so when several are missing
            // the NullPointerException names only the first one, starting with
            // availabilityZoneNames. Optional properties below are copied as given and may stay
            // null.
            this.availabilityZoneNames = java.util.Objects.requireNonNull(builder.availabilityZoneNames, "availabilityZoneNames is required");
            this.baseUrl = java.util.Objects.requireNonNull(builder.baseUrl, "baseUrl is required");
            this.defaultAvailabilityMetricDetails = java.util.Objects.requireNonNull(builder.defaultAvailabilityMetricDetails, "defaultAvailabilityMetricDetails is required");
            this.defaultLatencyMetricDetails = java.util.Objects.requireNonNull(builder.defaultLatencyMetricDetails, "defaultLatencyMetricDetails is required");
            // faultCountThreshold is a Number, so equals and hashCode compare the boxed type as
            // well as the value; an Integer 5 and a Double 5.0 are unequal.
            this.faultCountThreshold = java.util.Objects.requireNonNull(builder.faultCountThreshold, "faultCountThreshold is required");
            this.period = java.util.Objects.requireNonNull(builder.period, "period is required");
            this.serviceName = java.util.Objects.requireNonNull(builder.serviceName, "serviceName is required");
            this.canaryTestProps = builder.canaryTestProps;
            this.defaultContributorInsightRuleDetails = builder.defaultContributorInsightRuleDetails;
            this.loadBalancer = builder.loadBalancer;
            this.minimumUnhealthyTargets = builder.minimumUnhealthyTargets;
            this.targetGroups = builder.targetGroups;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final java.util.List<java.lang.String> getAvailabilityZoneNames() {
            return this.availabilityZoneNames;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final java.lang.String getBaseUrl() {
            return this.baseUrl;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final IServiceAvailabilityMetricDetails getDefaultAvailabilityMetricDetails() {
            return this.defaultAvailabilityMetricDetails;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final IServiceLatencyMetricDetails getDefaultLatencyMetricDetails() {
            return this.defaultLatencyMetricDetails;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final java.lang.Number getFaultCountThreshold() {
            return this.faultCountThreshold;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final software.amazon.awscdk.Duration getPeriod() {
            return this.period;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final java.lang.String getServiceName() {
            return this.serviceName;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final AddCanaryTestProps getCanaryTestProps() {
            return this.canaryTestProps;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final IContributorInsightRuleDetails getDefaultContributorInsightRuleDetails() {
            return this.defaultContributorInsightRuleDetails;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final software.amazon.awscdk.services.elasticloadbalancingv2.ILoadBalancerV2 getLoadBalancer() {
            return this.loadBalancer;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final MinimumUnhealthyTargets getMinimumUnhealthyTargets() {
            return this.minimumUnhealthyTargets;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup> getTargetGroups() {
            return this.targetGroups;
        }

        /**
         * Serializes these props as a jsii struct tagged with its fqn, for passing to the kernel.
         */
        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // Required properties are always written; optional ones are written only when
            // non-null, so an absent value is left out of the JSON rather than sent as an explicit
            // null.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // valueToTree goes through the shared JsiiObjectMapper, so the values are converted
            // the same way as elsewhere in jsii serialization.
            data.set("availabilityZoneNames", om.valueToTree(this.getAvailabilityZoneNames()));
            data.set("baseUrl", om.valueToTree(this.getBaseUrl()));
            data.set("defaultAvailabilityMetricDetails", om.valueToTree(this.getDefaultAvailabilityMetricDetails()));
            data.set("defaultLatencyMetricDetails", om.valueToTree(this.getDefaultLatencyMetricDetails()));
            data.set("faultCountThreshold", om.valueToTree(this.getFaultCountThreshold()));
            data.set("period", om.valueToTree(this.getPeriod()));
            data.set("serviceName", om.valueToTree(this.getServiceName()));
            // An unset optional property and one set to null give the same JSON, since both are
            // skipped here.
            if (this.getCanaryTestProps() != null) {
                data.set("canaryTestProps", om.valueToTree(this.getCanaryTestProps()));
            }
            if (this.getDefaultContributorInsightRuleDetails() != null) {
                data.set("defaultContributorInsightRuleDetails", om.valueToTree(this.getDefaultContributorInsightRuleDetails()));
            }
            if (this.getLoadBalancer() != null) {
                data.set("loadBalancer", om.valueToTree(this.getLoadBalancer()));
            }
            if (this.getMinimumUnhealthyTargets() != null) {
                data.set("minimumUnhealthyTargets", om.valueToTree(this.getMinimumUnhealthyTargets()));
            }
            if (this.getTargetGroups() != null) {
                data.set("targetGroups", om.valueToTree(this.getTargetGroups()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This name must stay identical to the fqn in the @Jsii annotation on ServiceProps,
            // since it names the struct type that the data belongs to.
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.ServiceProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The result has the shape {"$jsii.struct": {"fqn": ..., "data": {...}}}, with the
            // property values nested under data.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Comparing getClass means only another Jsii$Proxy can be equal. Any other
            // implementation of ServiceProps never equals this one, even with the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Required fields are dereferenced without null checks; the builder constructor
            // guarantees they are non-null.
            if (!availabilityZoneNames.equals(that.availabilityZoneNames)) return false;
            if (!baseUrl.equals(that.baseUrl)) return false;
            if (!defaultAvailabilityMetricDetails.equals(that.defaultAvailabilityMetricDetails)) return false;
            if (!defaultLatencyMetricDetails.equals(that.defaultLatencyMetricDetails)) return false;
            // Number.equals is type-sensitive, so thresholds that are numerically equal but boxed
            // differently make the props unequal.
            if (!faultCountThreshold.equals(that.faultCountThreshold)) return false;
            // period is compared with Duration.equals. Whether two Durations with the same length
            // but different units match depends on that class.
            if (!period.equals(that.period)) return false;
            if (!serviceName.equals(that.serviceName)) return false;
            // Optional fields count as equal when both are null; a null on one side and a value on
            // the other is unequal.
            if (this.canaryTestProps != null ? !this.canaryTestProps.equals(that.canaryTestProps) : that.canaryTestProps != null) return false;
            if (this.defaultContributorInsightRuleDetails != null ? !this.defaultContributorInsightRuleDetails.equals(that.defaultContributorInsightRuleDetails) : that.defaultContributorInsightRuleDetails != null) return false;
            if (this.loadBalancer != null ? !this.loadBalancer.equals(that.loadBalancer) : that.loadBalancer != null) return false;
            if (this.minimumUnhealthyTargets != null ? !this.minimumUnhealthyTargets.equals(that.minimumUnhealthyTargets) : that.minimumUnhealthyTargets != null) return false;
            // The last field's result is returned directly instead of being tested and falling
            // through.
            return this.targetGroups != null ? this.targetGroups.equals(that.targetGroups) : that.targetGroups == null;
        }

        @Override
        public final int hashCode() {
            // Each field's hash is folded in with the multiplier 31, in the same order as equals,
            // and int overflow simply wraps. For example, with only the first two steps, hashes 1
            // and 2 give 31 * 1 + 2 = 33.
            int result = this.availabilityZoneNames.hashCode();
            result = 31 * result + (this.baseUrl.hashCode());
            result = 31 * result + (this.defaultAvailabilityMetricDetails.hashCode());
            result = 31 * result + (this.defaultLatencyMetricDetails.hashCode());
            result = 31 * result + (this.faultCountThreshold.hashCode());
            result = 31 * result + (this.period.hashCode());
            result = 31 * result + (this.serviceName.hashCode());
            // A null optional field adds 0. Equal objects therefore hash alike, because equals
            // treats two nulls as equal.
            result = 31 * result + (this.canaryTestProps != null ? this.canaryTestProps.hashCode() : 0);
            result = 31 * result + (this.defaultContributorInsightRuleDetails != null ? this.defaultContributorInsightRuleDetails.hashCode() : 0);
            result = 31 * result + (this.loadBalancer != null ? this.loadBalancer.hashCode() : 0);
            result = 31 * result + (this.minimumUnhealthyTargets != null ? this.minimumUnhealthyTargets.hashCode() : 0);
            result = 31 * result + (this.targetGroups != null ? this.targetGroups.hashCode() : 0);
            return result;
        }
    }
}
