/*
 * Declares three alarm properties of an operation whose values live in the jsii runtime, not in
 * Java fields. Jsii$Proxy wraps a runtime object reference and forwards each getter to Kernel.get
 * and each setter to Kernel.set, using the property name as a string. Jsii$Default gives the same
 * forwarding as default methods, so other Java implementers of the interface reach the runtime the
 * same way. Nothing is cached on the Java side, so each getter call returns whatever the runtime
 * holds at that moment.
 */
package io.github.vellefen.multiazobservability;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Regional alarms of an operation.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IBaseOperationRegionalAlarmsAndRules")
@software.amazon.jsii.Jsii.Proxy(IBaseOperationRegionalAlarmsAndRules.Jsii$Proxy.class)
public interface IBaseOperationRegionalAlarmsAndRules extends software.amazon.jsii.JsiiSerializable {

    /**
     * Availability alarm of the operation.
     */
    @NotNull software.amazon.awscdk.services.cloudwatch.IAlarm getAvailabilityAlarm();
    /**
     * Setters take no null: both shown implementations throw NullPointerException before touching
     * the runtime.
     */
    void setAvailabilityAlarm(@NotNull software.amazon.awscdk.services.cloudwatch.IAlarm value);

    /**
     * Availability or latency alarm of the operation.
     */
    @NotNull software.amazon.awscdk.services.cloudwatch.IAlarm getAvailabilityOrLatencyAlarm();
    /**
     * Same contract as setAvailabilityAlarm: it replaces the runtime value and rejects null.
     */
    void setAvailabilityOrLatencyAlarm(@NotNull software.amazon.awscdk.services.cloudwatch.IAlarm value);

    /**
     * Latency alarm of the operation.
     */
    @NotNull software.amazon.awscdk.services.cloudwatch.IAlarm getLatencyAlarm();
    void setLatencyAlarm(@NotNull software.amazon.awscdk.services.cloudwatch.IAlarm value);

    /**
     * A proxy class which passes the calls through to the jsii runtime.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.multiazobservability.IBaseOperationRegionalAlarmsAndRules.Jsii$Default {

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * 
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // No property values are copied here; each getter reads them on demand from the object
            // that objRef points to.
            super(objRef);
        }

        /**
         * Availability alarm of the operation.
         */
        @Override
        @NotNull
        public final software.amazon.awscdk.services.cloudwatch.IAlarm getAvailabilityAlarm() {
            // The string key must match the property name in the runtime type; a mismatch shows up
            // only when this getter is called, not at compile time.
            return Kernel.get(this, "availabilityAlarm", NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        public final void setAvailabilityAlarm(@NotNull final software.amazon.awscdk.services.cloudwatch.IAlarm value) {
            // requireNonNull runs first, so a null fails in Java with the message
            // "availabilityAlarm is required" and Kernel.set is never called.
            Kernel.set(this, "availabilityAlarm", java.util.Objects.requireNonNull(value, "availabilityAlarm is required"));
        }

        /**
         * Availability or latency alarm of the operation.
         */
        @Override
        @NotNull
        public final software.amazon.awscdk.services.cloudwatch.IAlarm getAvailabilityOrLatencyAlarm() {
            // Because nothing is cached, a value stored through setAvailabilityOrLatencyAlarm is
            // returned by the next call here.
            return Kernel.get(this, "availabilityOrLatencyAlarm", NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        public final void setAvailabilityOrLatencyAlarm(@NotNull final software.amazon.awscdk.services.cloudwatch.IAlarm value) {
            // As in setAvailabilityAlarm, null is rejected in Java before the runtime sees it.
            Kernel.set(this, "availabilityOrLatencyAlarm", java.util.Objects.requireNonNull(value, "availabilityOrLatencyAlarm is required"));
        }

        /**
         * Latency alarm of the operation.
         */
        @Override
        @NotNull
        public final software.amazon.awscdk.services.cloudwatch.IAlarm getLatencyAlarm() {
            // Reads the runtime property "latencyAlarm" afresh on every call.
            return Kernel.get(this, "latencyAlarm", NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        public final void setLatencyAlarm(@NotNull final software.amazon.awscdk.services.cloudwatch.IAlarm value) {
            // The property key here must stay the same as the one getLatencyAlarm reads, or a
            // stored value would not be read back.
            Kernel.set(this, "latencyAlarm", java.util.Objects.requireNonNull(value, "latencyAlarm is required"));
        }
    }

    /**
     * Default implementations of IBaseOperationRegionalAlarmsAndRules that pass the calls through to the jsii runtime.
     */
    interface Jsii$Default extends IBaseOperationRegionalAlarmsAndRules {

        /**
         * Availability alarm of the operation.
         */
        @Override
        @NotNull
        default software.amazon.awscdk.services.cloudwatch.IAlarm getAvailabilityAlarm() {
            // The defaults repeat the proxy bodies line for line; a renamed property key must be
            // changed in both places.
            return Kernel.get(this, "availabilityAlarm", NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        default void setAvailabilityAlarm(@NotNull final software.amazon.awscdk.services.cloudwatch.IAlarm value) {
            // Null check and forwarding are identical to the proxy setter, so both implementations
            // fail the same way on null.
            Kernel.set(this, "availabilityAlarm", java.util.Objects.requireNonNull(value, "availabilityAlarm is required"));
        }

        /**
         * Availability or latency alarm of the operation.
         */
        @Override
        @NotNull
        default software.amazon.awscdk.services.cloudwatch.IAlarm getAvailabilityOrLatencyAlarm() {
            return Kernel.get(this, "availabilityOrLatencyAlarm", NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        default void setAvailabilityOrLatencyAlarm(@NotNull final software.amazon.awscdk.services.cloudwatch.IAlarm value) {
            // Fails with "availabilityOrLatencyAlarm is required" on null, before any runtime
            // call.
            Kernel.set(this, "availabilityOrLatencyAlarm", java.util.Objects.requireNonNull(value, "availabilityOrLatencyAlarm is required"));
        }

        /**
         * Latency alarm of the operation.
         */
        @Override
        @NotNull
        default software.amazon.awscdk.services.cloudwatch.IAlarm getLatencyAlarm() {
            return Kernel.get(this, "latencyAlarm", NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        default void setLatencyAlarm(@NotNull final software.amazon.awscdk.services.cloudwatch.IAlarm value) {
            // Same null rule as the other setters; a non-null value overwrites the runtime's
            // latency alarm.
            Kernel.set(this, "latencyAlarm", java.util.Objects.requireNonNull(value, "latencyAlarm is required"));
        }
    }
}
