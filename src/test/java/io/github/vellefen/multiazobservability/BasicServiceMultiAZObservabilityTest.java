/*
 * Synthesizes one shared stack before all tests: a VPC over three zones with a NAT gateway in
 * each, an internet-facing load balancer, and BasicServiceMultiAZObservability watching both with
 * a dashboard. The tests read that template: three metric alarms per zone with their settings,
 * per-zone composite alarms whose AlarmRule text is flattened by joined and parsed by alarmsIn,
 * and the dashboard body. Two tests build their own Network to check a NAT-only setup and the
 * construction errors. The static helpers read the shared template and network fields, so they
 * work only after synthesizeAlbAndNatGatewaysWithDashboard has run.
 */
package io.github.vellefen.multiazobservability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.amazon.awscdk.Duration;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.cloudwatch.IAlarm;
import software.amazon.awscdk.services.ec2.CfnNatGateway;
import software.amazon.awscdk.services.ec2.ISubnet;
import software.amazon.awscdk.services.ec2.Vpc;
import software.amazon.awscdk.services.elasticloadbalancingv2.AddApplicationTargetsProps;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationLoadBalancer;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationLoadBalancerAttributes;
import software.amazon.awscdk.services.elasticloadbalancingv2.BaseApplicationListenerProps;
import software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationLoadBalancer;

class BasicServiceMultiAZObservabilityTest {

    /**
     * The tests compare alarm map keys with this list, so the VPC's public subnets are expected to
     * lie in exactly these zones.
     */
    static final List<String> AZS = TestStacks.AZS;

    /** A stack whose AZ names are real, with a VPC over 3 AZs and a NAT gateway in each. */
    static final class Network {
        final Stack stack;
        final Vpc vpc;
        /**
         * Insertion order follows the public subnets; each zone maps to a one-element list, the
         * shape natGatewayProps takes.
         */
        final Map<String, List<CfnNatGateway>> natGateways = new LinkedHashMap<>();

        Network() {
            stack = TestStacks.stack();
            // Three NAT gateways over three zones put one gateway in each zone's public subnet.
            vpc = Vpc.Builder.create(stack, "Vpc").maxAzs(3).natGateways(3).build();
            for (final ISubnet subnet : vpc.getPublicSubnets()) {
                // findChild fails if a public subnet holds no NATGateway child, so a change to the
                // VPC settings shows up here.
                natGateways.put(subnet.getAvailabilityZone(),
                        List.of((CfnNatGateway) subnet.getNode().findChild("NATGateway")));
            }
        }

        String logicalId(final software.constructs.IConstruct construct) {
            return TestStacks.logicalId(stack, construct);
        }
    }

    /**
     * Set once in the BeforeAll method and shared by every test and helper; no test changes them.
     */
    static Network network;
    static ApplicationLoadBalancer alb;
    static BasicServiceMultiAZObservability observability;
    static Template template;

    @BeforeAll
    static void synthesizeAlbAndNatGatewaysWithDashboard() {
        network = new Network();
        alb = ApplicationLoadBalancer.Builder.create(network.stack, "Alb").vpc(network.vpc).internetFacing(true).build();
        alb.addListener("Listener", BaseApplicationListenerProps.builder().port(80).build())
                .addTargets("Targets", AddApplicationTargetsProps.builder().port(80).build());
        // The evaluation periods and datapoints appear in every alarm checked below; the
        // two-minute interval is expected only as the dashboard's period of 120 seconds.
        observability = BasicServiceMultiAZObservability.Builder.create(network.stack, "Observability")
                .serviceName("shop").evaluationPeriods(5).datapointsToAlarm(3)
                .createDashboard(true).interval(Duration.minutes(2))
                .applicationLoadBalancerProps(ApplicationLoadBalancerDetectionProps.builder()
                        .applicationLoadBalancers(List.of(alb))
                        .faultCountPercentThreshold(5).latencyStatistic("p99").latencyThreshold(Duration.millis(250))
                        .build())
                .natGatewayProps(NatGatewayDetectionProps.builder().natGateways(network.natGateways).build())
                .build();
        template = Template.fromStack(network.stack);
    }

    @Test
    void metricAlarmsWatchEachAzsLoadBalancerAndNatGatewayMetrics() {
        // Settings common to every metric alarm; with() adds each alarm's threshold and metrics to
        // them.
        final Map<String, Object> alarmSettings = Map.of("EvaluationPeriods", 5, "DatapointsToAlarm", 3,
                "ComparisonOperator", "GreaterThanThreshold", "TreatMissingData", "notBreaching");
        // The load balancer dimension is not a literal but an attribute of the balancer resource.
        final Object loadBalancer = Map.of("Fn::GetAtt", List.of(network.logicalId(alb), "LoadBalancerFullName"));
        for (final String az : AZS) {
            final List<Object> albDimensions = List.of(Map.of("Name", "AvailabilityZone", "Value", az),
                    Map.of("Name", "LoadBalancer", "Value", loadBalancer));
            // The fault alarm's threshold 5 comes from faultCountPercentThreshold: ELB and target
            // 5xx counts as a percentage of requests, each summed per 60-second period.
            template.hasResourceProperties("AWS::CloudWatch::Alarm", Match.objectLike(with(alarmSettings, Map.of(
                    "Threshold", 5,
                    "Metrics", List.of(
                            Map.of("Expression", "100 * (elb5xx0 + target5xx0) / (requests0)"),
                            metricStat("elb5xx0", "AWS/ApplicationELB", "HTTPCode_ELB_5XX_Count", albDimensions, "Sum"),
                            metricStat("target5xx0", "AWS/ApplicationELB", "HTTPCode_Target_5XX_Count", albDimensions, "Sum"),
                            metricStat("requests0", "AWS/ApplicationELB", "RequestCount", albDimensions, "Sum"))))));
            // The 250 ms latencyThreshold appears as 0.25, since TargetResponseTime is read in
            // seconds; the p99 statistic passes through, and the alarm period stays 60 even though
            // the construct interval is two minutes.
            template.hasResourceProperties("AWS::CloudWatch::Alarm", Match.objectLike(with(alarmSettings, Map.of(
                    "Threshold", 0.25,
                    "Metrics", List.of(Map.of("MetricStat", Map.of(
                            "Metric", Map.of("Namespace", "AWS/ApplicationELB", "MetricName", "TargetResponseTime",
                                    "Dimensions", albDimensions),
                            "Period", 60, "Stat", "p99")))))));

            // The NAT alarm is scoped only by the gateway id, taken as an attribute of that zone's
            // gateway resource.
            final List<Object> natDimensions = List.of(Map.of("Name", "NatGatewayId", "Value",
                    Map.of("Fn::GetAtt", List.of(network.logicalId(network.natGateways.get(az).get(0)), "NatGatewayId"))));
            // Dropped packets as a percentage of packets in from both the source and the
            // destination side, with threshold 0.01.
            template.hasResourceProperties("AWS::CloudWatch::Alarm", Match.objectLike(with(alarmSettings, Map.of(
                    "Threshold", 0.01,
                    "Metrics", List.of(
                            Map.of("Expression", "100 * (drops0) / (fromSource0 + fromDestination0)"),
                            metricStat("drops0", "AWS/NATGateway", "PacketsDropCount", natDimensions, "Sum"),
                            metricStat("fromSource0", "AWS/NATGateway", "PacketsInFromSource", natDimensions, "Sum"),
                            metricStat("fromDestination0", "AWS/NATGateway", "PacketsInFromDestination", natDimensions, "Sum"))))));
        }
        // Three alarms per zone, nine for three zones; any extra metric alarm fails this count.
        template.resourceCountIs("AWS::CloudWatch::Alarm", 3 * AZS.size());
    }

    @Test
    void compositeAlarmsFireForImpactInThisAzAloneAndAggregateBothLayers() {
        final Map<String, IAlarm> albAlarms = observability.getAlbZonalIsolatedImpactAlarms();
        final Map<String, IAlarm> natAlarms = observability.getNatGWZonalIsolatedImpactAlarms();
        final Map<String, IAlarm> aggregateAlarms = observability.getAggregateZonalIsolatedImpactAlarms();
        // Each map is keyed by exactly the zone names, no more and no fewer.
        assertEquals(Set.copyOf(AZS), albAlarms.keySet());
        assertEquals(Set.copyOf(AZS), natAlarms.keySet());
        assertEquals(Set.copyOf(AZS), aggregateAlarms.keySet());

        for (final String az : AZS) {
            final List<String> otherAzs = AZS.stream().filter(other -> !other.equals(az)).toList();

            // alarmsMentioning matches on text, so this finds the alarms whose definition holds
            // both the ELB namespace and this zone's name; the fault and latency alarms make two.
            final Set<String> ownAlbAlarms = alarmsMentioning("AWS/ApplicationELB", az);
            assertEquals(2, ownAlbAlarms.size());
            // The zone's load balancer composite must fire on any of its own alarms and on none of
            // the other zones' alarms.
            assertIsolated(rule(albAlarms.get(az)), ownAlbAlarms,
                    union(otherAzs.stream().map(other -> alarmsMentioning("AWS/ApplicationELB", other))));

            // Each zone has one NAT alarm, found by its gateway's logical id.
            assertIsolated(rule(natAlarms.get(az)), natLossAlarm(az),
                    union(otherAzs.stream().map(other -> natLossAlarm(other))));

            final String aggregateRule = rule(aggregateAlarms.get(az));
            // No AND in the aggregate rule means it fires when either of the two per-layer
            // composites does.
            assertFalse(aggregateRule.contains(" AND "), aggregateRule);
            assertEquals(Set.of(network.logicalId(albAlarms.get(az)), network.logicalId(natAlarms.get(az))),
                    alarmsIn(aggregateRule));
        }
    }

    @Test
    void dashboardShowsTheAggregateAlarmsAndGraphsAtTheInterval() {
        template.resourceCountIs("AWS::CloudWatch::Dashboard", 1);
        // The dashboard name is built from the service name.
        template.hasResourceProperties("AWS::CloudWatch::Dashboard",
                Map.of("DashboardName", "shop-availability-zone-isolated-impact"));
        final Map<String, Map<String, Object>> dashboards = template.findResources("AWS::CloudWatch::Dashboard");
        // The body is an Fn::Join; joined flattens it and writes each attribute as the logical id
        // of its resource, which the containment checks below rely on.
        final String body = joined(properties(dashboards.values().iterator().next()).get("DashboardBody"));
        for (final IAlarm aggregate : observability.getAggregateZonalIsolatedImpactAlarms().values()) {
            assertTrue(body.contains(network.logicalId(aggregate)), body);
        }
        for (final String metricName : List.of("HTTPCode_ELB_5XX_Count", "TargetResponseTime", "PacketsDropCount")) {
            assertTrue(body.contains("\"" + metricName + "\""), metricName);
        }
        // The two-minute interval shows up as a graph period of 120 seconds.
        assertTrue(body.contains("\"period\":120"), body);
    }

    @Test
    void natGatewaysAloneGetAlarmsWithoutALoadBalancerOrDashboard() {
        // A separate Network gives a stack with no load balancer, so only NAT alarms can be
        // created.
        final Network natOnly = new Network();
        final BasicServiceMultiAZObservability observed = BasicServiceMultiAZObservability.Builder
                .create(natOnly.stack, "Observability")
                .serviceName("shop").evaluationPeriods(5).datapointsToAlarm(3)
                .natGatewayProps(NatGatewayDetectionProps.builder().natGateways(natOnly.natGateways).build())
                .build();
        final Template natTemplate = Template.fromStack(natOnly.stack);

        // One NAT alarm per zone, and without createDashboard no dashboard is made.
        natTemplate.resourceCountIs("AWS::CloudWatch::Alarm", AZS.size());
        natTemplate.resourceCountIs("AWS::CloudWatch::Dashboard", 0);
        assertEquals(Set.copyOf(AZS), observed.getAggregateZonalIsolatedImpactAlarms().keySet());
        for (final String az : AZS) {
            final Map<String, Map<String, Object>> composites = natTemplate.findResources("AWS::CloudWatch::CompositeAlarm");
            final String aggregateRule = joined(properties(composites.get(
                    natOnly.logicalId(observed.getAggregateZonalIsolatedImpactAlarms().get(az)))).get("AlarmRule"));
            // With no load balancer, each aggregate rule names only that zone's NAT composite.
            assertEquals(Set.of(natOnly.logicalId(observed.getNatGWZonalIsolatedImpactAlarms().get(az))),
                    alarmsIn(aggregateRule));
        }
    }

    @Test
    void missingDetectionPropsOrALoadBalancerWithoutVpcAreErrors() {
        final Network neither = new Network();
        // Giving neither detection input is an error whose message names both options.
        final RuntimeException noProps = assertThrows(RuntimeException.class, () -> BasicServiceMultiAZObservability.Builder
                .create(neither.stack, "Observability").serviceName("shop").evaluationPeriods(5).datapointsToAlarm(3)
                .build());
        assertTrue(noProps.getMessage().contains("applicationLoadBalancerProps"), noProps.getMessage());
        assertTrue(noProps.getMessage().contains("natGatewayProps"), noProps.getMessage());

        // The imported balancer is built from an ARN and security group with no VPC, so the
        // construct cannot place it in zones and reports a VPC error.
        final IApplicationLoadBalancer imported = ApplicationLoadBalancer.fromApplicationLoadBalancerAttributes(
                neither.stack, "Imported", ApplicationLoadBalancerAttributes.builder()
                        .loadBalancerArn("arn:aws:elasticloadbalancing:us-east-1:123456789012:loadbalancer/app/shop/0123456789abcdef")
                        .securityGroupId("sg-12345678")
                        .build());
        final RuntimeException noVpc = assertThrows(RuntimeException.class, () -> BasicServiceMultiAZObservability.Builder
                .create(neither.stack, "WithImportedAlb").serviceName("shop").evaluationPeriods(5).datapointsToAlarm(3)
                .applicationLoadBalancerProps(ApplicationLoadBalancerDetectionProps.builder()
                        .applicationLoadBalancers(List.of(imported))
                        .faultCountPercentThreshold(5).latencyStatistic("p99").latencyThreshold(Duration.millis(250))
                        .build())
                .build());
        assertTrue(noVpc.getMessage().contains("VPC"), noVpc.getMessage());
    }

    /** Checks that the rule is (any of own) AND NOT (any of others). */
    static void assertIsolated(final String rule, final Set<String> own, final Set<String> others) {
        // A rule of the form (ALARM("a") OR ALARM("b")) AND (NOT (ALARM("c") OR ALARM("d")))
        // splits into a left side naming a and b and a right side naming c and d; two parts mean
        // the separator occurs exactly once, and the -1 limit keeps an empty trailing part instead
        // of dropping it.
        final String[] sides = rule.split(" AND \\(NOT ", -1);
        assertEquals(2, sides.length, rule);
        // Each side may only combine alarms with OR, so no alarm set is further narrowed.
        assertFalse(sides[0].contains(" AND ") || sides[1].contains(" AND "), rule);
        assertEquals(own, alarmsIn(sides[0]), rule);
        assertEquals(others, alarmsIn(sides[1]), rule);
    }

    static Map<String, Object> metricStat(final String id, final String namespace, final String metricName,
            final List<Object> dimensions, final String stat) {
        // Builds the expected metric entry in CloudFormation's Metrics form, with the period fixed
        // at 60 seconds.
        return Map.of("Id", id, "MetricStat", Map.of(
                "Metric", Map.of("Namespace", namespace, "MetricName", metricName, "Dimensions", dimensions),
                "Period", 60, "Stat", stat));
    }

    static Map<String, Object> with(final Map<String, Object> base, final Map<String, Object> more) {
        // A new map is built so base stays unchanged; on a shared key the value from more wins.
        final Map<String, Object> all = new LinkedHashMap<>(base);
        all.putAll(more);
        return all;
    }

    /** The logical ids of the metric alarms whose definition holds every one of the texts. */
    static Set<String> alarmsMentioning(final String... texts) {
        // Each alarm's whole resource map is printed with String.valueOf, so a text can match
        // anywhere in it, including dimension values and logical ids inside Fn::GetAtt, and every
        // text has to appear.
        return template.findResources("AWS::CloudWatch::Alarm").entrySet().stream()
                .filter(alarm -> List.of(texts).stream().allMatch(String.valueOf(alarm.getValue())::contains))
                .map(Map.Entry::getKey)
                .collect(Collectors.toSet());
    }

    static Set<String> natLossAlarm(final String az) {
        // Only the alarm for this zone's gateway holds that gateway's logical id, so this yields a
        // one-element set.
        return alarmsMentioning(network.logicalId(network.natGateways.get(az).get(0)));
    }

    static String rule(final IAlarm composite) {
        final Map<String, Map<String, Object>> composites = template.findResources("AWS::CloudWatch::CompositeAlarm");
        // Looks up the composite alarm by logical id and flattens its AlarmRule Fn::Join to plain
        // text.
        return joined(properties(composites.get(network.logicalId(composite))).get("AlarmRule"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> properties(final Map<String, Object> resource) {
        return (Map<String, Object>) resource.get("Properties");
    }

    /** An Fn::Join of text and Fn::GetAtt values as one string, with each attribute written as its logical id. */
    @SuppressWarnings("unchecked")
    static String joined(final Object fnJoin) {
        // An Fn::Join is [separator, parts]; only the parts at index 1 are used and the separator
        // is not inserted.
        final List<Object> parts = (List<Object>) ((List<Object>) ((Map<String, Object>) fnJoin).get("Fn::Join")).get(1);
        return parts.stream()
                .map(part -> part instanceof String text ? text
                        : part instanceof Map<?, ?> map && map.containsKey("Fn::GetAtt")
                                ? String.valueOf(((List<Object>) map.get("Fn::GetAtt")).get(0))
                                : String.valueOf(part))
                .collect(Collectors.joining());
    }

    static Set<String> alarmsIn(final String rule) {
        final Set<String> ids = new HashSet<>();
        // Collects each quoted id inside ALARM(...); ids must be word characters only, and a
        // repeated id counts once.
        final Matcher matcher = Pattern.compile("ALARM\\(\"(\\w+)\"\\)").matcher(rule);
        while (matcher.find()) {
            ids.add(matcher.group(1));
        }
        return ids;
    }

    static Set<String> union(final java.util.stream.Stream<Set<String>> sets) {
        // Flattens the per-zone sets into one set.
        return sets.flatMap(Set::stream).collect(Collectors.toSet());
    }
}
