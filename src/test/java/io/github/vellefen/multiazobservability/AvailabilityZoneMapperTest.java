/*
 * Builds a fresh stack with one AvailabilityZoneMapper before each test, takes its synthesized
 * template, and checks the resources the mapper adds and the tokens its lookup methods return. The
 * resource test finds the log group, then the one Node.js function that logs to it and whose
 * inline code names DescribeAvailabilityZonesCommand, the IAM statement that allows that call, and
 * the provider function that gets the mapping function's ARN. Each lookup is resolved through the
 * stack and compared with an Fn::GetAtt on the custom resource, so every lookup test relies on
 * customResourceId finding exactly one.
 */
package io.github.vellefen.multiazobservability;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Environment;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;

class AvailabilityZoneMapperTest {

    private Stack stack;
    private AvailabilityZoneMapper mapper;
    private Template template;

    @BeforeEach
    void synthesize() {
        // The account and region give the stack a concrete environment; us-east-1 matches the zone
        // names used as attribute keys in the lookups below.
        stack = new Stack(new App(), "MapperStack", StackProps.builder()
                .env(Environment.builder().account("123456789012").region("us-east-1").build())
                .build());
        mapper = new AvailabilityZoneMapper(stack, "AZMapper");
        // The template is taken once the mapper exists, so it holds everything the mapper
        // constructor added.
        template = Template.fromStack(stack);
    }

    /** The logical id of the one custom resource in the template. */
    private String customResourceId() {
        final Map<String, Map<String, Object>> resources = template.findResources("AWS::CloudFormation::CustomResource");
        // Asserting exactly one custom resource before taking the first key makes a second one
        // fail the test instead of letting an arbitrary id be picked from the map.
        assertEquals(1, resources.size());
        return resources.keySet().iterator().next();
    }

    private Map<String, Object> getAtt(final String attribute) {
        // For example, getAtt("b") gives {"Fn::GetAtt": [customResourceId, "b"]}, the form
        // stack.resolve produces for an attribute of that resource.
        return Map.of("Fn::GetAtt", List.of(customResourceId(), attribute));
    }

    @Test
    void theFunctionLogsToItsLogGroupAndBacksTheCustomResource() {
        final Map<String, Map<String, Object>> logGroups = template.findResources("AWS::Logs::LogGroup");
        assertEquals(1, logGroups.size());
        final String logGroupId = logGroups.keySet().iterator().next();

        // Every listed property has to match: any nodejsN.x runtime, code containing the command
        // name, and a LoggingConfig that refers by Ref to the log group found above.
        final Map<String, Map<String, Object>> functions = template.findResources("AWS::Lambda::Function", Map.of(
                "Properties", Map.of(
                        "Handler", "index.handler",
                        "Runtime", Match.stringLikeRegexp("nodejs\\d+\\.x"),
                        "Code", Map.of("ZipFile", Match.stringLikeRegexp("DescribeAvailabilityZonesCommand")),
                        "LoggingConfig", Map.of("LogGroup", Map.of("Ref", logGroupId)))));
        assertEquals(1, functions.size());
        final String functionId = functions.keySet().iterator().next();

        // arrayWith and objectLike let the policy hold other statements and the matching statement
        // hold other keys.
        template.hasResourceProperties("AWS::IAM::Policy", Map.of("PolicyDocument", Map.of("Statement", Match.arrayWith(List.of(
                Match.objectLike(Map.of("Action", "ec2:DescribeAvailabilityZones", "Effect", "Allow", "Resource", "*")))))));
        // The provider's framework function invokes the mapping function.
        template.hasResourceProperties("AWS::Lambda::Function", Map.of("Environment", Map.of("Variables", Map.of(
                "USER_ON_EVENT_FUNCTION_ARN", Map.of("Fn::GetAtt", List.of(functionId, "Arn"))))));
        assertEquals(1, template.findResources("AWS::CloudFormation::CustomResource").size());
    }

    @Test
    void singleLookupsReadTheHandlersAttributes() {
        // Each lookup reads an attribute named by its input: the zone name when asking for an id,
        // the zone id when asking for a name, the bare letter for the letter lookup.
        assertEquals(getAtt("us-east-1a"), stack.resolve(mapper.availabilityZoneId("us-east-1a")));
        assertEquals(getAtt("use1-az4"), stack.resolve(mapper.availabilityZoneName("use1-az4")));
        assertEquals(getAtt("b"), stack.resolve(mapper.availabilityZoneIdFromAvailabilityZoneLetter("b")));
        assertEquals(getAtt("RegionPrefix"), stack.resolve(mapper.regionPrefixForAvailabilityZoneIds()));
    }

    @Test
    void listMethodsReadTheHandlersAttributes() {
        // The list methods take no input and each read one fixed attribute of the same resource.
        assertEquals(getAtt("AllAvailabilityZoneIds"), stack.resolve(mapper.allAvailabilityZoneIdsAsCommaDelimitedList()));
        assertEquals(getAtt("AllAvailabilityZoneNames"), stack.resolve(mapper.allAvailabilityZoneNamesAsCommaDelimitedList()));
        assertEquals(getAtt("AllAvailabilityZoneIdsArray"), stack.resolve(mapper.allAvailabilityZoneIdsAsArray()));
    }

    @Test
    void namesAreMappedOneByOne() {
        // The array form maps each name to its own attribute, in input order.
        assertEquals(List.of(getAtt("us-east-1a"), getAtt("us-east-1c")),
                stack.resolve(mapper.availabilityZoneIdsAsArray(List.of("us-east-1a", "us-east-1c"))));
        // The comma list is an Fn::Join with an empty separator and a literal "," between items,
        // so two names give [att(us-east-1a), ",", att(us-east-1c)].
        assertEquals(Map.of("Fn::Join", List.of("", List.of(getAtt("us-east-1a"), ",", getAtt("us-east-1c")))),
                stack.resolve(mapper.availabilityZoneIdsAsCommaDelimitedList(List.of("us-east-1a", "us-east-1c"))));
    }
}
