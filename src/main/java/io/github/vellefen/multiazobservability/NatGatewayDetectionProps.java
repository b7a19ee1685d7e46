package io.github.vellefen.multiazobservability;

/**
 * Configuration properties for NAT gateway detection.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.NatGatewayDetectionProps")
@software.amazon.jsii.Jsii.Proxy(NatGatewayDetectionProps.Jsii$Proxy.class)
public interface NatGatewayDetectionProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The NAT gateways, keyed by AZ name.
     */
    @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.util.List<software.amazon.awscdk.services.ec2.CfnNatGateway>> getNatGateways();

    /**
     * The packet loss outlier algorithm. Default: PacketLossOutlierAlgorithm.STATIC
     */
    default @org.jetbrains.annotations.Nullable PacketLossOutlierAlgorithm getPacketLossOutlierAlgorithm() {
        return null;
    }

    /**
     * The packet loss percent above which an AZ is impaired. Default: 0.01
     */
    default @org.jetbrains.annotations.Nullable java.lang.Number getPacketLossOutlierThreshold() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link NatGatewayDetectionProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link NatGatewayDetectionProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<NatGatewayDetectionProps> {
        java.util.Map<java.lang.String, java.util.List<software.amazon.awscdk.services.ec2.CfnNatGateway>> natGateways;
        PacketLossOutlierAlgorithm packetLossOutlierAlgorithm;
        java.lang.Number packetLossOutlierThreshold;

        /**
         * Sets the value of {@link NatGatewayDetectionProps#getNatGateways}
         * @param natGateways The NAT gateways, keyed by AZ name. This parameter is required.
         * @return {@code this}
         */
        @SuppressWarnings("unchecked")
        public Builder natGateways(java.util.Map<java.lang.String, ? extends java.util.List<software.amazon.awscdk.services.ec2.CfnNatGateway>> natGateways) {
            // The cast only widens the generic type; the caller's map is stored as is.
            this.natGateways = (java.util.Map<java.lang.String, java.util.List<software.amazon.awscdk.services.ec2.CfnNatGateway>>) natGateways;
            return this;
        }

        /**
         * Sets the value of {@link NatGatewayDetectionProps#getPacketLossOutlierAlgorithm}
         * @param packetLossOutlierAlgorithm The packet loss outlier algorithm. This parameter is optional.
         * @return {@code this}
         */
        public Builder packetLossOutlierAlgorithm(PacketLossOutlierAlgorithm packetLossOutlierAlgorithm) {
            this.packetLossOutlierAlgorithm = packetLossOutlierAlgorithm;
            return this;
        }

        /**
         * Sets the value of {@link NatGatewayDetectionProps#getPacketLossOutlierThreshold}
         * @param packetLossOutlierThreshold The packet loss percent above which an AZ is impaired. This parameter is optional.
         * @return {@code this}
         */
        public Builder packetLossOutlierThreshold(java.lang.Number packetLossOutlierThreshold) {
            this.packetLossOutlierThreshold = packetLossOutlierThreshold;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link NatGatewayDetectionProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public NatGatewayDetectionProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link NatGatewayDetectionProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements NatGatewayDetectionProps {
        private final java.util.Map<java.lang.String, java.util.List<software.amazon.awscdk.services.ec2.CfnNatGateway>> natGateways;
        private final PacketLossOutlierAlgorithm packetLossOutlierAlgorithm;
        private final java.lang.Number packetLossOutlierThreshold;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Every property is read from the kernel once, here; the optional ones may be null.
            super(objRef);
            this.natGateways = software.amazon.jsii.Kernel.get(this, "natGateways", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ec2.CfnNatGateway.class))));
            this.packetLossOutlierAlgorithm = software.amazon.jsii.Kernel.get(this, "packetLossOutlierAlgorithm", software.amazon.jsii.NativeType.forClass(PacketLossOutlierAlgorithm.class));
            this.packetLossOutlierThreshold = software.amazon.jsii.Kernel.get(this, "packetLossOutlierThreshold", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Only natGateways is required. The defaults of the optional values are applied on the
            // TypeScript side, not here.
            this.natGateways = java.util.Objects.requireNonNull(builder.natGateways, "natGateways is required");
            this.packetLossOutlierAlgorithm = builder.packetLossOutlierAlgorithm;
            this.packetLossOutlierThreshold = builder.packetLossOutlierThreshold;
        }

        @Override
        public final java.util.Map<java.lang.String, java.util.List<software.amazon.awscdk.services.ec2.CfnNatGateway>> getNatGateways() {
            return this.natGateways;
        }

        @Override
        public final PacketLossOutlierAlgorithm getPacketLossOutlierAlgorithm() {
            return this.packetLossOutlierAlgorithm;
        }

        @Override
        public final java.lang.Number getPacketLossOutlierThreshold() {
            return this.packetLossOutlierThreshold;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("natGateways", om.valueToTree(this.getNatGateways()));
            // Optional values are written only when set.
            if (this.getPacketLossOutlierAlgorithm() != null) {
                data.set("packetLossOutlierAlgorithm", om.valueToTree(this.getPacketLossOutlierAlgorithm()));
            }
            if (this.getPacketLossOutlierThreshold() != null) {
                data.set("packetLossOutlierThreshold", om.valueToTree(this.getPacketLossOutlierThreshold()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.NatGatewayDetectionProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final NatGatewayDetectionProps.Jsii$Proxy that = (NatGatewayDetectionProps.Jsii$Proxy) o;

            if (!natGateways.equals(that.natGateways)) return false;
            // Two nulls count as equal for the optional fields.
            if (this.packetLossOutlierAlgorithm != null ? !this.packetLossOutlierAlgorithm.equals(that.packetLossOutlierAlgorithm) : that.packetLossOutlierAlgorithm != null) return false;
            return this.packetLossOutlierThreshold != null ? this.packetLossOutlierThreshold.equals(that.packetLossOutlierThreshold) : that.packetLossOutlierThreshold == null;
        }

        @Override
        public final int hashCode() {
            int result = this.natGateways.hashCode();
            result = 31 * result + (this.packetLossOutlierAlgorithm != null ? this.packetLossOutlierAlgorithm.hashCode() : 0);
            result = 31 * result + (this.packetLossOutlierThreshold != null ? this.packetLossOutlierThreshold.hashCode() : 0);
            return result;
        }
    }
}
