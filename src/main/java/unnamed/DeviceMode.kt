package unnamed

/** The modes the picker offers. [instance] is the mode state, [ModeManager]. */
enum class DeviceMode {
    NONE, BLUETOOTH, POKEMON, NORMAL;

    companion object {
        @JvmField
        val instance = ModeManager
    }
}
