/*
 * Receives the chat SDK's socket callbacks and re-emits them as AgentChatEvents on a SharedFlow.
 * Each emission is launched in the given coroutine scope so callbacks never suspend. Status
 * changes update a connection StateFlow and a private chat state, and events fire only on
 * transitions, not on repeated reports. Outgoing messages are linked to server acknowledgements
 * through a concurrent map that storeMessageIds fills before acknowledgements arrive. Participants
 * are converted by the mapper, with a default agent named from string resources when a message has
 * no participant.
 */
package live.league.livechat.valrevio

import com.valrevio.chat.SocketEventListener
import com.valrevio.chat.models.ChatError
import com.valrevio.chat.models.FeatureUpdate
import com.valrevio.chat.models.MessageStatus
import com.valrevio.chat.models.Notification
import com.valrevio.chat.models.ParticipantIsTyping
import com.valrevio.chat.models.StatusChange
import com.valrevio.chat.models.enums.ChatEndReason
import com.valrevio.chat.models.enums.ChatState
import com.valrevio.chat.models.enums.ConnectionState
import com.valrevio.chat.models.enums.ParticipantAction
import com.valrevio.chat.models.messages.common.MessageText
import com.valrevio.chat.models.messages.common.ParticipantMessage
import com.valrevio.chat.models.participants.ParticipantUpdate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.util.StringProvider
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ChatEndedReason
import life.league.livechat.contract.ErrorType
import life.league.livechat.contract.EventAcknowledgement
import life.league.livechat.contract.Message
import life.league.livechat.contract.ParticipantTyping
import live.league.livechat.valrevio.mapper.ChatParticipantMapper

/**
 * Turns the chat SDK's socket events into the app's [AgentChatEvent]s and keeps the connection
 * status that [ValreVioLiveChatClient] checks before it starts or ends a chat.
 */
class ValreVioChatListener(
    private val stringProvider: StringProvider,
    private val coroutineScope: CoroutineScope,
    private val chatParticipantMapper: ChatParticipantMapper
) : SocketEventListener {

    // The SDK's session starts disconnected.
    private val _status = MutableStateFlow(ConnectionState.Disconnected)
    /**
     * Read-only view of the latest connection state; onStatusChange is its only writer.
     */
    val status: StateFlow<ConnectionState> = _status

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and each emit
     * waits until all current collectors have taken it.
     */
    private val _events = MutableSharedFlow<AgentChatEvent>()
    val events: SharedFlow<AgentChatEvent> = _events

    /** Server message id to the local event id of the message the user sent. */
    private val messageIds = ConcurrentHashMap<String, String>()

    /**
     * The chat state from the last status change, null before the first; it is used only to detect
     * transitions.
     */
    private var chatState: ChatState? = null

    /**
     * Settable only through setConfig and kept for callers to read back; the listener itself never
     * reads it.
     */
    var config: Map<String, Any?> = emptyMap()
        private set

    fun setConfig(config: Map<String, Any?>) {
        this.config = config
    }

    /**
     * Each event gets its own coroutine, so SDK callbacks return at once; the order in which
     * events reach collectors rests on how the scope runs those coroutines.
     */
    private fun emit(event: AgentChatEvent) {
        coroutineScope.launch { _events.emit(event) }
    }

    fun sendChatEndedEvent(reason: ChatEndedReason) = emit(AgentChatEvent.ChatEnded(reason = reason))

    /**
     * Reports a failed start as the chat ending with ChatUnavailable, using the closed-chat title
     * and subtitle strings.
     */
    fun onStartChatFailed() = sendChatEndedEvent(
        ChatEndedReason.ChatUnavailable(
            stringProvider.getString(R.string.live_chat_chat_closed_error_title),
            stringProvider.getString(R.string.live_chat_chat_closed_error_subtitle)
        )
    )

    /**
     * A null eventId stores nothing, so that message's acknowledgement emits no event; the map is
     * keyed by the server messageId.
     */
    fun storeMessageIds(eventId: String?, messageId: String) {
        eventId?.let { messageIds[messageId] = it }
    }

    /**
     * Unknown ids are ignored, and a matched entry stays in the map after its acknowledgement.
     */
    fun onMessageAcknowledgement(status: MessageStatus) {
        messageIds[status.id]?.let { emit(EventAcknowledgement(it)) }
    }

    /**
     * Every SDK error becomes a default-type error event carrying the SDK's message.
     */
    override fun onError(chatError: ChatError) =
        emit(AgentChatEvent.ErrorReceived(errorType = ErrorType.Default(chatError.message)))

    override fun onStatusChange(statusChange: StatusChange) {
        // Both previous values are captured before being overwritten so the new report can be
        // compared against them.
        val previousConnection = _status.value
        val previousState = chatState
        _status.value = statusChange.connection
        chatState = statusChange.chat.state
        // While reconnecting, only the first Reconnecting report emits an event and chat state
        // changes are not acted on. They are still recorded, so a state that changed during
        // reconnection emits nothing once the connection returns.
        if (statusChange.connection == ConnectionState.Reconnecting) {
            if (previousConnection != ConnectionState.Reconnecting) emit(AgentChatEvent.ChatReconnecting())
        } else if (chatState != previousState) when (chatState) {
            // Going from OnHold back to Active is a resume, not a new chat, so ChatStarted fires
            // only from other states, including null on the first report.
            ChatState.Active -> if (previousState != ChatState.OnHold) emit(AgentChatEvent.ChatStarted())
            ChatState.Transferring -> emit(AgentChatEvent.TransferRequested())
            // Example: endedBy Client gives UserDisconnected, Error gives ConnectionLost, and any
            // other value counts as the agent ending the chat.
            ChatState.Complete -> sendChatEndedEvent(
                when (statusChange.chat.endedBy) {
                    ChatEndReason.Client -> ChatEndedReason.UserDisconnected
                    ChatEndReason.Error -> ChatEndedReason.ConnectionLost
                    else -> ChatEndedReason.AgentDisconnected
                }
            )
            else -> Unit
        }
    }

    override fun onNewMessage(participantMessage: ParticipantMessage) {
        // A message without a participant is credited to a default participant named with the
        // default agent string.
        val sender = participantMessage.participant?.let { chatParticipantMapper.mapToLiveChatParticipant(it) }
            ?: chatParticipantMapper.getDefaultLiveChatParticipant(
                stringProvider.getString(R.string.live_chat_chat_participant_default_agent_name)
            )
        // Only text messages are forwarded, one Message event each; other message kinds in the
        // batch are dropped.
        participantMessage.messages.filterIsInstance<MessageText>().forEach {
            emit(Message(sender = sender, message = it.text))
        }
    }

    /**
     * The participant is mapped on every update, but only Join and Leave produce events; other
     * actions are ignored.
     */
    override fun onParticipantUpdate(participantUpdate: ParticipantUpdate) {
        val participant = chatParticipantMapper.mapToLiveChatParticipant(participantUpdate.participant)
        when (participantUpdate.action) {
            ParticipantAction.Join -> emit(AgentChatEvent.ParticipantJoined(chatParticipant = participant))
            ParticipantAction.Leave -> emit(AgentChatEvent.ParticipantLeft(chatParticipant = participant))
            else -> Unit
        }
    }

    /**
     * Every typing report is forwarded, both start and stop, with the isTyping flag as given.
     */
    override fun onIsTyping(participantIsTyping: ParticipantIsTyping) = emit(
        ParticipantTyping(
            chatParticipantMapper.mapToLiveChatParticipant(participantIsTyping.participant),
            participantIsTyping.isTyping
        )
    )

    /**
     * Feature updates, like the notifications below, are received but produce no event.
     */
    override fun onFeatureUpdate(featureUpdate: FeatureUpdate) = Unit

    override fun onNotification(notification: Notification) = Unit
}
