import { Stack } from 'aws-cdk-lib';
import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import { Construct } from 'constructs';
import { IContributorInsightRuleDetails, IOperation, IOperationMetricDetails } from './types';

/** The Contributor Insights rules and alarms of an operation in one AZ. */
export interface ZonalInsights {
  readonly instancesHandlingRequestsInThisAZ: cloudwatch.CfnInsightRule;
  readonly instanceContributorsToFaultsInThisAZ: cloudwatch.CfnInsightRule;
  readonly instanceContributorsToHighLatencyInThisAZ: cloudwatch.CfnInsightRule;
  readonly multipleInstancesProducingFaultsInThisAvailabilityZone: cloudwatch.IAlarm;
  readonly multipleInstancesProducingHighLatencyInThisAZ: cloudwatch.IAlarm;
}

/** The regional Contributor Insights rules of an operation. */
export interface RegionalInsights {
  readonly instanceContributorsToRegionalFaults: cloudwatch.CfnInsightRule;
  readonly instanceContributorsToRegionalHighLatency: cloudwatch.CfnInsightRule;
}

/** A Contributor Insights filter on a JSON path. */
type Filter = { Match: string; In?: string[]; GreaterThan?: number };

/**
 * Builds the Contributor Insights rules of an operation over its server-side logs: rules are keyed on
 * the instance id and filtered on the operation's name.
 */
export class OperationInsights {
  private readonly latencyThresholdMs: number;

  constructor(private readonly scope: Construct, private readonly operation: IOperation,
    private readonly details: IContributorInsightRuleDetails) {
    this.latencyThresholdMs = operation.serverSideLatencyMetricDetails.successAlarmThreshold.toMilliseconds({ integral: false });
  }

  /** The rules of the AZ with this id, and the alarms on two or more instances contributing. */
  public zonal(index: number, availabilityZoneId: string): ZonalInsights {
    const inZone: Filter = { Match: this.details.availabilityZoneIdJsonPath, In: [availabilityZoneId] };
    const faults = this.rule(`AZ${index}Faults`, [inZone, this.faultFilter()]);
    const highLatency = this.rule(`AZ${index}HighLatency`, [inZone, this.latencyFilter()]);
    return {
      instancesHandlingRequestsInThisAZ: this.rule(`AZ${index}Requests`, [inZone]),
      instanceContributorsToFaultsInThisAZ: faults,
      instanceContributorsToHighLatencyInThisAZ: highLatency,
      multipleInstancesProducingFaultsInThisAvailabilityZone: this.multipleInstancesAlarm(`AZ${index}MultipleInstancesProducingFaults`, faults,
        this.operation.serverSideAvailabilityMetricDetails),
      multipleInstancesProducingHighLatencyInThisAZ: this.multipleInstancesAlarm(`AZ${index}MultipleInstancesProducingHighLatency`, highLatency,
        this.operation.serverSideLatencyMetricDetails),
    };
  }

  /** The rules over all AZs. */
  public regional(): RegionalInsights {
    return {
      instanceContributorsToRegionalFaults: this.rule('RegionalFaults', [this.faultFilter()]),
      instanceContributorsToRegionalHighLatency: this.rule('RegionalHighLatency', [this.latencyFilter()]),
    };
  }

  private faultFilter(): Filter {
    return { Match: this.details.faultMetricJsonPath, GreaterThan: 0 };
  }

  private latencyFilter(): Filter {
    return { Match: this.details.successLatencyMetricJsonPath, GreaterThan: this.latencyThresholdMs };
  }

  private rule(id: string, filters: Filter[]): cloudwatch.CfnInsightRule {
    const name = `${this.operation.service.serviceName}-${this.operation.operationName}-${id}`;
    // The body holds tokens (log group names, AZ ids), so the stack renders it.
    const ruleBody = Stack.of(this.scope).toJsonString({
      Schema: { Name: 'CloudWatchLogRule', Version: 1 },
      AggregateOn: 'Count',
      Contribution: {
        Filters: [{ Match: this.details.operationNameJsonPath, In: [this.operation.operationName] }, ...filters],
        Keys: [this.details.instanceIdJsonPath],
      },
      LogFormat: 'JSON',
      LogGroupNames: this.details.logGroups.map(logGroup => logGroup.logGroupName),
    });
    return new cloudwatch.CfnInsightRule(this.scope, `${id}Rule`, { ruleName: name, ruleState: 'ENABLED', ruleBody });
  }

  private multipleInstancesAlarm(id: string, rule: cloudwatch.CfnInsightRule, details: IOperationMetricDetails): cloudwatch.Alarm {
    return new cloudwatch.Alarm(this.scope, id, {
      metric: new cloudwatch.MathExpression({
        expression: `INSIGHT_RULE_METRIC('${rule.ruleName}', 'UniqueContributors')`,
        usingMetrics: {},
        period: details.period,
      }),
      threshold: 2,
      comparisonOperator: cloudwatch.ComparisonOperator.GREATER_THAN_OR_EQUAL_TO_THRESHOLD,
      evaluationPeriods: details.evaluationPeriods,
      datapointsToAlarm: details.datapointsToAlarm,
      treatMissingData: cloudwatch.TreatMissingData.NOT_BREACHING,
      alarmDescription: `Two or more instances contribute to ${rule.ruleName}`,
    });
  }
}
