package pillbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The colour of content (text, icons) on a bar or a surface. */
val GenesisTheme.contentColor: Color
    @Composable get() = colors.onSurface.textPrimary

/** Headers' text. */
@Composable
fun GenesisTheme.textColor(): Color = colors.onSurface.textPrimary

/** Body text of dialogs and plain text blocks. */
@Composable
fun GenesisTheme.defaultTextColor(): Color = colors.onSurface.textPrimary

/** Error messages under a form: the theme's critical text colour. */
@Composable
fun errorTextColor(genesisTheme: GenesisTheme): Color = DefaultTertiaryColors.errorTextColor(genesisTheme)
