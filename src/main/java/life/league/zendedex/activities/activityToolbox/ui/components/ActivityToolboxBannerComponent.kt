/*
 * Draws a banner card for a BannerComponent in one of three looks: SUBTLE, PRIMARY or SECONDARY.
 * The public composable turns the banner's type into a background color, a body text style, a body
 * alignment and a content alignment. It then hands these to the private Banner, which draws an
 * optional icon and a title row above the body paragraph inside a rounded card. Taps on HTML links
 * in the body go to the caller's callback, which does nothing by default. Two previews draw the
 * SUBTLE and SECONDARY looks under each theme the preview provider supplies.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.flat.GenesisFlatCard
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.activities.activityToolbox.domain.models.components.BannerComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.BannerComponent.BannerComponentType
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActivityToolboxBannerComponent(
    bannerData: BannerComponent,
    modifier: Modifier = Modifier,
    onHtmlLinkClick: (GenesisHtmlLink) -> Unit = {},
) {
    // Each when below lists every BannerComponentType with no else branch, so a new type has to be
    // handled in every mapping here. SUBTLE reuses the disabled-input background, and the other
    // two use the brand pastel colors.
    val containerColor = when (bannerData.type) {
        BannerComponentType.SUBTLE -> GenesisTheme.colors.input.backgroundDisabled
        BannerComponentType.PRIMARY -> GenesisTheme.colors.decorative.brandPrimaryPastel
        BannerComponentType.SECONDARY -> GenesisTheme.colors.decorative.brandSecondaryPastel
    }

    // Every branch gives the same primary text color, which colors both the title and the body.
    val contentColor = when (bannerData.type) {
        BannerComponentType.SUBTLE -> GenesisTheme.colors.onSurface.textPrimary
        BannerComponentType.PRIMARY -> GenesisTheme.colors.onSurface.textPrimary
        BannerComponentType.SECONDARY -> GenesisTheme.colors.onSurface.textPrimary
    }

    // SUBTLE body text is justified, while PRIMARY and SECONDARY body text is centered.
    val textAlign = when (bannerData.type) {
        BannerComponentType.SUBTLE -> TextAlign.Justify
        BannerComponentType.PRIMARY, BannerComponentType.SECONDARY -> TextAlign.Center
    }
    // The base style is copied with the content color and alignment applied, so a PRIMARY banner,
    // for example, gets subtitleOne in textPrimary, centered.
    val textStyle = when (bannerData.type) {
        BannerComponentType.SUBTLE -> GenesisTheme.typography.caption
        BannerComponentType.PRIMARY, BannerComponentType.SECONDARY -> GenesisTheme.typography.subtitleOne
    }.copy(color = contentColor, textAlign = textAlign)

    // This alignment places the title row and the body inside the card: SUBTLE keeps them at the
    // start edge, and the brand types center them.
    val contentAlignment = when (bannerData.type) {
        BannerComponentType.SUBTLE -> Alignment.Start
        BannerComponentType.PRIMARY, BannerComponentType.SECONDARY -> Alignment.CenterHorizontally
    }

    // contentColor is also passed separately as textColor because the title uses its own eyebrow
    // style and takes only its color from this function.
    Banner(
        bannerData = bannerData,
        backgroundColor = containerColor,
        cardHorizontalAlignment = contentAlignment,
        bodyTextStyle = textStyle,
        textColor = contentColor,
        modifier = modifier,
        onHtmlLinkClick = onHtmlLinkClick,
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview()
@Composable
fun ActivityToolboxSubtleBannerComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Shows the SUBTLE look: caption-sized justified body under a title at the start edge.
    ActivityToolboxBannerComponent(
        bannerData = BannerComponent(
            componentId = "0",
            title = "MOBILITY",
            body = "For maximum joint flexibility, try doing this exercise every day.",
            iconUrl = "https://images.example/uploads/banner-icon.jpg",
            type = BannerComponentType.SUBTLE,
        ),
        modifier = Modifier
            .padding(GenesisTheme.spacing.one)
            .fillMaxWidth(),
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview()
@Composable
fun ActivityToolboxBannerComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Shows the SECONDARY look: a one-word body centered under the title.
    ActivityToolboxBannerComponent(
        bannerData = BannerComponent(
            componentId = "0",
            title = "FOOD OF THE DAY",
            body = "Mangoes",
            iconUrl = "https://images.example/uploads/banner-icon.jpg",
            type = BannerComponentType.SECONDARY,
        ),
        modifier = Modifier
            .padding(GenesisTheme.spacing.one)
            .fillMaxWidth(),
    )
}

/**
 * Receives styling that has already been resolved from the banner type and only arranges the
 * content.
 */
@Composable
private fun Banner(
    bannerData: BannerComponent,
    backgroundColor: Color,
    cardHorizontalAlignment: Alignment.Horizontal,
    bodyTextStyle: TextStyle,
    textColor: Color,
    modifier: Modifier = Modifier,
    onHtmlLinkClick: (GenesisHtmlLink) -> Unit = {},
) {
    // The outer column wraps its height, so the banner is only as tall as the card's content.
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clip is applied before the background, so the fill is drawn within the 9dp rounded
        // corners.
        GenesisFlatCard(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(9.dp))
                .background(backgroundColor),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = cardHorizontalAlignment,
            ) {
                // The row is only as wide as its content, so cardHorizontalAlignment moves the
                // icon and title together as one unit.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    val spacing = GenesisTheme.spacing
                    // An empty iconUrl skips the image and its end padding, so the title starts at
                    // the row's edge. The icon has no content description and is sized to one
                    // spacing unit.
                    if (bannerData.iconUrl.isNotEmpty()) {
                        RemoteImage(
                            url = bannerData.iconUrl,
                            contentDescription = null,
                            modifier = Modifier.padding(end = spacing.half).size(spacing.one),
                        )
                    }
                    // The title always uses the EYEBROW style whatever the banner type; only its
                    // color follows the type.
                    GenesisText(
                        text = bannerData.title,
                        textStyle = GenesisTextStyle.EYEBROW,
                        style = TextStyle(color = textColor),
                    )
                }

                OneVerticalSpacer()

                // The body fills the card width so the justify or center alignment in
                // bodyTextStyle works across the whole card. Link taps are passed through to
                // onHtmlLinkClick.
                GenesisParagraphText(
                    text = bannerData.body,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = bodyTextStyle,
                    onHtmlLinkClick = onHtmlLinkClick,
                )
            }
        }
    }
}
