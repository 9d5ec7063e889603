/*
 * Draws a full-screen highlight page with a looping Lottie background, tinted to a theme color,
 * behind a centered column of optional image, title, subtitle and description. The Box stacks the
 * animation first and the text column second, so the content always paints over the background.
 * Each optional piece is shown only when its input is present, and each shown piece except the
 * description is followed by a spacer.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The nullable texts and the empty-string image check decide which rows appear; modifier applies
 * only to the outer Box, and link clicks inside the description go to onHtmlLinkClick.
 */
@Composable
fun ActivityToolboxFullPageHighlightComponent(
    title: String?,
    subtitle: String?,
    highlightImage: String,
    description: String?,
    modifier: Modifier = Modifier,
    onHtmlLinkClick: (GenesisHtmlLink) -> Unit,
) {
    // The composition loads asynchronously, so its value is null at first and the animation draws
    // nothing until the raw resource is parsed.
    val highLightFullPage = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.health_journey_fullpage_highlight_background),
    )

    // The "**" key path matches every layer, so each colored element of the background takes the
    // same brand color from the current theme rather than the colors baked into the file.
    val lottieDynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = GenesisTheme.colors.decorative.brandSecondaryBrightest.toArgb(),
            keyPath = arrayOf("**"),
        ),
    )

    // Center alignment only places the children within the Box; both children fill the whole size,
    // so the column's own arrangement sets where the text sits.
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("activity toolbox full page highlight component - top level"),
        contentAlignment = Alignment.Center,
    ) {

        // FillWidth scales the animation to the full width while keeping its aspect ratio, so on
        // tall screens it may not cover the full height.
        LottieAnimation(
            composition = highLightFullPage.value,
            modifier = Modifier
                .fillMaxSize()
                .testTag("activity toolbox full page highlight component animation"),
            iterations = LottieConstants.IterateForever,
            dynamicProperties = lottieDynamicProperties,
            contentScale = ContentScale.FillWidth,
        )

        // Top arrangement stacks the content from the top down inside the one-step padding,
        // leaving the rest of the background visible below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty string hides the image and its spacer, but any non-empty value is passed to
            // RemoteImage without further checks.
            if (highlightImage.isNotEmpty()) {
                RemoteImage(url = highlightImage, contentDescription = null, modifier = Modifier.size(120.dp))
                HalfVerticalSpacer()
            }

            // Only null hides the heading; an empty title still renders an empty heading followed
            // by its spacer.
            if (title != null) {
                GenesisHeadingText(
                    text = title,
                    style = GenesisHeadingTextStyle.XX_LARGE,
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.half),
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        textAlign = TextAlign.Center,
                    ),
                )
                HalfVerticalSpacer()
            }

            // Styled the same as the title but one size smaller, and hidden under the same
            // null-only rule.
            if (subtitle != null) {
                GenesisHeadingText(
                    text = subtitle,
                    style = GenesisHeadingTextStyle.LARGE,
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.half),
                    textStyle = TextStyle().copy(
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        textAlign = TextAlign.Center,
                    ),
                )

                HalfVerticalSpacer()
            }

            // No spacer follows the description because it is always the last row in the column.
            if (description != null) {
                GenesisParagraphText(
                    text = description,
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.half),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle().copy(
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        textAlign = TextAlign.Center,
                    ),
                    onHtmlLinkClick = onHtmlLinkClick,
                )
            }
        }
    }
}

/**
 * Wrapping in GenesisTheme is required so the GenesisTheme color and spacing lookups inside the
 * component resolve, and the parameter provider yields one preview for each supplied theme.
 */
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
private fun ActivityToolboxFullPageHighlightComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
        // All three texts and an image URL are set here, so the preview shows every optional row
        // at once.
        ActivityToolboxFullPageHighlightComponent(
            title = "Participation",
            subtitle = "Select your Challenge",
            highlightImage = "https://images.example/challenge_placeholder_image.png",
            description = "Tick the box one week at a time for completing that weeks challenge.",
            onHtmlLinkClick = {},
        )
    }
