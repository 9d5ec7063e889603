/*
 * Renders a full-size, centered error state from a WalletErrorViewData. ErrorView lays out the
 * column, ErrorContent picks a remote-image or drawable-image empty-state widget from the data's
 * image source, and getRichTextContent supplies the description as a slot hosting a RichText view.
 * Callers may append extra content below it through overrideRichText, and the test tags let UI
 * tests tell which branch rendered.
 */
package life.league.benefits.presentation.ordernewcard.components.errorview

import android.view.Gravity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.model.WalletErrorViewData
import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateRemoteImageWidget
import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateWidget
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.commons.widget.text.RichText
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ErrorView(
    errorData: WalletErrorViewData,
    modifier: Modifier = Modifier,
    overrideRichText: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("ERROR_VIEW_ROOT_TAG"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ErrorContent(data = errorData)
        // Emitted after ErrorContent, so inside the Column it appears below the widget; when null,
        // only the widget is shown.
        overrideRichText?.invoke()
    }
}

@Composable
private fun ErrorContent(data: WalletErrorViewData) {
    // Binding the source to a val lets each branch smart-cast it and read url or drawableRes
    // directly; any other ImageSource subtype draws nothing.
    when (val imageSource = data.imageSource) {
        is ImageSource.UrlSource -> {
            // FillBounds stretches the remote image to the fixed 153dp square, ignoring its own
            // aspect ratio.
            GenesisEmptyStateRemoteImageWidget(
                title = data.title,
                descriptionContent = getRichTextContent(data.description),
                imageUrl = imageSource.url,
                modifier = Modifier.testTag("ERROR_VIEW_REMOTE_IMAGE_TAG"),
                imageModifier = Modifier
                    .size(153.dp),
                titleStyle = GenesisTheme.typography.headingThree,
                titleAlignment = TextAlign.Center,
                contentScale = ContentScale.FillBounds,
            )
        }

        is ImageSource.DrawableResSource -> {
            // No image size or content scale is passed here, so the widget's defaults apply to the
            // drawable.
            GenesisEmptyStateWidget(
                resDrawable = imageSource.drawableRes,
                title = data.title,
                descriptionContent = getRichTextContent(data.description),
                modifier = Modifier.testTag("ERROR_VIEW_LOCAL_IMAGE_TAG"),
                titleAlignment = TextAlign.Center,
                titleStyle = GenesisTheme.typography.headingThree,
            )
        }

        else -> {}
    }
}

/**
 * Returns a lambda rather than drawing, so each widget calls it in its own ColumnScope;
 * AndroidView builds the RichText once in factory, and update reapplies style, gravity, HTML text
 * and span color on recomposition.
 */
@Composable
private fun getRichTextContent(
    description: String,
    modifier: Modifier = Modifier,
): @Composable ColumnScope.() -> Unit = {
    AndroidView(
        factory = {
            RichText(it)
        },
        modifier = modifier.testTag("EMPTY_STATE_DESCRIPTION_TAG"),
        update = { richTextView ->
            richTextView.setTextStyle(1)
            richTextView.setTextGravity(Gravity.CENTER)
            richTextView.setTextFromHtml(description)
            richTextView.setSpanColor(
                R.attr.color_on_surface_text_subdued,
            )
        },
    )
}
