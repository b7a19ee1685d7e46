/*
 * Checks the canary support of InstrumentedServiceMultiAZObservability on a stack built by each
 * test. The first test gives three operations different canary setups and checks that only one is
 * run by the construct's canary: one function, EventBridge schedules whose JSON input names URL,
 * method, operation, request count and zone id, and canary alarms that use the overrides and join
 * the operation's composite alarms. The others check the URL built from a path without a leading
 * slash with the function timeout, and code taken from an S3 location given by two parameter
 * names. Resources and logical ids come through TestStacks helpers, and canaryFunctions tells the
 * canary function apart by the log group it writes to.
 */
package io.github.vellefen.multiazobservability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import software.amazon.awscdk.Duration;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.services.cloudwatch.IAlarm;
import software.amazon.awscdk.services.ec2.Vpc;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationLoadBalancer;

class CanaryTest {

    /**
     * Ten requests per run, once a minute; shared by two tests.
     */
    private static final AddCanaryTestProps EVERY_MINUTE = AddCanaryTestProps.builder().requestCount(10).schedule("rate(1 minute)").build();

    private static Map<String, Object> alarm(final Stack stack, final IAlarm alarm) {
        // The resource map from TestStacks is keyed by logical id, so the alarm is found through
        // the logical id of the IAlarm passed in.
        return TestStacks.resources(stack, "AWS::CloudWatch::Alarm").get(TestStacks.logicalId(stack, alarm));
    }

    private static List<String> ruleAlarms(final Stack stack, final IAlarm composite) {
        return TestStacks.ruleAlarms(TestStacks.resources(stack, "AWS::CloudWatch::CompositeAlarm").get(TestStacks.logicalId(stack, composite)));
    }

    /** The canary function: the one logging to the construct's canary log group. */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> canaryFunctions(final Stack stack, final InstrumentedServiceMultiAZObservability observability) {
        // The canary function's LoggingConfig refers to the log group with Ref, so that is the
        // value to match.
        final Object logGroup = Map.of("Ref", TestStacks.logicalId(stack, observability.getCanaryLogGroup()));
        // Functions with no LoggingConfig fall back to an empty map, whose LogGroup is null, so
        // they are left out.
        return TestStacks.resources(stack, "AWS::Lambda::Function").entrySet().stream()
                .filter(function -> logGroup.equals(((Map<String, Object>) function.getValue().getOrDefault("LoggingConfig", Map.of())).get("LogGroup")))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theServiceCanaryRunsEachOperationThatNeedsItAndItsAlarmsJoinTheAggregates() throws Exception {
        final Stack stack = TestStacks.stack();
        // No NAT gateways are needed; the VPC only gives the load balancer subnets in three zones.
        final Vpc vpc = Vpc.Builder.create(stack, "Vpc").maxAzs(3).natGateways(0).build();
        final ApplicationLoadBalancer alb = ApplicationLoadBalancer.Builder.create(stack, "Alb").vpc(vpc).build();
        final Service service = TestStacks.serviceBuilder(TestStacks.AZS).canaryTestProps(EVERY_MINUTE).loadBalancer(alb).build();
        // Pay overrides only the latency threshold (500 ms) and the evaluation periods (5) of its
        // canary latency alarm.
        service.addOperation(TestStacks.operationBuilder(service, "Pay", true)
                .canaryTestLatencyMetricsOverride(new ICanaryTestLatencyMetricsOverride() {
                    @Override
                    public Duration getSuccessAlarmThreshold() {
                        return Duration.millis(500);
                    }

                    @Override
                    public Number getEvaluationPeriods() {
                        return 5;
                    }
                }).build());
        service.addOperation(TestStacks.operationBuilder(service, "Browse", false).optOutOfServiceCreatedCanary(true).build());
        final MetricDimensions searchDimensions = new MetricDimensions(Map.of("Operation", "Search"), "AZ-ID", "Region");
        // Search's canary metrics get their own namespace, shop/canary, with every other value
        // taken from the service defaults.
        final OperationMetricDetailsProps searchCanary = OperationMetricDetailsProps.builder().operationName("Search")
                .metricDimensions(searchDimensions).metricNamespace("shop/canary").build();
        final IOperationAvailabilityMetricDetails searchAvailability = new OperationAvailabilityMetricDetails(searchCanary, service.getDefaultAvailabilityMetricDetails());
        final IOperationLatencyMetricDetails searchLatency = new OperationLatencyMetricDetails(searchCanary, service.getDefaultLatencyMetricDetails());
        // Passing its own canary metric details gives Search canary alarms on those metrics
        // instead of a schedule on the shared function.
        service.addOperation(TestStacks.operationBuilder(service, "Search", false).canaryMetricDetails(new ICanaryMetrics() {
            @Override
            public IOperationAvailabilityMetricDetails getCanaryAvailabilityMetricDetails() {
                return searchAvailability;
            }

            @Override
            public IOperationLatencyMetricDetails getCanaryLatencyMetricDetails() {
                return searchLatency;
            }
        }).build());
        final InstrumentedServiceMultiAZObservability observability = InstrumentedServiceMultiAZObservability.Builder
                .create(stack, "Observability").service(service).build();

        // One function, with one schedule per target for Pay only: the others opted out or bring their own canary.
        assertEquals(1, canaryFunctions(stack, observability).size());
        final String function = canaryFunctions(stack, observability).keySet().iterator().next();
        // The mapper's logical id is the prefix of the zone id attribute written into each zonal
        // input.
        final String mapper = TestStacks.logicalId(stack,
                ((IAvailabilityZoneMapper) observability.getNode().findChild("AvailabilityZoneMapper")).getMapper());
        // A set, so the order in which rules are found does not matter.
        final Set<Map<String, Object>> inputs = new java.util.HashSet<>();
        for (final Map<String, Object> rule : TestStacks.resources(stack, "AWS::Events::Rule").values()) {
            assertEquals("rate(1 minute)", rule.get("ScheduleExpression"));
            final Map<String, Object> target = (Map<String, Object>) ((List<Object>) rule.get("Targets")).get(0);
            assertEquals(Map.of("Fn::GetAtt", List.of(function, "Arn")), target.get("Arn"));
            // Input is JSON text, which TestStacks.text turns into a string before it is parsed
            // into a map.
            inputs.add(new ObjectMapper().readValue(TestStacks.text(target.get("Input")), Map.class));
        }
        // The expected URLs write the balancer's DNS name attribute as its logical id plus
        // ".DNSName".
        final String dns = TestStacks.logicalId(stack, alb) + ".DNSName";
        // Pay gets one regional input against the service's own URL and one input per zone against
        // that zone's name in front of the balancer DNS name, each naming its zone id through the
        // mapper.
        assertEquals(Set.of(
                Map.of("url", "http://shop.example.com/pay", "methods", List.of("GET"), "operation", "Pay", "requestCount", 10),
                Map.of("url", "http://us-east-1a." + dns + "/pay", "methods", List.of("GET"), "operation", "Pay", "requestCount", 10,
                        "availabilityZoneId", mapper + ".us-east-1a"),
                Map.of("url", "http://us-east-1b." + dns + "/pay", "methods", List.of("GET"), "operation", "Pay", "requestCount", 10,
                        "availabilityZoneId", mapper + ".us-east-1b"),
                Map.of("url", "http://us-east-1c." + dns + "/pay", "methods", List.of("GET"), "operation", "Pay", "requestCount", 10,
                        "availabilityZoneId", mapper + ".us-east-1c")), inputs);

        // Pay's canary alarms watch what the canary writes, with the overrides, and join Pay's aggregates.
        final IOperationAlarmsAndRules pay = observability.getPerOperationAlarmsAndRules().get("Pay");
        final ICanaryOperationZonalAlarmsAndRules payCanaryInB = pay.getCanaryZonalAlarmsAndRules().get("us-east-1b");
        final Map<String, Object> canaryAvailability = alarm(stack, payCanaryInB.getAvailabilityAlarm());
        // The canary availability alarm reads the canary's namespace and scopes to zone us-east-1b
        // through the mapper attribute, not the zone name.
        assertTrue(canaryAvailability.get("Metrics").toString().contains("Namespace=canary/metrics"), canaryAvailability.toString());
        assertTrue(canaryAvailability.get("Metrics").toString().contains("{Name=AZ-ID, Value={Fn::GetAtt=[" + mapper + ", us-east-1b]}}"));
        final Map<String, Object> canaryLatency = alarm(stack, payCanaryInB.getLatencyAlarm());
        // Threshold and evaluation periods come from Pay's override; the server-side latency alarm
        // keeps the default threshold of 200.
        assertEquals(500, ((Number) canaryLatency.get("Threshold")).intValue());
        assertEquals(5, ((Number) canaryLatency.get("EvaluationPeriods")).intValue());
        assertEquals("SuccessLatency", canaryLatency.get("MetricName"));
        assertEquals(200, ((Number) alarm(stack, pay.getServerSideZonalAlarmsAndRules().get("us-east-1b").getLatencyAlarm()).get("Threshold")).intValue());
        // The zonal aggregate lists the server-side isolated impact alarm first and then the
        // canary one; the list comparison also checks that order.
        assertEquals(List.of(TestStacks.logicalId(stack, pay.getServerSideZonalAlarmsAndRules().get("us-east-1b").getIsolatedImpactAlarm()),
                TestStacks.logicalId(stack, payCanaryInB.getIsolatedImpactAlarm())), ruleAlarms(stack, pay.getAggregateZonalAlarms().get("us-east-1b")));
        assertEquals(List.of(TestStacks.logicalId(stack, pay.getServerSideRegionalImpactAlarm()),
                TestStacks.logicalId(stack, pay.getCanaryRegionalImpactAlarm())), ruleAlarms(stack, pay.getRegionalImpactAlarm()));
        // The service-wide regional canary alarm names only Pay's canary regional alarm.
        assertEquals(List.of(TestStacks.logicalId(stack, pay.getCanaryRegionalImpactAlarm())),
                ruleAlarms(stack, observability.getServiceAlarms().getRegionalCanaryAlarm()));

        // Browse opted out; Search's canary alarms watch its own canary metrics.
        assertNull(observability.getPerOperationAlarmsAndRules().get("Browse").getCanaryZonalAlarmsAndRules());
        final ICanaryOperationRegionalAlarmsAndRules search = observability.getPerOperationAlarmsAndRules().get("Search").getCanaryRegionalAlarmsAndRules();
        // Search has canary regional alarms even though the shared canary does not run it.
        assertNotNull(search);
        assertTrue(alarm(stack, search.getAvailabilityAlarm()).get("Metrics").toString().contains("Namespace=shop/canary"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void aPathWithoutItsSlashReachesEveryZoneAndTheFunctionOutlastsRequestsThatTimeOut() throws Exception {
        final Stack stack = TestStacks.stack();
        final Vpc vpc = Vpc.Builder.create(stack, "Vpc").maxAzs(3).natGateways(0).build();
        final ApplicationLoadBalancer alb = ApplicationLoadBalancer.Builder.create(stack, "Alb").vpc(vpc).build();
        final Service service = TestStacks.serviceBuilder(TestStacks.AZS).loadBalancer(alb)
                .canaryTestProps(AddCanaryTestProps.builder().requestCount(20).schedule("rate(1 minute)").build()).build();
        // The path is given as "pay", without a leading slash.
        service.addOperation(TestStacks.operationBuilder(service, "Pay", true).path("pay").build());
        final InstrumentedServiceMultiAZObservability observability = InstrumentedServiceMultiAZObservability.Builder
                .create(stack, "Observability").service(service).build();

        final String dns = TestStacks.logicalId(stack, alb) + ".DNSName";
        final Set<Object> urls = new java.util.HashSet<>();
        for (final Map<String, Object> rule : TestStacks.resources(stack, "AWS::Events::Rule").values()) {
            final Map<String, Object> target = (Map<String, Object>) ((List<Object>) rule.get("Targets")).get(0);
            urls.add(new ObjectMapper().readValue(TestStacks.text(target.get("Input")), Map.class).get("url"));
        }
        // Each URL still has a slash between host and path.
        assertEquals(Set.of("http://shop.example.com/pay", "http://us-east-1a." + dns + "/pay", "http://us-east-1b." + dns + "/pay",
                "http://us-east-1c." + dns + "/pay"), urls);
        // 20 requests that each time out after 5 s take 100 s, and the metrics are written after the last one.
        final Number timeout = (Number) canaryFunctions(stack, observability).values().iterator().next().get("Timeout");
        assertTrue(timeout.intValue() >= 20 * 5, "timeout " + timeout);
    }

    @Test
    void withAnAssetsBucketTheCodeComesFromTheBucketNamedByTheParameter() {
        final Stack stack = TestStacks.stack();
        // No load balancer is set, so no VPC is needed here.
        final Service service = TestStacks.serviceBuilder(TestStacks.AZS).canaryTestProps(EVERY_MINUTE).build();
        TestStacks.operation(service, "Pay", true);
        final InstrumentedServiceMultiAZObservability observability = InstrumentedServiceMultiAZObservability.Builder
                .create(stack, "Observability").service(service)
                .assetsBucketParameterName("/shop/assets-bucket").assetsBucketPrefixParameterName("/shop/assets-prefix").build();

        @SuppressWarnings("unchecked")
        final Map<String, Object> parameters = (Map<String, Object>) software.amazon.awscdk.assertions.Template.fromStack(stack).toJSON().get("Parameters");
        // Maps each parameter's Default, the name passed to the builder, to the parameter's
        // logical id; two parameters with the same Default would make toMap throw.
        final Map<String, String> parameterIds = parameters.entrySet().stream()
                .collect(Collectors.toMap(entry -> String.valueOf(((Map<?, ?>) entry.getValue()).get("Default")), Map.Entry::getKey));
        @SuppressWarnings("unchecked")
        final Map<String, Object> code = (Map<String, Object>) canaryFunctions(stack, observability).values().iterator().next().get("Code");
        // The bucket is a Ref to the bucket name parameter.
        assertEquals(Map.of("Ref", parameterIds.get("/shop/assets-bucket")), code.get("S3Bucket"));
        // The key is the prefix parameter's value followed by canary.zip; TestStacks.text writes
        // the Ref as the parameter's logical id.
        assertEquals(parameterIds.get("/shop/assets-prefix") + "canary.zip", TestStacks.text(code.get("S3Key")));
    }
}
