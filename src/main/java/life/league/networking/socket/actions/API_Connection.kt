package life.league.networking.socket.actions

import life.league.networking.socket.API
import life.league.networking.socket.WebSocket
import java.util.Locale

internal const val TAG = "API"

/**
 * The queue is cleared first, so messages queued for the old endpoint are never sent to the new
 * one.
 */
fun API.updateWebSocketEndpoint(webSocketEndpoint: String) {
    clearMessageQueue("Updating Websocket Endpoint")
    disconnect()
    webSocket = WebSocket(webSocketEndpoint, this, log)
    connect(locale)
}

/**
 * A reconnect is needed because the language is sent as a header only when the connection opens.
 */
fun API.updateLocale(locale: Locale) {
    clearMessageQueue("Updating Locale")
    disconnect()
    connect(locale)
}

@Synchronized
fun API.onNetworkChanged(isNetworkConnected: Boolean) {
    if (isNetworkConnected) {
        log.d(TAG, "Network changed, attempting to reconnect")
        connect(locale)
    } else {
        log.d(TAG, "Network changed, no longer authenticated to web socket. Queueing messages while offline")
        disconnect()
    }
}

/**
 * Connect to the web socket.
 * @param locale locale sent with the connection request
 */
fun API.connect(locale: Locale) {
    // Stored so that later reconnects reuse it.
    this.locale = locale
    webSocket?.connect(locale)
}

/**
 * Disconnect from the websocket.
 */
fun API.disconnect() {
    // Authentication is cleared before the socket closes. It is only set again by onAuthenticated
    // after a new connection.
    setAuthenticated(false)
    webSocket?.disconnect()
    resetApiScope()
}

/**
 * Disconnect from the websocket and reconnect.
 */
fun API.reconnect() {
    clearMessageQueue("Reconnecting")
    disconnect()
    connect(locale)
}

/**
 * Add a connection listener. This can be used to react to websocket connection state changes
 */
@Synchronized
fun API.addConnectionListener(listener: API.ConnectionListener) {
    connectionListeners.add(listener)
}

@Synchronized
fun API.removeConnectionListener(listener: API.ConnectionListener) {
    connectionListeners.remove(listener)
}
