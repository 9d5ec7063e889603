/*
 * Renders a hero banner on a themed surface. The public composable hands the background colour, an
 * optional background image, and the curve and safe-area flags to MasonryHeroBannerSurface. It
 * then lays out the text and an optional button inside the modifier that the surface passes back.
 * The text goes through MasonryHeroBannerContent, either on its own or wrapped in an image message
 * when a decorative image URL is given. A preview wraps its content in GenesisTheme for each theme
 * that ThemePreviewProvider supplies.
 */
package life.league.genesis.recipes.masonry.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.recipes.masonry.internal.MasonryHeroBannerSurface
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Every text, image and button argument is optional. Blank strings count as absent, the same as
 * null, so the matching element is left out.
 */
@Composable
fun MasonryHeroBanner(
    modifier: Modifier = Modifier,
    showBorder: Boolean = false,
    showShadow: Boolean = false,
    color: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
    eyebrow: String? = null,
    title: String? = null,
    body: String? = null,
    decorativeImageUrl: String? = null,
    surfaceLabel: String? = null,
    surfaceIcon: Int? = null,
    surfaceDescription: String? = null,
    primaryButtonText: String? = null,
    @DrawableRes primaryButtonIcon: Int? = null,
    primaryButtonOnClick: (() -> Unit)? = null,
    isCurved: Boolean = false,
    includeSafeArea: Boolean = false,
    imageUrl: String? = null,
    imageHeight: Int? = null,
    imageContentDescription: String? = null,
) {
    // The test tag is chained onto the caller's modifier, so any modifiers the caller passes in
    // are kept alongside it.
    MasonryHeroBannerSurface(
        modifier = modifier.setTestTagId("MasonryHeroBanner"),
        isCurved = isCurved,
        includeSafeArea = includeSafeArea,
        backgroundColor = color,
        backgroundImageUrl = imageUrl,
        backgroundImageHeight = imageHeight,
        imageContentDescription = imageContentDescription,
    ) {
        // `it` is the modifier that the surface hands to its content lambda. Padding is chained
        // onto it rather than onto a fresh Modifier, so whatever the surface put in that modifier
        // still applies to this column.
        Column(
            modifier =
                it.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null or whitespace-only URL such as "  " takes the plain-text branch. Any other
            // value places the image at the end, sized 48 by 48 dp, three-quarters spacing away
            // from the text.
            if (decorativeImageUrl.isNullOrBlank()) {
                MasonryHeroBannerContent(
                    modifier = Modifier.setTestTagId("Masonry hero banner text"),
                    eyebrow = eyebrow,
                    title = title,
                    body = body,
                )
            } else {
                GenesisImageMessage(
                    imageUrl = decorativeImageUrl,
                    modifier = Modifier.setTestTagId("Masonry hero banner text with image").fillMaxWidth(),
                    spacing = GenesisTheme.spacing.threeQuarters,
                    position = GenesisImagePosition.END,
                    properties =
                        GenesisImageProperties(
                            size = DpSize(48.dp, 48.dp),
                        ),
                ) {
                    // The inner content gets no test tag here because the tag sits on the image
                    // message. Tests therefore see one tag or the other, depending on which branch
                    // ran.
                    MasonryHeroBannerContent(
                        eyebrow = eyebrow,
                        title = title,
                        body = body,
                    )
                }
            }

            // The button appears only when its text is non-blank and a click handler is given.
            // Text without a handler renders no button. The spacer is placed inside this check, so
            // the banner never ends with a gap where no button is shown.
            if (!primaryButtonText.isNullOrBlank() && primaryButtonOnClick != null) {
                OneVerticalSpacer()

                GenesisButton(
                    text = primaryButtonText,
                    style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier.setTestTagId("Masonry hero banner primary button"),
                    size = GenesisButtonSize.Medium,
                    leadingIcon = primaryButtonIcon,
                    onClick = primaryButtonOnClick,
                )
            }
        }
    }
}

/**
 * Stacks the eyebrow, title and body in that order, skipping any that are null or blank.
 */
@Composable
internal fun MasonryHeroBannerContent(
    modifier: Modifier = Modifier,
    eyebrow: String? = null,
    title: String? = null,
    body: String? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!eyebrow.isNullOrBlank()) {
            GenesisText(
                text = eyebrow,
                style = GenesisTextStyle.EYEBROW,
            )
            // The quarter spacer follows the eyebrow whenever it is shown, even when no title or
            // body comes after it.
            QuarterVerticalSpacer()
        }

        if (!title.isNullOrBlank()) {
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.X_LARGE,
            )
            // The gap between title and body is added only when both are present. For example,
            // title "Hi" with body "" gets no spacer.
            if (!body.isNullOrBlank()) {
                ThreeQuartersVerticalSpacer()
            }
        }

        if (!body.isNullOrBlank()) {
            GenesisParagraphText(
                text = body,
                style = GenesisParagraphTextStyle.SMALL,
            )
        }
    }
}

@Preview(group = "Masonry", name = "MasonryHeroBanner")
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewMasonryHeroBanner(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    // The theme comes from the preview parameter, so the preview renders once per theme the
    // provider yields.
    GenesisTheme(theme) {
    }
}
