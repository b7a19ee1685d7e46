package io.github.vellefen.multiazobservability;

/**
 * Configuration properties for CW alarms and synthetics.
 * <p>
 * This interface consolidates all the parameters needed to create
 * CloudWatch alarms and CloudWatch Synthetics canaries for an operation.
 *
 * @struct
 * @stability external
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.OperationProps")
@software.amazon.jsii.Jsii.Proxy(OperationProps.Jsii$Proxy.class)
public interface OperationProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Is this functionality critical to core business
     * functionality? Note, that Critical is an override. If an operation is marked
     * critical:true, all canaries for the operation will have critical set.
     * However, if an operation is marked critical:false, an individual canary that
     * is defined as critical will have critical=true. See the documentation in the
     * Service class.
     * <p>
     * @stability external
     */
    @org.jetbrains.annotations.NotNull java.lang.Boolean getCritical();

    /**
     * what http methods exist at that path.
     * <p>
     * @stability external
     */
    @org.jetbrains.annotations.NotNull java.util.List<java.lang.String> getHttpMethods();

    /**
     * Customer-friendly operation name e.g. CreatePayment.
     * <p>
     * @stability external
     */
    @org.jetbrains.annotations.NotNull java.lang.String getOperationName();

    /**
     * a string representing the resource name (e.g. /store/{storeId}/product, required).
     * <p>
     * @stability external
     */
    @org.jetbrains.annotations.NotNull java.lang.String getPath();

    /**
     * details for the metrics used in the server-side service availability.
     * <p>
     * @stability external
     */
    @org.jetbrains.annotations.NotNull IOperationAvailabilityMetricDetails getServerSideAvailabilityMetricDetails();

    /**
     * details for the metrics used in the server-side service latency.
     * <p>
     * @stability external
     */
    @org.jetbrains.annotations.NotNull IOperationLatencyMetricDetails getServerSideLatencyMetricDetails();

    /**
     * service to which this operation belongs.
     * <p>
     * @stability external
     */
    @org.jetbrains.annotations.NotNull IService getService();

    /**
     * canary metric details. These are used to adjust the default canary representation, dimensions etc. of canary availability and latency metrics.
     * Note that the Canary Test Override parameters override these values. So, if you have a canary override for a canaryAvailability, the canaryMetricDetails.canaryAvailability
     * value will be ignored.
     * <p>
     * @default- undefined
     * @stability external
     */
    default @org.jetbrains.annotations.Nullable ICanaryMetrics getCanaryMetricDetails() {
        // Null means no canary metric details were given. The builder-created proxy overrides this
        // getter and returns null in the same case, so callers must handle null either way.
        return null;
    }

    /**
     * optionally override the canary availability metrics when calling addCanaryTest().
     * If for example, the default canary metrics should be overridden with a function call of
     * AddCanaryTestProps.createLambdaCanaryTest, the lambda representation must be
     * overridden here if it is different than the default.
     * <p>
     * @stability external
     */
    default @org.jetbrains.annotations.Nullable ICanaryTestMetricsOverride getCanaryTestAvailabilityMetricsOverride() {
        // Null means no availability override, and the canary metric details, if any, apply
        // instead.
        return null;
    }

    /**
     * optionally override the canary latency metrics when calling addCanaryTest().
     * If for example, the operation does not return a fault count at the beginning of the path,
     * but does in fact return a count at the end of the path, a balance canary test must be supported,
     * and the latency metric representation at the start and end of the path must be overridden.
     * <p>
     * @stability external
     */
    default @org.jetbrains.annotations.Nullable ICanaryTestMetricsOverride getCanaryTestLatencyMetricsOverride() {
        return null;
    }

    /**
     * optional AddCanaryTestProps to use when creating a new canary test for this operation.
     * If present, these props are used in the call to service.addCanaryTest() with the operation name.
     * <p>
     * @default- undefined
     * @stability external
     */
    default @org.jetbrains.annotations.Nullable AddCanaryTestProps getCanaryTestProps() {
        return null;
    }

    /**
     * true to indicate that the operation does not need a service-created canary created for it. If set to true, the canary is expected to be created by the customer
     * or handled to create a dashboard and alarm.
     * <p>
     * @stability external
     */
    default @org.jetbrains.annotations.Nullable java.lang.Boolean getOptOutOfServiceCreatedCanary() {
        // Null is distinct from false here. It means the option was never set, and the JSON form
        // leaves the key out altogether.
        return null;
    }

    /**
     * details for the server-side Contributor Insight Rule metrics used to get a perc of remote (server-side)
     * errors in the server-side service.
     * <p>
     * @default- undefined
     * @stability external
     */
    default @org.jetbrains.annotations.Nullable IContributorInsightRuleDetails getServerSideContributorInsightRuleDetails() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link OperationProps}
     * @stability external
     */
    static OperationProps.Builder builder() {
        // Each call returns a new, empty builder, so nothing is shared between builders.
        return new OperationProps.Builder();
    }

    /**
     * A builder for {@link OperationProps}
     *
     * @stability external
     */
    public static final class Builder implements software.amazon.jsii.Builder<OperationProps> {
        /**
         * Every field starts as null. The seven required ones must be set before build(); the
         * other six may stay null.
         */
        java.lang.Boolean critical;
        java.util.List<java.lang.String> httpMethods;
        java.lang.String operationName;
        java.lang.String path;
        IOperationAvailabilityMetricDetails serverSideAvailabilityMetricDetails;
        IOperationLatencyMetricDetails serverSideLatencyMetricDetails;
        IService service;
        ICanaryMetrics canaryMetricDetails;
        ICanaryTestMetricsOverride canaryTestAvailabilityMetricsOverride;
        ICanaryTestMetricsOverride canaryTestLatencyMetricsOverride;
        AddCanaryTestProps canaryTestProps;
        java.lang.Boolean optOutOfServiceCreatedCanary;
        IContributorInsightRuleDetails serverSideContributorInsightRuleDetails;

        /**
         * Sets the value of {@link OperationProps#getCritical}
         * @param critical Is this functionality critical to core business
         * functionality? Note, that Critical is an override. If an operation is marked
         * critical:true, all canaries for the operation will have critical set.
         * However, if an operation is marked critical:false, an individual canary that
         * is defined as critical will have critical=true. See the documentation in the
         * Service class. This parameter is required.
         * @return {@code this}
         */
        public OperationProps.Builder critical(java.lang.Boolean critical) {
            // No check is made here. Passing null simply clears the value, and for a required
            // property that only shows up later as a failure in build().
            this.critical = critical;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getHttpMethods}
         * @param httpMethods what http methods exist at that path. This parameter is required.
         * @return {@code this}
         */
        public OperationProps.Builder httpMethods(java.util.List<java.lang.String> httpMethods) {
            // The list is kept as the same reference that was passed in, and the built object
            // holds that reference too. Later changes to that list are therefore visible through
            // getHttpMethods, equals and hashCode.
            this.httpMethods = httpMethods;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getOperationName}
         * @param operationName Customer-friendly operation name e.g. CreatePayment. This parameter is required.
         * @return {@code this}
         */
        public OperationProps.Builder operationName(java.lang.String operationName) {
            this.operationName = operationName;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getPath}
         * @param path a string representing the resource name (e.g. /store/{storeId}/product, required). This parameter is required.
         * @return {@code this}
         */
        public OperationProps.Builder path(java.lang.String path) {
            this.path = path;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getServerSideAvailabilityMetricDetails}
         * @param serverSideAvailabilityMetricDetails details for the metrics used in the server-side service availability. This parameter is required.
         * @return {@code this}
         */
        public OperationProps.Builder serverSideAvailabilityMetricDetails(IOperationAvailabilityMetricDetails serverSideAvailabilityMetricDetails) {
            this.serverSideAvailabilityMetricDetails = serverSideAvailabilityMetricDetails;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getServerSideLatencyMetricDetails}
         * @param serverSideLatencyMetricDetails details for the metrics used in the server-side service latency. This parameter is required.
         * @return {@code this}
         */
        public OperationProps.Builder serverSideLatencyMetricDetails(IOperationLatencyMetricDetails serverSideLatencyMetricDetails) {
            this.serverSideLatencyMetricDetails = serverSideLatencyMetricDetails;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getService}
         * @param service service to which this operation belongs. This parameter is required.
         * @return {@code this}
         */
        public OperationProps.Builder service(IService service) {
            this.service = service;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getCanaryMetricDetails}
         * @param canaryMetricDetails canary metric details. These are used to adjust the default canary representation, dimensions etc. of canary availability and latency metrics.
         * Note that the Canary Test Override parameters override these values. So, if you have a canary override for a canaryAvailability, the canaryMetricDetails.canaryAvailability
         * value will be ignored.
         * @return {@code this}
         */
        public OperationProps.Builder canaryMetricDetails(ICanaryMetrics canaryMetricDetails) {
            this.canaryMetricDetails = canaryMetricDetails;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getCanaryTestAvailabilityMetricsOverride}
         * @param canaryTestAvailabilityMetricsOverride optionally override the canary availability metrics when calling addCanaryTest().
         * If for example, the default canary metrics should be overridden with a function call of
         * AddCanaryTestProps.createLambdaCanaryTest, the lambda representation must be
         * overridden here if it is different than the default.
         * @return {@code this}
         */
        public OperationProps.Builder canaryTestAvailabilityMetricsOverride(ICanaryTestMetricsOverride canaryTestAvailabilityMetricsOverride) {
            this.canaryTestAvailabilityMetricsOverride = canaryTestAvailabilityMetricsOverride;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getCanaryTestLatencyMetricsOverride}
         * @param canaryTestLatencyMetricsOverride optionally override the canary latency metrics when calling addCanaryTest().
         * If for example, the operation does not return a fault count at the beginning of the path,
         * but does in fact return a count at the end of the path, a balance canary test must be supported,
         * and the latency metric representation at the start and end of the path must be overridden.
         * @return {@code this}
         */
        public OperationProps.Builder canaryTestLatencyMetricsOverride(ICanaryTestMetricsOverride canaryTestLatencyMetricsOverride) {
            this.canaryTestLatencyMetricsOverride = canaryTestLatencyMetricsOverride;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getCanaryTestProps}
         * @param canaryTestProps optional AddCanaryTestProps to use when creating a new canary test for this operation.
         * If present, these props are used in the call to service.addCanaryTest() with the operation name.
         * @return {@code this}
         */
        public OperationProps.Builder canaryTestProps(AddCanaryTestProps canaryTestProps) {
            this.canaryTestProps = canaryTestProps;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getOptOutOfServiceCreatedCanary}
         * @param optOutOfServiceCreatedCanary true to indicate that the operation does not need a service-created canary created for it. If set to true, the canary is expected to be created by the customer
         * or handled to create a dashboard and alarm.
         * @return {@code this}
         */
        public OperationProps.Builder optOutOfServiceCreatedCanary(java.lang.Boolean optOutOfServiceCreatedCanary) {
            this.optOutOfServiceCreatedCanary = optOutOfServiceCreatedCanary;
            return this;
        }

        /**
         * Sets the value of {@link OperationProps#getServerSideContributorInsightRuleDetails}
         * @param serverSideContributorInsightRuleDetails details for the server-side Contributor Insight Rule metrics used to get a perc of remote (server-side)
         * errors in the server-side service.
         * @return {@code this}
         */
        public OperationProps.Builder serverSideContributorInsightRuleDetails(IContributorInsightRuleDetails serverSideContributorInsightRuleDetails) {
            this.serverSideContributorInsightRuleDetails = serverSideContributorInsightRuleDetails;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link OperationProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public OperationProps build() {
            // All checking happens inside the proxy constructor. A builder missing any of
            // critical, httpMethods, operationName, path, the two server-side metric details or
            // service fails at this call, not when the setter runs.
            return new OperationProps.Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link OperationProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements OperationProps {
        /**
         * All fields are final and assigned exactly once, in one of the two constructors. The
         * getters below do no other work.
         */
        private final java.lang.Boolean critical;
        private final java.util.List<java.lang.String> httpMethods;
        private final java.lang.String operationName;
        private final java.lang.String path;
        private final IOperationAvailabilityMetricDetails serverSideAvailabilityMetricDetails;
        private final IOperationLatencyMetricDetails serverSideLatencyMetricDetails;
        private final IService service;
        private final ICanaryMetrics canaryMetricDetails;
        private final ICanaryTestMetricsOverride canaryTestAvailabilityMetricsOverride;
        private final ICanaryTestMetricsOverride canaryTestLatencyMetricsOverride;
        private final AddCanaryTestProps canaryTestProps;
        private final java.lang.Boolean optOutOfServiceCreatedCanary;
        private final IContributorInsightRuleDetails serverSideContributorInsightRuleDetails;

        /**
         * Constructor that initializes the object based on values retrieved from the jsii managed object.
         * @param objRef Reference to the jsii managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Every property is read from the jsii kernel once, here, and kept in a final field.
            // The getters return these stored values and never go back to the kernel, so this
            // object shows the state as it was at construction.
            super(objRef);
            this.critical = software.amazon.jsii.Kernel.get(this, "critical", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.httpMethods = software.amazon.jsii.Kernel.get(this, "httpMethods", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)));
            this.operationName = software.amazon.jsii.Kernel.get(this, "operationName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.path = software.amazon.jsii.Kernel.get(this, "path", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.serverSideAvailabilityMetricDetails = software.amazon.jsii.Kernel.get(this, "serverSideAvailabilityMetricDetails", software.amazon.jsii.NativeType.forClass(IOperationAvailabilityMetricDetails.class));
            this.serverSideLatencyMetricDetails = software.amazon.jsii.Kernel.get(this, "serverSideLatencyMetricDetails", software.amazon.jsii.NativeType.forClass(IOperationLatencyMetricDetails.class));
            this.service = software.amazon.jsii.Kernel.get(this, "service", software.amazon.jsii.NativeType.forClass(IService.class));
            this.canaryMetricDetails = software.amazon.jsii.Kernel.get(this, "canaryMetricDetails", software.amazon.jsii.NativeType.forClass(ICanaryMetrics.class));
            this.canaryTestAvailabilityMetricsOverride = software.amazon.jsii.Kernel.get(this, "canaryTestAvailabilityMetricsOverride", software.amazon.jsii.NativeType.forClass(ICanaryTestMetricsOverride.class));
            this.canaryTestLatencyMetricsOverride = software.amazon.jsii.Kernel.get(this, "canaryTestLatencyMetricsOverride", software.amazon.jsii.NativeType.forClass(ICanaryTestMetricsOverride.class));
            this.canaryTestProps = software.amazon.jsii.Kernel.get(this, "canaryTestProps", software.amazon.jsii.NativeType.forClass(AddCanaryTestProps.class));
            this.optOutOfServiceCreatedCanary = software.amazon.jsii.Kernel.get(this, "optOutOfServiceCreatedCanary", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.serverSideContributorInsightRuleDetails = software.amazon.jsii.Kernel.get(this, "serverSideContributorInsightRuleDetails", software.amazon.jsii.NativeType.forClass(IContributorInsightRuleDetails.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final OperationProps.Builder builder) {
            // This path fills the object from Java-side values instead of reading them from an
            // existing kernel object.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Required values are checked in declaration order, so when several are missing the
            // NullPointerException names only the first one, for example "critical is required".
            // This is the only place the required rule is enforced, because the builder setters
            // accept null.
            this.critical = java.util.Objects.requireNonNull(builder.critical, "critical is required");
            this.httpMethods = java.util.Objects.requireNonNull(builder.httpMethods, "httpMethods is required");
            this.operationName = java.util.Objects.requireNonNull(builder.operationName, "operationName is required");
            this.path = java.util.Objects.requireNonNull(builder.path, "path is required");
            this.serverSideAvailabilityMetricDetails = java.util.Objects.requireNonNull(builder.serverSideAvailabilityMetricDetails, "serverSideAvailabilityMetricDetails is required");
            this.serverSideLatencyMetricDetails = java.util.Objects.requireNonNull(builder.serverSideLatencyMetricDetails, "serverSideLatencyMetricDetails is required");
            this.service = java.util.Objects.requireNonNull(builder.service, "service is required");
            // Optional values are taken as they are. Null stays null and means unset, which
            // matches what the interface defaults return.
            this.canaryMetricDetails = builder.canaryMetricDetails;
            this.canaryTestAvailabilityMetricsOverride = builder.canaryTestAvailabilityMetricsOverride;
            this.canaryTestLatencyMetricsOverride = builder.canaryTestLatencyMetricsOverride;
            this.canaryTestProps = builder.canaryTestProps;
            this.optOutOfServiceCreatedCanary = builder.optOutOfServiceCreatedCanary;
            this.serverSideContributorInsightRuleDetails = builder.serverSideContributorInsightRuleDetails;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final java.lang.Boolean getCritical() {
            // The stored value is returned as is. For the seven required properties it is non-null
            // when the object came from the builder.
            return this.critical;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final java.util.List<java.lang.String> getHttpMethods() {
            return this.httpMethods;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final java.lang.String getOperationName() {
            return this.operationName;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final java.lang.String getPath() {
            return this.path;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final IOperationAvailabilityMetricDetails getServerSideAvailabilityMetricDetails() {
            return this.serverSideAvailabilityMetricDetails;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final IOperationLatencyMetricDetails getServerSideLatencyMetricDetails() {
            return this.serverSideLatencyMetricDetails;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final IService getService() {
            return this.service;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final ICanaryMetrics getCanaryMetricDetails() {
            return this.canaryMetricDetails;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final ICanaryTestMetricsOverride getCanaryTestAvailabilityMetricsOverride() {
            return this.canaryTestAvailabilityMetricsOverride;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final ICanaryTestMetricsOverride getCanaryTestLatencyMetricsOverride() {
            return this.canaryTestLatencyMetricsOverride;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final AddCanaryTestProps getCanaryTestProps() {
            return this.canaryTestProps;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final java.lang.Boolean getOptOutOfServiceCreatedCanary() {
            return this.optOutOfServiceCreatedCanary;
        }

        /**
         * {@inheritDoc}
         *
         * @stability external
         */
        @Override
        public final IContributorInsightRuleDetails getServerSideContributorInsightRuleDetails() {
            return this.serverSideContributorInsightRuleDetails;
        }

        /**
         * @stability external
         */
        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // Produces the jsii wire form: an object with a single "$jsii.struct" key. Its value
            // holds the type name under "fqn" and the properties under "data". For a props object
            // with only the required values set, data has exactly seven keys.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            data.set("critical", om.valueToTree(this.getCritical()));
            data.set("httpMethods", om.valueToTree(this.getHttpMethods()));
            data.set("operationName", om.valueToTree(this.getOperationName()));
            data.set("path", om.valueToTree(this.getPath()));
            data.set("serverSideAvailabilityMetricDetails", om.valueToTree(this.getServerSideAvailabilityMetricDetails()));
            data.set("serverSideLatencyMetricDetails", om.valueToTree(this.getServerSideLatencyMetricDetails()));
            data.set("service", om.valueToTree(this.getService()));
            // Each optional property is written only when it is set. An unset value is left out of
            // the JSON entirely rather than appearing as an explicit null. The seven required
            // properties above are always written.
            if (this.getCanaryMetricDetails() != null) {
                data.set("canaryMetricDetails", om.valueToTree(this.getCanaryMetricDetails()));
            }
            if (this.getCanaryTestAvailabilityMetricsOverride() != null) {
                data.set("canaryTestAvailabilityMetricsOverride", om.valueToTree(this.getCanaryTestAvailabilityMetricsOverride()));
            }
            if (this.getCanaryTestLatencyMetricsOverride() != null) {
                data.set("canaryTestLatencyMetricsOverride", om.valueToTree(this.getCanaryTestLatencyMetricsOverride()));
            }
            if (this.getCanaryTestProps() != null) {
                data.set("canaryTestProps", om.valueToTree(this.getCanaryTestProps()));
            }
            if (this.getOptOutOfServiceCreatedCanary() != null) {
                data.set("optOutOfServiceCreatedCanary", om.valueToTree(this.getOptOutOfServiceCreatedCanary()));
            }
            if (this.getServerSideContributorInsightRuleDetails() != null) {
                data.set("serverSideContributorInsightRuleDetails", om.valueToTree(this.getServerSideContributorInsightRuleDetails()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This name has to match the fqn in the @Jsii annotation on the interface, since it
            // tells the other side of the bridge which type the data belongs to.
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.OperationProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * Two proxies are equal only when they are of the same class and every one of the thirteen
         * fields matches. Because of the getClass test, some other implementation of
         * OperationProps holding the same values is never equal to this one, even though all its
         * getters would return the same results.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // A null argument or a different class returns false before any field is touched, so
            // the cast below cannot fail.
            if (o == null || getClass() != o.getClass()) return false;

            final OperationProps.Jsii$Proxy that = (OperationProps.Jsii$Proxy) o;

            // The seven required fields are compared with equals directly, with no null test
            // first. This relies on the builder path having already rejected null for each of
            // them.
            if (!critical.equals(that.critical)) return false;
            if (!httpMethods.equals(that.httpMethods)) return false;
            if (!operationName.equals(that.operationName)) return false;
            if (!path.equals(that.path)) return false;
            if (!serverSideAvailabilityMetricDetails.equals(that.serverSideAvailabilityMetricDetails)) return false;
            if (!serverSideLatencyMetricDetails.equals(that.serverSideLatencyMetricDetails)) return false;
            if (!service.equals(that.service)) return false;
            // Optional fields are compared null-safely. Two nulls count as equal, while null on
            // one side and a set value on the other count as different.
            if (this.canaryMetricDetails != null ? !this.canaryMetricDetails.equals(that.canaryMetricDetails) : that.canaryMetricDetails != null) return false;
            if (this.canaryTestAvailabilityMetricsOverride != null ? !this.canaryTestAvailabilityMetricsOverride.equals(that.canaryTestAvailabilityMetricsOverride) : that.canaryTestAvailabilityMetricsOverride != null) return false;
            if (this.canaryTestLatencyMetricsOverride != null ? !this.canaryTestLatencyMetricsOverride.equals(that.canaryTestLatencyMetricsOverride) : that.canaryTestLatencyMetricsOverride != null) return false;
            if (this.canaryTestProps != null ? !this.canaryTestProps.equals(that.canaryTestProps) : that.canaryTestProps != null) return false;
            if (this.optOutOfServiceCreatedCanary != null ? !this.optOutOfServiceCreatedCanary.equals(that.optOutOfServiceCreatedCanary) : that.optOutOfServiceCreatedCanary != null) return false;
            return this.serverSideContributorInsightRuleDetails != null ? this.serverSideContributorInsightRuleDetails.equals(that.serverSideContributorInsightRuleDetails) : that.serverSideContributorInsightRuleDetails == null;
        }

        /**
         * The hash starts from the critical flag and folds in each later field with a multiplier
         * of 31, in the same order equals compares them, so two equal proxies always hash alike.
         * An optional field that is null adds 0. For example, with critical set to true the start
         * is Boolean.TRUE.hashCode(), which is 1231, and the next step gives 31 * 1231 +
         * httpMethods.hashCode(), that is 38161 plus the list's hash. A new field has to be added
         * here and in equals together, or equal objects could land in different hash buckets.
         */
        @Override
        public final int hashCode() {
            int result = this.critical.hashCode();
            result = 31 * result + (this.httpMethods.hashCode());
            result = 31 * result + (this.operationName.hashCode());
            result = 31 * result + (this.path.hashCode());
            result = 31 * result + (this.serverSideAvailabilityMetricDetails.hashCode());
            result = 31 * result + (this.serverSideLatencyMetricDetails.hashCode());
            result = 31 * result + (this.service.hashCode());
            result = 31 * result + (this.canaryMetricDetails != null ? this.canaryMetricDetails.hashCode() : 0);
            result = 31 * result + (this.canaryTestAvailabilityMetricsOverride != null ? this.canaryTestAvailabilityMetricsOverride.hashCode() : 0);
            result = 31 * result + (this.canaryTestLatencyMetricsOverride != null ? this.canaryTestLatencyMetricsOverride.hashCode() : 0);
            result = 31 * result + (this.canaryTestProps != null ? this.canaryTestProps.hashCode() : 0);
            result = 31 * result + (this.optOutOfServiceCreatedCanary != null ? this.optOutOfServiceCreatedCanary.hashCode() : 0);
            result = 31 * result + (this.serverSideContributorInsightRuleDetails != null ? this.serverSideContributorInsightRuleDetails.hashCode() : 0);
            return result;
        }
    }
}
