package textcolor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Plain text: the theme's primary text colour. */
val GenesisTheme.textColor: Color
    @Composable get() = colors.onSurface.textPrimary

/** Text and icons of a disabled control. */
@Composable
fun GenesisTheme.textColorOf(): Color = colors.interactive.actionDisable
