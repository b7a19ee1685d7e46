package io.github.vellefen.multiazobservability;

/**
 * Creates alarms, rules and dashboards for an instrumented service: per operation and AZ, per operation, and for the service.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.InstrumentedServiceMultiAZObservability")
public class InstrumentedServiceMultiAZObservability extends software.constructs.Construct implements io.github.vellefen.multiazobservability.IInstrumentedServiceMultiAZObservability {

    /**
     * Wraps an object that already exists on the jsii side.
     */
    protected InstrumentedServiceMultiAZObservability(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected InstrumentedServiceMultiAZObservability(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope This parameter is required.
     * @param id This parameter is required.
     * @param props This parameter is required.
     */
    public InstrumentedServiceMultiAZObservability(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.InstrumentedServiceMultiAZObservabilityProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The jsii engine creates the backing construct, which builds every alarm in its constructor.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * The alarms and rules of each operation, keyed by operation name.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, io.github.vellefen.multiazobservability.IOperationAlarmsAndRules> getPerOperationAlarmsAndRules() {
        return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "perOperationAlarmsAndRules", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IOperationAlarmsAndRules.class))));
    }

    /**
     * The zonal impact alarms of each operation, keyed by operation name, then AZ name.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm>> getPerOperationZonalImpactAlarms() {
        // Only the outer map is read-only.
        return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "perOperationZonalImpactAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class)))));
    }

    /**
     * The service alarms.
     */
    @Override
    public @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IServiceAlarmsAndRules getServiceAlarms() {
        return software.amazon.jsii.Kernel.get(this, "serviceAlarms", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IServiceAlarmsAndRules.class));
    }

    /**
     * The log group of the canary function, or null when no canary is created.
     */
    @Override
    public @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.logs.ILogGroup getCanaryLogGroup() {
        return software.amazon.jsii.Kernel.get(this, "canaryLogGroup", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.logs.ILogGroup.class));
    }

    /**
     * One dashboard per operation, or null when dashboards are not created.
     */
    @Override
    public @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.cloudwatch.Dashboard> getOperationDashboards() {
        return java.util.Optional.ofNullable((java.util.List<software.amazon.awscdk.services.cloudwatch.Dashboard>)software.amazon.jsii.Kernel.get(this, "operationDashboards", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Dashboard.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
    }

    /**
     * The service dashboard, or null when dashboards are not created.
     */
    @Override
    public @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.Dashboard getServiceDashboard() {
        return software.amazon.jsii.Kernel.get(this, "serviceDashboard", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Dashboard.class));
    }

    /**
     * A fluent builder for {@link InstrumentedServiceMultiAZObservability}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<InstrumentedServiceMultiAZObservability> {
        /**
         * Settings are collected in a props builder and are only validated when build() runs.
         */
        private final software.constructs.Construct scope;
        private final java.lang.String id;
        private final io.github.vellefen.multiazobservability.InstrumentedServiceMultiAZObservabilityProps.Builder props;

        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            return new Builder(scope, id);
        }

        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
            this.props = new io.github.vellefen.multiazobservability.InstrumentedServiceMultiAZObservabilityProps.Builder();
        }

        /**
         * @return {@code this}
         * @param service The instrumented service to monitor. This parameter is required.
         */
        public Builder service(final io.github.vellefen.multiazobservability.IService service) {
            this.props.service(service);
            return this;
        }
        /**
         * @return {@code this}
         * @param assetsBucketParameterName The name of the parameter holding the assets bucket.
         */
        public Builder assetsBucketParameterName(final java.lang.String assetsBucketParameterName) {
            this.props.assetsBucketParameterName(assetsBucketParameterName);
            return this;
        }
        /**
         * @return {@code this}
         * @param assetsBucketPrefixParameterName The name of the parameter holding the assets bucket prefix.
         */
        public Builder assetsBucketPrefixParameterName(final java.lang.String assetsBucketPrefixParameterName) {
            this.props.assetsBucketPrefixParameterName(assetsBucketPrefixParameterName);
            return this;
        }
        /**
         * @return {@code this}
         * @param availabilityOutlierDetectionAlgorithm Algorithm for detecting availability outliers across AZs.
         */
        public Builder availabilityOutlierDetectionAlgorithm(final io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm availabilityOutlierDetectionAlgorithm) {
            this.props.availabilityOutlierDetectionAlgorithm(availabilityOutlierDetectionAlgorithm);
            return this;
        }
        /**
         * @return {@code this}
         * @param availabilityOutlierThreshold Threshold for availability outlier detection.
         */
        public Builder availabilityOutlierThreshold(final java.lang.Number availabilityOutlierThreshold) {
            this.props.availabilityOutlierThreshold(availabilityOutlierThreshold);
            return this;
        }
        /**
         * @return {@code this}
         * @param createDashboards Whether to create dashboards.
         */
        public Builder createDashboards(final java.lang.Boolean createDashboards) {
            this.props.createDashboards(createDashboards);
            return this;
        }
        /**
         * @return {@code this}
         * @param interval The period of graphed metrics.
         */
        public Builder interval(final software.amazon.awscdk.Duration interval) {
            this.props.interval(interval);
            return this;
        }
        /**
         * @return {@code this}
         * @param latencyOutlierDetectionAlgorithm Algorithm for detecting latency outliers across AZs.
         */
        public Builder latencyOutlierDetectionAlgorithm(final io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm latencyOutlierDetectionAlgorithm) {
            this.props.latencyOutlierDetectionAlgorithm(latencyOutlierDetectionAlgorithm);
            return this;
        }
        /**
         * @return {@code this}
         * @param latencyOutlierMetricAggregation Metric aggregation type for latency outlier detection.
         */
        public Builder latencyOutlierMetricAggregation(final io.github.vellefen.multiazobservability.LatencyOutlierMetricAggregation latencyOutlierMetricAggregation) {
            this.props.latencyOutlierMetricAggregation(latencyOutlierMetricAggregation);
            return this;
        }
        /**
         * @return {@code this}
         * @param latencyOutlierThreshold Threshold for latency outlier detection.
         */
        public Builder latencyOutlierThreshold(final java.lang.Number latencyOutlierThreshold) {
            this.props.latencyOutlierThreshold(latencyOutlierThreshold);
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link InstrumentedServiceMultiAZObservability}
         * @throws NullPointerException if the service was not provided
         */
        @Override
        public io.github.vellefen.multiazobservability.InstrumentedServiceMultiAZObservability build() {
            return new io.github.vellefen.multiazobservability.InstrumentedServiceMultiAZObservability(
                this.scope,
                this.id,
                this.props.build()
            );
        }
    }
}
