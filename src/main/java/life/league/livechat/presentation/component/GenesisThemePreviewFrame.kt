// Written from its callers (the live chat components' previews, which name it without an import):
// draws a preview's content in the Genesis theme. Design-time only; nothing in the app calls it.
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun GenesisThemePreviewFrame(content: @Composable () -> Unit) = GenesisTheme(content = content)
