package io.github.vellefen.multiazobservability;

/**
 * Defines dimension mappings for metrics, keyed by availability zone and optionally region.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.MetricDimensions")
public class MetricDimensions extends software.amazon.jsii.JsiiObject {

    /**
     * The jsii runtime uses this to wrap an object that already exists in the kernel.
     */
    protected MetricDimensions(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected MetricDimensions(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Constructor for dimension mappings.
     * @param staticDimensions Static dimensions that are always included
     * @param availabilityZoneIdKey The dimension key used for AZ IDs
     * @param regionKey The dimension key for region
     */
    public MetricDimensions(final @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.lang.String> staticDimensions, final @org.jetbrains.annotations.NotNull java.lang.String availabilityZoneIdKey, final @org.jetbrains.annotations.Nullable java.lang.String regionKey) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The required arguments are checked for null before the object is created in the jsii
        // kernel. regionKey is passed on even when it is null.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(staticDimensions, "staticDimensions is required"), java.util.Objects.requireNonNull(availabilityZoneIdKey, "availabilityZoneIdKey is required"), regionKey });
    }

    /**
     * Constructor for dimension mappings.
     * @param staticDimensions Static dimensions that are always included
     * @param availabilityZoneIdKey The dimension key used for AZ IDs
     */
    public MetricDimensions(final @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.lang.String> staticDimensions, final @org.jetbrains.annotations.NotNull java.lang.String availabilityZoneIdKey) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // This overload passes two arguments rather than a null third one.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(staticDimensions, "staticDimensions is required"), java.util.Objects.requireNonNull(availabilityZoneIdKey, "availabilityZoneIdKey is required") });
    }

    /**
     * Gets regional (non-AZ specific) dimensions.
     * @param region - The AWS region
     */
    public @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.lang.String> regionalDimensions(final @org.jetbrains.annotations.NotNull java.lang.String region) {
        // The returned map is a read-only view. Calling put or remove on it throws
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.call(this, "regionalDimensions", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)), new Object[] { java.util.Objects.requireNonNull(region, "region is required") }));
    }

    /**
     * Gets AZ-specific dimensions for metrics.
     * @param availabilityZoneId - The AZ identifier
     * @param region - The AWS region
     */
    public @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.lang.String> zonalDimensions(final @org.jetbrains.annotations.NotNull java.lang.String availabilityZoneId, final @org.jetbrains.annotations.NotNull java.lang.String region) {
        return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.call(this, "zonalDimensions", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)), new Object[] { java.util.Objects.requireNonNull(availabilityZoneId, "availabilityZoneId is required"), java.util.Objects.requireNonNull(region, "region is required") }));
    }

    /**
     * The dimension key used for availability zone.
     */
    public @org.jetbrains.annotations.NotNull java.lang.String getAvailabilityZoneIdKey() {
        // Each getter call goes to the kernel, so a value changed through the setter is seen on
        // the next read.
        return software.amazon.jsii.Kernel.get(this, "availabilityZoneIdKey", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    public void setAvailabilityZoneIdKey(final @org.jetbrains.annotations.NotNull java.lang.String value) {
        software.amazon.jsii.Kernel.set(this, "availabilityZoneIdKey", java.util.Objects.requireNonNull(value, "availabilityZoneIdKey is required"));
    }

    /**
     * Static dimensions that are always included.
     */
    public @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.lang.String> getStaticDimensions() {
        return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.get(this, "staticDimensions", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
    }

    public void setStaticDimensions(final @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.lang.String> value) {
        software.amazon.jsii.Kernel.set(this, "staticDimensions", java.util.Objects.requireNonNull(value, "staticDimensions is required"));
    }

    /**
     * The dimension key used for region.
     */
    public @org.jetbrains.annotations.Nullable java.lang.String getRegionKey() {
        return software.amazon.jsii.Kernel.get(this, "regionKey", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    public void setRegionKey(final @org.jetbrains.annotations.Nullable java.lang.String value) {
        // This setter accepts null, while the other two setters reject it.
        software.amazon.jsii.Kernel.set(this, "regionKey", value);
    }
}
