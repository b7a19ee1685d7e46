package io.github.vellefen.multiazobservability;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Detailed metrics for a service component.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.ServiceMetricDetails")
public abstract class ServiceMetricDetails extends software.amazon.jsii.JsiiObject implements IServiceMetricDetails {

    /**
     * This wraps an object that already exists in the jsii runtime, and the proxy below uses it.
     */
    protected ServiceMetricDetails(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * This lets subclasses choose the initialization mode themselves instead of passing props.
     */
    protected ServiceMetricDetails(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance of ServiceMetricDetails.
     * @param props the metric details props. This parameter is required.
     */
    protected ServiceMetricDetails(final @org.jetbrains.annotations.NotNull ServiceMetricDetailsProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // props is checked for null before the call, so a missing argument fails in Java with
        // NullPointerException. The jsii runtime then creates the backing object with props as its
        // only constructor argument.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Statistic to use when comparing the metric value to the alarm threshold.
     */
    @Override
    public @NotNull java.lang.String getAlarmStatistic() {
        // Each getter asks the kernel on every call and nothing is cached, so repeated calls may
        // return distinct objects.
        return software.amazon.jsii.Kernel.get(this, "alarmStatistic", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * The number of data points to alarm on.
     */
    @Override
    public @NotNull java.lang.Number getDatapointsToAlarm() {
        return software.amazon.jsii.Kernel.get(this, "datapointsToAlarm", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
    }

    /**
     * The number of periods over which data is compared to the alarm threshold.
     */
    @Override
    public @NotNull java.lang.Number getEvaluationPeriods() {
        return software.amazon.jsii.Kernel.get(this, "evaluationPeriods", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
    }

    /**
     * Metrics representing faults.
     */
    @Override
    public @NotNull java.util.List<java.lang.String> getFaultMetricNames() {
        // The returned list is read-only, and calling add, set or remove on it throws
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "faultMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
    }

    /**
     * Metric namespace.
     */
    @Override
    public @NotNull java.lang.String getMetricNamespace() {
        return software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * The period over which the specified statistic is applied.
     */
    @Override
    public @NotNull software.amazon.awscdk.Duration getPeriod() {
        return software.amazon.jsii.Kernel.get(this, "period", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
    }

    /**
     * Metrics representing success.
     */
    @Override
    public @NotNull java.util.List<java.lang.String> getSuccessMetricNames() {
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "successMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
    }

    /**
     * The unit for the metric that is associated with the alarm.
     */
    @Override
    public @NotNull software.amazon.awscdk.services.cloudwatch.Unit getUnit() {
        return software.amazon.jsii.Kernel.get(this, "unit", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Unit.class));
    }

    /**
     * Fault metric statistics time series to graph on dashboards.
     */
    @Override
    public @Nullable java.util.List<java.lang.String> getGraphedFaultStatistics() {
        // This property is optional. An unset value is returned as null, and only a list that is
        // present gets wrapped as read-only.
        return java.util.Optional.ofNullable(software.amazon.jsii.Kernel.get(this, "graphedFaultStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
    }

    /**
     * Success metric statistics time series to graph on dashboards.
     */
    @Override
    public @Nullable java.util.List<java.lang.String> getGraphedSuccessStatistics() {
        return java.util.Optional.ofNullable(software.amazon.jsii.Kernel.get(this, "graphedSuccessStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
    }

    /**
     * A proxy class for {@link ServiceMetricDetails}.
     */
    private static final class Jsii$Proxy extends ServiceMetricDetails implements IServiceMetricDetails.Jsii$Default {

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // This lets a kernel object of this abstract type be represented in Java, and it adds
            // no state of its own.
            super(objRef);
        }
    }

}
