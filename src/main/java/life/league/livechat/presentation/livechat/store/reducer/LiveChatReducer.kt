/*
 * Builds the next live chat state for each action by sending it to one of the grouped
 * LiveChatState extension functions: message handling, participant events, screen events,
 * navigation or the waiting room. OnInit discards the current state and starts from a fresh
 * LiveChatState. Because the when is an expression with no else branch, it must cover every
 * LiveChatAction subtype, so a new action has to be added to one of these groups.
 */
package life.league.livechat.presentation.livechat.store.reducer

import life.league.core.util.Log
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

class LiveChatReducer(
    private val isNavigateAwayEnabled: IsNavigateAwayEnabled,
) : (LiveChatState, LiveChatAction) -> LiveChatState {

    override fun invoke(state: LiveChatState, action: LiveChatAction): LiveChatState {
        val updatedState = when (action) {
            is LiveChatAction.OnInit -> getInitialState()

            is LiveChatAction.OnTextUpdate,
            is LiveChatAction.OnSendMessage,
            is LiveChatAction.OnNewMessage,
            is LiveChatAction.MessageSentSuccessfully,
            is LiveChatAction.OnDefaultErrorReceived,
            is LiveChatAction.ShowResendMessageBottomSheet,
            is LiveChatAction.OnMessageBubbleClicked,
            is LiveChatAction.OnResendMessageTryAgainSelected,
            is LiveChatAction.UserInteractionsStateChanged,
            -> {
                state.getStateForMessageHandle(action)
            }

            is LiveChatAction.OnSetSuggestion,
            is LiveChatAction.OnParticipantTyping,
            -> {
                state.getStateForParticipantEvent(action)
            }

            is LiveChatAction.ShowTimeStampStartedChat,
            is LiveChatAction.ShowSendButtonLoading,
            is LiveChatAction.SetConfigs,
            is LiveChatAction.SetErrorStatus,
            is LiveChatAction.SnackbarShown,
            -> {
                state.getStateForLiveChatScreenEvent(action)
            }

            is LiveChatAction.EndChatConfirmed,
            is LiveChatAction.LeaveChat,
            is LiveChatAction.SetExitDialog,
            is LiveChatAction.SetNavigation,
            -> {
                state.getStateForNavigationAction(action)
            }

            is LiveChatAction.OnWaitingRoom -> {
                state.getStateForWaitingRoomEvent(action)
            }

            is LiveChatAction.OnCarouselArrowClicked -> {
                // Carousel arrow clicks return the same state object.
                state // no state change
            }
        }

        // Logged after the state is computed, once for every action, including those that change
        // nothing.
        Log.d(TAG, "action triggered: $action")

        return updatedState
    }

    /**
     * All other fields keep their LiveChatState defaults. isNavigateAwayEnabled is asked again on
     * each OnInit, so its value at that moment decides whether the minimize button is shown.
     */
    private fun getInitialState(): LiveChatState =
        if (isNavigateAwayEnabled()) {
            LiveChatState(
                showLoading = true,
                isMinimizeButtonVisible = true,
            )
        } else {
            LiveChatState(
                showLoading = true,
            )
        }

    private companion object {
        const val TAG = "LiveChatReducer"
    }
}
