/*
 * Describes latency metric details as a jsii-bound interface that adds a single success alarm
 * threshold, typed as a Duration, to the shared properties of IOperationMetricDetails. Jsii$Proxy
 * wraps a kernel-side object and answers each getter by calling Kernel.get with the property name
 * and expected Java type every time it is called, while Jsii$Default offers the same reads as
 * default methods. The inherited getters behave as in the other metric-details interfaces:
 * required values come back as given or as read-only lists, and the two graphed-statistics lists
 * come back null when absent.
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

/**
 * Latency Metric Details.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IOperationLatencyMetricDetails")
@Jsii.Proxy(IOperationLatencyMetricDetails.Jsii$Proxy.class)
public interface IOperationLatencyMetricDetails extends JsiiSerializable, IOperationMetricDetails {

    /**
     * Success alarm threshold.
     */
    @NotNull
    Duration getSuccessAlarmThreshold();

    /**
     * An implementation for {@link IOperationLatencyMetricDetails}
     */
    final class Jsii$Proxy extends JsiiObject implements IOperationLatencyMetricDetails.Jsii$Default {
        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Stores the kernel reference that every Kernel.get call in this class resolves
            // against; the class holds no other state.
            super(objRef);
        }

        @Override
        @NotNull
        public final String getAlarmStatistic() {
            return Kernel.get(this, "alarmStatistic", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        public final Number getDatapointsToAlarm() {
            // Datapoints to alarm and evaluation periods are separate plain Number reads; this
            // code does not compare them with each other.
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
            // A null fault-name list is not guarded here and would fail inside
            // Collections.unmodifiableList; a list like ["Fault", "Error"] comes back as a
            // read-only view.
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
            // The namespace string is returned as the kernel gives it, with no trimming or
            // validation in this class.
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
            // Period is read as an AWS CDK Duration, so callers convert it with Duration's own
            // methods such as toSeconds() rather than treating it as a number.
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
            // Returns null, not an empty list, when the kernel has no value; otherwise a read-only
            // wrapper around the returned list.
            return Optional.ofNullable(Kernel.get(this, "graphedFaultStatistics", NativeType.listOf(NativeType.forClass(String.class)))).map(Collections::unmodifiableList).orElse(null);
        }

        @Override
        @Nullable
        public final List<String> getGraphedSuccessStatistics() {
            return Optional.ofNullable(Kernel.get(this, "graphedSuccessStatistics", NativeType.listOf(NativeType.forClass(String.class)))).map(Collections::unmodifiableList).orElse(null);
        }

        @Override
        @NotNull
        public final Duration getSuccessAlarmThreshold() {
            // The success threshold is read with NativeType.forClass(Duration.class), so a limit
            // built as Duration.millis(250) arrives as a Duration; the availability interface
            // reads a property of the same name as Number, so the key is shared but the types
            // differ.
            return Kernel.get(this, "successAlarmThreshold", NativeType.forClass(Duration.class));
        }
    }

    /**
     * Default implementation reading every property through the jsii kernel.
     */
    interface Jsii$Default extends IOperationLatencyMetricDetails, IOperationMetricDetails.Jsii$Default {
        @Override
        @NotNull
        default String getAlarmStatistic() {
            // Jsii$Default repeats every read, inherited and new, as default methods, so an
            // implementor that overrides nothing gets each value from Kernel.get on itself.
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
            // Unit is read as the CloudWatch Unit enum through the kernel, like the other single
            // values here.
            return Kernel.get(this, "unit", NativeType.forClass(Unit.class));
        }

        @Override
        @Nullable
        default List<String> getGraphedFaultStatistics() {
            return Optional.ofNullable(Kernel.get(this, "graphedFaultStatistics", NativeType.listOf(NativeType.forClass(String.class)))).map(Collections::unmodifiableList).orElse(null);
        }

        @Override
        @Nullable
        default List<String> getGraphedSuccessStatistics() {
            // Same null-for-absent rule as getGraphedFaultStatistics, so callers check for null
            // before iterating.
            return Optional.ofNullable(Kernel.get(this, "graphedSuccessStatistics", NativeType.listOf(NativeType.forClass(String.class)))).map(Collections::unmodifiableList).orElse(null);
        }

        @Override
        @NotNull
        default Duration getSuccessAlarmThreshold() {
            // The expected type stays Duration to agree with the proxy's getSuccessAlarmThreshold
            // and with the declared return type.
            return Kernel.get(this, "successAlarmThreshold", NativeType.forClass(Duration.class));
        }
    }
}
