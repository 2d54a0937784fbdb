/*
 * Logs the call, then starts the given game mode launcher.
 */
package com.dalnonia.ianygo.fakegps

import unnamed.AppLogger
import unnamed.GameModeLauncher

internal suspend fun startGameMode(target: GameModeLauncher) {
    AppLogger.log("startGameMode")
    target.start()
}
