/*
 * Coroutine context element carrying a mutable enabled flag, false by default.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FlagContext : AbstractCoroutineContextElement(Key) {

    var enabled = false

    companion object Key : CoroutineContext.Key<FlagContext>
}
