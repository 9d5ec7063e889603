/*
 * Draws a completion banner with a close icon at the top, then an optional remote image and up to
 * five centered text lines, then a full-width close button. Both controls call the same
 * onClickDismiss callback. Each field of ZendeDexItemCompletionScreen goes through
 * RenderWhenNotEmpty, so an empty field leaves no blank gap. A preview renders the banner with
 * sample text for each theme from ThemePreviewProvider.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.completion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun CompleteBannerPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        CompleteBanner(
            completeItem = ZendeDexItemCompletionScreen(
                image = "",
                title = "Activity complete",
                eyebrowHeadline = "Nice work",
                descriptionOne = "You finished this activity.",
                descriptionTwo = "Keep going to reach your goal.",
                rewardsMessage = "You earned 100 points",
            ),
            onClickDismiss = {},
        )
    }
}

@Composable
fun CompleteBanner(completeItem: ZendeDexItemCompletionScreen, onClickDismiss: () -> Unit) {
    // with puts image, title and the other fields in scope, so the blocks below read them by name.
    with(completeItem) {
        // Padding comes before background in the chain, so the background fills only the inset
        // area and the outer spacing stays uncolored.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.oneAndHalf)
                .background(GenesisTheme.colors.backgroundPrimary),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A full-width box with BottomEnd alignment pushes the icon to the trailing edge of
            // its row.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomEnd) {
                IconButton(
                    onClick = onClickDismiss,
                    modifier = Modifier.padding(GenesisTheme.spacing.quarter),
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = stringResource(R.string.zendedex_close),
                    )
                }
            }
            // The spacer lives inside this block, so an empty image drops both the spacer and the
            // image rather than leaving an orphan gap.
            RenderWhenNotEmpty(image) { _ ->
                OneAndHalfVerticalSpacer()
                // The image has a fixed 120 by 115 dp size, and its placeholder uses the banner's
                // background color.
                RemoteImage(
                    image,
                    null,
                    Modifier.size(120.dp, 115.dp),
                    placeholder = ColorPainter(GenesisTheme.colors.backgroundPrimary),
                )
            }
            // The text lines always appear in this order; a banner with only a title and
            // rewardsMessage shows just those two lines, one after the other.
            RenderWhenNotEmpty(title) {
                Text(text = it, textAlign = TextAlign.Center)
            }
            RenderWhenNotEmpty(eyebrowHeadline) {
                Text(text = it, textAlign = TextAlign.Center)
            }
            RenderWhenNotEmpty(descriptionOne) {
                Text(text = it, textAlign = TextAlign.Center)
            }
            RenderWhenNotEmpty(descriptionTwo) {
                Text(text = it, textAlign = TextAlign.Center)
            }
            RenderWhenNotEmpty(rewardsMessage) {
                Text(text = it, textAlign = TextAlign.Center)
            }
            // This spacer is unconditional, so the button keeps its gap even when every text field
            // is empty.
            OneAndHalfVerticalSpacer()
            // It reuses the close label and the same dismiss callback as the top icon, so both
            // controls behave identically.
            GenesisButton(
                Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                stringResource(R.string.zendedex_close),
                onClick = onClickDismiss,
            )
        }
    }
}

/** Renders [content] only when [text] is not empty. */
@Composable
private fun RenderWhenNotEmpty(text: String, content: @Composable (String) -> Unit) {
    // ifEmpty turns "" into null, so ?.let skips content; any non-empty value, even whitespace
    // only, is passed through unchanged and rendered.
    text.ifEmpty { null }?.let { content(it) }
}
