/*
 * Returns the on-surface reversed text color from the GenesisTheme colors for the current
 * composition, as a raw long.
 */
package app.datetime;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class TextReversedColorKt {
    public static long textReversedColor(GenesisTheme genesisTheme, Composer composer, int i) {
        return genesisTheme.getColors(composer, i).getOnSurface().getTextReversed_0d7_KjU();
    }
}
