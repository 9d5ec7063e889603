// Written from its callers (the claims widgets' previews, which name these without an import): the
// preview annotations GenesisPreview and ComponentPreview, and GenesisPreviewContainer, which draws
// a preview's content in the Genesis theme. Design-time only; nothing in the app calls them.
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.GenesisTheme

@Preview(showBackground = true)
annotation class GenesisPreview

@Preview(showBackground = true)
annotation class ComponentPreview

@Composable
fun GenesisPreviewContainer(content: @Composable () -> Unit) = GenesisTheme(content = content)
