package life.league.genesis.commons.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager

/**
 * Adds keyboard support for the TextField composable type.
 * This allows things like tab navigation within a group of fields, and arbitrary enter key support if necessary.
 *
 * @param onTab A lambda that will be invoked just before moving focus.
 *      No action if the default implementation is used.
 * @param onEnter A lambda that will be invoked when no shift key is pressed.
 *      Note that is lambda is not invoked if the user presses shift + enter.
 * @param focusDirection The direction in which to move the focus.
 */
fun Modifier.textFieldKeyboardSupport(
    focusDirection: FocusDirection = FocusDirection.Next,
    onTab: () -> Unit = {},
    onEnter: () -> Unit
): Modifier = composed {
    // composed reads the focus manager at each use site.
    val focusManager = LocalFocusManager.current
    textFieldKeyboardSupport(focusManager, onEnter, onTab, focusDirection)
}

/**
 * Overload taking the focus manager to move focus with, for use outside a composable context.
 */
fun Modifier.textFieldKeyboardSupport(
    focusManager: FocusManager,
    onEnter: () -> Unit,
    onTab: () -> Unit = {},
    focusDirection: FocusDirection = FocusDirection.Next,
): Modifier = this.onPreviewKeyEvent {
    when {
        // Shift+Tab must be tested before plain Tab, which would otherwise match first and move
        // forward. It always moves Previous, ignoring focusDirection.
        it.type == KeyEventType.KeyDown && it.isShiftPressed && it.key == Key.Tab -> {
            onTab()
            focusManager.moveFocus(FocusDirection.Previous)
            true
        }
        // Returning true consumes the Tab, so the field never inserts it. KeyUp events fall
        // through unhandled.
        it.type == KeyEventType.KeyDown && it.key == Key.Tab -> {
            onTab()
            focusManager.moveFocus(focusDirection)
            true
        }
        // Shift+Enter returns false, so the text field itself still receives it.
        it.type == KeyEventType.KeyDown && it.key == Key.Enter && !it.isShiftPressed -> {
            onEnter()
            true
        }
        else -> false
    }
}
