package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.colors.GDSInteractiveColors

/** Body text: the theme's primary text colour. */
@Composable
fun GenesisTheme.bodyTextColor(): Color = colors.onSurface.textPrimary

/** The background of a select (dropdown) field: the input background. */
@Composable
fun GenesisTheme.selectBackgroundColor(): Color = colors.input.backgroundDefault

val GDSInteractiveColors.backgroundDefaultColor: Color
    get() = backgroundDefault
