/*
 * Describes the alarm and insight rule set for one server-side operation in a single availability
 * zone and bridges it to objects held by the jsii kernel. On top of the zonal alarms of the base
 * interface, it adds a required isolated impact alarm and five optional members: three insight
 * rules and two alarms. For plain Java implementers the optional getters default to null and their
 * setters throw, while the isolated impact accessors have no default at all. Jsii$Default routes
 * every accessor through Kernel.get and Kernel.set by JavaScript property name. Jsii$Proxy binds
 * those accessors as final methods to a kernel object reference.
 */
package io.github.vellefen.multiazobservability;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.cloudwatch.CfnInsightRule;
import software.amazon.awscdk.services.cloudwatch.IAlarm;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Major alarms and insight rules of a server-side operation in a single availability zone.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IServerSideOperationZonalAlarmsAndRules")
@Jsii.Proxy(IServerSideOperationZonalAlarmsAndRules.Jsii$Proxy.class)
public interface IServerSideOperationZonalAlarmsAndRules extends JsiiSerializable, IBaseOperationZonalAlarmsAndRules {

    /**
     * Alarm for isolated impact in this AZ.
     */
    @NotNull
    IAlarm getIsolatedImpactAlarm();

    /**
     * Unlike the five optional members below, this pair has no default body, so every concrete
     * implementer must supply both the getter and the setter.
     */
    void setIsolatedImpactAlarm(@NotNull IAlarm value);

    /**
     * InsightRule for instance contributors to faults in this AZ.
     */
    @Nullable
    default CfnInsightRule getInstanceContributorsToFaultsInThisAZ() {
        // Returning null marks the rule as absent for implementers that do not track it; callers
        // must null-check.
        return null;
    }

    default void setInstanceContributorsToFaultsInThisAZ(@Nullable CfnInsightRule value) {
        // Throws so that a write to an implementer lacking the property fails at once; the message
        // embeds getCanonicalName, which is null for anonymous and local classes, giving "'void
        // null#set...".
        throw new UnsupportedOperationException("'void " + ((Object) this).getClass().getCanonicalName()
                + "#setInstanceContributorsToFaultsInThisAZ(@org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.CfnInsightRule)' is not implemented!");
    }

    /**
     * InsightRule for instance contributors to high latency in this AZ.
     */
    @Nullable
    default CfnInsightRule getInstanceContributorsToHighLatencyInThisAZ() {
        // Same null default as the faults rule; the two contributor rules can be supplied
        // independently.
        return null;
    }

    default void setInstanceContributorsToHighLatencyInThisAZ(@Nullable CfnInsightRule value) {
        // Same throw-on-write default; overriding the getter alone leaves the property read-only.
        throw new UnsupportedOperationException("'void " + ((Object) this).getClass().getCanonicalName()
                + "#setInstanceContributorsToHighLatencyInThisAZ(@org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.CfnInsightRule)' is not implemented!");
    }

    /**
     * InsightRule for instances handling requests in this AZ.
     */
    @Nullable
    default CfnInsightRule getInstancesHandlingRequestsInThisAZ() {
        // A third optional rule with the same null default, independent of the two contributor
        // rules.
        return null;
    }

    default void setInstancesHandlingRequestsInThisAZ(@Nullable CfnInsightRule value) {
        // Override together with the getter to make this rule writable; otherwise this default
        // throws.
        throw new UnsupportedOperationException("'void " + ((Object) this).getClass().getCanonicalName()
                + "#setInstancesHandlingRequestsInThisAZ(@org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.CfnInsightRule)' is not implemented!");
    }

    /**
     * Alarm for multiple instances producing faults in this AZ.
     */
    @Nullable
    default IAlarm getMultipleInstancesProducingFaultsInThisAvailabilityZone() {
        // Optional alarm, unlike the required alarms of the base interface, so null is a legal
        // answer here.
        return null;
    }

    default void setMultipleInstancesProducingFaultsInThisAvailabilityZone(@Nullable IAlarm value) {
        // Same throw-on-write default as the insight rule setters, here carrying the IAlarm
        // parameter type in its message.
        throw new UnsupportedOperationException("'void " + ((Object) this).getClass().getCanonicalName()
                + "#setMultipleInstancesProducingFaultsInThisAvailabilityZone(@org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.IAlarm)' is not implemented!");
    }

    /**
     * Alarm for multiple instances producing high latency in this AZ.
     */
    @Nullable
    default IAlarm getMultipleInstancesProducingHighLatencyInThisAZ() {
        // Optional like the faults alarm; its name ends in "InThisAZ" where the faults alarm ends
        // in "InThisAvailabilityZone", and implementers must override each accessor by its exact
        // name.
        return null;
    }

    default void setMultipleInstancesProducingHighLatencyInThisAZ(@Nullable IAlarm value) {
        // Throws unless overridden, as with every optional setter in this interface.
        throw new UnsupportedOperationException("'void " + ((Object) this).getClass().getCanonicalName()
                + "#setMultipleInstancesProducingHighLatencyInThisAZ(@org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.IAlarm)' is not implemented!");
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends JsiiObject implements IServerSideOperationZonalAlarmsAndRules.Jsii$Default {
        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Binds the proxy to a kernel object reference; the class has no fields of its own, so
            // every accessor below calls into the kernel each time.
            super(objRef);
        }

        @Override
        @NotNull
        public final IAlarm getAvailabilityAlarm() {
            // Reads the kernel property by its exact JavaScript name and asks for it as an IAlarm
            // through NativeType.forClass.
            return Kernel.get(this, "availabilityAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setAvailabilityAlarm(@NotNull IAlarm value) {
            // requireNonNull throws NullPointerException with "availabilityAlarm is required"
            // before Kernel.set runs, so null never reaches the kernel.
            Kernel.set(this, "availabilityAlarm", Objects.requireNonNull(value, "availabilityAlarm is required"));
        }

        @Override
        @NotNull
        public final IAlarm getAvailabilityZoneIsOutlierForFaults() {
            // Outlier alarm for faults, declared non-null and read the same way as
            // availabilityAlarm.
            return Kernel.get(this, "availabilityZoneIsOutlierForFaults", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setAvailabilityZoneIsOutlierForFaults(@NotNull IAlarm value) {
            // Rejects null the same way, with a message naming this property.
            Kernel.set(this, "availabilityZoneIsOutlierForFaults", Objects.requireNonNull(value, "availabilityZoneIsOutlierForFaults is required"));
        }

        @Override
        @NotNull
        public final IAlarm getAvailabilityZoneIsOutlierForLatency() {
            return Kernel.get(this, "availabilityZoneIsOutlierForLatency", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setAvailabilityZoneIsOutlierForLatency(@NotNull IAlarm value) {
            // Same null rejection for the latency outlier alarm.
            Kernel.set(this, "availabilityZoneIsOutlierForLatency", Objects.requireNonNull(value, "availabilityZoneIsOutlierForLatency is required"));
        }

        @Override
        @NotNull
        public final IAlarm getLatencyAlarm() {
            return Kernel.get(this, "latencyAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setLatencyAlarm(@NotNull IAlarm value) {
            Kernel.set(this, "latencyAlarm", Objects.requireNonNull(value, "latencyAlarm is required"));
        }

        @Override
        @NotNull
        public final IAlarm getIsolatedImpactAlarm() {
            // Implements the only abstract getter this interface declares itself, reading the
            // kernel property isolatedImpactAlarm.
            return Kernel.get(this, "isolatedImpactAlarm", NativeType.forClass(IAlarm.class));
        }

        /**
         * Supplies the body for the abstract setter declared by the outer interface.
         */
        @Override
        public final void setIsolatedImpactAlarm(@NotNull IAlarm value) {
            // Same null rejection as the base alarms.
            Kernel.set(this, "isolatedImpactAlarm", Objects.requireNonNull(value, "isolatedImpactAlarm is required"));
        }

        @Override
        @Nullable
        public final CfnInsightRule getInstanceContributorsToFaultsInThisAZ() {
            // Overrides the null default of the outer interface with the value stored on the
            // kernel object, which stays nullable because the rule is optional.
            return Kernel.get(this, "instanceContributorsToFaultsInThisAZ", NativeType.forClass(CfnInsightRule.class));
        }

        @Override
        public final void setInstanceContributorsToFaultsInThisAZ(@Nullable CfnInsightRule value) {
            // No requireNonNull, unlike the alarm setters: optional members forward the value to
            // the kernel as given, null included.
            Kernel.set(this, "instanceContributorsToFaultsInThisAZ", value);
        }

        @Override
        @Nullable
        public final CfnInsightRule getInstanceContributorsToHighLatencyInThisAZ() {
            return Kernel.get(this, "instanceContributorsToHighLatencyInThisAZ", NativeType.forClass(CfnInsightRule.class));
        }

        @Override
        public final void setInstanceContributorsToHighLatencyInThisAZ(@Nullable CfnInsightRule value) {
            // Same null pass-through as the other optional rule setters.
            Kernel.set(this, "instanceContributorsToHighLatencyInThisAZ", value);
        }

        @Override
        @Nullable
        public final CfnInsightRule getInstancesHandlingRequestsInThisAZ() {
            return Kernel.get(this, "instancesHandlingRequestsInThisAZ", NativeType.forClass(CfnInsightRule.class));
        }

        @Override
        public final void setInstancesHandlingRequestsInThisAZ(@Nullable CfnInsightRule value) {
            Kernel.set(this, "instancesHandlingRequestsInThisAZ", value);
        }

        @Override
        @Nullable
        public final IAlarm getMultipleInstancesProducingFaultsInThisAvailabilityZone() {
            // The key spells out "InThisAvailabilityZone" in full, unlike the sibling keys ending
            // in "InThisAZ"; the string must match the JavaScript property name, not the pattern
            // of its neighbours.
            return Kernel.get(this, "multipleInstancesProducingFaultsInThisAvailabilityZone", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setMultipleInstancesProducingFaultsInThisAvailabilityZone(@Nullable IAlarm value) {
            Kernel.set(this, "multipleInstancesProducingFaultsInThisAvailabilityZone", value);
        }

        @Override
        @Nullable
        public final IAlarm getMultipleInstancesProducingHighLatencyInThisAZ() {
            // This key uses the short "InThisAZ" ending, matching its accessor name.
            return Kernel.get(this, "multipleInstancesProducingHighLatencyInThisAZ", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setMultipleInstancesProducingHighLatencyInThisAZ(@Nullable IAlarm value) {
            // Optional alarm, so null is forwarded rather than rejected.
            Kernel.set(this, "multipleInstancesProducingHighLatencyInThisAZ", value);
        }
    }

    /**
     * Default implementations that read and write the properties through the jsii kernel.
     */
    interface Jsii$Default extends IServerSideOperationZonalAlarmsAndRules,
            IBaseOperationZonalAlarmsAndRules.Jsii$Default {

        /**
         * Repeats every proxy accessor as an interface default, so a class implementing
         * Jsii$Default gets kernel-backed behaviour for the base zonal alarms and the extra
         * members without writing any of them.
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
            Kernel.set(this, "availabilityZoneIsOutlierForFaults", Objects.requireNonNull(value, "availabilityZoneIsOutlierForFaults is required"));
        }

        @Override
        @NotNull
        default IAlarm getAvailabilityZoneIsOutlierForLatency() {
            return Kernel.get(this, "availabilityZoneIsOutlierForLatency", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setAvailabilityZoneIsOutlierForLatency(@NotNull IAlarm value) {
            Kernel.set(this, "availabilityZoneIsOutlierForLatency", Objects.requireNonNull(value, "availabilityZoneIsOutlierForLatency is required"));
        }

        @Override
        @NotNull
        default IAlarm getLatencyAlarm() {
            return Kernel.get(this, "latencyAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setLatencyAlarm(@NotNull IAlarm value) {
            Kernel.set(this, "latencyAlarm", Objects.requireNonNull(value, "latencyAlarm is required"));
        }

        @Override
        @NotNull
        default IAlarm getIsolatedImpactAlarm() {
            // Gives the abstract getter of the outer interface a body, so Jsii$Default
            // implementers need not write one.
            return Kernel.get(this, "isolatedImpactAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setIsolatedImpactAlarm(@NotNull IAlarm value) {
            // Also supplies the abstract setter; a null value fails in requireNonNull before the
            // kernel is called.
            Kernel.set(this, "isolatedImpactAlarm", Objects.requireNonNull(value, "isolatedImpactAlarm is required"));
        }

        @Override
        @Nullable
        default CfnInsightRule getInstanceContributorsToFaultsInThisAZ() {
            // Overrides the outer interface's null default; without it, kernel-backed implementers
            // would report this rule as absent no matter what the kernel object holds.
            return Kernel.get(this, "instanceContributorsToFaultsInThisAZ", NativeType.forClass(CfnInsightRule.class));
        }

        @Override
        default void setInstanceContributorsToFaultsInThisAZ(@Nullable CfnInsightRule value) {
            // Overrides the throwing default setter so that writes reach the kernel instead of
            // raising UnsupportedOperationException.
            Kernel.set(this, "instanceContributorsToFaultsInThisAZ", value);
        }

        @Override
        @Nullable
        default CfnInsightRule getInstanceContributorsToHighLatencyInThisAZ() {
            return Kernel.get(this, "instanceContributorsToHighLatencyInThisAZ", NativeType.forClass(CfnInsightRule.class));
        }

        @Override
        default void setInstanceContributorsToHighLatencyInThisAZ(@Nullable CfnInsightRule value) {
            Kernel.set(this, "instanceContributorsToHighLatencyInThisAZ", value);
        }

        @Override
        @Nullable
        default CfnInsightRule getInstancesHandlingRequestsInThisAZ() {
            return Kernel.get(this, "instancesHandlingRequestsInThisAZ", NativeType.forClass(CfnInsightRule.class));
        }

        @Override
        default void setInstancesHandlingRequestsInThisAZ(@Nullable CfnInsightRule value) {
            // As with the other optional setters here, null is passed to the kernel unchanged.
            Kernel.set(this, "instancesHandlingRequestsInThisAZ", value);
        }

        @Override
        @Nullable
        default IAlarm getMultipleInstancesProducingFaultsInThisAvailabilityZone() {
            // Uses the same long-form key as the proxy getter; both copies of each key must stay
            // identical for the two paths to read the same property.
            return Kernel.get(this, "multipleInstancesProducingFaultsInThisAvailabilityZone", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setMultipleInstancesProducingFaultsInThisAvailabilityZone(@Nullable IAlarm value) {
            Kernel.set(this, "multipleInstancesProducingFaultsInThisAvailabilityZone", value);
        }

        @Override
        @Nullable
        default IAlarm getMultipleInstancesProducingHighLatencyInThisAZ() {
            return Kernel.get(this, "multipleInstancesProducingHighLatencyInThisAZ", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setMultipleInstancesProducingHighLatencyInThisAZ(@Nullable IAlarm value) {
            // Last of the optional setters routed to the kernel; like the others, it accepts null.
            Kernel.set(this, "multipleInstancesProducingHighLatencyInThisAZ", value);
        }
    }
}
