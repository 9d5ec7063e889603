/*
 * Handles the user's send action for the live chat store. On an OnSendMessage action it checks the
 * current input text, sends it as a user event, adds a matching message to the local list through
 * the messages provider, and then reports success back to the store. The send button's loading
 * state is switched on before this work and off after it, whichever branch runs. Every other
 * action is ignored.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import java.time.LocalDateTime
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.Message
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.LiveChatStatusError
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.util.TimeFormatter
import java.util.UUID

class SendMessageSideEffect(
    private val sendUserEventUseCase: SendUserEventUseCase,
    private val getUserChatParticipantUseCase: GetUserChatParticipantUseCase,
    private val timeFormatter: TimeFormatter,
    private val liveChatMessagesProvider: LiveChatMessagesProvider
) : suspend ((LiveChatAction) -> Unit, LiveChatState, LiveChatAction) -> Unit {
    override suspend operator fun invoke(
        dispatch: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction
    ) {
        when (action) {
            is LiveChatAction.OnSendMessage -> {
                // Loading is switched on before the empty check, so both branches end at the
                // dispatch that switches it off again.
                dispatch(LiveChatAction.ShowSendButtonLoading(toggleLoadingIndicator = true))
                // Input made only of whitespace, such as "   ", trims to empty and is reported as
                // a sending error, so no event is sent. Non-empty input is sent untrimmed, exactly
                // as state.message holds it.
                if (state.message.trim().isEmpty()) {
                    dispatch(LiveChatAction.SetErrorStatus(LiveChatStatusError.SendingMessageError))
                } else {
                    val user = getUserChatParticipantUseCase()
                    val participant = ChatParticipant(id = user.id, name = user.name)
                    // One random id is shared by the outgoing event, the local UI message and the
                    // success action, so all three refer to the same message.
                    val id = UUID.randomUUID().toString()
                    val message = Message(
                        eventId = id,
                        sender = participant,
                        message = state.message
                    )
                    // The local UI copy is added only after this call returns.
                    sendUserEventUseCase(message)
                    liveChatMessagesProvider.updateMessage(
                        createMessage(
                            id = id,
                            text = state.message,
                            participantName = user.name
                        )
                    )
                    dispatch(LiveChatAction.MessageSentSuccessfully(messageId = id, clearInput = true))
                }
                // Runs after either branch, so the loading indicator is cleared on both the error
                // path and the success path.
                dispatch(LiveChatAction.ShowSendButtonLoading(toggleLoadingIndicator = false))
            }

            else -> return
        }
    }

    /**
     * Builds the local copy of a message the user sent. It is always tagged as a USER participant,
     * and its timestamp is the device's current local time, formatted by the time formatter.
     */
    private fun createMessage(id: String, text: String, participantName: String): MessageUIModel {
        return MessageUIModel(
            eventId = id,
            message = text,
            sender = ChatParticipantUIModel(
                name = participantName,
                participantType = ParticipantType.USER
            ),
            timestamp = timeFormatter.getFormattedTime(LocalDateTime.now())
        )
    }
}
