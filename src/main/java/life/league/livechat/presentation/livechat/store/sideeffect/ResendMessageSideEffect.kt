/*
 * Handles resending a message that failed to send. A click on a message bubble dispatches the
 * action that opens the resend bottom sheet. Choosing try again looks up the message whose id is
 * stored in the state as currentUnsentMessageId. It sends that message again with its original
 * event id and the current user as sender, resets its state to None and reports success. If no
 * message matches that id, only an error is logged.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.Message
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.logger.LiveChatLogger
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider

internal class ResendMessageSideEffect(
    private val sendUserEventUseCase: SendUserEventUseCase,
    private val getUserChatParticipantUseCase: GetUserChatParticipantUseCase,
    private val liveChatMessagesProvider: LiveChatMessagesProvider
) : StoreSideEffect<LiveChatState, LiveChatAction> {
    override suspend fun invoke(
        setAction: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction
    ) {
        when (action) {
            is LiveChatAction.OnMessageBubbleClicked -> {
                setAction(LiveChatAction.ShowResendMessageBottomSheet())
            }
            is LiveChatAction.OnResendMessageTryAgainSelected -> {
                // The elvis branch runs only when getMessageById returns null, because also
                // returns the found message.
                liveChatMessagesProvider.getMessageById(state.currentUnsentMessageId)?.also { message ->
                    sendUserEventUseCase(createMessage(message.eventId, message.message))
                    // The message state is reset only after the send call returns.
                    liveChatMessagesProvider.updateMessage(message.copy(messageState = MessageState.None))
                    // clearInput is false, so anything the user has typed since stays in the
                    // input.
                    setAction(
                        LiveChatAction.MessageSentSuccessfully(
                            messageId = message.eventId,
                            clearInput = false
                        )
                    )
                } ?: LiveChatLogger.e("ResendMessageSideEffect", "Failed to resend message")
            }
            else -> {}
        }
    }

    /**
     * The resent message reuses the original event id. The sender is fetched again on every call
     * through the suspend use case, which supplies its id and name.
     */
    private suspend fun createMessage(messageId: String, text: String): Message {
        val currentParticipant = getUserChatParticipantUseCase()
        return Message(
            eventId = messageId,
            sender = ChatParticipant(
                id = currentParticipant.id,
                name = currentParticipant.name
            ),
            message = text
        )
    }
}
