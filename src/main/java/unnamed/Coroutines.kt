package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** true: the main thread; false: the IO pool. */
object DispatcherProvider {
    fun dispatcher(main: Boolean): CoroutineContext = if (main) Dispatchers.Main else Dispatchers.IO
}

object CoroutineContexts {
    fun create(main: Boolean) = DispatcherProvider.dispatcher(main)
}

object WorkDispatchers {
    fun background() = Dispatchers.IO
}
