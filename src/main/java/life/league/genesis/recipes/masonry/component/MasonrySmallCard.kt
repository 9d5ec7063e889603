/*
 * Lays out a small masonry card as a dismissible card that holds a text block, with an image
 * beside or around it when an image URL is given. The public MasonrySmallCard picks the layout,
 * ImageMessage adds the image around the text, and Message turns the title, eyebrow, body and
 * extra content into a MasonryText. Click, long-click and link callbacks pass straight through to
 * the card and text components. A preview renders the card once for each theme from the provider.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.recipes.masonry.extensions.toHtmlLinkClick
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.genesis.recipes.masonry.internal.MasonryText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Only title and imageUrl are required, and every other input has a default. The nullable texts
 * and callbacks are handed on as they are, so this function adds no checks of its own.
 */
@Composable
public fun MasonrySmallCard(
    title: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    imageProperties: MasonrySmallCardImageProperties = MasonrySmallCardImageProperties(),
    eyebrow: String? = null,
    body: String? = null,
    label: String? = null,

    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    onLinkTextClick: ((String) -> Unit)? = null,
    additionalContent: @Composable (() -> Unit)? = null,
) {
    // The fixed test tag is added to the caller's modifier and goes only to the outer card, not to
    // the inner content.
    val modifierWithTestTagId = modifier.setTestTagId("MasonrySmallCard")

    // Without an image only the text block is shown
    val content: @Composable () -> Unit = {
        when {
            // isNotBlank also treats a URL made only of spaces as missing, so that input takes the
            // text-only branch.
            imageUrl.isNotBlank() ->
                ImageMessage(
                    title = title,
                    imageUrl = imageUrl,
                    eyebrow = eyebrow,
                    body = body,
                    onLinkTextClick = onLinkTextClick,
                    additionalContent = additionalContent,
                    modifier = Modifier.padding(GenesisTheme.spacing.one),
                    imageProperties = imageProperties,
                )
            else ->
                Message(
                    title = title,
                    eyebrow = eyebrow,
                    body = body,
                    onLinkTextClick = onLinkTextClick,
                    additionalContent = additionalContent,
                    modifier = Modifier.padding(GenesisTheme.spacing.one),
                )
        }
    }

    // The card always gets the quiet tertiary style for its dismiss button. The label and both
    // click handlers are passed through unchanged, so a null handler here stays null.
    MasonryDismissibleCard(
        cardContent = content,
        modifier = modifierWithTestTagId,
        cardDismissButtonStyle = GenesisButtonStyle.TERTIARY_QUIET,
        cardLabel = label,
        onCardClick = onClick,
        onCardLongClick = onLongClick,
    )
}

/**
 * The image is wrapped around the same Message that the text-only branch uses, so both layouts
 * render their text in the same way.
 */
@Composable
private fun ImageMessage(
    title: String,
    imageUrl: String,
    imageProperties: MasonrySmallCardImageProperties,
    eyebrow: String?,
    body: String?,
    onLinkTextClick: ((String) -> Unit)?,
    additionalContent: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The image size is fixed at 98 by 90 dp, so the caller's properties can set only the
    // position, the content description and the placeholder.
    GenesisImageMessage(
        imageUrl = imageUrl,
        spacing = GenesisTheme.spacing.threeQuarters,
        position = imageProperties.imagePosition,
        properties = GenesisImageProperties(
            contentDescription = imageProperties.imageContentDescription,
            placeholder = imageProperties.imagePlaceholder,
            size = DpSize(98.dp, 90.dp),
        ),
        modifier = modifier.fillMaxWidth(),
    ) {
        // The inner text gets a plain Modifier because the padding and full width are already
        // applied to the image container around it.
        Message(
            title = title,
            eyebrow = eyebrow,
            body = body,
            onLinkTextClick = onLinkTextClick,
            additionalContent = additionalContent,
            modifier = Modifier,
        )
    }
}

/**
 * Both branches of the card end here, so any change to the text layout affects both layouts.
 */
@Composable
private fun Message(
    title: String,
    eyebrow: String?,
    body: String?,
    onLinkTextClick: ((String) -> Unit)?,
    additionalContent: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The nullable link callback is converted into the handler type that MasonryText expects for
    // links inside its text.
    val linkClick = onLinkTextClick.toHtmlLinkClick()
    MasonryText(
        title = title,
        modifier = modifier.fillMaxWidth(),
        body = body,
        eyebrow = eyebrow,
        onLinkClick = linkClick,
        content = additionalContent,
    )
}

/**
 * Renders the card once for each theme that ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Masonry", name = "MasonrySmallCard")
@Composable
fun PreviewMasonrySmallCard(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // No click callbacks are set, so the preview shows only layout and theming.
        MasonrySmallCard(
            title = "More to explore",
            imageUrl = "https://images.unsplash.com/photo-1700618880524-4cca6af22f8d",
            label = "Nova Soul Path",
            eyebrow = "Get inspired",
            body = "Use Nova as your guide to discover your soul",
            additionalContent = {
                Text(
                    text = "Additional content",
                    style = TextStyle(fontSize = 15.sp),
                )
            },
        )
    }
}
