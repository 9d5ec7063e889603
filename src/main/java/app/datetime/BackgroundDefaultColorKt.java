/*
 * Returns the primary palette's default background color from the GenesisTheme colors for the
 * current composition, as a raw long.
 */
package app.datetime;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class BackgroundDefaultColorKt {
    public static long backgroundDefaultColor(GenesisTheme genesisTheme, Composer composer, int i) {
        return genesisTheme.getColors(composer, i).getPrimary().getBackgroundDefault_0d7_KjU();
    }
}
