package io.github.vellefen.multiazobservability;

import software.amazon.awscdk.services.elasticloadbalancingv2.ILoadBalancerV2;
import software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup;

/**
 * A service for multi-az observability, holding its operations and default metric details.
 *
 * @stability external
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.Service")
public class Service extends software.amazon.jsii.JsiiObject implements IService {

    /**
     * Used when the kernel hands back a reference to an object that already exists on its side.
     */
    protected Service(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses pick how the underlying object is initialized without going through the
     * props constructor.
     */
    protected Service(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Constructor for Service
     *
     * @param props - props to be used to create a new instance of Service. Required
     * @stability external
     */
    public Service(final @org.jetbrains.annotations.NotNull ServiceProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The underlying object is created by the jsii engine from the props. Null props are
        // rejected first with "props is required".
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Adds an operation to the service's list of operations
     *
     * @param operation - operation to add
     * @stability external
     */
    @Override
    public void addOperation(final @org.jetbrains.annotations.NotNull IOperation operation) {
        // The null check runs on the Java side, so a null operation fails with "operation is
        // required" before any kernel call is made.
        software.amazon.jsii.Kernel.call(this, "addOperation", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(operation, "operation is required") });
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.List<java.lang.String> getAvailabilityZoneNames() {
        // Unlike a props proxy, each getter here asks the jsii kernel again on every call, so the
        // result reflects the current kernel-side value. The list is wrapped read-only, and
        // calling add on it throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "availabilityZoneNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getBaseUrl() {
        return software.amazon.jsii.Kernel.get(this, "baseUrl", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.NotNull IServiceAvailabilityMetricDetails getDefaultAvailabilityMetricDetails() {
        return software.amazon.jsii.Kernel.get(this, "defaultAvailabilityMetricDetails", software.amazon.jsii.NativeType.forClass(IServiceAvailabilityMetricDetails.class));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.NotNull IServiceLatencyMetricDetails getDefaultLatencyMetricDetails() {
        return software.amazon.jsii.Kernel.get(this, "defaultLatencyMetricDetails", software.amazon.jsii.NativeType.forClass(IServiceLatencyMetricDetails.class));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.Number getFaultCountThreshold() {
        // The declared type is Number, so read it with intValue or doubleValue; the concrete
        // subclass that comes back is not fixed here.
        return software.amazon.jsii.Kernel.get(this, "faultCountThreshold", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.List<IOperation> getOperations() {
        // The returned list cannot be changed. Operations are added through addOperation, which
        // goes to the kernel, and each call to this getter reads the list again.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "operations", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(IOperation.class))));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getPeriod() {
        return software.amazon.jsii.Kernel.get(this, "period", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getServiceName() {
        return software.amazon.jsii.Kernel.get(this, "serviceName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.Nullable AddCanaryTestProps getCanaryTestProps() {
        return software.amazon.jsii.Kernel.get(this, "canaryTestProps", software.amazon.jsii.NativeType.forClass(AddCanaryTestProps.class));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.Nullable IContributorInsightRuleDetails getDefaultContributorInsightRuleDetails() {
        return software.amazon.jsii.Kernel.get(this, "defaultContributorInsightRuleDetails", software.amazon.jsii.NativeType.forClass(IContributorInsightRuleDetails.class));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.Nullable ILoadBalancerV2 getLoadBalancer() {
        return software.amazon.jsii.Kernel.get(this, "loadBalancer", software.amazon.jsii.NativeType.forClass(ILoadBalancerV2.class));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.Nullable MinimumUnhealthyTargets getMinimumUnhealthyTargets() {
        return software.amazon.jsii.Kernel.get(this, "minimumUnhealthyTargets", software.amazon.jsii.NativeType.forClass(MinimumUnhealthyTargets.class));
    }

    /**
     * @stability external
     */
    @Override
    public @org.jetbrains.annotations.Nullable java.util.List<ITargetGroup> getTargetGroups() {
        // The kernel may return null for this optional list. Optional.ofNullable keeps that as
        // null, since Collections.unmodifiableList would throw a NullPointerException on a null
        // argument. A list that is present comes back read-only.
        return java.util.Optional.ofNullable(software.amazon.jsii.Kernel.get(this, "targetGroups", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(ITargetGroup.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
    }

    /**
     * A fluent builder for {@link Service}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<Service> {
        /**
         * Values collect in a ServiceProps builder, and nothing is checked until build().
         */
        private final ServiceProps.Builder props = new ServiceProps.Builder();

        public static Builder create() {
            return new Builder();
        }

        /**
         * The constructor is private, so create() is the only way to get a builder.
         */
        private Builder() {
        }

        /**
         * Sets the value of {@link ServiceProps#getAvailabilityZoneNames}
         * @param availabilityZoneNames list of Availability zone names in the region.
         * @return {@code this}
         */
        public Builder availabilityZoneNames(java.util.List<java.lang.String> availabilityZoneNames) {
            this.props.availabilityZoneNames(availabilityZoneNames);
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getBaseUrl}
         * @param baseUrl endpoint url for traffic.
         * @return {@code this}
         */
        public Builder baseUrl(java.lang.String baseUrl) {
            this.props.baseUrl(baseUrl);
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getDefaultAvailabilityMetricDetails}
         * @param defaultAvailabilityMetricDetails default availability metric details for operations in the service.
         * @return {@code this}
         */
        public Builder defaultAvailabilityMetricDetails(IServiceAvailabilityMetricDetails defaultAvailabilityMetricDetails) {
            this.props.defaultAvailabilityMetricDetails(defaultAvailabilityMetricDetails);
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getDefaultLatencyMetricDetails}
         * @param defaultLatencyMetricDetails default latency metric details for operations in the service.
         * @return {@code this}
         */
        public Builder defaultLatencyMetricDetails(IServiceLatencyMetricDetails defaultLatencyMetricDetails) {
            this.props.defaultLatencyMetricDetails(defaultLatencyMetricDetails);
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getFaultCountThreshold}
         * @param faultCountThreshold threshold for the fault count.
         * @return {@code this}
         */
        public Builder faultCountThreshold(java.lang.Number faultCountThreshold) {
            this.props.faultCountThreshold(faultCountThreshold);
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getPeriod}
         * @param period period to be used in alarms.
         * @return {@code this}
         */
        public Builder period(software.amazon.awscdk.Duration period) {
            this.props.period(period);
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getServiceName}
         * @param serviceName service name. Required.
         * @return {@code this}
         */
        public Builder serviceName(java.lang.String serviceName) {
            this.props.serviceName(serviceName);
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getCanaryTestProps}
         * @param canaryTestProps a set of props to use during construction of a service-wide representative canary test.
         * @return {@code this}
         */
        public Builder canaryTestProps(AddCanaryTestProps canaryTestProps) {
            this.props.canaryTestProps(canaryTestProps);
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getDefaultContributorInsightRuleDetails}
         * @param defaultContributorInsightRuleDetails default details for the Contributor Insight Rules metrics for operations in this service
         * @return {@code this}
         */
        public Builder defaultContributorInsightRuleDetails(IContributorInsightRuleDetails defaultContributorInsightRuleDetails) {
            this.props.defaultContributorInsightRuleDetails(defaultContributorInsightRuleDetails);
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getLoadBalancer}
         * @param loadBalancer optional load balancer of the service.
         * @return {@code this}
         */
        public Builder loadBalancer(ILoadBalancerV2 loadBalancer) {
            this.props.loadBalancer(loadBalancer);
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getMinimumUnhealthyTargets}
         * @param minimumUnhealthyTargets minimum number of unhealthy targets used for ELB related alarms.
         * @return {@code this}
         */
        public Builder minimumUnhealthyTargets(MinimumUnhealthyTargets minimumUnhealthyTargets) {
            this.props.minimumUnhealthyTargets(minimumUnhealthyTargets);
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getTargetGroups}
         * @param targetGroups optional list of target groups of the service.
         * @return {@code this}
         */
        public Builder targetGroups(java.util.List<? extends ITargetGroup> targetGroups) {
            // Accepts a list of any ITargetGroup subtype, so a list typed to a concrete target
            // group class can be passed directly.
            this.props.targetGroups(targetGroups);
            return this;
        }

        /**
         * Builds the configured instance.
         *
         * @return a new instance of {@link Service}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public Service build() {
            // props.build() runs first, so a missing required value fails there, before any
            // Service or kernel object is created.
            return new Service(
                this.props.build()
            );
        }
    }
}
