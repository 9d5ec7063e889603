/*
 * Lays out a card's body as one full-width row: an optional thumbnail on the left, then a column
 * stacking whichever of title, subtitle, description, eyebrow and status badge are passed. Every
 * slot is nullable and is left out when null, so callers choose a variant by which arguments they
 * supply, as the four previews show. The column order is fixed by the code, not by the caller. The
 * row is tagged "MasonryCardContent" for tests.
 */
package life.league.genesis.commons.compose.component.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Upper bound in dp for both thumbnail width and height; drawables already smaller than this keep
 * their own size.
 */
private const val MAX_THUMBNAIL_SIZE = 48

@Composable
fun MasonryCardContent(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    contentDescription: String? = null,
    title: String? = null,
    subtitle: String? = null,
    description: String? = null,
    eyebrow: String? = null,
    options: GenesisStatusBadgeOptions? = null,
) {
    // spacedBy only adds space between children, so with no icon the column starts flush at the
    // row's edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .setTestTagId("MasonryCardContent"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
    ) {
        if (icon != null) {
            // contentDescription is read only here, so it has no effect when icon is null.
            Image(
                painter = painterResource(id = icon),
                contentDescription = contentDescription,
                modifier = Modifier.sizeIn(
                    maxWidth = MAX_THUMBNAIL_SIZE.dp,
                    maxHeight = MAX_THUMBNAIL_SIZE.dp,
                ),
            )
        }
        // The row's CenterVertically alignment centres this whole stack against the thumbnail.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (title != null) {
                // Marked as an accessibility heading, without merging descendant semantics.
                GenesisText(
                    text = title,
                    modifier = Modifier.semantics(mergeDescendants = false) { heading() },
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                )
            }

            // The subtitle follows the title with no spacer, unlike the three slots below it.
            if (subtitle != null) {
                GenesisText(
                    text = subtitle,
                    style = GenesisTextStyle.BASE_SUBTLE
                )
            }
            if (description != null) {
                // Each later slot adds its own spacer above itself, so a spacer still appears when
                // every slot before it was null.
                HalfVerticalSpacer()
                GenesisText(
                    text = description,
                    style = GenesisTextStyle.SMALL_SUBTLE,
                )
            }

            if (eyebrow != null) {
                HalfVerticalSpacer()
                GenesisText(
                    text = eyebrow,
                    style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued),
                )
            }

            if (options != null) {
                // Destructured by position into text, status, then a flag forwarded as showIcon.
                // GenesisStatusBadge takes the status before the text, the reverse of this order.
                val (statusText, statusOptions, image) = options
                HalfVerticalSpacer()
                GenesisStatusBadge(statusOptions, statusText, showIcon = image)
            }
        }
    }
}

/**
 * Each preview renders once per theme from ThemePreviewProvider, wrapped in GenesisTheme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MasonryCardContentVariationOnePreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // Fills every slot to show the full stack and every spacer.
    MasonryCardContent(
        icon = R.drawable.ic_ai,
        contentDescription = "AI Chat SLM",
        title = "AI Chat (SLM)",
        eyebrow = "Eyebrow",
        description = "Description",
        subtitle = "Subtitle",
        options = GenesisStatusBadgeOptions("In-person", GenesisStatus.Success, false),
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MasonryCardContentVariationTwoPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // No icon is given, so the column alone fills the row.
    MasonryCardContent(
        title = "AI Chat (SLM)",
        subtitle = "Subtitle",
        description = "Description",
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MasonryCardContentVariationThreePreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // Icon, title and eyebrow only; the eyebrow still gets a spacer even though no description
    // precedes it.
    MasonryCardContent(
        icon = R.drawable.ic_ai,
        contentDescription = "AI Chat SLM",
        title = "AI Chat (SLM)",
        eyebrow = "Eyebrow",
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MasonryCardContentVariationFourPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // Title plus badge, with the badge's icon turned on.
    MasonryCardContent(
        title = "AI Chat (SLM)",
        options = GenesisStatusBadgeOptions("In-person", GenesisStatus.Success, true),
    )
}
