package app.theme;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class ThemeSecondaryColorProvider {

    /**
     * Returns the color as a raw long; composer and changed are passed straight through.
     */
    public static long getSecondaryBackgroundColor(GenesisTheme sp, Composer composer, int changed) {
        return sp.getColors(composer, changed).getSurface().getBackgroundSecondary_0d7_KjU();
    }
}
