/*
 * Renders HelpfulLinkButton inside GenesisPreviewContainer with a no-op click handler for a
 * design-time preview.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

@GenesisPreview
@Composable
fun HelpfulLinkButtonPreview2() {
    GenesisPreviewContainer {
        HelpfulLinkButton(
            onHelpfulLinkClicked = {}
        )
    }
}
