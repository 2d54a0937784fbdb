/*
 * Keeps locally stored route records in step with a remote route service. Each public entry point
 * starts its own coroutine on the IO dispatcher. It writes through the DAO first, then calls the
 * server with auth headers rebuilt from the signed-in user. During an upload a record's status
 * field is set to 1 before the request, then to 2 on success or 0 on failure. A full sync pushes
 * pending local changes first, then pages through the server's list and replaces the local table
 * only when every page arrived.
 */
package unnamed

import android.content.Context
import com.mapbox.geojson.Point
import com.dalnonia.ianygo.fakegps.network.AccountClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

object RouteRepository {
    /**
     * Resolved on every access rather than cached, so any use before the database helper's
     * repository is set throws.
     */
    private val collectDao: BaseDao get() = LocationDatabaseHelper.roomRepo!!.baseDao()

    var onUpdate: ((List<CollectEntity>) -> Unit)? = null

    /**
     * Invoked from an IO thread when no user info is available or any request answers 401.
     */
    var onAuthExpired: (() -> Unit)? = null

    /**
     * Invoked from an IO thread once local rows have changed: after both sync steps in syncRoutes,
     * but before the network step in updateRoute and removeRoutesByTime.
     */
    var onSyncStart: (() -> Unit)? = null

    /**
     * Takes longitude first but passes latitude first to the DAO, so callers must keep this
     * argument order.
     */
    fun findByCoordinate(lng: Double, lat: Double): CollectEntity? =
        collectDao.findByCoordinate(lat, lng)

    /**
     * A route counts as new only when no stored row shares its collect timestamp.
     */
    private fun isNewRoute(route: CollectEntity): Boolean =
        collectDao.countByTimestamp(route.collectTimestamp) == 0

    fun syncRoutes(context: Context) {
        // A fresh scope per call, so nothing cancels the work and concurrent calls can overlap;
        // any exception is caught and printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Pending edits and deletions go up before the pull, because the pull clears the
                // local table and would drop unsent changes.
                uploadPending(context)
                replaceRemoteRoutes(context)
                onSyncStart?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun replaceRemoteRoutes(context: Context) {
        val routes = fetchRoutePage(context)
        // An empty result, whether from failure, no signed-in user or an empty server list, leaves
        // the local table untouched.
        if (routes.isNotEmpty()) {
            collectDao.clear()
            collectDao.insertAll(routes)
        }
    }

    private suspend fun uploadPending(context: Context) {
        // A null list is skipped. Rows with no server id and type -1 are left as they are.
        collectDao.getAllRoutes()?.forEach { route ->
            if (!route.id.isNullOrEmpty()) {
                // Routes of type -1 are removed on the server.
                if (route.type == -1) {
                    // One delete request is sent per route.
                    deleteRoutes(context, listOf(route.id!!))
                } else {
                    uploadRouteName(context, route)
                }
            } else if (route.type != -1) {
                uploadRoute(context, route)
            }
        }
    }

    /**
     * The local insert stays even if the upload that follows fails.
     */
    fun submitRoute(context: Context, collectInfo: CollectEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                collectDao.insert(collectInfo)
                uploadRoute(context, collectInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateRoute(context: Context, collectInfo: CollectEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The edit is saved with status 0 before any network work, so it persists if the
                // upload fails.
                updateStatus(collectInfo, 0)
                onSyncStart?.invoke()
                // Routes already known to the server only get their name updated.
                if (!collectInfo.id.isNullOrEmpty()) {
                    uploadRouteName(context, collectInfo)
                } else {
                    uploadRoute(context, collectInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Local only: no server call, and it runs on the caller's thread.
     */
    fun deleteLocalRoute(id: String?) {
        collectDao.deleteById(id)
    }

    // Returns the response code, -3 if the route is not new, -2 without a signed-in user, -1 on failure.
    private suspend fun uploadRoute(context: Context, route: CollectEntity): Int {
        // Checked before any status change, so a non-new route keeps its stored status.
        if (!isNewRoute(route)) {
            return -3
        }

        return try {
            // Status 1 is saved before the request. Success sets 2 and a failure or exception sets
            // 0, but the no-user path returns with 1 still stored.
            updateStatus(route, 1)
            // Coordinates go as GeoJSON Point strings built longitude first; a null name or data
            // is sent as an empty string.
            val payload = mapOf(
                "type" to route.type,
                "name" to (route.name ?: ""),
                "data" to (route.data ?: ""),
                "collect_timestamp" to route.collectTimestamp,
                "start_coordinate" to Point.fromLngLat(route.startLongitude, route.startLatitude).toJson(),
                "end_coordinate" to Point.fromLngLat(route.endLongitude, route.endLatitude).toJson(),
                "distance" to route.distance,
            )
            val userInfo = AccountClient.getUserInfo(context)
            if (userInfo == null) {
                onAuthExpired?.invoke()
                -2
            } else {
                // The header singleton is shared state, cleared and refilled before every request.
                // Grant type 0 sends the Google token and any other type sends the plain token.
                HeaderParams.getInstance().clear()
                HeaderParams.getInstance().put("Grant-Type", userInfo.getType())
                HeaderParams.getInstance().put(
                    "token",
                    if (userInfo.getType() == 0) userInfo.getGoogleToken() else userInfo.getToken(),
                )
                // The service is re-initialised with the base URL on each call; a null app info
                // throws, which the catch turns into -1.
                NetworkClient.getInstance().initService(AppInfoProvider.info!!.url(), false)
                val response = NetworkClient.getInstance().patchJson("v2/route", payload)
                // A null response maps to -1, which handleResponseCode treats as failure.
                val status = response?.code ?: -1
                if (handleResponseCode(status)) {
                    // The server id is set on the entity and then saved by updateStatus. A missing
                    // "id" field throws before assignment, ending in status 0 and -1.
                    route.id = response?.json?.getString("id")
                    updateStatus(route, 2)
                } else {
                    updateStatus(route, 0)
                }
                status
            }
        } catch (e: Exception) {
            e.printStackTrace()
            updateStatus(route, 0)
            -1
        }
    }

    /**
     * Same return codes as uploadRoute without -3. A null id or name throws at the payload, after
     * status 1 was saved, so the catch resets it to 0 and returns -1.
     */
    private suspend fun uploadRouteName(context: Context, route: CollectEntity): Int {
        return try {
            updateStatus(route, 1)
            val payload = mapOf(
                "id" to route.id!!,
                "name" to route.name!!,
            )
            val userInfo = AccountClient.getUserInfo(context)
            if (userInfo == null) {
                onAuthExpired?.invoke()
                -2
            } else {
                HeaderParams.getInstance().clear()
                HeaderParams.getInstance().put("Grant-Type", userInfo.getType())
                HeaderParams.getInstance().put(
                    "token",
                    if (userInfo.getType() == 0) userInfo.getGoogleToken() else userInfo.getToken(),
                )
                NetworkClient.getInstance().initService(AppInfoProvider.info!!.url(), false)
                val response = NetworkClient.getInstance().putJson("v2/route/name", payload)
                val status = response?.code ?: -1
                if (handleResponseCode(status)) {
                    updateStatus(route, 2)
                } else {
                    updateStatus(route, 0)
                }
                status
            }
        } catch (e: Exception) {
            e.printStackTrace()
            updateStatus(route, 0)
            -1
        }
    }

    /**
     * An unknown timestamp yields a null route and falls into the local-delete branch.
     */
    fun removeRoutesByTime(context: Context, timeList: List<Long>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val serverIds = mutableListOf<String>()
                // Routes not yet on the server are only removed locally. Uploaded routes are marked
                // and their server ids are sent to the server to delete.
                timeList.forEach { timestamp ->
                    val route = collectDao.findByTimestamp(timestamp)
                    val id = route?.id
                    if (id.isNullOrEmpty()) {
                        collectDao.deleteByTimestamp(timestamp)
                    } else {
                        // The row is kept rather than removed; deleteRoutes deletes it by id only
                        // after the server confirms.
                        collectDao.markDeleted(timestamp)
                        serverIds.add(id)
                    }
                }
                onSyncStart?.invoke()
                // Runs even when no ids were collected, sending an empty ids array.
                deleteRoutes(context, serverIds)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the response code, -2 without a signed-in user, -1 on exception. Local rows are
     * deleted only on 200; otherwise they remain.
     */
    private suspend fun deleteRoutes(context: Context, ids: List<String>): Int {
        return try {
            val idArray = JSONArray().apply {
                ids.forEach { put(it) }
            }
            // The ids travel as a JSON array under a single key.
            val payload = mutableMapOf<String, Any>("ids" to idArray)
            val userInfo = AccountClient.getUserInfo(context)
            if (userInfo == null) {
                onAuthExpired?.invoke()
                -2
            } else {
                HeaderParams.getInstance().clear()
                HeaderParams.getInstance().put("Grant-Type", userInfo.getType())
                HeaderParams.getInstance().put(
                    "token",
                    if (userInfo.getType() == 0) userInfo.getGoogleToken() else userInfo.getToken(),
                )
                NetworkClient.getInstance().initService(AppInfoProvider.info!!.url(), false)
                val response = NetworkClient.getInstance().postJson("v2/routes", payload)
                val status = response?.code ?: -1
                if (handleResponseCode(status)) {
                    ids.forEach(collectDao::deleteById)
                }
                status
            }
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Recursive: each call loads one page, with 1-based page numbers sent as strings, then asks
     * for the next page while the running offset is below total.
     */
    private suspend fun fetchRoutePage(
        context: Context,
        itemsFetched: Int = 0,
        pageIndex: Int = 1,
    ): List<CollectEntity> {
        // Any exception, including a missing JSON field, ends this page with nothing returned, and
        // so does a later page that comes back short of `total`: a failed fetch replaces nothing.
        val result = mutableListOf<CollectEntity>()
        try {
            val params = mutableMapOf<String, Any>("page" to pageIndex.toString())
            val userInfo = AccountClient.getUserInfo(context)
            // Without a user the list stays empty, so the caller replaces nothing.
            if (userInfo == null) {
                onAuthExpired?.invoke()
            } else {
                HeaderParams.getInstance().clear()
                HeaderParams.getInstance().put("Grant-Type", userInfo.getType())
                HeaderParams.getInstance().put(
                    "token",
                    if (userInfo.getType() == 0) userInfo.getGoogleToken() else userInfo.getToken(),
                )
                NetworkClient.getInstance().initService(AppInfoProvider.info!!.url(), false)
                val response = NetworkClient.getInstance().getWithParams("v2/routes", params)
                val status = response?.code ?: -1
                if (handleResponseCode(status)) {
                    val json = response?.json
                    if (json != null) {
                        val listArray = json.getJSONArray("list")
                        val total = json.getInt("total")

                        for (index in 0 until listArray.length()) {
                            val item = listArray.getJSONObject(index)
                            val timestamp = item.getLong("collect_timestamp")
                            val id = item.getString("id")
                            val name = item.getString("name")
                            val userId = item.getString("user_id")
                            val email = item.getString("email")
                            val distance = item.getDouble("distance")
                            val startCoordinate = item.getString("start_coordinate")
                            val endCoordinate = item.getString("end_coordinate")
                            val type = item.getInt("type")
                            val data = item.getString("data")
                            // Coordinates arrive as GeoJSON strings. Latitude and longitude are
                            // formatted and stored in start-lat, start-lng, end-lat, end-lng
                            // order, and fetched rows get status 2.
                            val startPoint = Point.fromJson(startCoordinate)
                            val endPoint = Point.fromJson(endCoordinate)

                            result.add(
                                CollectEntity(
                                    id,
                                    name,
                                    timestamp,
                                    distance,
                                    GeoPointFormatter.format(startPoint.latitude()),
                                    GeoPointFormatter.format(startPoint.longitude()),
                                    GeoPointFormatter.format(endPoint.latitude()),
                                    GeoPointFormatter.format(endPoint.longitude()),
                                    type,
                                    data,
                                    2,
                                    userId,
                                    email,
                                ),
                            )
                        }

                        // Keep loading pages until all `total` items have been fetched.
                        val nextOffset = itemsFetched + listArray.length()
                        if (nextOffset < total) {
                            val rest = fetchRoutePage(context, nextOffset, pageIndex + 1)
                            // With total 25 and pages of 10, 10 and 5: page 3 returns 5, page 2
                            // sees 20+5=25 and keeps them, and page 1 sees 10+15=25, giving 25
                            // rows. Any shortfall empties the whole chain.
                            if (nextOffset + rest.size < total) result.clear() else result.addAll(rest)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result.clear()
        }
        return result
    }

    /**
     * Saves the whole entity, so other changes made to it, such as a new server id, are written
     * too.
     */
    private fun updateStatus(route: CollectEntity, status: Int) {
        route.status = status
        collectDao.update(route)
    }

    /**
     * Only 200 counts as success, so other 2xx codes fail. A 401 also fires onAuthExpired, while
     * other codes, including -1, fail with no callback.
     */
    private fun handleResponseCode(statusCode: Int?): Boolean {
        if (statusCode == 200) {
            return true
        }
        if (statusCode == 401) {
            onAuthExpired?.invoke()
        }
        return false
    }
}
