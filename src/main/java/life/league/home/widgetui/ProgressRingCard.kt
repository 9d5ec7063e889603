/*
 * Draws a card of centred text with a circular progress ring and an image placed over its top
 * edge. ProgressRingCard stacks a Card and RingAndImage in one Box, so the ring is drawn over the
 * card. The card is pushed down by the same spacing that is passed to the ring as its radius.
 * TextFields lays out the eyebrow, heading, value row and footer, and skips each one whose text is
 * blank. The card is clickable only when onClick is given.
 */
package life.league.home.widgetui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.CircularProgressBar
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Passed to CircularProgressBar as the ring's animation duration.
 */
private const val ANIMATION_DURATION = 1000

/**
 * All texts default to empty, which hides their rows, so callers set only the parts they need.
 */
@Composable
fun ProgressRingCard(
    modifier: Modifier = Modifier,
    eyebrowText: String = "",
    headingText: String = "",
    currentValueText: String = "",
    backgroundColor: Color = GenesisTheme.colors.surface.cardSecondary,
    emphasizeCurrentValue: Boolean = true,
    suffixText: String = "",
    footerText: String = "",
    progress: Float = 0f,
    imageUrl: String = "",
    onClick: (() -> Unit)? = null,
) {
    // Box draws its children in order, so RingAndImage, added after the Card, is drawn on top of
    // it.
    Box(
        modifier = modifier.setTestTagId("ProgressRingCard"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The card is pushed down so the ring overlaps its top edge.
        val cardModifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.twoAndHalf)

        // Only the Card overload that takes onClick is clickable, so the call is split in two;
        // both branches show the same content.
        if (onClick != null) {
            Card(
                onClick = onClick,
                modifier = cardModifier,
                shape = GenesisTheme.shapes.card,
                backgroundColor = backgroundColor,
                elevation = GenesisTheme.shadows.card,
            ) {
                TextFields(eyebrowText, headingText, currentValueText, emphasizeCurrentValue, suffixText, footerText)
            }
        } else {
            Card(
                modifier = cardModifier,
                shape = GenesisTheme.shapes.card,
                backgroundColor = backgroundColor,
                elevation = GenesisTheme.shadows.card,
            ) {
                TextFields(eyebrowText, headingText, currentValueText, emphasizeCurrentValue, suffixText, footerText)
            }
        }

        // Its full-width Box centres the ring horizontally at the top of the outer Box, while the
        // card starts lower.
        RingAndImage(progress, imageUrl)
    }
}

@Composable
private fun RingAndImage(
    progress: Float,
    imageUrl: String,
) {
    // The ring and the image share this Box's centre, so the image sits inside the ring.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // With startAngle 270 and arcRange 360 the arc covers a whole circle; progress is passed
        // through unchanged as the percentage.
        CircularProgressBar(
            percentage = progress,
            radius = GenesisTheme.spacing.twoAndHalf,
            strokeWidth = GenesisTheme.spacing.threeQuarters,
            padding = GenesisTheme.spacing.none,
            animationDuration = ANIMATION_DURATION,
            progressArcUnFilledColor = GenesisTheme.colors.success.backgroundSubdued,
            startAngle = 270f,
            arcRange = 360f,
            progressColor = GenesisTheme.colors.success.borderDefault,
        )

        // A null contentDescription marks the image as decorative. ContentScale.Inside only scales
        // it down to fit the twoAndHalf size, never up.
        RemoteImage(
            url = imageUrl,
            contentDescription = null,
            modifier = Modifier.size(GenesisTheme.spacing.twoAndHalf),
            contentScale = ContentScale.Inside
        )
    }
}

@Composable
private fun TextFields(eyebrowText: String, headingText: String, currentValueText: String, emphasizeCurrentValue: Boolean, suffixText: String, footerText: String) {
    // The second padding adds to the first, giving threeQuarters plus twoAndHalf at the top, so
    // the text starts below the part of the ring that overlaps the card.
    Column(
        modifier = Modifier
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.threeQuarters,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf,
            )
            .padding(top = GenesisTheme.spacing.twoAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // isNotBlank treats text made only of whitespace as absent.
        if (eyebrowText.isNotBlank()) {
            Text(
                text = eyebrowText,
                color = GenesisTheme.colors.onSurface.textPrimary,
                style = GenesisTheme.typography.overline,
            )
        }

        if (headingText.isNotBlank()) {
            // The spacer is inside the branch, so there is no gap when the heading is missing.
            QuarterVerticalSpacer()
            Text(
                text = headingText,
                style = GenesisTheme.typography.subtitleOne,
            )
        }

        CurrentAndRemainingValuesTextFields(currentValueText, suffixText, emphasizeCurrentValue)

        if (footerText.isNotBlank()) {
            ThreeQuartersVerticalSpacer()
            Text(
                text = footerText,
                style = GenesisTheme.typography.caption,
            )
        }
    }
}

@Composable
private fun CurrentAndRemainingValuesTextFields(
    currentValueText: String,
    suffixText: String,
    emphasizeCurrentValue: Boolean,
) {
    // The row appears if either text is set. The other Text is still laid out with its blank
    // string.
    if (currentValueText.isNotBlank() || suffixText.isNotBlank()) {
        ThreeQuartersVerticalSpacer()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When emphasizeCurrentValue is false, both texts use bodyTwo and look alike.
            Text(
                text = currentValueText,
                style = if (emphasizeCurrentValue) GenesisTheme.typography.subtitleTwo
                else GenesisTheme.typography.bodyTwo
            )
            Text(
                text = suffixText,
                style = GenesisTheme.typography.bodyTwo
            )
        }
    }
}
