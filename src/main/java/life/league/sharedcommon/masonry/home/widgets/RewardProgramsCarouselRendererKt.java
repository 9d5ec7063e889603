/*
 * Maps each reward-program item to a ProgramItem for a carousel, keeping input order and size.
 * Text and image come from the item's content and the progress text and image from its progress
 * content; either being null just leaves those fields null.
 */
package life.league.sharedcommon.masonry.home.widgets;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import life.league.genesis.commons.compose.component.card.ProgramItem;
import life.league.sharedcommon.data.models.Content;
import life.league.sharedcommon.data.models.RewardsProgramInnerItem;

public final class RewardProgramsCarouselRendererKt {
  /**
   * Visible only within this package; empty input returns an empty list, while a null element
   * fails with NullPointerException at getContent().
   */
  static final List<ProgramItem> toListOfProgressItem(List<RewardsProgramInnerItem> list) {
    Iterable<RewardsProgramInnerItem> iterable = list;
    // For a List input collectionSizeOrDefault returns its size, so the list needs no resizing
    // during the loop.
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
      // progressCurrentText is read before progressPrefixText but passed after it; swapping them
      // here would put the current text in the prefix slot.
      programItems.add(new ProgramItem(heading, prefixText, currentText, image, progressValue, progressPrefixText, progressCurrentText, progressImage));
    }
    return programItems;
  }
}
