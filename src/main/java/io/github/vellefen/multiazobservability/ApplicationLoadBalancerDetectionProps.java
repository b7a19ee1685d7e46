package io.github.vellefen.multiazobservability;

/**
 * Configuration properties for ApplicationLoadBalancerDetection.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.ApplicationLoadBalancerDetectionProps")
@software.amazon.jsii.Jsii.Proxy(ApplicationLoadBalancerDetectionProps.Jsii$Proxy.class)
public interface ApplicationLoadBalancerDetectionProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The application load balancers to watch.
     */
    @org.jetbrains.annotations.NotNull java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer> getApplicationLoadBalancers();

    /**
     * The fault rate percent above which an AZ is impaired.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getFaultCountPercentThreshold();

    /**
     * The latency statistic, for example p99.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getLatencyStatistic();

    /**
     * The latency above which an AZ is impaired.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getLatencyThreshold();

    /**
     * @return a {@link Builder} of {@link ApplicationLoadBalancerDetectionProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link ApplicationLoadBalancerDetectionProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ApplicationLoadBalancerDetectionProps> {
        java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer> applicationLoadBalancers;
        java.lang.Number faultCountPercentThreshold;
        java.lang.String latencyStatistic;
        software.amazon.awscdk.Duration latencyThreshold;

        /**
         * Sets the value of {@link ApplicationLoadBalancerDetectionProps#getApplicationLoadBalancers}
         * @param applicationLoadBalancers The application load balancers to watch. This parameter is required.
         * @return {@code this}
         */
        @SuppressWarnings("unchecked")
        public Builder applicationLoadBalancers(java.util.List<? extends software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer> applicationLoadBalancers) {
            // The cast only widens the generic type; the caller's list is stored as is.
            this.applicationLoadBalancers = (java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer>) applicationLoadBalancers;
            return this;
        }

        /**
         * Sets the value of {@link ApplicationLoadBalancerDetectionProps#getFaultCountPercentThreshold}
         * @param faultCountPercentThreshold The fault rate percent above which an AZ is impaired. This parameter is required.
         * @return {@code this}
         */
        public Builder faultCountPercentThreshold(java.lang.Number faultCountPercentThreshold) {
            this.faultCountPercentThreshold = faultCountPercentThreshold;
            return this;
        }

        /**
         * Sets the value of {@link ApplicationLoadBalancerDetectionProps#getLatencyStatistic}
         * @param latencyStatistic The latency statistic, for example p99. This parameter is required.
         * @return {@code this}
         */
        public Builder latencyStatistic(java.lang.String latencyStatistic) {
            this.latencyStatistic = latencyStatistic;
            return this;
        }

        /**
         * Sets the value of {@link ApplicationLoadBalancerDetectionProps#getLatencyThreshold}
         * @param latencyThreshold The latency above which an AZ is impaired. This parameter is required.
         * @return {@code this}
         */
        public Builder latencyThreshold(software.amazon.awscdk.Duration latencyThreshold) {
            this.latencyThreshold = latencyThreshold;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ApplicationLoadBalancerDetectionProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ApplicationLoadBalancerDetectionProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ApplicationLoadBalancerDetectionProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ApplicationLoadBalancerDetectionProps {
        private final java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer> applicationLoadBalancers;
        private final java.lang.Number faultCountPercentThreshold;
        private final java.lang.String latencyStatistic;
        private final software.amazon.awscdk.Duration latencyThreshold;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Every property is read from the kernel once, here.
            super(objRef);
            this.applicationLoadBalancers = software.amazon.jsii.Kernel.get(this, "applicationLoadBalancers", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer.class)));
            this.faultCountPercentThreshold = software.amazon.jsii.Kernel.get(this, "faultCountPercentThreshold", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.latencyStatistic = software.amazon.jsii.Kernel.get(this, "latencyStatistic", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.latencyThreshold = software.amazon.jsii.Kernel.get(this, "latencyThreshold", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // All four properties are required, checked in declaration order.
            this.applicationLoadBalancers = java.util.Objects.requireNonNull(builder.applicationLoadBalancers, "applicationLoadBalancers is required");
            this.faultCountPercentThreshold = java.util.Objects.requireNonNull(builder.faultCountPercentThreshold, "faultCountPercentThreshold is required");
            this.latencyStatistic = java.util.Objects.requireNonNull(builder.latencyStatistic, "latencyStatistic is required");
            this.latencyThreshold = java.util.Objects.requireNonNull(builder.latencyThreshold, "latencyThreshold is required");
        }

        @Override
        public final java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer> getApplicationLoadBalancers() {
            return this.applicationLoadBalancers;
        }

        @Override
        public final java.lang.Number getFaultCountPercentThreshold() {
            return this.faultCountPercentThreshold;
        }

        @Override
        public final java.lang.String getLatencyStatistic() {
            return this.latencyStatistic;
        }

        @Override
        public final software.amazon.awscdk.Duration getLatencyThreshold() {
            return this.latencyThreshold;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("applicationLoadBalancers", om.valueToTree(this.getApplicationLoadBalancers()));
            data.set("faultCountPercentThreshold", om.valueToTree(this.getFaultCountPercentThreshold()));
            data.set("latencyStatistic", om.valueToTree(this.getLatencyStatistic()));
            data.set("latencyThreshold", om.valueToTree(this.getLatencyThreshold()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.ApplicationLoadBalancerDetectionProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final ApplicationLoadBalancerDetectionProps.Jsii$Proxy that = (ApplicationLoadBalancerDetectionProps.Jsii$Proxy) o;

            // All fields are required, so they are compared without null guards.
            if (!applicationLoadBalancers.equals(that.applicationLoadBalancers)) return false;
            if (!faultCountPercentThreshold.equals(that.faultCountPercentThreshold)) return false;
            if (!latencyStatistic.equals(that.latencyStatistic)) return false;
            return this.latencyThreshold.equals(that.latencyThreshold);
        }

        @Override
        public final int hashCode() {
            int result = this.applicationLoadBalancers.hashCode();
            result = 31 * result + (this.faultCountPercentThreshold.hashCode());
            result = 31 * result + (this.latencyStatistic.hashCode());
            result = 31 * result + (this.latencyThreshold.hashCode());
            return result;
        }
    }
}
