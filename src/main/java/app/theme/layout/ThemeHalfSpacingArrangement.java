/*
 * Builds a Compose arrangement spaced by the theme's half spacing step, which is read from the
 * theme through the given Composer and int on each call.
 */
package app.theme.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class ThemeHalfSpacingArrangement {
  public static Arrangement.HorizontalOrVertical halfSpacedArrangement(GenesisTheme theme, Composer composer,
      int i, Arrangement arrangement) {
    return arrangement.spacedBy_0680j_4(theme.getSpacing(composer, i).getHalf_D9Ej5fM());
  }
}
