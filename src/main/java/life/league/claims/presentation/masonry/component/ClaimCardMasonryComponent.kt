/*
 * Renders a clickable claim card with a thin colored strip down its left edge and a content area
 * beside it. The content area holds an optional header (eyebrow and status badge), a heading, up
 * to two small text lines, an amount row and an optional chevron. ClaimCardMasonryComponent lays
 * out the strip and content with ConstraintLayout and passes every text field to ClaimCardContent,
 * which hands the header to ClaimCardContentHeader. The same status string is mapped twice: to a
 * theme color for the strip and to a GenesisStatus for the badge. Null or unrecognized status
 * values fall back to the secondary card surface color and to Neutral.
 */
package life.league.claims.presentation.masonry.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun ClaimCardContent(
    eyebrow: String?,
    status: String?,
    statusText: String?,
    heading: String,
    textLineOne: String?,
    textLineTwo: String?,
    amountPrefix: String?,
    amount: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.threeQuarters),
        horizontalAlignment = Alignment.Start,
    ) {
        // A status with no statusText produces no header at all, because the badge needs a label;
        // only the strip color reflects it.
        if (eyebrow != null || statusText != null) {
            ClaimCardContentHeader(eyebrow, status, statusText)
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisText(text = heading)

            if (textLineOne != null) {
                GenesisText(text = textLineOne, style = GenesisTextStyle.X_SMALL)
            }

            if (textLineTwo != null) {
                GenesisText(text = textLineTwo, style = GenesisTextStyle.X_SMALL)
            }
        }

        // Both children use alignByBaseline, so the small prefix sits on the same text baseline as
        // the larger headingThree amount rather than at the top.
        Row(
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
            verticalAlignment = Alignment.Top,
        ) {
            if (amountPrefix != null) {
                GenesisText(
                    text = amountPrefix,
                    Modifier.alignByBaseline(),
                    style = GenesisTextStyle.X_SMALL,
                )
            }

            GenesisText(
                text = amount,
                Modifier.alignByBaseline(),
                textStyle = GenesisTheme.typography.headingThree,
            )
        }
    }
}

@Composable
private fun ClaimCardContentHeader(
    eyebrow: String?,
    status: String?,
    statusText: String?,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        if (eyebrow != null) {
            GenesisText(
                text = eyebrow,
                style = GenesisTextStyle.X_SMALL,
            )
        }
        // The badge depends only on statusText, so a null status still shows a badge, with the
        // Neutral style.
        if (statusText != null) {
            GenesisStatusBadge(
                status = status.mapStatusToGenesisStatus(),
                label = statusText,
                showIcon = false,
            )
        }
    }
}

@Composable
fun ClaimCardMasonryComponent(
    heading: String,
    amount: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    eyebrow: String? = null,
    status: String? = null, // TODO: If possible, replace with enum in the future
    statusText: String? = null,
    textLineOne: String? = null,
    textLineTwo: String? = null,
    amountPrefix: String? = null,
    hideChevron: Boolean = false,
) {
    // Card padding is zero so the strip can run flush to the card edge; the content Row applies
    // its own padding.
    GenesisCard(
        modifier,
        onClick = onClick,
        color = GenesisCardColor.Secondary,
        contentPadding = PaddingValues(GenesisTheme.spacing.none),
    ) {
        ConstraintLayout {
            val (borderRef, contentRef) = createRefs()
            // The strip is half a spacing unit wide and has no intrinsic height; its height comes
            // only from the constraints below.
            Box(
                Modifier
                    .width(GenesisTheme.spacing.half)
                    .background(status.mapStatusToColor())
                    .constrainAs(borderRef) {
                        top.linkTo(parent.top)
                        // Linking the bottom to the content's bottom with fillToConstraints makes
                        // the strip exactly as tall as the padded content Row, so it grows when
                        // optional lines appear.
                        bottom.linkTo(contentRef.bottom)
                        start.linkTo(parent.start)
                        height = Dimension.fillToConstraints
                    },
            )
            Row(
                Modifier
                    .padding(GenesisTheme.spacing.oneAndHalf)
                    .constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        // The content starts at the strip's end and fills the remaining width, so
                        // the strip never overlaps the text.
                        start.linkTo(borderRef.end)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all width left after the chevron, which keeps
                // the chevron pinned to the end edge.
                ClaimCardContent(
                    eyebrow,
                    status,
                    statusText,
                    heading,
                    textLineOne,
                    textLineTwo,
                    amountPrefix,
                    amount,
                    Modifier.weight(1f),
                )
                if (!hideChevron) {
                    GenesisIcon(
                        icon = GenesisTheme.icons.`interface`.chevronRight,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Matching is exact and case-sensitive, so "error" maps to critical.icon but "Error" maps to
 * cardSecondary. The fallback color blends the strip into the Secondary card background.
 */
@Composable
private fun String?.mapStatusToColor(): Color {
    return when (this) {
        "success" -> GenesisTheme.colors.success.icon
        "info" -> GenesisTheme.colors.highlight.icon
        "error" -> GenesisTheme.colors.critical.icon
        "warning" -> GenesisTheme.colors.warning.icon
        "neutral" -> GenesisTheme.colors.interactive.actionSubdued
        else -> GenesisTheme.colors.surface.cardSecondary
    }
}

/**
 * This mapping reads no theme values, so unlike the color mapping it is not composable; "neutral",
 * null and any unknown string all give Neutral.
 */
private fun String?.mapStatusToGenesisStatus(): GenesisStatus {
    return when (this) {
        "success" -> GenesisStatus.Success
        "info" -> GenesisStatus.Info
        "error" -> GenesisStatus.Error
        "warning" -> GenesisStatus.Warning
        else -> GenesisStatus.Neutral
    }
}
