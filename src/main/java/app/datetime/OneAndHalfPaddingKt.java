/*
 * Pads the bare Modifier companion on every side by the theme's one-and-a-half spacing, so the
 * result starts a new modifier chain rather than extending one.
 */
package app.datetime;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import life.league.genesis.core.theme.GenesisTheme;

public final class OneAndHalfPaddingKt {
    public static Modifier paddingOneAndHalf(GenesisTheme genesisTheme, Composer composer, int i, Modifier.Companion companion) {
        return PaddingKt.padding_3ABfNKs(companion, genesisTheme.getSpacing(composer, i).getOneAndHalf_D9Ej5fM());
    }
}
