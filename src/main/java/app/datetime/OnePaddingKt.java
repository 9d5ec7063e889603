/*
 * Adds padding on every side of the given modifier, using the GenesisTheme one spacing step for
 * the current composition.
 */
package app.datetime;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import life.league.genesis.core.theme.GenesisTheme;

public final class OnePaddingKt {
    public static Modifier paddingOne(GenesisTheme genesisTheme, Composer composer, int i, Modifier modifier) {
        return PaddingKt.padding_3ABfNKs(modifier, genesisTheme.getSpacing(composer, i).getOne_D9Ej5fM());
    }
}
