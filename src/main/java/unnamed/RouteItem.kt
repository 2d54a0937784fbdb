/*
 * Route or place list entry whose json is parsed lazily according to type. Types 2 and 3 give
 * routePoints from MyRouteLine multi-points, and type 1 gives a single point.
 */
package unnamed

import com.mapbox.geojson.Point
import com.dalnonia.ianygo.fakegps.bean.MyRouteLine

open class RouteItem(
    var title: String? = null,
    var subtitle: String? = null,
    var timestamp: Long = 0,
    var distance: Double = 0.0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var endLatitude: Double = 0.0,
    var endLongitude: Double = 0.0,
    var type: Int = 0,
    var json: String? = null,
) {

    constructor() : this("")

    /**
     * Reading this runs parseJson while the field is null, so for other types, or when parsing
     * yields null, every read parses again.
     */
    var routePoints: List<Point>? = null

    get() {
        if (field == null){
            parseJson()
        }

        return field
    }
    private set

    var point: Point? = null

    var selected = false

    fun parseJson() {
        if (type == 2 || type == 3) {
            val route = JsonUtil.fromJson(json, MyRouteLine::class.java)
            routePoints = route?.multiPoints
        } else if(type == 1) {
            // point is only filled here, when routePoints is read or parseJson is called, so
            // reading point first returns null.
            point = JsonUtil.fromJson(json, Point::class.java)
        }
    }
}
