package datetime

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/*
 * Theme colours that the text field, the page header and the range graph read, as an extension
 * call or as an extension property.
 */

/** The colour of primary actions. */
@Composable
fun GenesisTheme.actionPrimaryColor(): Color = colors.interactive.actionPrimary

val GenesisTheme.actionPrimaryColor: Color
    @Composable get() = actionPrimaryColor()

/** The theme's primary surface background. */
@Composable
fun GenesisTheme.backgroundPrimaryColor(): Color = colors.surface.backgroundPrimary

val GenesisTheme.backgroundPrimaryColor: Color
    @Composable get() = backgroundPrimaryColor()
