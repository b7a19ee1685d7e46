/*
 * Checks the alarms the observability construct synthesizes. The tests cover zonal alarms for
 * every operation and AZ, service-level alarms built from the critical operation only, each
 * outlier algorithm evaluated against sample data, chi-squared critical values, rejected builder
 * settings, and unhealthy-target alarms from load balancer target groups. The helpers find an
 * alarm by logical id among either plain or composite alarm resources, list a composite's rule
 * members in sorted order, and pull the MetricStat parts out of metric-math alarms.
 * TestStacks.evaluate computes an alarm's expression from a per-metric sample function, so several
 * tests check computed values and not only the shape of the template.
 */
package io.github.vellefen.multiazobservability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.Stack;
import software.amazon.awscdk.services.cloudwatch.IAlarm;
import software.amazon.awscdk.services.ec2.Vpc;
import software.amazon.awscdk.services.elasticloadbalancingv2.AddApplicationTargetGroupsProps;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationLoadBalancer;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationTargetGroup;
import software.amazon.awscdk.services.elasticloadbalancingv2.BaseApplicationListenerProps;

class InstrumentedServiceMultiAZObservabilityTest {

    /**
     * An alarm may be synthesized as a metric alarm or as a composite alarm, so the plain
     * resources are searched first. The result is null if neither holds the id.
     */
    private static Map<String, Object> resource(final Stack stack, final IAlarm alarm) {
        final String id = TestStacks.logicalId(stack, alarm);
        final Map<String, Object> found = TestStacks.resources(stack, "AWS::CloudWatch::Alarm").get(id);
        return found != null ? found : TestStacks.resources(stack, "AWS::CloudWatch::CompositeAlarm").get(id);
    }

    private static List<String> ids(final Stack stack, final IAlarm... alarms) {
        // Sorting lets two lists of ids compare equal whatever order the alarms were given or
        // referenced in.
        return java.util.Arrays.stream(alarms).map(alarm -> TestStacks.logicalId(stack, alarm)).sorted().toList();
    }

    private static List<String> ruleAlarms(final Stack stack, final IAlarm composite) {
        return TestStacks.ruleAlarms(resource(stack, composite)).stream().sorted().toList();
    }

    @SuppressWarnings("unchecked")
    private static Object dimension(final Map<String, Object> metricStat, final String name) {
        // Walks the Dimensions of MetricStat.Metric and returns the Value of the first dimension
        // with a matching Name, or null if there is none. The Value may be a plain string or an
        // intrinsic map such as Fn::GetAtt.
        for (final Object dimension : (List<Object>) ((Map<String, Object>) metricStat.get("Metric")).get("Dimensions")) {
            if (name.equals(((Map<String, Object>) dimension).get("Name"))) {
                return ((Map<String, Object>) dimension).get("Value");
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static String metricName(final Map<String, Object> metricStat) {
        return (String) ((Map<String, Object>) metricStat.get("Metric")).get("MetricName");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> metricStats(final Map<String, Object> alarm) {
        // Metric-math queries without a MetricStat, such as expressions, are dropped, leaving only
        // the raw metrics the alarm reads.
        return ((List<Object>) alarm.get("Metrics")).stream().map(query -> (Map<String, Object>) query)
                .filter(query -> query.containsKey("MetricStat"))
                .map(query -> (Map<String, Object>) query.get("MetricStat")).toList();
    }

    @Test
    void alarmsEveryOperationPerZoneAndBuildsTheServiceAlarmsFromTheCriticalOnes() {
        final Stack stack = TestStacks.stack();
        final Service service = TestStacks.service();
        TestStacks.operation(service, "Pay", true);
        TestStacks.operation(service, "Browse", false);
        final InstrumentedServiceMultiAZObservability observability = InstrumentedServiceMultiAZObservability.Builder
                .create(stack, "Observability").service(service).build();

        final Map<String, IOperationAlarmsAndRules> perOperation = observability.getPerOperationAlarmsAndRules();
        assertEquals(Set.of("Pay", "Browse"), perOperation.keySet());
        for (final IOperationAlarmsAndRules alarms : perOperation.values()) {
            // Every operation gets zonal alarms for each AZ, including the non-critical Browse.
            assertEquals(Set.copyOf(TestStacks.AZS), alarms.getServerSideZonalAlarmsAndRules().keySet());
            assertEquals(Set.copyOf(TestStacks.AZS), alarms.getAggregateZonalAlarms().keySet());
        }
        assertEquals(Set.copyOf(TestStacks.AZS), observability.getPerOperationZonalImpactAlarms().get("Browse").keySet());
        final IOperationAlarmsAndRules pay = perOperation.get("Pay");
        final IServerSideOperationZonalAlarmsAndRules payInB = pay.getServerSideZonalAlarmsAndRules().get("us-east-1b");

        // Zonal metrics carry the AZ id that the mapper resolves from the AZ name.
        final String mapperId = TestStacks.logicalId(stack,
                ((IAvailabilityZoneMapper) observability.getNode().findChild("AvailabilityZoneMapper")).getMapper());
        for (final Map<String, Object> metricStat : metricStats(resource(stack, payInB.getAvailabilityAlarm()))) {
            // Every metric in the zonal availability alarm has an AZ-ID dimension that references
            // the mapper attribute named after the AZ, and an Operation dimension of Pay.
            assertEquals(Map.of("Fn::GetAtt", List.of(mapperId, "us-east-1b")), dimension(metricStat, "AZ-ID"));
            assertEquals("Pay", dimension(metricStat, "Operation"));
        }
        // The isolated-impact composite for us-east-1b has exactly these four members:
        // availability, fault outlier, latency and latency outlier.
        assertEquals(ids(stack, payInB.getAvailabilityAlarm(), payInB.getAvailabilityZoneIsOutlierForFaults(),
                payInB.getLatencyAlarm(), payInB.getAvailabilityZoneIsOutlierForLatency()),
                ruleAlarms(stack, payInB.getIsolatedImpactAlarm()));
        // The zonal latency alarm's threshold is 200, the same value as the SuccessLatency filter
        // in the contributor insight rules.
        assertEquals(200.0, ((Number) resource(stack, payInB.getLatencyAlarm()).get("Threshold")).doubleValue());

        // The service alarms reference the critical operation only.
        final IServiceAlarmsAndRules serviceAlarms = observability.getServiceAlarms();
        // Browse is not critical, so each service-level zonal composite wraps only Pay's alarm for
        // that AZ.
        assertEquals(ids(stack, payInB.getIsolatedImpactAlarm()),
                ruleAlarms(stack, serviceAlarms.getZonalServerSideIsolatedImpactAlarms().get("us-east-1b")));
        assertEquals(ids(stack, pay.getAggregateZonalAlarms().get("us-east-1b")),
                ruleAlarms(stack, serviceAlarms.getZonalAggregateIsolatedImpactAlarms().get("us-east-1b")));
        assertEquals(ids(stack, pay.getRegionalImpactAlarm()), ruleAlarms(stack, serviceAlarms.getRegionalImpactAlarm()));
        // No canary is configured, so there is no regional canary alarm.
        assertNull(serviceAlarms.getRegionalCanaryAlarm());
        final List<String> serverSide = ruleAlarms(stack, serviceAlarms.getRegionalServerSideImpactAlarm());
        // There are two members: Pay's server-side regional impact alarm and the service-wide
        // fault-count alarm.
        assertEquals(2, serverSide.size());
        assertTrue(serverSide.contains(TestStacks.logicalId(stack, pay.getServerSideRegionalImpactAlarm())));

        // The fault-count alarm sums every operation's regional faults against the service threshold.
        final Map<String, Object> faultCount = TestStacks.resources(stack, "AWS::CloudWatch::Alarm")
                .get(serverSide.stream().filter(id -> !id.equals(TestStacks.logicalId(stack, pay.getServerSideRegionalImpactAlarm()))).findFirst().get());
        assertEquals(25, ((Number) faultCount.get("Threshold")).intValue());
        // The Operation dimension is joined with the metric name, so "PayFault" means the Fault
        // metric of the Pay operation. The fault-count alarm reads both Fault and Error for both
        // operations.
        assertEquals(Set.of("PayFault", "PayError", "BrowseFault", "BrowseError"), Set.copyOf(metricStats(faultCount).stream()
                .map(stat -> dimension(stat, "Operation") + metricName(stat)).toList()));
        // Sampling each of the four metrics at 5 sums to 4 × 5 = 20, which stays below the
        // threshold of 25.
        assertEquals(TestStacks.evaluate(faultCount, stat -> 5.0), 20.0);

        // The service impact composite is each AZ's aggregate isolated-impact alarm plus the
        // regional impact alarm.
        final List<IAlarm> serviceImpact = new java.util.ArrayList<>(serviceAlarms.getZonalAggregateIsolatedImpactAlarms().values());
        serviceImpact.add(serviceAlarms.getRegionalImpactAlarm());
        assertEquals(ids(stack, serviceImpact.toArray(IAlarm[]::new)), ruleAlarms(stack, serviceAlarms.getServiceImpactAlarm()));
    }

    /** A fault-heavy AZ a: its fault count, fault rate and latency stand out from b and c. */
    private static double sample(final Map<String, Object> metricStat) {
        // The AZ is the attribute name in the Fn::GetAtt reference to the mapper, which is the AZ
        // name, as checked above.
        @SuppressWarnings("unchecked")
        final String az = (String) ((List<Object>) ((Map<String, Object>) dimension(metricStat, "AZ-ID")).get("Fn::GetAtt")).get(1);
        final boolean a = az.equals("us-east-1a");
        final String stat = (String) metricStat.get("Stat");
        // Keys are the metric name and the statistic. AZ a has 100 faults against 900 successes,
        // while b and c have 1 against 1000. Latency at or above 200 is 50 of 900 samples in a and
        // 1 of 1000 elsewhere, and p99 is 900 in a against 100 elsewhere.
        switch (metricName(metricStat) + " " + stat) {
            case "Success Sum": return a ? 900 : 1000;
            case "Fault Sum": return a ? 100 : 1;
            case "Error Sum": return 0;
            case "SuccessLatency TC(200:)": return a ? 50 : 1;
            case "SuccessLatency SampleCount": return a ? 900 : 1000;
            case "SuccessLatency p99": return a ? 900 : 100;
            // Any metric or statistic not listed fails the test. This pins exactly which inputs
            // each algorithm's expression may read.
            default: throw new AssertionError("unexpected metric " + metricStat);
        }
    }

    @Test
    void everyOutlierAlgorithmFlagsTheOutlierZoneAndNoOther() {
        // Each case adjusts a builder that already has the stack, id and service set. "Static"
        // keeps the builder defaults.
        final Map<String, Function<InstrumentedServiceMultiAZObservability.Builder, InstrumentedServiceMultiAZObservability.Builder>> cases = Map.of(
                "Static", b -> b,
                "ZScore", b -> b.availabilityOutlierDetectionAlgorithm(OutlierDetectionAlgorithm.Z_SCORE),
                "ChiSquared", b -> b.availabilityOutlierDetectionAlgorithm(OutlierDetectionAlgorithm.CHI_SQUARED)
                        .latencyOutlierDetectionAlgorithm(OutlierDetectionAlgorithm.CHI_SQUARED),
                // With three AZs, interpolated quartiles never flag at 1.5 times the IQR.
                "Iqr", b -> b.availabilityOutlierDetectionAlgorithm(OutlierDetectionAlgorithm.IQR).availabilityOutlierThreshold(0.5)
                        .latencyOutlierDetectionAlgorithm(OutlierDetectionAlgorithm.IQR).latencyOutlierThreshold(0.5),
                "Mad", b -> b.availabilityOutlierDetectionAlgorithm(OutlierDetectionAlgorithm.MAD)
                        .latencyOutlierDetectionAlgorithm(OutlierDetectionAlgorithm.MAD),
                "LatencyValue", b -> b.latencyOutlierMetricAggregation(LatencyOutlierMetricAggregation.VALUE));
        // Each case uses a fresh stack and the case name as the construct id.
        cases.forEach((name, settings) -> {
            final Stack stack = TestStacks.stack();
            final Service service = TestStacks.service();
            TestStacks.operation(service, "Pay", true);
            final InstrumentedServiceMultiAZObservability observability = settings.apply(
                    InstrumentedServiceMultiAZObservability.Builder.create(stack, name).service(service)).build();
            final Map<String, IServerSideOperationZonalAlarmsAndRules> zonal =
                    observability.getPerOperationAlarmsAndRules().get("Pay").getServerSideZonalAlarmsAndRules();
            for (final String az : TestStacks.AZS) {
                // An outlier alarm's expression must evaluate to 1 for the fault-heavy AZ a and to
                // 0 for b and c.
                final double expected = az.equals("us-east-1a") ? 1 : 0;
                final Map<String, Object> faults = resource(stack, zonal.get(az).getAvailabilityZoneIsOutlierForFaults());
                final Map<String, Object> latency = resource(stack, zonal.get(az).getAvailabilityZoneIsOutlierForLatency());
                assertEquals(expected, TestStacks.evaluate(faults, InstrumentedServiceMultiAZObservabilityTest::sample), name + " faults " + az);
                assertEquals(expected, TestStacks.evaluate(latency, InstrumentedServiceMultiAZObservabilityTest::sample), name + " latency " + az);
                // Every algorithm's fault-outlier alarm uses a threshold of 1.
                assertEquals(1, ((Number) faults.get("Threshold")).intValue());
                final Set<Object> latencyStats = Set.copyOf(metricStats(latency).stream().map(stat -> stat.get("Stat")).toList());
                // By default the latency outlier reads the TC(200:) count of slow requests. With
                // VALUE aggregation it reads p99 instead.
                assertTrue(latencyStats.contains(name.equals("LatencyValue") ? "p99" : "TC(200:)"), name + " " + latencyStats);
            }
        });
    }

    @Test
    void chiSquaredCriticalValuesFollowTheZoneCountAndThreshold() {
        // The expected critical values follow the degrees of freedom, which is the AZ count minus
        // one. Two AZs give 1 degree, 3.841 at 0.05. Three AZs give 2 degrees, 5.991 at 0.05. Four
        // AZs give 3 degrees, 11.345 at 0.01.
        final Map<String, Double> expected = Map.of("3.841", 0.05, "5.991", 0.05, "11.345", 0.01);
        final Map<String, List<String>> zones = Map.of(
                "3.841", List.of("us-east-1a", "us-east-1b"),
                "5.991", TestStacks.AZS,
                "11.345", List.of("us-east-1a", "us-east-1b", "us-east-1c", "us-east-1d"));
        expected.forEach((critical, threshold) -> {
            final Stack stack = TestStacks.stack();
            final Service service = TestStacks.serviceBuilder(zones.get(critical)).build();
            TestStacks.operation(service, "Pay", true);
            final InstrumentedServiceMultiAZObservability observability = InstrumentedServiceMultiAZObservability.Builder
                    .create(stack, "ChiSquared" + critical.replace(".", "_")).service(service)
                    .availabilityOutlierDetectionAlgorithm(OutlierDetectionAlgorithm.CHI_SQUARED).availabilityOutlierThreshold(threshold)
                    .build();
            final IAlarm outlier = observability.getPerOperationAlarmsAndRules().get("Pay").getServerSideZonalAlarmsAndRules()
                    .get("us-east-1a").getAvailabilityZoneIsOutlierForFaults();
            final String expressions = resource(stack, outlier).get("Metrics").toString();
            // The fault-outlier expression must compare the chi statistic against that critical
            // value.
            assertTrue(expressions.contains("chi > " + critical + " AND"), expressions);
        });
    }

    @Test
    void rejectsChiSquaredOverLatencyValuesAndServicesWithoutACriticalOperation() {
        final Service service = TestStacks.service();
        TestStacks.operation(service, "Pay", true);
        // CHI_SQUARED over latency VALUE aggregation is rejected during build(), and the message
        // names both settings.
        final RuntimeException chiSquared = assertThrows(RuntimeException.class, () -> InstrumentedServiceMultiAZObservability.Builder
                .create(TestStacks.stack(), "Observability").service(service)
                .latencyOutlierDetectionAlgorithm(OutlierDetectionAlgorithm.CHI_SQUARED)
                .latencyOutlierMetricAggregation(LatencyOutlierMetricAggregation.VALUE).build());
        assertTrue(chiSquared.getMessage().contains("CHI_SQUARED") && chiSquared.getMessage().contains("VALUE"), chiSquared.getMessage());

        final Service noCritical = TestStacks.service();
        TestStacks.operation(noCritical, "Browse", false);
        // A service whose operations are all non-critical is rejected during build().
        final RuntimeException critical = assertThrows(RuntimeException.class, () -> InstrumentedServiceMultiAZObservability.Builder
                .create(TestStacks.stack(), "Observability").service(noCritical).build());
        assertTrue(critical.getMessage().contains("no critical operation"), critical.getMessage());
    }

    @Test
    void unhealthyTargetsJoinTheZonalAggregatesByCountOrPercentage() {
        final Stack stack = TestStacks.stack();
        // The VPC spans three AZs with no NAT gateways. The target group is attached to a listener
        // of the load balancer.
        final Vpc vpc = Vpc.Builder.create(stack, "Vpc").maxAzs(3).natGateways(0).build();
        final ApplicationLoadBalancer alb = ApplicationLoadBalancer.Builder.create(stack, "Alb").vpc(vpc).build();
        final ApplicationTargetGroup targets = ApplicationTargetGroup.Builder.create(stack, "Targets").vpc(vpc).port(80).build();
        alb.addListener("Http", BaseApplicationListenerProps.builder().port(80).build())
                .addTargetGroups("Targets", AddApplicationTargetGroupsProps.builder().targetGroups(List.of(targets)).build());

        // ByCount leaves the percentage unset and expects a count threshold of 2. ByPercentage
        // sets 20.
        final Map<String, MinimumUnhealthyTargets> cases = Map.of(
                "ByCount", MinimumUnhealthyTargets.builder().build(),
                "ByPercentage", MinimumUnhealthyTargets.builder().percentage(20).build());
        // Both constructs share one stack and one target group. They are all built first and
        // checked afterwards.
        final Map<String, InstrumentedServiceMultiAZObservability> constructs = new java.util.HashMap<>();
        cases.forEach((name, minimum) -> {
            final Service service = TestStacks.serviceBuilder(TestStacks.AZS).targetGroups(List.of(targets))
                    .minimumUnhealthyTargets(minimum).build();
            TestStacks.operation(service, "Pay", true);
            constructs.put(name, InstrumentedServiceMultiAZObservability.Builder.create(stack, name).service(service).build());
        });
        constructs.forEach((name, observability) -> {
            final IAlarm aggregate = observability.getServiceAlarms().getZonalAggregateIsolatedImpactAlarms().get("us-east-1b");
            // The aggregate composite has two members. The unhealthy-target alarm is the one found
            // among the plain metric alarms.
            final List<String> members = TestStacks.ruleAlarms(resource(stack, aggregate));
            assertEquals(2, members.size());
            final Map<String, Object> unhealthy = TestStacks.resources(stack, "AWS::CloudWatch::Alarm").get(members.stream()
                    .filter(id -> TestStacks.resources(stack, "AWS::CloudWatch::Alarm").containsKey(id)).findFirst().get());
            // In the count case the alarm has a top-level MetricName. In the percentage case it is
            // metric math, so the UnHealthyHostCount stat is taken from its queries.
            final Map<String, Object> metricStat = name.equals("ByCount")
                    ? unhealthy : metricStats(unhealthy).stream().filter(stat -> metricName(stat).equals("UnHealthyHostCount")).findFirst().get();
            if (name.equals("ByCount")) {
                assertEquals("UnHealthyHostCount", unhealthy.get("MetricName"));
                assertEquals(2, ((Number) unhealthy.get("Threshold")).intValue());
                // The count alarm is dimensioned by AZ name, not by the mapped AZ id.
                assertTrue(unhealthy.get("Dimensions").toString().contains("Value=us-east-1b"), unhealthy.toString());
            } else {
                assertEquals(20, ((Number) unhealthy.get("Threshold")).intValue());
                assertEquals("us-east-1b", dimension(metricStat, "AvailabilityZone"));
                // UnHealthyHostCount is sampled at 1 and every other metric at 3, which gives 25.
                // That matches 100 × 1 / (1 + 3) and exceeds the threshold of 20.
                assertEquals(25.0, TestStacks.evaluate(unhealthy, stat -> metricName(stat).equals("UnHealthyHostCount") ? 1.0 : 3.0));
            }
        });
    }
}
