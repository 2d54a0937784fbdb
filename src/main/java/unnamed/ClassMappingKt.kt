/*
 * Converts between the KClassRef wrapper and Java Class objects. Both getters cast to ClassKClass,
 * so any other KClassRef implementation throws ClassCastException.
 */
package unnamed

fun <T : Any> KClassRef.getJavaClass(): Class<T> = (this as ClassKClass<*>).jClass as Class<T>;

// Primitive classes are mapped to their boxed counterparts
fun <T : Any> KClassRef.getJavaObjectType(): Class<T> {
    val jClass = (this as ClassKClass<*>).jClass as Class<T>
    if (!jClass.isPrimitive) {
        return jClass
    }
    // Maps by primitive name, so int becomes java.lang.Integer; unknown names return the class
    // unchanged.
    return when (jClass.name) {
        "boolean" -> java.lang.Boolean::class.java
        "char" -> java.lang.Character::class.java
        "byte" -> java.lang.Byte::class.java
        "short" -> java.lang.Short::class.java
        "int" -> java.lang.Integer::class.java
        "float" -> java.lang.Float::class.java
        "long" -> java.lang.Long::class.java
        "double" -> java.lang.Double::class.java
        "void" -> java.lang.Void::class.java
        else -> jClass
    } as Class<T>
}

fun <T : Any> Class<T>.getKotlinClass(): KClassRef = KClassFactory.create(this)
