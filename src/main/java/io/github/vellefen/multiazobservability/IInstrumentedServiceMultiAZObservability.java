/*
 * Exposes the monitoring resources built for an instrumented service as a jsii-bridged construct:
 * per-operation alarm sets, a two-level map of zonal impact alarms, the service-wide alarms, and
 * an optional log group and dashboards. The values live on the jsii side. Jsii$Proxy wraps a
 * kernel reference and reads each property by its string name, while Jsii$Default supplies the
 * same kernel reads as default methods for Java implementers. Required getters are abstract, and
 * optional ones default to null so an implementer may leave them out.
 */
package io.github.vellefen.multiazobservability;

/**
 * The alarms, rules, log group and dashboards created for an instrumented service.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.multiazobservability.$Module.class, fqn = "@vellefen/multi-az-observability.IInstrumentedServiceMultiAZObservability")
@software.amazon.jsii.Jsii.Proxy(IInstrumentedServiceMultiAZObservability.Jsii$Proxy.class)
public interface IInstrumentedServiceMultiAZObservability extends software.amazon.jsii.JsiiSerializable, software.constructs.IConstruct {

    /**
     * Required, so every implementation must return a map; the kernel-backed versions give callers
     * a read-only view keyed by string.
     */
    @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, io.github.vellefen.multiazobservability.IOperationAlarmsAndRules> getPerOperationAlarmsAndRules();

    /**
     * Reaching one alarm takes two lookups, outer key then inner key, and Map.get returns null on
     * a miss at either level, so check both before using the alarm.
     */
    @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm>> getPerOperationZonalImpactAlarms();

    @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IServiceAlarmsAndRules getServiceAlarms();

    /**
     * The null default lets implementers without a log group skip this method, so callers must
     * handle null.
     */
    @org.jetbrains.annotations.Nullable default software.amazon.awscdk.services.logs.ILogGroup getCanaryLogGroup() {
        return null;
    }

    /**
     * Null here means the property is absent, which is not the same as an empty list; test for
     * null before iterating.
     */
    @org.jetbrains.annotations.Nullable default java.util.List<software.amazon.awscdk.services.cloudwatch.Dashboard> getOperationDashboards() {
        return null;
    }

    @org.jetbrains.annotations.Nullable default software.amazon.awscdk.services.cloudwatch.Dashboard getServiceDashboard() {
        return null;
    }

    /**
     * A proxy which instantiates an implementation of '{@link IInstrumentedServiceMultiAZObservability}'.
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IInstrumentedServiceMultiAZObservability.Jsii$Default {
        /**
         * Wraps an existing jsii object reference.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Hands the kernel reference to the JsiiObject base; every getter below reads through
            // jsiiGet rather than from Java fields.
            super(objRef);
        }

        /**
         * Satisfies the IConstruct contract by reading the property named "node" from the kernel.
         */
        @Override
        public final @org.jetbrains.annotations.NotNull software.constructs.Node getNode() {
            return this.jsiiGet("node", software.constructs.Node.class);
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, io.github.vellefen.multiazobservability.IOperationAlarmsAndRules> getPerOperationAlarmsAndRules() {
            // The kernel looks up the string passed to jsiiGet, not the Java method name, so that
            // string must match the jsii property name exactly. The result is wrapped, so a put or
            // remove through it throws UnsupportedOperationException.
            return java.util.Collections.unmodifiableMap(this.jsiiGet("perOperationAlarmsAndRules", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IOperationAlarmsAndRules.class))));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm>> getPerOperationZonalImpactAlarms() {
            // Both map levels are described so that inner values decode as IAlarm, but only the
            // outer map is wrapped read-only; the inner maps come back as the kernel produced
            // them.
            return java.util.Collections.unmodifiableMap(this.jsiiGet("perOperationZonalImpactAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class)))));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IServiceAlarmsAndRules getServiceAlarms() {
            return this.jsiiGet("serviceAlarms", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IServiceAlarmsAndRules.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.logs.ILogGroup getCanaryLogGroup() {
            return this.jsiiGet("canaryLogGroup", software.amazon.awscdk.services.logs.ILogGroup.class);
        }

        @Override
        public final @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.cloudwatch.Dashboard> getOperationDashboards() {
            // Optional.ofNullable keeps an absent property from failing: a null kernel result
            // skips the wrap and returns null, whereas unmodifiableList(null) would throw
            // NullPointerException.
            return java.util.Optional.ofNullable(this.jsiiGet("operationDashboards", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Dashboard.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }

        @Override
        public final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.Dashboard getServiceDashboard() {
            return this.jsiiGet("serviceDashboard", software.amazon.awscdk.services.cloudwatch.Dashboard.class);
        }

        @Override
        public final @org.jetbrains.annotations.NotNull software.constructs.IConstruct with(final @org.jetbrains.annotations.NotNull software.constructs.IMixin... mixins) {
            // Copies the mixins, in order, into an Object[] and invokes the jsii method "with" on
            // this object, returning the construct the kernel hands back.
            return this.jsiiCall("with", software.constructs.IConstruct.class, java.util.Arrays.stream(mixins).toArray());
        }
    }

    /**
     * A jsii library helper that provides default implementations of '{@link IInstrumentedServiceMultiAZObservability}'
     * which read the values through the jsii kernel.
     */
    @software.amazon.jsii.Internal
    public interface Jsii$Default extends IInstrumentedServiceMultiAZObservability, software.constructs.IConstruct.Jsii$Default {
        /**
         * These default methods repeat the proxy reads through Kernel.get with this as the target,
         * so a Java class implementing Jsii$Default inherits kernel-backed getters. Extending
         * IConstruct.Jsii$Default routes the construct members the same way.
         */
        @Override
        public default @org.jetbrains.annotations.NotNull software.constructs.Node getNode() {
            return software.amazon.jsii.Kernel.get(this, "node", software.amazon.jsii.NativeType.forClass(software.constructs.Node.class));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, io.github.vellefen.multiazobservability.IOperationAlarmsAndRules> getPerOperationAlarmsAndRules() {
            return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "perOperationAlarmsAndRules", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IOperationAlarmsAndRules.class))));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm>> getPerOperationZonalImpactAlarms() {
            // Same decode as the proxy version: only the outer level is made read-only.
            return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "perOperationZonalImpactAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarm.class)))));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IServiceAlarmsAndRules getServiceAlarms() {
            return software.amazon.jsii.Kernel.get(this, "serviceAlarms", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IServiceAlarmsAndRules.class));
        }

        @Override
        public default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.logs.ILogGroup getCanaryLogGroup() {
            return software.amazon.jsii.Kernel.get(this, "canaryLogGroup", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.logs.ILogGroup.class));
        }

        @Override
        public default @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.cloudwatch.Dashboard> getOperationDashboards() {
            // As in the proxy, the wrap is applied inside the Optional, so a missing property
            // yields null rather than an exception.
            return java.util.Optional.ofNullable(software.amazon.jsii.Kernel.get(this, "operationDashboards", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Dashboard.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }

        @Override
        public default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.Dashboard getServiceDashboard() {
            return software.amazon.jsii.Kernel.get(this, "serviceDashboard", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Dashboard.class));
        }

        @Override
        public default @org.jetbrains.annotations.NotNull software.constructs.IConstruct with(final @org.jetbrains.annotations.NotNull software.constructs.IMixin... mixins) {
            return software.amazon.jsii.Kernel.call(this, "with", software.amazon.jsii.NativeType.forClass(software.constructs.IConstruct.class), java.util.Arrays.stream(mixins).toArray());
        }
    }
}
