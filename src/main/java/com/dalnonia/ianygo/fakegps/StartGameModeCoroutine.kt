package com.dalnonia.ianygo.fakegps

import unnamed.DebugLog
import unnamed.GameModeLauncher

/**
 * Logs, then starts the launcher. It is a suspend function, so callers need a coroutine.
 */
internal suspend fun startGameMode(target: GameModeLauncher) {
    DebugLog.log("startGameMode")
    target.start()
}
