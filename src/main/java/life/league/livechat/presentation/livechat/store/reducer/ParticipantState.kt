/*
 * Tracks who is typing and the current suggestions. A typing event stores its participant, while a
 * stop-typing event clears typingParticipant to null, whichever participant it names.
 */
package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

fun LiveChatState.getStateForParticipantEvent(action: LiveChatAction): LiveChatState {
    return when (action) {
        is LiveChatAction.OnParticipantTyping -> {
            if (action.isTyping) {
                copy(
                    typingParticipant = action.chatParticipant,
                )
            } else {
                copy(
                    typingParticipant = null,
                )
            }
        }
        is LiveChatAction.OnSetSuggestion -> {
            // Each suggestions event replaces the previous one.
            copy(
                suggestionsEvent = action.suggestionsEvent,
            )
        }
        else -> this
    }
}
