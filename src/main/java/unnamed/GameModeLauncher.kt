package unnamed

/** Starts game mode; run by startGameMode in a coroutine. */
interface GameModeLauncher {
    suspend fun start()
}
