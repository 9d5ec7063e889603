/*
 * Turns each details-screen action into a new screen state, mostly by copying the incoming state
 * with changed fields. The Next flow runs in steps: PressNextButton validates the current page's
 * input components and sets `validPage` and `ongoingNetworkCall`, and then a later ShowNextPage
 * moves to an explicit or the following page index and clears those flags. Back navigation relies
 * on `navigationStack`, an `ArrayDeque` of visited page indexes. That deque is changed in place by
 * `popUntilOrAdd` and `getPreviousPage`, so the old and new states share the same instance. Single
 * answer edits go through `validateAndUpdateInputComponent`, which only writes a component back
 * when its validation succeeds.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state

import life.league.zendedex.activities.ActivityLogger
import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.ValidationResult

/**
 * Reduces the State based on the action received
 */
class ActivityToolboxDetailsReducer : (
    ActivityToolboxDetailsState,
    ActivityToolboxDetailsAction
) -> ActivityToolboxDetailsState {
    /**
     * Each branch returns either the same state object or a copy of it. Apart from the navigation
     * deque, which the page branches change in place, this reducer does not modify the incoming
     * state itself.
     */
    override fun invoke(
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction
    ): ActivityToolboxDetailsState {
        return when (action) {
            is ActivityToolboxDetailsAction.LoadActivityDetails -> {
                // Loading is cleared later by ActivityToolboxDetailsOutcome, Error, UpdateRequired
                // or DismissError.
                state.copy(
                    loading = true,
                    ongoingNetworkCall = true,
                )
            }

            is ActivityToolboxDetailsAction.CloseDetailsActivity -> {
                // Every flag that could keep a spinner or dialog on screen is cleared, which
                // leaves `closeActivity` as the only pending signal.
                state.copy(
                    error = ActivityToolboxDetailsState.ErrorType.None,
                    loading = false,
                    ongoingNetworkCall = false,
                    closeActivity = true,
                    showDelightDialog = false,
                )
            }

            is ActivityToolboxDetailsAction.PressNextButton -> {
                // `ongoingNetworkCall` is set true only by a fully valid press below. It is
                // cleared by ShowNextPage, PersistQuestionAnswersFailed, ResetOngoingNetworkCall
                // or CloseDetailsActivity.
                if (state.ongoingNetworkCall) {
                    state // Discard any user clicking Next during network call
                } else {
                    val currentPage = state.currentPage
                    // Holds one entry per input component; other component types are skipped. A
                    // page with no input components leaves this empty, and `all` on an empty list
                    // is true, so such a page counts as valid.
                    val validation = mutableListOf<Boolean>()
                    var atLeastOneIsInValid = false
                    // A mutable copy lets validated components replace the old ones without
                    // touching the page's own list. Indexes match the page's components, and
                    // `pages[currentPage]` throws if `currentPage` is out of range.
                    val questionComponents =
                        state.activityDetails.pages[currentPage].components.toMutableList()
                    // Elements are only replaced, never added or removed, so indexes stay aligned
                    // while iterating. Example: components [text, inputA, inputB] with inputB
                    // failing gives validation [true, false] and sets `atLeastOneIsInValid`, which
                    // leads to the failure branch.
                    questionComponents.forEachIndexed { index, component ->
                        if (component is ActivityToolboxInputComponent<*>) {
                            val validationResponse = component.validateComponent()
                            when (validationResponse) {
                                is ValidationResult.Failed<*> -> {
                                    atLeastOneIsInValid = true
                                    validation.add(false)
                                    // The updated component is stored on failure as well, so the
                                    // page carries the component's validation result back to the
                                    // UI.
                                    questionComponents[index] = validationResponse.updatedComponent
                                }

                                is ValidationResult.Success<*> -> {
                                    validation.add(true)
                                    questionComponents[index] = validationResponse.updatedComponent
                                }
                            }
                        }
                    }

                    // Check if validation failed for any of the questions
                    if (validation.all { it }) {
                        // No QuestionComponent in this page with failed validation
                        val updatedComponent =
                            state.activityDetails.pages[currentPage].copy(components = questionComponents)
                        val updatedPages = state.activityDetails.pages.toMutableList()
                        updatedPages[currentPage] = updatedComponent

                        // Here `atLeastOneIsInValid` is necessarily false, so `ongoingNetworkCall`
                        // becomes true and blocks further Next presses until the follow-up action
                        // arrives. The error record gets `hasError` false.
                        state.copy(
                            activityDetails = state.activityDetails.copy(pages = updatedPages),
                            currentPage = state.currentPage,
                            validPage = true,
                            ongoingNetworkCall = !atLeastOneIsInValid,
                            onScreenComponentError =
                            state.onScreenComponentError.copyErrorWithTimestamp(atLeastOneIsInValid),
                        )
                    } else {
                        // QuestionComponent(s) Failed
                        val updatedPage = state.activityDetails.pages[currentPage].copy(
                            components = questionComponents,
                        )
                        val updatedPages = state.activityDetails.pages.toMutableList()
                        updatedPages[currentPage] = updatedPage

                        // Here `atLeastOneIsInValid` is true, so `ongoingNetworkCall` stays false
                        // and the user can retry. The new timestamp key makes each failed press
                        // produce a distinct error value, even when `hasError` was already true.
                        state.copy(
                            activityDetails = state.activityDetails.copy(pages = updatedPages),
                            currentPage = state.currentPage,
                            validPage = false,
                            ongoingNetworkCall = !atLeastOneIsInValid,
                            onScreenComponentError = state.onScreenComponentError
                                .copyErrorWithTimestamp(atLeastOneIsInValid),
                        )
                    }
                }
            }

            is ActivityToolboxDetailsAction.ShowNextPage -> {
                // An explicit `pageIndex` jumps to that page; without one the branch below
                // advances by one.
                action.pageIndex?.let {
                    val nextPageIndex = it

                    // Check if index is valid
                    if (nextPageIndex < state.activityDetails.pages.size) {
                        // This updates the deque in place before the copy, and the copy keeps the
                        // same deque reference.
                        state.navigationStack.popUntilOrAdd(nextPageIndex)

                        state.copy(
                            currentPage = nextPageIndex,
                            validPage = false,
                            ongoingNetworkCall = false,
                            onScreenComponentError = state.onScreenComponentError.reset(),
                        )
                        // Index past the last page: keep the page, only reset the flags
                    } else state.copy(
                        validPage = false,
                        ongoingNetworkCall = false,
                    )
                } ?: run {
                    // Example: with 4 pages and `currentPage` 3, the next index is 4, which is not
                    // below 4. The page stays at 3 and only the flags are reset.
                    val nextPageIndex = state.currentPage + 1

                    // Check if index is valid
                    if (nextPageIndex < state.activityDetails.pages.size) {
                        state.navigationStack.popUntilOrAdd(nextPageIndex)

                        state.copy(
                            currentPage = nextPageIndex,
                            validPage = false,
                            ongoingNetworkCall = false,
                            onScreenComponentError = state.onScreenComponentError.reset(),
                        )
                        // Index past the last page: keep the page, only reset the flags
                    } else state.copy(
                        validPage = false,
                        ongoingNetworkCall = false,
                    )
                }
            }

            is ActivityToolboxDetailsAction.ShowPreviousPage -> {
                // This drops the current page from the top of the stack and returns the page
                // beneath it. Example: stack [0, 2, 5] on page 5 becomes [0, 2] and returns 2.
                // With [0] the stack empties and the result is null, so the code falls back to
                // `currentPage - 1`; on page 0 that gives -1 and nothing changes.
                val previousPage = state.navigationStack.getPreviousPage()
                val nextPageIndex = previousPage ?: (state.currentPage - 1)
                if (nextPageIndex < 0) {
                    // First page detected, do nothing
                    state
                } else {
                    state.copy(
                        currentPage = nextPageIndex,
                        navigationStack = state.navigationStack,
                        onScreenComponentError = state.onScreenComponentError.reset(),
                    )
                }
            }

            is ActivityToolboxDetailsAction.MarkDetailsActivityDone -> {
                // Any status other than ACTIVE closes the screen straight away, while an ACTIVE
                // activity shows the delight dialog instead.
                val isActivityComplete = state.activityDetails.status != ActivityToolboxDetails.Status.ACTIVE
                state.copy(
                    closeActivity = isActivityComplete,
                    showDelightDialog = !isActivityComplete,
                    error = ActivityToolboxDetailsState.ErrorType.None,
                )
            }

            is ActivityToolboxDetailsAction.Error -> {
                // `ongoingNetworkCall` is left as it was here, unlike
                // PersistQuestionAnswersFailed.
                state.copy(
                    error = ActivityToolboxDetailsState.ErrorType.GenericMessage(action.message),
                    loading = false,
                    showDelightDialog = false,
                )
            }

            is ActivityToolboxDetailsAction.UpdateRequired -> {
                // The activity id is logged as context before the screen is switched to the
                // unsupported-version error.
                ActivityLogger.e(
                    TAG,
                    "Activity toolbox assessments input feature flag disabled for activity with input components",
                    null,
                    mapOf(
                        "activityId" to action.activityId,
                    ),
                )
                state.copy(
                    error = ActivityToolboxDetailsState.ErrorType.UnsupportedAppVersion,
                    loading = false,
                    showDelightDialog = false,
                )
            }

            is ActivityToolboxDetailsAction.OpenLink -> {
                // No state change
                state
            }

            is ActivityToolboxDetailsAction.ActivityToolboxDetailsOutcome -> {
                // An UNKNOWN status is only logged; the details are still accepted below.
                if (action.activityDetails.status == ActivityToolboxDetails.Status.UNKNOWN)
                    ActivityLogger.e(
                        TAG,
                        "Unknown activity status",
                        null,
                        mapOf("activityId" to action.activityDetails.activityId)
                    )

                // Only the details and the loading and error flags change; `currentPage` and the
                // navigation stack keep their values.
                state.copy(
                    activityDetails = action.activityDetails,
                    error = ActivityToolboxDetailsState.ErrorType.None,
                    loading = false,
                )
            }

            is ActivityToolboxDetailsAction.ShowExitConfirmationDialog -> {
                state.copy(
                    showExitDialog = action.show
                )
            }

            is ActivityToolboxDetailsAction.PersistQuestionAnswersFailed -> {
                // Clearing `ongoingNetworkCall` re-enables the Next button, so the user can try
                // saving again.
                state.copy(
                    error = ActivityToolboxDetailsState.ErrorType.PersistAnswersFailed,
                    loading = false,
                    ongoingNetworkCall = false,
                )
            }

            is ActivityToolboxDetailsAction.DismissError -> {
                // When no pages were ever loaded, there is nothing to show, so dismissing the
                // error also closes the screen.
                state.copy(
                    error = ActivityToolboxDetailsState.ErrorType.None,
                    loading = false,
                    closeActivity = state.activityDetails.pages.isEmpty(),
                )
            }

            is TrackActivityToolboxAnalytics -> {
                // No state change
                state
            }

            is ActivityToolboxDetailsAction.SetPendingCtaUrl -> {
                // The URL and the close-after flag are kept for a later step to act on, and any
                // loading or dialog state is cleared.
                state.copy(
                    loading = false,
                    ongoingNetworkCall = false,
                    showDelightDialog = false,
                    pendingCtaUrl = action.url,
                    pendingCtaCloseActivity = action.closeActivity,
                )
            }

            is ActivityToolboxDetailsAction.ShowMoreBottomSheet -> {
                state.copy(
                    showMoreBottomSheet = action.show,
                )
            }

            is ActivityToolboxDetailsAction.ShowActivityRemovalConfirmation -> {
                // The bottom sheet is hidden at the same time, so only one of the two overlays is
                // shown.
                state.copy(
                    showMoreBottomSheet = false,
                    showActivityRemovalConfirmationDialog = action.show
                )
            }

            ActivityToolboxDetailsAction.RemoveActivity -> {
                // The confirmation closes while loading starts. A later action such as
                // ShowActivityDeletedDialog or Error clears loading.
                state.copy(
                    loading = true,
                    showActivityRemovalConfirmationDialog = false,
                )
            }

            is ActivityToolboxDetailsAction.ShowActivityDeletedDialog -> {
                // Loading started by RemoveActivity ends here, and the delight dialog is
                // suppressed in favour of the deleted notice.
                state.copy(
                    loading = false,
                    showActivityDeletedDialog = true,
                    showDelightDialog = false,
                )
            }

            is ActivityToolboxDetailsAction.UpdateInputComponentAnswer<*> -> {
                // The answer is always applied against the current page; a component that is not
                // on that page leaves the state unchanged.
                validateAndUpdateInputComponent(
                    state = state,
                    pageIndex = state.currentPage,
                    inputComponent = action.component,
                    inputValue = action.answer
                )
            }

            is ActivityToolboxDetailsAction.ResetOngoingNetworkCall -> {
                // Lets the Next button accept presses again without changing pages.
                state.copy(
                    ongoingNetworkCall = false
                )
            }
        }
    }

    /**
     * This removes the top entry and then reads the new top without removing it. An empty deque
     * returns null and is left unchanged.
     */
    private fun <T> ArrayDeque<T>.getPreviousPage(): T? {
        if (this.isEmpty()) return null
        this.removeLast()
        return this.lastOrNull()
    }

    /**
     * The current time as `key` makes each copy differ from the previous one, even when `hasError`
     * is unchanged.
     */
    private fun ComponentError.copyErrorWithTimestamp(atLeastOneIsInValid: Boolean): ComponentError {
        return this.copy(
            key = System.currentTimeMillis(),
            hasError = atLeastOneIsInValid,
        )
    }

    /**
     * Example: [0, 1, 3] with 1 trims to [0, 1], while with 4 it becomes [0, 1, 3, 4]. An index
     * that is already on the stack is never added a second time.
     */
    private fun <T> ArrayDeque<T>.popUntilOrAdd(last: T) {
        if (last !in this) {
            // Base condition - add last if not present
            this.addLast(last)
        } else {
            // Pop elements until we encounter 'last'
            while (this.isNotEmpty() && this.last() != last) {
                removeLast()
            }
        }
    }

    // Only updates the in-memory state
    private fun updateQuestionComponentState(
        state: ActivityToolboxDetailsState,
        questionComponentPageIndex: Int,
        updatedQuestionComponentList: List<ActivityToolboxComponent>,
    ): ActivityToolboxDetailsState {
        // Replaces one page's component list and leaves every other page and state field as it is.
        // An out-of-range index throws here.
        val updatedComponent =
            state.activityDetails.pages[questionComponentPageIndex].copy(components = updatedQuestionComponentList)
        val updatedPages = state.activityDetails.pages.toMutableList()
        updatedPages[questionComponentPageIndex] = updatedComponent

        return state.copy(
            activityDetails = state.activityDetails.copy(pages = updatedPages),
        )
    }

    /**
     * The casts are unchecked because the action carries the component and the answer with erased
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R, T> validateAndUpdateInputComponent(
        state: ActivityToolboxDetailsState,
        pageIndex: Int,
        inputComponent: ActivityToolboxInputComponent<T>,
        inputValue: R,
    ): ActivityToolboxDetailsState {
        val currentComponentList =
            state.activityDetails.pages[pageIndex].components.toMutableList()
        var newState = state
        // `indexOf` matches by equality, and gives -1 when the component is not on this page.
        val inputComponentIndex = currentComponentList.indexOf(inputComponent as ActivityToolboxComponent)

        // Validate and update the question answer
        when (val validationResponse = inputComponent.validateInputAndUpdate(inputValue as T)) {
            is ValidationResult.Failed<*> -> {
                // State unchanged
            }

            is ValidationResult.Success<*> -> {
                // On -1 the successful result is dropped and the original state is returned.
                if (inputComponentIndex != -1) {
                    currentComponentList[inputComponentIndex] = validationResponse.updatedComponent
                    newState =
                        updateQuestionComponentState(
                            state,
                            pageIndex,
                            currentComponentList,
                        )
                }
            }
        }

        // This is the input state when validation failed or the component was not found, and
        // otherwise a copy with the one component replaced.
        return newState
    }

    companion object {
        /**
         * Used as the log tag in both ActivityLogger.e calls above.
         */
        private const val TAG = "ActivityToolboxScreenReducer"
    }
}
