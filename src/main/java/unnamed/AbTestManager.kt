package unnamed

/**
 * The paywall's A/B group: "a" hides the month row, "b" swaps two rows, any other value hides the
 * week row. No remote value feeds it, so every install is in the default group.
 */
object AbTestManager {
    val group: String? = null
}
