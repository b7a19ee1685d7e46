import * as fs from 'fs';
import * as path from 'path';
import { CustomResource, Duration, Reference } from 'aws-cdk-lib';
import * as iam from 'aws-cdk-lib/aws-iam';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as logs from 'aws-cdk-lib/aws-logs';
import * as cr from 'aws-cdk-lib/custom-resources';
import { Construct } from 'constructs';
import { IAvailabilityZoneMapper } from './types';

/**
 * A construct that maps Availability Zone names to Availability Zone ids and back,
 * through a custom resource that calls EC2 DescribeAvailabilityZones at deployment.
 */
export class AvailabilityZoneMapper extends Construct implements IAvailabilityZoneMapper {
  public function: lambda.IFunction;
  public logGroup: logs.ILogGroup;
  public mapper: CustomResource;

  constructor(scope: Construct, id: string) {
    super(scope, id);

    this.logGroup = new logs.LogGroup(this, 'LogGroup');

    this.function = new lambda.Function(this, 'Function', {
      runtime: lambda.Runtime.NODEJS_22_X,
      handler: 'index.handler',
      code: lambda.Code.fromInline(fs.readFileSync(path.join(__dirname, '..', 'lambda', 'az-mapper', 'index.js'), 'utf-8')),
      timeout: Duration.seconds(30),
      logGroup: this.logGroup,
    });
    this.function.addToRolePolicy(new iam.PolicyStatement({
      actions: ['ec2:DescribeAvailabilityZones'],
      resources: ['*'],
    }));

    const provider = new cr.Provider(this, 'Provider', {
      onEventHandler: this.function,
    });

    this.mapper = new CustomResource(this, 'Mapper', {
      serviceToken: provider.serviceToken,
    });
  }

  public allAvailabilityZoneIdsAsArray(): Reference {
    return this.mapper.getAtt('AllAvailabilityZoneIdsArray');
  }

  public allAvailabilityZoneIdsAsCommaDelimitedList(): string {
    return this.mapper.getAttString('AllAvailabilityZoneIds');
  }

  public allAvailabilityZoneNamesAsCommaDelimitedList(): string {
    return this.mapper.getAttString('AllAvailabilityZoneNames');
  }

  public availabilityZoneId(availabilityZoneName: string): string {
    return this.mapper.getAttString(availabilityZoneName);
  }

  public availabilityZoneIdFromAvailabilityZoneLetter(letter: string): string {
    return this.mapper.getAttString(letter);
  }

  public availabilityZoneIdsAsArray(availabilityZoneNames: string[]): string[] {
    return availabilityZoneNames.map((name) => this.availabilityZoneId(name));
  }

  public availabilityZoneIdsAsCommaDelimitedList(availabilityZoneNames: string[]): string {
    return this.availabilityZoneIdsAsArray(availabilityZoneNames).join(',');
  }

  public availabilityZoneName(availabilityZoneId: string): string {
    return this.mapper.getAttString(availabilityZoneId);
  }

  public regionPrefixForAvailabilityZoneIds(): string {
    return this.mapper.getAttString('RegionPrefix');
  }
}
