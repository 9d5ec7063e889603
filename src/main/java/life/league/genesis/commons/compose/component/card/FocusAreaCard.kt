/*
 * Draws a clickable card with a small coloured topic tag that straddles the card's top edge. The
 * first overload turns optional overline, title and action strings into two composable slots. The
 * second overload lays those slots out: a Box stacks the card body (a Column) and the tag (a Box)
 * at its top-start corner. The outer Box receives the click handler and test tag, so the tag area
 * is tappable too. The preview renders one sample card for each theme the provider supplies.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cardcolors.cardBackgroundColor
import tagcolors.topicTagTextColor
import titlecolors.titleTextColor

import life.league.genesis.commons.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Text-based overload: each null string simply leaves out its element, but the spacer between the
 * title and action rows is always emitted, even when both are null.
 */
@Composable
fun FocusAreaCard(
    modifier: Modifier = Modifier,
    overlineText: String? = null,
    titleText: String? = null,
    actionText: String? = null,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit,
    showChevron: Boolean = false
) = FocusAreaCard(
    modifier = modifier,
    onClick = onClick,
    elevation = elevation,
    shape = shape,
    topicTagContent = {
        if (overlineText != null) {
            // The overline is always shown in upper case, for example "Featured Class" becomes
            // "FEATURED CLASS", whatever case the caller passes.
            Text(
                text = overlineText.uppercase(),
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.half,
                    vertical = GenesisTheme.spacing.quarter
                ),
                color = GenesisTheme.topicTagTextColor(),
                style = GenesisTheme.typography.overline
            )
        }
    },
    bannerContent = {
        if (titleText != null) {
            // The title is capped at two lines, so a long title cannot push the action row further
            // down.
            Text(
                text = titleText,
                color = GenesisTheme.titleTextColor(),
                maxLines = 2,
                style = GenesisTheme.typography.headingFour
            )
        }
        OneVerticalSpacer()

        if (actionText != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = actionText,
                    color = GenesisTheme.colors.secondary.textDefault,
                    style = GenesisTheme.typography.subtitleOne
                )

                // The chevron appears only when there is action text and showChevron is true;
                // showChevron has no effect on its own.
                if (showChevron) {
                    // The contentDescription is null, so accessibility services treat the chevron
                    // as decorative.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_right_chevron_gray),
                        contentDescription = null,
                        modifier = Modifier.padding(start = GenesisTheme.spacing.threeQuarters)
                            .layoutDirection(LocalLayoutDirection.current),
                        tint = GenesisTheme.colors.secondary.textDefault
                    )
                }
            }
        }
    }
)

@Composable
fun FocusAreaCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    topicTagContent: @Composable BoxScope.() -> Unit,
    bannerContent: @Composable ColumnScope.() -> Unit
) {
    // The topic tag overlaps the top edge of the card by half of its height
    val msgBackgroundHeight = 24.dp
    // With the 24dp tag height, this gives a 12dp offset used both to push the card down and to
    // pad its content.
    val msgBackgroundHeightHalf = msgBackgroundHeight / 2
    // Applying the click and test tag to the outer Box makes the whole stacked area, tag included,
    // a single click target.
    val modifier1 = modifier
        .clickable(onClick = onClick)
        .setTestTagId("FocusAreaCard")
    Box(modifier = modifier1, contentAlignment = Alignment.TopStart) {
        // The first 12dp top padding comes before shadow and background, so the visible card
        // begins at the tag's midpoint. The last top padding (spacing.one + 12dp) keeps content
        // below the half of the tag that overlaps the card. The 72dp minimum is applied first, so
        // it includes the 12dp offset.
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = 72.dp)
                .padding(top = msgBackgroundHeightHalf)
                .shadow(elevation = elevation, shape = shape)
                .background(
                    color = GenesisTheme.cardBackgroundColor(),
                    shape = shape
                )
                .padding(horizontal = GenesisTheme.spacing.one)
                .padding(bottom = GenesisTheme.spacing.one)
                .padding(top = GenesisTheme.spacing.one + msgBackgroundHeightHalf),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            bannerContent.invoke(this)
        }

        // The tag is declared after the Column, so it draws on top of the card. With no top
        // padding it sits at the Box's top, and its 24dp minimum height spans 12dp above and 12dp
        // below the card edge.
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = msgBackgroundHeight)
                .padding(start = GenesisTheme.spacing.one)
                .background(
                    color = GenesisTheme.colors.decorative.brandPrimaryDark,
                    shape = GenesisTheme.shapes.medium
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // If the slot emits nothing, the background follows the start padding and so has zero
            // width; no tag is visible.
            topicTagContent.invoke(this)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Focus Area Card", group = "Card")
fun FocusAreaCardPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) = GenesisTheme(theme) {
    // This exercises every optional element, including the chevron, in each theme.
    FocusAreaCard(
        titleText = "2023 Budget",
        overlineText = "Featured Class",
        actionText = "Action Text",
        showChevron = true,
        onClick = {}
    )
}
