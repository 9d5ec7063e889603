/*
 * Captures every argument of one GenesisAccordion call so that the composable can be restarted
 * later. The constructor stores the values in final fields, and invoke replays them through
 * GenesisAccordionKt.recomposeGenesisAccordion, adding the Composer and force flags that the
 * runtime supplies. Because the fields are fixed at construction, each restart reuses exactly the
 * parameters of the call that created this object.
 */
package life.league.genesis.core.alpha.component.accordion;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.alpha.component.accordion.params.GenesisAccordionDividerPosition;
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle;

public final class AccordionContent2 implements Function2 {
  public final String title;
  public final Modifier modifier;
  public final int titleMaxLines;
  public final int titleMinLines;
  public final GenesisHeadingTextStyle headingTextStyle;
  public final boolean initiallyExpanded;
  public final Boolean expanded;
  public final GenesisAccordionDividerPosition dividerPosition;
  public final MutableInteractionSource interactionSource;
  public final Function1 onExpandedChange;
  public final Function2 content;
  /**
   * changed and changed1 carry the original call's change flags split across two ints, and
   * defaults marks the parameters that fall back to default values; all three are passed back
   * unchanged on every restart.
   */
  public final int changed;
  public final int changed1;
  public final int defaults;

  public AccordionContent2(String title, Modifier modifier, int titleMaxLines, int titleMinLines, GenesisHeadingTextStyle headingTextStyle, boolean initiallyExpanded, Boolean expanded, GenesisAccordionDividerPosition dividerPosition, MutableInteractionSource interactionSource, Function1 onExpandedChange, Function2 content, int changed, int changed1, int defaults) {
    this.title = title;
    this.modifier = modifier;
    this.titleMaxLines = titleMaxLines;
    this.titleMinLines = titleMinLines;
    this.headingTextStyle = headingTextStyle;
    this.initiallyExpanded = initiallyExpanded;
    this.expanded = expanded;
    this.dividerPosition = dividerPosition;
    this.interactionSource = interactionSource;
    this.onExpandedChange = onExpandedChange;
    this.content = content;
    this.changed = changed;
    this.changed1 = changed1;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object force) {
    // force arrives boxed and is cast to Integer before unboxing, so any other type would throw
    // ClassCastException.
    return GenesisAccordionKt.recomposeGenesisAccordion(this.title, this.modifier, this.titleMaxLines, this.titleMinLines, this.headingTextStyle, this.initiallyExpanded, this.expanded, this.dividerPosition, this.interactionSource, this.onExpandedChange, this.content, this.changed, this.changed1, this.defaults, (Composer) composer, ((Integer) force).intValue());
  }
}
