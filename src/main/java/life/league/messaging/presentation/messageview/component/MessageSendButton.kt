/*
 * Draws the themed send label as a clickable box that hands the state's text to onSendClicked. The
 * caller chooses the text colour and whether the box is enabled; when disabled, taps are ignored.
 * The text that is sent comes from the state argument, not from any input field.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString

import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R
import life.league.messaging.presentation.messageview.AddMessageViewState

@Composable
fun SendButtonView(
    textColor: Color,
    enabled: Boolean,
    onSendClicked: (text: String) -> Unit,
    state: AddMessageViewState = AddMessageViewState(),
) {
    // A click sends state.text from the state passed at this composition, so callers must pass the
    // current state for the sent text to match what was typed. The "SEND" test tag lets UI tests
    // find the button.
    return Box(
        modifier = Modifier
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = { onSendClicked(state.text) },
            )
            .testTag("SEND"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The padding has no top value, so the label sits at the top-left of the box. Its bottom
        // gap is the quarter and one spacing steps added together.
        GenesisText(
            text = AnnotatedString(stringResource(R.string.messaging_message_view_button_cta)),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.quarter + GenesisTheme.spacing.one,
            ),
            textStyle = GenesisTheme.typography.buttonOne.copy(color = textColor),
        )
    }
}
