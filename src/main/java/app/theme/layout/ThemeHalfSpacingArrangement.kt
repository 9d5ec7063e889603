package app.theme.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/** Kotlin form of ThemeHalfSpacingArrangement.java (its compiled copy): items spaced by the theme's half spacing. */
object ThemeHalfSpacingArrangement {
    @Composable
    fun halfSpacedArrangement(theme: GenesisTheme, arrangement: Arrangement): Arrangement.HorizontalOrVertical =
        arrangement.spacedBy(theme.spacing.half)
}
