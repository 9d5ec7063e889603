/*
 * Builds the MVI store for the questionnaire screen and starts it by dispatching LoadInitialData.
 * The reducer handles state changes, and five side effects from the messaging component handle
 * generation, validation, analytics and moving to the next questionnaire. The last two of these
 * receive the optional NavController.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import life.league.core.observable.Uninitialized
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.messaging.configuration.Messaging
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model.MessagingFHIRQuestionnaireState

@Composable
fun rememberMessagingFHIRQuestionnaireStore(
    questionnaireId: String,
    coroutineScope: CoroutineScope,
    controller: NavController? = null,
    models: ImmutableResponsesUIModels? = ImmutableResponsesUIModels(emptyList())
): Store<MessagingFHIRQuestionnaireState, MessagingFHIRQuestionnaireActions> {
    // remember has no keys, so later changes to questionnaireId, controller or models neither
    // rebuild the store nor dispatch the initial action again.
    return remember {
        MVIStore(
            coroutineScope = coroutineScope,
            initialState = MessagingFHIRQuestionnaireState(
                questionnaireState = Uninitialized(),
                continueButtonState = null,
                responses = emptyList()
            ),
            reducer = MessagingFHIRQuestionnaireReducer,
            sideEffects = listOf(
                Messaging.component.generateQuestionnaireSideEffect,
                Messaging.component.validateQuestionnaireSideEffect,
                Messaging.component.analyticsQuestionnaireSideEffect,
                Messaging.component.createFetchNextQuestionnaireSideEffect(controller),
                Messaging.component.createLoadNextQuestionnaireSideEffect(controller)
            )
        ).apply {
            // Runs once, right after construction. A null models argument falls back to an empty
            // response list.
            dispatch(MessagingFHIRQuestionnaireActions.LoadInitialData(questionnaireId, models ?: ImmutableResponsesUIModels(emptyList())))
        }
    }
}
