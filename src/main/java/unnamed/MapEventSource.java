/*
 * Declares registration of listeners for map camera, idle, load, rendering, source and style
 * events. Each of the thirteen event kinds has an add method and a remove method that take the
 * same listener type. Source data loading is the one kind that uses a generic ResultCallback2
 * rather than a dedicated listener interface. Coalesced camera changes are handled by subscription
 * instead.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.CameraChangedCoalescedCallback;

import org.jetbrains.annotations.NotNull;

public interface MapEventSource {
    @ListenerApi
    void addOnCameraChangeListener(@NotNull CameraChangeListener listener);

    @ListenerApi
    void addOnMapIdleListener(@NotNull MapIdleListener listener);

    @ListenerApi
    void addOnMapLoadErrorListener(@NotNull MapLoadErrorListener listener);

    @ListenerApi
    void addOnMapLoadedListener(@NotNull MapLoadedListener listener);

    @ListenerApi
    void addOnRenderFrameFinishedListener(@NotNull RenderFrameFinishedListener listener);

    @ListenerApi
    void addOnRenderFrameStartedListener(@NotNull RenderFrameStartedListener listener);

    @ListenerApi
    void addOnSourceAddedListener(@NotNull SourceAddedListener listener);

    /**
     * Unlike the other add methods, this one takes a ResultCallback2 rather than a named listener
     * type.
     */
    @ListenerApi
    void addOnSourceDataLoadedListener(@NotNull ResultCallback2 resultCallback2);

    @ListenerApi
    void addOnSourceRemovedListener(@NotNull SourceRemovedListener listener);

    @ListenerApi
    void addOnStyleDataLoadedListener(@NotNull StyleDataLoadedListener listener);

    @ListenerApi
    void addOnStyleImageMissingListener(@NotNull StyleImageMissingListener listener);

    @ListenerApi
    void addOnStyleImageUnusedListener(@NotNull StyleImageUnusedListener listener);

    @ListenerApi
    void addOnStyleLoadedListener(@NotNull StyleLoadedListener listener);

    @ListenerApi
    void removeOnCameraChangeListener(@NotNull CameraChangeListener listener);

    @ListenerApi
    void removeOnMapIdleListener(@NotNull MapIdleListener listener);

    @ListenerApi
    void removeOnMapLoadErrorListener(@NotNull MapLoadErrorListener listener);

    @ListenerApi
    void removeOnMapLoadedListener(@NotNull MapLoadedListener listener);

    @ListenerApi
    void removeOnRenderFrameFinishedListener(@NotNull RenderFrameFinishedListener listener);

    @ListenerApi
    void removeOnRenderFrameStartedListener(@NotNull RenderFrameStartedListener listener);

    @ListenerApi
    void removeOnSourceAddedListener(@NotNull SourceAddedListener listener);

    /**
     * Pairs with the source data loaded add method above and takes the same ResultCallback2 type.
     */
    @ListenerApi
    void removeOnSourceDataLoadedListener(@NotNull ResultCallback2 resultCallback2);

    @ListenerApi
    void removeOnSourceRemovedListener(@NotNull SourceRemovedListener listener);

    @ListenerApi
    void removeOnStyleDataLoadedListener(@NotNull StyleDataLoadedListener listener);

    @ListenerApi
    void removeOnStyleImageMissingListener(@NotNull StyleImageMissingListener listener);

    @ListenerApi
    void removeOnStyleImageUnusedListener(@NotNull StyleImageUnusedListener listener);

    @ListenerApi
    void removeOnStyleLoadedListener(@NotNull StyleLoadedListener listener);

    /**
     * No remove method exists for this subscription; the returned Cancelable is the only handle
     * the caller gets back.
     */
    Cancelable subscribeCameraChangedCoalesced(CameraChangedCoalescedCallback callback);
}
