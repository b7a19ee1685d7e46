/*
 * Provides shared fixtures for the tests: a stack fixed to one account and region with three known
 * zone names, a "shop" service with availability and latency defaults, and operations whose metric
 * details fill their gaps from those defaults. The second half reads the template synthesized from
 * a stack. resources lists the resources of one type, text renders intrinsic functions as plain
 * strings, and ruleAlarms and alarmDescribed find alarms. evaluate runs an alarm's metric math
 * through MetricMath, a recursive-descent parser, so a test can check numerically whether the
 * alarm would fire for given metric values.
 */
package io.github.vellefen.multiazobservability;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import software.amazon.awscdk.App;
import software.amazon.awscdk.AppProps;
import software.amazon.awscdk.Duration;
import software.amazon.awscdk.Environment;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.cloudwatch.Unit;

/** Shared test fixtures: stacks with real AZ names, a service model, and readers of the template. */
final class TestStacks {

    /**
     * stack() also uses this list as its availability-zones context, so the stack's zones and the
     * default service's zones are the same.
     */
    static final List<String> AZS = List.of("us-east-1a", "us-east-1b", "us-east-1c");

    private TestStacks() {
    }

    /** A stack in us-east-1 whose AZ names are known at synthesis. */
    static Stack stack() {
        // The context key is the one CDK looks up for this account's zones in us-east-1, so
        // synthesis reads AZS from context rather than querying AWS.
        final App app = new App(AppProps.builder()
                .context(Map.of("availability-zones:account=123456789012:region=us-east-1", AZS)).build());
        return new Stack(app, "Test", StackProps.builder()
                .env(Environment.builder().account("123456789012").region("us-east-1").build()).build());
    }

    /** Default availability details, as a user writes them: a subclass of ServiceMetricDetails. */
    static final class AvailabilityDetails extends ServiceMetricDetails implements IServiceAvailabilityMetricDetails {
        /**
         * A null list leaves graphedFaultStatistics unset in the props.
         */
        AvailabilityDetails() {
            this(null);
        }

        AvailabilityDetails(final List<String> graphedFaultStatistics) {
            super(ServiceMetricDetailsProps.builder()
                    .alarmStatistic("Sum").datapointsToAlarm(2).evaluationPeriods(3)
                    .faultMetricNames(List.of("Fault", "Error")).successMetricNames(List.of("Success"))
                    .metricNamespace("shop/metrics").period(Duration.minutes(1)).unit(Unit.COUNT)
                    .graphedFaultStatistics(graphedFaultStatistics)
                    .build());
        }

        /**
         * The thresholds are supplied by overriding these getters rather than through the props
         * builder; ModelTest checks that operation details see these values.
         */
        @Override
        public Number getFaultAlarmThreshold() {
            return 1;
        }

        @Override
        public Number getSuccessAlarmThreshold() {
            return 99;
        }
    }

    /**
     * The p99 alarm statistic, the p50/p99 graph statistics and the 200 ms success threshold are
     * the latency defaults that operations take up when their own details leave these fields
     * unset.
     */
    static ServiceLatencyMetricDetails latencyDefaults() {
        return new ServiceLatencyMetricDetails(ServiceLatencyMetricDetailsProps.builder()
                .alarmStatistic("p99").datapointsToAlarm(2).evaluationPeriods(3)
                .faultMetricNames(List.of("FaultLatency")).successMetricNames(List.of("SuccessLatency"))
                .metricNamespace("shop/metrics").period(Duration.minutes(1)).unit(Unit.MILLISECONDS)
                .graphedSuccessStatistics(List.of("p50", "p99"))
                .successAlarmThreshold(Duration.millis(200))
                .build());
    }

    /**
     * Only the zone list varies between calls; baseUrl is included because build rejects a service
     * without it.
     */
    static Service.Builder serviceBuilder(final List<String> azs) {
        return Service.Builder.create()
                .serviceName("shop").baseUrl("http://shop.example.com")
                .availabilityZoneNames(azs)
                .faultCountThreshold(25).period(Duration.seconds(60))
                .defaultAvailabilityMetricDetails(new AvailabilityDetails())
                .defaultLatencyMetricDetails(latencyDefaults());
    }

    static Service service() {
        return serviceBuilder(AZS).build();
    }

    /** An operation whose metric details all come from the service defaults. */
    static Operation.Builder operationBuilder(final Service service, final String name, final boolean critical) {
        // Each operation's dimensions put its name under "Operation", with "AZ-ID" and "Region" as
        // the zone and region keys.
        final MetricDimensions dimensions = new MetricDimensions(Map.of("Operation", name), "AZ-ID", "Region");
        // Both details objects get only the name and dimensions; every other field comes from the
        // service default passed as the second argument. The path is the name lowercased with a
        // slash in front, so "Pay" becomes "/pay".
        return Operation.Builder.create()
                .operationName(name).path("/" + name.toLowerCase()).httpMethods(List.of("GET")).critical(critical)
                .service(service)
                .serverSideAvailabilityMetricDetails(new OperationAvailabilityMetricDetails(
                        OperationMetricDetailsProps.builder().operationName(name).metricDimensions(dimensions).build(),
                        service.getDefaultAvailabilityMetricDetails()))
                .serverSideLatencyMetricDetails(new OperationLatencyMetricDetails(
                        OperationMetricDetailsProps.builder().operationName(name).metricDimensions(dimensions).build(),
                        service.getDefaultLatencyMetricDetails()));
    }

    /**
     * Unlike operationBuilder, this also adds the operation to the service, so it then shows up in
     * getOperations.
     */
    static Operation operation(final Service service, final String name, final boolean critical) {
        final Operation operation = operationBuilder(service, name, critical).build();
        service.addOperation(operation);
        return operation;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> resources(final Stack stack, final String type) {
        // Template.fromStack synthesizes the stack, and the template's Resources map is keyed by
        // logical id.
        final Map<String, Object> all = (Map<String, Object>) Template.fromStack(stack).toJSON().get("Resources");
        // LinkedHashMap keeps the resources in the order they are iterated from the template.
        final Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        all.forEach((id, resource) -> {
            if (type.equals(((Map<String, Object>) resource).get("Type"))) {
                // Only the Properties block is kept, keyed by logical id; a resource without
                // Properties maps to null.
                found.put(id, (Map<String, Object>) ((Map<String, Object>) resource).get("Properties"));
            }
        });
        return found;
    }

    /** The logical id of the resource behind a construct. */
    static String logicalId(final Stack stack, final software.constructs.IConstruct construct) {
        // For a higher-level construct the default child is its Cfn resource. A construct without
        // a default child is cast to CfnElement itself, and stack.resolve turns the logical-id
        // token into its final string.
        final software.constructs.IConstruct resource = construct.getNode().getDefaultChild() != null
                ? construct.getNode().getDefaultChild() : construct;
        return stack.resolve(((software.amazon.awscdk.CfnElement) resource).getLogicalId()).toString();
    }

    /** Text of a rule or body: Fn::Join flattened, Ref written as the logical id and Fn::GetAtt as id.attribute. */
    @SuppressWarnings("unchecked")
    static String text(final Object value) {
        // Recursive: a string returns as is. For Fn::Join, the parts list at index 1 is rendered
        // part by part and the results are concatenated.
        if (value instanceof String) {
            return (String) value;
        }
        final Map<String, Object> map = (Map<String, Object>) value;
        if (map.containsKey("Fn::Join")) {
            final List<Object> join = (List<Object>) map.get("Fn::Join");
            final StringBuilder out = new StringBuilder();
            for (final Object part : (List<Object>) join.get(1)) {
                out.append(text(part));
            }
            return out.toString();
        }
        if (map.containsKey("Fn::GetAtt")) {
            // For example, {"Fn::GetAtt": ["Alarm1", "Arn"]} becomes "Alarm1.Arn", which is the
            // form ruleAlarms matches.
            return String.join(".", (List<String>) map.get("Fn::GetAtt"));
        }
        // A Ref gives the referenced logical id; any other map falls back to its toString.
        return (String) map.getOrDefault("Ref", map.toString());
    }

    /** The alarms named in a composite alarm rule, as logical ids. */
    static List<String> ruleAlarms(final Map<String, Object> compositeAlarm) {
        final List<String> ids = new ArrayList<>();
        // Once text has rendered the rule, each alarm appears as ALARM(id.Arn), with or without
        // quotes. The group captures the id, so ALARM("Alarm1.Arn") gives Alarm1. Only
        // alphanumeric ids match, and ids are listed in rule order, repeats included.
        final Matcher matcher = Pattern.compile("ALARM\\(\"?([A-Za-z0-9]+)\\.Arn\"?\\)").matcher(text(compositeAlarm.get("AlarmRule")));
        while (matcher.find()) {
            ids.add(matcher.group(1));
        }
        return ids;
    }

    /** The one alarm whose description starts with the text. */
    static Map<String, Object> alarmDescribed(final Stack stack, final String start) {
        final List<Map<String, Object>> found = new ArrayList<>();
        resources(stack, "AWS::CloudWatch::Alarm").values().forEach(alarm -> {
            // text lets this match descriptions that were built with Fn::Join as well as plain
            // strings.
            if (text(alarm.get("AlarmDescription")).startsWith(start)) {
                found.add(alarm);
            }
        });
        // No match or several matches fail the test with the count, so a description prefix has to
        // pick out exactly one alarm.
        if (found.size() != 1) {
            throw new AssertionError(found.size() + " alarms described as " + start);
        }
        return found.get(0);
    }

    /**
     * Evaluates a metric alarm's math, as CloudWatch would at one timestamp, with the given value for
     * each metric (a MetricStat entry of the alarm).
     */
    @SuppressWarnings("unchecked")
    static double evaluate(final Map<String, Object> alarm, final Function<Map<String, Object>, Double> metricValue) {
        // Every query is indexed by its Id. The entry returned is the last one whose ReturnData is
        // not false, and a missing ReturnData counts as returned.
        final Map<String, Map<String, Object>> queries = new HashMap<>();
        String top = null;
        for (final Object entry : (List<Object>) alarm.get("Metrics")) {
            final Map<String, Object> query = (Map<String, Object>) entry;
            queries.put((String) query.get("Id"), query);
            if (!Boolean.FALSE.equals(query.get("ReturnData"))) {
                top = (String) query.get("Id");
            }
        }
        // A new MetricMath gives this evaluation its own cache of values.
        return new MetricMath(queries, metricValue).value(top);
    }

    /** A small evaluator of the metric math that the constructs write. */
    static final class MetricMath {
        private final Map<String, Map<String, Object>> queries;
        private final Function<Map<String, Object>, Double> metricValue;
        /**
         * Caches the result for each id, so an id used several times in the math is computed only
         * once.
         */
        private final Map<String, Double> values = new HashMap<>();
        /**
         * The token list and position are the parse state of a single expression. value gives each
         * expression a new instance, so a nested parse cannot overwrite the token list of the
         * expression that refers to it.
         */
        private List<String> tokens;
        private int position;

        MetricMath(final Map<String, Map<String, Object>> queries, final Function<Map<String, Object>, Double> metricValue) {
            this.queries = queries;
            this.metricValue = metricValue;
        }

        @SuppressWarnings("unchecked")
        double value(final String id) {
            if (!values.containsKey(id)) {
                final Map<String, Object> query = queries.get(id);
                if (query == null) {
                    throw new AssertionError("unknown id " + id);
                }
                // An expression is parsed by a new instance, with this passed as the resolver so
                // ids inside it share the cache; a MetricStat entry gets its value from the
                // caller's function.
                values.put(id, query.containsKey("Expression")
                        ? new MetricMath(queries, metricValue).parse(text(query.get("Expression")), this)
                        : metricValue.apply((Map<String, Object>) query.get("MetricStat")));
            }
            return values.get(id);
        }

        private double parse(final String expression, final MetricMath ids) {
            tokens = new ArrayList<>();
            // The tokens are numbers with an optional fraction and exponent, identifiers, the
            // two-character comparisons, and otherwise any single non-space character. For
            // example, "IF(m1 > 5, 1, 0)" splits into IF ( m1 > 5 , 1 , 0 ).
            final Matcher matcher = Pattern.compile("\\d+(\\.\\d+)?([eE]-?\\d+)?|[A-Za-z_][A-Za-z0-9_]*|<=|>=|==|!=|\\S").matcher(expression);
            while (matcher.find()) {
                tokens.add(matcher.group());
            }
            position = 0;
            final double result = or(ids);
            // If tokens are left over, the expression holds something this grammar does not
            // handle, and the test fails instead of using a partly parsed result.
            if (position != tokens.size()) {
                throw new AssertionError("unparsed: " + expression);
            }
            return result;
        }

        /**
         * Moves past the token only when it matches exactly, and returns false at the end of the
         * input.
         */
        private boolean accept(final String token) {
            if (position < tokens.size() && tokens.get(position).equals(token)) {
                position++;
                return true;
            }
            return false;
        }

        private void expect(final String token) {
            if (!accept(token)) {
                throw new AssertionError("expected " + token + " at " + position + " in " + tokens);
            }
        }

        /**
         * Truth values are represented as 1 and 0, and any nonzero operand counts as true.
         */
        private static double bool(final boolean value) {
            return value ? 1 : 0;
        }

        /**
         * Precedence from lowest to highest is OR, AND, comparison, + and -, * and /, ^, then the
         * unary operators, with each level calling the next one for its operands.
         */
        private double or(final MetricMath ids) {
            double result = and(ids);
            while (accept("OR")) {
                final double right = and(ids);
                result = bool(result != 0 || right != 0);
            }
            return result;
        }

        private double and(final MetricMath ids) {
            double result = comparison(ids);
            while (accept("AND")) {
                final double right = comparison(ids);
                result = bool(result != 0 && right != 0);
            }
            return result;
        }

        private double comparison(final MetricMath ids) {
            final double left = sum(ids);
            // At most one comparison is taken at this level, so in "a < b < c" the second "<" is
            // left over and parse reports the expression as unparsed.
            for (final String operator : List.of("<=", ">=", "==", "!=", "<", ">")) {
                if (accept(operator)) {
                    final double right = sum(ids);
                    switch (operator) {
                        case "<=": return bool(left <= right);
                        case ">=": return bool(left >= right);
                        case "==": return bool(left == right);
                        case "!=": return bool(left != right);
                        case "<": return bool(left < right);
                        default: return bool(left > right);
                    }
                }
            }
            return left;
        }

        private double sum(final MetricMath ids) {
            double result = product(ids);
            while (true) {
                // Left-associative: 10 - 3 - 2 gives 5.
                if (accept("+")) {
                    result += product(ids);
                } else if (accept("-")) {
                    result -= product(ids);
                } else {
                    return result;
                }
            }
        }

        private double product(final MetricMath ids) {
            double result = power(ids);
            while (true) {
                if (accept("*")) {
                    result *= power(ids);
                } else if (accept("/")) {
                    // Division follows Java double rules, so dividing by zero gives an infinity or
                    // NaN instead of an error.
                    result /= power(ids);
                } else {
                    return result;
                }
            }
        }

        private double power(final MetricMath ids) {
            final double base = unary(ids);
            // Right-associative through the recursion: 2 ^ 3 ^ 2 is 2 ^ 9 = 512.
            return accept("^") ? Math.pow(base, power(ids)) : base;
        }

        private double unary(final MetricMath ids) {
            // Unary minus binds tighter than ^, because power takes its base from unary, so -2 ^ 2
            // gives 4.
            if (accept("-")) {
                return -unary(ids);
            }
            if (accept("NOT")) {
                return bool(unary(ids) == 0);
            }
            if (accept("(")) {
                final double result = or(ids);
                expect(")");
                return result;
            }
            final String token = tokens.get(position++);
            if (Character.isDigit(token.charAt(0))) {
                return Double.parseDouble(token);
            }
            // An identifier without a following "(" is a query id, and its value is looked up and
            // cached through ids.
            if (!accept("(")) {
                return ids.value(token);
            }
            // Arguments are flattened: each element of a bracketed list is added on its own, so
            // MAX([1, 4], 2) compares 1, 4 and 2 and gives 4.
            final List<Double> arguments = new ArrayList<>();
            do {
                if (accept("[")) {
                    do {
                        arguments.add(or(ids));
                    } while (accept(","));
                    expect("]");
                } else {
                    arguments.add(or(ids));
                }
            } while (accept(","));
            expect(")");
            switch (token) {
                // IF reads the first three arguments and returns the second when the first is
                // nonzero; any function not listed here fails the test as unknown.
                case "IF": return arguments.get(0) != 0 ? arguments.get(1) : arguments.get(2);
                case "MIN": return arguments.stream().mapToDouble(Double::doubleValue).min().getAsDouble();
                case "MAX": return arguments.stream().mapToDouble(Double::doubleValue).max().getAsDouble();
                case "ABS": return Math.abs(arguments.get(0));
                default: throw new AssertionError("unknown function " + token);
            }
        }
    }
}
