/*
 * Renders a card summarizing progress across several items. MultiProgressCard stacks an optional
 * top image with an optional badge drawn over its top-start corner, then an optional heading, then
 * one ItemView per entry in progressItems.list. ItemView shows the item's optional heading, a main
 * text row, an optional secondary row and an optional progress bar. ItemRow and SmallItemRow build
 * the same kind of annotated text: a bold prefix in the success colour followed by body text in
 * the theme text colour. The two previews wrap the card in GenesisTheme for each theme that
 * ThemePreviewProvider supplies.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.commons.compose.component.progress.GenesisProgressBar
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import palette.textColor

/**
 * The card fills the width and takes IntrinsicSize.Max height with zero content padding, so the
 * top image can run edge to edge and each section below sets its own padding. With the default
 * empty Items, the card shows only the heading (if any) and the trailing spacers.
 */
@Composable
fun MultiProgressCard(
    modifier: Modifier = Modifier,
    topImage: String? = null,
    topImageContentDescription: String? = null,
    badgeBody: String? = null,
    badgeIcon: String? = null,
    badgeIconPlaceholder: Painter? = null,
    badgeIconContentDescription: String? = null,
    heading: String? = null,
    progressItems: Items = Items(listOf()),
    badgeBackgroundColor: Color = GenesisTheme.colors.decorative.brandSecondaryBrightest,
    onClick: () -> Unit = {}
) = GenesisCard(
    modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Max),
    onClick = onClick,
    color = GenesisCardColor.Secondary,
    contentPadding = PaddingValues(0.dp)
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box draws the badge after the image, so the badge sits on top of it at the top-start
        // corner. When topImage is null, the badge is laid out alone in the Box.
        Box(contentAlignment = Alignment.TopStart) {
            topImage?.let {
                RemoteImage(
                    it,
                    topImageContentDescription,
                    Modifier
                        .fillMaxWidth()
                        .height(184.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
            // A null or blank badgeBody hides the whole badge, even if badgeIcon is set. The text
            // is uppercased before display, so "My Preview badge!" shows as "MY PREVIEW BADGE!".
            badgeBody?.takeIf { it.isNotBlank() }?.let {
                Badge(
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one
                    ),
                    color = badgeBackgroundColor,
                    padding = PaddingValues(
                        horizontal = GenesisTheme.spacing.half,
                        vertical = GenesisTheme.spacing.quarter,
                    ),
                    icon = badgeIcon?.let {
                        {
                            // The icon lambda exists only when badgeIcon is non-null, so Badge
                            // receives a null icon slot otherwise. badgeIconPlaceholder is the
                            // painter handed to RemoteImage for this icon.
                            RemoteImage(
                                badgeIcon,
                                badgeIconContentDescription,
                                Modifier.size(16.dp),
                                placeholder = badgeIconPlaceholder
                            )
                        }
                    },
                    text = {
                        Text(
                            text = it.uppercase(),
                            color = textColor(GenesisTheme),
                            style = GenesisTheme.typography.overline
                        )
                    },
                    shape = GenesisTheme.shapes.small
                )
            }
        }

        // The 1.5 spacer is added only together with the heading, so a card without a heading has
        // no gap between the image area and the first item.
        heading?.let {
            OneAndHalfVerticalSpacer()
            GenesisHeadingText(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                text = it,
                style = GenesisHeadingTextStyle.LARGE
            )
        }

        // Every item gets the same 1.5 side padding and a 0.75 top padding, which spaces
        // consecutive items apart.
        progressItems.list.forEach { item ->
            ItemView(
                item,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.threeQuarters,
                    end = GenesisTheme.spacing.oneAndHalf
                )
            )
        }

        OneAndHalfVerticalSpacer()
        // In a column whose card height is IntrinsicSize.Max, this weighted spacer takes whatever
        // height is left over. That keeps the content pinned to the top when the card is stretched
        // taller than its content.
        Spacer(Modifier.weight(1f))
    }
}

@Composable
fun ItemView(progressItem: ProgramItem, modifier: Modifier = Modifier) {
    // mergeDescendants merges the item's heading, rows and progress bar into a single
    // accessibility node, so they are announced together.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        progressItem.heading?.let {
            GenesisText(
                text = it,
                style = GenesisTextStyle.SMALL_EMPHASIZED
            )
            QuarterVerticalSpacer()
        }
        // The main row is always drawn, even when the item has no heading, prefix or image.
        ItemRow(progressItem)
        // The secondary row depends only on progressCurrentText. A progressPrefixText or
        // progressImage set without it is never shown.
        progressItem.progressCurrentText?.let {
            ThreeQuartersVerticalSpacer()
            SmallItemRow(progressItem)
        }
        progressItem.progressValue?.let {
            QuarterVerticalSpacer()
            // progressValue is treated as a percentage and divided by 100. For example, 60f gives
            // 0.6 and 0f gives an empty bar.
            GenesisProgressBar(
                progress = (it.toFloat()) / 100,
                modifier = Modifier.fillMaxWidth(),
                height = 12.dp,
                backgroundColor = GenesisTheme.colors.interactive.actionDisable,
                color = GenesisTheme.colors.success.borderDefault
            )
        }
    }
}

/**
 * Mirrors ItemRow with smaller styling: tab typography and a 12dp icon. Unlike ItemRow, the icon
 * slot always calls RemoteImage and passes an empty string when progressImage is null. ItemView
 * calls this only after checking that progressCurrentText is non-null.
 */
@Composable
private fun SmallItemRow(programItem: ProgramItem) {
    val annotatedText = buildAnnotatedString {
        // The prefix span is added only when progressPrefixText is present. Otherwise the text
        // starts directly with progressCurrentText.
        programItem.progressPrefixText?.let {
            withStyle(
                SpanStyle(
                    color = GenesisTheme.colors.success.borderDefault,
                    fontWeight = FontWeight.Bold
                )
            ) { append(it) }
        }
        withStyle(
            SpanStyle(
                color = textColor(GenesisTheme),
            )
        ) { append(programItem.progressCurrentText) }
    }
    IconText(
        icon = {
            RemoteImage(
                programItem.progressImage ?: "",
                null,
                Modifier.size(12.dp)
            )
        },
        text = {
            Text(
                text = annotatedText,
                style = GenesisTheme.typography.tab
            )
        }
    )
}

/**
 * Builds the item's main line in bodyTwo typography with a 16dp icon. The icon slot draws nothing
 * when image is null, so only the text appears.
 */
@Composable
private fun ItemRow(programItem: ProgramItem) {
    val annotatedText = buildAnnotatedString {
        // With prefixText "Completed: " and currentText "0 of 10", the line reads "Completed: 0 of
        // 10", with only the prefix bold and in the success colour.
        programItem.prefixText?.let {
            withStyle(
                SpanStyle(
                    color = GenesisTheme.colors.success.borderDefault,
                    fontWeight = FontWeight.Bold
                )
            ) { append(it) }
        }
        withStyle(
            SpanStyle(
                color = textColor(GenesisTheme),
            )
        ) { append(programItem.currentText) }
    }
    IconText(
        icon = {
            programItem.image?.let { url ->
                RemoteImage(url, null, Modifier.size(16.dp))
            }
        },
        text = {
            Text(
                text = annotatedText,
                style = GenesisTheme.typography.bodyTwo
            )
        }
    )
}

/**
 * Renders once per theme from ThemePreviewProvider. It exercises every card section, including a
 * badge with an icon in a custom colour.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "Card",
    name = "Multi Progress Card"
)
@Composable
fun MultiProgressCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    // The first item has a heading, a prefix and an empty bar (0f). The second has no heading but
    // shows the secondary row and a bar at 0.6.
    MultiProgressCard(
        progressItems = Items(
            listOf(
                ProgramItem(
                    heading = "Fill out 10 Core cards",
                    image = "https://images.example/card-image",
                    prefixText = "Completed: ",
                    currentText = "0 of 10",
                    progressValue = 0f
                ),
                ProgramItem(
                    image = "https://images.example/card-image",
                    currentText = "Currently on card 6",
                    progressImage = "https://images.example/progress-icon",
                    progressCurrentText = "Part 2 of 2 videos",
                    heading = null,
                    prefixText = null,
                    progressPrefixText = null,
                    progressValue = 60f,
                )
            )
        ),
        heading = "Base Building",
        topImage = "https://images.example/card-image",
        topImageContentDescription = "image",
        badgeBody = "My Preview badge!",
        badgeIcon = "https://images.example/badge-icon",
        badgeIconContentDescription = "badge icon",
        badgeBackgroundColor = GenesisTheme.colors.decorative.brandSecondaryBright,
    )
}

/**
 * Omits all badge arguments, so badgeBody stays null and the badge block is skipped. Only the top
 * image covers the Box.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "Card",
    name = "Multi Progress Card - No Badge"
)
@Composable
fun MultiProgressCardWithNoBadgePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    // A single item with heading, image, prefix and current text. No secondary-row text is given,
    // so that row is not drawn.
    MultiProgressCard(
        progressItems = Items(
            listOf(
                ProgramItem(
                    heading = "Fill out 10 Core cards",
                    image = "https://images.example/card-image",
                    prefixText = "Completed: ",
                    currentText = "0 of 10",
                )
            )
        ),
        heading = "Base Building",
        topImage = "https://images.example/card-image",
        topImageContentDescription = "image",

        )
}
