/*
 * Draws a bordered card for a metric that has no data or failed to load, with an image, a bold
 * title, a centred description and up to two action buttons stacked in one column. The public
 * composable sets up the card and column and hands off two choices. EmptyAndErrorStateImageView
 * picks a remote image when an image string is given and a bundled drawable otherwise. CTAView
 * draws each button only when both its label and its click handler are present. Two previews
 * render the card in every theme from ThemePreviewProvider, each with only a primary button.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import bordercolors.borderColor
import borders.borderWidth
import surfacecolors.secondaryBackgroundColor
import textcolors.textReversedColor
import life.league.dashboard.Dashboard
import life.league.dashboard.data.model.DashboardDrawables
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The modifier passed in styles only the outer Surface. The testTag default is the same whether
 * the card shows an empty or an error state, so tests that must tell them apart need to pass their
 * own tag. The drawables default is read from Dashboard.component whenever the caller does not
 * supply one.
 */
@Composable
fun MetricsDetailEmptyAndErrorStateView(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    testTag: String = "About Data Empty State",
    primaryButtonText: String? = null,
    onPrimaryButtonClick: (() -> Unit)? = null,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
    image: String? = null,
    imageAltText: String? = null,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    // Padding is chained before border, so the border is drawn inside the outer spacing rather
    // than at the very edge of the space the caller gives.
    Surface(
        modifier = modifier
            .padding(GenesisTheme.spacing.one)
            .testTag(testTag)
            .border(
                width = GenesisTheme.borderWidth,
                color = GenesisTheme.borderColor,
                shape = RoundedCornerShape(GenesisTheme.spacing.quarter)
            )
    ) {
        // The background is set on the Column rather than on the Surface, and fillMaxWidth makes
        // it span the card's full width. Centre alignment applies to every child, including the
        // buttons' text blocks.
        Column(
            modifier = Modifier
                .background(GenesisTheme.secondaryBackgroundColor)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TwoVerticalSpacer()
            EmptyAndErrorStateImageView(image, imageAltText, drawables)
            OneVerticalSpacer()
            GenesisText(
                text = title,
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
            HalfVerticalSpacer()
            GenesisParagraphText(
                description,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )
            OneVerticalSpacer()
            // Secondary arguments come first to match CTAView's parameter order. CTAView still
            // draws the primary button above the secondary one.
            CTAView(secondaryButtonText, onSecondaryButtonClick, primaryButtonText, onPrimaryButtonClick)
        }
    }
}

@Composable
private fun CTAView(
    secondaryButtonText: String?,
    onSecondaryClick: (() -> Unit)?,
    primaryButtonText: String?,
    onPrimaryClick: (() -> Unit)?
) {
    // Both the label and the callback must be non-null for the primary button to appear. If either
    // is missing, its leading spacer is skipped too, so a card with no buttons ends right after
    // the spacer above.
    if (primaryButtonText != null && onPrimaryClick != null) {
        OneVerticalSpacer()
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one)
                .testTag("metric details empty state primary button"),
            style = ButtonStyle.Primary,
            onClick = onPrimaryClick
        ) {
            // The label colour is set explicitly to the theme's reversed text colour. The
            // secondary label below keeps GenesisText's default colour.
            GenesisText(
                text = primaryButtonText,
                textStyle = TextStyle(GenesisTheme.textReversedColor),
                textAlign = TextAlign.Center
            )
        }
    }
    // This button uses padding on all sides, not only horizontal padding. That adds vertical space
    // between it and the primary button, and below it at the bottom of the card.
    if (secondaryButtonText != null && onSecondaryClick != null) {
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.one)
                .testTag("metric details empty state secondary button"),
            style = ButtonStyle.Secondary,
            onClick = { onSecondaryClick() }
        ) {
            GenesisText(
                text = secondaryButtonText,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun EmptyAndErrorStateImageView(
    image: String?,
    imageAltText: String?,
    drawables: DashboardDrawables
) {
    // A non-null image string is loaded remotely at full width and at a fixed height of
    // spacing.five, scaled with FillHeight to fit that height. Otherwise the noDataEmptyState
    // drawable is shown with no content description. In that case imageAltText is ignored even
    // when it is supplied.
    if (image != null) {
        RemoteImage(
            image,
            imageAltText,
            modifier = Modifier
                .fillMaxWidth()
                .height(GenesisTheme.spacing.five),
            contentScale = ContentScale.FillHeight,
        )
    } else {
        Image(
            painter = painterResource(drawables.noDataEmptyState),
            contentDescription = null
        )
    }
}


/**
 * Renders the empty-state version with a primary button only and no image, so the bundled fallback
 * drawable is what appears.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewMetricDetailEmptyStateView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        MetricsDetailEmptyAndErrorStateView(
            title = "We don’t have data on nutrition.",
            description = "The nutrition details will appear here once your data is imported. Once your fitness device is connected you will see data for nutrition.",
            primaryButtonText = "Import your data",
            onPrimaryButtonClick = {},
        )
    }
}

/**
 * Matches the empty-state preview except for the title and button label. The same layout serves
 * both states, and only the strings passed in differ.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewMetricDetailErrorStateView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        MetricsDetailEmptyAndErrorStateView(
            title = "We have some issues on nutrition.",
            description = "The nutrition details will appear here once your data is imported. Once your fitness device is connected you will see data for nutrition.",
            primaryButtonText = "Reload Metric",
            onPrimaryButtonClick = {},
        )
    }
}
