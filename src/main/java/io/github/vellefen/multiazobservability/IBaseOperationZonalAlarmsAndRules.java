/*
 * Holds the four alarms kept for one operation in one availability zone: availability, latency,
 * and whether the zone is an outlier for faults or for latency. Each alarm is a required getter
 * and setter pair. Jsii$Proxy and Jsii$Default implement every pair the same way. The getter reads
 * the named property from the JavaScript object through Kernel.get and converts it to IAlarm. The
 * setter rejects null with Objects.requireNonNull before Kernel.set writes the value. Only the
 * property name strings link the Java accessors to the JavaScript object, so a getter and its
 * setter must use the same string.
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
 * Interface for zonal alarms and rules of an operation.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IBaseOperationZonalAlarmsAndRules")
@Jsii.Proxy(IBaseOperationZonalAlarmsAndRules.Jsii$Proxy.class)
public interface IBaseOperationZonalAlarmsAndRules extends JsiiSerializable {

    /**
     * Alarm for operation availability.
     */
    @NotNull IAlarm getAvailabilityAlarm();

    /**
     * Alarm for operation availability.
     */
    void setAvailabilityAlarm(@NotNull IAlarm value);

    /**
     * Alarm for outlier faults in this AZ.
     */
    @NotNull IAlarm getAvailabilityZoneIsOutlierForFaults();

    /**
     * Alarm for outlier faults in this AZ.
     */
    void setAvailabilityZoneIsOutlierForFaults(@NotNull IAlarm value);

    /**
     * Alarm for outlier latency in this AZ.
     */
    @NotNull IAlarm getAvailabilityZoneIsOutlierForLatency();

    /**
     * Alarm for outlier latency in this AZ.
     */
    void setAvailabilityZoneIsOutlierForLatency(@NotNull IAlarm value);

    /**
     * Alarm for operation latency.
     */
    @NotNull IAlarm getLatencyAlarm();

    /**
     * Alarm for operation latency.
     */
    void setLatencyAlarm(@NotNull IAlarm value);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends JsiiObject implements IBaseOperationZonalAlarmsAndRules.Jsii$Default {

        /**
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Binds this proxy to an existing JavaScript instance; every accessor below reads and
            // writes through this reference instead of keeping the alarm in a Java field.
            super(objRef);
        }

        @Override
        public final @NotNull IAlarm getAvailabilityAlarm() {
            // NativeType.forClass(IAlarm.class) tells the kernel which Java type to return the
            // value as; the name "availabilityAlarm" must match the one used by
            // setAvailabilityAlarm, or the two would touch different properties.
            return Kernel.get(this, "availabilityAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setAvailabilityAlarm(@NotNull final IAlarm value) {
            // A null value fails here with a NullPointerException whose message names the
            // property, before anything reaches the kernel, so a required alarm is never cleared.
            Kernel.set(this, "availabilityAlarm", Objects.requireNonNull(value, "availabilityAlarm is required"));
        }

        @Override
        public final @NotNull IAlarm getAvailabilityZoneIsOutlierForFaults() {
            // Reads the fault outlier alarm for this zone, which is kept apart from the latency
            // outlier alarm under its own property name.
            return Kernel.get(this, "availabilityZoneIsOutlierForFaults", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setAvailabilityZoneIsOutlierForFaults(@NotNull final IAlarm value) {
            Kernel.set(this, "availabilityZoneIsOutlierForFaults", Objects.requireNonNull(value, "availabilityZoneIsOutlierForFaults is required"));
        }

        @Override
        public final @NotNull IAlarm getAvailabilityZoneIsOutlierForLatency() {
            // Follows the same pattern as the fault outlier alarm, and only the property string
            // differs, so a typo in either name would read or write a different JavaScript
            // property.
            return Kernel.get(this, "availabilityZoneIsOutlierForLatency", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setAvailabilityZoneIsOutlierForLatency(@NotNull final IAlarm value) {
            Kernel.set(this, "availabilityZoneIsOutlierForLatency", Objects.requireNonNull(value, "availabilityZoneIsOutlierForLatency is required"));
        }

        @Override
        public final @NotNull IAlarm getLatencyAlarm() {
            // Returns the per-zone latency alarm as IAlarm; like every getter here it does no null
            // check of its own.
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
    interface Jsii$Default extends IBaseOperationZonalAlarmsAndRules {

        /**
         * Lets a Java class that implements the interface inherit kernel-backed accessors; the
         * bodies match Jsii$Proxy, which implements this interface and repeats them as final
         * methods.
         */
        @Override
        default @NotNull IAlarm getAvailabilityAlarm() {
            return Kernel.get(this, "availabilityAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setAvailabilityAlarm(@NotNull final IAlarm value) {
            // Null is rejected the same way as in the proxy, so both paths keep the rule that this
            // property is required.
            Kernel.set(this, "availabilityAlarm", Objects.requireNonNull(value, "availabilityAlarm is required"));
        }

        @Override
        default @NotNull IAlarm getAvailabilityZoneIsOutlierForFaults() {
            return Kernel.get(this, "availabilityZoneIsOutlierForFaults", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setAvailabilityZoneIsOutlierForFaults(@NotNull final IAlarm value) {
            Kernel.set(this, "availabilityZoneIsOutlierForFaults", Objects.requireNonNull(value, "availabilityZoneIsOutlierForFaults is required"));
        }

        @Override
        default @NotNull IAlarm getAvailabilityZoneIsOutlierForLatency() {
            return Kernel.get(this, "availabilityZoneIsOutlierForLatency", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setAvailabilityZoneIsOutlierForLatency(@NotNull final IAlarm value) {
            Kernel.set(this, "availabilityZoneIsOutlierForLatency", Objects.requireNonNull(value, "availabilityZoneIsOutlierForLatency is required"));
        }

        @Override
        default @NotNull IAlarm getLatencyAlarm() {
            return Kernel.get(this, "latencyAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setLatencyAlarm(@NotNull final IAlarm value) {
            // Same null check and property name as the proxy's setLatencyAlarm, so writes from
            // either path land on one JavaScript property.
            Kernel.set(this, "latencyAlarm", Objects.requireNonNull(value, "latencyAlarm is required"));
        }
    }
}
