/*
 * Describes alarm thresholds for an operation's availability metrics as a jsii-bound interface
 * that adds a numeric fault threshold and a numeric success threshold to the shared properties of
 * IOperationMetricDetails. Jsii$Proxy wraps a kernel-side object, and its final getters call
 * Kernel.get with the property's name and expected type on every call, keeping no fields of their
 * own. Jsii$Default supplies the same kernel reads as default methods, so both nested types return
 * the same results for the same underlying object.
 */
package io.github.vellefen.multiazobservability;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.Duration;
import software.amazon.awscdk.services.cloudwatch.Unit;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IOperationAvailabilityMetricDetails")
@Jsii.Proxy(IOperationAvailabilityMetricDetails.Jsii$Proxy.class)
public interface IOperationAvailabilityMetricDetails extends JsiiSerializable, IOperationMetricDetails {

    /**
     * Fault alarm threshold.
     */
    @NotNull
    Number getFaultAlarmThreshold();

    /**
     * Success alarm threshold.
     */
    @NotNull
    Number getSuccessAlarmThreshold();

    /**
     * An implementation for {@link IOperationAvailabilityMetricDetails}
     */
    final class Jsii$Proxy extends JsiiObject implements IOperationAvailabilityMetricDetails.Jsii$Default {
        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // The reference handed to JsiiObject identifies the kernel-side object, and every
            // getter below passes this to Kernel.get so the named property is read from that
            // object.
            super(objRef);
        }

        @Override
        @NotNull
        public final String getAlarmStatistic() {
            // The string key is matched against the property name on the kernel side; the Java
            // method name plays no part in the lookup, so a mismatch in the key compiles and only
            // shows when the getter is called.
            return Kernel.get(this, "alarmStatistic", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        public final Number getDatapointsToAlarm() {
            // Numbers come back as java.lang.Number with no fixed subclass in this code, so
            // callers read them with intValue() or doubleValue() rather than casting.
            return Kernel.get(this, "datapointsToAlarm", NativeType.forClass(Number.class));
        }

        @Override
        @NotNull
        public final Number getEvaluationPeriods() {
            return Kernel.get(this, "evaluationPeriods", NativeType.forClass(Number.class));
        }

        @Override
        @NotNull
        public final List<String> getFaultMetricNames() {
            // Required lists are wrapped without a null check, so a null from the kernel would
            // throw NullPointerException inside Collections.unmodifiableList; a present list such
            // as ["Fault"] is returned read-only, and add or remove on it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableList(Kernel.get(this, "faultMetricNames", NativeType.listOf(NativeType.forClass(String.class))));
        }

        @Override
        @NotNull
        public final MetricDimensions getMetricDimensions() {
            return Kernel.get(this, "metricDimensions", NativeType.forClass(MetricDimensions.class));
        }

        @Override
        @NotNull
        public final String getMetricNamespace() {
            return Kernel.get(this, "metricNamespace", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        public final String getOperationName() {
            return Kernel.get(this, "operationName", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        public final Duration getPeriod() {
            return Kernel.get(this, "period", NativeType.forClass(Duration.class));
        }

        @Override
        @NotNull
        public final List<String> getSuccessMetricNames() {
            return Collections.unmodifiableList(Kernel.get(this, "successMetricNames", NativeType.listOf(NativeType.forClass(String.class))));
        }

        @Override
        @NotNull
        public final Unit getUnit() {
            return Kernel.get(this, "unit", NativeType.forClass(Unit.class));
        }

        @Override
        @Nullable
        public final List<String> getGraphedFaultStatistics() {
            // Optional lists take a different path: a null from the kernel becomes null rather
            // than an empty list, and a value such as ["p99", "p50"] is wrapped read-only, so
            // callers must test for null before iterating.
            return Optional.ofNullable(Kernel.get(this, "graphedFaultStatistics", NativeType.listOf(NativeType.forClass(String.class)))).map(Collections::unmodifiableList).orElse(null);
        }

        @Override
        @Nullable
        public final List<String> getGraphedSuccessStatistics() {
            return Optional.ofNullable(Kernel.get(this, "graphedSuccessStatistics", NativeType.listOf(NativeType.forClass(String.class)))).map(Collections::unmodifiableList).orElse(null);
        }

        @Override
        @NotNull
        public final Number getFaultAlarmThreshold() {
            // Read as Number; IOperationLatencyMetricDetails declares its success threshold as a
            // Duration and has no fault threshold, so code handling both kinds has to treat the
            // thresholds separately.
            return Kernel.get(this, "faultAlarmThreshold", NativeType.forClass(Number.class));
        }

        @Override
        @NotNull
        public final Number getSuccessAlarmThreshold() {
            return Kernel.get(this, "successAlarmThreshold", NativeType.forClass(Number.class));
        }
    }

    /**
     * Default implementation reading every property through the jsii kernel.
     */
    interface Jsii$Default extends IOperationAvailabilityMetricDetails, IOperationMetricDetails.Jsii$Default {
        /**
         * Each default method here repeats the proxy's kernel read, including those for properties
         * inherited from IOperationMetricDetails, so an implementor that overrides nothing gets
         * every value from Kernel.get on itself.
         */
        @Override
        @NotNull
        default String getAlarmStatistic() {
            return Kernel.get(this, "alarmStatistic", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        default Number getDatapointsToAlarm() {
            return Kernel.get(this, "datapointsToAlarm", NativeType.forClass(Number.class));
        }

        @Override
        @NotNull
        default Number getEvaluationPeriods() {
            return Kernel.get(this, "evaluationPeriods", NativeType.forClass(Number.class));
        }

        @Override
        @NotNull
        default List<String> getFaultMetricNames() {
            return Collections.unmodifiableList(Kernel.get(this, "faultMetricNames", NativeType.listOf(NativeType.forClass(String.class))));
        }

        @Override
        @NotNull
        default MetricDimensions getMetricDimensions() {
            return Kernel.get(this, "metricDimensions", NativeType.forClass(MetricDimensions.class));
        }

        @Override
        @NotNull
        default String getMetricNamespace() {
            return Kernel.get(this, "metricNamespace", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        default String getOperationName() {
            return Kernel.get(this, "operationName", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        default Duration getPeriod() {
            return Kernel.get(this, "period", NativeType.forClass(Duration.class));
        }

        @Override
        @NotNull
        default List<String> getSuccessMetricNames() {
            return Collections.unmodifiableList(Kernel.get(this, "successMetricNames", NativeType.listOf(NativeType.forClass(String.class))));
        }

        @Override
        @NotNull
        default Unit getUnit() {
            return Kernel.get(this, "unit", NativeType.forClass(Unit.class));
        }

        @Override
        @Nullable
        default List<String> getGraphedFaultStatistics() {
            // Absent graphed statistics come back as null here too, matching the proxy rather than
            // giving an empty list.
            return Optional.ofNullable(Kernel.get(this, "graphedFaultStatistics", NativeType.listOf(NativeType.forClass(String.class)))).map(Collections::unmodifiableList).orElse(null);
        }

        @Override
        @Nullable
        default List<String> getGraphedSuccessStatistics() {
            return Optional.ofNullable(Kernel.get(this, "graphedSuccessStatistics", NativeType.listOf(NativeType.forClass(String.class)))).map(Collections::unmodifiableList).orElse(null);
        }

        @Override
        @NotNull
        default Number getFaultAlarmThreshold() {
            return Kernel.get(this, "faultAlarmThreshold", NativeType.forClass(Number.class));
        }

        @Override
        @NotNull
        default Number getSuccessAlarmThreshold() {
            // The success threshold is fetched anew on each call, as every getter in this file is;
            // nothing is cached, so repeated calls each go through the kernel.
            return Kernel.get(this, "successAlarmThreshold", NativeType.forClass(Number.class));
        }
    }
}
