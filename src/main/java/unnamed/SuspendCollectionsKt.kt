/*
 * Calls execute on each item in iteration order, awaiting each one before starting the next.
 */
package unnamed

public suspend fun Collection<SuspendableItem>.forEachSuspend(){
    for (item in this)
        item.execute()
}
