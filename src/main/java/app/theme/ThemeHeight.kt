// Written from its callers (PCPLibraryScreen's spacers) and the decompiled app/theme/layout/
// ThemeHeightModifier.java, which holds its body in a form Java source cannot compile: a height of
// the theme's "one" spacing.
package app.theme.layout

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun Modifier.themeHeight(theme: GenesisTheme): Modifier = height(theme.spacing.one)
