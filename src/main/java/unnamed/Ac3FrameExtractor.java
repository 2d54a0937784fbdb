/*
 * Turns a raw stream of AC-3 style sync frames into one audio track. init registers the track
 * through the shared SyncFrameReader and publishes an unseekable map, and then read pushes each
 * chunk of raw bytes into that reader. sniff only peeks at the input and does not consume it. seek
 * clears the started flag so that the next read begins a new packet at time zero.
 */
package unnamed;

import java.io.IOException;

public final class Ac3FrameExtractor implements ContainerExtractor {
  public static final ContainerExtractorFactory FACTORY = Ac3FrameExtractorFactory.INSTANCE;

  public final SyncFrameReader reader;
  public final ParsableBytes scratch;
  /**
   * Set by the first read after construction or seek, so packetStarted runs once per run of reads.
   */
  public boolean started;

  public Ac3FrameExtractor() {
    this.reader = new SyncFrameReader(null);
    this.scratch = new ParsableBytes(2786);
  }

  @Override // unnamed.ContainerExtractor
  public final void init(TrackOutputSink output) {
    this.reader.createTracks(output, new TrackIdSource(Integer.MIN_VALUE, 0, 1));
    output.endTracks();
    // The duration given is one above Long.MIN_VALUE, and position 0 is the only start point.
    output.seekMap(new UnseekableMap(-9223372036854775807L, 0L));
  }

  @Override // unnamed.ContainerExtractor
  public final int read(MediaInput input, SeekPosition seekPosition) throws IOException {
    // Any short read is accepted; the limit set below makes consume see only the bytes actually
    // read.
    int read = input.read(this.scratch.data(), 0, 2786);
    if (read == -1) {
      return -1;
    }
    this.scratch.setPosition(0);
    this.scratch.setLimit(read);
    if (!this.started) {
      this.reader.packetStarted(0L, 4);
      this.started = true;
    }
    this.reader.consume(this.scratch);
    // Returning 0 asks for another call; -1 is returned only at end of input.
    return 0;
  }

  @Override // unnamed.ContainerExtractor
  public final boolean sniff(MediaInput input) throws IOException {
    ParsableBytes scratch = new ParsableBytes(10);
    int i = 0;
    // Skip any leading "ID3" tags.
    while (true) {
      ((BufferedMediaInput) input).peekFully(scratch.data(), 0, 10, false);
      scratch.setPosition(0);
      if (scratch.readUnsignedInt24() != 4801587) {
        break;
      }
      scratch.skipBytes(3);
      // The ten-byte header is the 3-byte tag, then 3 bytes skipped here, then a 4-byte synchsafe
      // body size, so i grows by the body plus the header.
      int r = scratch.readSynchsafeInt();
      i += r + 10;
      ((BufferedMediaInput) input).advancePeek(r, false);
    }
    input.resetPeek();
    BufferedMediaInput peekInput = (BufferedMediaInput) input;
    peekInput.advancePeek(i, false);
    int i2 = 0;
    int i3 = i;
    // Look for four consecutive frames starting with the 0x0B77 sync word.
    while (true) {
      peekInput.peekFully(scratch.data(), 0, 6, false);
      scratch.setPosition(0);
      if (scratch.readUnsignedShort() != 2935) {
        input.resetPeek();
        i3++;
        // The scan gives up after 8192 offsets past the tags, counted from i rather than from the
        // stream start.
        if (i3 - i >= 8192) {
          return false;
        }
        peekInput.advancePeek(i3, false);
        // A mismatch restarts the run of four from the next offset.
        i2 = 0;
      } else {
        i2++;
        if (i2 >= 4) {
          return true;
        }
        int b = Ac3Headers.parseFrameSize(scratch.data());
        if (b == -1) {
          return false;
        }
        // Six header bytes are already peeked, so only the rest of the frame is skipped to reach
        // the next sync word.
        peekInput.advancePeek(b - 6, false);
      }
    }
  }

  @Override // unnamed.ContainerExtractor
  public final void seek(long position, long timeUs) {
    this.started = false;
    this.reader.seek();
  }
}
