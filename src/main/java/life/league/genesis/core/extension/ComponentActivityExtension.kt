package life.league.genesis.core.extension

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import life.league.genesis.core.theme.GenesisTheme

/**
 * Sets the content of the ComponentActivity to the specified composable,
 * with GenesisTheme applied. An optional parent CompositionContext can be
 * provided for the composition.
 */
fun ComponentActivity.setGenesisContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) {
    // The theme is applied inside setContent so every screen set through this call renders under
    // GenesisTheme without wrapping it again.
    setContent(parent) {
        GenesisTheme(content = content)
    }
}
