/*
 * Exposes the chat client API. Most methods first check the session's connection state, chat
 * status and required strings, and on a failed check return a future already completed with a
 * ChatError instead of throwing. Calls that pass are handed to the single ChatSDKSession built at
 * construction, or to ProviderService, SessionService and ConsentService, each of which gets the
 * config and the session's client. The event streams are the session's own PublishSubjects, read
 * once into fields and returned by the getters. The state gates set the order of calls:
 * getAvailability while disconnected, startChat from Ready, then sendMessage, sendEvent and
 * sendIsTyping while Connected and Active, and closeChat while a connection is open.
 */
package com.valrevio.chat

import com.valrevio.chat.internal.ChatSDKSession
import com.valrevio.chat.models.ChatConsent
import com.valrevio.chat.models.ChatError
import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.ChatSession
import com.valrevio.chat.models.ChatStatus
import com.valrevio.chat.models.ChatTranscript
import com.valrevio.chat.models.FeatureUpdate
import com.valrevio.chat.models.MessageStatus
import com.valrevio.chat.models.Notification
import com.valrevio.chat.models.Parameter
import com.valrevio.chat.models.ParticipantIsTyping
import com.valrevio.chat.models.ProviderAvailability
import com.valrevio.chat.models.StatusChange
import com.valrevio.chat.models.enums.ChatErrorCode
import com.valrevio.chat.models.enums.ChatLoggingLevel
import com.valrevio.chat.models.enums.ChatState
import com.valrevio.chat.models.enums.ConnectionState
import com.valrevio.chat.models.messages.common.ParticipantMessage
import com.valrevio.chat.models.messages.common.content.ButtonContent
import com.valrevio.chat.models.messages.common.enums.ActionType
import com.valrevio.chat.models.participants.ParticipantUpdate
import com.valrevio.chat.services.ConsentService
import com.valrevio.chat.services.ProviderService
import com.valrevio.chat.services.SessionService
import com.valrevio.chat.utils.Logger
import com.fasterxml.jackson.core.JsonProcessingException
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class ValreVioChat(private val config: ChatConfig) {

    /**
     * Every method reads its state from this one session, and every service call is given its
     * client. No other connection or chat state is held here.
     */
    private var session = ChatSDKSession(config)
    /**
     * These fields are read once, when the object is constructed, so they hold the subjects of the
     * session created on the line above.
     */
    private val featureUpdates = session.onFeatureUpdate
    private val statusChanges = session.onStatusChange
    private val participantUpdates = session.onParticipantUpdate
    private val typingUpdates = session.onIsTyping
    private val newMessages = session.onNewMessage
    private val notifications = session.onNotification
    private val errors = session.onError

    // MARK: Chat Connection
    fun startChat(accessToken: String, providerId: String, parameters: Array<Parameter>? = null):
            CompletableFuture<Void> {

        // Validate that we're in a state that allows starting a chat
        val (connectionState, chatStatus) = session.getCurrentStates()
        // A chat can start only when no connection is open or opening, and only when the chat
        // state is Ready. For example, Disconnected with Ready passes, Connected with anything
        // fails with Invalid_Chat_Status, and Disconnected with Complete fails with
        // Chat_Status_Not_Ready. The state is checked before the arguments, so an empty token
        // while connected reports the state error.
        if (connectionState == ConnectionState.Connected ||
            connectionState == ConnectionState.Connecting ||
            connectionState == ConnectionState.Reconnecting
        ) {

            // The failure comes back as a completed future, not a thrown exception. Callers see
            // the ChatError through exceptionally or handle, or wrapped in an ExecutionException
            // from get.
            val failedFuture = CompletableFuture<Void>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Invalid_Chat_Status,
                    "Invalid connection state."
                )
            )
            return failedFuture

        } else if (chatStatus.state != ChatState.Ready) {
            val failedFuture = CompletableFuture<Void>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Chat_Status_Not_Ready,
                    "Invalid chat state."
                )
            )

            return failedFuture
        }

        // Validate that an access token was provided
        if (accessToken.isEmpty()) {
            val failedFuture = CompletableFuture<Void>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid token."
                )
            )
            return failedFuture
        }

        // Validate that an providerId token was provided
        if (providerId.isEmpty()) {
            val failedFuture = CompletableFuture<Void>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid providerId."
                )
            )
            return failedFuture
        }

        // Check provider availability before attempting to connect
        // Wait for the future to complete and handle the results
        val availability =
            ProviderService.getAvailability(config, session.client, accessToken, providerId)
                .get(10, TimeUnit.SECONDS)
        // The availability lookup above blocks the calling thread for up to 10 seconds. A timeout,
        // or a lookup that fails, is thrown out of get on that line; it does not come back in the
        // returned future. When the provider is available, its platformSettings and the caller's
        // optional parameters are passed on to the session.
        if (availability.isAvailable) {
            return session.startChat(
                accessToken,
                providerId,
                availability.platformSettings,
                parameters
            )

        } else {
            // Subscribers to getOnStatusChange are told about the unavailable provider before the
            // caller's future fails. The event has an empty chatId, No_Connection and Unavailable.
            this.session.emitStatusChange(
                chatId = "",
                provider = availability.provider,
                connectionState = ConnectionState.No_Connection,
                chatStatus = ChatStatus(ChatState.Unavailable)
            )

            // A null unavailableReason becomes an empty message, so the ChatError always carries a
            // non-null string.
            val unavailableFuture = CompletableFuture<Void>()
            unavailableFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Provider_Unavailable,
                    availability.unavailableReason ?: ""
                )
            )
            return unavailableFuture
        }
    }

    fun closeChat(accessToken: String): CompletableFuture<Void> {

        // Validate that we're in a state that allows closing the chat
        val connectionState = session.connectionState
        val chatStatus = session.chatStatus
        // Closing needs an open or opening connection and a chat state of Active, OnHold or
        // Transferring. For example, Connected with Ready fails with the message "Invalid chat
        // state." Both state failures use Invalid_Chat_Status, whereas startChat uses a separate
        // code for the chat state.
        if (connectionState != ConnectionState.Connected
            && connectionState != ConnectionState.Connecting
            && connectionState != ConnectionState.Reconnecting
        ) {

            val failedFuture = CompletableFuture<Void>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Invalid_Chat_Status,
                    "No active connection."
                )
            )
            return failedFuture

        } else if (chatStatus.state != ChatState.Active
            && chatStatus.state != ChatState.OnHold
            && chatStatus.state != ChatState.Transferring
        ) {

            val failedFuture = CompletableFuture<Void>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Invalid_Chat_Status,
                    "Invalid chat state."
                )
            )
            return failedFuture
        }

        // Validate that an access token was provided
        if (accessToken.isEmpty()) {
            val failedFuture = CompletableFuture<Void>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid token."
                )
            )
            return failedFuture
        }

        // The token is checked only after both state checks pass. Closing is left entirely to the
        // session.
        return session.closeChat(accessToken)
    }

    // MARK: Provider Choose
    fun getAvailability(accessToken: String, providerId: String):
            CompletableFuture<ProviderAvailability> {
        // Validate that an access token was provided
        if (accessToken.isEmpty()) {
            // This method checks its arguments before the state, which is the reverse of the order
            // used in startChat.
            val failedFuture = CompletableFuture<ProviderAvailability>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid token."
                )
            )
            return failedFuture
        }

        // Validate that an providerId token was provided
        if (providerId.isEmpty()) {
            val failedFuture = CompletableFuture<ProviderAvailability>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid providerId."
                )
            )
            return failedFuture
        }

        val (connectionState, chatStatusUpdate) = session.getCurrentStates()
        // A provider can be checked only while no connection exists: No_Connection or
        // Disconnected, with a chat state of Unavailable, Ready or Complete. For example,
        // Disconnected with Complete is allowed, and Connecting with Ready is rejected.
        if ((connectionState == ConnectionState.No_Connection
                    || connectionState == ConnectionState.Disconnected)
            && (chatStatusUpdate.state == ChatState.Unavailable
                    || chatStatusUpdate.state == ChatState.Ready
                    || chatStatusUpdate.state == ChatState.Complete)
        ) {

            // Unlike startChat, this lookup does not block. The future it returns is chained
            // below.
            val availability = ProviderService.getAvailability(
                config, session.client,
                accessToken, providerId
            )

            // Set up the handler for when the future completes
            val resultFuture = availability.whenCompleteAsync { result, exception ->
                if (exception != null) {

                    // When the lookup fails, it is reported to subscribers as Unavailable. The
                    // ChatProvider is built from the providerId alone, with an empty first
                    // argument.
                    this.session.emitStatusChange(
                        chatId = "",
                        provider = ChatProvider("", providerId),
                        connectionState = ConnectionState.No_Connection,
                        chatStatus = ChatStatus(ChatState.Unavailable)
                    )
                    // Returning early here means result is never read on the failure path, where
                    // it is null.
                    return@whenCompleteAsync
                }

                // An available provider is reported as Ready and an unavailable one as
                // Unavailable. Both events keep No_Connection, because no connection has been
                // opened yet.
                if (result.isAvailable) {
                    this.session.emitStatusChange(
                        chatId = "",
                        provider = ChatProvider("", providerId),
                        connectionState = ConnectionState.No_Connection,
                        chatStatus = ChatStatus(ChatState.Ready)
                    )

                } else {
                    this.session.emitStatusChange(
                        chatId = "",
                        provider = ChatProvider("", providerId),
                        connectionState = ConnectionState.No_Connection,
                        chatStatus = ChatStatus(ChatState.Unavailable)
                    )
                }
            }
            // The caller gets the chained future, so its result is the same ProviderAvailability
            // the handler saw.
            return resultFuture

        } else {
            // Connection is not in a valid state to allow a provider to be chosen
            val failedFuture = CompletableFuture<ProviderAvailability>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Invalid_Chat_Status,
                    "Invalid chat/connection state."
                )
            )

            return failedFuture
        }
    }

    /**
     * Listing providers has no state gate and can be called in any connection state. Only the
     * token is checked.
     */
    fun getProviders(accessToken: String): CompletableFuture<Array<ChatProvider>> {

        // Validate that an access token was provided
        if (accessToken.isEmpty()) {

            val failedFuture = CompletableFuture<Array<ChatProvider>>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid token."
                )
            )
            return failedFuture
        }

        return ProviderService.getProviders(config, session.client, accessToken)
    }

    // MARK: Chat Session
    fun sendMessage(accessToken: String, text: String): CompletableFuture<MessageStatus> {
        // Validate that we're in a state that allows sending a message
        val (connectionState, chatStatus) = session.getCurrentStates()
        // Sending requires exactly Connected and Active. Reconnecting, or a chat that is OnHold,
        // is rejected with Invalid_Chat_Status before the arguments are looked at.
        if (connectionState != ConnectionState.Connected) {

            val failedFuture = CompletableFuture<MessageStatus>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Invalid_Chat_Status,
                    "No active connection."
                )
            )
            return failedFuture

        } else if (chatStatus.state != ChatState.Active) {

            val failedFuture = CompletableFuture<MessageStatus>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Invalid_Chat_Status,
                    "No active chat session."
                )
            )
            return failedFuture
        }

        // Validate that an access token was provided
        if (accessToken.isEmpty()) {

            val failedFuture = CompletableFuture<MessageStatus>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid token."
                )
            )
            return failedFuture
        }

        // isEmpty checks only for zero length, so text made only of spaces passes and is sent.
        if (text.isEmpty()) {

            val failedFuture = CompletableFuture<MessageStatus>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid message text."
                )
            )
            return failedFuture
        }

        return session.sendMessage(accessToken, text)
    }

    // Event 객체
    fun sendEvent(accessToken: String, buttonContent: ButtonContent): CompletableFuture<MessageStatus> {
        // Validate that we're in a state that allows sending a message
        val (connectionState, chatStatus) = session.getCurrentStates()
        // The state and token gates are the same as in sendMessage.
        if (connectionState != ConnectionState.Connected) {

            val failedFuture = CompletableFuture<MessageStatus>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Invalid_Chat_Status,
                    "No active connection."
                )
            )
            return failedFuture

        } else if (chatStatus.state != ChatState.Active) {

            val failedFuture = CompletableFuture<MessageStatus>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Invalid_Chat_Status,
                    "No active chat session."
                )
            )
            return failedFuture
        }

        // Validate that an access token was provided
        if (accessToken.isEmpty()) {

            val failedFuture = CompletableFuture<MessageStatus>()

            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid token."
                )
            )
            return failedFuture
        }

        // A button is sent only when its action type is Event and its event is non-null. Any other
        // action type, or an Event with a null event, fails with the same message, so the two
        // cases cannot be told apart from the error.
        if (buttonContent.action.actionType == ActionType.Event) {
            if (buttonContent.action.event != null) {
                return session.sendEvent(accessToken, buttonContent)

            } else {
                val failedFuture = CompletableFuture<MessageStatus>()
                failedFuture.completeExceptionally(
                    ChatError(
                        ChatErrorCode.Method_Error,
                        "Invalid event."
                    )
                )
                return failedFuture
            }
        } else {
            val failedFuture = CompletableFuture<MessageStatus>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid event."
                )
            )
            return failedFuture
        }
    }

    /**
     * Nothing is returned. Outside Connected and Active the call is silently skipped, so callers
     * cannot tell whether the typing signal was sent.
     */
    fun sendIsTyping() {
        val (connectionState, chatStatus) = session.getCurrentStates()
        if (connectionState == ConnectionState.Connected && chatStatus.state == ChatState.Active) {
            session.sendIsTyping()
        }
    }

    /**
     * Transcripts are fetched by session id with no connection or chat state gate, so past
     * sessions can be read while disconnected.
     */
    fun getTranscript(accessToken: String, sessionId: String): CompletableFuture<ChatTranscript> {
        // Validate that an access token was provided
        if (accessToken.isEmpty()) {
            val failedFuture = CompletableFuture<ChatTranscript>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid token."
                )
            )
            return failedFuture
        }

        // An empty session id is rejected here, before any request is made.
        if (sessionId.isEmpty()) {
            val failedFuture = CompletableFuture<ChatTranscript>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid session id."
                )
            )
            return failedFuture
        }

        return SessionService.getTranscript(config, session.client, accessToken, sessionId)
    }

    /**
     * Only the token is checked. Listing sessions works in any state.
     */
    fun getSessions(accessToken: String): CompletableFuture<Array<ChatSession>> {
        // Validate that an access token was provided
        if (accessToken.isEmpty()) {

            val failedFuture = CompletableFuture<Array<ChatSession>>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid token."
                )
            )
            return failedFuture
        }

        return SessionService.getSessions(config, session.client, accessToken)
    }

    // MARK: Consent
    @Throws(JsonProcessingException::class)
    fun setConsent(accessToken: String, consentInfo: ChatConsent): CompletableFuture<Void> {

        // Validate that an access token was provided
        if (accessToken.isEmpty()) {

            val failedFuture = CompletableFuture<Void>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid token."
                )
            )
            return failedFuture
        }

        // No state check is made, so consent can be set with or without an active chat. The
        // @Throws declaration lets Java callers catch JsonProcessingException as a checked
        // exception if one is thrown before the future is returned.
        return ConsentService.setConsent(config, session.client, accessToken, consentInfo)
    }

    /**
     * consentType may be null and is passed to ConsentService unchanged. The token is the only
     * argument checked.
     */
    fun getConsent(accessToken: String, consentType: String?): CompletableFuture<ChatConsent> {

        // Validate that an access token was provided
        if (accessToken.isEmpty()) {

            val failedFuture = CompletableFuture<ChatConsent>()
            failedFuture.completeExceptionally(
                ChatError(
                    ChatErrorCode.Method_Error,
                    "Invalid token."
                )
            )
            return failedFuture
        }

        return ConsentService.getConsent(config, session.client, accessToken, consentType)
    }

    /**
     * This only assigns the session's socketEventListener property. There is no state check, so it
     * can be called at any time.
     */
    fun setListener(newListener: SocketEventListener) {
        session.socketEventListener = newListener
    }

    /**
     * The level is set on Logger itself, not on this instance, so it is shared by every
     * ValreVioChat in the process.
     */
    fun setLogLevel(level: ChatLoggingLevel) {
        Logger.setLogLevel(level)
    }

    // MARK: Subscribable properties
    fun getOnStatusChange(): PublishSubject<StatusChange> = statusChanges

    /**
     * Each getter returns the session's subject itself, so holders can also call onNext on it. A
     * PublishSubject replays nothing, so subscribers see only events emitted after they subscribe.
     */
    fun getOnParticipantUpdate(): PublishSubject<ParticipantUpdate> = participantUpdates

    fun getOnIsTyping(): PublishSubject<ParticipantIsTyping> = typingUpdates

    fun getOnNewMessage(): PublishSubject<ParticipantMessage> = newMessages

    fun getOnFeatureUpdate(): PublishSubject<FeatureUpdate> = featureUpdates

    fun getOnNotification(): PublishSubject<Notification> = notifications

    /**
     * Errors reported by the session arrive on this stream. The ChatErrors from failed method
     * calls above are delivered through the returned futures instead.
     */
    fun getOnError(): PublishSubject<ChatError> = errors
}
