/*
 * Collects, for one operation, the CloudWatch alarms and rules this library creates. These are the
 * server-side regional and per-zone sets, the aggregate zonal alarms, the regional impact alarms,
 * and optional canary-based regional and zonal sets. The getOperation back-reference ties each
 * bundle to its IOperation, and
 * IInstrumentedServiceMultiAZObservability.getPerOperationAlarmsAndRules holds these bundles by
 * string key. As with the other bridged interfaces, Jsii$Proxy reads each property from a
 * kernel-held object, Jsii$Default offers the same reads as default methods, and the canary
 * getters default to null.
 */
package io.github.vellefen.multiazobservability;

/**
 * An operation's CloudWatch Alarms and Rules that are part of this library
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.multiazobservability.$Module.class, fqn = "@vellefen/multi-az-observability.IOperationAlarmsAndRules")
@software.amazon.jsii.Jsii.Proxy(IOperationAlarmsAndRules.Jsii$Proxy.class)
public interface IOperationAlarmsAndRules extends software.amazon.jsii.JsiiSerializable {

    /**
     * The aggregate zonal alarms for this operation.
     */
    @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm> getAggregateZonalAlarms();

    /**
     * The operation which has the associated Alarms and Rules
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IOperation getOperation();

    /**
     * Single alarm to look for problems on both client and server for all AZs
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.IAlarm getRegionalImpactAlarm();

    /**
     * Indicates the regional CloudWatch Alarms and Rules on the server side for this operation.
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IServerSideOperationRegionalAlarmsAndRules getServerSideRegionalAlarmsAndRules();

    /**
     * A second required impact alarm alongside getRegionalImpactAlarm; the two are separate
     * properties, so an implementation must supply both.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.IAlarm getServerSideRegionalImpactAlarm();

    /**
     * Indicates the per zone CloudWatch Alarms and Rules on the server side for this operation.
     */
    @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, io.github.vellefen.multiazobservability.IServerSideOperationZonalAlarmsAndRules> getServerSideZonalAlarmsAndRules();

    /**
     * Indicates the regional alarms on the client from the canary (null if canary not set up)
     */
    @org.jetbrains.annotations.Nullable default io.github.vellefen.multiazobservability.ICanaryOperationRegionalAlarmsAndRules getCanaryRegionalAlarmsAndRules() {
        // Each of the three canary getters defaults to null on its own, so a caller must check
        // each one before use.
        return null;
    }

    /**
     * Single impact Alarm that tells you if something is wrong regionally with the operation based on client.
     */
    @org.jetbrains.annotations.Nullable default software.amazon.awscdk.services.cloudwatch.IAlarm getCanaryRegionalImpactAlarm() {
        // Java implementers that have no such alarm can leave this default in place.
        return null;
    }

    /**
     * Indicates per AZ alarms and rules on the client side from the canary (null if canary not set up)
     */
    @org.jetbrains.annotations.Nullable default java.util.Map<java.lang.String, io.github.vellefen.multiazobservability.ICanaryOperationZonalAlarmsAndRules> getCanaryZonalAlarmsAndRules() {
        return null;
    }

    /**
     * A proxy which instantiates an implementation of '{@link IOperationAlarmsAndRules}'.
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IOperationAlarmsAndRules.Jsii$Default {
        /**
         * Wraps an existing jsii object reference.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Hands the kernel reference to the JsiiObject base; each getter below re-reads its
            // property through jsiiGet on every call.
            super(objRef);
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm> getAggregateZonalAlarms() {
            // Keys are strings, and the wrap makes the returned map read-only. Because this
            // property is required, a null from the kernel would throw NullPointerException here.
            return java.util.Collections.unmodifiableMap(this.jsiiGet("aggregateZonalAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class))));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IOperation getOperation() {
            // Back-reference to the operation; following it to IOperation.getService reaches the
            // owning service.
            return this.jsiiGet("operation", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IOperation.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.IAlarm getRegionalImpactAlarm() {
            // Passes IAlarm.class directly instead of wrapping it with NativeType.forClass; both
            // forms name the type the kernel value is decoded as.
            return this.jsiiGet("regionalImpactAlarm", software.amazon.awscdk.services.cloudwatch.IAlarm.class);
        }

        @Override
        public final @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IServerSideOperationRegionalAlarmsAndRules getServerSideRegionalAlarmsAndRules() {
            // Declared NotNull, unlike its canary counterpart, so a bundle built through this
            // contract carries server-side regional alarms.
            return this.jsiiGet("serverSideRegionalAlarmsAndRules", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IServerSideOperationRegionalAlarmsAndRules.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.IAlarm getServerSideRegionalImpactAlarm() {
            // Read the same way as getRegionalImpactAlarm, under its own property name.
            return this.jsiiGet("serverSideRegionalImpactAlarm", software.amazon.awscdk.services.cloudwatch.IAlarm.class);
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, io.github.vellefen.multiazobservability.IServerSideOperationZonalAlarmsAndRules> getServerSideZonalAlarmsAndRules() {
            // Per-zone server-side sets are keyed by string, as are the canary zonal sets below.
            // Nothing here makes the two key sets agree, so look each key up in each map
            // separately.
            return java.util.Collections.unmodifiableMap(this.jsiiGet("serverSideZonalAlarmsAndRules", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IServerSideOperationZonalAlarmsAndRules.class))));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.ICanaryOperationRegionalAlarmsAndRules getCanaryRegionalAlarmsAndRules() {
            // Decoded as an interface; a null result passes through unchanged because this
            // property is optional.
            return this.jsiiGet("canaryRegionalAlarmsAndRules", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.ICanaryOperationRegionalAlarmsAndRules.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.IAlarm getCanaryRegionalImpactAlarm() {
            // May be null independently of getCanaryRegionalAlarmsAndRules; check each one rather
            // than inferring one from the other.
            return this.jsiiGet("canaryRegionalImpactAlarm", software.amazon.awscdk.services.cloudwatch.IAlarm.class);
        }

        @Override
        public final @org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, io.github.vellefen.multiazobservability.ICanaryOperationZonalAlarmsAndRules> getCanaryZonalAlarmsAndRules() {
            // Optional.ofNullable lets an absent canary map return null, since wrapping null
            // directly with unmodifiableMap would throw NullPointerException. A present map comes
            // back read-only.
            return java.util.Optional.ofNullable(this.jsiiGet("canaryZonalAlarmsAndRules", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.ICanaryOperationZonalAlarmsAndRules.class)))).map(java.util.Collections::unmodifiableMap).orElse(null);
        }
    }

    /**
     * A jsii library helper that provides default implementations of '{@link IOperationAlarmsAndRules}'
     * which read the values through the jsii kernel.
     */
    @software.amazon.jsii.Internal
    public interface Jsii$Default extends IOperationAlarmsAndRules {
        /**
         * Jsii$Default gives Java implementers the same nine kernel reads as default methods, each
         * calling Kernel.get with this as the target object.
         */
        @Override
        public default @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm> getAggregateZonalAlarms() {
            return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "aggregateZonalAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class))));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IOperation getOperation() {
            // Each Kernel.get names the property with the same string the proxy uses; changing one
            // without the other would make the two paths read different properties.
            return software.amazon.jsii.Kernel.get(this, "operation", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IOperation.class));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.IAlarm getRegionalImpactAlarm() {
            // Unlike the proxy, the default wraps the alarm type with NativeType.forClass; the
            // property name string stays the same.
            return software.amazon.jsii.Kernel.get(this, "regionalImpactAlarm", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IServerSideOperationRegionalAlarmsAndRules getServerSideRegionalAlarmsAndRules() {
            // Required set, read with no null handling, matching its NotNull contract.
            return software.amazon.jsii.Kernel.get(this, "serverSideRegionalAlarmsAndRules", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IServerSideOperationRegionalAlarmsAndRules.class));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.IAlarm getServerSideRegionalImpactAlarm() {
            return software.amazon.jsii.Kernel.get(this, "serverSideRegionalImpactAlarm", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, io.github.vellefen.multiazobservability.IServerSideOperationZonalAlarmsAndRules> getServerSideZonalAlarmsAndRules() {
            // Required map, wrapped without a null guard, so the kernel must supply it.
            return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "serverSideZonalAlarmsAndRules", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IServerSideOperationZonalAlarmsAndRules.class))));
        }

        @Override
        public default @org.jetbrains.annotations.Nullable io.github.vellefen.multiazobservability.ICanaryOperationRegionalAlarmsAndRules getCanaryRegionalAlarmsAndRules() {
            // Optional set; a null result is returned unchanged.
            return software.amazon.jsii.Kernel.get(this, "canaryRegionalAlarmsAndRules", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.ICanaryOperationRegionalAlarmsAndRules.class));
        }

        @Override
        public default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.IAlarm getCanaryRegionalImpactAlarm() {
            // Nullable alarm, returned as the kernel gives it, with no wrap.
            return software.amazon.jsii.Kernel.get(this, "canaryRegionalImpactAlarm", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class));
        }

        @Override
        public default @org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, io.github.vellefen.multiazobservability.ICanaryOperationZonalAlarmsAndRules> getCanaryZonalAlarmsAndRules() {
            // Same Optional guard as the proxy, so a missing canary map yields null instead of an
            // exception.
            return java.util.Optional.ofNullable(software.amazon.jsii.Kernel.get(this, "canaryZonalAlarmsAndRules", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.ICanaryOperationZonalAlarmsAndRules.class)))).map(java.util.Collections::unmodifiableMap).orElse(null);
        }
    }
}
