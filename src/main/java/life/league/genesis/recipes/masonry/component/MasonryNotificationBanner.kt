package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleBanner
import life.league.genesis.recipes.masonry.internal.MasonryText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A Masonry notification banner composable function - displays a notification banner message with:
 * - Optional image
 * - Masonry title
 * - Masonry bodyText
 * - Optional action button
 *
 * @param title Title text of the message
 * @param body Body text of the message
 * @param onHtmlLinkClick HTML link click handler
 * @param modifier Modifier for styling the message container
 * @param imageUrl Url for the image
 * @param imageContentDescription Content description for the image
 * @param imagePlaceHolder placeholder to show while image is loading
 * @param actionText Text for the optional banner CTA text
 * @param onDismiss Action for the banner CTA button, if needed
 * @param onClick Action for the banner click, if needed
 * @param dismissText Text for the banner close button
 */
@Composable
fun MasonryNotificationBanner(
    title: String,
    body: String,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    imageContentDescription: String? = null,
    imagePlaceHolder: Painter? = null,
    actionText: String? = null,
    onDismiss: (() -> Unit)? = null,
    dismissText: String? = null,
    onHtmlLinkClick: ((GenesisHtmlLink) -> Unit)? = null
) {
    // The whole-banner click handler is passed on as onAction, and the outer modifier gets the
    // "MasonryNotificationBanner" test tag.
    MasonryDismissibleBanner(
        { contentModifier ->
            if (!imageUrl.isNullOrBlank()) {
                // Only a non-blank url shows the image. Null, empty and whitespace-only urls all
                // fall through to the text-only branch below.
                GenesisImageMessage(
                    imageUrl = imageUrl,
                    modifier = contentModifier
                        .setTestTagId("masonry_notification_banner_image")
                        .fillMaxWidth(),
                    spacing = GenesisTheme.spacing.one,
                    position = GenesisImagePosition.START,
                    properties = GenesisImageProperties(
                        contentDescription = imageContentDescription,
                        size = DpSize(40.dp, 40.dp),
                        placeholder = imagePlaceHolder,
                    )
                ) {
                    // Fresh Modifier on purpose: contentModifier is already applied to the image
                    // row wrapping this text, so reusing it here would apply it twice.
                    MasonryText(
                        title = title,
                        modifier = Modifier.fillMaxWidth(),
                        body = body,
                        onLinkClick = onHtmlLinkClick
                    )
                }
            } else {
                // With no image, the text is the outermost content, so it takes contentModifier
                // directly.
                MasonryText(
                    title = title,
                    modifier = contentModifier.fillMaxWidth(),
                    body = body,
                    onLinkClick = onHtmlLinkClick
                )
            }
        },
        modifier = modifier.setTestTagId("MasonryNotificationBanner"),
        bannerDismissButtonStyle = GenesisButtonStyle.TERTIARY_QUIET,
        descriptionLabel = actionText,
        onDismissClick = onDismiss,
        onDismissClickLabel = dismissText,
        onDescriptionClick = onClick,
    )
}

/**
 * One preview is rendered for each theme that ThemePreviewProvider supplies, and it is kept out of
 * the coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Masonry", name = "MasonryNotificationBanner")
@Composable
fun PreviewMasonryNotificationBanner(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // No imageUrl here, so the preview shows only the text-only layout, with dismiss and click
        // set.
        MasonryNotificationBanner(
            title = "Title",
            body = "Body",
            onDismiss = { },
            onClick = { },
        )
    }
}
