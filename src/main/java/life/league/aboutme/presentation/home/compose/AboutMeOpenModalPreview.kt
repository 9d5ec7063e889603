/*
 * Previews the bottom sheet content for an About Me modal, with placeholder heading, body and
 * button label text and a dismiss callback that does nothing.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.aboutme.presentation.masonry.action.AboutMeOpenModalAction

@Preview
@Composable
fun AboutMeOpenModalPreview() {
    BottomSheetContent(
        payload = AboutMeOpenModalAction.ModalPayload(
            heading = "Disclaimer title",
            body = "some body text",
            buttonLabel = "Close"
        ),
        onDismiss = { }
    )
}
