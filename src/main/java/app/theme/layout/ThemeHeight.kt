// Written from its callers (PCPLibraryScreen's and CPMainScreen's spacers) and the decompiled
// app/theme/layout/ThemeHeightModifier.java, which holds its body in a form Java source cannot
// compile: a height of the theme's "one" spacing.
package app.theme.layout

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object ThemeHeightModifier {
    @Composable
    fun heightModifier(theme: GenesisTheme, modifier: Modifier): Modifier = modifier.height(theme.spacing.one)
}

@Composable
fun Modifier.themeHeight(theme: GenesisTheme): Modifier = ThemeHeightModifier.heightModifier(theme, this)
