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
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.recipes.masonry.extensions.toHtmlLinkClick
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.genesis.recipes.masonry.internal.MasonryText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import theme.cardContentPadding
import androidx.compose.foundation.clickable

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
 *  @param onClick is the callback for a tap on the card
 *  @param onClose is the callback for the dismiss button, shown only when it is set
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
    onClick: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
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

    // The card's dismiss button is shown when the caller hands in onClose.
    MasonryDismissibleCard(
        cardContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The image is always composed, even when its height is 0.dp. This keeps the
                // Column structure the same whether or not there is an image.
                GenesisImage(
                    imageUrl = imageUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(imageHeight),
                    properties = GenesisImageProperties(
                        contentScale = ContentScale.FillWidth,
                        contentDescription = imageContentDescription,
                        placeholder = imagePlaceholder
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
                    content = additionalContent,
                    onLinkClick = onLinkTextClick.toHtmlLinkClick()
                )
                // The caption and the action row sit under the text, inside the same padding.
                caption?.let {
                    GenesisText(
                        text = it,
                        modifier = Modifier.padding(padding)
                            .then(onCaptionClick?.let { click -> Modifier.clickable(onClick = click) } ?: Modifier),
                        style = GenesisTextStyle.X_SMALL_SUBTLE,
                    )
                }
                if (actionText != null && onActionClick != null) {
                    GenesisTextAction(text = actionText, modifier = Modifier.padding(padding), onClick = onActionClick)
                }
            }
        },
        modifier = modifier
            .setTestTagId(tag = "MasonryLargeCard"),
        onCardClick = onClick,
        onDismissClick = onClose,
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
