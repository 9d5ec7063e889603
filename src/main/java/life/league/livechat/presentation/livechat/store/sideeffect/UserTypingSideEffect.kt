/*
 * Sends the user's typing status whenever the chat input text changes. Non-empty text reports that
 * the user is typing, and empty text reports that the user stopped typing.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.livechat.contract.ParticipantTyping
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal class UserTypingSideEffect(
    private val sendUserEventUseCase: SendUserEventUseCase,
    private val getUserChatParticipantUseCase: GetUserChatParticipantUseCase,
) : StoreSideEffect<LiveChatState, LiveChatAction> {
    override suspend fun invoke(
        dispatch: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction,
    ) {
        if (action !is LiveChatAction.OnTextUpdate) return
        handleOnTextUpdate(action)
    }

    /**
     * Both builders look up the user participant on every call, so each text update triggers a
     * fresh lookup before the event is sent.
     */
    private suspend fun getUserIsTyping() =
        ParticipantTyping(participant = getUserChatParticipantUseCase.invoke(), isTyping = true)

    private suspend fun getUserStoppedTyping() =
        ParticipantTyping(participant = getUserChatParticipantUseCase.invoke(), isTyping = false)

    private suspend fun handleOnTextUpdate(action: LiveChatAction.OnTextUpdate) {
        // For example, typing "h" sends isTyping = true, and clearing the field sends isTyping =
        // false. Every update sends an event, even when the status has not changed.
        if (action.text.isNotEmpty()) {
            sendUserEventUseCase(getUserIsTyping())
        } else {
            sendUserEventUseCase(getUserStoppedTyping())
        }
    }
}
