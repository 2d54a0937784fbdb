package unnamed

/** Where the floating joystick shows: over every app (needs overlay permission) or only in this app. */
enum class FloatMode { ALL_TIME, CURRENT_ACTIVITY }
