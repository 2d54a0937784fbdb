package unnamed

/**
 * The one mode state: a bitmask of the [Mode]s switched on, kept for the process's lifetime.
 * MainActivity calls the functions; [DeviceMode.instance] is this object, read as properties by
 * BenefitManager and EventTracker.
 */
object ModeManager {

    enum class Mode(val value: Int) {
        NONE(0), NORMAL(1), POKEMON(2), BLUETOOTH(4);

        companion object {
            @JvmField
            val instance = ModeManager
        }
    }

    @Volatile
    var mode = Mode.NONE.value
        private set

    fun isModeUnset() = mode == Mode.NONE.value

    fun isBluetoothMode() = mode and Mode.BLUETOOTH.value != 0

    fun isNormalMode() = mode and Mode.NORMAL.value != 0

    fun isPokemonMode() = mode and Mode.POKEMON.value != 0

    @get:JvmName("bluetoothMode")
    val isBluetoothMode get() = isBluetoothMode()

    val isDefaultMode get() = isNormalMode()

    val isGameMode get() = isPokemonMode()

    /** Switches one mode on or off; the others keep their state. */
    fun setMode(m: Mode, enabled: Boolean) {
        mode = if (enabled) mode or m.value else mode and m.value.inv()
    }
}
