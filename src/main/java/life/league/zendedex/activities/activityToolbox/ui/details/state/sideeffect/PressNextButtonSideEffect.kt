/*
 * Handles a press of the next button on an activity details screen by working out where the user
 * goes next and saving their answers. Branching logic decides the next page or the end; otherwise
 * the last page in page order ends the activity. With no input questions to send, it only
 * dispatches navigation. On a middle page the answers are sent while the next page is shown after
 * a short delay, without waiting for the result. On the last page it sends every visited page's
 * answers plus the skipped questions, and closes or completes the activity only once the save
 * succeeds.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state.sideeffect

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import life.league.zendedex.activities.ActivityLogger
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.zendedex.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.zendedex.activities.activityToolbox.domain.usecase.EvaluateBranchingUseCase
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.CloseDetailsActivity
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.MarkDetailsActivityDone
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.PersistQuestionAnswersFailed
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.PressNextButton
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ShowNextPage
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Acts as a suspend function of (sendAction, state, action); the repository call runs on
 * coroutineDispatcher, which defaults to IO.
 */
class PressNextButtonSideEffect(
    private val repository: ActivityToolboxRepository,
    private val evaluateBranchingUseCase: EvaluateBranchingUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : suspend ((ActivityToolboxDetailsAction) -> Unit, ActivityToolboxDetailsState, ActivityToolboxDetailsAction) -> Unit {

    override suspend fun invoke(
        sendAction: (action: ActivityToolboxDetailsAction) -> Unit,
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction,
    ) {
        // Any other action, or a page that is not valid, is ignored with no effect.
        if (action is PressNextButton && state.validPage) {
            // An empty URL is used when the current page has no call to action.
            val ctaUrl = state.activityDetails.pages[state.currentPage].callToAction?.url.orEmpty()
            // For example, with 3 pages the page at index 2 counts as last.
            var isLastPage = state.currentPage == state.activityDetails.pages.size - 1
            val answeredQuestions: List<ActivityToolboxInputComponent<*>> =
                getAnsweredQuestions(state)
            // A null result means the branching made no decision, so the page-order check above
            // stands.
            val nextPageNumber: Int? = evaluateBranchingUseCase.invoke(
                state.activityDetails.id,
                state.activityDetails.pages[state.currentPage]
                    .branchingLogic,
                answeredQuestions
            )

            // A result of -1 forces last-page handling even mid-activity, while any other number
            // clears it, even on index 2 of 3 pages.
            if (nextPageNumber != null) {
                // trust what the branching has decided, whether it is last page is not important anymore
                isLastPage = nextPageNumber == LAST_PAGE_INDEX
            }

            // On the last page the questions of every visited page are sent, otherwise only those
            // of the current page.
            val questions =
                if (isLastPage) answeredQuestions else getQuestionsForCurrentPage(state)
            // Without questions there is no network call and navigation happens at once.
            if (questions.isEmpty()) {
                decideNextActions(
                    isLastPage = isLastPage,
                    activityCompleted = state.activityDetails.status.isCompletable,
                    ctaUrl = ctaUrl,
                    nextPageNumber = nextPageNumber,
                    sendAction = sendAction
                )
                return
            }
            val response = withContext(coroutineDispatcher) {
                // The send starts before the delay, so the request and the 500 ms wait overlap; on
                // a middle page ShowNextPage is sent before the result is awaited, so the user
                // moves on whatever the outcome.
                async {
                    repository.sendAnswers(
                        state.activityDetails.id,
                        state.activityDetails.userHealthCampaignId,
                        questions,
                        if (isLastPage) getSkippedQuestions(state) else emptyList(),
                        isLastPage
                    )
                }.also {
                    if (!isLastPage) {
                        delay(NEXT_BUTTON_CLICK_DELAY)
                        withContext(Dispatchers.Main) { sendAction(ShowNextPage(nextPageNumber)) }
                    }
                }.await()
            }
            val success =
                handleResponse(response, isLastPage, sendAction, state.activityDetails.activityId)
            // On the last page, leaving waits for a successful save; after a failure the user
            // stays where they are.
            if (success && isLastPage) {
                decideNextActions(
                    isLastPage,
                    state.activityDetails.status.isCompletable,
                    ctaUrl,
                    sendAction = sendAction
                )
            }
        }
    }

    /**
     * Not last gives ShowNextPage; last gives CloseDetailsActivity when the status is not
     * completable, otherwise MarkDetailsActivityDone with the URL.
     */
    private fun decideNextActions(
        isLastPage: Boolean,
        activityCompleted: Boolean,
        ctaUrl: String,
        nextPageNumber: Int? = null,
        sendAction: (action: ActivityToolboxDetailsAction) -> Unit,
    ) {
        if (isLastPage.not()) {
            sendAction(ShowNextPage(nextPageNumber))
        } else if (activityCompleted.not()) {
            sendAction(CloseDetailsActivity)
        } else {
            sendAction(MarkDetailsActivityDone(ctaUrl))
        }
    }

    private fun getAllQuestions(state: ActivityToolboxDetailsState): List<ActivityToolboxInputComponent<*>> {
        // Collects the input components of every page in page order, dropping components that are
        // not inputs.
        return state.activityDetails.pages.flatMap { it.components }.mapNotNull { component ->
            component as? ActivityToolboxInputComponent<*>
        }
    }

    private fun getAnsweredQuestions(state: ActivityToolboxDetailsState): List<ActivityToolboxInputComponent<*>> {
        // The navigation stack holds visited page indices; turning it into a set lists a revisited
        // page only once.
        return state.activityDetails.pages.slice(state.navigationStack.toSet()).flatMap { it.components }
            .mapNotNull { component ->
                component as? ActivityToolboxInputComponent<*>
            }
    }

    private fun getQuestionsForCurrentPage(state: ActivityToolboxDetailsState): List<ActivityToolboxInputComponent<*>> {
        return state.activityDetails.pages[state.currentPage].components.mapNotNull {
            it as? ActivityToolboxInputComponent<*>
        }
    }

    private fun getSkippedQuestions(state: ActivityToolboxDetailsState): List<ActivityToolboxInputComponent<*>> {
        val allQuestions = getAllQuestions(state).map { it }
        val answeredQuestions = getAnsweredQuestions(state).map { it }
        // Subtraction uses equality, so with questions A, B, C and pages visited holding A and C,
        // the result is B.
        return (allQuestions - answeredQuestions.toSet()).toList()
    }

    private fun handleResponse(
        response: Outcome<Unit>,
        isLastPage: Boolean,
        sendAction: (action: ActivityToolboxDetailsAction) -> Unit,
        activityId: String,
    ): Boolean {
        // Only Success counts as saved; a failure on a middle page returns false with no action
        // and no log.
        return when (response) {
            is Failure -> {
                if (isLastPage) {
                    sendAction(PersistQuestionAnswersFailed(response.errorResponse))
                    ActivityLogger.e(
                        tag = TAG,
                        message = "Error persisting activity answers on last page",
                        e = response.throwable,
                        metaData = mapOf(
                            "activityId" to activityId,
                            "httpErrorResponse" to "${response.requestError}",
                            "jsonApiError" to response.jsonApiErrors.toString(),
                        )
                    )
                }
                false
            }

            is Success -> true
        }
    }

    private companion object {
        /**
         * Delay in milliseconds before the next page is shown while answers are being sent.
         */
        const val NEXT_BUTTON_CLICK_DELAY = 500L
        /**
         * Branching result that marks the end of the activity.
         */
        const val LAST_PAGE_INDEX = -1
        const val TAG = "PressNextButtonSideEffect"
    }
}
