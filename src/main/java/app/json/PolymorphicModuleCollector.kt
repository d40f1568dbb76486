/*
 * Checks, while the collector is being constructed, that a serializers module fits polymorphic
 * JSON under the given configuration. Unless the module equals vf.c_2.a, it walks the module's
 * maps. Values of a are passed to yt0.t. Every subclass serializer in b is checked for its
 * descriptor kind and, when array polymorphism is off, for element names equal to the class
 * discriminator. Values of c and e are cast to one-argument functions. A failed kind or name check
 * throws IllegalArgumentException from the constructor, so no collector is created for such a
 * module.
 */
package app.json

import com.google.android.gms.internal.ads.yt0
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Subclass of [ModuleCollector] that verifies that all polymorphic serializers will not conflict
 * by class discriminator.
 */
public class PolymorphicModuleCollector(configuration: JsonConfiguration, module: vf.b_2) :
    ModuleCollector(configuration, module) {

    init {
        if (module != vf.c_2.a) {
            val discriminator = configuration.classDiscriminator
            val moduleImpl = module as vf.a
            for (entry in moduleImpl.a.entries) {
                yt0.t(entry.value)
            }
            for (entry in moduleImpl.b.entries) {
                // Each value of b is treated as a map from subclass KClass to its serializer. The
                // casts assume that shape and throw ClassCastException otherwise.
                for (subEntry in (entry.value as Map<*, *>).entries) {
                    val actualClass = subEntry.key as KClass<*>
                    val actualSerializer = subEntry.value as KSerializer<*>
                    val descriptor = actualSerializer.descriptor
                    val actualKind = descriptor.kind
                    // Kinds that are not concrete can't be registered as subclasses
                    if (actualKind is qf.d_2 || actualKind == qf.k_2.a) {
                        throw IllegalArgumentException(
                            "Serializer for ${actualClass.simpleName} can't be registered as a subclass for polymorphic " +
                                    "serialization because its kind $actualKind is not concrete. To work with multiple hierarchies, " +
                                    "register it as a base class."
                        )
                    }

                    // Both checks below apply only when useArrayPolymorphism is false. When it is
                    // true, the listed kinds and discriminator-named properties are accepted.
                    val useArrayPolymorphism = configuration.useArrayPolymorphism
                    if (!useArrayPolymorphism && (actualKind == qf.n_2.b || actualKind == qf.n_2.c ||
                        actualKind is qf.f_2 || actualKind is qf.l_2)
                    ) {
                        throw IllegalArgumentException("Serializer for ${actualClass.simpleName} of kind $actualKind cannot be serialized polymorphically with " +
                                "class discriminator.")
                    }
                    // With a class discriminator, no property may share its name
                    if (!useArrayPolymorphism) {
                        // Example: with discriminator "type", a subclass whose descriptor has an
                        // element named "type" at any index throws. With array polymorphism on,
                        // the same class passes.
                        for (index in 0 until descriptor.elementsCount) {
                            val name = descriptor.getElementName(index)
                            if (name == discriminator) {
                                throw IllegalArgumentException("Polymorphic serializer for $actualClass has property '$name' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, " +
                                        "rename property with @SerialName annotation or fall back to array polymorphism")
                            }
                        }
                    }
                }
            }
            // Default providers must be functions of one argument
            for (entry in moduleImpl.c.entries) {
                // The generic function type is erased, so at runtime this cast only checks that
                // the value is a one-argument function. It throws ClassCastException otherwise.
                entry.value as (Any?) -> Any?
            }
            for (entry in moduleImpl.e.entries) {
                entry.value as (Any?) -> Any?
            }
        }
    }
}
