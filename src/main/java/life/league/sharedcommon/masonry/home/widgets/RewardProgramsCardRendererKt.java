/*
 * Converts reward-program items into ProgramItem values for a card, one output per input and in
 * the same order. Missing content or progress content leaves the matching ProgramItem fields null
 * rather than failing.
 */
package life.league.sharedcommon.masonry.home.widgets;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import life.league.genesis.commons.compose.component.card.ProgramItem;
import life.league.sharedcommon.data.models.Content;
import life.league.sharedcommon.data.models.RewardsProgramInnerItem;

public final class RewardProgramsCardRendererKt {
  /**
   * Package-private, so only callers in this package can use it; an empty list gives an empty
   * result, and a null element throws NullPointerException at getContent().
   */
  static final List<ProgramItem> toListOfProgressItem(List<RewardsProgramInnerItem> list) {
    Iterable<RewardsProgramInnerItem> iterable = list;
    // Capacity equals the list's size, since collectionSizeOrDefault falls back to 10 only for
    // iterables that are not collections.
    ArrayList<ProgramItem> programItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (RewardsProgramInnerItem item : iterable) {
      Content content = item.getContent();
      String progressImage = null;
      String image = content != null ? content.getImage() : null;
      String heading = item.getHeading();
      Content content1 = item.getContent();
      String prefixText = content1 != null ? content1.getPrefixText() : null;
      Content content2 = item.getContent();
      String currentText = content2 != null ? content2.getCurrentText() : null;
      Float progressValue = item.getProgressValue();
      Content progressContent = item.getProgressContent();
      String progressCurrentText = progressContent != null ? progressContent.getCurrentText() : null;
      Content progressContent1 = item.getProgressContent();
      String progressPrefixText = progressContent1 != null ? progressContent1.getPrefixText() : null;
      Content progressContent2 = item.getProgressContent();
      if (progressContent2 != null) {
        progressImage = progressContent2.getImage();
      }
      // Argument order differs from read order: for content with image a, prefix p and current c
      // and no progress content, the result is (heading, p, c, a, progressValue, null, null,
      // null).
      programItems.add(new ProgramItem(heading, prefixText, currentText, image, progressValue, progressPrefixText, progressCurrentText, progressImage));
    }
    return programItems;
  }
}
