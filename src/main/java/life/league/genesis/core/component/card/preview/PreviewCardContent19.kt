/*
 * Renders a preview card with a heading and a subheading that two newline characters split into
 * three lines of growing length, giving the card body multi-line text to lay out.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody

internal object PreviewCardContent19 {
    @Composable
    operator fun invoke() {
        // Only the body is passed, so media and dismiss stay at the card's defaults.
        GenesisComposableCard(
            modifier = Modifier.padding(16.dp),
            body = GenesisCardBody(
                headingText = "Multiline Content",
                subheadingText = "Line one of long text.\nLine two is longer.\nLine three is the longest and wraps."
            ),
        )
    }
}
