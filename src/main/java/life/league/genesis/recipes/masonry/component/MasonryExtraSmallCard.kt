/*
 * Draws a compact card whose public entry point wraps a private content row in
 * MasonryDismissibleCard, passing through the card click and the label. The row shows either an
 * image beside text or text alone, depending on whether imageUrl is blank, and can add a trailing
 * 16dp icon at the end. Both layouts end in Message, which passes the title, the body and the link
 * callback, adapted by toHtmlLinkClick, to MasonryText.
 */
package life.league.genesis.recipes.masonry.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.icon.GenesisIcon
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

@Composable
public fun MasonryExtraSmallCard(
    title: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    imagePosition: GenesisImagePosition = GenesisImagePosition.START,
    body: String? = null,
    imageContentDescription: String? = null,
    imagePlaceHolder: Painter? = null,
    tagDescription: String? = null,
    @DrawableRes onCardClickIcon: Int? = null,
    onCardClick: (() -> Unit)? = null,
    onLinkTextClick: ((String) -> Unit)? = null,
) {
    // The wrapper receives onCardClick, while the content gets only the icon resource to draw. The
    // test tag is appended to the caller's modifier rather than replacing it.
    MasonryDismissibleCard(
        cardContent = { MasonryExtraSmallCardContent(imageUrl, title, imagePosition, body, imageContentDescription, imagePlaceHolder, onCardClickIcon, onLinkTextClick) },
        modifier = modifier.setTestTagId("MasonryExtraSmallCard"),
        cardLabel = tagDescription,
        onCardClick = onCardClick,
    )
}

@Composable
private fun MasonryExtraSmallCardContent(
    imageUrl: String,
    title: String,
    imagePosition: GenesisImagePosition,
    body: String?,
    imageContentDescription: String?,
    imagePlaceHolder: Painter?,
    @DrawableRes onCardClickIcon: Int?,
    onLinkTextClick: ((String) -> Unit)?,
) {
    // SpaceBetween pushes the optional icon to the end edge while the message stays at the start.
    // Vertical centering lines the 16dp icon up with the taller text block.
    Row(
        modifier = Modifier
            .padding(GenesisTheme.spacing.one)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Leave room for the trailing icon when one is shown
        val messageSize = if (onCardClickIcon == null) {
            1f
        } else {
            // With an icon, the message keeps 90% of the padded row width. For example, a 300dp
            // row gives 270dp to the message and leaves 30dp for the 16dp icon.
            0.9f
        }
        // An empty or whitespace-only URL falls back to the text-only layout, so no image slot or
        // placeholder is drawn.
        if (imageUrl.isNotBlank()) {
            ImageMessage(
                title = title,
                imageUrl = imageUrl,
                imagePosition = imagePosition,
                body = body,
                imageContentDescription = imageContentDescription,
                imagePlaceHolder = imagePlaceHolder,
                onLinkTextClick = onLinkTextClick,
                modifier = Modifier.fillMaxWidth(messageSize),
            )
        } else {
            Message(
                title = title,
                body = body,
                onLinkTextClick = onLinkTextClick,
                modifier = Modifier.fillMaxWidth(messageSize),
            )
        }
        // The icon has no content description and no click handler of its own, so taps go to the
        // card-level onCardClick.
        onCardClickIcon?.let {
            GenesisIcon(
                icon = it,
                contentDescription = null,
                size = 16.dp,
            )
        }
    }
}

@Composable
private fun ImageMessage(
    title: String,
    imageUrl: String,
    imagePosition: GenesisImagePosition,
    body: String?,
    imageContentDescription: String?,
    imagePlaceHolder: Painter?,
    onLinkTextClick: ((String) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The image is fixed at 42 by 42 dp and sits on the side given by imagePosition,
    // three-quarters of a spacing unit away from the text.
    GenesisImageMessage(
        imageUrl = imageUrl,
        spacing = GenesisTheme.spacing.threeQuarters,
        position = imagePosition,
        modifier = modifier,
        properties = GenesisImageProperties(
            placeholder = imagePlaceHolder,
            contentDescription = imageContentDescription,
            size = DpSize(42.dp, 42.dp),
        ),
    ) {
        // This Message fills only the width left after the image and spacing, while the outer
        // width fraction arrives through the modifier.
        Message(
            title = title,
            body = body,
            onLinkTextClick = onLinkTextClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun Message(
    title: String,
    body: String?,
    onLinkTextClick: ((String) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The nullable String callback is adapted by the toHtmlLinkClick extension into the form that
    // MasonryText's onLinkClick takes.
    MasonryText(
        title = title,
        modifier = modifier,
        body = body,
        onLinkClick = onLinkTextClick.toHtmlLinkClick(),
    )
}

/**
 * The preview is rendered once for each theme supplied by ThemePreviewProvider and is excluded
 * from the generated coverage report.
 */
@Composable
@Preview(name = "MasonryExtraSmallCard", group = "Masonry")
@ExcludeFromGeneratedCoverageReport
public fun PreviewMasonryExtraSmallCard(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}
