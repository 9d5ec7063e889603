/*
 * Renders the body of a bottom-sheet alert dialog from a
 * MasonryModalContent.BottomSheetAlertDialog as a full-width column of an optional large heading,
 * an optional paragraph and an optional primary button. The content's alignment value drives both
 * the column's horizontal alignment and the paragraph's text alignment, so the two stay in step.
 * The only callback is onDismiss, which the button fires on click. Two previews show the layout
 * with and without START alignment.
 */
package life.league.home.engine.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.ux.engine.state.MasonryModalContent
import life.league.masonry.ux.engine.state.MasonryModalContentAlignment
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MasonryBottomSheetAlertDialogContent(
    content: MasonryModalContent.BottomSheetAlertDialog,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This when is used as a value, so it must cover every MasonryModalContentAlignment constant;
    // adding a constant needs a branch here and at the body's textAlign mapping.
    val horizontalAlignment = when (content.alignment) {
        MasonryModalContentAlignment.CENTER -> Alignment.CenterHorizontally
        MasonryModalContentAlignment.START -> Alignment.Start
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        horizontalAlignment = horizontalAlignment,
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Null fields emit nothing, and spacedBy only adds gaps between emitted children, so a
        // missing heading, body or button leaves no empty space.
        content.heading?.let { heading ->
            GenesisHeadingText(
                text = heading,
                style = GenesisHeadingTextStyle.LARGE
            )
        }
        // Column alignment only places the paragraph's box; TextAlign is needed so wrapped lines
        // inside a multi-line body follow the same alignment.
        content.body?.let { body ->
            val textAlign = when (content.alignment) {
                MasonryModalContentAlignment.CENTER -> TextAlign.Center
                MasonryModalContentAlignment.START -> TextAlign.Start
            }
            GenesisParagraphText(
                text = body,
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    textAlign = textAlign
                )
            )
        }
        // The button fills the width, so column alignment has no effect on it; its top padding
        // adds half a spacing unit on top of the column's one-unit gap.
        content.ctaLabel?.let { label ->
            GenesisButton(
                text = label,
                style = GenesisButtonStyle.PRIMARY,
                onClick = onDismiss,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.half)
            )
        }
    }
}

/**
 * Preview with heading, body and button, leaving alignment at its constructor default.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun MasonryBottomSheetAlertDialogContentPreview() {
    GenesisTheme {
        MasonryBottomSheetAlertDialogContent(
            modifier = Modifier,
            content = MasonryModalContent.BottomSheetAlertDialog(
                heading = "Title",
                body = "Msg",
                ctaLabel = "Okay"
            ),
            onDismiss = {}
        )
    }
}

/**
 * Same preview with START alignment, showing left-aligned heading and body text.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun MasonryBottomSheetAlertDialogContentStartAlignedPreview() {
    GenesisTheme {
        MasonryBottomSheetAlertDialogContent(
            modifier = Modifier,
            content = MasonryModalContent.BottomSheetAlertDialog(
                heading = "Title",
                body = "Msg",
                ctaLabel = "Okay",
                alignment = MasonryModalContentAlignment.START
            ),
            onDismiss = {}
        )
    }
}
