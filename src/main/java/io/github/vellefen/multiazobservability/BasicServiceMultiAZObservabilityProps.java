package io.github.vellefen.multiazobservability;

/**
 * Properties for the BasicServiceMultiAZObservability construct.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.BasicServiceMultiAZObservabilityProps")
@software.amazon.jsii.Jsii.Proxy(BasicServiceMultiAZObservabilityProps.Jsii$Proxy.class)
public interface BasicServiceMultiAZObservabilityProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * How many Datapoints must be in alarm for the alarm to go alarm. This number must be lower than or equal to {@code evaluationPeriods}.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getDatapointsToAlarm();

    /**
     * How many Evaluation Periods should be observed.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getEvaluationPeriods();

    /**
     * What is being observed.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getServiceName();

    /**
     * Configuration properties for ApplicationLoadBalancerDetection.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.ApplicationLoadBalancerDetectionProps getApplicationLoadBalancerProps() {
        // Optional properties return null by default. Only the Jsii$Proxy overrides these methods
        // with stored values.
        return null;
    }

    /**
     * Which SSM Param to use for assets bucket.
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getAssetsBucketParameterName() {
        return null;
    }

    /**
     * Which SSM Param to use for assets bucket prefix.
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getAssetsBucketPrefixParameterName() {
        return null;
    }

    /**
     * Whether to create a new dashboard.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Boolean getCreateDashboard() {
        return null;
    }

    /**
     * The period of graphed metrics on the dashboard.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.Duration getInterval() {
        return null;
    }

    /**
     * Configuration properties for NAT gateway detection.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.NatGatewayDetectionProps getNatGatewayProps() {
        return null;
    }

    /**
     * The period of the alarms' metrics.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.Duration getPeriod() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link BasicServiceMultiAZObservabilityProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link BasicServiceMultiAZObservabilityProps}.
     */
    final class Builder implements software.amazon.jsii.Builder<BasicServiceMultiAZObservabilityProps> {
        /**
         * Package-private so that the Jsii$Proxy constructor can read the fields directly. These
         * fields hold no defaults, and anything left unset stays null.
         */
        java.lang.Number datapointsToAlarm;
        java.lang.Number evaluationPeriods;
        java.lang.String serviceName;
        io.github.vellefen.multiazobservability.ApplicationLoadBalancerDetectionProps applicationLoadBalancerProps;
        java.lang.String assetsBucketParameterName;
        java.lang.String assetsBucketPrefixParameterName;
        java.lang.Boolean createDashboard;
        software.amazon.awscdk.Duration interval;
        io.github.vellefen.multiazobservability.NatGatewayDetectionProps natGatewayProps;
        software.amazon.awscdk.Duration period;

        /**
         * Sets the value of {@link BasicServiceMultiAZObservabilityProps#getDatapointsToAlarm}
         * @param datapointsToAlarm How many Datapoints must be in alarm for the alarm to go alarm. This number must be lower than or equal to {@code evaluationPeriods}. This parameter is required.
         * @return {@code this}
         */
        public Builder datapointsToAlarm(java.lang.Number datapointsToAlarm) {
            // Stored as given. The limit relative to evaluationPeriods is not enforced by this
            // builder or by the proxy.
            this.datapointsToAlarm = datapointsToAlarm;
            return this;
        }

        /**
         * Sets the value of {@link BasicServiceMultiAZObservabilityProps#getEvaluationPeriods}
         * @param evaluationPeriods How many Evaluation Periods should be observed. This parameter is required.
         * @return {@code this}
         */
        public Builder evaluationPeriods(java.lang.Number evaluationPeriods) {
            this.evaluationPeriods = evaluationPeriods;
            return this;
        }

        /**
         * Sets the value of {@link BasicServiceMultiAZObservabilityProps#getServiceName}
         * @param serviceName What is being observed. This parameter is required.
         * @return {@code this}
         */
        public Builder serviceName(java.lang.String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        /**
         * Sets the value of {@link BasicServiceMultiAZObservabilityProps#getApplicationLoadBalancerProps}
         * @param applicationLoadBalancerProps Configuration properties for ApplicationLoadBalancerDetection.
         * @return {@code this}
         */
        public Builder applicationLoadBalancerProps(io.github.vellefen.multiazobservability.ApplicationLoadBalancerDetectionProps applicationLoadBalancerProps) {
            this.applicationLoadBalancerProps = applicationLoadBalancerProps;
            return this;
        }

        /**
         * Sets the value of {@link BasicServiceMultiAZObservabilityProps#getAssetsBucketParameterName}
         * @param assetsBucketParameterName Which SSM Param to use for assets bucket.
         * @return {@code this}
         */
        public Builder assetsBucketParameterName(java.lang.String assetsBucketParameterName) {
            this.assetsBucketParameterName = assetsBucketParameterName;
            return this;
        }

        /**
         * Sets the value of {@link BasicServiceMultiAZObservabilityProps#getAssetsBucketPrefixParameterName}
         * @param assetsBucketPrefixParameterName Which SSM Param to use for assets bucket prefix.
         * @return {@code this}
         */
        public Builder assetsBucketPrefixParameterName(java.lang.String assetsBucketPrefixParameterName) {
            this.assetsBucketPrefixParameterName = assetsBucketPrefixParameterName;
            return this;
        }

        /**
         * Sets the value of {@link BasicServiceMultiAZObservabilityProps#getCreateDashboard}
         * @param createDashboard Whether to create a new dashboard.
         * @return {@code this}
         */
        public Builder createDashboard(java.lang.Boolean createDashboard) {
            this.createDashboard = createDashboard;
            return this;
        }

        /**
         * Sets the value of {@link BasicServiceMultiAZObservabilityProps#getInterval}
         * @param interval the value to be set.
         * @return {@code this}
         */
        public Builder interval(software.amazon.awscdk.Duration interval) {
            this.interval = interval;
            return this;
        }

        /**
         * Sets the value of {@link BasicServiceMultiAZObservabilityProps#getNatGatewayProps}
         * @param natGatewayProps Configuration properties for NAT gateway detection.
         * @return {@code this}
         */
        public Builder natGatewayProps(io.github.vellefen.multiazobservability.NatGatewayDetectionProps natGatewayProps) {
            this.natGatewayProps = natGatewayProps;
            return this;
        }

        /**
         * Sets the value of {@link BasicServiceMultiAZObservabilityProps#getPeriod}
         * @param period the value to be set.
         * @return {@code this}
         */
        public Builder period(software.amazon.awscdk.Duration period) {
            this.period = period;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link BasicServiceMultiAZObservabilityProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public BasicServiceMultiAZObservabilityProps build() {
            // Copies the builder's current values into a new immutable proxy. The builder is not
            // reset, so it can build again, and later setter calls do not affect proxies that were
            // already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link BasicServiceMultiAZObservabilityProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements BasicServiceMultiAZObservabilityProps {
        private final java.lang.Number datapointsToAlarm;
        private final java.lang.Number evaluationPeriods;
        private final java.lang.String serviceName;
        private final io.github.vellefen.multiazobservability.ApplicationLoadBalancerDetectionProps applicationLoadBalancerProps;
        private final java.lang.String assetsBucketParameterName;
        private final java.lang.String assetsBucketPrefixParameterName;
        private final java.lang.Boolean createDashboard;
        private final software.amazon.awscdk.Duration interval;
        private final io.github.vellefen.multiazobservability.NatGatewayDetectionProps natGatewayProps;
        private final software.amazon.awscdk.Duration period;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Every property is read from the kernel once, here, and cached in final fields. Later
            // reads never go back to the kernel. Required fields are not null-checked on this
            // path.
            super(objRef);
            this.datapointsToAlarm = software.amazon.jsii.Kernel.get(this, "datapointsToAlarm", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.evaluationPeriods = software.amazon.jsii.Kernel.get(this, "evaluationPeriods", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.serviceName = software.amazon.jsii.Kernel.get(this, "serviceName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.applicationLoadBalancerProps = software.amazon.jsii.Kernel.get(this, "applicationLoadBalancerProps", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.ApplicationLoadBalancerDetectionProps.class));
            this.assetsBucketParameterName = software.amazon.jsii.Kernel.get(this, "assetsBucketParameterName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.assetsBucketPrefixParameterName = software.amazon.jsii.Kernel.get(this, "assetsBucketPrefixParameterName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.createDashboard = software.amazon.jsii.Kernel.get(this, "createDashboard", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.interval = software.amazon.jsii.Kernel.get(this, "interval", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.natGatewayProps = software.amazon.jsii.Kernel.get(this, "natGatewayProps", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.NatGatewayDetectionProps.class));
            this.period = software.amazon.jsii.Kernel.get(this, "period", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Builds a value object on the Java side only. It is turned into JSON by $jsii$toJson
            // when it crosses to the kernel.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // The three required values are the only ones checked. A missing one fails here, while
            // build() is running.
            this.datapointsToAlarm = java.util.Objects.requireNonNull(builder.datapointsToAlarm, "datapointsToAlarm is required");
            this.evaluationPeriods = java.util.Objects.requireNonNull(builder.evaluationPeriods, "evaluationPeriods is required");
            this.serviceName = java.util.Objects.requireNonNull(builder.serviceName, "serviceName is required");
            // Optional values are copied as they are, and null stays null.
            this.applicationLoadBalancerProps = builder.applicationLoadBalancerProps;
            this.assetsBucketParameterName = builder.assetsBucketParameterName;
            this.assetsBucketPrefixParameterName = builder.assetsBucketPrefixParameterName;
            this.createDashboard = builder.createDashboard;
            this.interval = builder.interval;
            this.natGatewayProps = builder.natGatewayProps;
            this.period = builder.period;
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
        public final java.lang.String getServiceName() {
            return this.serviceName;
        }

        @Override
        public final io.github.vellefen.multiazobservability.ApplicationLoadBalancerDetectionProps getApplicationLoadBalancerProps() {
            return this.applicationLoadBalancerProps;
        }

        @Override
        public final java.lang.String getAssetsBucketParameterName() {
            return this.assetsBucketParameterName;
        }

        @Override
        public final java.lang.String getAssetsBucketPrefixParameterName() {
            return this.assetsBucketPrefixParameterName;
        }

        @Override
        public final java.lang.Boolean getCreateDashboard() {
            return this.createDashboard;
        }

        @Override
        public final software.amazon.awscdk.Duration getInterval() {
            return this.interval;
        }

        @Override
        public final io.github.vellefen.multiazobservability.NatGatewayDetectionProps getNatGatewayProps() {
            return this.natGatewayProps;
        }

        @Override
        public final software.amazon.awscdk.Duration getPeriod() {
            return this.period;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // Optional properties that are null are left out of "data" entirely instead of being
            // written as JSON null. The three required ones are always written. For serviceName
            // "orders", datapointsToAlarm 2 and evaluationPeriods 3 with nothing else set, the
            // result is
            // {"$jsii.struct":{"fqn":"@vellefen/multi-az-observability.BasicServiceMultiAZObservabilityProps","data":{"datapointsToAlarm":2,"evaluationPeriods":3,"serviceName":"orders"}}}.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("datapointsToAlarm", om.valueToTree(this.getDatapointsToAlarm()));
            data.set("evaluationPeriods", om.valueToTree(this.getEvaluationPeriods()));
            data.set("serviceName", om.valueToTree(this.getServiceName()));
            // Each optional field is set on the JSON only when non-null. Adding a property means
            // adding a matching block here as well as in equals and hashCode.
            if (this.getApplicationLoadBalancerProps() != null) {
                data.set("applicationLoadBalancerProps", om.valueToTree(this.getApplicationLoadBalancerProps()));
            }
            if (this.getAssetsBucketParameterName() != null) {
                data.set("assetsBucketParameterName", om.valueToTree(this.getAssetsBucketParameterName()));
            }
            if (this.getAssetsBucketPrefixParameterName() != null) {
                data.set("assetsBucketPrefixParameterName", om.valueToTree(this.getAssetsBucketPrefixParameterName()));
            }
            if (this.getCreateDashboard() != null) {
                data.set("createDashboard", om.valueToTree(this.getCreateDashboard()));
            }
            if (this.getInterval() != null) {
                data.set("interval", om.valueToTree(this.getInterval()));
            }
            if (this.getNatGatewayProps() != null) {
                data.set("natGatewayProps", om.valueToTree(this.getNatGatewayProps()));
            }
            if (this.getPeriod() != null) {
                data.set("period", om.valueToTree(this.getPeriod()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This name must match the fqn in the @Jsii annotation on the interface, so that the
            // other side can rebuild the struct as the right type.
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.BasicServiceMultiAZObservabilityProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Compares exact classes, so a different implementation of this interface is never
            // equal to a proxy, even when it holds the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final BasicServiceMultiAZObservabilityProps.Jsii$Proxy that = (BasicServiceMultiAZObservabilityProps.Jsii$Proxy) o;

            // The builder constructor guarantees that the three required fields are non-null, so
            // they are compared without null guards. Number equality is type-sensitive: Integer 3
            // and Double 3.0 are not equal.
            if (!datapointsToAlarm.equals(that.datapointsToAlarm)) return false;
            if (!evaluationPeriods.equals(that.evaluationPeriods)) return false;
            if (!serviceName.equals(that.serviceName)) return false;
            // Two nulls count as equal. A null on only one side makes the objects unequal.
            if (this.applicationLoadBalancerProps != null ? !this.applicationLoadBalancerProps.equals(that.applicationLoadBalancerProps) : that.applicationLoadBalancerProps != null) return false;
            if (this.assetsBucketParameterName != null ? !this.assetsBucketParameterName.equals(that.assetsBucketParameterName) : that.assetsBucketParameterName != null) return false;
            if (this.assetsBucketPrefixParameterName != null ? !this.assetsBucketPrefixParameterName.equals(that.assetsBucketPrefixParameterName) : that.assetsBucketPrefixParameterName != null) return false;
            if (this.createDashboard != null ? !this.createDashboard.equals(that.createDashboard) : that.createDashboard != null) return false;
            // Duration equality depends on the Duration class. The same length expressed in a
            // different unit may not compare equal.
            if (this.interval != null ? !this.interval.equals(that.interval) : that.interval != null) return false;
            if (this.natGatewayProps != null ? !this.natGatewayProps.equals(that.natGatewayProps) : that.natGatewayProps != null) return false;
            return this.period != null ? this.period.equals(that.period) : that.period == null;
        }

        @Override
        public final int hashCode() {
            // Uses the same ten fields as equals, so equal objects hash alike. Each null optional
            // contributes 0 before the next multiply by 31.
            int result = this.datapointsToAlarm.hashCode();
            result = 31 * result + (this.evaluationPeriods.hashCode());
            result = 31 * result + (this.serviceName.hashCode());
            result = 31 * result + (this.applicationLoadBalancerProps != null ? this.applicationLoadBalancerProps.hashCode() : 0);
            result = 31 * result + (this.assetsBucketParameterName != null ? this.assetsBucketParameterName.hashCode() : 0);
            result = 31 * result + (this.assetsBucketPrefixParameterName != null ? this.assetsBucketPrefixParameterName.hashCode() : 0);
            result = 31 * result + (this.createDashboard != null ? this.createDashboard.hashCode() : 0);
            result = 31 * result + (this.interval != null ? this.interval.hashCode() : 0);
            result = 31 * result + (this.natGatewayProps != null ? this.natGatewayProps.hashCode() : 0);
            result = 31 * result + (this.period != null ? this.period.hashCode() : 0);
            return result;
        }
    }
}
