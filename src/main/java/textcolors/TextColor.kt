package textcolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Plain text: the theme's primary text colour, read as a call, an extension call or a property. */
@Composable
fun textColor(theme: GenesisTheme): Color = theme.colors.onSurface.textPrimary

@Composable
@JvmName("textColorOf")
fun GenesisTheme.textColor(): Color = textColor(this)

val GenesisTheme.textColor: Color
    @Composable get() = textColor(this)
