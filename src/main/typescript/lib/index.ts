export * from './types';
export * from './metric-dimensions';
export * from './service';
export * from './operation';
export * from './availability-zone-mapper';
export * from './basic-service-multi-az-observability';
export * from './instrumented-service-multi-az-observability';
