/*
 * Builds a CDK app with one stack pinned to a fixed account and region, then prints a summary of
 * its synthesized template. The stack holds a VPC over three AZs with one NAT gateway per public
 * subnet, and an internet-facing load balancer forwarding port 80 to a single target group. Two
 * observability constructs are attached to that network. The basic construct watches the load
 * balancer and the NAT gateways directly. The instrumented construct works from a Service with two
 * operations, whose metric defaults come from AvailabilityDetails and a latency details object;
 * the operation helper builds each operation. app.synth() runs only after every construct exists,
 * so the counted resources include all of them.
 */
package example;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.github.vellefen.multiazobservability.AddCanaryTestProps;
import io.github.vellefen.multiazobservability.ApplicationLoadBalancerDetectionProps;
import io.github.vellefen.multiazobservability.BasicServiceMultiAZObservability;
import io.github.vellefen.multiazobservability.ContributorInsightRuleDetails;
import io.github.vellefen.multiazobservability.ContributorInsightRuleDetailsProps;
import io.github.vellefen.multiazobservability.IServiceAvailabilityMetricDetails;
import io.github.vellefen.multiazobservability.InstrumentedServiceMultiAZObservability;
import io.github.vellefen.multiazobservability.MetricDimensions;
import io.github.vellefen.multiazobservability.NatGatewayDetectionProps;
import io.github.vellefen.multiazobservability.Operation;
import io.github.vellefen.multiazobservability.OperationAvailabilityMetricDetails;
import io.github.vellefen.multiazobservability.OperationLatencyMetricDetails;
import io.github.vellefen.multiazobservability.OperationMetricDetailsProps;
import io.github.vellefen.multiazobservability.Service;
import io.github.vellefen.multiazobservability.ServiceLatencyMetricDetails;
import io.github.vellefen.multiazobservability.ServiceLatencyMetricDetailsProps;
import io.github.vellefen.multiazobservability.ServiceMetricDetails;
import io.github.vellefen.multiazobservability.ServiceMetricDetailsProps;
import software.amazon.awscdk.App;
import software.amazon.awscdk.AppProps;
import software.amazon.awscdk.CfnElement;
import software.amazon.awscdk.Duration;
import software.amazon.awscdk.Environment;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.awscdk.services.cloudwatch.Unit;
import software.amazon.awscdk.services.ec2.CfnNatGateway;
import software.amazon.awscdk.services.ec2.ISubnet;
import software.amazon.awscdk.services.ec2.Vpc;
import software.amazon.awscdk.services.elasticloadbalancingv2.AddApplicationTargetGroupsProps;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationLoadBalancer;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationTargetGroup;
import software.amazon.awscdk.services.elasticloadbalancingv2.BaseApplicationListenerProps;
import software.amazon.awscdk.services.logs.LogGroup;

/** Synthesizes a service stack with both constructs and prints what the template holds. */
public final class ExampleApp {

    /** The service's default availability details: a subclass of ServiceMetricDetails with the two thresholds. */
    static final class AvailabilityDetails extends ServiceMetricDetails implements IServiceAvailabilityMetricDetails {
        /**
         * Fixes the service-wide availability metrics: Success and Fault counts summed over
         * 1-minute periods, alarming when 3 of 5 datapoints breach.
         */
        AvailabilityDetails() {
            super(ServiceMetricDetailsProps.builder()
                    .metricNamespace("shop/server").successMetricNames(List.of("Success")).faultMetricNames(List.of("Fault"))
                    .alarmStatistic("Sum").unit(Unit.COUNT).period(Duration.minutes(1)).evaluationPeriods(5).datapointsToAlarm(3)
                    .build());
        }

        @Override
        public Number getFaultAlarmThreshold() {
            // A constant fault threshold of 1, returned on every call rather than carried in the
            // props.
            return 1;
        }

        @Override
        public Number getSuccessAlarmThreshold() {
            // A constant success threshold of 99, likewise not part of the props.
            return 99;
        }
    }

    public static void main(final String[] args) {
        final List<String> azs = List.of("us-east-1a", "us-east-1b", "us-east-1c");
        // The context entry pre-seeds CDK's availability-zone lookup for this account and region,
        // so the VPC gets these three names without querying the account at synth time.
        final App app = new App(AppProps.builder()
                .context(Map.of("availability-zones:account=123456789012:region=us-east-1", azs)).build());
        // An explicit environment makes the context key above match, and lets maxAzs(3) use three
        // zones rather than the two an environment-agnostic stack gets.
        final Stack stack = new Stack(app, "ShopStack", StackProps.builder()
                .env(Environment.builder().account("123456789012").region("us-east-1").build()).build());

        // The network: a VPC over 3 AZs with a NAT gateway in each, and a load balancer with a target group.
        final Vpc vpc = Vpc.Builder.create(stack, "Vpc").maxAzs(3).natGateways(3).build();
        // A TreeMap keeps the AZ keys sorted; each AZ maps to a one-element list holding its NAT
        // gateway.
        final Map<String, List<CfnNatGateway>> natGateways = new TreeMap<>();
        for (final ISubnet subnet : vpc.getPublicSubnets()) {
            // findChild throws if no child has the id NATGateway, and the cast assumes that child
            // is the L1 NAT gateway resource.
            natGateways.put(subnet.getAvailabilityZone(), List.of((CfnNatGateway) subnet.getNode().findChild("NATGateway")));
        }
        final ApplicationLoadBalancer alb = ApplicationLoadBalancer.Builder.create(stack, "Alb").vpc(vpc).internetFacing(true).build();
        final ApplicationTargetGroup targets = ApplicationTargetGroup.Builder.create(stack, "Targets").vpc(vpc).port(80).build();
        // Adds an HTTP listener on port 80 that forwards to the target group.
        alb.addListener("Http", BaseApplicationListenerProps.builder().port(80).build())
                .addTargetGroups("Targets", AddApplicationTargetGroupsProps.builder().targetGroups(List.of(targets)).build());

        // The result is not kept, because the construct attaches itself to the stack through its
        // scope. An AZ is flagged at a 1 percent fault rate or a p99 above 500 ms, with 3 of 5
        // datapoints.
        BasicServiceMultiAZObservability.Builder.create(stack, "BasicObservability")
                .serviceName("shop").evaluationPeriods(5).datapointsToAlarm(3).createDashboard(true)
                .applicationLoadBalancerProps(ApplicationLoadBalancerDetectionProps.builder()
                        .applicationLoadBalancers(List.of(alb)).faultCountPercentThreshold(1)
                        .latencyStatistic("p99").latencyThreshold(Duration.millis(500)).build())
                .natGatewayProps(NatGatewayDetectionProps.builder().natGateways(natGateways).build())
                .build();

        // The instrumented service and its operations.
        final Service service = Service.Builder.create()
                .serviceName("shop").baseUrl("http://" + alb.getLoadBalancerDnsName()).availabilityZoneNames(azs)
                .period(Duration.minutes(1)).faultCountThreshold(25).loadBalancer(alb).targetGroups(List.of(targets))
                .defaultAvailabilityMetricDetails(new AvailabilityDetails())
                .defaultLatencyMetricDetails(new ServiceLatencyMetricDetails(ServiceLatencyMetricDetailsProps.builder()
                        .metricNamespace("shop/server").successMetricNames(List.of("SuccessLatency")).faultMetricNames(List.of("FaultLatency"))
                        .alarmStatistic("p99").unit(Unit.MILLISECONDS).period(Duration.minutes(1)).evaluationPeriods(5).datapointsToAlarm(3)
                        .successAlarmThreshold(Duration.millis(300)).build()))
                .build();
        // Server log group whose JSON entries the Pay operation's insight rule reads via the paths
        // $.InstanceId, $.Operation, $.AZ-ID, $.Fault and $.SuccessLatency.
        final LogGroup serverLogs = new LogGroup(stack, "ServerLogs");
        // Pay is the critical operation and the only one given server-side contributor insight
        // rule details.
        service.addOperation(operation(service, "Pay", "/pay", true)
                .serverSideContributorInsightRuleDetails(new ContributorInsightRuleDetails(ContributorInsightRuleDetailsProps.builder()
                        .logGroups(List.of(serverLogs)).instanceIdJsonPath("$.InstanceId").operationNameJsonPath("$.Operation")
                        .availabilityZoneIdJsonPath("$.AZ-ID").faultMetricJsonPath("$.Fault").successLatencyMetricJsonPath("$.SuccessLatency")
                        .build()))
                .build());
        // Browse is not critical; its canary sends 20 requests per target on each run, once a
        // minute.
        service.addOperation(operation(service, "Browse", "/products", false)
                .canaryTestProps(AddCanaryTestProps.builder().requestCount(20).schedule("rate(1 minute)").build())
                .build());

        // Both operations must already be added to the service so this construct receives the full
        // service.
        final InstrumentedServiceMultiAZObservability observability = InstrumentedServiceMultiAZObservability.Builder
                .create(stack, "InstrumentedObservability").service(service).createDashboards(true).build();

        // The template comes back as an untyped Object, so it is cast to a map of logical id to
        // resource body.
        @SuppressWarnings("unchecked")
        final Map<String, Map<String, Object>> resources = (Map<String, Map<String, Object>>) ((Map<String, Object>) app.synth()
                .getStackByName(stack.getStackName()).getTemplate()).get("Resources");
        // Each listed type gets a line, so a type with no resources prints a count of 0.
        for (final String type : List.of("AWS::CloudWatch::Alarm", "AWS::CloudWatch::CompositeAlarm", "AWS::CloudWatch::Dashboard",
                "AWS::CloudWatch::InsightRule", "AWS::Lambda::Function")) {
            // Counts resources whose Type field equals the type, e.g. printing
            // "AWS::CloudWatch::Alarm: 12" if twelve alarms were synthesized.
            System.out.println(type + ": " + resources.values().stream().filter(resource -> type.equals(resource.get("Type"))).count());
        }
        // The alarm construct's default child is its CloudFormation-level element, which carries
        // the logical id.
        final CfnElement serviceImpact = (CfnElement) observability.getServiceAlarms().getServiceImpactAlarm().getNode().getDefaultChild();
        // The logical id is a token until resolve turns it into the string used in the template.
        System.out.println("Service impact alarm: " + stack.resolve(serviceImpact.getLogicalId()));
    }

    /** An operation whose server-side metric details take what they lack from the service defaults. */
    static Operation.Builder operation(final Service service, final String name, final String path, final boolean critical) {
        // One props instance serves both metric details: a fixed Operation dimension set to the
        // operation name, plus AZ-ID and Region as the AZ and region dimension keys.
        final OperationMetricDetailsProps props = OperationMetricDetailsProps.builder()
                .operationName(name).metricDimensions(new MetricDimensions(Map.of("Operation", name), "AZ-ID", "Region")).build();
        // The builder is returned unbuilt so callers can add canary or insight-rule settings
        // before calling build().
        return Operation.Builder.create()
                .service(service).operationName(name).path(path).httpMethods(List.of("GET")).critical(critical)
                .serverSideAvailabilityMetricDetails(new OperationAvailabilityMetricDetails(props, service.getDefaultAvailabilityMetricDetails()))
                .serverSideLatencyMetricDetails(new OperationLatencyMetricDetails(props, service.getDefaultLatencyMetricDetails()));
    }
}
