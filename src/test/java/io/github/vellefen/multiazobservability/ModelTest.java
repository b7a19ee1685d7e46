/*
 * Checks the model classes on their own, without synthesizing a stack. It covers how
 * MetricDimensions builds zonal and regional dimension maps, how a Service keeps the operations
 * added to it, and how operation metric details fill unset fields from the service defaults. It
 * also checks that canary overrides pass through an Operation unchanged and that a builder names a
 * missing required prop. The fixtures come from TestStacks, so the expected values ("shop",
 * "shop/metrics", thresholds 1 and 99, 200 ms) are the values set there.
 */
package io.github.vellefen.multiazobservability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.services.cloudwatch.Unit;

class ModelTest {

    @Test
    void metricDimensionsAddTheZoneAndTheRegionWhenARegionKeyIsSet() {
        // The third argument is the region key, so zonalDimensions adds both the zone id and the
        // region under their keys, while regionalDimensions adds only the region.
        final MetricDimensions withRegion = new MetricDimensions(Map.of("Operation", "Pay"), "AZ-ID", "Region");
        assertEquals(Map.of("Operation", "Pay", "AZ-ID", "use1-az1", "Region", "us-east-1"),
                withRegion.zonalDimensions("use1-az1", "us-east-1"));
        assertEquals(Map.of("Operation", "Pay", "Region", "us-east-1"), withRegion.regionalDimensions("us-east-1"));

        // The two-argument constructor leaves the region key null, so the region passed in is left
        // out of both maps, as the next three assertions show.
        final MetricDimensions withoutRegion = new MetricDimensions(Map.of("Operation", "Pay"), "AZ-ID");
        assertEquals(Map.of("Operation", "Pay", "AZ-ID", "use1-az1"), withoutRegion.zonalDimensions("use1-az1", "us-east-1"));
        assertEquals(Map.of("Operation", "Pay"), withoutRegion.regionalDimensions("us-east-1"));
        assertNull(withoutRegion.getRegionKey());
    }

    @Test
    void serviceHoldsTheOperationsAddedToIt() {
        final Service service = TestStacks.service();
        // A new service starts with an empty list of operations, not null.
        assertEquals(List.of(), service.getOperations());
        service.addOperation(TestStacks.operationBuilder(service, "Pay", true).build());
        service.addOperation(TestStacks.operationBuilder(service, "Browse", false).build());

        // Operations come back in the order they were added: Pay first, then Browse.
        final List<IOperation> operations = service.getOperations();
        assertEquals(2, operations.size());
        assertEquals("Pay", operations.get(0).getOperationName());
        assertEquals(true, operations.get(0).getCritical());
        // operationBuilder builds the path by lowercasing the name and putting a slash in front,
        // which gives "/browse".
        assertEquals("/browse", operations.get(1).getPath());
        assertEquals(false, operations.get(1).getCritical());
        assertEquals(List.of("GET"), operations.get(1).getHttpMethods());
        assertEquals("shop", operations.get(1).getService().getServiceName());
        // 25 and the zone list are the values that serviceBuilder passes in; it sets no canary
        // props, so those read as null.
        assertEquals(25, service.getFaultCountThreshold().intValue());
        assertEquals(List.of("us-east-1a", "us-east-1b", "us-east-1c"), service.getAvailabilityZoneNames());
        assertNull(service.getCanaryTestProps());
    }

    @Test
    void operationMetricDetailsTakeWhatTheyLackFromTheServiceDefaults() {
        final Service service = TestStacks.service();
        final MetricDimensions dimensions = new MetricDimensions(Map.of("Operation", "Pay"), "AZ-ID");
        // Only the name, dimensions, alarm statistic and success metric names are set here. The
        // assertions below show that the values given here win: p90 over the default p99, and
        // PayLatency over SuccessLatency. Every other field comes from the service's latency
        // defaults.
        final OperationLatencyMetricDetails latency = new OperationLatencyMetricDetails(
                OperationMetricDetailsProps.builder().operationName("Pay").metricDimensions(dimensions)
                        .alarmStatistic("p90").successMetricNames(List.of("PayLatency")).build(),
                service.getDefaultLatencyMetricDetails());

        assertEquals("Pay", latency.getOperationName());
        assertEquals("p90", latency.getAlarmStatistic());
        assertEquals(List.of("PayLatency"), latency.getSuccessMetricNames());
        // FaultLatency, the namespace, 3 periods, the unit and the p50/p99 graph statistics were
        // not set above, so they all come from latencyDefaults.
        assertEquals(List.of("FaultLatency"), latency.getFaultMetricNames());
        assertEquals("shop/metrics", latency.getMetricNamespace());
        assertEquals(3, latency.getEvaluationPeriods().intValue());
        assertEquals(Unit.MILLISECONDS, latency.getUnit());
        assertEquals(List.of("p50", "p99"), latency.getGraphedSuccessStatistics());
        // 200 is the successAlarmThreshold of 200 ms that latencyDefaults sets.
        assertEquals(200, latency.getSuccessAlarmThreshold().toMilliseconds().intValue());
        assertEquals("AZ-ID", latency.getMetricDimensions().getAvailabilityZoneIdKey());
    }

    @Test
    void defaultAvailabilityDetailsFromAJavaSubclassReachTheOperations() {
        final Service service = TestStacks.service();
        final IServiceAvailabilityMetricDetails defaults = service.getDefaultAvailabilityMetricDetails();
        // AvailabilityDetails supplies its thresholds by overriding getters rather than through
        // props, and these checks confirm the defaults object reports the overridden values.
        assertEquals(1, defaults.getFaultAlarmThreshold().intValue());
        assertEquals(List.of("Fault", "Error"), defaults.getFaultMetricNames());

        // The module reads the thresholds through the kernel, from the Java overrides.
        final IOperationAvailabilityMetricDetails details = TestStacks.operationBuilder(service, "Pay", true).build().getServerSideAvailabilityMetricDetails();
        // 1 and 99 come from the overridden getters, while "Sum" and 2 come from the props given
        // to the ServiceMetricDetails constructor; both kinds reach the operation.
        assertEquals(1, details.getFaultAlarmThreshold().intValue());
        assertEquals(99, details.getSuccessAlarmThreshold().intValue());
        assertEquals("Sum", details.getAlarmStatistic());
        assertEquals(2, details.getDatapointsToAlarm().intValue());
    }

    @Test
    void anOperationHandsBackCanaryOverridesThatImplementOnlyTheWiderType() {
        final Service service = TestStacks.service();
        // The anonymous class overrides only getEvaluationPeriods, and the same object is passed
        // as both the availability override and the latency override.
        final ICanaryTestMetricsOverride morePeriods = new ICanaryTestMetricsOverride() {
            @Override
            public Number getEvaluationPeriods() {
                return 5;
            }
        };
        final Operation operation = TestStacks.operationBuilder(service, "Pay", true)
                .canaryTestAvailabilityMetricsOverride(morePeriods).canaryTestLatencyMetricsOverride(morePeriods).build();

        assertEquals(5, operation.getCanaryTestAvailabilityMetricsOverride().getEvaluationPeriods().intValue());
        // A getter the override does not implement reads as null through the availability
        // override.
        assertNull(operation.getCanaryTestAvailabilityMetricsOverride().getFaultAlarmThreshold());
        assertEquals(5, operation.getCanaryTestLatencyMetricsOverride().getEvaluationPeriods().intValue());
    }

    @Test
    void aMissingRequiredPropIsRejectedWithItsName() {
        // The builder omits baseUrl, so build throws a NullPointerException whose message names
        // that prop.
        final NullPointerException error = assertThrows(NullPointerException.class, () -> Service.Builder.create()
                .serviceName("shop").availabilityZoneNames(List.of("us-east-1a")).build());
        assertEquals("baseUrl is required", error.getMessage());
    }
}
