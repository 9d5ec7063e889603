/*
 * Shows a bottom-sheet prompt asking the user to share feedback after a booking made through a
 * linkout. The public composable places a private content composable inside a Genesis modal sheet.
 * It passes the optional image and the CTA callback down to the content, and keeps the dismiss
 * callback on the sheet itself. The content stacks an optional image, a centered heading, centered
 * body text and a full-width primary button, with fixed spacers between them. The previews render
 * only the content, without the sheet, once for each theme the preview provider supplies.
 */
package life.league.carecore.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.carecore.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A modal bottom sheet requesting the user's feedback on their booking experience after a
 * linkout.
 *
 * @param onShareFeedbackClick A callback for when the CTA button is tapped.
 * @param onDismissRequest A callback for when the user dismisses the modal without selecting the
 * CTA. It is expected to dismiss the modal.
 * @param modifier An optional modifier for the modal's container.
 * @param image The image to display in the modal. If null, no image is inserted.
 */
@Composable
fun BookingExperienceFeedbackDialog(
    onShareFeedbackClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    image: BookingExperienceFeedbackDialogImage? = null,
) {
    // The sheet only reports a dismiss request, so the caller must remove this composable from
    // composition for the sheet to actually close.
    GenesisModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    ) {
        // A tap on the CTA is passed straight to onShareFeedbackClick and does not dismiss the
        // sheet, so that callback must close it if needed.
        BookingExperienceFeedbackDialogContent(
            onShareFeedbackClick = onShareFeedbackClick,
            image = image,
        )
    }
}

//region Private Composables

@Composable
private fun BookingExperienceFeedbackDialogContent(
    onShareFeedbackClick: () -> Unit,
    image: BookingExperienceFeedbackDialogImage?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When image is null nothing is emitted here, but the half spacer below still runs, so the
        // heading sits below that spacer alone.
        image?.let {
            // A null contentDescription leaves the image without a description for accessibility
            // services.
            Image(
                painterResource(it.drawable),
                contentDescription = it.contentDescription,
            )
        }
        HalfVerticalSpacer()
        // TextAlign.Center only centers lines within the text's own bounds, so fillMaxWidth is
        // what makes wrapped lines center across the sheet.
        GenesisHeadingText(
            text = stringResource(R.string.care_core_linkout_feedback_dialog_heading),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        HalfVerticalSpacer()
        GenesisText(
            text = stringResource(R.string.care_core_linkout_feedback_dialog_body),
            modifier = Modifier.fillMaxWidth(),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        // The larger gap separates the text block from the button, and the spacer after the button
        // adds padding below it.
        TwoVerticalSpacer()
        GenesisButton(
            text = stringResource(R.string.care_core_linkout_feedback_dialog_cta),
            style = GenesisButtonStyle.PRIMARY,
            onClick = onShareFeedbackClick,
            modifier = Modifier.fillMaxWidth(),
        )
        OneAndHalfVerticalSpacer()
    }
}

//endregion

//region Previews

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun BookingExperienceFeedbackDialogContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Wrapping the content in GenesisTheme lets the Genesis components read the theme that
    // ThemePreviewProvider passes in for each preview.
    GenesisTheme(theme) {
        BookingExperienceFeedbackDialogContent(
            onShareFeedbackClick = {},
            image = null,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun BookingExperienceFeedbackDialogContentWithImagePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        BookingExperienceFeedbackDialogContent(
            onShareFeedbackClick = {},
            image = null,
        )
    }
}

//endregion
