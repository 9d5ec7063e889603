/*
 * Builds a spaced Arrangement from the Genesis theme. It reads the spacing set through the
 * composer and takes its getOne_D9Ej5fM value as the gap.
 */
package life.league.carecollections.presentation.landingpage.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class ThemeSpacingArrangement {

    /** Spacing arrangement using the theme's "one" spacing unit. */
    public static Arrangement.HorizontalOrVertical spacedByThemeOne(GenesisTheme genesisTheme, Composer composer, int changed,
            Arrangement arrangement) {
        // The composer and changed flags are passed straight to getSpacing, so this must run
        // within the same composition that supplies them.
        return arrangement.spacedBy_0680j_4(genesisTheme.getSpacing(composer, changed).getOne_D9Ej5fM());
    }
}
