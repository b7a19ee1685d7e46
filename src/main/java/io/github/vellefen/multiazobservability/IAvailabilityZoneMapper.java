package io.github.vellefen.multiazobservability;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Maps Availability Zone names to Availability Zone Ids and back.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IAvailabilityZoneMapper")
@software.amazon.jsii.Jsii.Proxy(IAvailabilityZoneMapper.Jsii$Proxy.class)
public interface IAvailabilityZoneMapper extends software.amazon.jsii.JsiiSerializable, software.constructs.IConstruct {

    /**
     * The Lambda function that performs the mapping.
     */
    @NotNull
    software.amazon.awscdk.services.lambda.IFunction getFunction();

    /**
     * The Lambda function that performs the mapping.
     */
    void setFunction(@NotNull software.amazon.awscdk.services.lambda.IFunction value);

    /**
     * The log group of the mapping function.
     */
    @NotNull
    software.amazon.awscdk.services.logs.ILogGroup getLogGroup();

    /**
     * The log group of the mapping function.
     */
    void setLogGroup(@NotNull software.amazon.awscdk.services.logs.ILogGroup value);

    /**
     * The custom resource that provides the mapping.
     */
    @NotNull
    software.amazon.awscdk.CustomResource getMapper();

    /**
     * The custom resource that provides the mapping.
     */
    void setMapper(@NotNull software.amazon.awscdk.CustomResource value);

    /**
     * All availability zone ids in this region as a CDK Reference.
     */
    @NotNull
    software.amazon.awscdk.Reference allAvailabilityZoneIdsAsArray();

    /**
     * All availability zone ids in this region as a comma delimited string.
     */
    @NotNull
    String allAvailabilityZoneIdsAsCommaDelimitedList();

    /**
     * All availability zone names in this region as a comma delimited string.
     */
    @NotNull
    String allAvailabilityZoneNamesAsCommaDelimitedList();

    /**
     * Maps an availability zone name to an availability zone id.
     *
     * @param availabilityZoneName The availability zone name to map.
     */
    @NotNull
    String availabilityZoneId(@NotNull String availabilityZoneName);

    /**
     * Maps an availability zone letter to an availability zone id.
     *
     * @param letter The availability zone letter to map.
     */
    @NotNull
    String availabilityZoneIdFromAvailabilityZoneLetter(@NotNull String letter);

    /**
     * The availability zone ids that correspond to the availability zone names provided, as a list of strings.
     *
     * @param availabilityZoneNames The availability zone names to map to availability zone ids.
     */
    @NotNull
    java.util.List<String> availabilityZoneIdsAsArray(@NotNull java.util.List<String> availabilityZoneNames);

    /**
     * The availability zone ids that correspond to the availability zone names provided, as a comma-delimited list string.
     *
     * @param availabilityZoneNames The availability zone names to map to availability zone ids.
     */
    @NotNull
    String availabilityZoneIdsAsCommaDelimitedList(@NotNull java.util.List<String> availabilityZoneNames);

    /**
     * Maps an availability zone id to an availability zone name.
     *
     * @param availabilityZoneId The availability zone id to map to an availability zone name.
     */
    @NotNull
    String availabilityZoneName(@NotNull String availabilityZoneId);

    /**
     * The region prefix of the availability zone ids.
     */
    @NotNull
    String regionPrefixForAvailabilityZoneIds();

    /**
     * A proxy class which passes the calls through to the jsii runtime.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IAvailabilityZoneMapper.Jsii$Default {
        /**
         * The proxy holds only a reference to an object in the jsii runtime. Nothing is cached in
         * Java, so every getter, setter and method below crosses into the kernel on each call.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        /**
         * The tree node.
         */
        @Override
        @NotNull
        public final software.constructs.Node getNode() {
            // The node is fetched from the runtime on every call rather than stored, so two calls
            // may return different Java wrapper objects.
            return Kernel.get(this, "node", NativeType.forClass(software.constructs.Node.class));
        }

        /**
         * The Lambda function that performs the mapping.
         */
        @Override
        @NotNull
        public final software.amazon.awscdk.services.lambda.IFunction getFunction() {
            return Kernel.get(this, "function", NativeType.forClass(software.amazon.awscdk.services.lambda.IFunction.class));
        }

        @Override
        public final void setFunction(@NotNull final software.amazon.awscdk.services.lambda.IFunction value) {
            // Null is rejected before the kernel call, so a null never reaches the runtime object.
            // The NullPointerException names the property. The same rule holds for the other two
            // setters.
            Kernel.set(this, "function", java.util.Objects.requireNonNull(value, "function is required"));
        }

        /**
         * The log group of the mapping function.
         */
        @Override
        @NotNull
        public final software.amazon.awscdk.services.logs.ILogGroup getLogGroup() {
            return Kernel.get(this, "logGroup", NativeType.forClass(software.amazon.awscdk.services.logs.ILogGroup.class));
        }

        @Override
        public final void setLogGroup(@NotNull final software.amazon.awscdk.services.logs.ILogGroup value) {
            Kernel.set(this, "logGroup", java.util.Objects.requireNonNull(value, "logGroup is required"));
        }

        /**
         * The custom resource that provides the mapping.
         */
        @Override
        @NotNull
        public final software.amazon.awscdk.CustomResource getMapper() {
            return Kernel.get(this, "mapper", NativeType.forClass(software.amazon.awscdk.CustomResource.class));
        }

        @Override
        public final void setMapper(@NotNull final software.amazon.awscdk.CustomResource value) {
            Kernel.set(this, "mapper", java.util.Objects.requireNonNull(value, "mapper is required"));
        }

        /**
         * Applies the given mixins to this construct.
         *
         * @param mixins the mixins to apply
         */
        @Override
        @NotNull
        public final software.constructs.IConstruct with(@NotNull final software.constructs.IMixin... mixins) {
            // The varargs array is turned into an Object[], so each mixin becomes a separate
            // argument of the runtime "with" call. Zero mixins gives an empty argument list. A
            // null array throws NullPointerException in Arrays.stream.
            return Kernel.call(this, "with", NativeType.forClass(software.constructs.IConstruct.class), java.util.Arrays.stream(mixins).toArray());
        }

        /**
         * All availability zone ids in this region as a CDK Reference.
         */
        @Override
        @NotNull
        public final software.amazon.awscdk.Reference allAvailabilityZoneIdsAsArray() {
            // The result is a CDK Reference, a token resolved at deployment. It is not a list
            // whose elements can be read during synthesis.
            return Kernel.call(this, "allAvailabilityZoneIdsAsArray", NativeType.forClass(software.amazon.awscdk.Reference.class));
        }

        /**
         * All availability zone ids in this region as a comma delimited string.
         */
        @Override
        @NotNull
        public final String allAvailabilityZoneIdsAsCommaDelimitedList() {
            // This returns a single string. Callers that need the ids one by one must split it on
            // commas themselves.
            return Kernel.call(this, "allAvailabilityZoneIdsAsCommaDelimitedList", NativeType.forClass(String.class));
        }

        /**
         * All availability zone names in this region as a comma delimited string.
         */
        @Override
        @NotNull
        public final String allAvailabilityZoneNamesAsCommaDelimitedList() {
            return Kernel.call(this, "allAvailabilityZoneNamesAsCommaDelimitedList", NativeType.forClass(String.class));
        }

        /**
         * Maps an availability zone name to an availability zone id.
         *
         * @param availabilityZoneName The availability zone name to map.
         */
        @Override
        @NotNull
        public final String availabilityZoneId(@NotNull final String availabilityZoneName) {
            // The name is passed unchanged after the null check. Any lookup or failure for an
            // unknown name happens in the runtime implementation, not in Java.
            return Kernel.call(this, "availabilityZoneId", NativeType.forClass(String.class), java.util.Objects.requireNonNull(availabilityZoneName, "availabilityZoneName is required"));
        }

        /**
         * Maps an availability zone letter to an availability zone id.
         *
         * @param letter The availability zone letter to map.
         */
        @Override
        @NotNull
        public final String availabilityZoneIdFromAvailabilityZoneLetter(@NotNull final String letter) {
            // Only null is rejected here. Length and case of the letter are not checked on the
            // Java side.
            return Kernel.call(this, "availabilityZoneIdFromAvailabilityZoneLetter", NativeType.forClass(String.class), java.util.Objects.requireNonNull(letter, "letter is required"));
        }

        /**
         * The availability zone ids that correspond to the availability zone names provided, as a list of strings.
         *
         * @param availabilityZoneNames The availability zone names to map to availability zone ids.
         */
        @Override
        @NotNull
        public final java.util.List<String> availabilityZoneIdsAsArray(@NotNull final java.util.List<String> availabilityZoneNames) {
            // The returned list is wrapped read-only. Calling add, remove or set on it throws
            // UnsupportedOperationException, even though the kernel produced it.
            return java.util.Collections.unmodifiableList(Kernel.call(this, "availabilityZoneIdsAsArray", NativeType.listOf(NativeType.forClass(String.class)), java.util.Objects.requireNonNull(availabilityZoneNames, "availabilityZoneNames is required")));
        }

        /**
         * The availability zone ids that correspond to the availability zone names provided, as a comma-delimited list string.
         *
         * @param availabilityZoneNames The availability zone names to map to availability zone ids.
         */
        @Override
        @NotNull
        public final String availabilityZoneIdsAsCommaDelimitedList(@NotNull final java.util.List<String> availabilityZoneNames) {
            // This takes the same input as availabilityZoneIdsAsArray but joins the result into
            // one string. No read-only wrapper is needed because a String cannot be changed.
            return Kernel.call(this, "availabilityZoneIdsAsCommaDelimitedList", NativeType.forClass(String.class), java.util.Objects.requireNonNull(availabilityZoneNames, "availabilityZoneNames is required"));
        }

        /**
         * Maps an availability zone id to an availability zone name.
         *
         * @param availabilityZoneId The availability zone id to map to an availability zone name.
         */
        @Override
        @NotNull
        public final String availabilityZoneName(@NotNull final String availabilityZoneId) {
            // This is the reverse of availabilityZoneId. Only null is rejected in Java. Whether
            // the id is valid is decided in the runtime.
            return Kernel.call(this, "availabilityZoneName", NativeType.forClass(String.class), java.util.Objects.requireNonNull(availabilityZoneId, "availabilityZoneId is required"));
        }

        /**
         * The region prefix of the availability zone ids.
         */
        @Override
        @NotNull
        public final String regionPrefixForAvailabilityZoneIds() {
            return Kernel.call(this, "regionPrefixForAvailabilityZoneIds", NativeType.forClass(String.class));
        }
    }

    /**
     * Default implementations of IAvailabilityZoneMapper that pass the calls through to the jsii runtime.
     */
    interface Jsii$Default extends IAvailabilityZoneMapper, software.constructs.IConstruct.Jsii$Default {

        /**
         * The tree node.
         */
        @Override
        @NotNull
        default software.constructs.Node getNode() {
            // These default methods give any Java class implementing the interface the same
            // pass-through behaviour as Jsii$Proxy. The property and method names here must stay
            // in step with the proxy's, or the two paths will reach different runtime members.
            return Kernel.get(this, "node", NativeType.forClass(software.constructs.Node.class));
        }

        /**
         * The Lambda function that performs the mapping.
         */
        @Override
        @NotNull
        default software.amazon.awscdk.services.lambda.IFunction getFunction() {
            return Kernel.get(this, "function", NativeType.forClass(software.amazon.awscdk.services.lambda.IFunction.class));
        }

        @Override
        default void setFunction(@NotNull final software.amazon.awscdk.services.lambda.IFunction value) {
            // As in the proxy, null is rejected before the kernel call for every setter in this
            // interface.
            Kernel.set(this, "function", java.util.Objects.requireNonNull(value, "function is required"));
        }

        /**
         * The log group of the mapping function.
         */
        @Override
        @NotNull
        default software.amazon.awscdk.services.logs.ILogGroup getLogGroup() {
            return Kernel.get(this, "logGroup", NativeType.forClass(software.amazon.awscdk.services.logs.ILogGroup.class));
        }

        @Override
        default void setLogGroup(@NotNull final software.amazon.awscdk.services.logs.ILogGroup value) {
            Kernel.set(this, "logGroup", java.util.Objects.requireNonNull(value, "logGroup is required"));
        }

        /**
         * The custom resource that provides the mapping.
         */
        @Override
        @NotNull
        default software.amazon.awscdk.CustomResource getMapper() {
            return Kernel.get(this, "mapper", NativeType.forClass(software.amazon.awscdk.CustomResource.class));
        }

        @Override
        default void setMapper(@NotNull final software.amazon.awscdk.CustomResource value) {
            Kernel.set(this, "mapper", java.util.Objects.requireNonNull(value, "mapper is required"));
        }

        /**
         * Applies the given mixins to this construct.
         *
         * @param mixins the mixins to apply
         */
        @Override
        @NotNull
        default software.constructs.IConstruct with(@NotNull final software.constructs.IMixin... mixins) {
            // This has the same argument handling as the proxy: one runtime argument per mixin,
            // and NullPointerException for a null array.
            return Kernel.call(this, "with", NativeType.forClass(software.constructs.IConstruct.class), java.util.Arrays.stream(mixins).toArray());
        }

        /**
         * All availability zone ids in this region as a CDK Reference.
         */
        @Override
        @NotNull
        default software.amazon.awscdk.Reference allAvailabilityZoneIdsAsArray() {
            return Kernel.call(this, "allAvailabilityZoneIdsAsArray", NativeType.forClass(software.amazon.awscdk.Reference.class));
        }

        /**
         * All availability zone ids in this region as a comma delimited string.
         */
        @Override
        @NotNull
        default String allAvailabilityZoneIdsAsCommaDelimitedList() {
            return Kernel.call(this, "allAvailabilityZoneIdsAsCommaDelimitedList", NativeType.forClass(String.class));
        }

        /**
         * All availability zone names in this region as a comma delimited string.
         */
        @Override
        @NotNull
        default String allAvailabilityZoneNamesAsCommaDelimitedList() {
            return Kernel.call(this, "allAvailabilityZoneNamesAsCommaDelimitedList", NativeType.forClass(String.class));
        }

        /**
         * Maps an availability zone name to an availability zone id.
         *
         * @param availabilityZoneName The availability zone name to map.
         */
        @Override
        @NotNull
        default String availabilityZoneId(@NotNull final String availabilityZoneName) {
            return Kernel.call(this, "availabilityZoneId", NativeType.forClass(String.class), java.util.Objects.requireNonNull(availabilityZoneName, "availabilityZoneName is required"));
        }

        /**
         * Maps an availability zone letter to an availability zone id.
         *
         * @param letter The availability zone letter to map.
         */
        @Override
        @NotNull
        default String availabilityZoneIdFromAvailabilityZoneLetter(@NotNull final String letter) {
            return Kernel.call(this, "availabilityZoneIdFromAvailabilityZoneLetter", NativeType.forClass(String.class), java.util.Objects.requireNonNull(letter, "letter is required"));
        }

        /**
         * The availability zone ids that correspond to the availability zone names provided, as a list of strings.
         *
         * @param availabilityZoneNames The availability zone names to map to availability zone ids.
         */
        @Override
        @NotNull
        default java.util.List<String> availabilityZoneIdsAsArray(@NotNull final java.util.List<String> availabilityZoneNames) {
            // This is read-only for the same reason as in the proxy, so both implementations
            // return lists that cannot be changed.
            return java.util.Collections.unmodifiableList(Kernel.call(this, "availabilityZoneIdsAsArray", NativeType.listOf(NativeType.forClass(String.class)), java.util.Objects.requireNonNull(availabilityZoneNames, "availabilityZoneNames is required")));
        }

        /**
         * The availability zone ids that correspond to the availability zone names provided, as a comma-delimited list string.
         *
         * @param availabilityZoneNames The availability zone names to map to availability zone ids.
         */
        @Override
        @NotNull
        default String availabilityZoneIdsAsCommaDelimitedList(@NotNull final java.util.List<String> availabilityZoneNames) {
            return Kernel.call(this, "availabilityZoneIdsAsCommaDelimitedList", NativeType.forClass(String.class), java.util.Objects.requireNonNull(availabilityZoneNames, "availabilityZoneNames is required"));
        }

        /**
         * Maps an availability zone id to an availability zone name.
         *
         * @param availabilityZoneId The availability zone id to map to an availability zone name.
         */
        @Override
        @NotNull
        default String availabilityZoneName(@NotNull final String availabilityZoneId) {
            return Kernel.call(this, "availabilityZoneName", NativeType.forClass(String.class), java.util.Objects.requireNonNull(availabilityZoneId, "availabilityZoneId is required"));
        }

        /**
         * The region prefix of the availability zone ids.
         */
        @Override
        @NotNull
        default String regionPrefixForAvailabilityZoneIds() {
            return Kernel.call(this, "regionPrefixForAvailabilityZoneIds", NativeType.forClass(String.class));
        }
    }
}
