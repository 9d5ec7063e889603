package life.league.carecollections.presentation.landingpage.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

object ThemeSpacingArrangement {

    /** Spacing arrangement using the theme's "one" spacing unit. */
    @Composable
    fun spacedByThemeOne(genesisTheme: GenesisTheme, arrangement: Arrangement): Arrangement.HorizontalOrVertical =
        // Spacing is read from the theme, so call this only during composition.
        arrangement.spacedBy(genesisTheme.spacing.one)
}
