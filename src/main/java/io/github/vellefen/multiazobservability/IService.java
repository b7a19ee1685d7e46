/*
 * Describes a service for the multi-AZ observability constructs as a jsii interface, so Java code
 * and the JavaScript library behind it can share one object. The abstract getters cover values
 * every service must supply, the default getters return null for optional ones, and addOperation
 * is the only member here that adds to the operations list. Jsii$Proxy wraps an object living on
 * the JavaScript side and Jsii$Default offers the same forwarding as default methods; both send
 * each getter to Kernel.get and addOperation to Kernel.call by a name string. Returned lists are
 * read-only, so new operations go through addOperation.
 */
package io.github.vellefen.multiazobservability;

import software.amazon.awscdk.services.elasticloadbalancingv2.ILoadBalancerV2;
import software.amazon.jsii.Jsii;

/**
 * Describes a service and its operations for multi-AZ observability.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IService")
@Jsii.Proxy(IService.Jsii$Proxy.class)
public interface IService extends software.amazon.jsii.JsiiSerializable {

    /**
     * AvailabilityZone names.
     */
    java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getAvailabilityZoneNames();

    /**
     * Base url of service.
     */
    java.lang.@org.jetbrains.annotations.NotNull String getBaseUrl();

    /**
     * Reusable metric details template.
     */
    @org.jetbrains.annotations.NotNull IServiceAvailabilityMetricDetails getDefaultAvailabilityMetricDetails();

    /**
     * Reusable metric details template.
     */
    @org.jetbrains.annotations.NotNull IServiceLatencyMetricDetails getDefaultLatencyMetricDetails();

    /**
     * Fault count threshold.
     */
    @org.jetbrains.annotations.NotNull Number getFaultCountThreshold();

    /**
     * The service's operations.
     */
    java.util.@org.jetbrains.annotations.NotNull List<IOperation> getOperations();

    /**
     * The period.
     */
    software.amazon.awscdk.@org.jetbrains.annotations.NotNull Duration getPeriod();

    /**
     * Service name.
     */
    java.lang.@org.jetbrains.annotations.NotNull String getServiceName();

    /**
     * Canary test properties.
     */
    @org.jetbrains.annotations.Nullable default AddCanaryTestProps getCanaryTestProps() {
        // Returning null here means a Java class that implements IService directly, not through
        // Jsii$Default, reports no canary test settings unless it overrides this; the proxy and
        // Jsii$Default versions read the real value from the kernel instead.
        return null;
    }

    /**
     * Reusable contributor insight rule details template.
     */
    @org.jetbrains.annotations.Nullable default IContributorInsightRuleDetails getDefaultContributorInsightRuleDetails() {
        // Same optional pattern: null unless overridden or read through the kernel.
        return null;
    }

    /**
     * The load balancer for the service.
     */
    @org.jetbrains.annotations.Nullable default ILoadBalancerV2 getLoadBalancer() {
        // Callers must handle null here, and the @Nullable mark on the proxy getter shows null is
        // possible there too.
        return null;
    }

    /**
     * Minimum number of unhealthy targets in a zone to indicate an impact in a zone.
     */
    @org.jetbrains.annotations.Nullable default MinimumUnhealthyTargets getMinimumUnhealthyTargets() {
        return null;
    }

    /**
     * Target groups for the service.
     */
    @org.jetbrains.annotations.Nullable default java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup> getTargetGroups() {
        // The default is null, not an empty list, so callers must test for null before iterating.
        return null;
    }

    /**
     * Add operation.
     * 
     * @param operation operation added.
     */
    void addOperation(@org.jetbrains.annotations.NotNull IOperation operation);

    /**
     * Proxy to a JavaScript object implementing {@link IService}.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IService.Jsii$Default {

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * 
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Binds the proxy to an existing JavaScript object through objRef; the class declares
            // no fields, so every value is fetched from that object on each call.
            super(objRef);
        }

        @Override
        public final java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getAvailabilityZoneNames() {
            // Kernel.get fetches the JavaScript property named by the string and converts it with
            // the given NativeType, here a list of String; the unmodifiable wrap makes add or
            // remove throw UnsupportedOperationException. The name is a plain string, so the
            // compiler cannot catch a misspelling.
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "availabilityZoneNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        @Override
        public final java.lang.@org.jetbrains.annotations.NotNull String getBaseUrl() {
            return software.amazon.jsii.Kernel.get(this, "baseUrl", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull IServiceAvailabilityMetricDetails getDefaultAvailabilityMetricDetails() {
            return software.amazon.jsii.Kernel.get(this, "defaultAvailabilityMetricDetails", software.amazon.jsii.NativeType.forClass(IServiceAvailabilityMetricDetails.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull IServiceLatencyMetricDetails getDefaultLatencyMetricDetails() {
            return software.amazon.jsii.Kernel.get(this, "defaultLatencyMetricDetails", software.amazon.jsii.NativeType.forClass(IServiceLatencyMetricDetails.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull Number getFaultCountThreshold() {
            // Typed as Number, so read it with intValue or doubleValue rather than casting to one
            // boxed type; this code does not fix which boxed class the kernel supplies.
            return software.amazon.jsii.Kernel.get(this, "faultCountThreshold", software.amazon.jsii.NativeType.forClass(Number.class));
        }

        @Override
        public final java.util.@org.jetbrains.annotations.NotNull List<IOperation> getOperations() {
            // Adding to this view throws, so new operations go through addOperation, and each call
            // fetches the list again from the JavaScript object.
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "operations", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(IOperation.class))));
        }

        @Override
        public final software.amazon.awscdk.@org.jetbrains.annotations.NotNull Duration getPeriod() {
            return software.amazon.jsii.Kernel.get(this, "period", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        @Override
        public final java.lang.@org.jetbrains.annotations.NotNull String getServiceName() {
            return software.amazon.jsii.Kernel.get(this, "serviceName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable AddCanaryTestProps getCanaryTestProps() {
            // Unlike the plain interface default, this reads the property; the result may still be
            // null, as the @Nullable mark allows.
            return software.amazon.jsii.Kernel.get(this, "canaryTestProps", software.amazon.jsii.NativeType.forClass(AddCanaryTestProps.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable IContributorInsightRuleDetails getDefaultContributorInsightRuleDetails() {
            return software.amazon.jsii.Kernel.get(this, "defaultContributorInsightRuleDetails", software.amazon.jsii.NativeType.forClass(IContributorInsightRuleDetails.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable ILoadBalancerV2 getLoadBalancer() {
            return software.amazon.jsii.Kernel.get(this, "loadBalancer", software.amazon.jsii.NativeType.forClass(ILoadBalancerV2.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable MinimumUnhealthyTargets getMinimumUnhealthyTargets() {
            return software.amazon.jsii.Kernel.get(this, "minimumUnhealthyTargets", software.amazon.jsii.NativeType.forClass(MinimumUnhealthyTargets.class));
        }

        @Override
        public final java.util.@org.jetbrains.annotations.Nullable List<software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup> getTargetGroups() {
            // Optional.ofNullable guards the wrap: Collections.unmodifiableList throws
            // NullPointerException on null, so an unset targetGroups stays null instead of
            // failing, while a set list of, say, two target groups comes back as a read-only list
            // of two.
            return java.util.Optional.ofNullable((java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup>)software.amazon.jsii.Kernel.get(this, "targetGroups", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }

        @Override
        public final void addOperation(@org.jetbrains.annotations.NotNull final IOperation operation) {
            // Kernel.call runs the JavaScript method addOperation with the argument array and
            // converts nothing back, as NativeType.VOID says; requireNonNull throws
            // NullPointerException with the message "operation is required" before anything
            // crosses to JavaScript.
            software.amazon.jsii.Kernel.call(this, "addOperation", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(operation, "operation is required") });
        }
    }

    /**
     * Default implementation that reads and writes members through the jsii kernel.
     */
    interface Jsii$Default extends IService {

        /**
         * Jsii$Default repeats the proxy bodies as default methods, so a Java class known to the
         * jsii kernel can implement IService through this interface and inherit the forwarding;
         * every call passes this to the kernel, so it works only on such an object.
         */
        @Override
        default java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getAvailabilityZoneNames() {
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "availabilityZoneNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        @Override
        default java.lang.@org.jetbrains.annotations.NotNull String getBaseUrl() {
            return software.amazon.jsii.Kernel.get(this, "baseUrl", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull IServiceAvailabilityMetricDetails getDefaultAvailabilityMetricDetails() {
            return software.amazon.jsii.Kernel.get(this, "defaultAvailabilityMetricDetails", software.amazon.jsii.NativeType.forClass(IServiceAvailabilityMetricDetails.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull IServiceLatencyMetricDetails getDefaultLatencyMetricDetails() {
            return software.amazon.jsii.Kernel.get(this, "defaultLatencyMetricDetails", software.amazon.jsii.NativeType.forClass(IServiceLatencyMetricDetails.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull Number getFaultCountThreshold() {
            return software.amazon.jsii.Kernel.get(this, "faultCountThreshold", software.amazon.jsii.NativeType.forClass(Number.class));
        }

        @Override
        default java.util.@org.jetbrains.annotations.NotNull List<IOperation> getOperations() {
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "operations", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(IOperation.class))));
        }

        @Override
        default software.amazon.awscdk.@org.jetbrains.annotations.NotNull Duration getPeriod() {
            return software.amazon.jsii.Kernel.get(this, "period", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        @Override
        default java.lang.@org.jetbrains.annotations.NotNull String getServiceName() {
            return software.amazon.jsii.Kernel.get(this, "serviceName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        default @org.jetbrains.annotations.Nullable AddCanaryTestProps getCanaryTestProps() {
            return software.amazon.jsii.Kernel.get(this, "canaryTestProps", software.amazon.jsii.NativeType.forClass(AddCanaryTestProps.class));
        }

        @Override
        default @org.jetbrains.annotations.Nullable IContributorInsightRuleDetails getDefaultContributorInsightRuleDetails() {
            return software.amazon.jsii.Kernel.get(this, "defaultContributorInsightRuleDetails", software.amazon.jsii.NativeType.forClass(IContributorInsightRuleDetails.class));
        }

        @Override
        default @org.jetbrains.annotations.Nullable ILoadBalancerV2 getLoadBalancer() {
            return software.amazon.jsii.Kernel.get(this, "loadBalancer", software.amazon.jsii.NativeType.forClass(ILoadBalancerV2.class));
        }

        @Override
        default @org.jetbrains.annotations.Nullable MinimumUnhealthyTargets getMinimumUnhealthyTargets() {
            return software.amazon.jsii.Kernel.get(this, "minimumUnhealthyTargets", software.amazon.jsii.NativeType.forClass(MinimumUnhealthyTargets.class));
        }

        @Override
        default java.util.@org.jetbrains.annotations.Nullable List<software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup> getTargetGroups() {
            // As in the proxy, null passes through untouched and only a non-null list is wrapped
            // read-only.
            return java.util.Optional.ofNullable((java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup>)software.amazon.jsii.Kernel.get(this, "targetGroups", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.elasticloadbalancingv2.ITargetGroup.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }

        @Override
        default void addOperation(@org.jetbrains.annotations.NotNull final IOperation operation) {
            // Same null check as the proxy: a null operation fails in Java and the JavaScript
            // method is never called.
            software.amazon.jsii.Kernel.call(this, "addOperation", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(operation, "operation is required") });
        }
    }
}
