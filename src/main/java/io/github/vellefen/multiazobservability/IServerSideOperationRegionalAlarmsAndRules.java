/*
 * Describes the regional alarm set of a server-side operation as two optional insight rules on top
 * of the required alarms of the base regional interface, and bridges that shape to objects held by
 * the jsii kernel. Plain Java implementers get default getters that return null and default
 * setters that throw, so they override only what they support. Jsii$Default sends every property
 * through Kernel.get and Kernel.set by its JavaScript property name. Jsii$Proxy wraps a kernel
 * object reference and fixes those same accessors as final methods. Required alarm setters reject
 * null before reaching the kernel, while the insight rule setters pass null through.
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
 * Major alarms and insight rules of a server-side operation at the regional level.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IServerSideOperationRegionalAlarmsAndRules")
@Jsii.Proxy(IServerSideOperationRegionalAlarmsAndRules.Jsii$Proxy.class)
public interface IServerSideOperationRegionalAlarmsAndRules extends JsiiSerializable,
        IBaseOperationRegionalAlarmsAndRules {

    /**
     * InsightRule for instance contributors to regional faults.
     */
    @Nullable
    default CfnInsightRule getInstanceContributorsToRegionalFaults() {
        // Implementers that do not override this report the rule as absent, so callers must
        // null-check the result rather than expect an exception.
        return null;
    }

    default void setInstanceContributorsToRegionalFaults(@Nullable CfnInsightRule value) {
        // Throws instead of dropping the value, so a Java implementer that overrides only the
        // getter is read-only; getCanonicalName returns null for anonymous or local classes, so
        // their message begins "'void null#setInstance...".
        throw new UnsupportedOperationException("'void " + ((Object) this).getClass().getCanonicalName()
                + "#setInstanceContributorsToRegionalFaults(@org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.CfnInsightRule)' is not implemented!");
    }

    /**
     * InsightRule for instance contributors to regional high latency.
     */
    @Nullable
    default CfnInsightRule getInstanceContributorsToRegionalHighLatency() {
        // Same absent-by-default contract as the faults rule, so a plain implementer may supply
        // neither, either or both rules.
        return null;
    }

    default void setInstanceContributorsToRegionalHighLatency(@Nullable CfnInsightRule value) {
        // Same throw-on-write default as the faults rule setter; override both methods of the pair
        // to make the property writable.
        throw new UnsupportedOperationException("'void " + ((Object) this).getClass().getCanonicalName()
                + "#setInstanceContributorsToRegionalHighLatency(@org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.CfnInsightRule)' is not implemented!");
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends JsiiObject implements IServerSideOperationRegionalAlarmsAndRules.Jsii$Default {
        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // All state lives in the referenced kernel object; the proxy keeps no Java fields, and
            // each accessor below goes to the kernel on every call.
            super(objRef);
        }

        @Override
        @NotNull
        public final IAlarm getAvailabilityAlarm() {
            // The string key must equal the JavaScript property name exactly, and
            // NativeType.forClass tells the kernel to hand back the value as an IAlarm.
            return Kernel.get(this, "availabilityAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setAvailabilityAlarm(@NotNull IAlarm value) {
            // requireNonNull throws NullPointerException carrying "availabilityAlarm is required"
            // before the kernel is called, so a null never crosses to the JavaScript side.
            Kernel.set(this, "availabilityAlarm", Objects.requireNonNull(value, "availabilityAlarm is required"));
        }

        @Override
        @NotNull
        public final IAlarm getAvailabilityOrLatencyAlarm() {
            return Kernel.get(this, "availabilityOrLatencyAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setAvailabilityOrLatencyAlarm(@NotNull IAlarm value) {
            // Same null rejection as availabilityAlarm, with the message naming this property
            // instead.
            Kernel.set(this, "availabilityOrLatencyAlarm", Objects.requireNonNull(value, "availabilityOrLatencyAlarm is required"));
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
        @Nullable
        public final CfnInsightRule getInstanceContributorsToRegionalFaults() {
            // Replaces the interface default of null with the kernel object's value, which is
            // still declared nullable because the rule is optional.
            return Kernel.get(this, "instanceContributorsToRegionalFaults", NativeType.forClass(CfnInsightRule.class));
        }

        @Override
        public final void setInstanceContributorsToRegionalFaults(@Nullable CfnInsightRule value) {
            // No requireNonNull here, unlike the alarm setters: the rule is optional, so the value
            // goes to the kernel as given, null included.
            Kernel.set(this, "instanceContributorsToRegionalFaults", value);
        }

        @Override
        @Nullable
        public final CfnInsightRule getInstanceContributorsToRegionalHighLatency() {
            return Kernel.get(this, "instanceContributorsToRegionalHighLatency", NativeType.forClass(CfnInsightRule.class));
        }

        @Override
        public final void setInstanceContributorsToRegionalHighLatency(@Nullable CfnInsightRule value) {
            // Same null pass-through as the faults rule setter.
            Kernel.set(this, "instanceContributorsToRegionalHighLatency", value);
        }
    }

    /**
     * Default implementations that read and write the properties through the jsii kernel.
     */
    interface Jsii$Default extends IServerSideOperationRegionalAlarmsAndRules,
            IBaseOperationRegionalAlarmsAndRules.Jsii$Default {

        /**
         * Repeats the proxy's accessors as interface defaults, so any class implementing
         * Jsii$Default gets kernel-backed behaviour for the base alarms without writing them.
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
        default IAlarm getAvailabilityOrLatencyAlarm() {
            return Kernel.get(this, "availabilityOrLatencyAlarm", NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setAvailabilityOrLatencyAlarm(@NotNull IAlarm value) {
            Kernel.set(this, "availabilityOrLatencyAlarm", Objects.requireNonNull(value, "availabilityOrLatencyAlarm is required"));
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

        /**
         * Without this override the default from the outer interface would be inherited, returning
         * null instead of reading the kernel.
         */
        @Override
        @Nullable
        default CfnInsightRule getInstanceContributorsToRegionalFaults() {
            return Kernel.get(this, "instanceContributorsToRegionalFaults", NativeType.forClass(CfnInsightRule.class));
        }

        /**
         * Likewise overrides the throwing setter from the outer interface, so writes reach the
         * kernel instead of raising UnsupportedOperationException.
         */
        @Override
        default void setInstanceContributorsToRegionalFaults(@Nullable CfnInsightRule value) {
            Kernel.set(this, "instanceContributorsToRegionalFaults", value);
        }

        @Override
        @Nullable
        default CfnInsightRule getInstanceContributorsToRegionalHighLatency() {
            return Kernel.get(this, "instanceContributorsToRegionalHighLatency", NativeType.forClass(CfnInsightRule.class));
        }

        @Override
        default void setInstanceContributorsToRegionalHighLatency(@Nullable CfnInsightRule value) {
            Kernel.set(this, "instanceContributorsToRegionalHighLatency", value);
        }
    }
}
