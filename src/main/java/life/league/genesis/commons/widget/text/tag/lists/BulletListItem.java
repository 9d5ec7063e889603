package life.league.genesis.commons.widget.text.tag.lists;

import androidx.compose.runtime.internal.StabilityInferred;
import life.league.genesis.core.component.typography.paragraph.html.tags.Tag;

/**
 * Tag for a single bullet item inside a bulleted list.
 */
@StabilityInferred(parameters = 1)
public final class BulletListItem implements Tag {
  /**
   * Carries no data, since the tag's type is its whole meaning. A $stable of 0 marks it stable.
   */
  public static final int $stable = 0;
}
