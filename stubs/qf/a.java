/** Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (not on the class path): collects named elements. */
package qf;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * This stub accepts duplicate element names, which kotlinx.serialization rejects, and the
 * descriptors it builds keep only the name.
 */
public final class a {
    public final List<String> elementNames = new ArrayList<>();
    public final List<g_2> elementDescriptors = new ArrayList<>();
    public List<?> b = new ArrayList<>();

    /** Adds an element (element() with its default arguments). */
    public static void a(a builder, String name, g_2 descriptor) {
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }

    /** buildSerialDescriptor: a descriptor of that serial name, whose elements the builder adds. */
    public static g_2 buildSerialDescriptor(String serialName, k_2 kind, g_2[] typeParameters, Function1<? super a, ?> builderAction) {
        builderAction.invoke(new a());
        return () -> serialName;
    }
}
