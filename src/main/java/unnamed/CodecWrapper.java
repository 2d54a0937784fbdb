/*
 * Declares an index-based codec abstraction: callers fill and queue input buffers, either plain or
 * with MediaCodec.CryptoInfo, dequeue output indices into a MediaCodec.BufferInfo, then read and
 * release those output buffers, with start, stop and isRunning framing the cycle.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecWrapper {

    ByteBuffer getInputBuffer(int index);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void setOutputSurface(Surface surface);

    void releaseOutputBuffer(int index);

    void setEndOfStream(int index, boolean value);

    void queueSecureInputBuffer(int index, int offset, MediaCodec.CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    /**
     * The returned index is what getOutputBuffer and releaseOutputBuffer take.
     */
    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    void seek(int index, long time);

    void setParameters(Bundle bundle);

    int getTrackCount();

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int index);

    void start();

    void stop();

    boolean isRunning();

}
