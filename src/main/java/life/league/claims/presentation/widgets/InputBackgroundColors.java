/*
 * Reads the theme's default input background colour as a long, passing composer and changed
 * straight through to getColors.
 */
package life.league.claims.presentation.widgets;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class InputBackgroundColors {
    public static long backgroundDefault(GenesisTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getInput().getBackgroundDefault_0d7_KjU();
    }
}
