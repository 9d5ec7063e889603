/*
 * Reads a message aloud through accessibility services whenever the page state changes, picking
 * the loading, failed or succeeded text to match; the uninitialized state says nothing.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import life.league.claims.presentation.model.PageState
import life.league.core.extension.announceForAccessibility

@Composable
fun PageStateAnnouncement(
    state: PageState,
    loadingMsg: String,
    failedMsg: String,
    succeededMsg: String
) {
    val context = LocalContext.current

    // Keyed on state, so each distinct state is announced once rather than on every recomposition.
    LaunchedEffect(state) {
        when (state) {
            PageState.LOADING -> context.announceForAccessibility(loadingMsg)
            PageState.FAILED -> context.announceForAccessibility(failedMsg)
            PageState.SUCCEEDED -> context.announceForAccessibility(succeededMsg)
            PageState.UNINITIALIZED -> {}
        }
    }
}
