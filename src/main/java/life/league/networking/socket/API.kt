/*
 * Holds one socket session. It owns the WebSocket, queues outgoing messages, tracks pending
 * requests and their timers, fans out listener callbacks, and caches replies in memory and in
 * encrypted preferences. As the socket's listener, it configures and authenticates the connection
 * on apiScope when connected, and drops authentication on errors. Environment changes clear the
 * memory cache and move the socket to the new endpoint. Network changes after the first reading go
 * to NetworkChangedLambda.
 */
package life.league.networking.socket

import android.content.Context
import android.content.SharedPreferences
import java.security.MessageDigest
import java.util.Locale
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.extension.networkConnectionStatusFlow
import life.league.networking.json.JsonAdapter
import life.league.networking.models.ExpiredSession
import life.league.networking.models.PendingRequest
import life.league.networking.models.ServerError
import life.league.networking.socket.actions.SocketMessageListener
import life.league.networking.socket.actions.configureConnection
import life.league.networking.socket.actions.handleMessage
import life.league.networking.socket.actions.sendAuthenticationFromQueue
import life.league.networking.socket.actions.updateWebSocketEndpoint
import life.league.networking.utils.Logger
import life.league.observability.model.BreadcrumbLevel
import life.league.observability.tracer.ObservabilityTracer
import life.league.security.EncryptedSharedPreferencesFactory

/**
 * The socket session: one web socket to the environment's socket endpoint, the messages queued
 * while it is closed or unauthenticated, and the requests waiting for their replies. The actions
 * in life.league.networking.socket.actions work on this state.
 */
class API(
    val tenantId: String,
    val appVersion: String,
    val authenticator: LeagueSocketAPIAuthenticator,
    private val environmentProvider: LeagueSocketAPIEnvironmentProvider,
    var locale: Locale,
    context: Context,
    logDelegate: (Int, String, String, Throwable?, Boolean, Map<String, String>, String, String?) -> Unit,
    val jsonAdapter: JsonAdapter,
    val observabilityTracer: ObservabilityTracer? = null,
    breadcrumbDelegate: ((BreadcrumbLevel, String, String, Map<String, Any>, String?) -> Unit)? = null,
) : WebSocket.Listener {

    /**
     * The breadcrumb delegate is optional and may be null.
     */
    val log = Logger(logDelegate, breadcrumbDelegate)

    /**
     * Created at construction against the socket endpoint current then, with this API as its
     * listener.
     */
    var webSocket: WebSocket? = WebSocket(environmentProvider.socketEndpoint, this, log)

    val messageQueue = ConcurrentLinkedQueue<String>()
    /**
     * Concurrent maps, so the socket callbacks and apiScope's IO coroutines can read and write
     * them without extra locks.
     */
    val pendingRequests: MutableMap<String, PendingRequest> = ConcurrentHashMap()
    val pendingRequestTimers: MutableMap<String, Timer> = ConcurrentHashMap()
    val connectionListeners: MutableList<ConnectionListener> = mutableListOf()
    val unsolicitedSocketMessageListeners: MutableList<SocketMessageListener<*>> = CopyOnWriteArrayList()
    val expiredSessionListeners: MutableSet<(ExpiredSession) -> Unit> = CopyOnWriteArraySet()
    val serverErrorListeners: MutableSet<(ServerError) -> Unit> = CopyOnWriteArraySet()

    /** Replies kept by cache key, in front of [encryptedSharedPrefs]. */
    val memoryCache: MutableMap<String, Any?> = HashMap()
    /**
     * Opened lazily on first use, so the encrypted file is created only when a reply is cached or
     * the cache is cleared.
     */
    val encryptedSharedPrefs: SharedPreferences by lazy {
        EncryptedSharedPreferencesFactory(context).createEncryptedSharedPreferences(CACHE_PREFERENCES)
    }

    /**
     * Volatile, so a change made by onError on the socket's thread is seen by coroutines on other
     * threads.
     */
    @Volatile
    private var authenticated = false
    val isAuthenticated: Boolean get() = authenticated

    /**
     * Only resetApiScope replaces this scope, after cancelling the old one.
     */
    var apiScope: CoroutineScope = newScope()
        private set

    init {
        environmentProvider.environmentChangedListeners.add {
            // memoryCache is a plain HashMap, so each access shown here holds its lock.
            synchronized(memoryCache) { memoryCache.clear() }
            updateWebSocketEndpoint(environmentProvider.socketEndpoint)
        }
        val networkChanged = NetworkChangedLambda(this)
        // Runs in its own scope on the main thread, not in apiScope, so resetApiScope does not
        // stop network monitoring.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            var first = true
            context.networkConnectionStatusFlow.collect {
                // The first value is the state at start, not a change.
                if (!first) networkChanged(it)
                first = false
            }
        }
    }

    /** True while [authenticator] refreshes the session after an unauthorized reply. */
    @Volatile
    var refreshSessionInProgress = false

    /** Drops every cached reply, in memory and on disk. */
    fun clearCache() {
        synchronized(memoryCache) { memoryCache.clear() }
        // apply writes to disk in the background, so clearCache returns before the file is
        // emptied.
        encryptedSharedPrefs.edit().clear().apply()
    }

    fun setAuthenticated(authenticated: Boolean) {
        this.authenticated = authenticated
    }

    fun resetApiScope() {
        // Cancels every coroutine launched on apiScope, including any unfinished onConnected
        // setup. Later work then runs in a fresh scope.
        apiScope.cancel()
        apiScope = newScope()
    }

    /**
     * Replies are cached per signed-in user; with nobody signed in nothing is cached.
     */
    fun getCacheKey(request: String): String? {
        // With no userId there is no key, and cacheResponse then stores nothing.
        val userId = authenticator.userId ?: return null
        // Removing message_id makes two sends of the same request share a key. For example,
        // {"message_id":"7","type":"x"} and {"message_id":"8","type":"x"} both reduce to
        // {"type":"x"}. Text that is not a JSON object is hashed as sent.
        val message = runCatching { org.json.JSONObject(request).apply { remove("message_id") } }
            .getOrNull()?.toString() ?: request
        // Hashing userId and the message together keeps users' entries apart and gives a fixed
        // length: 32 bytes become 64 hex digits after the prefix.
        val digest = MessageDigest.getInstance("SHA-256").digest("$userId|$message".toByteArray())
        return "socket_cache_" + digest.joinToString("") { "%02x".format(it) }
    }

    @PublishedApi
    internal fun cacheResponse(request: String, response: ApiSuccess<*>) {
        val key = getCacheKey(request) ?: return
        synchronized(memoryCache) {
            // Memory keeps the ApiSuccess object itself, while the disk copy below keeps only its
            // jsonResponse text.
            memoryCache[key] = response
        }
        encryptedSharedPrefs.edit().putString(key, response.jsonResponse.toString()).apply()
    }

    fun sessionExpired(expiredSession: ExpiredSession) {
        log.w(TAG, "Session expired: $expiredSession")
        // Every registered listener is told about the same expired session.
        expiredSessionListeners.forEach { it(expiredSession) }
    }

    fun onServerError(serverError: ServerError) {
        serverErrorListeners.forEach { it(serverError) }
    }

    override fun onConnected() {
        apiScope.launch {
            // If configuring the connection fails, neither sign-in step runs.
            if (configureConnection() is Failure) return@launch
            // A sign-in that was queued while offline goes first; otherwise a signed-in user's
            // session is authenticated again.
            if (sendAuthenticationFromQueue() is Failure && authenticator.isLoggedIn) {
                authenticator.authenticateSocket(this@API)
            }
        }
    }

    /**
     * Any socket error clears the authenticated flag, so a later connect must authenticate the
     * session again.
     */
    override fun onError(exception: Exception) {
        setAuthenticated(false)
        log.d(TAG, "Socket error: ${exception.message}")
    }

    override fun onMessage(message: String) {
        handleMessage(message)
    }

    private fun newScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    interface ConnectionListener {
        fun onReconnected()
    }

    enum class MessageType(val messageType: String) {
        ServerError("server_error"),
        Fail("fail");

        companion object {
            /**
             * Finds the entry whose wire name matches exactly. An unknown name gives null.
             */
            fun getMessageType(messageType: String): MessageType? =
                entries.firstOrNull { it.messageType == messageType }
        }
    }

    companion object {
        private const val TAG = "API"
        /**
         * The name of the encrypted preferences file that holds the disk copy of cached replies.
         */
        private const val CACHE_PREFERENCES = "life.league.networking.socket.cache"
    }
}
