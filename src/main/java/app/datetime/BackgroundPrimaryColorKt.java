/*
 * Returns the surface palette's primary background color from the GenesisTheme colors for the
 * current composition, as a raw long.
 */
package app.datetime;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class BackgroundPrimaryColorKt {
    public static long backgroundPrimaryColor(GenesisTheme genesisTheme, Composer composer, int i) {
        return genesisTheme.getColors(composer, i).getSurface().getBackgroundPrimary_0d7_KjU();
    }
}
