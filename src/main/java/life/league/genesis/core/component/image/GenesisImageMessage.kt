package life.league.genesis.core.component.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.R
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.commons.GenesisHorizontalAlignment
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.commons.GenesisVerticalAlignment
import life.league.genesis.core.component.commons.toHorizontalAlignment
import life.league.genesis.core.component.commons.toVerticalAlignment
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.addSizeIfNeeded
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * GenesisImageMessage is a composable function that displays an image alongside a main content block.
 *
 * It provides flexibility in how the image and the content are aligned and spaced.
 *
 * @param image The drawable resource ID for the image.
 * @param contentDescription The content description for the image, used for accessibility.
 * @param modifier The modifier to be applied to the whole layout.
 * @param size The size of the image. If null, no size is applied to the image.
 * @param spacing The padding/spacing between the image and the main content.
 * @param position The position of the image relative to the main content (TOP, START, END).
 * @param filter The color filter to be applied to the image.
 * @param scale The content scale for the image (e.g., Crop, Fit, FillWidth).
 * @param alignment The alignment of the image within its bounds.
 * @param verticalAlignment The vertical alignment of the image and the content (only applicable for START and END positions).
 * @param horizontalAlignment The horizontal alignment of the image and the content (only applicable for the TOP position).
 * @param mainContent The composable content to be displayed alongside the image.
 */
@Composable
fun GenesisImageMessage(
    @DrawableRes image: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: DpSize? = null,
    spacing: Dp = GenesisTheme.spacing.oneAndHalf,
    position: GenesisImagePosition = GenesisImagePosition.TOP,
    filter: ColorFilter? = null,
    scale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    verticalAlignment: GenesisVerticalAlignment = GenesisVerticalAlignment.CENTER,
    horizontalAlignment: GenesisHorizontalAlignment = GenesisHorizontalAlignment.CENTER,
    mainContent: @Composable () -> Unit
) {
    // The caller's modifier comes first, and the root tag and inspector are chained onto it; every
    // branch applies this chain to its outer Column or Row.
    val root = modifier
        .setTestTagId("GenesisImageMessage")
        .debugWithGenesisCoreInspector("GenesisImageMessage")

    // A local composable that defines the image content.
    val imageContent = @Composable {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            contentDescription = contentDescription,
            painter = painterResource(image),
            modifier = Modifier
                .addSizeIfNeeded(size)
                .setTestTagId("GenesisImageMessageImg"),
            alignment = alignment,
            contentScale = scale,
            colorFilter = filter
        )
    }

    // Only the TOP branch reads horizontalAlignment and only START and END read verticalAlignment;
    // the other value is ignored for that position.
    when (position) {
        GenesisImagePosition.TOP -> {
            // Image above content, both aligned across the width by horizontalAlignment; spacing
            // becomes bottom padding on the image.
            Column(
                modifier = root,
                horizontalAlignment = horizontalAlignment.toHorizontalAlignment(),
                verticalArrangement = Arrangement.Top
            ) {
                Box(
                    modifier = Modifier
                        .padding(bottom = spacing)
                ) {
                    imageContent()
                }
                // Wrapping the content in a Box gives it a stable test tag without requiring
                // callers to tag their own content.
                Box(modifier = Modifier.setTestTagId("GenesisImageMessageContent")) {
                    mainContent()
                }
            }
        }

        GenesisImagePosition.START -> {
            Row(
                modifier = root,
                verticalAlignment = verticalAlignment.toVerticalAlignment(),
                horizontalArrangement = Arrangement.Start
            ) {
                // The content Box has no weight here, so the Row measures the image first and the
                // content gets whatever width remains.
                Box(
                    modifier = Modifier
                        .padding(end = spacing)
                ) {
                    imageContent()
                }
                Box(modifier = Modifier.setTestTagId("GenesisImageMessageContent")) {
                    mainContent()
                }
            }
        }

        GenesisImagePosition.END -> {
            Row(
                modifier = root,
                verticalAlignment = verticalAlignment.toVerticalAlignment(),
                horizontalArrangement = Arrangement.Start
            ) {
                // In the END position the content comes first in the Row, so the image follows it
                // in reading order and flips with layout direction like the START case.
                Box(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .setTestTagId("GenesisImageMessageContent")
                ) {
                    mainContent()
                }
                Box(
                    modifier = Modifier
                        .padding(start = spacing)
                ) {
                    imageContent()
                }
            }
        }
    }
}

/**
 * GenesisImageMessage is a composable function that displays an image alongside a main content block.
 * This overload uses `GenesisImage` to load an image from a URL.
 *
 * It provides flexibility in how the image and the content are aligned and spaced.
 *
 * @param imageUrl The URL of the image to be displayed.
 * @param modifier The modifier to be applied to the whole layout.
 * @param spacing The padding/spacing between the image and the main content.
 * @param position The position of the image relative to the main content (TOP, START, END).
 * @param verticalAlignment The vertical alignment of the image and the content (only applicable for START and END positions).
 * @param horizontalAlignment The horizontal alignment of the image and the content (only applicable for the TOP position).
 * @param properties The `GenesisImageProperties` for styling the image (e.g., size, shape, border).
 * @param mainContent The composable content to be displayed alongside the image.
 */
@Composable
fun GenesisImageMessage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    spacing: Dp = GenesisTheme.spacing.oneAndHalf,
    position: GenesisImagePosition = GenesisImagePosition.TOP,
    verticalAlignment: GenesisVerticalAlignment = GenesisVerticalAlignment.CENTER,
    horizontalAlignment: GenesisHorizontalAlignment = GenesisHorizontalAlignment.CENTER,
    properties: GenesisImageProperties = GenesisImageProperties(),
    mainContent: @Composable () -> Unit
) {
    // Same root chain as the drawable overload, so both overloads expose the same root test tag.
    val root = modifier
        .setTestTagId("GenesisImageMessage")
        .debugWithGenesisCoreInspector("GenesisImageMessage")

    // A local composable that defines the image content using GenesisImage.
    val imageContent = @Composable {
        // The whole properties object goes to GenesisImage, and its imageSize is also applied to
        // each wrapping Box below.
        GenesisImage(
            imageUrl = imageUrl,
            properties = properties
        )
    }

    // The branches match the drawable overload; only the image slot and where its size and tag
    // live differ.
    when (position) {
        GenesisImagePosition.TOP -> {
            Column(
                modifier = root,
                horizontalAlignment = horizontalAlignment.toHorizontalAlignment(),
                verticalArrangement = Arrangement.Top
            ) {
                // Here the size and test tag sit on the wrapping Box, not on the image itself as
                // in the drawable overload, so tests find "GenesisImageMessageImg" on a container
                // in this overload. Modifiers after padding act inside it, so the spacing is added
                // outside whatever size is applied.
                Box(
                    modifier = Modifier
                        .padding(bottom = spacing)
                        .setTestTagId("GenesisImageMessageImg")
                        .addSizeIfNeeded(properties.size)
                ) {
                    imageContent()
                }
                Box(modifier = Modifier.setTestTagId("GenesisImageMessageContent")) {
                    mainContent()
                }
            }
        }

        GenesisImagePosition.START -> {
            Row(
                modifier = root,
                verticalAlignment = verticalAlignment.toVerticalAlignment(),
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .padding(end = spacing)
                        .setTestTagId("GenesisImageMessageImg")
                        .addSizeIfNeeded(properties.size)
                ) {
                    imageContent()
                }
                Box(modifier = Modifier.setTestTagId("GenesisImageMessageContent")) {
                    mainContent()
                }
            }
        }

        GenesisImagePosition.END -> {
            Row(
                modifier = root,
                verticalAlignment = verticalAlignment.toVerticalAlignment(),
                horizontalArrangement = Arrangement.Start
            ) {
                // Same as the drawable overload: the weight makes the image measured first and
                // keeps long content from squeezing it out, and fill = false keeps the image next
                // to the content.
                Box(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .setTestTagId("GenesisImageMessageContent")
                ) {
                    mainContent()
                }
                Box(
                    modifier = Modifier
                        .padding(start = spacing)
                        .setTestTagId("GenesisImageMessageImg")
                        .addSizeIfNeeded(properties.size)
                ) {
                    imageContent()
                }
            }
        }
    }
}

/**
 * Each preview is rendered once per theme supplied by ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Image Message", name = "Start Image")
@Composable
fun PreviewStartImageMessage(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        StartCenterImageMessage("Hello the team")
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Image Message", name = "End Image")
@Composable
fun PreviewEndImageMessage(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Stacks the bottom, center and top vertical alignments so they can be compared side by
        // side for the END position.
        Column {
            EndBottomImageMessage("Hello the team")
            EndCenterImageMessage("Hello the team")
            EndTopImageMessage("Hello the team")
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Image Message", name = "Cards")
@Composable
fun CardImageMessagePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Shows the three positions inside cards with one-line and two-line content.
    GenesisTheme(theme = theme) {
        Column {
            RegisteredNurseCard()
            GenesisTextCard()
            AchievementCard()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Image Message", name = "Top Start Image")
@Composable
fun PreviewTopStartImageMessage(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        StartTopImageMessage("Hello the team")
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Image Message", name = "Top End Image")
@Composable
fun PreviewTopEndImageMessage(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        EndTopImageMessage("Hello the team")
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Image Message", name = "Top Center Image")
@Composable
fun PreviewTopCenterImageMessage(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        StartBottomImageMessage("Hello the team")
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun RegisteredNurseCard() {
    // The outer padding keeps the card's elevation visible in the preview.
    GenesisCard(modifier = Modifier.padding(8.dp)) {
        GenesisImageMessage(
            image = R.drawable.preview_img_placeholder,
            contentDescription = null,
            size = DpSize(
                width = 32.dp,
                height = Dp.Infinity
            ),
            position = GenesisImagePosition.START,
            verticalAlignment = GenesisVerticalAlignment.CENTER
        ) {
            GenesisText(text = "NURSE CARDS")
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun GenesisTextCard() {
    GenesisCard(modifier = Modifier.padding(8.dp)) {

        GenesisImageMessage(
            image = R.drawable.preview_img_placeholder,
            contentDescription = null,
            size = DpSize(
                width = 32.dp,
                height = Dp.Infinity
            ),
            position = GenesisImagePosition.END,
            verticalAlignment = GenesisVerticalAlignment.CENTER
        ) {
            Column {
                GenesisText(text = "NURSE CARDS")
                GenesisText(text = "You haven't created any nurse card yet.")
            }
        }

    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun AchievementCard() {
    GenesisCard(modifier = Modifier.padding(8.dp)) {

        GenesisImageMessage(
            image = R.drawable.preview_img_placeholder,
            contentDescription = null,
            size = DpSize(
                width = 32.dp,
                height = Dp.Infinity
            ),
            position = GenesisImagePosition.TOP,
            horizontalAlignment = GenesisHorizontalAlignment.CENTER
        ) {
            Column {
                GenesisText(text = "NURSE CARDS")
                GenesisText(text = "You haven't created any nurse card yet.")
            }
        }

    }
}

/**
 * Sample helpers below differ only in position and verticalAlignment, so each preview isolates one
 * combination.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun StartCenterImageMessage(
    sampleText: String,
    modifier: Modifier = Modifier
) {
    GenesisImageMessage(
        image = R.drawable.preview_img_placeholder,
        contentDescription = "Content Description",
        size = DpSize(
            width = 32.dp,
            height = Dp.Infinity
        ),
        position = GenesisImagePosition.START,
        verticalAlignment = GenesisVerticalAlignment.CENTER,
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            GenesisText(text = sampleText, style = GenesisTextStyle.X_SMALL)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun StartBottomImageMessage(
    sampleText: String,
    modifier: Modifier = Modifier
) {
    GenesisImageMessage(
        image = R.drawable.preview_img_placeholder,
        contentDescription = "Content Description",
        size = DpSize(
            width = 32.dp,
            height = Dp.Infinity
        ),
        position = GenesisImagePosition.START,
        verticalAlignment = GenesisVerticalAlignment.BOTTOM,
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            GenesisText(text = sampleText, style = GenesisTextStyle.X_SMALL)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun StartTopImageMessage(
    sampleText: String,
    modifier: Modifier = Modifier
) {
    GenesisImageMessage(
        image = R.drawable.preview_img_placeholder,
        contentDescription = "Content Description",
        size = DpSize(
            width = 32.dp,
            height = Dp.Infinity
        ),
        position = GenesisImagePosition.START,
        verticalAlignment = GenesisVerticalAlignment.TOP,
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            GenesisText(text = sampleText, style = GenesisTextStyle.X_SMALL)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun EndCenterImageMessage(
    sampleText: String,
    modifier: Modifier = Modifier
) {
    GenesisImageMessage(
        image = R.drawable.preview_img_placeholder,
        contentDescription = "Content Description",
        size = DpSize(
            width = 32.dp,
            height = Dp.Infinity
        ),
        position = GenesisImagePosition.END,
        verticalAlignment = GenesisVerticalAlignment.CENTER,
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            GenesisText(text = sampleText, style = GenesisTextStyle.X_SMALL)
            // This spacer sits inside the content, so it adds to the spacing before the trailing
            // image.
            OneHorizontalSpacer()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun EndBottomImageMessage(
    sampleText: String,
    modifier: Modifier = Modifier
) {
    GenesisImageMessage(
        image = R.drawable.preview_img_placeholder,
        contentDescription = "Content Description",
        size = DpSize(
            width = 32.dp,
            height = Dp.Infinity
        ),
        position = GenesisImagePosition.END,
        verticalAlignment = GenesisVerticalAlignment.BOTTOM,
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            GenesisText(text = sampleText, style = GenesisTextStyle.X_SMALL)
            OneHorizontalSpacer()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun EndTopImageMessage(
    sampleText: String,
    modifier: Modifier = Modifier
) {
    GenesisImageMessage(
        image = R.drawable.preview_img_placeholder,
        contentDescription = "Content Description",
        size = DpSize(
            width = 32.dp,
            height = Dp.Infinity
        ),
        position = GenesisImagePosition.END,
        verticalAlignment = GenesisVerticalAlignment.TOP,
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            GenesisText(text = sampleText, style = GenesisTextStyle.X_SMALL)
            OneHorizontalSpacer()
        }
    }
}
