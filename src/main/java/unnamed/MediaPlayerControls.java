/*
 * Abstract contract for a media player: data sources, preparation, playback state, positions and
 * durations, audio and video output settings, repeat and shuffle modes. It also holds two counters
 * that are static and therefore shared by every subclass instance. The static getters only read
 * those counters; nothing in this class changes them.
 */
package unnamed;

import android.net.Uri;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MediaPlayerControls {
    /**
     * Static, so one count covers all players in the process rather than each instance.
     */
    public static final AtomicInteger instanceCount = new AtomicInteger(0);
    public static final AtomicInteger activeCount = new AtomicInteger(0);

    public abstract long getBufferedPosition();

    public abstract long getContentBufferedPosition();

    public abstract long getContentDuration();

    public abstract long getContentPosition();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getPlaybackState();

    public abstract int getRepeatMode();

    public abstract long getTotalBufferedDuration();

    public abstract boolean isPlaying();

    public abstract void prepare();

    public abstract void seekTo(long positionMs);

    public abstract void setAudioSessionId(int sessionId);

    public abstract void setAudioStreamType(int streamType);

    public abstract void setDataSources(Uri[] uris, String playerName);

    /**
     * Same as setDataSources, but also takes a ByteBuffer and an autoplay flag.
     */
    public abstract void setDataSourcesWithBuffer(Uri[] uris, String playerName, ByteBuffer buffer, boolean interruptTtsAutoplayOnStart);

    public abstract void setMuted(boolean muted);

    public abstract void setPlayWhenReady(boolean playing);

    public abstract void setRepeatMode(int repeatMode);

    public abstract void setShuffleMode(int shuffleModeEnabled);

    /**
     * Takes Object, so implementations must cast it to the parameter type they expect.
     */
    public abstract void setTrackSelectionParameters(Object trackSelectionParameters);

    public abstract void setVideoScalingMode(int mode);

    public abstract void setVideoSurface(Surface localSurface, boolean overlaid);

    public abstract void setVolume(float volume, boolean isDucking);

    public abstract void stop();

    public static int getInstanceCount() {
        return instanceCount.get();
    }

    public static int getActiveCount() {
        // get() reads the current atomic value.
        return activeCount.get();
    }
}
