package unnamed

/**
 * A favourite point (type 1) or route (2, 3) of the `collect` table; type -1 marks a row whose
 * server copy is still to be deleted. [name] is the shown title, [id] the server id ("" until
 * uploaded) and [status] 0 not synced, 1 uploading, 2 synced.
 */
class CollectEntity(
    var id: String?,
    name: String?,
    timestamp: Long,
    distance: Double,
    latitude: Double,
    longitude: Double,
    endLatitude: Double,
    endLongitude: Double,
    type: Int,
    data: String?,
    var status: Int,
    var userId: String?,
    var email: String?,
) : RouteItem(name, null, timestamp, distance, latitude, longitude, endLatitude, endLongitude, type, data) {
    val name get() = title

    val collectTimestamp get() = timestamp

    val startLatitude get() = latitude

    val startLongitude get() = longitude

    val data get() = json
}
