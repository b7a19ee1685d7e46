import { Duration } from 'aws-cdk-lib';
import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import * as ec2 from 'aws-cdk-lib/aws-ec2';
import * as elbv2 from 'aws-cdk-lib/aws-elasticloadbalancingv2';
import { Construct } from 'constructs';
import { BasicServiceMultiAZObservabilityProps, IBasicServiceMultiAZObservability } from './types';

/**
 * Creates alarms for single-AZ (zonal isolated) impact, from the metrics of application load balancers
 * and NAT gateways, so a service needs no instrumentation of its own.
 */
export class BasicServiceMultiAZObservability extends Construct implements IBasicServiceMultiAZObservability {
  /** Aggregate zonal isolated impact alarms, keyed by AZ name. */
  public aggregateZonalIsolatedImpactAlarms: { [azName: string]: cloudwatch.IAlarm };
  /** What is being observed. */
  public serviceName: string;
  /** Zonal isolated impact alarms for the application load balancers, keyed by AZ name. */
  public albZonalIsolatedImpactAlarms?: { [azName: string]: cloudwatch.IAlarm };
  /** The observed application load balancers. */
  public applicationLoadBalancers?: elbv2.IApplicationLoadBalancer[];
  /** The dashboard, if one was created. */
  public dashboard?: cloudwatch.Dashboard;
  /** The observed NAT gateways, keyed by AZ name. */
  public natGateways?: { [azName: string]: ec2.CfnNatGateway[] };
  /** Zonal isolated impact alarms for the NAT gateways, keyed by AZ name. */
  public natGWZonalIsolatedImpactAlarms?: { [azName: string]: cloudwatch.IAlarm };

  constructor(scope: Construct, id: string, props: BasicServiceMultiAZObservabilityProps) {
    super(scope, id);

    if (props.applicationLoadBalancerProps === undefined && props.natGatewayProps === undefined) {
      throw new Error('At least one of applicationLoadBalancerProps or natGatewayProps must be specified');
    }

    this.serviceName = props.serviceName;
    this.applicationLoadBalancers = props.applicationLoadBalancerProps?.applicationLoadBalancers;
    this.natGateways = props.natGatewayProps?.natGateways;

    const period = props.period ?? Duration.minutes(1);
    const interval = props.interval ?? Duration.minutes(1);
    const alarmOptions = {
      evaluationPeriods: props.evaluationPeriods,
      datapointsToAlarm: props.datapointsToAlarm,
      comparisonOperator: cloudwatch.ComparisonOperator.GREATER_THAN_THRESHOLD,
      treatMissingData: cloudwatch.TreatMissingData.NOT_BREACHING,
    };

    // Per AZ name: the metrics to graph and the alarms on them.
    const faultRates: { [azName: string]: cloudwatch.MathExpression } = {};
    const latencies: { [azName: string]: cloudwatch.Metric | cloudwatch.MathExpression } = {};
    const packetLosses: { [azName: string]: cloudwatch.MathExpression } = {};
    const albAlarms: { [azName: string]: cloudwatch.IAlarm[] } = {};
    const natAlarms: { [azName: string]: cloudwatch.IAlarm[] } = {};

    const albProps = props.applicationLoadBalancerProps;
    if (albProps !== undefined) {
      const loadBalancersByAz: { [azName: string]: elbv2.IApplicationLoadBalancer[] } = {};
      for (const alb of albProps.applicationLoadBalancers) {
        if (alb.vpc === undefined) {
          throw new Error(`The load balancer ${alb.node.path} has no VPC, so its Availability Zones are unknown`);
        }
        for (const az of alb.vpc.availabilityZones) {
          (loadBalancersByAz[az] ??= []).push(alb);
        }
      }

      Object.entries(loadBalancersByAz).forEach(([az, albs], i) => {
        const metrics: { [id: string]: cloudwatch.IMetric } = {};
        const faults: string[] = [];
        const requests: string[] = [];
        const latencyMetrics: { [id: string]: cloudwatch.Metric } = {};
        albs.forEach((alb, j) => {
          const albMetric = (metricName: string, statistic: string) => new cloudwatch.Metric({
            namespace: 'AWS/ApplicationELB',
            metricName,
            // IApplicationLoadBalancer does not declare the full name, which ApplicationLoadBalancer has.
            dimensionsMap: { LoadBalancer: (alb as elbv2.ApplicationLoadBalancer).loadBalancerFullName, AvailabilityZone: az },
            statistic,
            period,
          });
          metrics[`elb5xx${j}`] = albMetric('HTTPCode_ELB_5XX_Count', 'Sum');
          metrics[`target5xx${j}`] = albMetric('HTTPCode_Target_5XX_Count', 'Sum');
          metrics[`requests${j}`] = albMetric('RequestCount', 'Sum');
          faults.push(`elb5xx${j}`, `target5xx${j}`);
          requests.push(`requests${j}`);
          latencyMetrics[`latency${j}`] = albMetric('TargetResponseTime', albProps.latencyStatistic);
        });

        faultRates[az] = new cloudwatch.MathExpression({
          expression: `100 * (${faults.join(' + ')}) / (${requests.join(' + ')})`,
          usingMetrics: metrics,
          label: `${az} fault rate`,
          period,
        });
        latencies[az] = albs.length === 1
          ? latencyMetrics.latency0.with({ label: `${az} latency` })
          : new cloudwatch.MathExpression({
            expression: `MAX([${Object.keys(latencyMetrics).join(', ')}])`,
            usingMetrics: latencyMetrics,
            label: `${az} latency`,
            period,
          });

        albAlarms[az] = [
          new cloudwatch.Alarm(this, `AlbFaultRateAz${i}Alarm`, {
            ...alarmOptions,
            metric: faultRates[az],
            threshold: albProps.faultCountPercentThreshold,
          }),
          new cloudwatch.Alarm(this, `AlbLatencyAz${i}Alarm`, {
            ...alarmOptions,
            metric: latencies[az],
            threshold: albProps.latencyThreshold.toMilliseconds() / 1000,
          }),
        ];
      });

      this.albZonalIsolatedImpactAlarms = this.isolatedImpactAlarms('Alb', albAlarms);
    }

    const natProps = props.natGatewayProps;
    if (natProps !== undefined) {
      Object.entries(natProps.natGateways).forEach(([az, natGateways], i) => {
        const metrics: { [id: string]: cloudwatch.IMetric } = {};
        const drops: string[] = [];
        const packetsIn: string[] = [];
        natGateways.forEach((natGateway, j) => {
          const natMetric = (metricName: string) => new cloudwatch.Metric({
            namespace: 'AWS/NATGateway',
            metricName,
            dimensionsMap: { NatGatewayId: natGateway.attrNatGatewayId },
            statistic: 'Sum',
            period,
          });
          metrics[`drops${j}`] = natMetric('PacketsDropCount');
          metrics[`fromSource${j}`] = natMetric('PacketsInFromSource');
          metrics[`fromDestination${j}`] = natMetric('PacketsInFromDestination');
          drops.push(`drops${j}`);
          packetsIn.push(`fromSource${j}`, `fromDestination${j}`);
        });

        packetLosses[az] = new cloudwatch.MathExpression({
          expression: `100 * (${drops.join(' + ')}) / (${packetsIn.join(' + ')})`,
          usingMetrics: metrics,
          label: `${az} packet loss`,
          period,
        });

        // STATIC is the only packet loss algorithm: the loss alarms above a fixed percentage.
        natAlarms[az] = [
          new cloudwatch.Alarm(this, `NatGWPacketLossAz${i}Alarm`, {
            ...alarmOptions,
            metric: packetLosses[az],
            threshold: natProps.packetLossOutlierThreshold ?? 0.01,
          }),
        ];
      });

      this.natGWZonalIsolatedImpactAlarms = this.isolatedImpactAlarms('NatGW', natAlarms);
    }

    this.aggregateZonalIsolatedImpactAlarms = {};
    const azNames = [...new Set([...Object.keys(albAlarms), ...Object.keys(natAlarms)])];
    azNames.forEach((az, i) => {
      const layerAlarms = [this.albZonalIsolatedImpactAlarms?.[az], this.natGWZonalIsolatedImpactAlarms?.[az]]
        .filter((alarm): alarm is cloudwatch.IAlarm => alarm !== undefined);
      this.aggregateZonalIsolatedImpactAlarms[az] = new cloudwatch.CompositeAlarm(this, `AggregateIsolatedImpactAz${i}Alarm`, {
        alarmRule: cloudwatch.AlarmRule.anyOf(...layerAlarms),
      });
    });

    if (props.createDashboard ?? false) {
      this.dashboard = new cloudwatch.Dashboard(this, 'Dashboard', {
        dashboardName: `${this.serviceName}-availability-zone-isolated-impact`,
      });
      this.dashboard.addWidgets(new cloudwatch.AlarmStatusWidget({
        title: 'Zonal isolated impact',
        alarms: Object.values(this.aggregateZonalIsolatedImpactAlarms),
        width: 24,
      }));
      const graphs = (title: string, metrics: { [azName: string]: cloudwatch.Metric | cloudwatch.MathExpression }) =>
        Object.entries(metrics).map(([az, metric]) => new cloudwatch.GraphWidget({
          title: `${az} ${title}`,
          left: [metric.with({ period: interval })],
          width: 8,
        }));
      this.dashboard.addWidgets(...graphs('load balancer fault rate (%)', faultRates));
      this.dashboard.addWidgets(...graphs('load balancer latency', latencies));
      this.dashboard.addWidgets(...graphs('NAT gateway packet loss (%)', packetLosses));
    }
  }

  /**
   * For each AZ, a composite alarm that fires when any of that AZ's alarms is in alarm and none of
   * the other AZs' alarms is.
   */
  private isolatedImpactAlarms(prefix: string, zonalAlarms: { [azName: string]: cloudwatch.IAlarm[] }) {
    const isolatedImpactAlarms: { [azName: string]: cloudwatch.IAlarm } = {};
    Object.entries(zonalAlarms).forEach(([az, alarms], i) => {
      const otherAlarms = Object.entries(zonalAlarms)
        .filter(([otherAz]) => otherAz !== az)
        .flatMap(([, other]) => other);
      isolatedImpactAlarms[az] = new cloudwatch.CompositeAlarm(this, `${prefix}IsolatedImpactAz${i}Alarm`, {
        alarmRule: cloudwatch.AlarmRule.allOf(
          cloudwatch.AlarmRule.anyOf(...alarms),
          cloudwatch.AlarmRule.not(cloudwatch.AlarmRule.anyOf(...otherAlarms)),
        ),
      });
    });
    return isolatedImpactAlarms;
  }
}
