/*
 * Reads the interactive action-primary color from the GenesisTheme colors for the current
 * composition, returned as a raw long.
 */
package app.datetime;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class ActionPrimaryColorKt {
    public static long actionPrimaryColor(GenesisTheme genesisTheme, Composer composer, int i) {
        return genesisTheme.getColors(composer, i).getInteractive().getActionPrimary_0d7_KjU();
    }
}
