package unnamed

/** The modes the picker offers: the mode state's own [ModeManager.Mode]. */
typealias DeviceMode = ModeManager.Mode
