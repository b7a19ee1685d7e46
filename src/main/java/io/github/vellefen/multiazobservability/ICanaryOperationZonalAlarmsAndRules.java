/*
 * Describes, for the jsii bridge, the CloudWatch alarms of a canary operation: four alarm
 * properties overridden from its parent interfaces plus an isolated impact alarm added here. Java
 * code sees either a Jsii$Proxy that wraps a JavaScript object reference or its own class
 * implementing Jsii$Default. In both cases every getter calls Kernel.get and every setter calls
 * Kernel.set with a fixed property-name string, so the alarm values live on the JavaScript side
 * rather than in Java fields. Setters reject null before anything is sent across.
 */
package io.github.vellefen.multiazobservability;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.cloudwatch.IAlarm;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Interface defining the structure of critical zonal alarms available for a canary operation.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.multiazobservability.$Module.class, fqn = "@vellefen/multi-az-observability.ICanaryOperationZonalAlarmsAndRules")
@software.amazon.jsii.Jsii.Proxy(ICanaryOperationZonalAlarmsAndRules.Jsii$Proxy.class)
public interface ICanaryOperationZonalAlarmsAndRules extends software.amazon.jsii.JsiiSerializable, io.github.vellefen.multiazobservability.IBaseOperationZonalAlarmsAndRules {

    /**
     * Returns the isolated impact alarm for this canary operation.
     */
    @org.jetbrains.annotations.NotNull
    software.amazon.awscdk.services.cloudwatch.IAlarm getIsolatedImpactAlarm();

    /**
     * Sets the isolated impact alarm for this canary operation.
     */
    void setIsolatedImpactAlarm(@org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.IAlarm value);

    /**
     * A proxy which instantiates and implements {@link software.amazon.jsii.JsiiObject} and
     * forwards all requests back to JavaScript. Should not be instantiated directly by user code.
     */
    final class Jsii$Proxy
        extends software.amazon.jsii.JsiiObject
        implements io.github.vellefen.multiazobservability.ICanaryOperationZonalAlarmsAndRules.Jsii$Default {

        /**
         * Constructor that wraps the given JavaScript object reference.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Binds this proxy to the JavaScript object reference, which is the target of every
            // Kernel.get and Kernel.set below; the proxy holds no alarm state of its own.
            super(objRef);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final software.amazon.awscdk.services.cloudwatch.IAlarm getAvailabilityAlarm() {
            // Each getter passes the property name and the expected IAlarm type to Kernel.get; the
            // string, not the Java method name, selects the JavaScript property, so renaming the
            // method alone leaves the lookup unchanged.
            return Kernel.get(this, "availabilityAlarm", NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        public final void setAvailabilityAlarm(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.services.cloudwatch.IAlarm value) {
            // requireNonNull runs before Kernel.set, so a null throws NullPointerException with
            // the message "availabilityAlarm is required" and the JavaScript property is never
            // written.
            Kernel.set(this, "availabilityAlarm", java.util.Objects.requireNonNull(value, "availabilityAlarm is required"));
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final software.amazon.awscdk.services.cloudwatch.IAlarm getAvailabilityZoneIsOutlierForFaults() {
            return Kernel.get(this, "availabilityZoneIsOutlierForFaults", NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        public final void setAvailabilityZoneIsOutlierForFaults(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.services.cloudwatch.IAlarm value) {
            // The getter and setter for availabilityZoneIsOutlierForFaults use the identical
            // string, so a read after a successful write reaches the same property the write
            // changed.
            Kernel.set(this, "availabilityZoneIsOutlierForFaults", java.util.Objects.requireNonNull(value, "availabilityZoneIsOutlierForFaults is required"));
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final software.amazon.awscdk.services.cloudwatch.IAlarm getAvailabilityZoneIsOutlierForLatency() {
            return Kernel.get(this, "availabilityZoneIsOutlierForLatency", NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        public final void setAvailabilityZoneIsOutlierForLatency(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.services.cloudwatch.IAlarm value) {
            Kernel.set(this, "availabilityZoneIsOutlierForLatency", java.util.Objects.requireNonNull(value, "availabilityZoneIsOutlierForLatency is required"));
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final software.amazon.awscdk.services.cloudwatch.IAlarm getLatencyAlarm() {
            return Kernel.get(this, "latencyAlarm", NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        public final void setLatencyAlarm(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.services.cloudwatch.IAlarm value) {
            Kernel.set(this, "latencyAlarm", java.util.Objects.requireNonNull(value, "latencyAlarm is required"));
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final software.amazon.awscdk.services.cloudwatch.IAlarm getIsolatedImpactAlarm() {
            // Reads the one property this interface adds beyond the four it overrides; the key
            // must match "isolatedImpactAlarm" exactly, as in the setter below and in the
            // Jsii$Default copy.
            return Kernel.get(this, "isolatedImpactAlarm", NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        public final void setIsolatedImpactAlarm(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.services.cloudwatch.IAlarm value) {
            // A null value fails here with "isolatedImpactAlarm is required" before any call into
            // the jsii kernel, so the alarm cannot be cleared by passing null.
            Kernel.set(this, "isolatedImpactAlarm", java.util.Objects.requireNonNull(value, "isolatedImpactAlarm is required"));
        }
    }

    /**
     * Default implementations that forward all property access to the JavaScript object.
     */
    interface Jsii$Default extends ICanaryOperationZonalAlarmsAndRules, IBaseOperationZonalAlarmsAndRules.Jsii$Default {
        /**
         * Jsii$Default carries the same forwarding as the proxy, but as default methods, so any
         * Java class implementing it, not only Jsii$Proxy, routes every property through Kernel
         * with this as the target object.
         */
        @Override
        @NotNull
        default IAlarm getAvailabilityAlarm() {
            return Kernel.get(this, "availabilityAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setAvailabilityAlarm(@NotNull IAlarm value) {
            Kernel.set(this, "availabilityAlarm", Objects.requireNonNull(value, "availabilityAlarm is required"));
        }

        @Override
        @NotNull
        default IAlarm getAvailabilityZoneIsOutlierForFaults() {
            return Kernel.get(this, "availabilityZoneIsOutlierForFaults", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setAvailabilityZoneIsOutlierForFaults(@NotNull IAlarm value) {
            Kernel.set(this, "availabilityZoneIsOutlierForFaults",
                    Objects.requireNonNull(value, "availabilityZoneIsOutlierForFaults is required"));
        }

        @Override
        @NotNull
        default IAlarm getAvailabilityZoneIsOutlierForLatency() {
            return Kernel.get(this, "availabilityZoneIsOutlierForLatency", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setAvailabilityZoneIsOutlierForLatency(@NotNull IAlarm value) {
            Kernel.set(this, "availabilityZoneIsOutlierForLatency",
                    Objects.requireNonNull(value, "availabilityZoneIsOutlierForLatency is required"));
        }

        @Override
        @NotNull
        default IAlarm getLatencyAlarm() {
            return Kernel.get(this, "latencyAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setLatencyAlarm(@NotNull IAlarm value) {
            // Each setter names its own property in the error message, so a NullPointerException
            // shows which alarm was missing.
            Kernel.set(this, "latencyAlarm", Objects.requireNonNull(value, "latencyAlarm is required"));
        }

        @Override
        @NotNull
        default IAlarm getIsolatedImpactAlarm() {
            // Returns whatever the JavaScript side holds under "isolatedImpactAlarm", converted to
            // IAlarm through NativeType.forClass; the NotNull annotation documents the contract
            // but does not check the returned value.
            return Kernel.get(this, "isolatedImpactAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setIsolatedImpactAlarm(@NotNull IAlarm value) {
            Kernel.set(this, "isolatedImpactAlarm", Objects.requireNonNull(value, "isolatedImpactAlarm is required"));
        }
    }
}
