/*
 * Builds a dismissible notification card. MasonryNotificationCard nests a title, badge and body
 * block inside an image message that puts a tinted chevron at its end. It then wraps that in
 * MasonryDismissibleCard together with the caller's dismiss callback and label. A themed preview
 * renders the card with sample text.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import icontint.IconTintTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.recipes.masonry.internal.MasonryCardTextWithBadge
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier reaches only the outer dismissible card; the inner pieces use their own
 * fillMaxWidth modifiers.
 */
@Composable
fun MasonryNotificationCard(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    eyebrow: String? = null,
    supplementaryText: String? = null,
    iconContentDescription: String? = null,
    dismissContentDescription: String? = null,
    onDismiss: (() -> Unit)? = null,
    onHtmlLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
) {
    // The card content is passed as the first positional argument. The test tag is chained after
    // the caller's modifier. onDismiss and its label are forwarded unchanged, including when they
    // are null.
    MasonryDismissibleCard(
        {
            // The chevron comes from the theme icons and is tinted through IconTintTokens. It sits
            // three-quarters of a spacing unit from the text, and the whole row is padded by one
            // unit.
            GenesisImageMessage(
                image = GenesisTheme.icons.`interface`.chevronRight,
                position = GenesisImagePosition.END,
                contentDescription = iconContentDescription,
                filter = ColorFilter.tint(IconTintTokens.iconTint(GenesisTheme)),
                spacing = GenesisTheme.spacing.threeQuarters,
                modifier = Modifier.padding(GenesisTheme.spacing.one).fillMaxWidth(),
            ) {
                // eyebrow is used as the badge text, and onHtmlLinkClick is handed over as the
                // link handler.
                MasonryCardTextWithBadge(
                    modifier = Modifier.fillMaxWidth(),
                    title = title,
                    badgeText = eyebrow,
                    body = body,
                    onLinkClick = onHtmlLinkClick,
                    content = supplementaryText?.let {
                        {
                            // When supplementaryText is null, content is null and neither the
                            // spacer nor the extra text is emitted. For "8 MINUTES", the text
                            // appears after a quarter-unit gap in the small subtle style.
                            QuarterVerticalSpacer()
                            GenesisText(it, style = GenesisTextStyle.SMALL_SUBTLE)
                        }
                    },
                )
            }
        },
        modifier = modifier.setTestTagId("MasonryNotificationCard"),
        onDismissClickLabel = dismissContentDescription,
        onDismissClick = onDismiss,
    )
}

/**
 * This preview is excluded from coverage and is rendered once for each theme that
 * ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Masonry", name = "MasonryNotificationCard")
fun PreviewMasonryNotificationCard(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // onDismiss is a non-null empty lambda, while the link handler and both content descriptions
    // keep their null defaults.
    MasonryNotificationCard(
        title = "This title should be short and sweet and shouldn't take up more than two lines",
        body = "Discover a world of pre-diabetes support designed for people like you",
        eyebrow = "Factual",
        supplementaryText = "8 MINUTES",
        onDismiss = {},
    )
}
