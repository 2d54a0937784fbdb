package unnamed

import android.content.Context

/**
 * The main screen's entry to the favourites kept by [RouteRepository].
 */
object CollectRepository {
    /**
     * Nothing to keep: RouteRepository reads the signed-in user's token for each request.
     */
    fun setToken(token: String?) = Unit

    fun setOnTokenInvalidListener(listener: () -> Unit) {
        RouteRepository.onAuthExpired = listener
    }

    fun deleteByTimes(context: Context, times: List<Long>) = RouteRepository.removeRoutesByTime(context, times)

    fun saveRoute(context: Context, route: CollectEntity) = RouteRepository.submitRoute(context, route)
}
