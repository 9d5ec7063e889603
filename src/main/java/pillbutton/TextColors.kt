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
