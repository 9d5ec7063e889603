/*
 * Builds and remembers the MVI store for one questionnaire page, starting from an uninitialized
 * state and the page reducer. The side effects are wired as a fixed list covering generation,
 * validation, fetching the next questionnaire, loading it, analytics and navigation. Two of them
 * are created with the given NavController. Right after creation the store receives
 * LoadInitialData, which the reducer uses to enter loading and seed the responses.
 */
package life.league.fhirquestionnaireflow.presentation.store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import life.league.core.observable.Uninitialized
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.fhirquestionnaireflow.R
import life.league.fhirquestionnaireflow.configuration.FHIRQuestionnaireFlow
import life.league.fhirquestionnaireflow.presentation.model.ImmutableResponsesUIModels
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState

@Composable
fun rememberQuestionnairePageStore(
    questionnaireId: String,
    title: String?,
    coroutineScope: CoroutineScope,
    index: Int,
    navController: NavController?,
    responses: ImmutableResponsesUIModels = ImmutableResponsesUIModels(listOf()),
): Store<QuestionnairePageState, QuestionnairePageActions> {
    // Resolved outside remember because stringResource is composable and cannot run inside
    // remember's calculation lambda.
    val screenName = title ?: stringResource(R.string.questionnaire_flow_default_title)
    // remember has no keys, so later changes to the id, index, responses or controller are
    // ignored, and LoadInitialData is dispatched only when the store is first created.
    return remember { MVIStore(
        coroutineScope = coroutineScope,
        initialState = QuestionnairePageState(
            screenName = screenName,
            questionnaireState = Uninitialized(),
            responses = listOf(),
            continueButtonState = null,
            pageCount = index,
        ),
        sideEffects = listOf(
            FHIRQuestionnaireFlow.component.generateQuestionnaireSideEffect,
            FHIRQuestionnaireFlow.component.validateQuestionnaireSideEffect,
            FHIRQuestionnaireFlow.component.fetchNextQuestionnaireSideEffect,
            FHIRQuestionnaireFlow.component.createLoadNextQuestionnaireSideEffect(navController),
            FHIRQuestionnaireFlow.component.questionnaireAnalyticsSideEffect,
            FHIRQuestionnaireFlow.component.createNavigationSideEffect(navController),
        ),
        reducer = QuestionnairePageReducer,
    ).also { store ->
        store.dispatch(QuestionnairePageActions.LoadInitialData(questionnaireId = questionnaireId, responses = responses))
    } }
}
