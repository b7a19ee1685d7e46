/*
 * Declares optional overrides for the latency alarm settings of a canary test: the four shared
 * overrides from ICanaryTestMetricsOverride plus a success threshold expressed as a Duration
 * rather than a number. Java implementations get null from any getter they do not override.
 * JavaScript objects are wrapped in Jsii$Proxy, and every getter of the proxy and of Jsii$Default
 * reads a named property through Kernel.get; no setters exist, so Java only reads these values.
 */
package io.github.vellefen.multiazobservability;

import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.Duration;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Properties for overriding default latency metric values for canary testing.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.multiazobservability.$Module.class, fqn = "@vellefen/multi-az-observability.ICanaryTestLatencyMetricsOverride")
@software.amazon.jsii.Jsii.Proxy(ICanaryTestLatencyMetricsOverride.Jsii$Proxy.class)
public interface ICanaryTestLatencyMetricsOverride extends software.amazon.jsii.JsiiSerializable, io.github.vellefen.multiazobservability.ICanaryTestMetricsOverride {

    /**
     * Override for success alarm threshold value.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.Duration getSuccessAlarmThreshold() {
        // Returns null unless an implementation overrides it; the type here is Duration, while
        // ICanaryTestAvailabilityMetricsOverride declares a Number under the same name.
        return null;
    }

    /**
     * A proxy which instantiates and implements {@link software.amazon.jsii.JsiiObject} and
     * forwards all requests back to JavaScript. Should not be instantiated directly by user code.
     */
    final class Jsii$Proxy
        extends software.amazon.jsii.JsiiObject
        implements io.github.vellefen.multiazobservability.ICanaryTestLatencyMetricsOverride.Jsii$Default {

        /**
         * Constructor that wraps the given JavaScript object reference.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Binds the proxy to its JavaScript object; it keeps no fields, so each getter call
            // goes back through Kernel.get.
            super(objRef);
        }

        /**
         * Overriding the inherited getters is what keeps a proxy from returning the parent
         * interface's null defaults for alarmStatistic and the other shared settings.
         */
        @Override
        public final @org.jetbrains.annotations.Nullable java.lang.String getAlarmStatistic() {
            return Kernel.get(this, "alarmStatistic", NativeType.forClass(java.lang.String.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable java.lang.Number getDatapointsToAlarm() {
            return Kernel.get(this, "datapointsToAlarm", NativeType.forClass(java.lang.Number.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable java.lang.Number getEvaluationPeriods() {
            return Kernel.get(this, "evaluationPeriods", NativeType.forClass(java.lang.Number.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable software.amazon.awscdk.Duration getPeriod() {
            return Kernel.get(this, "period", NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable software.amazon.awscdk.Duration getSuccessAlarmThreshold() {
            // The requested type is Duration, unlike the Number requested for the same
            // successAlarmThreshold key by the availability override.
            return Kernel.get(this, "successAlarmThreshold", NativeType.forClass(software.amazon.awscdk.Duration.class));
        }
    }

    /**
     * Default implementations that forward all property access to the JavaScript object.
     */
    interface Jsii$Default extends ICanaryTestLatencyMetricsOverride, ICanaryTestMetricsOverride.Jsii$Default {
        /**
         * The Jsii$Default getters mirror the proxy one for one, so a class implementing
         * Jsii$Default reads the same JavaScript properties; a key changed in one place must be
         * changed in the other.
         */
        @Override
        @Nullable
        default String getAlarmStatistic() {
            return Kernel.get(this, "alarmStatistic", NativeType.forClass(String.class));
        }

        @Override
        @Nullable
        default Number getDatapointsToAlarm() {
            return Kernel.get(this, "datapointsToAlarm", NativeType.forClass(Number.class));
        }

        @Override
        @Nullable
        default Number getEvaluationPeriods() {
            return Kernel.get(this, "evaluationPeriods", NativeType.forClass(Number.class));
        }

        @Override
        @Nullable
        default Duration getPeriod() {
            return Kernel.get(this, "period", NativeType.forClass(Duration.class));
        }

        @Override
        @Nullable
        default Duration getSuccessAlarmThreshold() {
            return Kernel.get(this, "successAlarmThreshold", NativeType.forClass(Duration.class));
        }
    }
}
