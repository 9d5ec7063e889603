/*
 * Renders one preview card whose body pairs a heading and a subheading with a placeholder image at
 * the Leading placement. No card-level media, indicator, call-to-action or dismiss configuration
 * is passed, so this preview shows the body-media arrangement by itself.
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
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement
import life.league.genesis.core.component.card.params.GenesisCardMediaSource

@Composable
fun PreviewCardContent23() {
    // painterResource is itself a composable call, so the image is resolved during composition;
    // that is why the painter is built inside this @Composable function and not held in a
    // top-level value.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            headingText = "Leading Media",
            subheadingText = "Text follows the media",
            media = GenesisCardBodyMedia(
                source = GenesisCardMediaSource.PainterResource(
                    painter = painterResource(GenesisCoreResources.drawable.preview_img_placeholder)
                ),
                placement = GenesisCardMediaPlacement.Leading
            )
        )
    )
}
