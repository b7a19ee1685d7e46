package io.github.vellefen.multiazobservability;

import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.Duration;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Parameters to override how we alarm on metrics.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.multiazobservability.$Module.class, fqn = "@vellefen/multi-az-observability.ICanaryTestMetricsOverride")
@software.amazon.jsii.Jsii.Proxy(ICanaryTestMetricsOverride.Jsii$Proxy.class)
public interface ICanaryTestMetricsOverride extends software.amazon.jsii.JsiiSerializable {

    /**
     * Override for the statistic type of the metrics in the alarm calculation.
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getAlarmStatistic() {
        // Every getter defaults to null, so an implementation only needs to override the values it
        // wants to change. Null leaves the default alarm setting in place.
        return null;
    }

    /**
     * Override for number of datapoints that must be breaching to trigger the alarm.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Number getDatapointsToAlarm() {
        // This is declared as Number, not an integer type. Convert it with intValue or similar
        // rather than casting.
        return null;
    }

    /**
     * Override for number of periods over which data is compared to the specified threshold.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Number getEvaluationPeriods() {
        return null;
    }

    /**
     * Override for period over which the specified statistic is applied.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.Duration getPeriod() {
        // A Duration is used instead of a plain number, so the time unit travels with the value.
        return null;
    }

    /**
     * A proxy which instantiates and implements {@link software.amazon.jsii.JsiiObject} and
     * forwards all requests back to JavaScript. Should not be instantiated directly by user code.
     */
    final class Jsii$Proxy
        extends software.amazon.jsii.JsiiObject
        implements io.github.vellefen.multiazobservability.ICanaryTestMetricsOverride.Jsii$Default {

        /**
         * Constructor that wraps the given JavaScript object reference.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        public final @org.jetbrains.annotations.Nullable java.lang.String getAlarmStatistic() {
            // Proxy getters are final and read from the JavaScript object on every call. Nothing
            // is cached on the Java side.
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
    }

    /**
     * Default implementations that forward all property access to the JavaScript object.
     */
    interface Jsii$Default extends ICanaryTestMetricsOverride {
        /**
         * This is the root of the override hierarchy, so its Jsii$Default extends no other
         * Jsii$Default. The availability and latency defaults build on it and must repeat these
         * four property names exactly.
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
    }
}
