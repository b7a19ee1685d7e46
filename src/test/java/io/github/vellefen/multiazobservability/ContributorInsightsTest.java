/*
 * Checks that contributor insight rules and multiple-instance alarms come from an operation's own
 * rule details or from the service default, and are absent when neither is set. Two observability
 * constructs share one stack and one log group. The test looks up each synthesized InsightRule
 * resource by logical id, parses its JSON RuleBody, and compares the log groups, log format,
 * filters and contribution key. It then checks the zonal fault-contributor alarm's insight metric
 * and threshold, and the members of the isolated-impact composite alarm.
 */
package io.github.vellefen.multiazobservability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import software.amazon.awscdk.Stack;
import software.amazon.awscdk.services.cloudwatch.CfnInsightRule;
import software.amazon.awscdk.services.logs.LogGroup;

class ContributorInsightsTest {

    /**
     * Each call builds fresh rule details over a single log group. The JSON paths here are the
     * ones the expected filters below match on.
     */
    private static ContributorInsightRuleDetails details(final LogGroup logs) {
        return new ContributorInsightRuleDetails(ContributorInsightRuleDetailsProps.builder()
                .logGroups(List.of(logs)).instanceIdJsonPath("$.InstanceId").operationNameJsonPath("$.Operation")
                .availabilityZoneIdJsonPath("$.AZ-ID").faultMetricJsonPath("$.Fault").successLatencyMetricJsonPath("$.SuccessLatency")
                .build());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(final Stack stack, final CfnInsightRule rule) throws Exception {
        // The rule's properties are looked up by logical id among the stack's InsightRule
        // resources. RuleBody is parsed into a map so that the comparison ignores key order and
        // whitespace.
        final Map<String, Object> properties = TestStacks.resources(stack, "AWS::CloudWatch::InsightRule").get(TestStacks.logicalId(stack, rule));
        return new ObjectMapper().readValue(TestStacks.text(properties.get("RuleBody")), Map.class);
    }

    private static Map<String, Object> filter(final String path, final Object condition) {
        // Builds the expected form of one Contribution filter. A numeric condition becomes
        // GreaterThan and anything else becomes In. For example, filter("$.Fault", 0) gives
        // {Match: $.Fault, GreaterThan: 0}, and filter("$.Operation", List.of("Pay")) gives
        // {Match: $.Operation, In: [Pay]}.
        return Map.of("Match", path, condition instanceof Number ? "GreaterThan" : "In", condition);
    }

    @Test
    void rulesAndMultipleInstanceAlarmsComeFromTheOperationOrTheServiceDefault() throws Exception {
        final Stack stack = TestStacks.stack();
        final LogGroup logs = new LogGroup(stack, "ServiceLogs");
        final Service service = TestStacks.service();
        // Only Pay has rule details. The first service has no default, so Browse gets neither
        // rules nor multiple-instance alarms.
        service.addOperation(TestStacks.operationBuilder(service, "Pay", true).serverSideContributorInsightRuleDetails(details(logs)).build());
        TestStacks.operation(service, "Browse", false);
        final InstrumentedServiceMultiAZObservability observability = InstrumentedServiceMultiAZObservability.Builder
                .create(stack, "Observability").service(service).build();

        // Search has no details of its own, so its rules can only come from this service default.
        final Service withDefault = TestStacks.serviceBuilder(TestStacks.AZS).defaultContributorInsightRuleDetails(details(logs)).build();
        TestStacks.operation(withDefault, "Search", true);
        final InstrumentedServiceMultiAZObservability fromDefault = InstrumentedServiceMultiAZObservability.Builder
                .create(stack, "FromDefault").service(withDefault).build();

        final IOperationAlarmsAndRules pay = observability.getPerOperationAlarmsAndRules().get("Pay");
        final IServerSideOperationZonalAlarmsAndRules payInB = pay.getServerSideZonalAlarmsAndRules().get("us-east-1b");
        final IServerSideOperationZonalAlarmsAndRules browseInB = observability.getPerOperationAlarmsAndRules().get("Browse")
                .getServerSideZonalAlarmsAndRules().get("us-east-1b");
        assertNull(browseInB.getInstanceContributorsToFaultsInThisAZ());
        assertNull(browseInB.getMultipleInstancesProducingHighLatencyInThisAZ());
        assertNull(observability.getPerOperationAlarmsAndRules().get("Browse").getServerSideRegionalAlarmsAndRules().getInstanceContributorsToRegionalFaults());
        assertNotNull(fromDefault.getPerOperationAlarmsAndRules().get("Search").getServerSideZonalAlarmsAndRules().get("us-east-1a")
                .getInstanceContributorsToHighLatencyInThisAZ());

        final String logGroup = TestStacks.logicalId(stack, logs);
        // The expected AZ filter value is the mapper's logical id followed by ".us-east-1b", which
        // is how the rule body's reference to the mapper attribute for that AZ comes out once
        // rendered as text.
        final String azB = TestStacks.logicalId(stack,
                ((IAvailabilityZoneMapper) observability.getNode().findChild("AvailabilityZoneMapper")).getMapper()) + ".us-east-1b";
        final Map<String, Object> operation = filter("$.Operation", List.of("Pay"));
        final Map<String, Object> inB = filter("$.AZ-ID", List.of(azB));
        // The zonal rules add the AZ filter and the regional rules leave it out. The fault rules
        // match Fault > 0 and the latency rules match SuccessLatency > 200.
        final Map<CfnInsightRule, List<Map<String, Object>>> expected = Map.of(
                payInB.getInstancesHandlingRequestsInThisAZ(), List.of(operation, inB),
                payInB.getInstanceContributorsToFaultsInThisAZ(), List.of(operation, inB, filter("$.Fault", 0)),
                payInB.getInstanceContributorsToHighLatencyInThisAZ(), List.of(operation, inB, filter("$.SuccessLatency", 200)),
                pay.getServerSideRegionalAlarmsAndRules().getInstanceContributorsToRegionalFaults(), List.of(operation, filter("$.Fault", 0)),
                pay.getServerSideRegionalAlarmsAndRules().getInstanceContributorsToRegionalHighLatency(), List.of(operation, filter("$.SuccessLatency", 200)));
        // Every rule reads only the one log group and counts contributors by instance id.
        for (final Map.Entry<CfnInsightRule, List<Map<String, Object>>> rule : expected.entrySet()) {
            final Map<String, Object> body = body(stack, rule.getKey());
            assertEquals(List.of(logGroup), body.get("LogGroupNames"));
            assertEquals("JSON", body.get("LogFormat"));
            assertEquals(Map.of("Filters", rule.getValue(), "Keys", List.of("$.InstanceId")), body.get("Contribution"));
        }

        // Isolated impact needs two or more instances behind the faults or the latency.
        final Map<String, Object> faultsAlarm = TestStacks.resources(stack, "AWS::CloudWatch::Alarm")
                .get(TestStacks.logicalId(stack, payInB.getMultipleInstancesProducingFaultsInThisAvailabilityZone()));
        // The alarm counts the unique contributors of the rule named "shop-Pay-AZ1Faults".
        assertTrue(faultsAlarm.get("Metrics").toString().contains("INSIGHT_RULE_METRIC('shop-Pay-AZ1Faults', 'UniqueContributors')"));
        assertEquals(2, ((Number) faultsAlarm.get("Threshold")).intValue());
        final List<String> members = TestStacks.ruleAlarms(TestStacks.resources(stack, "AWS::CloudWatch::CompositeAlarm")
                .get(TestStacks.logicalId(stack, payInB.getIsolatedImpactAlarm())));
        assertTrue(members.contains(TestStacks.logicalId(stack, payInB.getMultipleInstancesProducingFaultsInThisAvailabilityZone())));
        assertTrue(members.contains(TestStacks.logicalId(stack, payInB.getMultipleInstancesProducingHighLatencyInThisAZ())));
        // Besides the two multiple-instance alarms, the composite has four more members, six in
        // all.
        assertEquals(6, members.size());
    }
}
