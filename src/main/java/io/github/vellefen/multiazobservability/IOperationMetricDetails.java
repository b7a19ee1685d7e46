/*
 * Defines the properties every operation metric description shares, as a jsii-bound interface that
 * the availability and latency interfaces extend with their thresholds. Ten getters are abstract
 * and the two graphed-statistics lists default to null, so a plain Java implementation must supply
 * the other ten. Jsii$Proxy wraps a kernel-side object and answers every getter with a fresh
 * Kernel.get by property name, and Jsii$Default provides the same reads as default methods, which
 * the subinterfaces' own Jsii$Default types extend.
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
 * Metric Details to characterize properties of a metric (an indicator, success, fault, etc) an operation
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IOperationMetricDetails")
@Jsii.Proxy(IOperationMetricDetails.Jsii$Proxy.class)
public interface IOperationMetricDetails extends JsiiSerializable {

    /**
     * the statistic to apply to alarms on this metric.
     */
    @NotNull
    String getAlarmStatistic();

    /**
     * Datapoints to Alarm.
     */
    @NotNull
    Number getDatapointsToAlarm();

    /**
     * Evaluation Periods.
     */
    @NotNull
    Number getEvaluationPeriods();

    /**
     * Fault Metric Names.
     */
    @NotNull
    List<String> getFaultMetricNames();

    /**
     * Metric Base Dimensions for alarms.
     */
    @NotNull
    MetricDimensions getMetricDimensions();

    /**
     * Metric Namespace.
     */
    @NotNull
    String getMetricNamespace();

    /**
     * Operation Name.
     */
    @NotNull
    String getOperationName();

    /**
     * Period for any alarms.
     */
    @NotNull
    Duration getPeriod();

    /**
     * Success Metric Names.
     */
    @NotNull
    List<String> getSuccessMetricNames();

    /**
     * Metric unit.
     */
    @NotNull
    Unit getUnit();

    /**
     * graphed Fault Statistics.
     */
    @Nullable
    default List<String> getGraphedFaultStatistics() {
        // A class implementing this interface directly and not overriding this gets null, the same
        // value the proxy returns when the kernel has none, so absence looks the same on both
        // paths.
        return null;
    }

    /**
     * graphed Success Statistics.
     */
    @Nullable
    default List<String> getGraphedSuccessStatistics() {
        // Same default as getGraphedFaultStatistics; overriding one does not change the other.
        return null;
    }

    /**
     * An implementation for {@link IOperationMetricDetails}
     */
    final class Jsii$Proxy extends JsiiObject implements IOperationMetricDetails.Jsii$Default {
        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // The reference passed up to JsiiObject is the only state; every getter below resolves
            // its property through it.
            super(objRef);
        }

        @Override
        @NotNull
        public final String getAlarmStatistic() {
            // Property keys are plain strings matched against the kernel object's property names;
            // a mismatch compiles and only shows when the getter is called.
            return Kernel.get(this, "alarmStatistic", NativeType.forClass(String.class));
        }

        @Override
        @NotNull
        public final Number getDatapointsToAlarm() {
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
            // Fault and success name lists are both wrapped read-only with no null guard, so a
            // null from the kernel throws NullPointerException in Collections.unmodifiableList
            // instead of returning null.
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
            // No conversion happens here; the Duration is handed back as the kernel produced it.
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
            // Optional.ofNullable with orElse(null) turns an absent value into null and otherwise
            // wraps the list with Collections.unmodifiableList, so ["p99"] becomes a read-only
            // one-element list.
            return Optional.ofNullable(Kernel.get(this, "graphedFaultStatistics", NativeType.listOf(NativeType.forClass(String.class)))).map(Collections::unmodifiableList).orElse(null);
        }

        @Override
        @Nullable
        public final List<String> getGraphedSuccessStatistics() {
            return Optional.ofNullable(Kernel.get(this, "graphedSuccessStatistics", NativeType.listOf(NativeType.forClass(String.class)))).map(Collections::unmodifiableList).orElse(null);
        }
    }

    /**
     * Default implementation reading every property through the jsii kernel.
     */
    interface Jsii$Default extends IOperationMetricDetails {
        /**
         * The default methods here mirror the proxy's reads one for one, which lets the
         * subinterfaces' Jsii$Default types extend this one and add their own threshold reads.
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
            // Unlike the graphed lists, this required list has no null guard.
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
            // Unit is resolved as the CloudWatch Unit enum; no default unit is applied when the
            // property is absent.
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
            // Follows the same null-for-absent rule as the proxy, so the proxy and default paths
            // agree on every property of this interface.
            return Optional.ofNullable(Kernel.get(this, "graphedSuccessStatistics", NativeType.listOf(NativeType.forClass(String.class)))).map(Collections::unmodifiableList).orElse(null);
        }
    }
}
