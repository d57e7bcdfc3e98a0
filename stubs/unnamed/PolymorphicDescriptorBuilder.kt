// Stands for the merged lambda BuilderAction kind 24: the element builder of kotlinx.serialization's
// PolymorphicSerializer descriptor ("type" and "value" elements), used by TaskDispatcher case 28.
package unnamed

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class PolymorphicDescriptorBuilder(private val serializer: PolymorphicSerializer<*>) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL))
    }
}
