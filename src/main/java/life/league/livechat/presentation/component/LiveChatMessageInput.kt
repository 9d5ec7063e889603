/*
 * Renders a multi-line chat text field whose text lives in local Compose state and is reported to
 * the caller through onTextUpdate on every edit. The caller clears it by passing shouldClear as
 * true: the field empties, reports the empty string, then calls onClearInput so the caller can
 * reset the flag. Enter, handled by the keyboard-support modifier, sends the current text to
 * onSendClicked, and the caller's FocusRequester lets outside code move focus into the field.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.modifier.textFieldKeyboardSupport
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.livechat.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
public fun LiveChatMessageInput(
    onTextUpdate: (String) -> Unit,
    onSendClicked: (String) -> Unit,
    onClearInput: () -> Unit,
    focusRequester: FocusRequester,
    shouldClear: Boolean,
    assistiveText: String = ""
) {
    val keyboardController = LocalFocusManager.current
    // The remember has no keys, so assistiveText only seeds the first value; a later change to
    // that argument does not replace what is typed.
    var text by remember { mutableStateOf(assistiveText) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        val inputContentDescription =
            stringResource(id = R.string.liveChat_message_send_message_button)

        // This runs during composition, so it repeats on every recomposition while shouldClear
        // stays true; onClearInput is where the caller turns the flag back off.
        if (shouldClear) {
            text = ""
            onTextUpdate(text)
            onClearInput()
        }

        GenesisTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.quarter)
                .focusRequester(focusRequester)
                .semantics {
                    contentDescription = inputContentDescription
                }
                .textFieldKeyboardSupport(
                    focusManager = keyboardController,
                    onEnter = { onSendClicked(text) }
                ),
            value = text,
            onValueChange = {
                text = it
                onTextUpdate(text)
            },
            singleLine = false,
            maxLines = 6,
            style = GenesisTheme.typography.bodyOne,
            placeholder = stringResource(id = R.string.liveChat_message_place_holder)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LiveChatMessageInputPreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // With shouldClear true, the preview shows the emptied field with its placeholder.
        LiveChatMessageInput(
            onTextUpdate = {},
            onSendClicked = {},
            onClearInput = {},
            focusRequester = FocusRequester(),
            shouldClear = true
        )
    }
}
