package io.github.vellefen.multiazobservability;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.logs.ILogGroup;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Configuration for CloudWatch Contributor Insight Rules.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.multiazobservability.$Module.class, fqn = "@vellefen/multi-az-observability.IContributorInsightRuleDetails")
@software.amazon.jsii.Jsii.Proxy(IContributorInsightRuleDetails.Jsii$Proxy.class)
public interface IContributorInsightRuleDetails extends software.amazon.jsii.JsiiSerializable {

    /**
     * The JsonPath that will return the availability zone ID for the given log line.
     */
    @org.jetbrains.annotations.NotNull
    java.lang.String getAvailabilityZoneIdJsonPath();

    /**
     * The JsonPath that will return the metric for a fault.
     */
    @org.jetbrains.annotations.NotNull
    java.lang.String getFaultMetricJsonPath();

    /**
     * The JsonPath that will return the instance ID.
     */
    @org.jetbrains.annotations.NotNull
    java.lang.String getInstanceIdJsonPath();

    /**
     * One or many LogGroups to monitor.
     */
    @org.jetbrains.annotations.NotNull
    java.util.List<software.amazon.awscdk.services.logs.ILogGroup> getLogGroups();

    /**
     * The JsonPath that will return the operation name.
     */
    @org.jetbrains.annotations.NotNull
    java.lang.String getOperationNameJsonPath();

    /**
     * The JsonPath that will return the latency metric for a successful call.
     */
    @org.jetbrains.annotations.NotNull
    java.lang.String getSuccessLatencyMetricJsonPath();

    /**
     * A proxy which instantiates and implements {@link software.amazon.jsii.JsiiObject} and
     * forwards all requests back to JavaScript. Should not be instantiated directly by user code.
     */
    final class Jsii$Proxy
        extends software.amazon.jsii.JsiiObject
        implements io.github.vellefen.multiazobservability.IContributorInsightRuleDetails.Jsii$Default {

        /**
         * Constructor that wraps the given JavaScript object reference.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // The interface declares no setters, so these details can only be read through Java.
            // Every value lives on the referenced JavaScript object.
            super(objRef);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final java.lang.String getAvailabilityZoneIdJsonPath() {
            // The string is returned as stored. Nothing here checks that it is a valid JsonPath.
            return Kernel.get(this, "availabilityZoneIdJsonPath", NativeType.forClass(java.lang.String.class));
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final java.lang.String getFaultMetricJsonPath() {
            return Kernel.get(this, "faultMetricJsonPath", NativeType.forClass(java.lang.String.class));
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final java.lang.String getInstanceIdJsonPath() {
            return Kernel.get(this, "instanceIdJsonPath", NativeType.forClass(java.lang.String.class));
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final java.util.List<software.amazon.awscdk.services.logs.ILogGroup> getLogGroups() {
            // The list is wrapped as unmodifiable, so calling add or remove throws
            // UnsupportedOperationException.
            return java.util.Collections.unmodifiableList(Kernel.get(this, "logGroups",
                    NativeType.listOf(NativeType.forClass(software.amazon.awscdk.services.logs.ILogGroup.class))));
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final java.lang.String getOperationNameJsonPath() {
            return Kernel.get(this, "operationNameJsonPath", NativeType.forClass(java.lang.String.class));
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final java.lang.String getSuccessLatencyMetricJsonPath() {
            return Kernel.get(this, "successLatencyMetricJsonPath", NativeType.forClass(java.lang.String.class));
        }
    }

    /**
     * Default implementations that forward all property access to the JavaScript object.
     */
    interface Jsii$Default extends IContributorInsightRuleDetails {
        /**
         * Default methods let a Java class implementing this interface inherit the forwarding.
         * They must use the same property names as the proxy above.
         */
        @Override
        @NotNull
        default String getAvailabilityZoneIdJsonPath() {
            return Kernel.get(this, "availabilityZoneIdJsonPath", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        default String getFaultMetricJsonPath() {
            return Kernel.get(this, "faultMetricJsonPath", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        default String getInstanceIdJsonPath() {
            return Kernel.get(this, "instanceIdJsonPath", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        default List<ILogGroup> getLogGroups() {
            // This uses the same unmodifiable wrapping as the proxy. Keep both in step if the
            // element type changes.
            return Collections.unmodifiableList(Kernel.get(this, "logGroups",
                    NativeType.listOf(NativeType.forClass(ILogGroup.class))));
        }

        @Override
        @NotNull
        default String getOperationNameJsonPath() {
            return Kernel.get(this, "operationNameJsonPath", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        default String getSuccessLatencyMetricJsonPath() {
            return Kernel.get(this, "successLatencyMetricJsonPath", NativeType.forClass(String.class));
        }
    }
}
