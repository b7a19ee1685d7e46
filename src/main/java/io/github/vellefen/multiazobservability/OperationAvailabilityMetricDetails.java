package io.github.vellefen.multiazobservability;

/**
 * Availability metric details of an operation.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.OperationAvailabilityMetricDetails")
public class OperationAvailabilityMetricDetails extends software.amazon.jsii.JsiiObject implements IOperationAvailabilityMetricDetails {

    /**
     * Used when the kernel hands back a reference to an object that already exists on its side.
     */
    protected OperationAvailabilityMetricDetails(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses pick how the underlying object is initialized without going through the
     * props constructor.
     */
    protected OperationAvailabilityMetricDetails(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance of OperationAvailabilityMetricDetails.
     * @param props the operation's own values. This parameter is required.
     * @param defaultProps the service defaults, used for every value the props leave out. This parameter is required.
     */
    public OperationAvailabilityMetricDetails(final @org.jetbrains.annotations.NotNull OperationMetricDetailsProps props, final @org.jetbrains.annotations.NotNull IServiceAvailabilityMetricDetails defaultProps) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Both arguments are checked for null in Java; the merge of props and defaults happens in
        // the jsii runtime.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required"), java.util.Objects.requireNonNull(defaultProps, "defaultProps is required") });
    }

    /**
     * the statistic to apply to alarms on this metric.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getAlarmStatistic() {
        // Each getter reads the kernel object on every call; nothing is cached here.
        return software.amazon.jsii.Kernel.get(this, "alarmStatistic", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * Datapoints to Alarm.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.Number getDatapointsToAlarm() {
        return software.amazon.jsii.Kernel.get(this, "datapointsToAlarm", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
    }

    /**
     * Evaluation Periods.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.Number getEvaluationPeriods() {
        return software.amazon.jsii.Kernel.get(this, "evaluationPeriods", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
    }

    /**
     * Fault Metric Names.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.List<java.lang.String> getFaultMetricNames() {
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "faultMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
    }

    /**
     * Metric Base Dimensions for alarms.
     */
    @Override
    public @org.jetbrains.annotations.NotNull MetricDimensions getMetricDimensions() {
        return software.amazon.jsii.Kernel.get(this, "metricDimensions", software.amazon.jsii.NativeType.forClass(MetricDimensions.class));
    }

    /**
     * Metric Namespace.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getMetricNamespace() {
        return software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * Operation Name.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getOperationName() {
        return software.amazon.jsii.Kernel.get(this, "operationName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * Period for any alarms.
     */
    @Override
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getPeriod() {
        return software.amazon.jsii.Kernel.get(this, "period", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
    }

    /**
     * Success Metric Names.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.List<java.lang.String> getSuccessMetricNames() {
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "successMetricNames", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
    }

    /**
     * Metric unit.
     */
    @Override
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.cloudwatch.Unit getUnit() {
        return software.amazon.jsii.Kernel.get(this, "unit", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.Unit.class));
    }

    /**
     * graphed Fault Statistics.
     */
    @Override
    public @org.jetbrains.annotations.Nullable java.util.List<java.lang.String> getGraphedFaultStatistics() {
        // Null when neither the props nor the defaults set it; a present list is wrapped read-only.
        return java.util.Optional.ofNullable(software.amazon.jsii.Kernel.get(this, "graphedFaultStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
    }

    /**
     * graphed Success Statistics.
     */
    @Override
    public @org.jetbrains.annotations.Nullable java.util.List<java.lang.String> getGraphedSuccessStatistics() {
        return java.util.Optional.ofNullable(software.amazon.jsii.Kernel.get(this, "graphedSuccessStatistics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
    }

    /**
     * Fault alarm threshold.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.Number getFaultAlarmThreshold() {
        // Both thresholds always come from defaultProps.
        return software.amazon.jsii.Kernel.get(this, "faultAlarmThreshold", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
    }

    /**
     * Success alarm threshold.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.Number getSuccessAlarmThreshold() {
        return software.amazon.jsii.Kernel.get(this, "successAlarmThreshold", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
    }
}
