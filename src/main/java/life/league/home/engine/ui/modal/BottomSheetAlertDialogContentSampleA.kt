/*
 * Preview of a bottom sheet alert dialog built from a title, a wrapping message and a confirm
 * button text.
 */
package life.league.home.engine.ui.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.masonry.ux.engine.state.MasonryModalContent

@Preview
@Composable
fun BottomSheetAlertDialogContentSampleA() {
    val content =
        MasonryModalContent.BottomSheetAlertDialog(
            title = "Alert Dialog Heading",
            message =
                "This is the body of the alert dialog. It can be a long text that wraps.",
            confirmButtonText = "OK",
        )
    // The confirm action is an empty lambda, so tapping the button in the preview does nothing.
    MasonryBottomSheetAlertDialogContent(
        content = content,
        onConfirmAction = {},
    )
}
