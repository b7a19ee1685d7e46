/*
 * Holds the settings for multi-AZ observability of one instrumented service: the required service
 * plus nine optional outlier-detection, metric and dashboard options, with null meaning unset.
 * Callers fill a Builder through chained setters and call build(), which copies the values into an
 * immutable Jsii$Proxy and rejects a missing service. A Jsii$Proxy can also be made from a jsii
 * object reference, in which case each property is read once through the Kernel and cached.
 * $jsii$toJson wraps the set values in a struct envelope tagged with the type's fully qualified
 * name, and equals/hashCode compare proxies field by field.
 */
package io.github.vellefen.multiazobservability;

/**
 * Properties for configuring InstrumentedServiceMultiAZObservability.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/multi-az-observability.InstrumentedServiceMultiAZObservabilityProps")
@software.amazon.jsii.Jsii.Proxy(InstrumentedServiceMultiAZObservabilityProps.Jsii$Proxy.class)
public interface InstrumentedServiceMultiAZObservabilityProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The instrumented service to monitor.
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.multiazobservability.IService getService();

    /**
     * The name of the parameter holding the assets bucket.
     */
    @org.jetbrains.annotations.Nullable default java.lang.String getAssetsBucketParameterName() {
        // Each optional getter defaults to null, so an implementation that does not override it
        // reports the option as unset; the proxy's serializer then leaves that key out instead of
        // writing a JSON null.
        return null;
    }

    /**
     * The name of the parameter holding the assets bucket prefix.
     */
    @org.jetbrains.annotations.Nullable default java.lang.String getAssetsBucketPrefixParameterName() {
        return null;
    }

    /**
     * Algorithm for detecting availability outliers across AZs.
     */
    @org.jetbrains.annotations.Nullable default io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm getAvailabilityOutlierDetectionAlgorithm() {
        return null;
    }

    /**
     * Threshold for availability outlier detection.
     */
    @org.jetbrains.annotations.Nullable default java.lang.Number getAvailabilityOutlierThreshold() {
        // Typed as Number, so any numeric wrapper is accepted; nothing in this file checks its
        // range or sign.
        return null;
    }

    /**
     * Whether to create dashboards.
     */
    @org.jetbrains.annotations.Nullable default java.lang.Boolean getCreateDashboards() {
        return null;
    }

    /**
     * The granularity of the metrics.
     */
    @org.jetbrains.annotations.Nullable default software.amazon.awscdk.Duration getInterval() {
        return null;
    }

    /**
     * Algorithm for detecting latency outliers across AZs.
     */
    @org.jetbrains.annotations.Nullable default io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm getLatencyOutlierDetectionAlgorithm() {
        return null;
    }

    /**
     * Metric aggregation type for latency outlier detection.
     */
    @org.jetbrains.annotations.Nullable default io.github.vellefen.multiazobservability.LatencyOutlierMetricAggregation getLatencyOutlierMetricAggregation() {
        return null;
    }

    /**
     * Threshold for latency outlier detection.
     */
    @org.jetbrains.annotations.Nullable default java.lang.Number getLatencyOutlierThreshold() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link InstrumentedServiceMultiAZObservabilityProps}
     */
    static Builder builder() {
        // Returns a fresh Builder on every call, so separate builders share no state.
        return new Builder();
    }
    /**
     * A builder for {@link InstrumentedServiceMultiAZObservabilityProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<InstrumentedServiceMultiAZObservabilityProps> {
        /**
         * Package-private fields that start as null; each setter overwrites its field, so the last
         * call wins, and passing null to an optional setter is the same as never calling it.
         */
        io.github.vellefen.multiazobservability.IService service;
        java.lang.String assetsBucketParameterName;
        java.lang.String assetsBucketPrefixParameterName;
        io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm availabilityOutlierDetectionAlgorithm;
        java.lang.Number availabilityOutlierThreshold;
        java.lang.Boolean createDashboards;
        software.amazon.awscdk.Duration interval;
        io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm latencyOutlierDetectionAlgorithm;
        io.github.vellefen.multiazobservability.LatencyOutlierMetricAggregation latencyOutlierMetricAggregation;
        java.lang.Number latencyOutlierThreshold;

        /**
         * Sets the value of {@link InstrumentedServiceMultiAZObservabilityProps#getService}
         * @param service The instrumented service to monitor. This parameter is required.
         * @return {@code this}
         */
        public Builder service(io.github.vellefen.multiazobservability.IService service) {
            // Stores the value without any check and returns this for chaining; a null service is
            // accepted here and only rejected later by build().
            this.service = service;
            return this;
        }

        /**
         * Sets the value of {@link InstrumentedServiceMultiAZObservabilityProps#getAssetsBucketParameterName}
         * @param assetsBucketParameterName The name of the parameter holding the assets bucket. This method is optional.
         * @return {@code this}
         */
        public Builder assetsBucketParameterName(java.lang.String assetsBucketParameterName) {
            this.assetsBucketParameterName = assetsBucketParameterName;
            return this;
        }

        /**
         * Sets the value of {@link InstrumentedServiceMultiAZObservabilityProps#getAssetsBucketPrefixParameterName}
         * @param assetsBucketPrefixParameterName The name of the parameter holding the assets bucket prefix. This method is optional.
         * @return {@code this}
         */
        public Builder assetsBucketPrefixParameterName(java.lang.String assetsBucketPrefixParameterName) {
            this.assetsBucketPrefixParameterName = assetsBucketPrefixParameterName;
            return this;
        }

        /**
         * Sets the value of {@link InstrumentedServiceMultiAZObservabilityProps#getAvailabilityOutlierDetectionAlgorithm}
         * @param availabilityOutlierDetectionAlgorithm Algorithm for detecting availability outliers across AZs. This method is optional.
         * @return {@code this}
         */
        public Builder availabilityOutlierDetectionAlgorithm(io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm availabilityOutlierDetectionAlgorithm) {
            this.availabilityOutlierDetectionAlgorithm = availabilityOutlierDetectionAlgorithm;
            return this;
        }

        /**
         * Sets the value of {@link InstrumentedServiceMultiAZObservabilityProps#getAvailabilityOutlierThreshold}
         * @param availabilityOutlierThreshold Threshold for availability outlier detection. This method is optional.
         * @return {@code this}
         */
        public Builder availabilityOutlierThreshold(java.lang.Number availabilityOutlierThreshold) {
            this.availabilityOutlierThreshold = availabilityOutlierThreshold;
            return this;
        }

        /**
         * Sets the value of {@link InstrumentedServiceMultiAZObservabilityProps#getCreateDashboards}
         * @param createDashboards Whether to create dashboards. This method is optional.
         * @return {@code this}
         */
        public Builder createDashboards(java.lang.Boolean createDashboards) {
            this.createDashboards = createDashboards;
            return this;
        }

        /**
         * Sets the value of {@link InstrumentedServiceMultiAZObservabilityProps#getInterval}
         * @param interval The granularity of the metrics. This method is optional.
         * @return {@code this}
         */
        public Builder interval(software.amazon.awscdk.Duration interval) {
            this.interval = interval;
            return this;
        }

        /**
         * Sets the value of {@link InstrumentedServiceMultiAZObservabilityProps#getLatencyOutlierDetectionAlgorithm}
         * @param latencyOutlierDetectionAlgorithm Algorithm for detecting latency outliers across AZs. This method is optional.
         * @return {@code this}
         */
        public Builder latencyOutlierDetectionAlgorithm(io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm latencyOutlierDetectionAlgorithm) {
            this.latencyOutlierDetectionAlgorithm = latencyOutlierDetectionAlgorithm;
            return this;
        }

        /**
         * Sets the value of {@link InstrumentedServiceMultiAZObservabilityProps#getLatencyOutlierMetricAggregation}
         * @param latencyOutlierMetricAggregation Metric aggregation type for latency outlier detection. This method is optional.
         * @return {@code this}
         */
        public Builder latencyOutlierMetricAggregation(io.github.vellefen.multiazobservability.LatencyOutlierMetricAggregation latencyOutlierMetricAggregation) {
            this.latencyOutlierMetricAggregation = latencyOutlierMetricAggregation;
            return this;
        }

        /**
         * Sets the value of {@link InstrumentedServiceMultiAZObservabilityProps#getLatencyOutlierThreshold}
         * @param latencyOutlierThreshold Threshold for latency outlier detection. This method is optional.
         * @return {@code this}
         */
        public Builder latencyOutlierThreshold(java.lang.Number latencyOutlierThreshold) {
            this.latencyOutlierThreshold = latencyOutlierThreshold;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link InstrumentedServiceMultiAZObservabilityProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public InstrumentedServiceMultiAZObservabilityProps build() {
            // Each call makes a new proxy that copies the builder's current values, so changing
            // the builder afterwards does not affect instances already built; throws
            // NullPointerException when service was never set.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link InstrumentedServiceMultiAZObservabilityProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements InstrumentedServiceMultiAZObservabilityProps {
        /**
         * Final fields assigned once by whichever constructor runs; getters return them directly,
         * so a built proxy cannot change.
         */
        private final io.github.vellefen.multiazobservability.IService service;
        private final java.lang.String assetsBucketParameterName;
        private final java.lang.String assetsBucketPrefixParameterName;
        private final io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm availabilityOutlierDetectionAlgorithm;
        private final java.lang.Number availabilityOutlierThreshold;
        private final java.lang.Boolean createDashboards;
        private final software.amazon.awscdk.Duration interval;
        private final io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm latencyOutlierDetectionAlgorithm;
        private final io.github.vellefen.multiazobservability.LatencyOutlierMetricAggregation latencyOutlierMetricAggregation;
        private final java.lang.Number latencyOutlierThreshold;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Used when the values live in an existing managed object: the reference is bound
            // first because the Kernel.get calls below read through this object.
            super(objRef);
            // Each property is fetched from the managed object once, here, and cached in its
            // field; later getter calls never go back to the Kernel, and unlike the builder path
            // no null check is made on service.
            this.service = software.amazon.jsii.Kernel.get(this, "service", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.IService.class));
            this.assetsBucketParameterName = software.amazon.jsii.Kernel.get(this, "assetsBucketParameterName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.assetsBucketPrefixParameterName = software.amazon.jsii.Kernel.get(this, "assetsBucketPrefixParameterName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.availabilityOutlierDetectionAlgorithm = software.amazon.jsii.Kernel.get(this, "availabilityOutlierDetectionAlgorithm", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm.class));
            this.availabilityOutlierThreshold = software.amazon.jsii.Kernel.get(this, "availabilityOutlierThreshold", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.createDashboards = software.amazon.jsii.Kernel.get(this, "createDashboards", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.interval = software.amazon.jsii.Kernel.get(this, "interval", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.latencyOutlierDetectionAlgorithm = software.amazon.jsii.Kernel.get(this, "latencyOutlierDetectionAlgorithm", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm.class));
            this.latencyOutlierMetricAggregation = software.amazon.jsii.Kernel.get(this, "latencyOutlierMetricAggregation", software.amazon.jsii.NativeType.forClass(io.github.vellefen.multiazobservability.LatencyOutlierMetricAggregation.class));
            this.latencyOutlierThreshold = software.amazon.jsii.Kernel.get(this, "latencyOutlierThreshold", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Uses the JSII initialization mode instead of an object reference because the values
            // come from the Java-side builder, not from an existing managed object.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // The only validation in the file: if service() was never called or was given null,
            // construction stops here with the message "service is required", before any optional
            // field is copied.
            this.service = java.util.Objects.requireNonNull(builder.service, "service is required");
            this.assetsBucketParameterName = builder.assetsBucketParameterName;
            this.assetsBucketPrefixParameterName = builder.assetsBucketPrefixParameterName;
            this.availabilityOutlierDetectionAlgorithm = builder.availabilityOutlierDetectionAlgorithm;
            this.availabilityOutlierThreshold = builder.availabilityOutlierThreshold;
            this.createDashboards = builder.createDashboards;
            this.interval = builder.interval;
            this.latencyOutlierDetectionAlgorithm = builder.latencyOutlierDetectionAlgorithm;
            this.latencyOutlierMetricAggregation = builder.latencyOutlierMetricAggregation;
            this.latencyOutlierThreshold = builder.latencyOutlierThreshold;
        }

        /**
         * The getters are final and return the cached fields, overriding the interface defaults;
         * for optional options they return null exactly when the builder setter was not called or
         * was given null.
         */
        @Override
        public final io.github.vellefen.multiazobservability.IService getService() {
            return this.service;
        }

        @Override
        public final java.lang.String getAssetsBucketParameterName() {
            return this.assetsBucketParameterName;
        }

        @Override
        public final java.lang.String getAssetsBucketPrefixParameterName() {
            return this.assetsBucketPrefixParameterName;
        }

        @Override
        public final io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm getAvailabilityOutlierDetectionAlgorithm() {
            return this.availabilityOutlierDetectionAlgorithm;
        }

        @Override
        public final java.lang.Number getAvailabilityOutlierThreshold() {
            return this.availabilityOutlierThreshold;
        }

        @Override
        public final java.lang.Boolean getCreateDashboards() {
            return this.createDashboards;
        }

        @Override
        public final software.amazon.awscdk.Duration getInterval() {
            return this.interval;
        }

        @Override
        public final io.github.vellefen.multiazobservability.OutlierDetectionAlgorithm getLatencyOutlierDetectionAlgorithm() {
            return this.latencyOutlierDetectionAlgorithm;
        }

        @Override
        public final io.github.vellefen.multiazobservability.LatencyOutlierMetricAggregation getLatencyOutlierMetricAggregation() {
            return this.latencyOutlierMetricAggregation;
        }

        @Override
        public final java.lang.Number getLatencyOutlierThreshold() {
            return this.latencyOutlierThreshold;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // Uses the shared jsii object mapper so that every value, including the enums, the
            // Duration and the service object, is turned into a tree by jsii's mapping rather than
            // by a plain Jackson mapper.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Service is written unconditionally because it is the one required property; on the
            // builder path it is guaranteed non-null by the constructor check.
            data.set("service", om.valueToTree(this.getService()));
            // Each optional property gets a key only when non-null, so for example a proxy built
            // with just service and interval produces data with exactly the keys service and
            // interval.
            if (this.getAssetsBucketParameterName() != null) {
                data.set("assetsBucketParameterName", om.valueToTree(this.getAssetsBucketParameterName()));
            }
            if (this.getAssetsBucketPrefixParameterName() != null) {
                data.set("assetsBucketPrefixParameterName", om.valueToTree(this.getAssetsBucketPrefixParameterName()));
            }
            if (this.getAvailabilityOutlierDetectionAlgorithm() != null) {
                data.set("availabilityOutlierDetectionAlgorithm", om.valueToTree(this.getAvailabilityOutlierDetectionAlgorithm()));
            }
            if (this.getAvailabilityOutlierThreshold() != null) {
                data.set("availabilityOutlierThreshold", om.valueToTree(this.getAvailabilityOutlierThreshold()));
            }
            if (this.getCreateDashboards() != null) {
                data.set("createDashboards", om.valueToTree(this.getCreateDashboards()));
            }
            if (this.getInterval() != null) {
                data.set("interval", om.valueToTree(this.getInterval()));
            }
            if (this.getLatencyOutlierDetectionAlgorithm() != null) {
                data.set("latencyOutlierDetectionAlgorithm", om.valueToTree(this.getLatencyOutlierDetectionAlgorithm()));
            }
            if (this.getLatencyOutlierMetricAggregation() != null) {
                data.set("latencyOutlierMetricAggregation", om.valueToTree(this.getLatencyOutlierMetricAggregation()));
            }
            if (this.getLatencyOutlierThreshold() != null) {
                data.set("latencyOutlierThreshold", om.valueToTree(this.getLatencyOutlierThreshold()));
            }

            // The data object is wrapped in an envelope of the form {"$jsii.struct": {"fqn": ...,
            // "data": {...}}}, so the receiver can tell which struct type the plain data belongs
            // to.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The fqn string must match the one in the @Jsii annotation on the interface, because
            // it names this struct type.
            struct.set("fqn", om.valueToTree("@vellefen/multi-az-observability.InstrumentedServiceMultiAZObservabilityProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Compares exact classes rather than using instanceof, so only another Jsii$Proxy can
            // be equal; a different implementation of the interface with identical values is never
            // equal to a proxy.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Dereferences service directly, which relies on service being non-null as the builder
            // path guarantees.
            if (!service.equals(that.service)) return false;
            // Null-safe comparison used for every optional field: two nulls are equal, null
            // against a value is unequal, otherwise the value's own equals decides.
            if (this.assetsBucketParameterName != null ? !this.assetsBucketParameterName.equals(that.assetsBucketParameterName) : that.assetsBucketParameterName != null) return false;
            if (this.assetsBucketPrefixParameterName != null ? !this.assetsBucketPrefixParameterName.equals(that.assetsBucketPrefixParameterName) : that.assetsBucketPrefixParameterName != null) return false;
            if (this.availabilityOutlierDetectionAlgorithm != null ? !this.availabilityOutlierDetectionAlgorithm.equals(that.availabilityOutlierDetectionAlgorithm) : that.availabilityOutlierDetectionAlgorithm != null) return false;
            // Number fields compare with the wrapper's equals, so an Integer 5 and a Double 5.0
            // count as different thresholds even though they are numerically equal.
            if (this.availabilityOutlierThreshold != null ? !this.availabilityOutlierThreshold.equals(that.availabilityOutlierThreshold) : that.availabilityOutlierThreshold != null) return false;
            if (this.createDashboards != null ? !this.createDashboards.equals(that.createDashboards) : that.createDashboards != null) return false;
            if (this.interval != null ? !this.interval.equals(that.interval) : that.interval != null) return false;
            if (this.latencyOutlierDetectionAlgorithm != null ? !this.latencyOutlierDetectionAlgorithm.equals(that.latencyOutlierDetectionAlgorithm) : that.latencyOutlierDetectionAlgorithm != null) return false;
            if (this.latencyOutlierMetricAggregation != null ? !this.latencyOutlierMetricAggregation.equals(that.latencyOutlierMetricAggregation) : that.latencyOutlierMetricAggregation != null) return false;
            // The last field's comparison is returned directly instead of ending with a separate
            // return true.
            return this.latencyOutlierThreshold != null ? this.latencyOutlierThreshold.equals(that.latencyOutlierThreshold) : that.latencyOutlierThreshold == null;
        }

        @Override
        public final int hashCode() {
            // Starts from the service hash and folds in each later field as 31 * result +
            // fieldHash, with 0 for null; with a service hash of 7 and every option null the
            // result is 7 multiplied by 31 nine times, wrapping on int overflow.
            int result = this.service.hashCode();
            // Fields are folded in the same order as equals checks them, so proxies that are equal
            // always have equal hash codes, as hash-based collections require.
            result = 31 * result + (this.assetsBucketParameterName != null ? this.assetsBucketParameterName.hashCode() : 0);
            result = 31 * result + (this.assetsBucketPrefixParameterName != null ? this.assetsBucketPrefixParameterName.hashCode() : 0);
            result = 31 * result + (this.availabilityOutlierDetectionAlgorithm != null ? this.availabilityOutlierDetectionAlgorithm.hashCode() : 0);
            result = 31 * result + (this.availabilityOutlierThreshold != null ? this.availabilityOutlierThreshold.hashCode() : 0);
            result = 31 * result + (this.createDashboards != null ? this.createDashboards.hashCode() : 0);
            result = 31 * result + (this.interval != null ? this.interval.hashCode() : 0);
            result = 31 * result + (this.latencyOutlierDetectionAlgorithm != null ? this.latencyOutlierDetectionAlgorithm.hashCode() : 0);
            result = 31 * result + (this.latencyOutlierMetricAggregation != null ? this.latencyOutlierMetricAggregation.hashCode() : 0);
            result = 31 * result + (this.latencyOutlierThreshold != null ? this.latencyOutlierThreshold.hashCode() : 0);
            // The result may be negative after overflow, which is allowed for a hash code.
            return result;
        }
    }
}
