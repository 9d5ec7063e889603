/*
 * Draws a Masonry micro card as a full-width secondary card, with a 24 by 24 dp image above a
 * title, both centered horizontally. The image, description and title all come from
 * MasonryMicroCardRendererProperties. Test tags on the card, image and title let UI tests find
 * each part.
 */
package life.league.zendedex.landing.presentation.components.entrypointcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.MasonryMicroCardRendererProperties

/**
 * onClick is optional and is passed to GenesisCard as given.
 */
@Composable
fun EntryPointCardView(
    uiModel: MasonryMicroCardRendererProperties,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, and full width and the card test tag are
    // appended after it.
    GenesisCard(
        modifier =
            modifier
                .fillMaxWidth()
                .testTag("entry_point_card"),
        onClick = onClick,
        color = GenesisCardColor.Secondary,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Alignment.Center) overrides the box's top-start content alignment for this
            // child, so the column sits in the middle of the full-width box.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.Companion.align(Alignment.Center),
            ) {
                // The image is drawn at a fixed 24 by 24 dp whatever the source size, and its
                // accessibility description comes from the model.
                GenesisImage(
                    imageUrl = uiModel.imageUrl,
                    modifier = Modifier.Companion.testTag("entry_point_card_image"),
                    properties =
                        GenesisImageProperties(
                            contentDescription = uiModel.imageContentDescription,
                            size = DpSize(24.dp, 24.dp),
                        ),
                )
                HalfVerticalSpacer()
                // A half-height spacer separates the title from the image, and the title uses the
                // theme's buttonTwo text style.
                GenesisText(
                    text = uiModel.title,
                    modifier = Modifier.Companion.testTag("entry_point_card_title"),
                    style = GenesisTheme.typography.buttonTwo,
                )
            }
        }
    }
}
