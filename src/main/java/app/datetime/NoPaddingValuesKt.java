/*
 * Creates PaddingValues that apply the theme's none spacing equally on all sides, read from the
 * GenesisTheme spacing for the current composition.
 */
package app.datetime;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class NoPaddingValuesKt {
    public static PaddingValues noPaddingValues(GenesisTheme genesisTheme, Composer composer, int i) {
        return PaddingKt.PaddingValues_0680j_4(genesisTheme.getSpacing(composer, i).getNone_D9Ej5fM());
    }
}
