package unnamed

import com.mapbox.geojson.MultiPolygon
import java.util.concurrent.ConcurrentHashMap

/** Outlines of the limited regions, loaded at start (WelcomeActivity); an unset region limits nothing. */
object RegionBoundaries {
    private val regions = ConcurrentHashMap<String, MultiPolygon>()

    fun setHongKong(outline: MultiPolygon) { regions["hk"] = outline }
    fun setMacau(outline: MultiPolygon) { regions["mo"] = outline }
    fun setTaiwan(outline: MultiPolygon) { regions["tw"] = outline }
    fun setMainland(outline: MultiPolygon) { regions["mainland"] = outline }

    fun all(): Collection<MultiPolygon> = regions.values
}
