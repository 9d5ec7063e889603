/*
 * Shows a snackbar whose text is the given type's name, suspending until it is dismissed.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.material.SnackbarHostState

private suspend fun showSnackbarMessage(
    snackbarHostState: SnackbarHostState,
    snackbarType: MessageSnackbarType
) {
    snackbarHostState.showSnackbar(snackbarType.name)
}
