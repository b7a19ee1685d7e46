/**
 * Defines dimension mappings for metrics, keyed by availability zone and optionally region.
 */
export class MetricDimensions {
  /** Static dimensions that are always included. */
  public staticDimensions: { [key: string]: string };
  /** The dimension key used for availability zone. */
  public availabilityZoneIdKey: string;
  /** The dimension key used for region. */
  public regionKey?: string;

  /**
   * Constructor for dimension mappings.
   * @param staticDimensions Static dimensions that are always included
   * @param availabilityZoneIdKey The dimension key used for AZ IDs
   * @param regionKey The dimension key for region
   */
  constructor(staticDimensions: { [key: string]: string }, availabilityZoneIdKey: string, regionKey?: string) {
    this.staticDimensions = staticDimensions;
    this.availabilityZoneIdKey = availabilityZoneIdKey;
    this.regionKey = regionKey;
  }

  /**
   * Gets AZ-specific dimensions for metrics.
   * @param availabilityZoneId - The AZ identifier
   * @param region - The AWS region
   */
  public zonalDimensions(availabilityZoneId: string, region: string): { [key: string]: string } {
    const dimensions: { [key: string]: string } = {
      ...this.staticDimensions,
      [this.availabilityZoneIdKey]: availabilityZoneId,
    };
    if (this.regionKey !== undefined) {
      dimensions[this.regionKey] = region;
    }
    return dimensions;
  }

  /**
   * Gets regional (non-AZ specific) dimensions.
   * @param region - The AWS region
   */
  public regionalDimensions(region: string): { [key: string]: string } {
    const dimensions: { [key: string]: string } = { ...this.staticDimensions };
    if (this.regionKey !== undefined) {
      dimensions[this.regionKey] = region;
    }
    return dimensions;
  }
}
