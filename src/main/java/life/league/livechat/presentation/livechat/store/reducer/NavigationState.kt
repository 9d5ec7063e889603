/*
 * Handles navigation-related actions: only SetExitDialog changes state, storing its exit dialog
 * event. EndChatConfirmed, LeaveChat and SetNavigation leave the state unchanged here.
 */
package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

fun LiveChatState.getStateForNavigationAction(action: LiveChatAction): LiveChatState {
    return when (action) {
        is LiveChatAction.SetExitDialog -> {
            copy(
                exitDialogEvent = action.exitDialogEvent,
            )
        }

        is LiveChatAction.EndChatConfirmed,
        is LiveChatAction.LeaveChat,
        -> {
            // do nothing
            this
        }

        is LiveChatAction.SetNavigation -> {
            this
        }

        else -> this
    }
}
