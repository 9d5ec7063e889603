package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

// The background colours that the design system's inputs and rows import from this package:
// a row sits on the interactive background, a text field or checkbox on the input background.

@Composable
fun backgroundColor(theme: GenesisTheme): Color = theme.colors.interactive.backgroundDefault

@Composable
fun GenesisTheme.inputBackgroundColors(): Color = colors.input.backgroundDefault

@Composable
fun GenesisTheme.inputBackgroundColor(): Color = colors.input.backgroundDefault
