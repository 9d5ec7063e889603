/*
 * Renders a preview card with a card-level background image, a body holding only an Arabic-script
 * heading, and a dismiss configuration with an Arabic-script label. It puts card media, non-Latin
 * text and the dismiss control together in one card.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R as GenesisCoreResources
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaSource

@Composable
fun PreviewCardContent24() {
    // This media is GenesisCardMedia with a fixed 120 dp height, unlike the body-level
    // GenesisCardBodyMedia that takes a placement. The dismiss onClick is an empty lambda, so
    // activating it has no effect in the preview.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        media = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(
                painterResource(GenesisCoreResources.drawable.preview_card_background)
            ),
            height = 120.dp
        ),
        body = GenesisCardBody(headingText = "إشعار مهم"),
        dismissConfig = GenesisCardDismissConfig(
            onClick = {},
            clickLabel = "إغلاق"
        )
    )
}
