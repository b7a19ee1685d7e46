/*
 * Describes a construct that exposes the zonal isolated impact alarms built for a service. The
 * service name and a map of aggregate alarms are required. The ALB and NAT gateway alarm maps, the
 * load balancer list, the NAT gateway lists grouped by string key, and a dashboard are optional.
 * In the plain interface the required accessors are abstract, optional getters default to null,
 * and optional setters default to throwing UnsupportedOperationException, so a plain Java
 * implementation cannot write those properties unless it overrides the setter. Jsii$Proxy and
 * Jsii$Default route every accessor to the JavaScript object through Kernel.get, Kernel.set and
 * Kernel.call. Collections returned from the kernel are wrapped read-only, so changes go through a
 * setter and not through the returned collection.
 */
package io.github.vellefen.multiazobservability;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.cloudwatch.Dashboard;
import software.amazon.awscdk.services.cloudwatch.IAlarm;
import software.amazon.awscdk.services.ec2.CfnNatGateway;
import software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;
import software.constructs.IConstruct;
import software.constructs.IMixin;
import software.constructs.Node;

/**
 * Basic multi-AZ observability construct with aggregate and layer-specific (load balancer, NAT gateway) zonal isolated impact alarms.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IBasicServiceMultiAZObservability")
@Jsii.Proxy(IBasicServiceMultiAZObservability.Jsii$Proxy.class)
public interface IBasicServiceMultiAZObservability extends JsiiSerializable, IConstruct {

    /**
     * Aggregate zonal isolated impact alarms.
     */
    @NotNull Map<String, IAlarm> getAggregateZonalIsolatedImpactAlarms();

    /**
     * Aggregate zonal isolated impact alarms.
     */
    void setAggregateZonalIsolatedImpactAlarms(@NotNull Map<String, IAlarm> value);

    /**
     * Name of the service.
     */
    @NotNull String getServiceName();

    /**
     * Name of the service.
     */
    void setServiceName(@NotNull String value);

    /**
     * Alarms generated for ALB zonal isolated impact.
     */
    default @Nullable Map<String, IAlarm> getAlbZonalIsolatedImpactAlarms() {
        // Optional property: null means not set, so callers must check for it before iterating;
        // the proxy and Jsii$Default replace this default with a kernel read.
        return null;
    }

    /**
     * Alarms generated for ALB zonal isolated impact.
     */
    default void setAlbZonalIsolatedImpactAlarms(@Nullable final Map<String, IAlarm> value) {
        // Without an override, writing this optional property fails; the message carries the
        // runtime class name and the full method signature so the implementation that lacks the
        // setter can be found.
        throw new UnsupportedOperationException("'void " + getClass().getCanonicalName() + "#setAlbZonalIsolatedImpactAlarms(@org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm>)' is not implemented!");
    }

    /**
     * Application Load Balancers.
     */
    default @Nullable List<IApplicationLoadBalancer> getApplicationLoadBalancers() {
        // Returns null as "no load balancers recorded", not an empty list, in every implementation
        // that does not override it.
        return null;
    }

    /**
     * Application Load Balancers.
     */
    default void setApplicationLoadBalancers(@Nullable final List<IApplicationLoadBalancer> value) {
        throw new UnsupportedOperationException("'void " + getClass().getCanonicalName() + "#setApplicationLoadBalancers(@org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer>)' is not implemented!");
    }

    /**
     * Dashboard.
     */
    default @Nullable Dashboard getDashboard() {
        // The dashboard is optional and defaults to absent; callers must handle null before adding
        // widgets or reading it.
        return null;
    }

    /**
     * Dashboard.
     */
    default void setDashboard(@Nullable final Dashboard value) {
        throw new UnsupportedOperationException("'void " + getClass().getCanonicalName() + "#setDashboard(@org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.Dashboard)' is not implemented!");
    }

    /**
     * NAT gateways, grouped by key.
     */
    default @Nullable Map<String, List<CfnNatGateway>> getNatGateways() {
        // Each key maps to a list of CfnNatGateway; a null result means the whole property is
        // unset, which differs from an empty map.
        return null;
    }

    /**
     * NAT gateways, grouped by key.
     */
    default void setNatGateways(@Nullable final Map<String, List<CfnNatGateway>> value) {
        throw new UnsupportedOperationException("'void " + getClass().getCanonicalName() + "#setNatGateways(@org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, java.util.List<software.amazon.awscdk.services.ec2.CfnNatGateway>>)' is not implemented!");
    }

    /**
     * Alarms generated for NAT gateway zonal isolated impact.
     */
    default @Nullable Map<String, IAlarm> getNatGWZonalIsolatedImpactAlarms() {
        return null;
    }

    /**
     * Alarms generated for NAT gateway zonal isolated impact.
     */
    default void setNatGWZonalIsolatedImpactAlarms(@Nullable final Map<String, IAlarm> value) {
        throw new UnsupportedOperationException("'void " + getClass().getCanonicalName() + "#setNatGWZonalIsolatedImpactAlarms(@org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, software.amazon.awscdk.services.cloudwatch.IAlarm>)' is not implemented!");
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends JsiiObject implements IBasicServiceMultiAZObservability.Jsii$Default {

        /**
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Binds this proxy to the JavaScript construct; every property below, including the
            // node, is read from or written to that object.
            super(objRef);
        }

        @Override
        public final @NotNull Node getNode() {
            // The node comes from IConstruct and is read from the JavaScript construct like any
            // other property, as a Node.
            return Kernel.get(this, "node", NativeType.forClass(Node.class));
        }

        @Override
        public final @NotNull Map<String, IAlarm> getAggregateZonalIsolatedImpactAlarms() {
            // Required map: wrapped directly with Collections.unmodifiableMap, so a null from the
            // kernel fails here with a NullPointerException instead of being returned.
            return Collections.unmodifiableMap(Kernel.get(this, "aggregateZonalIsolatedImpactAlarms", NativeType.mapOf(NativeType.forClass(IAlarm.class))));
        }

        @Override
        public final void setAggregateZonalIsolatedImpactAlarms(@NotNull final Map<String, IAlarm> value) {
            Kernel.set(this, "aggregateZonalIsolatedImpactAlarms", Objects.requireNonNull(value, "aggregateZonalIsolatedImpactAlarms is required"));
        }

        @Override
        public final @NotNull String getServiceName() {
            return Kernel.get(this, "serviceName", NativeType.forClass(String.class));
        }

        @Override
        public final void setServiceName(@NotNull final String value) {
            // The service name is required, so null is rejected before the kernel call, as with
            // the aggregate alarm map.
            Kernel.set(this, "serviceName", Objects.requireNonNull(value, "serviceName is required"));
        }

        @Override
        public final @Nullable Map<String, IAlarm> getAlbZonalIsolatedImpactAlarms() {
            // Optional map: Optional.ofNullable lets an unset property come back as null, while a
            // present map is wrapped read-only. For example, an unset albZonalIsolatedImpactAlarms
            // returns null, not an empty map.
            return Optional.ofNullable(Kernel.get(this, "albZonalIsolatedImpactAlarms", NativeType.mapOf(NativeType.forClass(IAlarm.class)))).map(Collections::unmodifiableMap).orElse(null);
        }

        @Override
        public final void setAlbZonalIsolatedImpactAlarms(@Nullable final Map<String, IAlarm> value) {
            // There is no null check, because the property is optional; null is passed to the
            // kernel as given.
            Kernel.set(this, "albZonalIsolatedImpactAlarms", value);
        }

        @Override
        public final @Nullable List<IApplicationLoadBalancer> getApplicationLoadBalancers() {
            // Lists get the same treatment as the optional maps, with Collections.unmodifiableList
            // in place of unmodifiableMap.
            return Optional.ofNullable(Kernel.get(this, "applicationLoadBalancers", NativeType.listOf(NativeType.forClass(IApplicationLoadBalancer.class)))).map(Collections::unmodifiableList).orElse(null);
        }

        @Override
        public final void setApplicationLoadBalancers(@Nullable final List<IApplicationLoadBalancer> value) {
            Kernel.set(this, "applicationLoadBalancers", value);
        }

        @Override
        public final @Nullable Dashboard getDashboard() {
            // The dashboard is a single object, so it is returned without wrapping and may be
            // null.
            return Kernel.get(this, "dashboard", NativeType.forClass(Dashboard.class));
        }

        @Override
        public final void setDashboard(@Nullable final Dashboard value) {
            Kernel.set(this, "dashboard", value);
        }

        @Override
        public final @Nullable Map<String, List<CfnNatGateway>> getNatGateways() {
            // Only the outer map is made read-only; the inner CfnNatGateway lists are not wrapped
            // by this call.
            return Optional.ofNullable(Kernel.get(this, "natGateways", NativeType.mapOf(NativeType.listOf(NativeType.forClass(CfnNatGateway.class))))).map(Collections::unmodifiableMap).orElse(null);
        }

        @Override
        public final void setNatGateways(@Nullable final Map<String, List<CfnNatGateway>> value) {
            Kernel.set(this, "natGateways", value);
        }

        @Override
        public final @Nullable Map<String, IAlarm> getNatGWZonalIsolatedImpactAlarms() {
            // NAT gateway alarms follow the same optional-map rule as the ALB alarms: null when
            // unset, read-only when present.
            return Optional.ofNullable(Kernel.get(this, "natGWZonalIsolatedImpactAlarms", NativeType.mapOf(NativeType.forClass(IAlarm.class)))).map(Collections::unmodifiableMap).orElse(null);
        }

        @Override
        public final void setNatGWZonalIsolatedImpactAlarms(@Nullable final Map<String, IAlarm> value) {
            Kernel.set(this, "natGWZonalIsolatedImpactAlarms", value);
        }

        @Override
        public final @NotNull IConstruct with(@NotNull final IMixin... mixins) {
            // The varargs mixins are copied into an Object[] so that Kernel.call passes them as
            // the arguments of the JavaScript "with" method, and the result is converted to
            // IConstruct.
            return Kernel.call(this, "with", NativeType.forClass(IConstruct.class), Arrays.stream(mixins).toArray(Object[]::new));
        }
    }

    /**
     * Default implementations that read and write the properties through the jsii kernel.
     */
    interface Jsii$Default extends IBasicServiceMultiAZObservability, IConstruct.Jsii$Default {

        /**
         * The default node accessor for Java implementations reads the same "node" property that
         * the proxy reads.
         */
        default @NotNull Node getNode() {
            return Kernel.get(this, "node", NativeType.forClass(Node.class));
        }

        @Override
        default @NotNull Map<String, IAlarm> getAggregateZonalIsolatedImpactAlarms() {
            // Like the proxy, this wraps the required map directly, so an unset value fails with a
            // NullPointerException instead of returning null.
            return Collections.unmodifiableMap(Kernel.get(this, "aggregateZonalIsolatedImpactAlarms", NativeType.mapOf(NativeType.forClass(IAlarm.class))));
        }

        @Override
        default void setAggregateZonalIsolatedImpactAlarms(@NotNull final Map<String, IAlarm> value) {
            Kernel.set(this, "aggregateZonalIsolatedImpactAlarms", Objects.requireNonNull(value, "aggregateZonalIsolatedImpactAlarms is required"));
        }

        @Override
        default @NotNull String getServiceName() {
            return Kernel.get(this, "serviceName", NativeType.forClass(String.class));
        }

        @Override
        default void setServiceName(@NotNull final String value) {
            Kernel.set(this, "serviceName", Objects.requireNonNull(value, "serviceName is required"));
        }

        @Override
        default @Nullable Map<String, IAlarm> getAlbZonalIsolatedImpactAlarms() {
            // The optional-map handling is the same as in the proxy, so Java implementations and
            // proxies return null or a read-only map under the same conditions.
            return Optional.ofNullable(Kernel.get(this, "albZonalIsolatedImpactAlarms", NativeType.mapOf(NativeType.forClass(IAlarm.class)))).map(Collections::unmodifiableMap).orElse(null);
        }

        @Override
        default void setAlbZonalIsolatedImpactAlarms(@Nullable final Map<String, IAlarm> value) {
            Kernel.set(this, "albZonalIsolatedImpactAlarms", value);
        }

        @Override
        default @Nullable List<IApplicationLoadBalancer> getApplicationLoadBalancers() {
            return Optional.ofNullable(Kernel.get(this, "applicationLoadBalancers", NativeType.listOf(NativeType.forClass(IApplicationLoadBalancer.class)))).map(Collections::unmodifiableList).orElse(null);
        }

        @Override
        default void setApplicationLoadBalancers(@Nullable final List<IApplicationLoadBalancer> value) {
            Kernel.set(this, "applicationLoadBalancers", value);
        }

        @Override
        default @Nullable Dashboard getDashboard() {
            return Kernel.get(this, "dashboard", NativeType.forClass(Dashboard.class));
        }

        @Override
        default void setDashboard(@Nullable final Dashboard value) {
            Kernel.set(this, "dashboard", value);
        }

        @Override
        default @Nullable Map<String, List<CfnNatGateway>> getNatGateways() {
            return Optional.ofNullable(Kernel.get(this, "natGateways", NativeType.mapOf(NativeType.listOf(NativeType.forClass(CfnNatGateway.class))))).map(Collections::unmodifiableMap).orElse(null);
        }

        @Override
        default void setNatGateways(@Nullable final Map<String, List<CfnNatGateway>> value) {
            Kernel.set(this, "natGateways", value);
        }

        @Override
        default @Nullable Map<String, IAlarm> getNatGWZonalIsolatedImpactAlarms() {
            return Optional.ofNullable(Kernel.get(this, "natGWZonalIsolatedImpactAlarms", NativeType.mapOf(NativeType.forClass(IAlarm.class)))).map(Collections::unmodifiableMap).orElse(null);
        }

        @Override
        default void setNatGWZonalIsolatedImpactAlarms(@Nullable final Map<String, IAlarm> value) {
            Kernel.set(this, "natGWZonalIsolatedImpactAlarms", value);
        }

        /**
         * Forwards "with" to the kernel just as the proxy does, so Java implementations of the
         * construct forward mixins the same way.
         */
        default @NotNull IConstruct with(@NotNull final IMixin... mixins) {
            return Kernel.call(this, "with", NativeType.forClass(IConstruct.class), Arrays.stream(mixins).toArray(Object[]::new));
        }
    }
}
