/*
 * Kotlin builder helper that runs the lambda on a new AttributionSettings.Builder, then builds.
 */
package unnamed

import com.mapbox.maps.plugin.attribution.generated.AttributionSettings

inline fun buildAttributionSettings(initializer: AttributionSettings.Builder.() -> Unit): AttributionSettings {
    return AttributionSettings.Builder().apply(initializer).build()
}
