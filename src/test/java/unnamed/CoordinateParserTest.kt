/*
 * Checks that CoordinateParser reads two numbers as latitude then longitude, returning a Point
 * built longitude first, and returns null for anything else.
 */
package unnamed

import com.mapbox.geojson.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CoordinateParserTest {

    @Test
    fun takesLatitudeFirstWithSpacesOrDegrees() {
        assertEquals(Point.fromLngLat(114.17, 22.3), CoordinateParser.parseCoordinate("22.3 114.17"))
        assertEquals(Point.fromLngLat(-58.38, -34.6), CoordinateParser.parseCoordinate(" -34.6°, -58.38° "))
    }

    @Test
    fun refusesTextAndOutOfRangeValues() {
        assertNull(CoordinateParser.parseCoordinate("Tokyo"))
        assertNull(CoordinateParser.parseCoordinate("35.6"))
        assertNull(CoordinateParser.parseCoordinate("114.17, 22.3, 1"))
        // Rejected because 114.17 is outside the latitude range of ±90, although the reversed
        // order would be valid.
        assertNull(CoordinateParser.parseCoordinate("114.17, 22.3"))
        assertNull(CoordinateParser.parseCoordinate("45.0, 181.0"))
    }
}
