/*
 * Renders a full-screen, centered error state from a WalletErrorViewData and can add
 * caller-supplied button content below it. ErrorView lays out the column. ErrorContent chooses a
 * local-image or remote-image empty-state widget from the image source type. getRichTextContent
 * supplies the description as an Android RichText view that renders HTML. Test tags mark the root,
 * each image variant and the description for UI tests.
 */
package life.league.wallet.components.errorview

import android.graphics.Typeface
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateRemoteImageWidget
import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateWidget
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.commons.widget.text.RichText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.error.presentation.model.WalletErrorViewData

/**
 * Uses a URL image, so the preview shows the remote-image branch once for each theme that
 * ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ErrorPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ErrorView(
            errorData = WalletErrorViewData(
                title = "Error Body Title",
                description = "<p>Error Body Description. Lets try multiple line descr</p>",
                imageSource = ImageSource.UrlSource(
                    "https://cdn.example/images/error-preview.jpg"
                )
            )
        )
    }
}

@Composable
fun ErrorView(
    errorData: WalletErrorViewData,
    modifier: Modifier = Modifier,
    buttonContent: (@Composable () -> Unit)? = null
) {
    // The caller's modifier comes first, so fill, centering and the root tag are added to whatever
    // constraints the caller sets.
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("ERROR_VIEW_ROOT_TAG"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ErrorContent(errorData)
        // Button content, when given, sits below the error content in the same centered column;
        // with null, only the content shows.
        buttonContent?.invoke()
    }
}

@Composable
private fun ErrorContent(
    errorData: WalletErrorViewData
) {
    // Any image source other than a drawable resource or a URL falls to else and draws nothing,
    // not even the title or description.
    when (val imageSource = errorData.imageSource) {
        is ImageSource.DrawableResSource -> {
            GenesisEmptyStateWidget(
                resDrawable = imageSource.drawableRes,
                title = errorData.title,
                descriptionContent = getRichTextContent(errorData.description),
                modifier = Modifier
                    .testTag("ERROR_VIEW_LOCAL_IMAGE_TAG"),
                titleAlignment = TextAlign.Center,
                titleStyle = GenesisTheme.typography.headingThree
            )
        }

        is ImageSource.UrlSource -> {
            GenesisEmptyStateRemoteImageWidget(
                title = errorData.title,
                descriptionContent = getRichTextContent(errorData.description),
                imageUrl = imageSource.url,
                modifier = Modifier
                    .testTag("ERROR_VIEW_REMOTE_IMAGE_TAG"),
                imageModifier = Modifier.size(153.dp),
                titleAlignment = TextAlign.Center,
                contentScale = ContentScale.FillBounds,
                titleStyle = GenesisTheme.typography.headingThree
            )
        }

        else -> Unit
    }
}

/**
 * Returns a column-scoped lambda rather than drawing directly, so each widget can place the
 * description inside its own layout. Factory builds the RichText view, while update applies bold
 * style, centered gravity, the HTML text and the subdued span color. Because update applies the
 * description, a new description reaches the existing view when it recomposes.
 */
@Composable
private fun getRichTextContent(
    description: String,
    modifier: Modifier = Modifier
): @Composable ColumnScope.() -> Unit = {
    AndroidView(
        factory = { RichText(it) },
        modifier = modifier
            .testTag("EMPTY_STATE_DESCRIPTION_TAG"),
        update = { richText ->
            richText.setTextStyle(Typeface.BOLD)
            richText.setTextGravity(Gravity.CENTER)
            richText.setTextFromHtml(description)
            richText.setSpanColor(R.attr.color_on_surface_text_subdued)
        }
    )
}
