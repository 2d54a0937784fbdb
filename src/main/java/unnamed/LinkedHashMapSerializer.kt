/*
 * Serializes maps and decodes them into a LinkedHashMap, so decoded entries keep the order in
 * which they were read.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.MapLikeSerializer

internal class LinkedHashMapSerializer(
    kSerializer: KSerializer<Any?>,
    vSerializer: KSerializer<Any?>
) :
    MapLikeSerializer<Any?, Any?, kotlin.collections.Map<Any?, Any?>, kotlin.collections.LinkedHashMap<Any?, Any?>>(
        kSerializer,
        vSerializer
    ) {
    override val descriptor: SerialDescriptor = ru1(
        kSerializer.descriptor,
        vSerializer.descriptor
    )

    /**
     * Counts each entry as two elements, a key and a value, so a map of 3 entries gives 6.
     */
    override fun kotlin.collections.LinkedHashMap<Any?, Any?>.builderSize(): Int {
        return size * 2
    }

    override fun kotlin.collections.LinkedHashMap<Any?, Any?>.toResult(): kotlin.collections.Map<Any?, Any?> {
        return this
    }

    override fun kotlin.collections.Map<Any?, Any?>.toBuilder(): kotlin.collections.LinkedHashMap<Any?, Any?> {
        // A map that is already a LinkedHashMap is reused as the builder as it stands; any other
        // map is copied into a new one, keeping its iteration order.
        return this as? kotlin.collections.LinkedHashMap<Any?, Any?> ?: java.util.LinkedHashMap(
            this
        )
    }

    override fun kotlin.collections.Map<Any?, Any?>.collectionIterator(): kotlin.collections.Iterator<kotlin.collections.Map.Entry<Any?, Any?>> {
        return entries.iterator()
    }

    override fun kotlin.collections.Map<Any?, Any?>.collectionSize(): Int {
        return size
    }

    override fun kotlin.collections.LinkedHashMap<Any?, Any?>.checkCapacity(
        size: Int
    ) {
        // no op for LinkedHashMap
    }

    /**
     * Starts decoding from an empty map that keeps entries in insertion order.
     */
    override fun builder(): kotlin.collections.LinkedHashMap<Any?, Any?> {
        return kotlin.collections.LinkedHashMap()
    }
}
