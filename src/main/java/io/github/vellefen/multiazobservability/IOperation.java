/*
 * Describes one operation of a service to the jsii bridge. It carries the operation's identity
 * (name, path, HTTP methods, criticality), its server-side availability and latency metric
 * details, and a link back to its owning service. It also carries a set of optional canary and
 * contributor-insights settings. The seven required getters are abstract, and each optional one
 * has a default returning null, so a Java class need implement only the required seven. Jsii$Proxy
 * reads every property from an object held by the jsii kernel, and Jsii$Default gives Java
 * implementers the same kernel reads as default methods.
 */
package io.github.vellefen.multiazobservability;

/**
 * Represents a single operation (API)
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.multiazobservability.$Module.class, fqn = "@vellefen/multi-az-observability.IOperation")
@software.amazon.jsii.Jsii.Proxy(IOperation.Jsii$Proxy.class)
public interface IOperation extends software.amazon.jsii.JsiiSerializable {

    /**
     * Indicates whether this operation is critical or not.
     */
    @org.jetbrains.annotations.NotNull java.lang.Boolean getCritical();

    /**
     * Required list of method strings; the kernel-backed getters return it read-only, and nothing
     * here checks its case or duplicates.
     */
    @org.jetbrains.annotations.NotNull java.util.List<java.lang.String> getHttpMethods();

    /**
     * Name for operation
     */
    @org.jetbrains.annotations.NotNull java.lang.String getOperationName();

    /**
     * Path for the operation (e.g. /api/payment)
     */
    @org.jetbrains.annotations.NotNull java.lang.String getPath();

    /**
     * Availability details and latency details are both required, so an implementation must supply
     * server-side metric details even when it gives no canary settings.
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IOperationAvailabilityMetricDetails getServerSideAvailabilityMetricDetails();

    /**
     * Latency details are fetched separately from availability details; the two are distinct
     * properties with distinct types.
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IOperationLatencyMetricDetails getServerSideLatencyMetricDetails();

    /**
     * Which service provides this operation (parent)
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IService getService();

    /**
     * Indicates the per operation metrics on the canary provided by the service team
     */
    @org.jetbrains.annotations.Nullable default io.github.vellefen.multiazobservability.ICanaryMetrics getCanaryMetricDetails() {
        // This getter and the optional ones after it return null unless overridden, so code that
        // reads an operation must null-check each one separately.
        return null;
    }

    /**
     * Availability canary metrics for this operation.
     */
    @org.jetbrains.annotations.Nullable default io.github.vellefen.multiazobservability.ICanaryTestAvailabilityMetricsOverride getCanaryTestAvailabilityMetricsOverride() {
        return null;
    }

    /**
     * Latency canary metrics for this operation.
     */
    @org.jetbrains.annotations.Nullable default io.github.vellefen.multiazobservability.ICanaryTestLatencyMetricsOverride getCanaryTestLatencyMetricsOverride() {
        return null;
    }

    /**
     * Unlike its neighbours, this returns a concrete class type rather than an interface; it is
     * decoded through the kernel in the same way.
     */
    @org.jetbrains.annotations.Nullable default io.github.vellefen.multiazobservability.AddCanaryTestProps getCanaryTestProps() {
        return null;
    }

    /**
     * Whether this operation opts out of the canary created by the service.
     */
    @org.jetbrains.annotations.Nullable default java.lang.Boolean getOptOutOfServiceCreatedCanary() {
        // A null Boolean here would throw NullPointerException if unboxed, as in an if statement;
        // Boolean.TRUE.equals(value) tests it without that risk.
        return null;
    }

    /**
     * Indicates the per operation contributor insights rule details.
     */
    @org.jetbrains.annotations.Nullable default io.github.vellefen.multiazobservability.IContributorInsightRuleDetails getServerSideContributorInsightRuleDetails() {
        return null;
    }

    /**
     * A proxy which instantiates an implementation of '{@link IOperation}'.
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IOperation.Jsii$Default {
        /**
         * Wraps an existing jsii object reference.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Hands the kernel reference to the JsiiObject base; each getter below calls jsiiGet
            // by property name on every call instead of reading a Java field.
            super(objRef);
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.lang.Boolean getCritical() {
            // Required boxed Boolean; its NotNull contract is what lets a condition unbox it
            // directly, unlike the nullable opt-out flag.
            return this.jsiiGet("critical", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.util.List<java.lang.String> getHttpMethods() {
            // If the kernel returned null for this required list, unmodifiableList would throw
            // NullPointerException instead of returning null. The wrap also makes add or remove
            // throw UnsupportedOperationException.
            return java.util.Collections.unmodifiableList(this.jsiiGet("httpMethods", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.lang.String getOperationName() {
            // Property strings such as "operationName" must match the jsii-side names exactly;
            // renaming the Java getter alone leaves the lookup unchanged.
            return this.jsiiGet("operationName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.lang.String getPath() {
            // The path string is passed through unchanged; nothing here validates or normalises
            // it.
            return this.jsiiGet("path", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IOperationAvailabilityMetricDetails getServerSideAvailabilityMetricDetails() {
            // Decoded as the IOperationAvailabilityMetricDetails interface; the kernel supplies
            // the implementing object.
            return this.jsiiGet("serverSideAvailabilityMetricDetails", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IOperationAvailabilityMetricDetails.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IOperationLatencyMetricDetails getServerSideLatencyMetricDetails() {
            return this.jsiiGet("serverSideLatencyMetricDetails", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IOperationLatencyMetricDetails.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IService getService() {
            // Returns the parent as an IService. IOperationAlarmsAndRules.getOperation leads here,
            // giving a path from an alarm set to its operation and then on to its service.
            return this.jsiiGet("service", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IService.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.ICanaryMetrics getCanaryMetricDetails() {
            // The canary metrics and the two override getters after it are independent properties,
            // and any combination of them may be null.
            return this.jsiiGet("canaryMetricDetails", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.ICanaryMetrics.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.ICanaryTestAvailabilityMetricsOverride getCanaryTestAvailabilityMetricsOverride() {
            return this.jsiiGet("canaryTestAvailabilityMetricsOverride", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.ICanaryTestAvailabilityMetricsOverride.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.ICanaryTestLatencyMetricsOverride getCanaryTestLatencyMetricsOverride() {
            return this.jsiiGet("canaryTestLatencyMetricsOverride", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.ICanaryTestLatencyMetricsOverride.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.AddCanaryTestProps getCanaryTestProps() {
            return this.jsiiGet("canaryTestProps", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.AddCanaryTestProps.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable java.lang.Boolean getOptOutOfServiceCreatedCanary() {
            // Read as a nullable Boolean; null and false are distinct values and are passed
            // through as they come from the kernel.
            return this.jsiiGet("optOutOfServiceCreatedCanary", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.IContributorInsightRuleDetails getServerSideContributorInsightRuleDetails() {
            // Last optional property; like the others, it is returned as decoded, with no default
            // substituted when it is absent.
            return this.jsiiGet("serverSideContributorInsightRuleDetails", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IContributorInsightRuleDetails.class));
        }
    }

    /**
     * A jsii library helper that provides default implementations of '{@link IOperation}'
     * which read the values through the jsii kernel.
     */
    @software.amazon.jsii.Internal
    public interface Jsii$Default extends IOperation {
        /**
         * Jsii$Default repeats the proxy reads as default methods that call Kernel.get on this, so
         * a Java class implementing it gets kernel-backed getters for all thirteen properties
         * without writing them.
         */
        @Override
        public default @org.jetbrains.annotations.NotNull java.lang.Boolean getCritical() {
            return software.amazon.jsii.Kernel.get(this, "critical", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull java.util.List<java.lang.String> getHttpMethods() {
            // Same read-only wrap as the proxy; a missing value would fail here rather than return
            // null.
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "httpMethods", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull java.lang.String getOperationName() {
            // Each Kernel.get passes this, so the kernel resolves the property on the jsii object
            // that this Java instance represents.
            return software.amazon.jsii.Kernel.get(this, "operationName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull java.lang.String getPath() {
            return software.amazon.jsii.Kernel.get(this, "path", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IOperationAvailabilityMetricDetails getServerSideAvailabilityMetricDetails() {
            // Required metric details are read without a null guard, matching their NotNull
            // contract.
            return software.amazon.jsii.Kernel.get(this, "serverSideAvailabilityMetricDetails", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IOperationAvailabilityMetricDetails.class));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IOperationLatencyMetricDetails getServerSideLatencyMetricDetails() {
            return software.amazon.jsii.Kernel.get(this, "serverSideLatencyMetricDetails", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IOperationLatencyMetricDetails.class));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IService getService() {
            return software.amazon.jsii.Kernel.get(this, "service", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IService.class));
        }

        @Override
        public default @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.ICanaryMetrics getCanaryMetricDetails() {
            return software.amazon.jsii.Kernel.get(this, "canaryMetricDetails", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.ICanaryMetrics.class));
        }

        @Override
        public default @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.ICanaryTestAvailabilityMetricsOverride getCanaryTestAvailabilityMetricsOverride() {
            return software.amazon.jsii.Kernel.get(this, "canaryTestAvailabilityMetricsOverride", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.ICanaryTestAvailabilityMetricsOverride.class));
        }

        @Override
        public default @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.ICanaryTestLatencyMetricsOverride getCanaryTestLatencyMetricsOverride() {
            return software.amazon.jsii.Kernel.get(this, "canaryTestLatencyMetricsOverride", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.ICanaryTestLatencyMetricsOverride.class));
        }

        @Override
        public default @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.AddCanaryTestProps getCanaryTestProps() {
            // Decoded as the concrete AddCanaryTestProps class through forClass, the same path the
            // interface types take.
            return software.amazon.jsii.Kernel.get(this, "canaryTestProps", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.AddCanaryTestProps.class));
        }

        @Override
        public default @org.jetbrains.annotations.Nullable java.lang.Boolean getOptOutOfServiceCreatedCanary() {
            // Nullable Boolean again; unbox it only after a null check.
            return software.amazon.jsii.Kernel.get(this, "optOutOfServiceCreatedCanary", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
        }

        @Override
        public default @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.IContributorInsightRuleDetails getServerSideContributorInsightRuleDetails() {
            // Final kernel read; a null result is returned as it is, with no substitute.
            return software.amazon.jsii.Kernel.get(this, "serverSideContributorInsightRuleDetails", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IContributorInsightRuleDetails.class));
        }
    }
}
