package io.github.vellefen.multiazobservability;

/**
 * The jsii module of this library: it names the bundled JavaScript module and its dependencies.
 */
@software.amazon.jsii.Internal
public final class $Module extends software.amazon.jsii.JsiiModule {

    public $Module() {
        // The bundle is built from src/main/typescript and packed under this name by the Maven build.
        super("@vellefen/multi-az-observability", "0.1.0", $Module.class, "multi-az-observability@0.1.0.jsii.tgz");
    }

    @Override
    public java.util.List<java.lang.Class<? extends software.amazon.jsii.JsiiModule>> getDependencies() {
        return java.util.Arrays.asList(software.amazon.awscdk.$Module.class, software.constructs.$Module.class);
    }

    @Override
    protected java.lang.Class<?> resolveClass(final java.lang.String fqn) throws java.lang.ClassNotFoundException {
        // Every type of the module is a class of this package named after the fqn's last part.
        final java.lang.String name = fqn.substring(fqn.lastIndexOf('.') + 1);
        return java.lang.Class.forName($Module.class.getPackageName() + "." + name, true, $Module.class.getClassLoader());
    }
}
