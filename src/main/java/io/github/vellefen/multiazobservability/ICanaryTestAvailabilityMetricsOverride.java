/*
 * Declares optional overrides for the availability alarm settings of a canary test. It adds a
 * fault threshold and a success threshold, both numbers, to the statistic, datapoint,
 * evaluation-period and period overrides inherited from ICanaryTestMetricsOverride. A plain Java
 * implementation gets null from every getter it does not override, because the interface defaults
 * return null. Objects coming from JavaScript are wrapped in Jsii$Proxy, whose getters read each
 * property by name through Kernel.get; there are no setters, so the values are read-only from
 * Java.
 */
package io.github.vellefen.multiazobservability;

import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.Duration;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Properties for overriding default availability metric values for canary testing.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.multiazobservability.$Module.class, fqn = "@vellefen/multi-az-observability.ICanaryTestAvailabilityMetricsOverride")
@software.amazon.jsii.Jsii.Proxy(ICanaryTestAvailabilityMetricsOverride.Jsii$Proxy.class)
public interface ICanaryTestAvailabilityMetricsOverride extends software.amazon.jsii.JsiiSerializable, io.github.vellefen.multiazobservability.ICanaryTestMetricsOverride {

    /**
     * Override for fault alarm threshold value.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Number getFaultAlarmThreshold() {
        // Null stands for no override supplied; this default applies only to plain Java
        // implementations, since Jsii$Default and Jsii$Proxy replace it with a Kernel.get lookup.
        return null;
    }

    /**
     * Override for success alarm threshold value.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Number getSuccessAlarmThreshold() {
        return null;
    }

    /**
     * A proxy which instantiates and implements {@link software.amazon.jsii.JsiiObject} and
     * forwards all requests back to JavaScript. Should not be instantiated directly by user code.
     */
    final class Jsii$Proxy
        extends software.amazon.jsii.JsiiObject
        implements io.github.vellefen.multiazobservability.ICanaryTestAvailabilityMetricsOverride.Jsii$Default {

        /**
         * Constructor that wraps the given JavaScript object reference.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Wraps an existing JavaScript object; the proxy has no fields, so each getter call
            // goes through Kernel.get again.
            super(objRef);
        }

        /**
         * The first four getters re-expose the inherited properties so that a proxy reads them
         * from JavaScript instead of falling back to the null defaults of the parent interface.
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
        public final @org.jetbrains.annotations.Nullable java.lang.Number getFaultAlarmThreshold() {
            return Kernel.get(this, "faultAlarmThreshold", NativeType.forClass(java.lang.Number.class));
        }

        @Override
        public final @org.jetbrains.annotations.Nullable java.lang.Number getSuccessAlarmThreshold() {
            // The value is requested as java.lang.Number, while ICanaryTestLatencyMetricsOverride
            // uses the same successAlarmThreshold name with Duration, so the key alone does not
            // fix the type.
            return Kernel.get(this, "successAlarmThreshold", NativeType.forClass(java.lang.Number.class));
        }
    }

    /**
     * Default implementations that forward all property access to the JavaScript object.
     */
    interface Jsii$Default extends ICanaryTestAvailabilityMetricsOverride, ICanaryTestMetricsOverride.Jsii$Default {
        /**
         * These default methods let a Java class take on the JavaScript-backed behaviour by
         * implementing Jsii$Default; unlike the plain interface defaults, they do not return null
         * on their own but return whatever Kernel.get yields.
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
        default Number getFaultAlarmThreshold() {
            // Returns whatever Kernel.get yields for faultAlarmThreshold, which may be null, as
            // the Nullable annotation allows.
            return Kernel.get(this, "faultAlarmThreshold", NativeType.forClass(Number.class));
        }

        @Override
        @Nullable
        default Number getSuccessAlarmThreshold() {
            return Kernel.get(this, "successAlarmThreshold", NativeType.forClass(Number.class));
        }
    }
}
