package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

import life.league.messaging.presentation.questionnaire.component.MessagingFHIRQuestionnaireViewSnackbar

/**
 * Snackbar host content for the questionnaire view.
 */
internal val MessagingFHIRQuestionnaireSnackbarHost: @Composable (SnackbarHostState) -> Unit = {
    MessagingFHIRQuestionnaireViewSnackbar(it)
}
