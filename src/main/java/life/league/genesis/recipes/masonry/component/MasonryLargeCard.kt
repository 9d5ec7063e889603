package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import cardpadding.cardContentPadding
import life.league.genesis.core.component.image.GenesisImage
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
 * The LargeCard component utilizes a multi-slot layout where content is aligned vertically;
 * an image element placed in the top of a vertical Column followed
 * by the [eyebrow] [title], [body] and [additionalContent] elements for the remaining slots.
 *
 * LargeCard handles click events originating from interactive content in the TextPodElement.
 *
 *  @param title the LargeCard component descriptive title
 *  @param imageUrl is the image URL to be fetched
 *  @param modifier is an optional modifier to be applied to the root of the component.
 *  @param eyebrow is the LargeCard eyebrow text
 *  @param body is the text body
 *  @param imageContentDescription is the description to be used by accessibility services to describe the image
 *  @param imagePlaceholder is the image placeholder if [imageUrl] is invalid
 *  @param caption is the [DisclaimerElement] text
 *  @param onCaptionClick Is the callback for the [DisclaimerElement]
 *  @param actionText is the [RowElement] text
 *  @param onActionClick Is the callback for the [RowElement]
 *  @param onLinkTextClick is the event to be fired when a link from the HTML body is tapped
 *  @param cardContentPadding is the CompositableElement content padding
 *  @param additionalContent is the slot that can be used to provide a [Composable] function
 * that will be added at the bottom after the [body]. For example a [Row] composable to represent a [RowElement]
 */
@Composable
fun MasonryLargeCard(
    title: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    eyebrow: String? = null,
    body: String? = null,
    imageContentDescription: String? = null,
    imagePlaceholder: Painter? = null,
    caption: String? = null,
    onCaptionClick: (() -> Unit)? = null,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null,
    onLinkTextClick: ((String) -> Unit)? = null,
    cardContentPadding: (@Composable () -> PaddingValues)? = null,
    additionalContent: @Composable (() -> Unit)? = null,
) {
    // The image keeps a fixed 193.dp slot whenever there is a URL or a placeholder to show. With
    // an empty URL and no placeholder, the height drops to 0.dp, so the text moves up to the top
    // of the card with no blank gap above it.
    val imageHeight = if (imageUrl.isNotEmpty() || imagePlaceholder != null) {
        193.dp
    } else {
        0.dp
    }

    // A caller-supplied padding provider takes precedence, and the theme's card padding is used
    // only when none is given. It is invoked directly in the composable body, so it can read
    // composition locals such as the current theme.
    val padding = cardContentPadding?.invoke()
        ?: GenesisTheme.cardContentPadding()

    // Large cards are always created as dismissible. Only the caption and action row settings come
    // from the caller.
    MasonryDismissibleCard(
        contentSlot = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The image is always composed, even when its height is 0.dp. This keeps the
                // Column structure the same whether or not there is an image.
                GenesisImage(
                    url = imageUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(imageHeight),
                    properties = GenesisImageProperties(
                        contentScale = ContentScale.FillWidth,
                        contentDescription = imageContentDescription,
                        placeholderPainter = imagePlaceholder
                    )
                )
                // Content padding is applied here and not on the Column, so it insets only the
                // text. The image above stays flush with the card edges.
                MasonryText(
                    title = title,
                    body = body,
                    eyebrow = eyebrow,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(padding),
                    additionalContent = additionalContent,
                    onLinkClick = onLinkTextClick.toHtmlLinkClick()
                )
            }
        },
        modifier = modifier
            .setTestTagId(tag = "MasonryLargeCard"),
        isDismissible = true,
        caption = caption,
        onCaptionClick = onCaptionClick,
        actionText = actionText,
        onActionClick = onActionClick
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Masonry", name = "MasonryLargeCard")
@Composable
internal fun PreviewMasonryLargeCard(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}
