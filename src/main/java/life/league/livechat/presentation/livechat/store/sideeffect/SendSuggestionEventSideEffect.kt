/*
 * Turns a chosen suggestion into a user message. When an OnSetSuggestion action carries a
 * SendSuggestion event, it sends a Message whose text is the selected item's label and which
 * carries that item as a chip. It then adds a matching UI message through the messages provider
 * and dispatches success. Other suggestion events and other actions do nothing. This path has no
 * empty-text check and no loading-indicator dispatches.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import java.time.LocalDateTime
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.Chip
import life.league.livechat.contract.Message
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType
import life.league.livechat.presentation.livechat.model.SuggestionEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.util.TimeFormatter
import java.util.UUID

class SendSuggestionEventSideEffect(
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
            is LiveChatAction.OnSetSuggestion -> {
                // Only the SendSuggestion variant leads to a send. Every other suggestion event
                // falls through to Unit.
                when (val suggestions = action.suggestionsEvent) {
                    is SuggestionEventUI.SendSuggestion -> {
                        sendSuggestionEvent(dispatch, suggestions)
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * Follows the same order as sending typed text: send the event, add the local UI copy, then
     * dispatch success.
     */
    private suspend fun sendSuggestionEvent(
        dispatch: (LiveChatAction) -> Unit,
        suggestion: SuggestionEventUI.SendSuggestion
    ) {
        val user = getUserChatParticipantUseCase()
        // The random id links the sent event, the local message and the success action.
        val id = UUID.randomUUID().toString()
        val message = Message(
            eventId = id,
            message = suggestion.itemSelected.label,
            sender = ChatParticipant(id = user.id, name = user.name),
            chips = listOf(Chip(
                label = suggestion.itemSelected.label,
                metadata = suggestion.itemSelected.metadata)
            )
        )
        // The UI copy is added only after this call returns.
        sendUserEventUseCase(message)
        val newMessage =
            MessageUIModel(
                eventId = id,
                message = suggestion.itemSelected.label,
                sender = ChatParticipantUIModel(
                    name = user.name,
                    participantType = ParticipantType.USER
                ),
                timestamp = timeFormatter.getFormattedTime(LocalDateTime.now())
            )
        liveChatMessagesProvider.updateMessage(newMessage)
        // clearInput is true here too, even though this path never reads the input text.
        dispatch(LiveChatAction.MessageSentSuccessfully(messageId = id, clearInput = true))
    }
}
