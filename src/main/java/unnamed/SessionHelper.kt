/*
 * Holds one SessionRepository, fetched from SessionRepository.get() on first refresh unless one
 * was already set, and renews the session while it is valid.
 */
package unnamed

object SessionHelper {
        private var sharedSessionRepository: SessionRepository? = null
        /**
         * Any exception from get, the validity check or renewal is swallowed, leaving the stored
         * repository as it was.
         */
        @JvmStatic
        fun refreshSession() {
            try {
                if (sharedSessionRepository == null) {
                    sharedSessionRepository =
                        SessionRepository.get()
                }
                if (getSharedSessionRepository().isSessionValid()) {
                    getSharedSessionRepository().renewSession()
                }
            } catch (ignore: Exception) {
            }
        }

    /**
     * Get A SharedSessionRepository Instance
     * @return SessionRepository
     */
    fun getSharedSessionRepository(): SessionRepository {
        // Throws until refreshSession or setSharedSessionRepository has supplied a repository.
        return sharedSessionRepository ?: throw UninitializedPropertyAccessException("sharedSessionRepository")
    }


    /**
     * Set A SharedSessionRepository
     * @param sharedSessionRepository SessionRepository
     */
    fun setSharedSessionRepository(sharedSessionRepository: SessionRepository) {
        SessionHelper.sharedSessionRepository = sharedSessionRepository
    }
}
