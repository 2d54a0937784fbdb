package unnamed

import org.json.JSONArray

/** Builds a style expression such as the puck's scale: ["interpolate", ["linear"], ["zoom"], stop, value, ...]. */
object InterpolationBuilder {
    fun interpolate(block: AnimationDsl.InterpolateScope.() -> Unit) =
        Expression(listOf("interpolate") + AnimationDsl.InterpolateScope().apply(block).parts)

    class Expression(private val parts: List<Any>) {
        fun toJson(): String = JSONArray(parts.map { if (it is List<*>) JSONArray(it) else it }).toString()
    }
}
