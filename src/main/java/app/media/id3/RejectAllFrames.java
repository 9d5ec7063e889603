/*
 * ID3 frame predicate that answers false for every major version and frame identifier, so the
 * decoder decodes none of the frames.
 */
package app.media.id3;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public final class RejectAllFrames implements Id3Decoder.FramePredicate {
  public RejectAllFrames() {}

  @Override
  public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
    return false;
  }

  public RejectAllFrames(int ignored) {}
}
