/*
 * Gives a form field a focus requester that survives recomposition and, whenever the field's state
 * asks for focus, moves focus there and then asks the forms controller to clear that request.
 */
package life.league.home.engine.node.renderer.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.state.MasonryFormFieldState

/**
 * Creates a focus requester and handles focus
 */
@Composable
fun rememberFormFieldFocusRequester(
    formId: String,
    formFieldId: String,
    controller: MasonryEngineController,
    state: MasonryFormFieldState,
): FocusRequester {

    val focusRequester = remember {
        FocusRequester()
    }
    val focusManager = LocalFocusManager.current

    val focusRequestedFlag = state.focusRequested
    // Keyed on the flag, so the effect restarts each time it changes, including when it turns
    // false after the request is cleared.
    LaunchedEffect(focusRequestedFlag) {
        if (state.focusRequested) {
            // Forcing focus off the current holder first lets the request succeed.
            focusManager.clearFocus(true)
            focusRequester.requestFocus()

            controller.stateController.formsController().clearFormFieldFocusRequest(formId, formFieldId)
        }
    }
    return focusRequester
}
