package io.github.vellefen.multiazobservability;

/**
 * Props for the canary that the service creates for its operations.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.AddCanaryTestProps")
@software.amazon.jsii.Jsii.Proxy(AddCanaryTestProps.Jsii$Proxy.class)
public interface AddCanaryTestProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Requests per target, per run.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getRequestCount();

    /**
     * An EventBridge schedule expression, such as {@code rate(1 minute)}.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getSchedule();

    /**
     * @return a {@link Builder} of {@link AddCanaryTestProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link AddCanaryTestProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<AddCanaryTestProps> {
        java.lang.Number requestCount;
        java.lang.String schedule;

        /**
         * Sets the value of {@link AddCanaryTestProps#getRequestCount}
         * @param requestCount Requests per target, per run. This parameter is required.
         * @return {@code this}
         */
        public Builder requestCount(java.lang.Number requestCount) {
            this.requestCount = requestCount;
            return this;
        }

        /**
         * Sets the value of {@link AddCanaryTestProps#getSchedule}
         * @param schedule An EventBridge schedule expression, such as {@code rate(1 minute)}. This parameter is required.
         * @return {@code this}
         */
        public Builder schedule(java.lang.String schedule) {
            // The expression is not parsed here; EventBridge checks it at deploy time.
            this.schedule = schedule;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AddCanaryTestProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AddCanaryTestProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AddCanaryTestProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AddCanaryTestProps {
        private final java.lang.Number requestCount;
        private final java.lang.String schedule;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Both values are read from the kernel once, here.
            super(objRef);
            this.requestCount = software.amazon.jsii.Kernel.get(this, "requestCount", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.schedule = software.amazon.jsii.Kernel.get(this, "schedule", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Both properties are required, checked in declaration order.
            this.requestCount = java.util.Objects.requireNonNull(builder.requestCount, "requestCount is required");
            this.schedule = java.util.Objects.requireNonNull(builder.schedule, "schedule is required");
        }

        @Override
        public final java.lang.Number getRequestCount() {
            return this.requestCount;
        }

        @Override
        public final java.lang.String getSchedule() {
            return this.schedule;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("requestCount", om.valueToTree(this.getRequestCount()));
            data.set("schedule", om.valueToTree(this.getSchedule()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.AddCanaryTestProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final AddCanaryTestProps.Jsii$Proxy that = (AddCanaryTestProps.Jsii$Proxy) o;

            // Both fields are required, so they are compared without null guards.
            if (!requestCount.equals(that.requestCount)) return false;
            return this.schedule.equals(that.schedule);
        }

        @Override
        public final int hashCode() {
            int result = this.requestCount.hashCode();
            result = 31 * result + (this.schedule.hashCode());
            return result;
        }
    }
}
