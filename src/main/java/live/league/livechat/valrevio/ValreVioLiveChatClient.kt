package live.league.livechat.valrevio

import com.valrevio.chat.ValreVioChat
import com.valrevio.chat.models.ChatError
import com.valrevio.chat.models.ProviderAvailability
import com.valrevio.chat.models.enums.ChatErrorCode
import com.valrevio.chat.models.enums.ChatLoggingLevel
import com.valrevio.chat.models.enums.ConnectionState
import com.valrevio.chat.models.messages.common.content.ButtonContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.core.util.StringProvider
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ChatEndedReason
import life.league.livechat.contract.Chip
import life.league.livechat.contract.EventAcknowledgement
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.Message
import life.league.livechat.contract.ParticipantTyping
import life.league.livechat.contract.UserChatEvent
import life.league.observability.model.BreadcrumbLevel
import life.league.ssoutil.token.TokenRefreshResult
import live.league.livechat.valrevio.config.ValreVioLiveChatSettings
import live.league.livechat.valrevio.mapper.ChatParticipantMapperImpl
import live.league.livechat.valrevio.mapper.RandomUniqueIdProvider
import live.league.livechat.valrevio.util.ButtonContentFactory

class ValreVioLiveChatClient(
    private val coroutineScope: CoroutineScope,
    private val valreVioChat: ValreVioChat,
    private val tokenResult: suspend () -> TokenRefreshResult,
    private val valreVioChatListener: ValreVioChatListener,
    private val stringProvider: StringProvider
) : LiveChatClient {

    /**
     * Builds the client from the given settings, creating the chat SDK
     * and its listener.
     *
     * @param coroutineScope scope in which token requests are run
     * @param tokenResult suspending function that returns a token result
     * @param valreVioLiveChatSettings provides the chat config and the string provider
     */
    constructor(
        coroutineScope: CoroutineScope,
        tokenResult: suspend () -> TokenRefreshResult,
        valreVioLiveChatSettings: ValreVioLiveChatSettings
    ) : this(
        coroutineScope,
        ValreVioChat(valreVioLiveChatSettings.chatConfig),
        tokenResult,
        ValreVioChatListener(
            valreVioLiveChatSettings.stringProvider,
            coroutineScope,
            ChatParticipantMapperImpl(RandomUniqueIdProvider())
        ),
        valreVioLiveChatSettings.stringProvider
    )

    init {
        // Both constructors pass through here, so every client registers its listener and always
        // sets verbose SDK logging.
        valreVioChat.setListener(valreVioChatListener)
        valreVioChat.setLogLevel(ChatLoggingLevel.Verbose)
    }

    /** Requests a token and passes it to [onToken] on success, reporting an error on failure. */
    private fun launchTokenRequest(
        tokenRequest: suspend () -> TokenRefreshResult,
        onToken: (String) -> Unit
    ) {
        // The token is fetched asynchronously in the given scope. On failure onToken is never
        // called and the listener gets a Connection_Failure error instead.
        coroutineScope.launch {
            val result = tokenRequest()
            when (result) {
                is TokenRefreshResult.Success -> {
                    onToken(result.data)
                }
                is TokenRefreshResult.Failure -> {
                    valreVioChatListener.onError(
                        ChatError(
                            ChatErrorCode.Connection_Failure, "Authorization failed"
                        )
                    )
                }
            }
        }
    }

    /**
     * Looks up the chat provider and its availability, then starts a chat with it.
     * Failures are reported to the chat listener.
     */
    fun startChat() {
        // Any state other than No_Connection counts as connected here, so a start request is still
        // made while connecting or reconnecting.
        if (isConnected())
            launchTokenRequest(tokenResult) { token ->
                valreVioChat.getProviders(token).whenCompleteAsync { providers, error ->
                    if (error == null && !providers.isNullOrEmpty()) {
                        // Only the first provider returned is used, and its id is what the
                        // availability result is later matched against.
                        valreVioChat.getAvailability(token, providers[0].providerId)
                            .whenCompleteAsync { availability, availabilityError ->
                                onAvailabilityResult(
                                    arrayOf(availability),
                                    availabilityError as ChatError?,
                                    providers[0].providerId
                                )
                            }
                    } else
                        valreVioChatListener.sendChatEndedEvent(
                            ChatEndedReason.ChatUnavailable(
                                stringProvider.getString(R.string.live_chat_chat_closed_error_title),
                                stringProvider.getString(R.string.live_chat_chat_closed_error_subtitle)
                            )
                        )
                }
            }
        else // If the connection is dead we should still be able to display an appropriate alert to the user.
            valreVioChatListener.sendChatEndedEvent(
                ChatEndedReason.ChatUnavailable(
                    stringProvider.getString(R.string.live_chat_chat_closed_error_title),
                    stringProvider.getString(R.string.live_chat_chat_closed_error_subtitle)
                )
            )
    }

    /**
     * Signals the chat to close
     */
    fun endChat() {
        // A close is requested only while connecting, connected or reconnecting. Otherwise nothing
        // is sent and a breadcrumb records the current status.
        if (canCloseChat())
            launchTokenRequest(tokenResult) { token ->
                valreVioChat.closeChat(token)
            }
        else {
            Log.breadcrumb(
                BreadcrumbLevel.ERROR,
                TAG,
                "Unable to end chat: canCloseChat is false.",
                mapOf(
                    "canCloseChat" to canCloseChat(),
                    "chatStatus" to "${valreVioChatListener.status.value}"
                )
            )
        }
    }

    /**
     * True for every status other than No_Connection.
     */
    fun isConnected(): Boolean {
        return valreVioChatListener.status.value != ConnectionState.No_Connection
    }

    /** True while the chat is connecting, connected or reconnecting. */
    fun canCloseChat(): Boolean {
        return valreVioChatListener.status.value == ConnectionState.Connecting
                || valreVioChatListener.status.value == ConnectionState.Connected
                || valreVioChatListener.status.value == ConnectionState.Reconnecting
    }

    /**
     * Reads the chip's "buttonContent" metadata as a string and maps it
     * to the matching button content
     */
    fun buttonContentOf(chip: Chip): ButtonContent =
        ButtonContentFactory.getButtonContentFromString(chip.metadata["buttonContent"] as String)

    /**
     * Current ConnectionState of the chat
     */
    fun getStatus(): StateFlow<ConnectionState> = valreVioChatListener.status

    /**
     * Agent events come straight from the listener's shared flow.
     */
    override val agentChatEvents: SharedFlow<AgentChatEvent>
        get() = valreVioChatListener.events

    /**
     * Sends the chip's button content to the provider as an event.
     */
    fun sendChipEvent(chip: Chip) {
        // The chip's metadata must hold a String under "buttonContent". It is read only after the
        // token arrives.
        launchTokenRequest(tokenResult) { token ->
            valreVioChat.sendEvent(token, buttonContentOf(chip))
        }
    }

    /**
     * Handles all user events represented in LiveChatContract
     */
    override fun handleUserChatEvents(event: UserChatEvent) {
        when (event) {
            is UserChatEvent.StartChat -> {
                // The config is handed to the listener before the start request is launched.
                applyChatConfig(event.config)
                startChat()
            }
            is Message -> handleMessage(event)
            is ParticipantTyping -> sendTypingState(event.isTyping)
            is UserChatEvent.EndChat -> {
                endChat()
            }
            // The chat SDK has no read receipts to send.
            is EventAcknowledgement -> Unit
        }
    }

    private fun handleMessage(message: Message) {
        // Chips take priority: when the list is non-empty only its first chip is sent as an event,
        // and the message text is not sent. A null or empty chip list falls through to a plain
        // message.
        message.chips?.let { chips ->
            if (chips.isNotEmpty()) {
                sendChipEvent(chips.first())
                return
            }
        }
        sendMessage(message.eventId, message.message)
    }

    fun onAvailabilityResult(
        availabilities: Array<ProviderAvailability>?,
        error: ChatError?,
        providerId: String?
    ) {
        // Any availability error reports a failed start without looking at the availabilities.
        if (error != null)
            valreVioChatListener.onStartChatFailed()
        else {
            val matchedAvailability =
                availabilities?.firstOrNull {
                    // A provider must both report itself available and carry the requested id.
                    // startChat passes a one-element array built from a single availability
                    // result.
                    it.isAvailable && it.provider.providerId == providerId
                }
            if (matchedAvailability != null) {
                launchTokenRequest(tokenResult) { token ->
                    valreVioChat.startChat(token, matchedAvailability.provider.providerId)
                }
            } else {
                valreVioChatListener.onStartChatFailed()
            }
        }
    }

    fun sendTypingState(isTyping: Boolean) {
        // Only the start of typing is forwarded; a false value sends nothing to the provider.
        if (isTyping)
            valreVioChat.sendIsTyping()
    }

    /**
     * Requests an authorization token and posts the message to the
     * valreVio server.
     * @param eventId local id stored against the id the server returns for the message
     * @param message the message that we will pass to the provider server
     */
    fun sendMessage(eventId: String?, message: String?) {
        // The token is requested even for a null message, and the Message_Send_Invalid error is
        // only reported after the token arrives.
        launchTokenRequest(tokenResult) { token ->
            message?.let {
                valreVioChat.sendMessage(token, message).whenCompleteAsync { status, error ->
                    if (error != null) {
                        // Send failures are forwarded to the listener as a ChatError, and no ids
                        // are stored for that message.
                        valreVioChatListener.onError(error as ChatError)
                    } else {
                        // Store ids to check against
                        valreVioChatListener.storeMessageIds(eventId, status.id)
                        // inform listener so it can update the message acknowledgement
                        valreVioChatListener.onMessageAcknowledgement(status)
                    }
                }
            } ?: run {
                // Report a missing message as an error
                valreVioChatListener.onError(ChatError(ChatErrorCode.Message_Send_Invalid, "Message is Empty"))
            }
        }
    }

    /** Passes a non-null chat config on to the listener */
    fun applyChatConfig(config: Map<String, Any?>?) {
        // A null config leaves whatever config the listener already holds unchanged.
        config?.let { valreVioChatListener.setConfig(it) }
    }

    companion object {
        private const val TAG = "ValreVioLiveChatClient"
    }
}
