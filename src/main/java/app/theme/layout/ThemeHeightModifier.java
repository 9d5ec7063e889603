/*
 * Sets a Compose modifier's height to the theme's one spacing step, which is read from the theme
 * through the given Composer and int on each call.
 */
package app.theme.layout;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import life.league.genesis.core.theme.GenesisTheme;

public final class ThemeHeightModifier {
  public static Modifier heightModifier(GenesisTheme theme, Composer composer, int i,
      Modifier.Companion modifier) {
    return SizeKt.height_3ABfNKs(modifier, theme.getSpacing(composer, i).getOne_D9Ej5fM());
  }
}
