package unnamed

class AnimationOptions(val bearingListener: ((Double) -> Double)?) {
    class Builder {
        private var bearingListener: ((Double) -> Double)? = null

        fun setBearingListener(listener: (Double) -> Double) = apply { bearingListener = listener }

        fun build() = AnimationOptions(bearingListener)
    }
}
