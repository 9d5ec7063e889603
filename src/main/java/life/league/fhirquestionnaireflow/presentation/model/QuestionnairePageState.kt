/*
 * Holds the state of one questionnaire page: the questionnaire's load state, the continue button,
 * the gathered responses, and flags that show the discard alert or a snackbar error.
 */
package life.league.fhirquestionnaireflow.presentation.model

import life.league.core.observable.State
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState

/**
 * By default both alerts are hidden, there is one page and there are no completed responses.
 */
data class QuestionnairePageState(
    val screenName: String,
    val questionnaireState: State<QuestionnaireState>,
    val continueButtonState: QuestionnaireContinueButtonState?,
    val responses: List<QuestionnaireResponse>,
    val showDiscardConfirmationAlert: Boolean = false,
    val showSnackBarError: Boolean = false,
    val pageCount: Int = 1,
    val questionnaireCompleteResponses : List<QuestionnaireResponseUIModel>? = null
)
