package headings

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Theme token of a form's "submitted" heading: the theme's primary text colour. */
@Composable
fun GenesisTheme.successHeadingColor(): Color = colors.onSurface.textPrimary
