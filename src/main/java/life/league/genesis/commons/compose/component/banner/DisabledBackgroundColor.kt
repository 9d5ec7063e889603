package life.league.genesis.commons.compose.component.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/*
 * The background of a disabled control or an empty track: the theme's disabled interactive
 * background, read as a call with the theme, as an extension call or as a property.
 */

@Composable
fun disabledBackgroundColor(theme: GenesisTheme = GenesisTheme): Color = theme.colors.interactive.backgroundDisable

@Composable
@JvmName("disabledBackgroundColorOf")
fun GenesisTheme.disabledBackgroundColor(): Color = disabledBackgroundColor(this)

val GenesisTheme.disabledBackgroundColor: Color
    @Composable get() = disabledBackgroundColor(this)
