package io.github.vellefen.multiazobservability;

/**
 * A construct that maps Availability Zone names to Availability Zone ids and back, through a custom resource that calls EC2 DescribeAvailabilityZones at deployment.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.AvailabilityZoneMapper")
public class AvailabilityZoneMapper extends software.constructs.Construct implements io.github.vellefen.multiazobservability.IAvailabilityZoneMapper {

    /**
     * Wraps an object that already exists on the jsii side, such as one the kernel hands back. No
     * new construct is created in the scope tree.
     */
    protected AvailabilityZoneMapper(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses choose how initialization happens without creating a backing object here.
     */
    protected AvailabilityZoneMapper(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope This parameter is required.
     * @param id This parameter is required.
     */
    public AvailabilityZoneMapper(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id) {
        // The jsii engine creates the backing object, with its function, log group and custom
        // resource, in the given scope.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required") });
    }

    /**
     * All availability zone ids in this region as a CDK Reference.
     */
    @Override
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.Reference allAvailabilityZoneIdsAsArray() {
        // A reference to the custom resource's list attribute, resolved at deployment.
        return software.amazon.jsii.Kernel.call(this, "allAvailabilityZoneIdsAsArray", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Reference.class));
    }

    /**
     * All availability zone ids in this region as a comma delimited string.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String allAvailabilityZoneIdsAsCommaDelimitedList() {
        return software.amazon.jsii.Kernel.call(this, "allAvailabilityZoneIdsAsCommaDelimitedList", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * All availability zone names in this region as a comma delimited string.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String allAvailabilityZoneNamesAsCommaDelimitedList() {
        return software.amazon.jsii.Kernel.call(this, "allAvailabilityZoneNamesAsCommaDelimitedList", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * Maps an availability zone name to an availability zone id.
     * @param availabilityZoneName The availability zone name to map. This parameter is required.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String availabilityZoneId(final @org.jetbrains.annotations.NotNull java.lang.String availabilityZoneName) {
        // The result is a token for the custom resource's attribute named by the zone name.
        return software.amazon.jsii.Kernel.call(this, "availabilityZoneId", software.amazon.jsii.NativeType.forClass(java.lang.String.class), new Object[] { java.util.Objects.requireNonNull(availabilityZoneName, "availabilityZoneName is required") });
    }

    /**
     * Maps an availability zone letter to an availability zone id.
     * @param letter The availability zone letter to map. This parameter is required.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String availabilityZoneIdFromAvailabilityZoneLetter(final @org.jetbrains.annotations.NotNull java.lang.String letter) {
        return software.amazon.jsii.Kernel.call(this, "availabilityZoneIdFromAvailabilityZoneLetter", software.amazon.jsii.NativeType.forClass(java.lang.String.class), new Object[] { java.util.Objects.requireNonNull(letter, "letter is required") });
    }

    /**
     * The availability zone ids that correspond to the availability zone names provided, as a list of strings.
     * @param availabilityZoneNames The availability zone names to map to availability zone ids. This parameter is required.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.List<java.lang.String> availabilityZoneIdsAsArray(final @org.jetbrains.annotations.NotNull java.util.List<java.lang.String> availabilityZoneNames) {
        // One token per name, in the order given. The returned list is read-only.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.call(this, "availabilityZoneIdsAsArray", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)), new Object[] { java.util.Objects.requireNonNull(availabilityZoneNames, "availabilityZoneNames is required") }));
    }

    /**
     * The availability zone ids that correspond to the availability zone names provided, as a comma-delimited list string.
     * @param availabilityZoneNames The availability zone names to map to availability zone ids. This parameter is required.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String availabilityZoneIdsAsCommaDelimitedList(final @org.jetbrains.annotations.NotNull java.util.List<java.lang.String> availabilityZoneNames) {
        return software.amazon.jsii.Kernel.call(this, "availabilityZoneIdsAsCommaDelimitedList", software.amazon.jsii.NativeType.forClass(java.lang.String.class), new Object[] { java.util.Objects.requireNonNull(availabilityZoneNames, "availabilityZoneNames is required") });
    }

    /**
     * Maps an availability zone id to an availability zone name.
     * @param availabilityZoneId The availability zone id to map to an availability zone name. This parameter is required.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String availabilityZoneName(final @org.jetbrains.annotations.NotNull java.lang.String availabilityZoneId) {
        return software.amazon.jsii.Kernel.call(this, "availabilityZoneName", software.amazon.jsii.NativeType.forClass(java.lang.String.class), new Object[] { java.util.Objects.requireNonNull(availabilityZoneId, "availabilityZoneId is required") });
    }

    /**
     * The region prefix of the availability zone ids.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String regionPrefixForAvailabilityZoneIds() {
        return software.amazon.jsii.Kernel.call(this, "regionPrefixForAvailabilityZoneIds", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * The Lambda function that performs the mapping.
     */
    @Override
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction getFunction() {
        return software.amazon.jsii.Kernel.get(this, "function", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.IFunction.class));
    }

    @Override
    public void setFunction(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction value) {
        software.amazon.jsii.Kernel.set(this, "function", java.util.Objects.requireNonNull(value, "function is required"));
    }

    /**
     * The log group of the mapping function.
     */
    @Override
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.logs.ILogGroup getLogGroup() {
        return software.amazon.jsii.Kernel.get(this, "logGroup", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.logs.ILogGroup.class));
    }

    @Override
    public void setLogGroup(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.logs.ILogGroup value) {
        software.amazon.jsii.Kernel.set(this, "logGroup", java.util.Objects.requireNonNull(value, "logGroup is required"));
    }

    /**
     * The custom resource that provides the mapping.
     */
    @Override
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.CustomResource getMapper() {
        return software.amazon.jsii.Kernel.get(this, "mapper", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.CustomResource.class));
    }

    @Override
    public void setMapper(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.CustomResource value) {
        software.amazon.jsii.Kernel.set(this, "mapper", java.util.Objects.requireNonNull(value, "mapper is required"));
    }
}
