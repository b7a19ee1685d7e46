package io.github.vellefen.multiazobservability;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Canary metric details for availability and latency.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.ICanaryMetrics")
@Jsii.Proxy(ICanaryMetrics.Jsii$Proxy.class)
public interface ICanaryMetrics extends JsiiSerializable {

    /**
     * Canary availability metric data.
     */
    @NotNull IOperationAvailabilityMetricDetails getCanaryAvailabilityMetricDetails();

    /**
     * Canary latency metric data.
     */
    @NotNull IOperationLatencyMetricDetails getCanaryLatencyMetricDetails();

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends JsiiObject implements ICanaryMetrics.Jsii$Default {

        /**
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Binds this proxy to an object held on the JavaScript side.
            super(objRef);
        }

        @Override
        public final @NotNull IOperationAvailabilityMetricDetails getCanaryAvailabilityMetricDetails() {
            // The interface declares no setters, so from Java both metric details can only be
            // read.
            return Kernel.get(this, "canaryAvailabilityMetricDetails", NativeType.forClass(IOperationAvailabilityMetricDetails.class));
        }

        @Override
        public final @NotNull IOperationLatencyMetricDetails getCanaryLatencyMetricDetails() {
            return Kernel.get(this, "canaryLatencyMetricDetails", NativeType.forClass(IOperationLatencyMetricDetails.class));
        }
    }

    /**
     * Default implementations that read the properties through the jsii kernel.
     */
    interface Jsii$Default extends ICanaryMetrics {

        /**
         * These defaults mirror the proxy, so a Java implementation still reads both properties
         * from the kernel under the same names.
         */
        @Override
        default @NotNull IOperationAvailabilityMetricDetails getCanaryAvailabilityMetricDetails() {
            return Kernel.get(this, "canaryAvailabilityMetricDetails", NativeType.forClass(IOperationAvailabilityMetricDetails.class));
        }

        @Override
        default @NotNull IOperationLatencyMetricDetails getCanaryLatencyMetricDetails() {
            return Kernel.get(this, "canaryLatencyMetricDetails", NativeType.forClass(IOperationLatencyMetricDetails.class));
        }
    }
}
