/*
 * Lets a ComposeView set its Compose content, rendered inside GenesisTheme.
 */
package life.league.genesis.core.theme.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import life.league.genesis.core.theme.GenesisTheme

fun ComposeView.setGenesisContent(
    content: @Composable () -> Unit
) = setContent {
    // The caller's content becomes GenesisTheme's content slot.
    GenesisTheme(content = content)
}
