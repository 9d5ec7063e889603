/*
 * Draws a campaign header: a rounded 16:9 image across the full width, then a centred column with
 * an optional badge and a large centred heading. CampaignOverviewHeaderView reads the UI model and
 * hands the image URL and alt text to HeaderImage. It hands the badge fields to GenesisBadge. Test
 * tags on the image, badge and heading let UI tests find each part.
 */
package life.league.zendedex.campaignoverview.components.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.utils.colorFromHexStringOrToken

/**
 * Width over height, so a 320dp-wide header image is 180dp tall.
 */
private const val RECOMMENDED_CONTENT_CARD_ASPECT_RATIO = 16f / 9f

/**
 * The modifier shapes the outer column. The imageModifier reaches only the image box and is
 * applied ahead of that box's own size, tag and clip modifiers.
 */
@Composable
fun CampaignOverviewHeaderView(
    campaignOverviewHeaderUiModel: CampaignOverviewHeaderUiModel,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderImage(
            imageUrl = campaignOverviewHeaderUiModel.imageUrl,
            altText = campaignOverviewHeaderUiModel.imageAltText,
            modifier = imageModifier
        )

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The badge and its spacer appear only when the model has a badge. Inside run, body,
            // backgroundColor, imageUrl and imageAltText are read from the badge object, not from
            // the header model. Keeping the spacer inside the block means no extra gap when there
            // is no badge.
            campaignOverviewHeaderUiModel.badge?.run {
                HalfVerticalSpacer()
                GenesisBadge(
                    text = body,
                    modifier = Modifier
                        .testTag("Campaign Overview Header - Badge")
                        .padding(
                            top = GenesisTheme.spacing.threeQuarters,
                            end = GenesisTheme.spacing.threeQuarters
                        ),
                    badgeProperties = GenesisBadgeProperties(
                        shape = GenesisTheme.shapes.small,
                        backgroundColor = colorFromHexStringOrToken(backgroundColor, Color.Transparent),
                        textStyle = GenesisTextStyle.EYEBROW_EMPHASIZED,
                    ),
                    imageUrl = imageUrl,
                    imageProperties = GenesisImageProperties(
                        contentDescription = imageAltText,
                        size = DpSize(12.dp, 12.dp),
                    )
                )
            }

            // This spacer is always drawn, so the heading keeps a gap below the image or badge.
            HalfVerticalSpacer()

            GenesisHeadingText(
                text = campaignOverviewHeaderUiModel.heading,
                style = GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier.testTag("Campaign Overview Header - Heading"),
                textStyle = TextStyle(
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}

@Composable
private fun HeaderImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    altText: String? = null
) {
    // The clip comes after the size modifiers, so the rounded shape follows the box's final 16:9
    // bounds.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .aspectRatio(ratio = RECOMMENDED_CONTENT_CARD_ASPECT_RATIO)
            .testTag("Campaign Overview Header - Image")
            .fillMaxWidth()
            .clip(GenesisTheme.shapes.small)
    ) {
        GenesisImage(
            imageUrl = imageUrl,
            modifier = Modifier.fillMaxSize(),
            properties = GenesisImageProperties(
                contentScale = ContentScale.FillWidth,
                contentDescription = altText
            )
        )
    }
}
