package io.github.vellefen.multiazobservability;

/**
 * Represents a single operation (API) of a service.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.Operation")
public class Operation extends software.amazon.jsii.JsiiObject implements IOperation {

    /**
     * Used when the kernel hands back a reference to an object that already exists on its side.
     */
    protected Operation(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses pick how the underlying object is initialized without going through the
     * props constructor.
     */
    protected Operation(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Constructor for Operation
     *
     * @param props - props to be used to create a new instance of Operation. Required
     */
    public Operation(final @org.jetbrains.annotations.NotNull OperationProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The operation copies the props. It is registered with its service only through
        // service.addOperation(op).
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Indicates whether this operation is critical or not.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.Boolean getCritical() {
        // Read from the kernel on every call, so the value is never cached on the Java side.
        return software.amazon.jsii.Kernel.get(this, "critical", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
    }

    /**
     * The http methods of the operation.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.List<java.lang.String> getHttpMethods() {
        // The list is returned read-only.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "httpMethods", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
    }

    /**
     * Name for operation
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getOperationName() {
        return software.amazon.jsii.Kernel.get(this, "operationName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * Path for the operation (e.g. /api/payment)
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getPath() {
        return software.amazon.jsii.Kernel.get(this, "path", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * Server-side availability details.
     */
    @Override
    public @org.jetbrains.annotations.NotNull IOperationAvailabilityMetricDetails getServerSideAvailabilityMetricDetails() {
        return software.amazon.jsii.Kernel.get(this, "serverSideAvailabilityMetricDetails", software.amazon.jsii.NativeType.forClass(IOperationAvailabilityMetricDetails.class));
    }

    /**
     * Server-side latency details.
     */
    @Override
    public @org.jetbrains.annotations.NotNull IOperationLatencyMetricDetails getServerSideLatencyMetricDetails() {
        return software.amazon.jsii.Kernel.get(this, "serverSideLatencyMetricDetails", software.amazon.jsii.NativeType.forClass(IOperationLatencyMetricDetails.class));
    }

    /**
     * Which service provides this operation (parent)
     */
    @Override
    public @org.jetbrains.annotations.NotNull IService getService() {
        return software.amazon.jsii.Kernel.get(this, "service", software.amazon.jsii.NativeType.forClass(IService.class));
    }

    /**
     * Indicates the per operation metrics on the canary provided by the service team
     */
    @Override
    public @org.jetbrains.annotations.Nullable ICanaryMetrics getCanaryMetricDetails() {
        return software.amazon.jsii.Kernel.get(this, "canaryMetricDetails", software.amazon.jsii.NativeType.forClass(ICanaryMetrics.class));
    }

    /**
     * Availability canary metrics for this operation.
     */
    @Override
    public @org.jetbrains.annotations.Nullable ICanaryTestAvailabilityMetricsOverride getCanaryTestAvailabilityMetricsOverride() {
        // Typed as IOperation declares it. The props take the wider ICanaryTestMetricsOverride.
        return software.amazon.jsii.Kernel.get(this, "canaryTestAvailabilityMetricsOverride", software.amazon.jsii.NativeType.forClass(ICanaryTestAvailabilityMetricsOverride.class));
    }

    /**
     * Latency canary metrics for this operation.
     */
    @Override
    public @org.jetbrains.annotations.Nullable ICanaryTestLatencyMetricsOverride getCanaryTestLatencyMetricsOverride() {
        return software.amazon.jsii.Kernel.get(this, "canaryTestLatencyMetricsOverride", software.amazon.jsii.NativeType.forClass(ICanaryTestLatencyMetricsOverride.class));
    }

    /**
     * Optional canary test settings.
     */
    @Override
    public @org.jetbrains.annotations.Nullable AddCanaryTestProps getCanaryTestProps() {
        return software.amazon.jsii.Kernel.get(this, "canaryTestProps", software.amazon.jsii.NativeType.forClass(AddCanaryTestProps.class));
    }

    /**
     * Whether this operation opts out of the canary created by the service.
     */
    @Override
    public @org.jetbrains.annotations.Nullable java.lang.Boolean getOptOutOfServiceCreatedCanary() {
        // Null when unset, which is distinct from false.
        return software.amazon.jsii.Kernel.get(this, "optOutOfServiceCreatedCanary", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
    }

    /**
     * Indicates the per operation contributor insights rule details.
     */
    @Override
    public @org.jetbrains.annotations.Nullable IContributorInsightRuleDetails getServerSideContributorInsightRuleDetails() {
        return software.amazon.jsii.Kernel.get(this, "serverSideContributorInsightRuleDetails", software.amazon.jsii.NativeType.forClass(IContributorInsightRuleDetails.class));
    }

    /**
     * A fluent builder for {@link Operation}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<Operation> {
        /**
         * Values collect in an OperationProps builder, and nothing is checked until build().
         */
        private final OperationProps.Builder props = new OperationProps.Builder();

        public static Builder create() {
            return new Builder();
        }

        /**
         * The constructor is private, so create() is the only way to get a builder.
         */
        private Builder() {
        }

        /**
         * Sets the value of {@link OperationProps#getCritical}
         * @param critical Is this functionality critical to core business functionality? Required.
         * @return {@code this}
         */
        public Builder critical(java.lang.Boolean critical) {
            this.props.critical(critical);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getHttpMethods}
         * @param httpMethods what http methods exist at that path. Required.
         * @return {@code this}
         */
        public Builder httpMethods(java.util.List<java.lang.String> httpMethods) {
            this.props.httpMethods(httpMethods);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getOperationName}
         * @param operationName Customer-friendly operation name e.g. CreatePayment. Required.
         * @return {@code this}
         */
        public Builder operationName(java.lang.String operationName) {
            this.props.operationName(operationName);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getPath}
         * @param path a string representing the resource name (e.g. /store/{storeId}/product). Required.
         * @return {@code this}
         */
        public Builder path(java.lang.String path) {
            this.props.path(path);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getServerSideAvailabilityMetricDetails}
         * @param serverSideAvailabilityMetricDetails details for the metrics used in the server-side service availability. Required.
         * @return {@code this}
         */
        public Builder serverSideAvailabilityMetricDetails(IOperationAvailabilityMetricDetails serverSideAvailabilityMetricDetails) {
            this.props.serverSideAvailabilityMetricDetails(serverSideAvailabilityMetricDetails);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getServerSideLatencyMetricDetails}
         * @param serverSideLatencyMetricDetails details for the metrics used in the server-side service latency. Required.
         * @return {@code this}
         */
        public Builder serverSideLatencyMetricDetails(IOperationLatencyMetricDetails serverSideLatencyMetricDetails) {
            this.props.serverSideLatencyMetricDetails(serverSideLatencyMetricDetails);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getService}
         * @param service service to which this operation belongs. Required.
         * @return {@code this}
         */
        public Builder service(IService service) {
            this.props.service(service);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getCanaryMetricDetails}
         * @param canaryMetricDetails canary metric details.
         * @return {@code this}
         */
        public Builder canaryMetricDetails(ICanaryMetrics canaryMetricDetails) {
            this.props.canaryMetricDetails(canaryMetricDetails);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getCanaryTestAvailabilityMetricsOverride}
         * @param canaryTestAvailabilityMetricsOverride optionally override the canary availability metrics.
         * @return {@code this}
         */
        public Builder canaryTestAvailabilityMetricsOverride(ICanaryTestMetricsOverride canaryTestAvailabilityMetricsOverride) {
            this.props.canaryTestAvailabilityMetricsOverride(canaryTestAvailabilityMetricsOverride);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getCanaryTestLatencyMetricsOverride}
         * @param canaryTestLatencyMetricsOverride optionally override the canary latency metrics.
         * @return {@code this}
         */
        public Builder canaryTestLatencyMetricsOverride(ICanaryTestMetricsOverride canaryTestLatencyMetricsOverride) {
            this.props.canaryTestLatencyMetricsOverride(canaryTestLatencyMetricsOverride);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getCanaryTestProps}
         * @param canaryTestProps optional AddCanaryTestProps to use when creating a new canary test for this operation.
         * @return {@code this}
         */
        public Builder canaryTestProps(AddCanaryTestProps canaryTestProps) {
            this.props.canaryTestProps(canaryTestProps);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getOptOutOfServiceCreatedCanary}
         * @param optOutOfServiceCreatedCanary true to indicate that the operation does not need a service-created canary.
         * @return {@code this}
         */
        public Builder optOutOfServiceCreatedCanary(java.lang.Boolean optOutOfServiceCreatedCanary) {
            this.props.optOutOfServiceCreatedCanary(optOutOfServiceCreatedCanary);
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getServerSideContributorInsightRuleDetails}
         * @param serverSideContributorInsightRuleDetails details for the server-side Contributor Insight Rule metrics.
         * @return {@code this}
         */
        public Builder serverSideContributorInsightRuleDetails(IContributorInsightRuleDetails serverSideContributorInsightRuleDetails) {
            this.props.serverSideContributorInsightRuleDetails(serverSideContributorInsightRuleDetails);
            return this;
        }

        /**
         * Builds the configured instance.
         *
         * @return a new instance of {@link Operation}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public Operation build() {
            // props.build() runs first, so a missing required value fails there, before any
            // Operation or kernel object is created.
            return new Operation(
                this.props.build()
            );
        }
    }
}
