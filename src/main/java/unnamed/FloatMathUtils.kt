/*
 * Variadic float max and min that fold Math.max or Math.min over the arguments, starting from a; a
 * single argument returns itself.
 */
package unnamed

open class FloatMathUtils {
  companion object {
    @JvmStatic
    fun max(a: Float, vararg other: Float): Float {
      var result = a
      other.forEach {
        result = Math.max(result, it)
      }
      return result
    }

    @JvmStatic
    fun min(a: Float, vararg other: Float): Float {
      var result = a
      other.forEach {
        result = Math.min(result, it)
      }
      return result
    }
  }
}
