/*
 * Renders a preview card that combines three parts: a painter-backed media strip 40 dp tall, a
 * body with an Arabic heading and subheading, and a dismiss control whose click label is also
 * Arabic. The dismiss handler is a private function that does nothing.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaSource

internal object PreviewCardContent22 {

    @Composable
    operator fun invoke() {
        // The media height here is 40 dp against 120 dp in the media-only preview, so the image
        // shares the card with body text.
        GenesisComposableCard(
            modifier = Modifier.padding(16.dp),
            media = GenesisCardMedia(
                source = GenesisCardMediaSource.PainterResource(
                    painter = painterResource(R.drawable.preview_card_background)
                ),
                height = 40.dp
            ),
            body = GenesisCardBody(
                headingText = "تحديث متاح",
                subheadingText = "تحديث جديد متاح للتنزيل."
            ),
            dismissConfig = GenesisCardDismissConfig(
                onClick = ::onDismissClick,
                clickLabel = "إغلاق"
            )
        )
    }

    /**
     * Referenced as the dismiss click handler; it is left empty so tapping dismiss in the preview
     * has no side effects.
     */
    private fun onDismissClick() {
        // No-op in the preview.
    }
}
