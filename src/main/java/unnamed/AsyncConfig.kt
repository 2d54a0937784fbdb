package unnamed

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Holds the executors and the diff callback, created by [AsyncConfig.Builder].
 */
class AsyncConfig(
    /**
     * Executor for dispatching callbacks on the main thread, or null if none was set.
     */
    val mainExecutor: Executor?,

    /**
     * Thread pool executor used to calculate diffs.
     */
    val backgroundThreadExecutor: Executor,

    /**
     * [DiffUtil.ItemCallback] for calculating diffs on pairs of items.
     */
    val diffCallback: DiffUtil.ItemCallback<*>
) {

    /**
     * Builder class for [AsyncConfig].
     */
    class Builder(private val mDiffCallback: DiffUtil.ItemCallback<*>) {
        private var mainExecutor: Executor? = null
        private var backgroundExecutor: Executor? = null


        /**
         * Creates a [AsyncConfig] with the given parameters.
         *
         * If no background executor is set, a shared fixed pool of two threads is used.
         *
         * @return A new [AsyncConfig].
         */
        fun build(): AsyncConfig {
            // Configs built without their own background executor all share one pool of two
            // threads. The lock makes sure that pool is created only once across concurrent
            // builds.
            if (backgroundExecutor == null) {
                synchronized(lock) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                // Assigning the shared pool to this builder means any later build() from it reuses
                // the same executor.
                backgroundExecutor = defaultExecutor
            }
            return AsyncConfig(
                mainExecutor,
                backgroundExecutor!!,
                mDiffCallback
            )
        }

        companion object {
            /**
             * lock and defaultExecutor live in the companion object, so they are shared by every
             * Builder rather than held per instance.
             */
            private val lock = Any()
            private var defaultExecutor: Executor? = null
        }
    }
}
