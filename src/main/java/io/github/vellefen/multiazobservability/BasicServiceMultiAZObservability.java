package io.github.vellefen.multiazobservability;

/**
 * Creates alarms for single-AZ (zonal isolated) impact.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.BasicServiceMultiAZObservability")
public class BasicServiceMultiAZObservability extends software.constructs.Construct implements io.github.vellefen.multiazobservability.IBasicServiceMultiAZObservability {

    /**
     * Wraps an object that already exists on the jsii side, such as one the kernel hands back. No
     * new construct is created in the scope tree.
     */
    protected BasicServiceMultiAZObservability(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses choose how initialization happens without creating a backing object here.
     */
    protected BasicServiceMultiAZObservability(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope This parameter is required.
     * @param id This parameter is required.
     * @param props This parameter is required.
     */
    public BasicServiceMultiAZObservability(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.BasicServiceMultiAZObservabilityProps props) {
        // Skips the default Java-side setup so that the next line can have the jsii engine create
        // the backing object. Every later get and set goes through that object.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // All three arguments are checked for null before anything reaches the engine, so a
        // missing argument fails with a NullPointerException that names it.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Aggregate zonal isolated impact alarms.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm> getAggregateZonalIsolatedImpactAlarms() {
        // Read from the kernel on every call. The result is an unmodifiable view, so adding or
        // removing an alarm in it throws. Replace the whole map through the setter instead.
        return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "aggregateZonalIsolatedImpactAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class))));
    }

    @Override
    public void setAggregateZonalIsolatedImpactAlarms(final @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm> value) {
        // The property is required, so null is rejected here rather than clearing the value.
        software.amazon.jsii.Kernel.set(this, "aggregateZonalIsolatedImpactAlarms", java.util.Objects.requireNonNull(value, "aggregateZonalIsolatedImpactAlarms is required"));
    }

    /**
     * What is being observed.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getServiceName() {
        return software.amazon.jsii.Kernel.get(this, "serviceName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    @Override
    public void setServiceName(final @org.jetbrains.annotations.NotNull java.lang.String value) {
        software.amazon.jsii.Kernel.set(this, "serviceName", java.util.Objects.requireNonNull(value, "serviceName is required"));
    }

    /**
     * Zonal isolated impact alarms for application load balancers.
     */
    @Override
    public @org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm> getAlbZonalIsolatedImpactAlarms() {
        // An unset property comes back as null, not as an empty map, so callers must check for
        // null before iterating.
        return java.util.Optional.ofNullable((java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm>)software.amazon.jsii.Kernel.get(this, "albZonalIsolatedImpactAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class)))).map(java.util.Collections::unmodifiableMap).orElse(null);
    }

    @Override
    public void setAlbZonalIsolatedImpactAlarms(final @org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm> value) {
        // Unlike the required setters, this passes null through, which leaves the property unset.
        software.amazon.jsii.Kernel.set(this, "albZonalIsolatedImpactAlarms", value);
    }

    /**
     * The observed application load balancers.
     */
    @Override
    public @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer> getApplicationLoadBalancers() {
        // Follows the same null rule as the optional alarm maps, and the list is returned
        // unmodifiable.
        return java.util.Optional.ofNullable((java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer>)software.amazon.jsii.Kernel.get(this, "applicationLoadBalancers", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
    }

    @Override
    public void setApplicationLoadBalancers(final @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer> value) {
        software.amazon.jsii.Kernel.set(this, "applicationLoadBalancers", value);
    }

    /**
     * The dashboard, if one was created.
     */
    @Override
    public @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.Dashboard getDashboard() {
        // Returned without any unmodifiable wrapping. Null means the property holds no dashboard.
        return software.amazon.jsii.Kernel.get(this, "dashboard", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Dashboard.class));
    }

    @Override
    public void setDashboard(final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.Dashboard value) {
        software.amazon.jsii.Kernel.set(this, "dashboard", value);
    }

    /**
     * The observed NAT gateways.
     */
    @Override
    public @org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, java.util.List<software.amazon.awscdk.services.ec2.CfnNatGateway>> getNatGateways() {
        // Only the outer map is made unmodifiable. The lists inside it are returned exactly as the
        // kernel delivers them.
        return java.util.Optional.ofNullable((java.util.Map<java.lang.String, java.util.List<software.amazon.awscdk.services.ec2.CfnNatGateway>>)software.amazon.jsii.Kernel.get(this, "natGateways", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ec2.CfnNatGateway.class))))).map(java.util.Collections::unmodifiableMap).orElse(null);
    }

    @Override
    public void setNatGateways(final @org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, java.util.List<software.amazon.awscdk.services.ec2.CfnNatGateway>> value) {
        software.amazon.jsii.Kernel.set(this, "natGateways", value);
    }

    /**
     * Zonal isolated impact alarms for NAT gateways.
     */
    @Override
    public @org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm> getNatGWZonalIsolatedImpactAlarms() {
        return java.util.Optional.ofNullable((java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm>)software.amazon.jsii.Kernel.get(this, "natGWZonalIsolatedImpactAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class)))).map(java.util.Collections::unmodifiableMap).orElse(null);
    }

    @Override
    public void setNatGWZonalIsolatedImpactAlarms(final @org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm> value) {
        software.amazon.jsii.Kernel.set(this, "natGWZonalIsolatedImpactAlarms", value);
    }

    /**
     * A fluent builder for {@link BasicServiceMultiAZObservability}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<BasicServiceMultiAZObservability> {
        /**
         * Settings are collected in a props builder and are only validated when build() runs.
         */
        private final software.constructs.Construct scope;
        private final java.lang.String id;
        private final io.github.vellefen.multiazobservability.BasicServiceMultiAZObservabilityProps.Builder props;

        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            return new Builder(scope, id);
        }

        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
            // Each construct builder gets its own empty props builder, so settings never carry
            // over from one builder to another.
            this.props = new io.github.vellefen.multiazobservability.BasicServiceMultiAZObservabilityProps.Builder();
        }

        /**
         * How many Datapoints must be in alarm for the alarm to go alarm. This number must be lower than or equal to {@code evaluationPeriods}.
         * <p>
         * @return {@code this}
         * @param datapointsToAlarm How many Datapoints must be in alarm for the alarm to go alarm. This parameter is required.
         */
        public Builder datapointsToAlarm(final java.lang.Number datapointsToAlarm) {
            // Only stored here, with no check against evaluationPeriods. For example, 3 with
            // evaluationPeriods 5 means 3 breaching datapoints out of the last 5 periods.
            this.props.datapointsToAlarm(datapointsToAlarm);
            return this;
        }
        /**
         * How many Evaluation Periods should be observed.
         * <p>
         * @return {@code this}
         * @param evaluationPeriods How many Evaluation Periods should be observed. This parameter is required.
         */
        public Builder evaluationPeriods(final java.lang.Number evaluationPeriods) {
            this.props.evaluationPeriods(evaluationPeriods);
            return this;
        }
        /**
         * What is being observed.
         * <p>
         * @return {@code this}
         * @param serviceName What is being observed. This parameter is required.
         */
        public Builder serviceName(final java.lang.String serviceName) {
            this.props.serviceName(serviceName);
            return this;
        }
        /**
         * Configuration properties for ApplicationLoadBalancerDetection.
         * <p>
         * @return {@code this}
         */
        public Builder applicationLoadBalancerProps(final io.github.vellefen.multiazobservability.ApplicationLoadBalancerDetectionProps applicationLoadBalancerProps) {
            this.props.applicationLoadBalancerProps(applicationLoadBalancerProps);
            return this;
        }
        /**
         * Which SSM Param to use for assets bucket.
         * <p>
         * @return {@code this}
         */
        public Builder assetsBucketParameterName(final java.lang.String assetsBucketParameterName) {
            this.props.assetsBucketParameterName(assetsBucketParameterName);
            return this;
        }
        /**
         * Which SSM Param to use for assets bucket prefix.
         * <p>
         * @return {@code this}
         */
        public Builder assetsBucketPrefixParameterName(final java.lang.String assetsBucketPrefixParameterName) {
            this.props.assetsBucketPrefixParameterName(assetsBucketPrefixParameterName);
            return this;
        }
        /**
         * Whether to create a new dashboard.
         * <p>
         * @return {@code this}
         */
        public Builder createDashboard(final java.lang.Boolean createDashboard) {
            this.props.createDashboard(createDashboard);
            return this;
        }
        /**
         * @return {@code this}
         */
        public Builder interval(final software.amazon.awscdk.Duration interval) {
            this.props.interval(interval);
            return this;
        }
        /**
         * Configuration properties for NAT gateway detection.
         * <p>
         * @return {@code this}
         */
        public Builder natGatewayProps(final io.github.vellefen.multiazobservability.NatGatewayDetectionProps natGatewayProps) {
            this.props.natGatewayProps(natGatewayProps);
            return this;
        }
        /**
         * @return {@code this}
         */
        public Builder period(final software.amazon.awscdk.Duration period) {
            this.props.period(period);
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link BasicServiceMultiAZObservability}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public io.github.vellefen.multiazobservability.BasicServiceMultiAZObservability build() {
            // props.build() runs first and throws NullPointerException if datapointsToAlarm,
            // evaluationPeriods or serviceName was never set, so in that case nothing is added to
            // scope. Each successful call creates a new construct with the same scope and id.
            return new io.github.vellefen.multiazobservability.BasicServiceMultiAZObservability(
                this.scope,
                this.id,
                this.props.build()
            );
        }
    }
}
