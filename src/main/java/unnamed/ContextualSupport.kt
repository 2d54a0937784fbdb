/*
 * Abstract lookup returning a contextual serializer for a class reference.
 */
package unnamed

/**
 * 用於取得 Contextual Serializer 的抽象類別。
 */
abstract class ContextualSupport {
    abstract fun getContextualSerializer(clazz: KClassRef, typeArgumentsSerializers: List<ContextualSerializer> = listOf()): ContextualSerializer
}
