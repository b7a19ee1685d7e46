/*
 * Holds the alarms built for one service behind a jsii interface: a service-wide impact alarm, two
 * regional alarms, an optional regional canary alarm, two per-zone alarm maps keyed by String, and
 * the IService they belong to, each with a getter and setter. Jsii$Proxy and Jsii$Default forward
 * every getter to Kernel.get and every setter to Kernel.set under one shared property name, so
 * values live on the JavaScript object and a set is seen by the next get. Required setters reject
 * null in Java; only the canary setter accepts it. Maps come back read-only, so changing a zone's
 * alarm means passing a new map to the setter.
 */
package io.github.vellefen.multiazobservability;

import software.amazon.awscdk.services.cloudwatch.IAlarm;
import software.amazon.jsii.Jsii;

/**
 * Interface with all Alarms and Rules.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IServiceAlarmsAndRules")
@Jsii.Proxy(IServiceAlarmsAndRules.Jsii$Proxy.class)
public interface IServiceAlarmsAndRules extends software.amazon.jsii.JsiiSerializable {

    /**
     * Get or set regionalImpactAlarm.
     */
    @org.jetbrains.annotations.NotNull IAlarm getRegionalImpactAlarm();

    /**
     * Get or set regionalImpactAlarm.
     */
    void setRegionalImpactAlarm(@org.jetbrains.annotations.NotNull IAlarm value);

    /**
     * Get or set regionalServerSideImpactAlarm.
     */
    @org.jetbrains.annotations.NotNull IAlarm getRegionalServerSideImpactAlarm();

    /**
     * Get or set regionalServerSideImpactAlarm.
     */
    void setRegionalServerSideImpactAlarm(@org.jetbrains.annotations.NotNull IAlarm value);

    /**
     * Get or set service.
     */
    @org.jetbrains.annotations.NotNull IService getService();

    /**
     * Get or set service.
     */
    void setService(@org.jetbrains.annotations.NotNull IService value);

    /**
     * Get or set serviceImpactAlarm.
     */
    @org.jetbrains.annotations.NotNull IAlarm getServiceImpactAlarm();

    /**
     * Get or set serviceImpactAlarm.
     */
    void setServiceImpactAlarm(@org.jetbrains.annotations.NotNull IAlarm value);

    /**
     * Get or set zonalAggregateIsolatedImpactAlarms.
     */
    @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, IAlarm> getZonalAggregateIsolatedImpactAlarms();

    /**
     * Get or set zonalAggregateIsolatedImpactAlarms.
     */
    void setZonalAggregateIsolatedImpactAlarms(@org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, IAlarm> value);

    /**
     * Get or set zonalServerSideIsolatedImpactAlarms.
     */
    @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, IAlarm> getZonalServerSideIsolatedImpactAlarms();

    /**
     * Get or set zonalServerSideIsolatedImpactAlarms.
     */
    void setZonalServerSideIsolatedImpactAlarms(@org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, IAlarm> value);

    /**
     * Get or set regionalCanaryAlarm.
     */
    @org.jetbrains.annotations.Nullable default IAlarm getRegionalCanaryAlarm() {
        // The plain interface reports no canary alarm by default; a direct implementer that tracks
        // one must override both this getter and the setter below.
        return null;
    }

    /**
     * Get or set regionalCanaryAlarm.
     */
    default void setRegionalCanaryAlarm(@org.jetbrains.annotations.Nullable final IAlarm value) {
        // Without an override the setter fails with UnsupportedOperationException naming the
        // implementing class, so a direct implementer cannot quietly drop a canary alarm; for an
        // anonymous class getCanonicalName returns null and the message shows "null" in that
        // place.
        throw new UnsupportedOperationException("'void " + getClass().getCanonicalName() + "#setRegionalCanaryAlarm(@org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudwatch.IAlarm)' is not implemented!");
    }

    /**
     * Proxy to a JavaScript object implementing {@link IServiceAlarmsAndRules}.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IServiceAlarmsAndRules.Jsii$Default {

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * 
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Attaches the proxy to an existing JavaScript object; the class has no fields, so
            // every get and set goes straight to that object.
            super(objRef);
        }

        @Override
        public final @org.jetbrains.annotations.NotNull IAlarm getRegionalImpactAlarm() {
            // Kernel.get reads the property and converts it to IAlarm; the string must match the
            // one the setter below uses, or a value that was set would not be read back.
            return software.amazon.jsii.Kernel.get(this, "regionalImpactAlarm", software.amazon.jsii.NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setRegionalImpactAlarm(@org.jetbrains.annotations.NotNull final IAlarm value) {
            // requireNonNull runs before Kernel.set, so a null throws NullPointerException in Java
            // with a message naming the property, and the JavaScript value is left as it was.
            software.amazon.jsii.Kernel.set(this, "regionalImpactAlarm", java.util.Objects.requireNonNull(value, "regionalImpactAlarm is required"));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull IAlarm getRegionalServerSideImpactAlarm() {
            return software.amazon.jsii.Kernel.get(this, "regionalServerSideImpactAlarm", software.amazon.jsii.NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setRegionalServerSideImpactAlarm(@org.jetbrains.annotations.NotNull final IAlarm value) {
            software.amazon.jsii.Kernel.set(this, "regionalServerSideImpactAlarm", java.util.Objects.requireNonNull(value, "regionalServerSideImpactAlarm is required"));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull IService getService() {
            // IService.class is handed to the kernel, and its @Jsii.Proxy annotation names
            // IService.Jsii$Proxy as the wrapper for a service object that lives on the JavaScript
            // side.
            return software.amazon.jsii.Kernel.get(this, "service", software.amazon.jsii.NativeType.forClass(IService.class));
        }

        @Override
        public final void setService(@org.jetbrains.annotations.NotNull final IService value) {
            software.amazon.jsii.Kernel.set(this, "service", java.util.Objects.requireNonNull(value, "service is required"));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull IAlarm getServiceImpactAlarm() {
            return software.amazon.jsii.Kernel.get(this, "serviceImpactAlarm", software.amazon.jsii.NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setServiceImpactAlarm(@org.jetbrains.annotations.NotNull final IAlarm value) {
            software.amazon.jsii.Kernel.set(this, "serviceImpactAlarm", java.util.Objects.requireNonNull(value, "serviceImpactAlarm is required"));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, IAlarm> getZonalAggregateIsolatedImpactAlarms() {
            // NativeType.mapOf(IAlarm) converts a JavaScript object keyed by strings into a Java
            // Map of String to IAlarm; the unmodifiable wrap makes put and remove throw
            // UnsupportedOperationException.
            return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "zonalAggregateIsolatedImpactAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(IAlarm.class))));
        }

        @Override
        public final void setZonalAggregateIsolatedImpactAlarms(@org.jetbrains.annotations.NotNull final java.util.Map<java.lang.String, IAlarm> value) {
            // To change one entry, copy the getter's map into a new map, edit it and pass it here;
            // a null map is refused with NullPointerException, but an empty map passes the check.
            software.amazon.jsii.Kernel.set(this, "zonalAggregateIsolatedImpactAlarms", java.util.Objects.requireNonNull(value, "zonalAggregateIsolatedImpactAlarms is required"));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, IAlarm> getZonalServerSideIsolatedImpactAlarms() {
            // Same conversion and read-only rule as the aggregate map above; the two maps are
            // separate properties, so setting one leaves the other as it was.
            return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "zonalServerSideIsolatedImpactAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(IAlarm.class))));
        }

        @Override
        public final void setZonalServerSideIsolatedImpactAlarms(@org.jetbrains.annotations.NotNull final java.util.Map<java.lang.String, IAlarm> value) {
            software.amazon.jsii.Kernel.set(this, "zonalServerSideIsolatedImpactAlarms", java.util.Objects.requireNonNull(value, "zonalServerSideIsolatedImpactAlarms is required"));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable IAlarm getRegionalCanaryAlarm() {
            // May return null, as the @Nullable mark allows, unlike the other alarm getters.
            return software.amazon.jsii.Kernel.get(this, "regionalCanaryAlarm", software.amazon.jsii.NativeType.forClass(IAlarm.class));
        }

        @Override
        public final void setRegionalCanaryAlarm(@org.jetbrains.annotations.Nullable final IAlarm value) {
            // No requireNonNull here: null is accepted and handed to Kernel.set unchanged,
            // matching the @Nullable parameter.
            software.amazon.jsii.Kernel.set(this, "regionalCanaryAlarm", value);
        }
    }

    /**
     * Default implementation that reads and writes members through the jsii kernel.
     */
    interface Jsii$Default extends IServiceAlarmsAndRules {

        /**
         * Jsii$Default gives the same forwarding as default methods for Java classes known to the
         * jsii kernel, and it overrides the plain default canary setter, so implementers of this
         * interface do not hit UnsupportedOperationException there.
         */
        @Override
        default @org.jetbrains.annotations.NotNull IAlarm getRegionalImpactAlarm() {
            return software.amazon.jsii.Kernel.get(this, "regionalImpactAlarm", software.amazon.jsii.NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setRegionalImpactAlarm(@org.jetbrains.annotations.NotNull final IAlarm value) {
            software.amazon.jsii.Kernel.set(this, "regionalImpactAlarm", java.util.Objects.requireNonNull(value, "regionalImpactAlarm is required"));
        }

        @Override
        default @org.jetbrains.annotations.NotNull IAlarm getRegionalServerSideImpactAlarm() {
            return software.amazon.jsii.Kernel.get(this, "regionalServerSideImpactAlarm", software.amazon.jsii.NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setRegionalServerSideImpactAlarm(@org.jetbrains.annotations.NotNull final IAlarm value) {
            software.amazon.jsii.Kernel.set(this, "regionalServerSideImpactAlarm", java.util.Objects.requireNonNull(value, "regionalServerSideImpactAlarm is required"));
        }

        @Override
        default @org.jetbrains.annotations.NotNull IService getService() {
            return software.amazon.jsii.Kernel.get(this, "service", software.amazon.jsii.NativeType.forClass(IService.class));
        }

        @Override
        default void setService(@org.jetbrains.annotations.NotNull final IService value) {
            software.amazon.jsii.Kernel.set(this, "service", java.util.Objects.requireNonNull(value, "service is required"));
        }

        @Override
        default @org.jetbrains.annotations.NotNull IAlarm getServiceImpactAlarm() {
            return software.amazon.jsii.Kernel.get(this, "serviceImpactAlarm", software.amazon.jsii.NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setServiceImpactAlarm(@org.jetbrains.annotations.NotNull final IAlarm value) {
            software.amazon.jsii.Kernel.set(this, "serviceImpactAlarm", java.util.Objects.requireNonNull(value, "serviceImpactAlarm is required"));
        }

        @Override
        default @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, IAlarm> getZonalAggregateIsolatedImpactAlarms() {
            // Read-only wrap again: entries cannot be changed through the returned map.
            return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "zonalAggregateIsolatedImpactAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(IAlarm.class))));
        }

        @Override
        default void setZonalAggregateIsolatedImpactAlarms(@org.jetbrains.annotations.NotNull final java.util.Map<java.lang.String, IAlarm> value) {
            // Same null refusal as the proxy setter.
            software.amazon.jsii.Kernel.set(this, "zonalAggregateIsolatedImpactAlarms", java.util.Objects.requireNonNull(value, "zonalAggregateIsolatedImpactAlarms is required"));
        }

        @Override
        default @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, IAlarm> getZonalServerSideIsolatedImpactAlarms() {
            return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "zonalServerSideIsolatedImpactAlarms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(IAlarm.class))));
        }

        @Override
        default void setZonalServerSideIsolatedImpactAlarms(@org.jetbrains.annotations.NotNull final java.util.Map<java.lang.String, IAlarm> value) {
            software.amazon.jsii.Kernel.set(this, "zonalServerSideIsolatedImpactAlarms", java.util.Objects.requireNonNull(value, "zonalServerSideIsolatedImpactAlarms is required"));
        }

        @Override
        default @org.jetbrains.annotations.Nullable IAlarm getRegionalCanaryAlarm() {
            return software.amazon.jsii.Kernel.get(this, "regionalCanaryAlarm", software.amazon.jsii.NativeType.forClass(IAlarm.class));
        }

        @Override
        default void setRegionalCanaryAlarm(@org.jetbrains.annotations.Nullable final IAlarm value) {
            // The canary setter here also accepts null, so both nested types treat the optional
            // alarm alike.
            software.amazon.jsii.Kernel.set(this, "regionalCanaryAlarm", value);
        }
    }
}
