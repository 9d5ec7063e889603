package life.league.genesis.commons.widget.text.tag.lists;

import androidx.compose.runtime.internal.StabilityInferred;
import life.league.genesis.core.component.typography.paragraph.html.tags.Tag;

/**
 * Tag for a single numbered item inside a numbered list.
 *
 * @param number: The current number of the item in the numbered list.
 */
@StabilityInferred(parameters = 1)
public final class NumberListItem implements Tag {
  public static final int $stable = 0;
  /**
   * Kept exactly as given. Nothing checks the range, so zero and negative numbers pass through.
   */
  private final int number;

  public NumberListItem(int number) {
    this.number = number;
  }

  public final int getNumber() {
    return number;
  }
}
