package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The walkthrough's paragraph text: the theme's primary text colour. */
@Composable
fun GenesisTheme.text(): Color = colors.onSurface.textPrimary
