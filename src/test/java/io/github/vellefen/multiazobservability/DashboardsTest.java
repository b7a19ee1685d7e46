/*
 * Checks the CloudWatch dashboards. With createDashboards set, one service dashboard and one
 * dashboard per operation are built. Without it, the getters return null and the stack has no
 * dashboard resources. Helpers parse each synthesized dashboard body, select widgets by type,
 * separate drawn graph lines from hidden entries, collect alarm references and list the statistics
 * at which a metric is graphed. The test then checks which alarms and graphs each dashboard shows,
 * the per-AZ lines, and that every entry's period equals the interval.
 */
package io.github.vellefen.multiazobservability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import software.amazon.awscdk.Duration;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.services.cloudwatch.IAlarm;

class DashboardsTest {

    /** Each dashboard's body, parsed, by dashboard name. */
    private static Map<String, JsonNode> bodies(final Stack stack) throws Exception {
        // Bodies are keyed by dashboard name, so two dashboards with the same name would keep only
        // the last one. LinkedHashMap keeps the resources in the order they are read.
        final Map<String, JsonNode> bodies = new LinkedHashMap<>();
        for (final Map<String, Object> dashboard : TestStacks.resources(stack, "AWS::CloudWatch::Dashboard").values()) {
            bodies.put((String) dashboard.get("DashboardName"),
                    new ObjectMapper().readTree(TestStacks.text(dashboard.get("DashboardBody"))));
        }
        return bodies;
    }

    private static List<JsonNode> widgets(final JsonNode body, final String type) {
        final List<JsonNode> found = new ArrayList<>();
        body.get("widgets").forEach(widget -> {
            // Returns the widget's properties object, not the widget itself, for every widget of
            // the given type.
            if (type.equals(widget.get("type").asText())) {
                found.add(widget.get("properties"));
            }
        });
        return found;
    }

    /** The options of a graph entry: its last element. */
    private static JsonNode options(final JsonNode entry) {
        // For example, statistics below treats an entry as [namespace, metricName, ...,
        // {options}], so the options are found by position at the end.
        return entry.get(entry.size() - 1);
    }

    /** The drawn lines of a graph: entries not hidden. */
    private static List<JsonNode> lines(final JsonNode graph) {
        final List<JsonNode> lines = new ArrayList<>();
        graph.get("metrics").forEach(entry -> {
            // Any entry whose options carry a "visible" key counts as hidden, whatever that key's
            // value is.
            if (!options(entry).has("visible")) {
                lines.add(entry);
            }
        });
        return lines;
    }

    /** The alarms of the body's alarm-status widgets, as `<logical id>.Arn`. */
    private static Set<String> alarms(final JsonNode body) {
        final Set<String> alarms = new HashSet<>();
        // Alarm widgets list their alarms as strings. These are compared against arns(), which
        // builds the same "<logical id>.Arn" text from the alarm constructs.
        widgets(body, "alarm").forEach(widget -> widget.get("alarms").forEach(alarm -> alarms.add(alarm.asText())));
        return alarms;
    }

    private static Set<String> arns(final Stack stack, final List<IAlarm> alarms) {
        final Set<String> arns = new HashSet<>();
        alarms.forEach(alarm -> arns.add(TestStacks.logicalId(stack, alarm) + ".Arn"));
        return arns;
    }

    /** The statistics at which the body graphs the metric. */
    private static Set<String> statistics(final JsonNode body, final String metricName) {
        final Set<String> statistics = new HashSet<>();
        widgets(body, "metric").forEach(graph -> graph.get("metrics").forEach(entry -> {
            // Entries of a single element hold only options and have no metric name at index 1, so
            // they are skipped.
            if (entry.size() > 1 && metricName.equals(entry.get(1).asText())) {
                statistics.add(options(entry).get("stat").asText());
            }
        }));
        return statistics;
    }

    @Test
    void buildsTheServiceDashboardAndOneDashboardPerOperation() throws Exception {
        final Stack stack = TestStacks.stack();
        // The default availability details graph faults at both Sum and Maximum, which is checked
        // below by statistics(payBody, "Fault").
        final Service service = TestStacks.serviceBuilder(TestStacks.AZS)
                .defaultAvailabilityMetricDetails(new TestStacks.AvailabilityDetails(List.of("Sum", "Maximum"))).build();
        // Only Pay has a canary, so only Pay's dashboard should show canary graphs.
        service.addOperation(TestStacks.operationBuilder(service, "Pay", true)
                .canaryTestProps(AddCanaryTestProps.builder().requestCount(5).schedule("rate(1 minute)").build()).build());
        TestStacks.operation(service, "Browse", false);
        final InstrumentedServiceMultiAZObservability observability = InstrumentedServiceMultiAZObservability.Builder
                .create(stack, "Observability").service(service).createDashboards(true).interval(Duration.minutes(2)).build();

        assertNotNull(observability.getServiceDashboard());
        assertEquals(2, observability.getOperationDashboards().size());
        final Map<String, JsonNode> bodies = bodies(stack);
        assertEquals(Set.of("shop-service-availability-and-latency", "shop-Pay-operation-availability-and-latency",
                "shop-Browse-operation-availability-and-latency"), bodies.keySet());

        // The service dashboard: the service alarms, and graphs of the critical operation only.
        final IServiceAlarmsAndRules serviceAlarms = observability.getServiceAlarms();
        // The expected set is each AZ's aggregate isolated-impact alarm plus the service and
        // regional impact alarms. Exact set equality means the service dashboard shows no other
        // alarms.
        final List<IAlarm> shown = new ArrayList<>(serviceAlarms.getZonalAggregateIsolatedImpactAlarms().values());
        shown.add(serviceAlarms.getServiceImpactAlarm());
        shown.add(serviceAlarms.getRegionalImpactAlarm());
        final JsonNode serviceBody = bodies.get("shop-service-availability-and-latency");
        assertEquals(arns(stack, shown), alarms(serviceBody));
        final List<String> titles = widgets(serviceBody, "metric").stream().map(graph -> graph.get("title").asText()).toList();
        // Pay is the only critical operation, so every service graph title starts with "Pay ".
        assertTrue(titles.stream().allMatch(title -> title.startsWith("Pay ")), titles.toString());
        assertTrue(titles.contains("Pay availability per AZ (%)"), titles.toString());

        // Each operation dashboard shows that operation's alarms, regional and per AZ.
        final IOperationAlarmsAndRules pay = observability.getPerOperationAlarmsAndRules().get("Pay");
        final JsonNode payBody = bodies.get("shop-Pay-operation-availability-and-latency");
        final Set<String> payAlarms = alarms(payBody);
        // These checks use containsAll, so the operation dashboard may show more alarms than the
        // ones listed.
        assertTrue(payAlarms.containsAll(arns(stack, List.of(pay.getRegionalImpactAlarm(),
                pay.getServerSideRegionalAlarmsAndRules().getLatencyAlarm()))), payAlarms.toString());
        assertTrue(payAlarms.containsAll(arns(stack, new ArrayList<>(pay.getAggregateZonalAlarms().values()))), payAlarms.toString());
        assertTrue(payAlarms.containsAll(arns(stack, List.of(pay.getCanaryRegionalAlarmsAndRules().getAvailabilityAlarm()))), payAlarms.toString());

        // Zonal graphs draw one line per AZ; latency and faults are graphed at each statistic; all at the interval.
        for (final JsonNode body : bodies.values()) {
            for (final JsonNode graph : widgets(body, "metric")) {
                // A per-AZ graph must draw exactly one line per AZ, labelled with the AZ names in
                // the same order as TestStacks.AZS.
                if (graph.get("title").asText().contains("per AZ")) {
                    assertEquals(TestStacks.AZS, lines(graph).stream().map(line -> options(line).get("label").asText()).toList(),
                            graph.get("title").asText());
                }
                graph.get("metrics").forEach(entry -> assertEquals(120, options(entry).get("period").asInt(), entry.toString()));
            }
        }
        final List<String> payTitles = widgets(payBody, "metric").stream().map(graph -> graph.get("title").asText()).toList();
        assertTrue(payTitles.containsAll(List.of("Pay server-side p50 latency per AZ", "Pay server-side p99 latency per AZ",
                "Pay server-side faults (Sum) per AZ", "Pay server-side faults (Maximum) per AZ", "Pay canary availability per AZ (%)")),
                payTitles.toString());
        assertTrue(payBody.toString().contains("canary/metrics"));
        // SuccessLatency is graphed at exactly p50 and p99. Fault is graphed at exactly the Sum
        // and Maximum set in the service default.
        assertEquals(Set.of("p50", "p99"), statistics(payBody, "SuccessLatency"));
        assertEquals(Set.of("Sum", "Maximum"), statistics(payBody, "Fault"));
        assertFalse(payBody.toString().contains("Browse"));
        assertFalse(bodies.get("shop-Browse-operation-availability-and-latency").toString().contains("canary"));
    }

    @Test
    void withoutDashboardsThereAreNone() {
        final Stack stack = TestStacks.stack();
        final Service service = TestStacks.service();
        TestStacks.operation(service, "Pay", true);
        final InstrumentedServiceMultiAZObservability observability = InstrumentedServiceMultiAZObservability.Builder
                .create(stack, "Observability").service(service).build();

        // Without createDashboards, both getters return null rather than an empty value.
        assertNull(observability.getServiceDashboard());
        assertNull(observability.getOperationDashboards());
        assertTrue(TestStacks.resources(stack, "AWS::CloudWatch::Dashboard").isEmpty());
    }
}
