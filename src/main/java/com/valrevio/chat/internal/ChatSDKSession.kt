/*
 * Runs one chat session over a WebSocket to a chat gateway: it opens the socket, sends a
 * request-chat or restore-chat message once the socket opens, keeps the socket alive with pings,
 * and retries the connection for a bounded time after an unexpected close. Callers begin with
 * startChat, which stores the token, provider and settings, emits Connecting/Ready and calls
 * openWebSocket. The returned future completes only when a status change moves the chat from Ready
 * to Active or OnHold after a feature update has arrived. Inbound JSON goes through
 * handleRawMessage to the emit methods, which update state and publish to both the Rx subjects and
 * the optional SocketEventListener. Outbound text and events are tracked in pendingAcks until
 * acknowledged, timed out or failed on close. Mutable state is touched from OkHttp callback
 * threads, the timer, ping and ack executors, and the Rx scheduler.
 */
package com.valrevio.chat.internal

import com.valrevio.chat.ChatConfig
import com.valrevio.chat.SocketEventListener
import com.valrevio.chat.models.ChatError
import com.valrevio.chat.models.ChatFeatureFlags
import com.valrevio.chat.models.ChatGatewaySettings
import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.ChatStatus
import com.valrevio.chat.models.FeatureUpdate
import com.valrevio.chat.models.MessageStatus
import com.valrevio.chat.models.Notification
import com.valrevio.chat.models.Parameter
import com.valrevio.chat.models.ParticipantIsTyping
import com.valrevio.chat.models.PlatformSettings
import com.valrevio.chat.models.StatusChange
import com.valrevio.chat.models.enums.ChatEndReason
import com.valrevio.chat.models.enums.ChatErrorCode
import com.valrevio.chat.models.enums.ChatState
import com.valrevio.chat.models.enums.ConnectionState
import com.valrevio.chat.models.enums.MessageAcknowledgementStatus
import com.valrevio.chat.models.enums.NotificationType
import com.valrevio.chat.models.enums.ParticipantAction
import com.valrevio.chat.models.enums.ParticipantStatus
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayEvents
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessage
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundAcknowledgementData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundErrorData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundFeatureUpdateData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundIsTypingData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundNewMessageData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundNotificationData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundParticipantUpdateData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundStatusChangeData
import com.valrevio.chat.models.messages.chat_gateway.outbound.ChatGatewayOutboundAcknowledgementData
import com.valrevio.chat.models.messages.chat_gateway.outbound.ChatGatewayOutboundEndChatData
import com.valrevio.chat.models.messages.chat_gateway.outbound.ChatGatewayOutboundNewEventData
import com.valrevio.chat.models.messages.chat_gateway.outbound.ChatGatewayOutboundNewMessageData
import com.valrevio.chat.models.messages.chat_gateway.outbound.ChatGatewayOutboundRequestChatData
import com.valrevio.chat.models.messages.chat_gateway.outbound.ChatGatewayOutboundRestoreChatData
import com.valrevio.chat.models.messages.common.Message
import com.valrevio.chat.models.messages.common.ParticipantMessage
import com.valrevio.chat.models.messages.common.content.ButtonContent
import com.valrevio.chat.models.messages.common.content.Event
import com.valrevio.chat.models.participants.ChatParticipant
import com.valrevio.chat.models.participants.ParticipantUpdate
import com.valrevio.chat.utils.Logger
import com.valrevio.chat.utils.TimeHelper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Passes itself to OkHttp as the listener for every socket it opens, so all socket callbacks land
 * in the overrides below.
 */
class ChatSDKSession(private val config: ChatConfig) : WebSocketListener() {

    //region Fields
    private val defaultConnectionTimeout = 10000L
    /**
     * Fallback in milliseconds (five minutes), used only when neither gateway nor platform
     * settings supply a reconnection timeout.
     */
    private val defaultReconnectionTimeout = 300000L
    /**
     * Fallback in milliseconds; a gateway-supplied interval is in seconds and is scaled in
     * reconnectionInterval.
     */
    private val defaultReconnectionInterval = 5000L
    /**
     * Fallback in milliseconds for how long a tracked outbound message waits for its
     * acknowledgement.
     */
    private val defaultAcknowledgementTimeout = 5000L
    /**
     * Future handed out by openWebSocket. handleStatusChange completes it; handleSocketClosed
     * (while Connecting) or onConnectionTimeout fails it; cancelPendingFutures cancels it. Null
     * means no connection attempt is outstanding.
     */
    private var connectionFuture: CompletableFuture<Void>? = null
    /**
     * Timer that fires onConnectionTimeout. It is replaced on each openWebSocket and cancelled
     * once the first connection succeeds.
     */
    private var connectionTimeoutTask: ScheduledFuture<*>? = null
    /**
     * Null until the first feature update. handleStatusChange refuses to finish the first
     * connection while it is null, and the send methods apply their input checks only when it is
     * set.
     */
    var chatFeatures: FeatureUpdate? = null
        private set
    /**
     * Settings from the gateway's feature update. Where present they take precedence over platform
     * settings for ping, reconnection and typing timing.
     */
    private var gatewaySettings: ChatGatewaySettings? = null
    /**
     * Source of outbound message ids. handleSocketClosed resets it to 0, so ids restart at 1 on
     * each new socket.
     */
    private var messageCounter = 0
    /**
     * Fires onReconnectTimeout to give up on reconnecting; it is set only while a reconnection
     * sequence runs.
     */
    private var reconnectTimeoutTask: ScheduledFuture<*>? = null
    /**
     * Periodic retry task. A non-null value marks a reconnection sequence in progress and makes
     * startReconnection return early.
     */
    private var reconnectRetryTask: ScheduledFuture<*>? = null
    private var listener: SocketEventListener? = null
    private var webSocket: WebSocket? = null
    /**
     * Set by closeSocket before a deliberate close, read by handleSocketClosed to suppress
     * reconnection, then reset there or in openWebSocket.
     */
    private var skipReconnect = false
    private var pingTask: ScheduledFuture<*>? = null
    /**
     * Counts consecutive ping ticks that found no pong since the previous ping; pingTick closes
     * the socket once it reaches pingRetryLimit.
     */
    private var pingRetryCount = 0
    private var typingSubscription: Disposable? = null
    /**
     * Null for a fresh chat, then taken from each status change. onOpen restores this session when
     * it is set and requests a new chat when it is not.
     */
    private var sessionId: String? = null
    private var parameters: Array<Parameter>? = null
    private var platformSettings: PlatformSettings? = null
    private val defaultCloseChatTimeout = 10000L
    private val defaultTypingInterval = 5000L
    private val defaultPingInterval = 5000L
    private val defaultPingRetryLimit = 5
    /**
     * Single thread, so ping ticks never overlap one another.
     */
    private val pingExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Starts true so that the first tick after startPinging does not count as a missed pong.
     */
    private var pongReceived = true
    /**
     * Pending result of closeChat. It resolves on a Complete status change or a socket close,
     * fails after closeChatTimeout, and is cancelled by cancelPendingFutures.
     */
    private var closeFuture: CompletableFuture<Void>? = null
    //endregion

    //region Rx Subjects
    private val typingSubject = PublishSubject.create<Unit>()
    //endregion

    //region State
    var connectionState: ConnectionState = ConnectionState.Disconnected
        /**
         * Changes only through emitStatusChange, which publishes every transition.
         */
        private set
    /**
     * Starts as Unavailable until startChat emits Ready.
     */
    var chatStatus: ChatStatus = ChatStatus(ChatState.Unavailable)
        private set
    /**
     * Updated by startChat, sendMessage, sendEvent and closeChat; openWebSocket reads it for each
     * request, so reconnection attempts use the most recent token.
     */
    private var accessToken = ""
    /**
     * Provider id comes from startChat; both fields are overwritten by each inbound status change.
     */
    private var provider = ChatProvider("", "")
    /**
     * Runs only acknowledgement timeouts, separate from the connection and reconnection timers.
     */
    private val ackExecutor = Executors.newScheduledThreadPool(1)
    /**
     * Keyed by outbound message id. Each entry pairs the caller's future with its timeout task,
     * and whoever removes the entry first (ack, timeout or close) settles the future.
     */
    private val pendingAcks = ConcurrentHashMap<Int, Pair<CompletableFuture<MessageStatus>, ScheduledFuture<*>>>()
    /**
     * Shared by the connection timeout, the reconnection timeout, the reconnection retries and the
     * close-chat timeout.
     */
    private val timerExecutor = Executors.newScheduledThreadPool(3)
    private val featureUpdates = PublishSubject.create<FeatureUpdate>()
    private val statusChanges = PublishSubject.create<StatusChange>()
    private val participantUpdates = PublishSubject.create<ParticipantUpdate>()
    private val isTypingEvents = PublishSubject.create<ParticipantIsTyping>()
    private val newMessages = PublishSubject.create<ParticipantMessage>()
    private val notifications = PublishSubject.create<Notification>()
    private val errorSubject = PublishSubject.create<ChatError>()
    //endregion

    //region Public Variables
    val client: OkHttpClient
        get() = httpClient

    /**
     * Reads the two fields one after the other; a transition happening in between can yield a
     * mixed pair.
     */
    fun getCurrentStates(): Pair<ConnectionState, ChatStatus> = Pair(connectionState, chatStatus)

    val onError: PublishSubject<ChatError>
        get() = errorSubject

    val onFeatureUpdate: PublishSubject<FeatureUpdate>
        get() = featureUpdates

    val onIsTyping: PublishSubject<ParticipantIsTyping>
        get() = isTypingEvents

    val onNewMessage: PublishSubject<ParticipantMessage>
        get() = newMessages

    val onNotification: PublishSubject<Notification>
        get() = notifications

    val onParticipantUpdate: PublishSubject<ParticipantUpdate>
        get() = participantUpdates

    val onStatusChange: PublishSubject<StatusChange>
        get() = statusChanges

    /**
     * Every emit method notifies this listener in addition to pushing to the matching Rx subject.
     */
    var socketEventListener: SocketEventListener?
        get() = listener
        set(value) {
            listener = value
        }

    private val acknowledgementTimeout: Long
        get() {
            // Platform settings carry strings; a missing or unparsable value such as "abc" falls
            // back to 5000 ms.
            return platformSettings?.acknowledgementTimeout?.toLongOrNull() ?: defaultAcknowledgementTimeout
        }

    private val closeChatTimeout: Long
        get() {
            // Same string parsing as above, with a 10000 ms fallback.
            return platformSettings?.closeChatTimeout?.toLongOrNull() ?: defaultCloseChatTimeout
        }

    private val connectionTimeout: Long
        get() {
            // Same string parsing as above, with a 10000 ms fallback.
            return platformSettings?.connectionTimeout?.toLongOrNull() ?: defaultConnectionTimeout
        }

    private val pingInterval: Long
        get() {
            // A gateway value is used as given in milliseconds; otherwise the platform string is
            // parsed; otherwise 5000 ms applies.
            return gatewaySettings?.pingInterval ?: (platformSettings?.pingInterval?.toLongOrNull() ?: defaultPingInterval)
        }

    private val pingRetryLimit: Int
        get() {
            // Gateway value first, then the parsed platform string, then 5.
            return gatewaySettings?.pingRetryLimit ?: (platformSettings?.pingRetryLimit?.toIntOrNull() ?: defaultPingRetryLimit)
        }

    private val reconnectionInterval: Long
        get() {
            // A gateway value of 3 (seconds) yields 3000 ms. Without gateway settings the 5000 ms
            // default applies; platform settings are not consulted here.
            val interval = gatewaySettings?.reconnectionInterval
            return if (interval != null) {
                interval * 1000
            }
            else {
                defaultReconnectionInterval
            }
        }

    // Reconnection timeout in milliseconds; configured values are given in seconds
    private val reconnectionTimeout: Long
        get() {
            // The mock shortens the timeout to 30 seconds and bypasses all configured values.
            if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockShortenReconnectionTimeout) {
                Logger.d("MOCK: Returning shortened reconnection timeout")
                return 30000
            }
            // A gateway value of 60 yields 60000 ms. Without it, a platform string "120" yields
            // 120000 ms; if that is missing or unparsable, the 300000 ms default is used.
            val timeout = gatewaySettings?.reconnectionTimeout
            return if (timeout != null) {
                timeout * 1000
            }
            else {
                platformSettings?.reconnectionTimeout?.toLongOrNull()?.let { it * 1000 } ?: defaultReconnectionTimeout
            }
        }

    private val typingInterval: Long
        get() {
            // Throttle window in milliseconds for outbound typing events.
            return gatewaySettings?.isTypingInterval ?: defaultTypingInterval
        }

    private val websocketUrl: String
        get() {
            // A platform-supplied chat URL replaces the path built from the configured
            // environment.
            return platformSettings?.chatUrl ?: "${config.websocketEnvironment}/digital/v3/chat/ws/platform"
        }
    //endregion

    // region WebSocketListener overrides
    override fun onMessage(webSocket: WebSocket, text: String) {
        // Text frames carry gateway JSON and are all routed through handleRawMessage.
        handleRawMessage(text)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // Binary frames are only logged; the gateway protocol here is text-only.
        Logger.d("Receiving bytes")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Logger.d("Websocket closed")
        // A callback from an older socket is dropped once openWebSocket has replaced it, so it
        // cannot tear down the new one. When no socket is held, for example after cancelSocket,
        // the callback still runs cleanup.
        if (this.webSocket != null && webSocket !== this.webSocket) return
        handleSocketClosed()
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Only logs. Cleanup waits for onClosed or onFailure.
        Logger.d("Websocket closing: $code $reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Logger.d("Websocket failure: ${response?.toString()} ${t.message}")
        // Same stale-socket filter as onClosed; a failure on the current socket, or one arriving
        // when no socket is held, gets full cleanup.
        if (this.webSocket != null && webSocket !== this.webSocket) return
        handleSocketClosed()
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Logger.d("Websocket opened")
        // A known session id means an earlier session exists, so the gateway is asked to restore
        // it. startChat clears the id, so a fresh start always requests a new chat.
        if (sessionId != null) {
            if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockRestoreChat) {
                Logger.d("MOCK: Mocking restore chat. Will request new chat instead.")
                sendRequestChat()
            }
            else {
                sendRestoreChat()
            }
        }
        else {
            sendRequestChat()
        }
        // Pinging and the typing throttle are restarted per socket because handleSocketClosed
        // stops both.
        startPinging()
        // The interval is read when the socket opens, so gateway settings from an earlier feature
        // update apply to a reconnected socket.
        setupIsTypingThrottle(typingInterval)
    }

    private val httpClient: OkHttpClient = OkHttpClient.Builder().build()
    //endregion

    //region Private Methods
    private fun setupIsTypingThrottle(delay: Long, scheduler: Scheduler = Schedulers.computation()) {
        Logger.d("Setting up isTyping throttle")
        // Disposes the previous subscription before replacing it, so only one throttle ever sends
        // typing events.
        if (typingSubscription != null) {
            disposeTypingThrottle()
        }
        typingSubscription = typingSubject
            .throttleFirst(delay, TimeUnit.MILLISECONDS, scheduler)
            .subscribe {
                Logger.d("Sending is typing")
                val message = ChatGatewayMessage()
                message.event = ChatGatewayEvents.IsTyping
                // If no socket is held when the throttle fires, sendGatewayMessage drops the event
                // silently.
                sendGatewayMessage(message)
            }
    }

    /**
     * Scheduled by closeChat. If a status change or socket close already settled and cleared
     * closeFuture, this does nothing.
     */
    private fun failCloseFuture() {
        closeFuture?.let {
            it.completeExceptionally(ChatError(
                ChatErrorCode.Method_Error,
                "No response from websocket."
            ))
            closeFuture = null
        }
    }

    /**
     * Central cleanup for every socket end, whether a graceful close, a failure, or a close this
     * class started itself. It decides between ending the chat and starting reconnection.
     */
    private fun handleSocketClosed() {
        connectionFuture?.let {
            // Only the first connection fails here. During Reconnecting, the attempt's future is
            // cancelled further down by cancelPendingFutures instead.
            if (connectionState == ConnectionState.Connecting) {
                it.completeExceptionally(ChatError(ChatErrorCode.Connection_Failure, "Websocket connection closed before session was established."))
                connectionFuture = null
            }
        }
        // A close while closeChat is waiting counts as a successful close.
        closeFuture?.let {
            it.complete(null)
            closeFuture = null
            skipReconnect = true // We've closed here so notify future subscribers and skip the reconnect logic.
        }
        // Closes with the normal-closure code, then cancels and drops the reference. Later
        // callbacks from this socket therefore pass the identity check in onClosed/onFailure as no
        // socket is held.
        webSocket?.close(1000, null)
        cancelSocket()
        cancelPendingFutures()
        // Restarts outbound ids for the next socket; every pending ack was already failed by
        // cancelPendingFutures.
        messageCounter = 0
        stopPinging()
        disposeTypingThrottle()
        // A close while still Connecting is never retried: the first connection fails outright.
        // Only an established session enters the reconnection sequence; a second close of an
        // ended session (OkHttp may report onFailure after onClosed once cancelled) is not one.
        if (skipReconnect || connectionState == ConnectionState.Connecting || connectionState == ConnectionState.Disconnected) {
            endReconnection()
            // Avoids emitting a second end event. Already Disconnected with Complete or Error
            // means the chat was reported as ended, while, for example, a close during Connecting
            // emits Disconnected/Complete.
            if (connectionState != ConnectionState.Disconnected || (chatStatus.state != ChatState.Complete && chatStatus.state != ChatState.Error)) {
                emitStatusChange(
                    "",
                    provider,
                    ConnectionState.Disconnected,
                    ChatStatus(ChatState.Complete)
                )
            }
        }
        else {
            // Reached for Connected or Reconnecting without skipReconnect. If a sequence is
            // already running, startReconnection returns at once, so a failed retry does not
            // restart the timers.
            startReconnection()
        }
        // The flag applies to a single close only.
        skipReconnect = false
    }

    private fun handleStatusChange(data: ChatGatewayInboundStatusChangeData) {
        // Provider and session id are recorded before any branch, so a later restore uses the
        // latest session id.
        provider = data.provider
        sessionId = data.sessionId
        val currentConnectionState = connectionState
        val currentChatState = chatStatus

        // This is the first-connection handshake: startChat left the state at Connecting/Ready,
        // and the gateway reporting Active or OnHold means the session is established.
        if (currentConnectionState == ConnectionState.Connecting && currentChatState.state == ChatState.Ready && (data.chatStatus == ChatState.OnHold || data.chatStatus == ChatState.Active)) {
            connectionFuture?.let {

                if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockConnectionFailure) {
                    Logger.d("MOCK: Ignoring connecting status change.")
                    return
                }

                // && binds tighter than ||, so this reads as (flags and mock) or no features yet.
                // A real status change arriving before any feature update fails the connection.
                if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockNoFeatureUpdate || chatFeatures == null) {
                    it.completeExceptionally(ChatError(ChatErrorCode.Feature_Update_Failure, "No feature update received."))
                    connectionFuture = null
                    // Marks the close as deliberate, then cancels. A later close callback from
                    // this socket runs handleSocketClosed with skipReconnect set, and since the
                    // state is Connecting it reports the chat as ended.
                    closeSocket(true)
                    cancelSocket()
                    return
                }

                // Success: resolves the caller's future and stops the connection timer, so
                // onConnectionTimeout cannot fire afterwards.
                it.complete(null)
                connectionFuture = null
                connectionTimeoutTask?.cancel(true)
                connectionTimeoutTask = null

                // Mocks a socket closure 5 seconds after the connection has been established.
                if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockUnexpectedWebsocketClose) {
                    Logger.d("MOCK: Unexpected websocket closure in 5 seconds.")
                    // Each mock runs on its own thread and feeds canned JSON into
                    // handleRawMessage, so it takes the same parsing and emission path as a real
                    // frame.
                    Thread {
                        Thread.sleep(5000)
                        closeSocket(false)
                    }.start()
                }

                // Mocks a survey notification
                if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockSurveyNotification) {
                    Logger.d("MOCK: Incoming mock survey notification.")
                    Thread {
                        Thread.sleep(1000)
                        handleRawMessage("""{"event":"notification","data":{"type":"SURVEY_REQUEST","url":"https://google.com","label":"Google","content":"test content","timestamp":"2025-02-11T22:11:40.648Z"}}""")
                    }.start()
                }

                // Mocks a session timeout notification
                if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockSessionTimeoutNotification) {
                    Logger.d("MOCK: Incoming mock session timeout notification.")
                    Thread {
                        Thread.sleep(900)
                        handleRawMessage("""{"event":"notification","data":{"type":"SESSION_TIMEOUT","secondsRemaining":"1000","timestamp":"2025-02-11T22:11:40.648Z"}}""")
                    }.start()
                }

                // Mocks an idle timeout notification
                if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockIdleTimeoutNotification) {
                    Logger.d("MOCK: Incoming mock idle timeout notification.")
                    Thread {
                        Thread.sleep(800)
                        handleRawMessage("""{"event":"notification","data":{"type":"IDLE_TIMEOUT","secondsRemaining":"1000","timestamp":"2025-02-11T22:11:40.648Z"}}""")
                    }.start()
                }

                // Mocks an estimated wait time notification
                if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockEWTNotification) {
                    Logger.d("MOCK: Incoming mock estimated wait time notification.")
                    Thread {
                        Thread.sleep(700)
                        handleRawMessage("""{"event":"notification","data":{"type":"ESTIMATED_WAIT","secondsRemaining":"1000","timestamp":"2025-02-11T22:11:40.648Z"}}""")
                    }.start()
                }

                // Mocks a newline message
                if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockNewlineMessage) {
                    Logger.d("MOCK: Incoming mock message with newlines and tabs.")
                    Thread {
                        Thread.sleep(500)
                        handleRawMessage("""{"event":"newMessage","data":{"provider":{"providerName":"Chatbot","providerId":"chatbot"},"participant":{"id":"mark-the-chatbot","title":"Digital Assistant","displayName":"Mark, the Chatbot","firstName":"Mark","lastName":"","icon":{"imageType":"URL","url":{"linkType":"EXTERNAL","source":"HREF","value":"chatbot.png"}},"iconAltText":"Chatbot Avatar: Mark the Chatbot"},"messageId":"123456","timestamp":"2025-04-18T19:37:42.341Z","messages":[{"messageType":"TEXT","text":"This\nis\na\nmulti-line\ntest."},{"messageType":"TEXT","text":"One\ttab"},{"messageType":"TEXT","text":"Two\t\ttab"},{"messageType":"TEXT","text":"Red\n\ttab"},{"messageType":"TEXT","text":"Blue\n\t\ttab\n"}]}}""")
                    }.start()
                }
            }
        }
        else if (data.chatStatus == ChatState.Complete) {
            // Complete is handled in any connection state. It settles a pending closeChat, reports
            // Disconnected, and closes with reconnection suppressed.
            closeFuture?.let {
                it.complete(null)
                closeFuture = null
            }
            emitStatusChange(data.sessionId, data.provider, ConnectionState.Disconnected, ChatStatus(data.chatStatus, data.transferTo, data.endedBy, data.errorCode))
            closeSocket(true)
            // Returning here skips the Connected emission at the end of this method.
            return
        }
        else if (currentConnectionState == ConnectionState.Reconnecting && (data.chatStatus == ChatState.Active || data.chatStatus == ChatState.OnHold)) {
            if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockRestoreChatFailure) {
                Logger.d("MOCK: Ignoring reconnecting status change.")
                return
            }
            endReconnection()
            connectionFuture?.let {
                it.complete(null)
                connectionFuture = null
            }
        }
        // Every other status, including first-connection and reconnection success, is published as
        // Connected with the gateway's chat status. The early-return paths above publish nothing
        // here.
        emitStatusChange(
            data.sessionId,
            data.provider,
            ConnectionState.Connected,
            ChatStatus(data.chatStatus, data.transferTo, data.endedBy, data.errorCode)
        )
    }

    private fun onConnectionTimeout() {
        // A null future means the attempt already completed or failed, so a late timer does
        // nothing.
        if (connectionFuture == null) {
            return
        }
        Logger.d("Connection attempt timed out")
        // On a first connection the timeout ends the chat with an error status and fails the
        // caller's future. During reconnection it only closes the socket without skipping, and the
        // next retry tick opens a new one.
        if (connectionState != ConnectionState.Reconnecting) {
            val errorStatus = ChatStatus(
                ChatState.Complete,
                null,
                ChatEndReason.Error,
                ChatErrorCode.Connection_Failure
            )
            emitStatusChange(
                "",
                provider,
                ConnectionState.Disconnected,
                errorStatus
            )
            connectionFuture?.completeExceptionally(ChatError(ChatErrorCode.Connection_Failure, "Connection timeout."))
            closeSocket(true)
        }
        else {
            closeSocket(false)
        }
    }

    /**
     * Runs once reconnectionTimeout has elapsed since startReconnection with no successful
     * restore. It stops retries and ends the chat with a connection error.
     */
    private fun onReconnectTimeout() {
        Logger.d("Reconnection timeout elapsed. Aborting.")
        endReconnection()
        cancelPendingFutures()
        emitStatusChange(
            "",
            provider,
            ConnectionState.Disconnected,
            ChatStatus(
                ChatState.Complete,
                null,
                ChatEndReason.Error,
                ChatErrorCode.Connection_Failure
            )
        )
        // Marks the close as deliberate before cancelling, so a late close callback does not start
        // another reconnection.
        closeSocket(true)
        cancelSocket()
    }

    private fun startReconnection() {

        // Only one reconnection sequence runs at a time.
        if (reconnectRetryTask != null) {
            return
        }

        Logger.d("Starting reconnection sequence")

        // Without a session id there is nothing to restore, so the chat ends at once with a
        // connection error.
        if (sessionId == null || sessionId?.isEmpty() == true) {
            endReconnection()
            cancelPendingFutures()
            emitStatusChange(
                "",
                provider,
                ConnectionState.Disconnected,
                ChatStatus(
                    ChatState.Complete,
                    null,
                    ChatEndReason.Error,
                    ChatErrorCode.Connection_Failure
                )
            )
            closeSocket(true)
            return
        }

        // Reports Reconnecting while keeping the chat Active toward listeners. This state is what
        // handleStatusChange and closeChat look for.
        emitStatusChange(
            sessionId ?: "",
            provider,
            ConnectionState.Reconnecting,
            ChatStatus(
                ChatState.Active
            )
        )
        // One overall deadline for the whole sequence, regardless of how many retries run.
        reconnectTimeoutTask = timerExecutor.schedule(
            { this.onReconnectTimeout() },
            reconnectionTimeout,
            TimeUnit.MILLISECONDS
        )
        // First retry after 1 s, then each following one reconnectionInterval after the previous
        // attempt finishes. With 5000 ms, attempts start at about 1 s, 6 s, 11 s, and so on.
        reconnectRetryTask = timerExecutor.scheduleWithFixedDelay(
            { this.reconnectTick() },
            1000,
            reconnectionInterval,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Cancels both reconnection timers and clears their references, so a later startReconnection
     * can begin a new sequence.
     */
    private fun endReconnection() {
        Logger.d("Ending reconnection sequence.")
        reconnectRetryTask?.cancel(true)
        reconnectRetryTask = null
        reconnectTimeoutTask?.cancel(true)
        reconnectTimeoutTask = null
    }

    private fun reconnectTick() {
        // With scheduleWithFixedDelay, a run that throws stops all later runs, so exceptions are
        // swallowed to keep the retries going.
        try {
            Logger.d("Attempting reconnection..")
            openWebSocket()
        }
        catch (_: Exception) {
        }
    }

    /**
     * Called on each socket open and again after each feature update, which can change the
     * interval and retry limit. It restarts the counters along with the schedule.
     */
    private fun startPinging() {
        if (pingTask != null) {
            stopPinging()
        }
        pongReceived = true
        pingRetryCount = 0
        pingTask = pingExecutor.scheduleWithFixedDelay(
            { this.pingTick() },
            pingInterval,
            pingInterval,
            TimeUnit.MILLISECONDS
        )
    }

    private fun stopPinging() {
        pingTask?.cancel(true)
        pingTask = null
    }

    private fun pingTick() {
        // Reconnecting and Disconnected stop the pings; the next successful onOpen restarts them.
        if (connectionState != ConnectionState.Connected && connectionState != ConnectionState.Connecting) {
            stopPinging()
            return
        }
        // With a limit of 5 and no pongs at all, pings go out on ticks 1 through 6 and tick 7
        // closes the socket.
        if (!pongReceived) {
            if (pingRetryCount >= pingRetryLimit) {
                // Closes without suppressing reconnection, so handleSocketClosed treats a dead
                // connection like an unexpected drop.
                closeSocket(false)
                stopPinging()
                return
            } else {
                pingRetryCount++
            }
        } else {
            pingRetryCount = 0
        }
        pongReceived = false
        sendPing()
    }

    /**
     * Used both for the first connection and for each reconnection retry; the connection outcome
     * is reported through the returned future.
     */
    private fun openWebSocket(): CompletableFuture<Void> {
        Logger.d("Opening websocket to gateway")
        var url = websocketUrl
        // The old socket is closed and cancelled before the new one replaces it. Once the new one
        // is assigned, its late callbacks fail the identity check in onClosed/onFailure.
        if (webSocket != null) {
            Logger.d("Cleaning up websocket: ${connectionState != ConnectionState.Reconnecting}")
            closeSocket(connectionState != ConnectionState.Reconnecting)
            cancelSocket()
            cancelPendingFutures()
        }
        // Clears any flag left by the cleanup close above so that it cannot affect the new socket.
        skipReconnect = false
        if (connectionState == ConnectionState.Reconnecting && config.enableChatFeatureFlags() && ChatFeatureFlags.mockReconnectWebsocketFailure) {
            Logger.d("MOCK: Preventing websocket reconnection.")
            url = "wss://thisisabadurlthatisdesignedtofail.mock/"
        }

        // A fresh future on every call; any earlier one was cancelled by cancelPendingFutures when
        // an old socket existed.
        connectionFuture = CompletableFuture()
        connectionTimeoutTask?.cancel(true)
        connectionTimeoutTask = null
        // The timer is restarted per attempt, so each retry gets the full connectionTimeout.
        connectionTimeoutTask = timerExecutor.schedule(
            { this.onConnectionTimeout() },
            connectionTimeout,
            TimeUnit.MILLISECONDS
        )

        // The bearer token is read at request time, so it reflects the latest token passed to any
        // public method.
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $accessToken")
            .build()

        // Returns immediately while the handshake proceeds in the background; onOpen or onFailure
        // reports the outcome.
        webSocket = httpClient.newWebSocket(request, this)
        return connectionFuture as CompletableFuture<Void>
    }

    /**
     * skipReconnect is only set when a socket exists, so it is consumed by the handleSocketClosed
     * that this close triggers, or cleared when the next socket is opened.
     */
    private fun closeSocket(skip: Boolean) {
        webSocket?.let {
            skipReconnect = skip
            // Starts a graceful close; cleanup happens when OkHttp calls back onClosed or
            // onFailure.
            it.close(1000, null)
        }
    }

    private fun cancelSocket() {
        // Abandons the socket immediately and drops the reference, so callers that need cleanup
        // must not rely on this socket any longer.
        webSocket?.cancel()
        webSocket = null
    }

    /**
     * Used when a socket is being abandoned. Waiting callers receive cancellation or failure
     * instead of hanging.
     */
    private fun cancelPendingFutures() {
        closeFuture?.cancel(true)
        closeFuture = null

        connectionFuture?.cancel(true)
        connectionFuture = null

        connectionTimeoutTask?.cancel(true)
        connectionTimeoutTask = null

        failPendingMessages()
    }

    fun getNextMessageId(): Int {
        // Pre-increment: the first id after a reset is 1.
        return ++messageCounter
    }

    /**
     * Fire-and-forget send. Nothing is reported when no socket is held or the message fails to
     * serialize.
     */
    private fun sendGatewayMessage(message: ChatGatewayMessage) {
        val ws = webSocket ?: return
        val jsonStr = message.toJSON() ?: return
        Logger.d("Sending message: $jsonStr")
        ws.send(jsonStr)
    }

    /**
     * Every failure path still returns a future, completed exceptionally, instead of throwing.
     */
    private fun sendTrackedMessage(message: ChatGatewayMessage, messageId: Int): CompletableFuture<MessageStatus> {
        val promise = CompletableFuture<MessageStatus>()
        if (webSocket == null) {
            promise.completeExceptionally(ChatError(ChatErrorCode.Invalid_Chat_Status, "Invalid websocket state."))
            return promise
        }

        val jsonStr = message.toJSON()
        if (jsonStr == null) {
            promise.completeExceptionally(ChatError(ChatErrorCode.Method_Error, "Failed to parse message."))
            return promise
        }

        // The ack timer and map entry are registered before the send, because the acknowledgement
        // can arrive on the socket's reader thread before send returns; a failed send removes them.
        val task = ackExecutor.schedule({ onAcknowledgementTimeout(messageId) }, acknowledgementTimeout, TimeUnit.MILLISECONDS)
        pendingAcks[messageId] = Pair(promise, task)
        Logger.d("Sending message: $jsonStr")
        // OkHttp's send returns false when the socket can no longer accept the message.
        if (!webSocket!!.send(jsonStr)) {
            pendingAcks.remove(messageId)
            task.cancel(true)
            promise.completeExceptionally(ChatError(ChatErrorCode.Method_Error, "Failed to send websocket message."))
            return promise
        }
        return promise
    }

    private fun onAcknowledgementTimeout(messageId: Int) {
        // ConcurrentHashMap.remove hands the entry to exactly one caller, so only the first of
        // timeout, acknowledgement or close settles the future.
        val pair = pendingAcks.remove(messageId)
        if (pair == null) {
            Logger.e("Outbound message acknowledgement unavailable for id $messageId")
            return
        }
        pair.first.completeExceptionally(ChatError(ChatErrorCode.No_Acknowledgement))
        pair.second.cancel(true)
    }

    internal fun messageAcknowledgementReceived(messageId: Int, provider: ChatProvider) {
        // Ids not present in pendingAcks are ignored without logging.
        if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockNoAcknowledgement) {
            Logger.d("MOCK: Ignoring acknowledgement for $messageId")
            return
        }

        if (pendingAcks[messageId] != null) {
            var status = MessageAcknowledgementStatus.Sent
            // Gateways that report acknowledgement support yield Delivered; otherwise a received
            // ack only means Sent.
            if (chatFeatures != null && chatFeatures?.supportsMessageAcknowledgements == true) {
                status = MessageAcknowledgementStatus.Delivered
            }
            // The timeout can remove the entry between the lookup above and this removal, which
            // yields null here.
            val pair = pendingAcks.remove(messageId)
            if (pair == null) {
                Logger.e("Received acknowledgement for unknown message id $messageId")
                return
            }
            Logger.d("Received acknowledgement for $messageId")
            pair.first.complete(MessageStatus(messageId.toString(), provider, status, TimeHelper.getNow()))
            pair.second.cancel(true)
        }
    }

    internal fun sendIsTyping() {
        // Goes through the throttle. Before the first onOpen there is no subscriber, and
        // PublishSubject drops the event.
        typingSubject.onNext(Unit)
    }

    internal fun sendMessage(token: String, text: String): CompletableFuture<MessageStatus> {
        // Checks run in order: input disabled, empty text, length limit. Without a feature update
        // only the empty check applies. With a limit of 10, "hello world" (11 characters) fails
        // the length check.
        if (chatFeatures != null && chatFeatures?.allowTextInput == false) {
            val future = CompletableFuture<MessageStatus>()
            future.completeExceptionally(ChatError(ChatErrorCode.Message_Send_Disabled, "Text input disabled."))
            return future
        }
        if (text.isEmpty()) {
            val future = CompletableFuture<MessageStatus>()
            future.completeExceptionally(ChatError(ChatErrorCode.Message_Send_Invalid, "No message text."))
            return future
        }
        if (chatFeatures?.maxCharacterLimit != null && text.length > chatFeatures!!.maxCharacterLimit) {
            val future = CompletableFuture<MessageStatus>()
            future.completeExceptionally(ChatError(ChatErrorCode.Message_Send_Max_Limit, "Text exceeds limit."))
            return future
        }
        // The token is stored only after validation, so a rejected message leaves the stored token
        // unchanged.
        accessToken = token
        val nextMessageId = getNextMessageId()
        val message = ChatGatewayMessage()
        message.event = ChatGatewayEvents.NewMessage
        message.data = ChatGatewayOutboundNewMessageData(token, text, nextMessageId.toString())
        return sendTrackedMessage(message, nextMessageId)
    }

    internal fun sendEvent(token: String, buttonContent: ButtonContent): CompletableFuture<MessageStatus> {
        if (chatFeatures != null && chatFeatures?.allowEventInput == false) {
            val future = CompletableFuture<MessageStatus>()
            future.completeExceptionally(ChatError(ChatErrorCode.Event_Send_Disabled, "Event input disabled."))
            return future
        }
        accessToken = token
        val nextMessageId = getNextMessageId()
        val message = ChatGatewayMessage()
        message.event = ChatGatewayEvents.NewEvent
        // A button without an event still sends, with an empty event name and null parameters.
        val event: Event? = buttonContent.action.event
        message.data = ChatGatewayOutboundNewEventData(
            token,
            event?.name ?: "",
            buttonContent.text,
            event?.parameters,
            nextMessageId.toString()
        )
        return sendTrackedMessage(message, nextMessageId)
    }

    private fun failPendingMessages() {
        // Fails every in-flight message and cancels its timer before clearing the map.
        pendingAcks.values.forEach {
            it.first.completeExceptionally(ChatError(ChatErrorCode.Method_Error, "Websocket closed while message in flight."))
            it.second.cancel(true)
        }
        pendingAcks.clear()
    }

    internal fun closeChat(accessToken: String): CompletableFuture<Void> {
        // While reconnecting there is no usable socket to send an end-chat on, so the chat ends
        // locally with Client as the reason and an already completed future is returned.
        if (connectionState == ConnectionState.Reconnecting) {
            endReconnection()
            closeSocket(true)
            cancelSocket()
            cancelPendingFutures()
            emitStatusChange(
                "",
                provider,
                ConnectionState.Disconnected,
                ChatStatus(
                    ChatState.Complete,
                    null,
                    ChatEndReason.Client
                )
            )
            val future = CompletableFuture<Void>()
            future.complete(null)
            return future
        }

        // Repeated calls while a close is pending return the same future.
        closeFuture?.let { return it }

        if (webSocket == null) {
            val f = CompletableFuture<Void>()
            f.completeExceptionally(ChatError(ChatErrorCode.Invalid_Chat_Status, "No active websocket."))
            return f
        }

        this.accessToken = accessToken

        // The timer is not kept; if the close settles first, failCloseFuture finds no future and
        // does nothing.
        timerExecutor.schedule(
            { this.failCloseFuture() },
            closeChatTimeout,
            TimeUnit.MILLISECONDS
        )

        if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockClose) {
            Logger.d("MOCK: Mocking closure.")
            Executors.newSingleThreadScheduledExecutor().schedule({
                if (closeFuture != null) {
                    handleStatusChange(ChatGatewayInboundStatusChangeData("", provider, ChatState.Complete, TimeHelper.getNow().toString(), null, ChatEndReason.Client, null))
                }
            }, 500, TimeUnit.MILLISECONDS)
        }
        else {
            // The gateway's Complete status change, or the socket closing, later resolves
            // closeFuture.
            sendEndChat(null)
        }

        val promise = CompletableFuture<Void>()
        closeFuture = promise
        return promise
    }

    private fun sendEndChat(errorMessage: String?) {
        val message = ChatGatewayMessage()
        message.event = ChatGatewayEvents.EndChat
        message.data = ChatGatewayOutboundEndChatData(
            errorMessage
        )
        sendGatewayMessage(message)
    }

    private fun disposeTypingThrottle() {
        typingSubscription?.dispose()
    }

    /**
     * Clearing sessionId makes onOpen request a new chat, and the Connecting/Ready state emitted
     * here is what handleStatusChange waits for to finish the first connection.
     */
    internal fun startChat(token: String, providerId: String, sdkPlatformSettings: PlatformSettings?, sdkParameters: Array<Parameter>?): CompletableFuture<Void> {
        accessToken = token
        sessionId = null
        provider = ChatProvider("", providerId)
        val provider: ChatProvider = this.provider
        parameters = sdkParameters
        platformSettings = sdkPlatformSettings
        emitStatusChange(
            "",
            provider,
            ConnectionState.Connecting,
            ChatStatus(ChatState.Ready)
        )
        return openWebSocket()
    }
    //endregion

    //region Outbound Messages
    private fun sendAcknowledgement(messageId: String) {
        // Echoes the gateway's message id back to it.
        val message = ChatGatewayMessage()
        message.event = ChatGatewayEvents.Acknowledgement
        message.data = ChatGatewayOutboundAcknowledgementData(
            messageId
        )
        sendGatewayMessage(message)
    }

    private fun sendPing() {
        val message = ChatGatewayMessage()
        message.event = ChatGatewayEvents.Ping
        sendGatewayMessage(message)
    }

    private fun sendRequestChat() {
        val message = ChatGatewayMessage()
        message.event = ChatGatewayEvents.RequestChat
        // Carries the token, provider id, configured SDK version, platform tag and optional
        // parameters.
        message.data = ChatGatewayOutboundRequestChatData(accessToken, provider.providerId, config.version, "ANDROID", parameters)
        sendGatewayMessage(message)
    }

    private fun sendRestoreChat() {
        val message = ChatGatewayMessage()
        message.event = ChatGatewayEvents.RestoreChat
        message.data = ChatGatewayOutboundRestoreChatData(
            accessToken, sessionId ?: ""
        )
        sendGatewayMessage(message)
    }
    //endregion

    //region Emission Methods
    fun emitError(code: ChatErrorCode, message: String?) {
        // A null message becomes an empty string, since ChatError is built with a non-null message
        // here.
        val error = ChatError(code, message ?: "")
        errorSubject.onNext(error)
        listener?.onError(error)
    }

    fun emitFeatureUpdate(features: FeatureUpdate, settings: ChatGatewaySettings) {

        if (config.enableChatFeatureFlags()) {

            // Allows mocking of feature updates
            if (ChatFeatureFlags.mockFeatureUpdate) {
                Logger.d("MOCK: Incoming mocked feature update.")
                features.supportsMessageAcknowledgements = ChatFeatureFlags.mockFeatureSupportsAcknowledgement
                features.allowTextInput = ChatFeatureFlags.mockFeatureNoTextInput
                features.allowEventInput = ChatFeatureFlags.mockFeatureNoEventInput
            }
        }

        // Stored before publishing, so listeners and later ping, reconnection and typing timings
        // see the new values.
        chatFeatures = features
        gatewaySettings = settings
        featureUpdates.onNext(features)
        listener?.onFeatureUpdate(features)
    }

    fun emitIsTyping(participant: ChatParticipant, timestamp: Date) {
        // Inbound typing events are always published with the typing flag set to true.
        val event = ParticipantIsTyping(participant, true, timestamp)
        isTypingEvents.onNext(event)
        listener?.onIsTyping(event)
    }

    fun emitNewMessage(provider: ChatProvider, participant: ChatParticipant, messages: Array<Message>, timestamp: Date) {
        val event = ParticipantMessage(messages, provider, participant, timestamp)
        newMessages.onNext(event)
        listener?.onNewMessage(event)
     }

    fun emitNotification(notificationType: NotificationType, timestamp: Date, url: String?, label: String?, content: String?, secondsRemaining: Number?)
    {
        // Seconds remaining is passed through as given; handleRawMessage has already parsed it
        // from text.
        val event = Notification(notificationType, url, label, content, secondsRemaining)
        notifications.onNext(event)
        listener?.onNotification(event)
    }

    fun emitParticipantUpdate(provider: ChatProvider, participant: ChatParticipant, action: ParticipantAction, status: ParticipantStatus, timestamp: Date) {
        val event = ParticipantUpdate(participant, provider, action, status, timestamp)
        participantUpdates.onNext(event)
        listener?.onParticipantUpdate(event)
    }

    fun emitStatusChange(chatId: String, provider: ChatProvider, connectionState: ConnectionState, chatStatus: ChatStatus) {
        // State is updated before publishing, so a subscriber calling getCurrentStates during the
        // event sees the new values.
        this.chatStatus = chatStatus
        this.connectionState = connectionState
        val event = StatusChange(chatId, provider, connectionState, chatStatus)
        statusChanges.onNext(event)
        listener?.onStatusChange(event)
    }
    //endregion

    //region Inbound Message Handling
    private fun handleRawMessage(message: String)
    {
        Logger.d("Receiving message: $message")
        // A null parse result, meaning JSON that could not be read, is reported as a generic
        // receive failure below.
        val msg = ChatGatewayMessage.parser.jsonToMessage(message)
        if (msg != null) {
            when(msg.event) {
                ChatGatewayEvents.NewMessage -> {
                    // Each branch casts the parsed data to the expected inbound type; a mismatch
                    // is reported as an error naming the event.
                    val data = msg.data as? ChatGatewayInboundNewMessageData
                    if (data == null) {
                        emitError(ChatErrorCode.Message_Receive_Failure, "Received bad ${msg.event}.")
                        return
                    }
                    Logger.d("NewMessage: $data")
                    // The acknowledgement goes out before listeners are notified, so a listener
                    // that throws cannot prevent it.
                    sendAcknowledgement(data.messageId)
                    emitNewMessage(data.provider, data.participant, data.messages, data.timestamp)
                }
                ChatGatewayEvents.IsTyping -> {
                    val data = msg.data as? ChatGatewayInboundIsTypingData
                    if (data == null) {
                        emitError(ChatErrorCode.Message_Receive_Failure, "Received bad ${msg.event}.")
                        return
                    }
                    Logger.d("IsTyping: $data")
                    emitIsTyping(data.participant, data.timestamp)
                }
                ChatGatewayEvents.ParticipantUpdate -> {
                    val data = msg.data as? ChatGatewayInboundParticipantUpdateData
                    if (data == null) {
                        emitError(ChatErrorCode.Participant_Update_Failure, "Received bad ${msg.event}.")
                        return
                    }
                    Logger.d("ParticipantUpdate: $data")
                    emitParticipantUpdate(data.provider, data.participant, data.action, data.status, data.timestamp)
                }
                ChatGatewayEvents.Acknowledgement -> {
                    val data = msg.data as? ChatGatewayInboundAcknowledgementData
                    if (data == null) {
                        emitError(ChatErrorCode.Message_Receive_Failure, "Received bad ${msg.event}.")
                        return
                    }
                    Logger.d("Acknowledgement: $data")
                    // Ids arrive as strings; a non-numeric id cannot match any tracked message and
                    // is reported as an error.
                    val messageId = data.messageId.toIntOrNull()
                    if (messageId != null) {
                        messageAcknowledgementReceived(messageId, data.provider)
                    }
                    else {
                        emitError(ChatErrorCode.Message_Receive_Failure, "Bad acknowledgement.")
                    }
                }
                ChatGatewayEvents.Pong -> {
                    if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockPingTimeout) {
                        Logger.d("MOCK: Ignoring pong.")
                        return
                    }
                    // Consumed by the next pingTick, which resets the missed-pong counter.
                    pongReceived = true
                }
                ChatGatewayEvents.Error -> {
                    val data = msg.data as? ChatGatewayInboundErrorData
                    if (data == null) {
                        emitError(ChatErrorCode.Message_Receive_Failure, "Received bad ${msg.event}.")
                        return
                    }
                    Logger.d("Error: $data")
                    emitError(data.errorCode, data.errorMessage ?: "")
                }
                ChatGatewayEvents.FeatureUpdate -> {
                    val data = msg.data as? ChatGatewayInboundFeatureUpdateData
                    if (data == null) {
                        emitError(ChatErrorCode.Feature_Update_Failure, "Received bad ${msg.event}.")
                        return
                    }
                    Logger.d("FeatureUpdate: $data")
                    emitFeatureUpdate(data.features, data.gatewaySettings)
                    // Restarts pinging because the new gateway settings can change the ping
                    // interval and retry limit.
                    startPinging()
                }
                ChatGatewayEvents.Notification -> {
                    val data = msg.data as? ChatGatewayInboundNotificationData
                    if (data == null) {
                        emitError(ChatErrorCode.Notification_Failure, "Received bad ${msg.event}.")
                        return
                    }
                    Logger.d("Notification: $data")
                    // A missing or non-numeric seconds value becomes null.
                    emitNotification(data.type, data.timestamp, data.url, data.label, data.content, data.secondsRemaining?.toIntOrNull())
                }
                ChatGatewayEvents.StatusChange -> {
                    val data = msg.data as? ChatGatewayInboundStatusChangeData
                    if (data == null) {
                        emitError(ChatErrorCode.Message_Receive_Failure, "Received bad ${msg.event}.")
                        return
                    }
                    Logger.d("StatusChange: ${msg.data as ChatGatewayInboundStatusChangeData}")
                    handleStatusChange(data)
                }
                else -> {
                    // Parsed events with no handler here, such as those this class only sends, are
                    // reported as unexpected.
                    emitError(ChatErrorCode.Message_Receive_Failure, "Received unexpected message ${msg.event}.")
                }
            }
        }
        else {
            emitError(ChatErrorCode.Message_Receive_Failure, "Received bad message")
        }
    }
    //endregion
}
