/*
 * Builds a vertical call-to-action card inside MasonryDismissibleCard: the text block comes first,
 * with or without a thumbnail depending on imageUrl, and a full-width primary button follows. A
 * dismiss handler is passed to the card only when onDismiss is non-null, and it runs onDismiss and
 * then onDismissComplete, so onDismissComplete alone has no effect. The onLinkTextClick callback
 * is converted once per text block through toHtmlLinkClick, so link taps in the title or body
 * reach the caller. A preview renders the card under each theme from ThemePreviewProvider.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardColors
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.recipes.masonry.extensions.toHtmlLinkClick
import life.league.genesis.recipes.masonry.internal.MasonryText
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A vertical, dismissible CTA card with text, an optional image and a primary button.
 */
@Composable
public fun MasonryCTACard(
    title: String,
    body: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.HighLight,
    colors: GenesisCardColors = GenesisCardDefaults.colors(),
    primaryButtonIndicator: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
    eyebrow: String? = null,
    imageUrl: String? = null,
    imageContentDescription: String? = null,
    imagePlaceholder: Painter? = null,
    dismissContentDescription: String? = null,
    onDismiss: (() -> Unit)? = null,
    onDismissComplete: (() -> Unit)? = null,
    onLinkTextClick: ((String) -> Unit)? = null,
): Unit = MasonryDismissibleCard(
    modifier = modifier.setTestTagId("MasonryCTACard"),
    color = color,
    colors = colors,
    onDismissClickLabel = dismissContentDescription,
    onDismissClick = onDismiss?.let { dismiss -> { dismiss(); onDismissComplete?.invoke() } },
    cardContent = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image layout is chosen only when imageUrl has at least one non-whitespace
            // character, so null, "" and "  " all fall through to the text-only layout. The check
            // also smart-casts imageUrl to a non-null String inside this branch.
            if (!imageUrl.isNullOrBlank()) {
                // The image sits at the END position with a fixed 80 by 80 dp size and
                // threeQuarters spacing from the text. The content description and placeholder are
                // passed through unchanged, so both may be null.
                GenesisImageMessage(
                    imageUrl = imageUrl,
                    modifier = Modifier
                        .setTestTagId("masonry_cta_card_image")
                        .fillMaxWidth(),
                    spacing = GenesisTheme.spacing.threeQuarters,
                    position = GenesisImagePosition.END,
                    properties = GenesisImageProperties(
                        contentDescription = imageContentDescription,
                        placeholder = imagePlaceholder,
                        size = DpSize(80.dp, 80.dp)
                    ),
                ) {
                    // The text is the trailing content of GenesisImageMessage, which lays it out
                    // alongside the image. That is why no fillMaxWidth modifier is set here,
                    // unlike the text-only branch.
                    MasonryText(
                        title = title,
                        body = body,
                        eyebrow = eyebrow,
                        onLinkClick = onLinkTextClick.toHtmlLinkClick(),
                    )
                }
            } else {
                // Without an image the text takes the full card width.
                MasonryText(
                    title = title,
                    modifier = Modifier.fillMaxWidth(),
                    body = body,
                    eyebrow = eyebrow,
                    onLinkClick = onLinkTextClick.toHtmlLinkClick(),
                )
            }

            // Both branches reach this spacer, so the gap between the text and the button is the
            // same with or without an image.
            OneVerticalSpacer()

            // The button is always shown. Its loading or other indicator comes from
            // primaryButtonIndicator, which defaults to NONE.
            GenesisButton(
                text = primaryButtonText,
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier.fillMaxWidth(),
                indicator = primaryButtonIndicator,
                onClick = onPrimaryButtonClick
            )
        }
    }
)

/**
 * The preview is left out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "MasonryCTACard", group = "Masonry")
@Composable
fun PreviewMasonryCTACard(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Wrapping in GenesisTheme makes GenesisTheme.spacing resolve to the values of the theme
    // supplied for this preview.
    GenesisTheme(theme) {
        // The preview gives no imageUrl, so only the text-only branch is shown. With no onDismiss,
        // a null dismiss handler is passed to the card.
        MasonryCTACard(
            eyebrow = "Shield",
            title = "Plan your week",
            body = "Set a weekly routine that fits your peak energy and appointments.",
            primaryButtonText = "Set up routine",
            onPrimaryButtonClick = {}
        )
    }
}
