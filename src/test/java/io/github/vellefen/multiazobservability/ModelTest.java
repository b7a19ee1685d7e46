package io.github.vellefen.multiazobservability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.Duration;
import software.amazon.awscdk.services.cloudwatch.Unit;

class ModelTest {

    /** Default availability details, as a user writes them: a subclass of ServiceMetricDetails. */
    static final class AvailabilityDetails extends ServiceMetricDetails implements IServiceAvailabilityMetricDetails {
        AvailabilityDetails() {
            super(ServiceMetricDetailsProps.builder()
                    .alarmStatistic("Sum").datapointsToAlarm(2).evaluationPeriods(3)
                    .faultMetricNames(List.of("Fault", "Error")).successMetricNames(List.of("Success"))
                    .metricNamespace("shop/metrics").period(Duration.minutes(1)).unit(Unit.COUNT)
                    .build());
        }

        @Override
        public Number getFaultAlarmThreshold() {
            return 1;
        }

        @Override
        public Number getSuccessAlarmThreshold() {
            return 99;
        }
    }

    static ServiceLatencyMetricDetails latencyDefaults() {
        return new ServiceLatencyMetricDetails(ServiceLatencyMetricDetailsProps.builder()
                .alarmStatistic("p99").datapointsToAlarm(2).evaluationPeriods(3)
                .faultMetricNames(List.of("FaultLatency")).successMetricNames(List.of("SuccessLatency"))
                .metricNamespace("shop/metrics").period(Duration.minutes(1)).unit(Unit.MILLISECONDS)
                .graphedSuccessStatistics(List.of("p50", "p99"))
                .successAlarmThreshold(Duration.millis(200))
                .build());
    }

    static Service service() {
        return Service.Builder.create()
                .serviceName("shop").baseUrl("http://shop.example.com")
                .availabilityZoneNames(List.of("us-east-1a", "us-east-1b", "us-east-1c"))
                .faultCountThreshold(25).period(Duration.seconds(60))
                .defaultAvailabilityMetricDetails(new AvailabilityDetails())
                .defaultLatencyMetricDetails(latencyDefaults())
                .build();
    }

    static Operation operation(final Service service, final String name, final boolean critical) {
        final MetricDimensions dimensions = new MetricDimensions(Map.of("Operation", name), "AZ-ID", "Region");
        return Operation.Builder.create()
                .operationName(name).path("/" + name.toLowerCase()).httpMethods(List.of("GET")).critical(critical)
                .service(service)
                .serverSideAvailabilityMetricDetails(new OperationAvailabilityMetricDetails(
                        OperationMetricDetailsProps.builder().operationName(name).metricDimensions(dimensions).build(),
                        service.getDefaultAvailabilityMetricDetails()))
                .serverSideLatencyMetricDetails(new OperationLatencyMetricDetails(
                        OperationMetricDetailsProps.builder().operationName(name).metricDimensions(dimensions).build(),
                        service.getDefaultLatencyMetricDetails()))
                .build();
    }

    @Test
    void metricDimensionsAddTheZoneAndTheRegionWhenARegionKeyIsSet() {
        final MetricDimensions withRegion = new MetricDimensions(Map.of("Operation", "Pay"), "AZ-ID", "Region");
        assertEquals(Map.of("Operation", "Pay", "AZ-ID", "use1-az1", "Region", "us-east-1"),
                withRegion.zonalDimensions("use1-az1", "us-east-1"));
        assertEquals(Map.of("Operation", "Pay", "Region", "us-east-1"), withRegion.regionalDimensions("us-east-1"));

        final MetricDimensions withoutRegion = new MetricDimensions(Map.of("Operation", "Pay"), "AZ-ID");
        assertEquals(Map.of("Operation", "Pay", "AZ-ID", "use1-az1"), withoutRegion.zonalDimensions("use1-az1", "us-east-1"));
        assertEquals(Map.of("Operation", "Pay"), withoutRegion.regionalDimensions("us-east-1"));
        assertNull(withoutRegion.getRegionKey());
    }

    @Test
    void serviceHoldsTheOperationsAddedToIt() {
        final Service service = service();
        assertEquals(List.of(), service.getOperations());
        service.addOperation(operation(service, "Pay", true));
        service.addOperation(operation(service, "Browse", false));

        final List<IOperation> operations = service.getOperations();
        assertEquals(2, operations.size());
        assertEquals("Pay", operations.get(0).getOperationName());
        assertEquals(true, operations.get(0).getCritical());
        assertEquals("/browse", operations.get(1).getPath());
        assertEquals(false, operations.get(1).getCritical());
        assertEquals(List.of("GET"), operations.get(1).getHttpMethods());
        assertEquals("shop", operations.get(1).getService().getServiceName());
        assertEquals(25, service.getFaultCountThreshold().intValue());
        assertEquals(List.of("us-east-1a", "us-east-1b", "us-east-1c"), service.getAvailabilityZoneNames());
        assertNull(service.getCanaryTestProps());
    }

    @Test
    void operationMetricDetailsTakeWhatTheyLackFromTheServiceDefaults() {
        final Service service = service();
        final MetricDimensions dimensions = new MetricDimensions(Map.of("Operation", "Pay"), "AZ-ID");
        final OperationLatencyMetricDetails latency = new OperationLatencyMetricDetails(
                OperationMetricDetailsProps.builder().operationName("Pay").metricDimensions(dimensions)
                        .alarmStatistic("p90").successMetricNames(List.of("PayLatency")).build(),
                service.getDefaultLatencyMetricDetails());

        assertEquals("Pay", latency.getOperationName());
        assertEquals("p90", latency.getAlarmStatistic());
        assertEquals(List.of("PayLatency"), latency.getSuccessMetricNames());
        assertEquals(List.of("FaultLatency"), latency.getFaultMetricNames());
        assertEquals("shop/metrics", latency.getMetricNamespace());
        assertEquals(3, latency.getEvaluationPeriods().intValue());
        assertEquals(Unit.MILLISECONDS, latency.getUnit());
        assertEquals(List.of("p50", "p99"), latency.getGraphedSuccessStatistics());
        assertEquals(200, latency.getSuccessAlarmThreshold().toMilliseconds().intValue());
        assertEquals("AZ-ID", latency.getMetricDimensions().getAvailabilityZoneIdKey());
    }

    @Test
    void defaultAvailabilityDetailsFromAJavaSubclassReachTheOperations() {
        final Service service = service();
        final IServiceAvailabilityMetricDetails defaults = service.getDefaultAvailabilityMetricDetails();
        assertEquals(1, defaults.getFaultAlarmThreshold().intValue());
        assertEquals(List.of("Fault", "Error"), defaults.getFaultMetricNames());

        // The module reads the thresholds through the kernel, from the Java overrides.
        final IOperationAvailabilityMetricDetails details = operation(service, "Pay", true).getServerSideAvailabilityMetricDetails();
        assertEquals(1, details.getFaultAlarmThreshold().intValue());
        assertEquals(99, details.getSuccessAlarmThreshold().intValue());
        assertEquals("Sum", details.getAlarmStatistic());
        assertEquals(2, details.getDatapointsToAlarm().intValue());
    }

    @Test
    void aMissingRequiredPropIsRejectedWithItsName() {
        final NullPointerException error = assertThrows(NullPointerException.class, () -> Service.Builder.create()
                .serviceName("shop").availabilityZoneNames(List.of("us-east-1a")).build());
        assertEquals("baseUrl is required", error.getMessage());
    }
}
