// Written from its caller (snackbarHostContent in ComposableSingletonsQuestionnairePageView.kt): the
// questionnaire page's snackbar host, shown with the modifier it is handed.
package life.league.fhirquestionnaireflow.presentation.component

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun QuestionnaireSnackbarView(hostState: SnackbarHostState, modifier: Modifier = Modifier) =
    SnackbarHost(hostState = hostState, modifier = modifier)
