package io.github.vellefen.multiazobservability;

/**
 * Where the values used by the Contributor Insight rules are found in the logs.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.ContributorInsightRuleDetails")
public class ContributorInsightRuleDetails extends software.amazon.jsii.JsiiObject implements IContributorInsightRuleDetails {

    /**
     * Used when the kernel hands back a reference to an object that already exists on its side.
     */
    protected ContributorInsightRuleDetails(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses pick how the underlying object is initialized without going through the
     * props constructor.
     */
    protected ContributorInsightRuleDetails(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance of ContributorInsightRuleDetails.
     * @param props the JSON paths and log groups of the rules. This parameter is required.
     */
    public ContributorInsightRuleDetails(final @org.jetbrains.annotations.NotNull ContributorInsightRuleDetailsProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The jsii engine creates the backing object, which copies the props.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * The JsonPath that will return the availability zone ID for the given log line.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getAvailabilityZoneIdJsonPath() {
        return software.amazon.jsii.Kernel.get(this, "availabilityZoneIdJsonPath", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * The JsonPath that will return the metric for a fault.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getFaultMetricJsonPath() {
        return software.amazon.jsii.Kernel.get(this, "faultMetricJsonPath", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * The JsonPath that will return the instance ID.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getInstanceIdJsonPath() {
        return software.amazon.jsii.Kernel.get(this, "instanceIdJsonPath", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * One or many LogGroups to monitor.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.List<software.amazon.awscdk.services.logs.ILogGroup> getLogGroups() {
        // The list is returned read-only.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "logGroups", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.logs.ILogGroup.class))));
    }

    /**
     * The JsonPath that will return the operation name.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getOperationNameJsonPath() {
        return software.amazon.jsii.Kernel.get(this, "operationNameJsonPath", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * The JsonPath that will return the latency metric for a successful call.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getSuccessLatencyMetricJsonPath() {
        return software.amazon.jsii.Kernel.get(this, "successLatencyMetricJsonPath", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }
}
