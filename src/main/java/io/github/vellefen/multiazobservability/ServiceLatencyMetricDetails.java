package io.github.vellefen.multiazobservability;

/**
 * Latency metric details of a service.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.ServiceLatencyMetricDetails")
public class ServiceLatencyMetricDetails extends ServiceMetricDetails implements IServiceLatencyMetricDetails {

    /**
     * Used when the kernel hands back a reference to an object that already exists on its side.
     */
    protected ServiceLatencyMetricDetails(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses pick how the underlying object is initialized without going through the
     * props constructor.
     */
    protected ServiceLatencyMetricDetails(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance of ServiceLatencyMetricDetails.
     * @param props the latency metric details props. This parameter is required.
     */
    public ServiceLatencyMetricDetails(final @org.jetbrains.annotations.NotNull ServiceLatencyMetricDetailsProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The jsii engine creates the backing object from the props, its only constructor argument.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Success alarm threshold.
     */
    @Override
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getSuccessAlarmThreshold() {
        return software.amazon.jsii.Kernel.get(this, "successAlarmThreshold", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
    }
}
