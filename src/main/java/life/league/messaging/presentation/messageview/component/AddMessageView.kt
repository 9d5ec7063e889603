/*
 * Lays out the message composer row: an optional attachment button, a text input that fills the
 * remaining width, and a send control, with an error view underneath. Text and document selection
 * come from the caller's AddMessageViewState, and edits and deselections go back through callbacks
 * instead of being held here. The only local state is the over-limit flag that MessageInputView
 * writes. That flag and hasContent together decide whether send is enabled and coloured and
 * whether MessageErrorView appears, while sendState chooses between the send button and a loader.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.presentation.messageview.AddMessageViewState
import life.league.messaging.presentation.messageview.model.Selection
import life.league.networking.callback.Empty
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The default callbacks are wrapped in remember so the same lambda instance is passed on every
 * recomposition. sendState defaults to Loaded(Empty), so the send button is shown unless the
 * caller passes another state.
 */
@Composable
fun AddMessageView(
    onButtonClick: () -> Unit,
    onSendClicked: (String) -> Unit,
    showAttachment: Boolean,
    modifier: Modifier = Modifier,
    state: AddMessageViewState = AddMessageViewState(),
    onSelectionChanged: (Selection) -> Unit = remember { {} },
    sendState: State<Empty> = Loaded(Empty),
    onTextChanged: (String) -> Unit = remember { {} },
    errorCode: Int? = null,
) {
    // Written only by MessageInputView through onOverLimitChanged (text longer than errorCode, the
    // maximum length); it drives the send button and whether the error is shown.
    val focused = remember { mutableStateOf(false) }
    // Whitespace alone does not count as content: text "   " trims to empty, so with no selected
    // documents hasContent is false and send stays disabled. Any non-null selectedDocuments counts
    // as content even when the text is empty.
    val hasContent = state.text.trim().isNotEmpty() || state.selectedDocuments != null

    Column(
        modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (showAttachment) {
                Box(
                    Modifier.align(Alignment.Bottom),
                    contentAlignment = Alignment.TopStart
                ) {
                    AttachmentView(
                        onButtonClick = onButtonClick
                    )
                }
            }
            // weight(1f) gives the input all the width left after the attachment and send boxes
            // are measured.
            Box(
                Modifier
                    .weight(1f)
                    .padding(start = GenesisTheme.spacing.half, bottom = GenesisTheme.spacing.quarter)
                    .background(
                        GenesisTheme.colors.surface.backgroundSecondary,
                    )
                    .clip(
                        // Only the top corners are rounded
                        RoundedCornerShape(
                            topStart = GenesisTheme.border.radius.largeSize,
                            topEnd = GenesisTheme.border.radius.largeSize
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // hasContent is also passed as sendOnAction. Unlike the button's enabled value, it
                // is not combined here with the over-limit flag.
                MessageInputView(
                    state = state,
                    onDocumentDeselected = onSelectionChanged,
                    onTextUpdate = onTextChanged,
                    sendOnAction = hasContent,
                    onSendClicked = onSendClicked,
                    maxLength = errorCode,
                    onOverLimitChanged = remember { { overLimit: Boolean -> focused.value = overLimit } }
                )
            }
            // This box is aligned to the bottom of the row, like the attachment box, so both sit
            // at the base of the input when it is taller than they are.
            Box(
                Modifier.align(Alignment.Bottom),
                contentAlignment = Alignment.TopStart
            ) {
                // Send is highlighted and enabled only when there is content and the text is not
                // over the limit; both values must stay in step.
                val textColor = if (hasContent && !focused.value) {
                    GenesisTheme.colors.secondary.textDefault
                } else {
                    GenesisTheme.colors.onSurface.textSubdued
                }
                // Loaded, Failed and Uninitialized all show the button, so after a failed send the
                // button comes back and is enabled again if there is still content. Any other
                // State swaps in the loader, which cannot be clicked.
                if (sendState is Loaded || sendState is Failed || sendState is Uninitialized) {
                    SendButtonView(
                        textColor = textColor,
                        enabled = hasContent && !focused.value,
                        onSendClicked = onSendClicked,
                        state = state
                    )
                } else {
                    CircularLoaderView()
                }
            }
        }
        // The error shows only while the text is over the limit errorCode names.
        if (focused.value && errorCode != null) {
            MessageErrorView(errorCode)
        }
    }
}

/**
 * Renders the composer once for each theme from ThemePreviewProvider, with the attachment shown
 * and every other argument left at its default.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun AddMessageViewPreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        AddMessageView(
            {},
            {},
            true
        )
    }
}
