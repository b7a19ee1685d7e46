/*
 * Describes availability metrics as a jsii interface that adds a fault alarm threshold and a
 * success alarm threshold to the shared IServiceMetricDetails members. Both nested types read
 * every value, inherited or new, through Kernel.get under a property name, and none of them
 * writes, so the values are whatever the JavaScript object holds. Required lists come back
 * read-only, while the two graphed statistics lists may be null.
 */
package io.github.vellefen.multiazobservability;

import software.amazon.jsii.Jsii;

/**
 * Availability metric details.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.IServiceAvailabilityMetricDetails")
@Jsii.Proxy(IServiceAvailabilityMetricDetails.Jsii$Proxy.class)
public interface IServiceAvailabilityMetricDetails extends software.amazon.jsii.JsiiSerializable, IServiceMetricDetails {

    /**
     * Fault alarm threshold.
     */
    @org.jetbrains.annotations.NotNull Number getFaultAlarmThreshold();

    /**
     * Success alarm threshold.
     */
    @org.jetbrains.annotations.NotNull Number getSuccessAlarmThreshold();

    /**
     * Proxy to a JavaScript object implementing {@link IServiceAvailabilityMetricDetails}.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IServiceAvailabilityMetricDetails.Jsii$Default {

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * 
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Attaches to an existing JavaScript object; nothing is cached, so each getter asks
            // that object again.
            super(objRef);
        }

        /**
         * Members inherited from IServiceMetricDetails are implemented here too, with the same
         * Kernel.get forwarding as the two thresholds further down.
         */
        @Override
        public final @org.jetbrains.annotations.NotNull java.lang.String getAlarmStatistic() {
            return software.amazon.jsii.Kernel.get(this, "alarmStatistic", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull Number getDatapointsToAlarm() {
            // Typed as Number like the other counts here; read it with intValue rather than
            // casting, since this code does not fix which boxed class the kernel supplies.
            return software.amazon.jsii.Kernel.get(this, "datapointsToAlarm", software.amazon.jsii.NativeType.forClass(Number.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull Number getEvaluationPeriods() {
            return software.amazon.jsii.Kernel.get(this, "evaluationPeriods", software.amazon.jsii.NativeType.forClass(Number.class));
        }

        @Override
        public final java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getFaultMetricNames() {
            // Read-only list of names, so adding to it throws UnsupportedOperationException; an
            // empty list comes back as an empty read-only list.
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "faultMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.lang.String getMetricNamespace() {
            return software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getPeriod() {
            // Duration from the CDK library, converted by the kernel; the @NotNull mark and the
            // lack of any default mean the JavaScript object is expected to define it.
            return software.amazon.jsii.Kernel.get(this, "period", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        @Override
        public final java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getSuccessMetricNames() {
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "successMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.Unit getUnit() {
            // NativeType.forClass(Unit.class) has the kernel convert the JavaScript value into the
            // CloudWatch Unit enum.
            return software.amazon.jsii.Kernel.get(this, "unit", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Unit.class));
        }

        @Override
        public final java.util.@org.jetbrains.annotations.Nullable List<java.lang.String> getGraphedFaultStatistics() {
            // Optional.ofNullable keeps an unset property as null, because
            // Collections.unmodifiableList would throw NullPointerException on null; a set list
            // of, say, two statistics comes back read-only with both.
            return java.util.Optional.ofNullable((java.util.List<java.lang.String>)software.amazon.jsii.Kernel.get(this, "graphedFaultStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }

        @Override
        public final java.util.@org.jetbrains.annotations.Nullable List<java.lang.String> getGraphedSuccessStatistics() {
            return java.util.Optional.ofNullable((java.util.List<java.lang.String>)software.amazon.jsii.Kernel.get(this, "graphedSuccessStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }

        @Override
        public final @org.jetbrains.annotations.NotNull Number getFaultAlarmThreshold() {
            // This getter does no range check, so whatever the JavaScript object holds, zero or
            // negative included, is returned as is.
            return software.amazon.jsii.Kernel.get(this, "faultAlarmThreshold", software.amazon.jsii.NativeType.forClass(Number.class));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull Number getSuccessAlarmThreshold() {
            // Read under its own property name, separate from the fault threshold; swapping the
            // two strings would swap the thresholds without any error.
            return software.amazon.jsii.Kernel.get(this, "successAlarmThreshold", software.amazon.jsii.NativeType.forClass(Number.class));
        }
    }

    /**
     * Default implementation that reads members through the jsii kernel.
     */
    interface Jsii$Default extends IServiceAvailabilityMetricDetails, IServiceMetricDetails.Jsii$Default {

        /**
         * Extends both this interface and IServiceMetricDetails.Jsii$Default and redeclares each
         * inherited getter with the same Kernel.get body, so every member a Java implementer
         * inherits from here reads from the kernel.
         */
        @Override
        default @org.jetbrains.annotations.NotNull java.lang.String getAlarmStatistic() {
            return software.amazon.jsii.Kernel.get(this, "alarmStatistic", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull Number getDatapointsToAlarm() {
            return software.amazon.jsii.Kernel.get(this, "datapointsToAlarm", software.amazon.jsii.NativeType.forClass(Number.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull Number getEvaluationPeriods() {
            return software.amazon.jsii.Kernel.get(this, "evaluationPeriods", software.amazon.jsii.NativeType.forClass(Number.class));
        }

        @Override
        default java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getFaultMetricNames() {
            // Same read-only wrap as in the proxy.
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "faultMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        @Override
        default @org.jetbrains.annotations.NotNull java.lang.String getMetricNamespace() {
            return software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getPeriod() {
            return software.amazon.jsii.Kernel.get(this, "period", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        @Override
        default java.util.@org.jetbrains.annotations.NotNull List<java.lang.String> getSuccessMetricNames() {
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "successMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
        }

        @Override
        default @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.Unit getUnit() {
            return software.amazon.jsii.Kernel.get(this, "unit", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Unit.class));
        }

        @Override
        default java.util.@org.jetbrains.annotations.Nullable List<java.lang.String> getGraphedFaultStatistics() {
            // Same null rule as the proxy: unset stays null, a set list is wrapped read-only.
            return java.util.Optional.ofNullable((java.util.List<java.lang.String>)software.amazon.jsii.Kernel.get(this, "graphedFaultStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }

        @Override
        default java.util.@org.jetbrains.annotations.Nullable List<java.lang.String> getGraphedSuccessStatistics() {
            return java.util.Optional.ofNullable((java.util.List<java.lang.String>)software.amazon.jsii.Kernel.get(this, "graphedSuccessStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
        }

        @Override
        default @org.jetbrains.annotations.NotNull Number getFaultAlarmThreshold() {
            // As in the proxy, read from the kernel on each call and returned as Number.
            return software.amazon.jsii.Kernel.get(this, "faultAlarmThreshold", software.amazon.jsii.NativeType.forClass(Number.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull Number getSuccessAlarmThreshold() {
            return software.amazon.jsii.Kernel.get(this, "successAlarmThreshold", software.amazon.jsii.NativeType.forClass(Number.class));
        }
    }
}
