/*
 * Shows questionnaire messages as snackbars at the bottom of the screen. A full-width host is tied
 * to the caller's SnackbarHostState, and each message the caller shows through that state is drawn
 * as a padded Snackbar holding only its text.
 */
package life.league.messaging.presentation.questionnaire.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MessagingFHIRQuestionnaireViewSnackbar(
    snackBarHostState: SnackbarHostState,
) {
    // Only snackBarData.message is drawn, so no action label or dismiss button appears even if the
    // caller supplies one.
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Bottom),
        snackbar = { snackBarData: SnackbarData ->
            Snackbar(
                modifier = Modifier.padding(12.dp),
            ) { Text(text = snackBarData.message) }
        },
    )
}
