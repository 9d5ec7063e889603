package theme

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** The modifier on the theme's primary background (a question's area between its bars). */
@Composable
fun GenesisTheme.dividerModifier(modifier: Modifier): Modifier = modifier.background(colors.surface.backgroundPrimary)
