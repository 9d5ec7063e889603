/*
 * Renders the message composer: an optional row of selected documents above a themed text field
 * whose height is capped at a fraction of the window height. Each edit goes to onTextUpdate. When
 * maxLength is set, each edit also reports whether the new text is over it. The field always shows
 * state.text, so typed text only appears once the caller writes the update back into the state.
 * The keyboard action sends that same state text, but only when sendOnAction is true.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.commons.compose.component.input.genesisTextFieldColors
import life.league.genesis.commons.compose.modifier.textFieldKeyboardSupport
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import app.theme.getSecondaryBackgroundColor
import life.league.messaging.presentation.messageview.AddMessageViewState
import life.league.messaging.presentation.messageview.model.Selection
import life.league.messaging.presentation.messageview.model.SelectionList
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Share of the window height the field may reach before it stops growing, applied through
 * getProportionateScreenHeight.
 */
private const val INPUT_FIELD_MAX_HEIGHT_RATION = 0.4F

@Composable
fun MessageInputView(
    state: AddMessageViewState,
    onDocumentDeselected: (Selection) -> Unit,
    onTextUpdate: (String) -> Unit,
    sendOnAction: Boolean,
    onSendClicked: (String) -> Unit,
    maxLength: Int? = null,
    onOverLimitChanged: (Boolean) -> Unit = {},
) {

    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // The document row is composed only when selectedDocuments is non-null; an empty list
        // still produces the row.
        state.selectedDocuments?.let { DocumentSelectedView(SelectionList(it), onDocumentDeselected) }

        // The limit check uses newText, not state.text, because the caller has not stored the edit
        // yet when this lambda runs. With maxLength 10, an 11-character text reports true and a
        // 10-character text reports false. The callback fires on every edit, not only when the
        // flag flips.
        GenesisTextField(
            value = state.text,
            onValueChange = { newText ->
                onTextUpdate(newText)
                maxLength?.let { onOverLimitChanged(newText.length > it) }
            },
            textStyle = GenesisTheme.typography.bodyOne,
            placeholder = { Text(stringResource(R.string.messaging_message_view_button_cta)) },
            modifier = Modifier
                .textFieldKeyboardSupport(focusManager, {
                    // Sends the state text captured at this composition; when sendOnAction is
                    // false the action does nothing.
                    if (sendOnAction) onSendClicked(state.text)
                })
                .heightIn(min = 0.dp, max = getProportionateScreenHeight(INPUT_FIELD_MAX_HEIGHT_RATION)), // set max height
            colors = genesisTextFieldColors()
                .copy(secondaryBackground = getSecondaryBackgroundColor(GenesisTheme)),
            shape = GenesisTheme.shapes.large,
            textFieldTestTag = "NEW_MESSAGE_TEXT",
        )
    }
}

/**
 * Converts the window container height from pixels to dp with the current density, then scales it
 * by the ratio. For example, 2400 px at density 3 is 800dp, and times 0.4 that is 320dp.
 */
@Composable
private fun getProportionateScreenHeight(desiredHeightRatio: Float) =
    with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.height.toDp() * desiredHeightRatio
    }

/**
 * One preview is drawn per theme from ThemePreviewProvider; with no maxLength, over-limit
 * reporting stays off.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
fun MessageInputViewPreviews(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        MessageInputView(
            state = AddMessageViewState(text = "Text only input"),
            onDocumentDeselected = {},
            onTextUpdate = {},
            sendOnAction = true,
            onSendClicked = {},
        )
    }
}
