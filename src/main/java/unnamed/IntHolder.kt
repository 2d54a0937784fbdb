package unnamed

/** A mutable Int shared between a dialog and its listener. */
class IntHolder {
    var value: Int = 0
}
