package io.github.vellefen.multiazobservability;

/**
 * Specifies the minimum number of unhealthy targets required to trigger an alarm state,
 * either as an absolute count or as a percentage.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.MinimumUnhealthyTargets")
@software.amazon.jsii.Jsii.Proxy(MinimumUnhealthyTargets.Jsii$Proxy.class)
public interface MinimumUnhealthyTargets extends software.amazon.jsii.JsiiSerializable {

    /**
     * Absolute count of unhealthy targets that triggers an alarm.
     */
    @org.jetbrains.annotations.Nullable default java.lang.Number getCount() {
        return null;
    }

    /**
     * Percentage of unhealthy targets that triggers an alarm (0-100).
     */
    @org.jetbrains.annotations.Nullable default java.lang.Number getPercentage() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link MinimumUnhealthyTargets}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link MinimumUnhealthyTargets}
     */
    public static final class Builder implements software.amazon.jsii.Builder<MinimumUnhealthyTargets> {
        java.lang.Number count;
        java.lang.Number percentage;

        /**
         * Sets the value of {@link MinimumUnhealthyTargets#getCount}
         * @param count Absolute count of unhealthy targets that triggers an alarm. This method is optional.
         * @return {@code this}
         */
        public Builder count(java.lang.Number count) {
            this.count = count;
            return this;
        }

        /**
         * Sets the value of {@link MinimumUnhealthyTargets#getPercentage}
         * @param percentage Percentage of unhealthy targets that triggers an alarm (0-100). This method is optional.
         * @return {@code this}
         */
        public Builder percentage(java.lang.Number percentage) {
            this.percentage = percentage;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link MinimumUnhealthyTargets}
         */
        @Override
        public MinimumUnhealthyTargets build() {
            // Each call returns a new instance with the builder's current values. Later setter
            // calls do not change instances already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link MinimumUnhealthyTargets}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements MinimumUnhealthyTargets {
        private final java.lang.Number count;
        private final java.lang.Number percentage;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Both values are read from the kernel once, and either may be null.
            this.count = software.amazon.jsii.Kernel.get(this, "count", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.percentage = software.amazon.jsii.Kernel.get(this, "percentage", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // No property is required. count, percentage, both or neither may be set, and build()
            // never throws. The 0-100 range of percentage is not checked here.
            this.count = builder.count;
            this.percentage = builder.percentage;
        }

        @Override
        public final java.lang.Number getCount() {
            return this.count;
        }

        @Override
        public final java.lang.Number getPercentage() {
            return this.percentage;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // With neither property set, data is an empty object.
            if (this.getCount() != null) {
                data.set("count", om.valueToTree(this.getCount()));
            }
            if (this.getPercentage() != null) {
                data.set("percentage", om.valueToTree(this.getPercentage()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.MinimumUnhealthyTargets"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Because getClass() is compared, only another Jsii$Proxy of this type can be equal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Boxed Number comparison is sensitive to type. A count of 3 held as an Integer and 3L
            // held as a Long are not equal.
            if (this.count != null ? !this.count.equals(that.count) : that.count != null) return false;
            return this.percentage != null ? this.percentage.equals(that.percentage) : that.percentage == null;
        }

        @Override
        public final int hashCode() {
            // A null count starts the hash at 0, so with both properties unset the hash is 0.
            int result = this.count != null ? this.count.hashCode() : 0;
            result = 31 * result + (this.percentage != null ? this.percentage.hashCode() : 0);
            return result;
        }
    }
}
