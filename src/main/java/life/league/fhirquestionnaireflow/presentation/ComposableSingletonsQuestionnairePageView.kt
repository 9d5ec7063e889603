/*
 * Provides a reusable snackbar host lambda that renders QuestionnaireSnackbarView for the given
 * host state, tagged SNACK_BAR so UI tests can locate it.
 */
package life.league.fhirquestionnaireflow.presentation

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.fhirquestionnaireflow.presentation.component.QuestionnaireSnackbarView

val snackbarHostContent: @Composable (SnackbarHostState) -> Unit = {
    QuestionnaireSnackbarView(it, Modifier.testTag("SNACK_BAR"))
}
