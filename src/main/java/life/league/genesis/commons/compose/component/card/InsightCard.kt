/*
 * Lays out a clickable card showing a data point label, an image next to a large reading and its
 * unit, a timestamp, an optional trend badge and a trailing chevron. Each child is placed with
 * ConstraintLayout references, so positions are set by links between siblings rather than by
 * nesting. The caller supplies the text, the image painter and the optional trend content, while
 * the defaults for elevation, colour, shape, spacing and typography come from GenesisTheme. A
 * preview function sets up GenesisTheme once for each GDSTheme given by ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import cardtheme.cardBackgroundColor
import icontheme.chevronTint
import life.league.genesis.commons.R
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Passing null for trendingInfo drops the badge and moves the timestamp's end edge, while passing
 * null for onClick keeps the card clickable with a Button role but makes a tap do nothing.
 */
@Composable
fun InsightCard(
    reading: String,
    dataPoint: String,
    timeStamp: String,
    dataPointUnit: String,
    dataPointImage: Painter,
    trendingInfo: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    color: Color = GenesisTheme.cardBackgroundColor(),
    shape: Shape = GenesisTheme.shapes.card,
    onClick: (() -> Unit)? = null,
) {
    // Padding comes after clickable in the chain, so the touch area covers the whole card,
    // including its inner padding.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .setTestTagId("Insight card view")
            .shadow(elevation, shape)
            .background(color)
            .clip(shape)
            .clickable(role = Role.Button) { onClick?.invoke() }
            .padding(GenesisTheme.spacing.one)
            .setTestTagId("InsightCard"),
    ) {
        // Seven references are created, one for each child, and trendData is created even when no
        // badge is composed.
        val (dataPointText, image, trendData, readingText, unitText, timeText, chevron) = createRefs()

        Text(
            modifier = Modifier.constrainAs(dataPointText) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            text = dataPoint,
            style = GenesisTheme.typography.subtitleTwo
        )
        // The badge is composed only when trend content is given, and that content becomes the
        // body of a small rounded Surface that ends 24dp before the chevron.
        trendingInfo?.let{
            Surface(
                shape = GenesisTheme.shapes.small,
                modifier = Modifier.constrainAs(trendData) {
                    // Linking both the top and bottom to the data point text centres the badge
                    // vertically on that label.
                    linkTo(top = dataPointText.top, bottom = dataPointText.bottom)
                    top.linkTo(parent.top)
                    end.linkTo(chevron.start,24.dp)
                },
                color = GenesisTheme.colors.surface.cardPrimary,
                content = it
            )
        }

        // The 35dp image starts at the left edge, 16dp below the data point label, and it anchors
        // the reading, unit and timestamp placed after it.
        Image(
            painter = dataPointImage,
            contentDescription = null,
            modifier = Modifier
                .size(35.dp)
                .constrainAs(image) {
                    top.linkTo(dataPointText.bottom, 16.dp)
                    start.linkTo(parent.start)
                })
        Text(
            text = reading,
            style = GenesisTheme.typography.headingTwo,
            modifier = Modifier.constrainAs(readingText) {
                // The reading sits 8dp after the image and is centred vertically on it.
                start.linkTo(image.end, 8.dp)
                linkTo(top = image.top, bottom = image.bottom)
            }
        )
        Text(
            modifier = Modifier
                .constrainAs(unitText) {
                    // The unit shares the reading's bottom edge and sits 4dp after it, and its
                    // bottom padding raises the smaller text slightly.
                    bottom.linkTo(readingText.bottom)
                    start.linkTo(readingText.end, 4.dp)
                }
                .padding(bottom = GenesisTheme.spacing.quarter),
            text = dataPointUnit,
            style = GenesisTheme.typography.bodyTwo,
            color = GenesisTheme.colors.onSurface.textSubdued
        )
        // The timestamp shares its end edge with the trend badge (or the badge's spot when there is
        // none) and sits on the image's bottom line, so it right-aligns under the badge.
        Text(
            modifier = Modifier
                .constrainAs(timeText) {
                    bottom.linkTo(image.bottom)
                    // Without a badge, trendData has no composable behind it, so the end edge
                    // instead uses the same 24dp offset from the chevron that the badge would
                    // have.
                    if (trendingInfo != null) {
                        end.linkTo(trendData.end)
                    } else {
                        end.linkTo(chevron.start, 24.dp)
                    }
                }
                .padding(bottom = GenesisTheme.spacing.quarter),
            text = timeStamp,
            style = GenesisTheme.typography.bodyTwo,
            color = GenesisTheme.colors.onSurface.textSubdued
        )
        Icon(
            painter = painterResource(R.drawable.ic_right_chevron_gray),
            contentDescription = null,
            tint = GenesisTheme.chevronTint(),
            modifier = Modifier
                .layoutDirection(LocalLayoutDirection.current)
                .constrainAs(chevron) {
                    // Linking both the top and bottom to the parent centres the chevron vertically
                    // at the card's end edge.
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                })
    }
}


/**
 * This is kept out of coverage reports and is rendered once for each GDSTheme the provider yields.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Insight card")
@Composable
fun InsightCardPreview(
    @PreviewParameter(
        ThemePreviewProvider::class,
    )
    theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
    }
}
