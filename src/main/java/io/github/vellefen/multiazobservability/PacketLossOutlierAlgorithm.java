package io.github.vellefen.multiazobservability;

/**
 * enum for the different packet loss outlier detection algorithms
 * <p>
 * @stability external
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.PacketLossOutlierAlgorithm")
public enum PacketLossOutlierAlgorithm {
    /**
     * Use a static threshold for packet loss outlier detection
     * <p>
     * @stability external
     */
    STATIC;

}
