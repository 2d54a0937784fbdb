package unnamed

/** Receives submitted search text. */
interface QueryHandler {
    fun submit(text: String)
}
