/*
 * Runs a transform on each value of an upstream flow, with only one transform running at a time.
 * When a new value arrives, the transform still running for the previous value is cancelled, and
 * the new one starts only after that cancellation completes. ChannelFlowOperator supplies the
 * channel buffering, and create rebuilds the operator with a new context, capacity or overflow
 * policy while keeping the same transform and upstream.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.ChildCancelledException

internal class ChannelFlowTransform<T, R>(
    private val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ) = ChannelFlowTransform(transform, flow, context, capacity, onBufferOverflow)

    /**
     * Every transform is launched as a child of this scope, so the call returns only after the
     * upstream completes and the last transform finishes.
     */
    override suspend fun flowCollect(collector: FlowCollector<R>) = coroutineScope {
        var previousJob: Job? = null
        flow.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Cancel and wait for the transform of the previous value before starting the new one
                previousJob?.let {
                    it.cancel(ChildCancelledException())
                    it.join()
                }
                // UNDISPATCHED runs the transform on the caller's thread up to its first
                // suspension, so it starts before emit returns; its job is kept so the next value
                // can cancel it.
                previousJob = launch(start = CoroutineStart.UNDISPATCHED) {
                    collector.transform(value)
                }
            }
        })
    }
}
