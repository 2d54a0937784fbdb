/*
 * Provides a producer-coroutine builder and a matching awaitClose. produce creates the channel,
 * wraps it in a ProducerCoroutine and starts block. Inside block, awaitClose keeps the producer
 * suspended until the channel closes, then runs the cleanup.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the channel is closed, then runs block in every case.
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // The current Job must be this producer itself. Calling from any other coroutine throws before
    // anything is registered.
    if (coroutineContext[Job] !== this) throw IllegalStateException(
        "awaitClose() can only be invoked from the producer context"
    )
    try {
        suspendCancellableCoroutine<Unit> { invokeOnClose { _ -> it.resume(Unit) } }
    } catch (throwable: Throwable) {
        // Cancellation arrives here as an exception. Cleanup still runs, and then the exception is
        // rethrown so cancellation continues to propagate.
        block()
        throw throwable
    }
    block()
}

fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // With the default capacity of 0, this is a rendezvous channel, so each send waits for a
    // receiver.
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)

    // The completion handler is attached before start, so it still fires if the coroutine finishes
    // immediately.
    onCompletion?.let { coroutine.invokeOnCompletion(onCompletion) }

    coroutine.start(start, coroutine, block)
    // The coroutine itself is returned as the receive side of the channel.
    return coroutine
}
