/*
 * Reacts to two live chat store actions: leaving the chat and confirming that it should end. On
 * LeaveChat, getLeaveChatAction picks one outcome. It can navigate back at once, open the exit
 * dialog, or act on an exit dialog that is already showing: either end the chat in place, or clear
 * messages and navigate back. On EndChatConfirmed it clears the stored messages, sends an end-chat
 * user event, then dispatches navigation to the given url or back. Follow-up actions only go out
 * through setAction.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.livechat.contract.UserChatEvent
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.presentation.livechat.model.ExitDialogEvent
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider

class LeaveChatSideEffect(
    private val sendUserEventUseCase: SendUserEventUseCase,
    private val liveChatMessagesProvider: LiveChatMessagesProvider,
    private val isNavigateAwayEnabled: IsNavigateAwayEnabled
) : StoreSideEffect<LiveChatState, LiveChatAction> {
    override suspend fun invoke(
        setAction: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction
    ) {
        if (action is LiveChatAction.LeaveChat) {
            // A null result means no follow-up action is dispatched, as when the chat is ended in
            // place.
            getLeaveChatAction(state)?.also { setAction(it) }
        }
        if (action is LiveChatAction.EndChatConfirmed) {
            liveChatMessagesProvider.clearMessages()
            sendUserEventUseCase(endChatUserEvent())
            // Messages are cleared and the end event is sent before the navigation action is
            // dispatched.
            setAction(leaveChatNavigationAction(action.url))
        }
    }

    private fun getLeaveChatAction(state: LiveChatState): LiveChatAction? {
        // This check comes first, so when it is on the exit dialog is never shown and messages are
        // not cleared.
        if (isNavigateAwayEnabled()) return leaveChatNavigationAction(null)
        // The first LeaveChat opens the dialog; a second LeaveChat while the dialog is still
        // showing takes the ShowExitDialog branch.
        val uiAction: LiveChatAction? = when (state.exitDialogEvent) {
            is ExitDialogEvent.ShowExitDialog -> {
                if (state.statusError.canClosChat()) {
                    // The chat is ended in place; no follow-up action is dispatched.
                    sendUserEventUseCase(endChatUserEvent())
                    null
                } else {
                    // This path only navigates away and sends no end-chat event.
                    liveChatMessagesProvider.clearMessages()
                    leaveChatNavigationAction(null)
                }
            }
            else -> {
                LiveChatAction.SetExitDialog(ExitDialogEvent.ShowExitDialog(null))
            }
        }
        return uiAction
    }

    private fun endChatUserEvent() = UserChatEvent.EndChat()

    private fun leaveChatNavigationAction(url: String?) =
        LiveChatAction.SetNavigation(leaveChatNavigationEvent(url))

    /**
     * A null or empty url gives NavigateBack; any other string is passed unchanged to
     * NavigateToDeeplink.
     */
    private fun leaveChatNavigationEvent(url: String?) =
        if (url.isNullOrEmpty()) {
            NavigationEventUI.NavigateBack
        } else {
            NavigationEventUI.NavigateToDeeplink(url)
        }
}
