package themecolorresolver

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A description under a title: the subdued text colour. */
@Composable
fun GenesisTheme.descriptionTextColor(): Color = colors.onSurface.textSubdued
