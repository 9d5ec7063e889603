/*
 * Builds the chat composer: a text field beside a send button, with an error line below them that
 * animates in when the state reports the character limit was passed. The typed text is kept in
 * local Compose state inside InputAndSendComponent. Each edit updates that state and is forwarded
 * to onTextChanged, and a tap on the button hands the current value to onSendClicked. The enabled,
 * loading, clearing and limit flags all come from the LiveChatState passed in, so the caller
 * drives them by recomposing with a new state.
 */
package life.league.livechat.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A null onTextChanged is replaced with a no-op lambda, so the inner composables can call it
 * without checking.
 */
@Composable
fun LiveChatSendMessageComponent(
    onClearInput: () -> Unit,
    state: LiveChatState,
    onSendClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    initialText: String = "",
    onTextChanged: ((String) -> Unit)? = null,
) {
    // Remembered across recompositions, but read only once, when SetupKeyboard first launches its
    // effect.
    val showKeyboard = remember {
        mutableStateOf(value = false)
    }
    // The same requester is given to the input field and to the focus effect, so the effect
    // focuses that field.
    val requester = remember { FocusRequester() }
    SetupKeyboard(requester = requester, showKeyboard = showKeyboard.value)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InputAndSendComponent(
            state = state,
            initialText = initialText,
            requester = requester,
            onTextChanged = onTextChanged ?: { _ -> },
            enabled = state.canSendMessage,
            onClearInput = onClearInput,
            onSendClicked = onSendClicked,
        )
        AnimatedVisibility(
            visible = state.showMaxCharacterMessage,
        ) {
            // The limit shown comes from the same state that raised the flag.
            LiveChatErrorView(maxCharacters = state.messageCharacterLimit)
        }
    }
}

@Composable
private fun SetupKeyboard(requester: FocusRequester, showKeyboard: Boolean) {
    // Keyed on a constant, so the block runs once when this enters composition and does not
    // restart when showKeyboard later changes.
    LaunchedEffect(key1 = true) {
        if (showKeyboard) requester.requestFocus()
    }
}

@Composable
private fun InputAndSendComponent(
    initialText: String,
    state: LiveChatState,
    requester: FocusRequester,
    onSendClicked: (String) -> Unit,
    onTextChanged: (String) -> Unit,
    enabled: Boolean = true,
    onClearInput: () -> Unit,
) {
    // Seeded from initialText only on first composition; remember has no key, so a later
    // initialText is ignored while this stays composed.
    val text = remember {
        mutableStateOf(
            value = initialText,
        )
    }
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1 lets the field fill the row width left after the button. Only the top corners
        // are rounded, and the bottom edge stays square.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 0.dp,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.half,
                )
                .clip(
                    shape = RoundedCornerShape(
                        topStart = GenesisTheme.border.radius.largeSize,
                        topEnd = GenesisTheme.border.radius.largeSize,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The field's own send action is an empty lambda, so sending happens only through the
            // button beside it.
            LiveChatMessageInput(
                onTextUpdate = {
                    text.value = it
                    onTextChanged(it)
                },
                onSendClicked = {},
                onClearInput = onClearInput,
                focusRequester = requester,
                shouldClear = state.clearInput,
                assistiveText = text.value,
            )
        }
        // The button is centred vertically in the row, while the field itself is aligned to the
        // top.
        Box(
            modifier = Modifier.align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart,
        ) {
            // text.value is read when the button is tapped, so the latest typed text is sent, not
            // the value at the time the lambda was created.
            HandleSendButton(
                enabled = enabled,
                isLoading = state.toggleLoadingIndicator,
                onSendClicked = {
                    onSendClicked(
                        text.value,
                    )
                },
            )
        }
    }
}

/**
 * Passes its arguments unchanged to LiveChatSendMessageButton.
 */
@Composable
fun HandleSendButton(
    enabled: Boolean,
    isLoading: Boolean,
    onSendClicked: () -> Unit,
) {
    LiveChatSendMessageButton(
        enabled = enabled,
        isLoading = isLoading,
        onSendClicked = onSendClicked,
    )
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatSendMessagePreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // Renders once per theme from ThemePreviewProvider with a default LiveChatState. The two
        // positional empty lambdas fill onClearInput and onSendClicked.
        LiveChatSendMessageComponent({}, LiveChatState(), {}, modifier = Modifier)
    }
}
