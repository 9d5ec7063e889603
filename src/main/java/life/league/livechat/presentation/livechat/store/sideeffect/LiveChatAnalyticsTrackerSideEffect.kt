/*
 * Turns store actions into analytics tracker calls. It reads neither the state nor setAction, so
 * it never changes the store. handleAnalytics maps each action type to its tracker calls, and any
 * unmatched action is ignored. ShowExitDialog produces two calls, and OnInit also reads the
 * repository's current chat state to tell the tracker whether the chat is inactive.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.livechat.analytics.LiveChatAnalyticsTracker
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.domain.model.isChatActive
import life.league.livechat.presentation.livechat.model.ExitDialogEvent
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.model.SuggestionEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal class LiveChatAnalyticsTrackerSideEffect(
    private val tracker: LiveChatAnalyticsTracker,
    private val liveChatRepository: LiveChatRepository
) : StoreSideEffect<LiveChatState, LiveChatAction> {
    override suspend fun invoke(
        setAction: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction
    ) {
        handleAnalytics(action)
    }

    private fun handleAnalytics(action: LiveChatAction) {
        when (action) {
            is LiveChatAction.OnInit -> sendScreenLoadedEvent()
            is LiveChatAction.OnSendMessage -> tracker.trackSendButtonClicked()
            is LiveChatAction.OnSetSuggestion -> {
                // Only suggestions that are sent count as clicks; other suggestion events are not
                // tracked.
                if (action.suggestionsEvent is SuggestionEventUI.SendSuggestion) {
                    tracker.trackSuggestionClicked()
                }
            }
            is LiveChatAction.SetNavigation -> {
                // Only NavigateToUrl is tracked; back, deeplink and any other navigation produce
                // no event.
                when (action.navigationEvent) {
                    is NavigationEventUI.NavigateToUrl -> {
                        handleUrlClickedAnalytics(action.navigationEvent)
                    }
                    NavigationEventUI.NavigateBack -> {}
                    is NavigationEventUI.NavigateToDeeplink -> {}
                    else -> {}
                }
            }
            is LiveChatAction.SetExitDialog -> handlerExitDialogEvent(action.exitDialogEvent)
            is LiveChatAction.EndChatConfirmed -> tracker.trackEndChatClickedPopUp()
            is LiveChatAction.LeaveChat -> tracker.trackMinimizeClicked()
            is LiveChatAction.OnCarouselArrowClicked -> {
                // The arrow direction is forwarded to the tracker unchanged.
                tracker.trackCarouselNavigationArrowClicked(action.direction)
            }
            else -> {}
        }
    }

    private fun handleUrlClickedAnalytics(url: NavigationEventUI.NavigateToUrl) {
        // True means the link came from a message's text and is tracked as a message URL click;
        // false is tracked as a card click.
        if (url.navigationFromMessage) {
            tracker.trackMessageURLClicked()
        } else {
            tracker.trackMessageCardClicked()
        }
    }

    private fun handlerExitDialogEvent(exitDialogEvent: ExitDialogEvent) {
        // ShowExitDialog records the end-chat click and then the pop-up load, in that order;
        // DismissDialog records a return to the chat.
        when (exitDialogEvent) {
            is ExitDialogEvent.ShowExitDialog -> {
                tracker.trackEndChatClicked()
                tracker.trackEndChatPopUpScreenLoaded()
            }
            is ExitDialogEvent.DismissDialog -> {
                tracker.trackEndChatReturnToChat()
            }
            else -> {}
        }
    }

    private fun sendScreenLoadedEvent() {
        // The tracker receives the negation of isChatActive, read from the repository's chat state
        // value when OnInit arrives, so an active chat passes false.
        tracker.trackScreenLoaded(!liveChatRepository.chatState.value.isChatActive())
    }
}
