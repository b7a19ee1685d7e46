package io.github.vellefen.multiazobservability;

/**
 * enum for the different outlier detection algorithms
 * <p>
 * @stability external
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.OutlierDetectionAlgorithm")
public enum OutlierDetectionAlgorithm {
    /**
     * Use a static threshold algorithm for outlier detection
     * <p>
     * @stability external
     */
    STATIC,
    /**
     * Use a chi squared algorithm for outlier detection
     * <p>
     * @stability external
     */
    CHI_SQUARED,
    /**
     * Use a z-score algorithm for outlier detection
     * <p>
     * @stability external
     */
    Z_SCORE,
    /**
     * Use an interquartile range (IQR) algorithm for outlier detection
     * <p>
     * @stability external
     */
    IQR,
    /**
     * Use a median absolute deviation (MAD) algorithm for outlier detection
     * <p>
     * @stability external
     */
    MAD;

}
