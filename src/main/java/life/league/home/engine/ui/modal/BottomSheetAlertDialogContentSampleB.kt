/*
 * Preview of a bottom sheet alert dialog built with heading, body and ctaLabel, with its alignment
 * set explicitly.
 */
package life.league.home.engine.ui.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.masonry.ux.engine.state.MasonryModalContent
import life.league.masonry.ux.engine.state.MasonryModalContentAlignment

@Preview
@Composable
fun BottomSheetAlertDialogContentSampleB() {
    // START alignment is passed here. The body text is long enough to wrap, so it exercises
    // multi-line layout.
    val content =
        MasonryModalContent.BottomSheetAlertDialog(
            heading = "Alert Dialog Heading",
            body =
                "This is the body of the alert dialog. It can be a long text that wraps.",
            ctaLabel = "OK",
            alignment = MasonryModalContentAlignment.START)
    MasonryBottomSheetAlertDialogContent(
        content = content,
        onConfirmAction = {},
    )
}
