package themebackground

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** Paints the theme's primary surface background behind the content. */
@Composable
fun Modifier.themeBackground(): Modifier = background(GenesisTheme.colors.surface.backgroundPrimary)
