/*
 * Converts Mapbox map, style, source and render event objects into the app's own event classes,
 * one extension function per event type. Each Mapbox timestamp or time-interval bound is read
 * through `.time`, and single-timestamp events copy that same value into both timestamp and
 * jvmTimestamp. Mapbox enums are mapped to the app's enums by constant name, so valueOf throws
 * IllegalArgumentException if the app's enum lacks a matching name.
 */
package unnamed

import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CanonicalTileID
import com.mapbox.maps.MapIdle
import com.mapbox.maps.MapLoaded
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.RenderFrameStarted
import com.mapbox.maps.SourceAdded
import com.mapbox.maps.SourceDataLoaded
import com.mapbox.maps.SourceRemoved
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.StyleImageMissing
import com.mapbox.maps.StyleImageRemoveUnused
import com.mapbox.maps.StyleLoaded

fun MapLoadingError.toMapLoadingErrorEvent() = MapLoadingErrorEvent(
    type = MapLoadingErrorType.valueOf(type.name),
    sourceId = sourceId,
    tileId = tileId?.toTileId(),
    message = message,
    timestamp = timestamp.time,
    jvmTimestamp = timestamp.time
)

fun StyleLoaded.toStyleLoadedEvent() = StyleLoadedEvent(
    timeInterval.begin.time,
    timeInterval.end.time
)

fun StyleDataLoaded.toStyleDataLoadedEvent() = StyleDataLoadedEvent(
    type = StyleDataType.valueOf(type.name),
    begin = timeInterval.begin.time,
    end = timeInterval.end.time
)

fun CanonicalTileID.toTileId() = TileId(z = z, x = x, y = y)

fun StyleImageRemoveUnused.toStyleImageRemoveUnusedEvent() = StyleImageUnusedEventData(
    timestamp = timestamp.time,
    jvmTimestamp = timestamp.time,
    imageId = imageId
)

fun StyleImageMissing.toStyleImageMissingEvent() = StyleImageMissingEvent(
    timestamp = timestamp.time,
    jvmTimestamp = timestamp.time,
    imageId = imageId
)

fun SourceDataLoaded.toSourceDataLoadedEvent() = ResultData(
    begin = timeInterval.begin.time,
    end = timeInterval.end.time,
    sourceId = sourceId,
    type = SourceDataType.valueOf(type.name),
    loaded = loaded,
    tileId = tileId?.toTileId()
)

fun SourceRemoved.toSourceRemovedEvent() = SourceRemovedEvent(
    timestamp = timestamp.time,
    jvmTimestamp = timestamp.time,
    sourceId = sourceId
)

fun SourceAdded.toSourceAddedEvent() = SourceAddedEventData(
    timestamp = timestamp.time,
    jvmTimestamp = timestamp.time,
    sourceId = sourceId
)

fun RenderFrameStarted.toRenderFrameStartedEvent() = RenderFrameStartedEvent(
    timestamp.time,
    timestamp.time
)

fun RenderFrameFinished.toRenderFrameFinishedEvent() = RenderFrameFinishedEvent(
    begin = timeInterval.begin.time,
    end = timeInterval.end.time,
    renderMode = RenderMode.valueOf(renderMode.name),
    needsRepaint = needsRepaint,
    placementChanged = placementChanged
)

fun MapLoaded.toMapLoadedEvent() = MapLoadedEvent(
    begin = timeInterval.begin.time,
    end = timeInterval.end.time
)

fun MapIdle.toMapIdleEvent() = MapIdleEvent(
    timestamp = timestamp.time,
    jvmTimestamp = timestamp.time
)

fun CameraChanged.toCameraChangedEvent() = CameraChangedEvent(
    timestamp = timestamp.time,
    jvmTimestamp = timestamp.time
)
