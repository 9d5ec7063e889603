/*
 * Captures the arguments of one plain list action item and replays them on restart. The
 * constructor stores title, size, modifier, subtitle, colors, secondaryText, text style, the
 * enabled flag and the change and default bits. invoke then forwards them, with the runtime's
 * Composer and force flags, to GenesisListActionItemKt.recomposeListActionItem.
 */
package life.league.genesis.core.alpha.component.lineitem;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.alpha.component.lineitem.params.GenesisListActionItemSize;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;

public final class ListActionItemLambda implements Function2 {
  public final String title;
  public final GenesisListActionItemSize size;
  public final Modifier modifier;
  public final String subtitle;
  public final long contentColor;
  /**
   * secondaryText sits where ListActionItemIconLambda holds iconRes, and the other ten fields
   * match that class in order and type.
   */
  public final String secondaryText;
  public final Color iconTint;
  public final GenesisTextStyle textStyle;
  public final boolean enabled;
  public final int changed;
  public final int defaults;

  public ListActionItemLambda(String title, GenesisListActionItemSize size, Modifier modifier, String subtitle, long contentColor, String secondaryText, Color iconTint, GenesisTextStyle textStyle, boolean enabled, int changed, int defaults) {
    this.title = title;
    this.size = size;
    this.modifier = modifier;
    this.subtitle = subtitle;
    this.contentColor = contentColor;
    this.secondaryText = secondaryText;
    this.iconTint = iconTint;
    this.textStyle = textStyle;
    this.enabled = enabled;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object force) {
    // The cast of force to Integer requires the runtime to pass a boxed int here.
    return GenesisListActionItemKt.recomposeListActionItem(this.title, this.size, this.modifier, this.subtitle, this.contentColor, this.secondaryText, this.iconTint, this.textStyle, this.enabled, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
  }
}
