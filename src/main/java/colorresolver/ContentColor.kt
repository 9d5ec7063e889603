package colorresolver

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The content of an unselected segmented button: the theme's primary text colour. */
@Composable
fun GenesisTheme.resolve(): Color = colors.onSurface.textPrimary
