/*
 * Groups three required regional alarms for an operation: availability, latency, and a combined
 * availability-or-latency alarm. The interface adds no members of its own and takes the accessors
 * from IBaseOperationRegionalAlarmsAndRules. Jsii$Proxy and Jsii$Default give those accessors
 * kernel-backed bodies. Each getter reads the named property as an IAlarm through Kernel.get, and
 * each setter rejects null before Kernel.set writes it.
 */
package io.github.vellefen.multiazobservability;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.cloudwatch.IAlarm;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Interface for canary operation regional alarms and rules.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.ICanaryOperationRegionalAlarmsAndRules")
@Jsii.Proxy(ICanaryOperationRegionalAlarmsAndRules.Jsii$Proxy.class)
public interface ICanaryOperationRegionalAlarmsAndRules extends JsiiSerializable, IBaseOperationRegionalAlarmsAndRules {

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends JsiiObject implements ICanaryOperationRegionalAlarmsAndRules.Jsii$Default {

        /**
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Binds this proxy to an existing JavaScript instance; every alarm accessor reads and
            // writes through it, and no Java field is kept.
            super(objRef);
        }

        @Override
        public final @NotNull IAlarm getAvailabilityAlarm() {
            return Kernel.get(this, "availabilityAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setAvailabilityAlarm(@NotNull final IAlarm value) {
            Kernel.set(this, "availabilityAlarm", Objects.requireNonNull(value, "availabilityAlarm is required"));
        }

        @Override
        public final @NotNull IAlarm getAvailabilityOrLatencyAlarm() {
            // Reads the property "availabilityOrLatencyAlarm", the same name the setter below
            // writes, separate from the single availability and latency alarms.
            return Kernel.get(this, "availabilityOrLatencyAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setAvailabilityOrLatencyAlarm(@NotNull final IAlarm value) {
            // Null fails at once with a message that names the property, so the combined alarm,
            // like the other two, can never be cleared.
            Kernel.set(this, "availabilityOrLatencyAlarm", Objects.requireNonNull(value, "availabilityOrLatencyAlarm is required"));
        }

        @Override
        public final @NotNull IAlarm getLatencyAlarm() {
            return Kernel.get(this, "latencyAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setLatencyAlarm(@NotNull final IAlarm value) {
            Kernel.set(this, "latencyAlarm", Objects.requireNonNull(value, "latencyAlarm is required"));
        }
    }

    /**
     * Default implementations that read and write the properties through the jsii kernel.
     */
    interface Jsii$Default extends ICanaryOperationRegionalAlarmsAndRules, IBaseOperationRegionalAlarmsAndRules.Jsii$Default {

        @Override
        default @NotNull IAlarm getAvailabilityAlarm() {
            return Kernel.get(this, "availabilityAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setAvailabilityAlarm(@NotNull final IAlarm value) {
            Kernel.set(this, "availabilityAlarm", Objects.requireNonNull(value, "availabilityAlarm is required"));
        }

        @Override
        default @NotNull IAlarm getAvailabilityOrLatencyAlarm() {
            return Kernel.get(this, "availabilityOrLatencyAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setAvailabilityOrLatencyAlarm(@NotNull final IAlarm value) {
            // Uses the same null check and property name as the proxy, so writes through either
            // type land on one JavaScript property.
            Kernel.set(this, "availabilityOrLatencyAlarm", Objects.requireNonNull(value, "availabilityOrLatencyAlarm is required"));
        }

        @Override
        default @NotNull IAlarm getLatencyAlarm() {
            return Kernel.get(this, "latencyAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setLatencyAlarm(@NotNull final IAlarm value) {
            Kernel.set(this, "latencyAlarm", Objects.requireNonNull(value, "latencyAlarm is required"));
        }
    }
}
