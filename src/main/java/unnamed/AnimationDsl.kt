package unnamed

/** Scopes of [InterpolationBuilder.interpolate]: the interpolation kind and its zoom stops. */
object AnimationDsl {
    class InterpolateScope {
        internal val parts = mutableListOf<Any>()

        fun reset() = parts.clear()

        fun ease() {
            parts.add(listOf("linear"))
            parts.add(listOf("zoom"))
        }

        fun stop(block: StopScope.() -> Unit) {
            parts.addAll(StopScope().apply(block).values)
        }
    }

    class StopScope {
        internal val values = mutableListOf<Double>()

        fun setScale(scale: Double) {
            values.add(scale)
        }
    }
}
