package bordercolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A divider or outline: the subdued border colour. */
val GenesisTheme.borderColor: Color
    @Composable get() = colors.onSurface.borderSubdued
