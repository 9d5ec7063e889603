/*
 * Stores the arguments of one list action item with an icon and replays them on restart. invoke
 * passes each field unchanged to GenesisListActionItemKt.recomposeListActionItemWithIcon, together
 * with the runtime's Composer and force flags. iconRes and iconTint are boxed types, so a null
 * icon or tint survives the round trip as null.
 */
package life.league.genesis.core.alpha.component.lineitem;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.alpha.component.lineitem.params.GenesisListActionItemSize;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;

public final class ListActionItemIconLambda implements Function2 {
  public final String title;
  public final GenesisListActionItemSize size;
  public final Modifier modifier;
  public final String subtitle;
  /**
   * contentColor is kept as a raw long, the packed form of a Compose Color, while iconTint stays a
   * boxed Color so that it can be null.
   */
  public final long contentColor;
  public final Integer iconRes;
  public final Color iconTint;
  public final GenesisTextStyle textStyle;
  public final boolean enabled;
  public final int changed;
  public final int defaults;

  public ListActionItemIconLambda(String title, GenesisListActionItemSize size, Modifier modifier, String subtitle, long contentColor, Integer iconRes, Color iconTint, GenesisTextStyle textStyle, boolean enabled, int changed, int defaults) {
    this.title = title;
    this.size = size;
    this.modifier = modifier;
    this.subtitle = subtitle;
    this.contentColor = contentColor;
    this.iconRes = iconRes;
    this.iconTint = iconTint;
    this.textStyle = textStyle;
    this.enabled = enabled;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object force) {
    return GenesisListActionItemKt.recomposeListActionItemWithIcon(this.title, this.size, this.modifier, this.subtitle, this.contentColor, this.iconRes, this.iconTint, this.textStyle, this.enabled, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
  }
}
