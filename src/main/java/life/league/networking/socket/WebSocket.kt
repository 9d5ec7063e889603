/*
 * Wraps a neovisionaries WebSocket client so callers can open, close and write to one connection
 * at a time and hear about it through a Listener. connect starts an asynchronous handshake. The
 * inner adapter later stores the live socket, updates the flags and forwards connect, message,
 * error and close events. The socket reference and both flags are guarded by the outer instance's
 * monitor, which connect, disconnect and the adapter callbacks all share.
 */
package life.league.networking.socket

import android.net.Uri
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import life.league.networking.utils.Logger
import life.league.observability.model.BreadcrumbLevel
import java.util.Locale

class WebSocket(
    private val endpoint: String,
    private val listener: Listener,
    private val log: Logger,
) {
    /**
     * Set only in onConnected and cleared on connect error, disconnect or close, so it stays null
     * for the whole handshake.
     */
    private var webSocket: com.neovisionaries.ws.client.WebSocket? = null

    /**
     * True from the start of connect until the handshake succeeds or fails. Since webSocket is
     * still null in that window, this flag is what stops a second connect from opening a duplicate
     * socket.
     */
    private var isConnecting = false

    internal var isConnected = false

    fun connect(locale: Locale) {
        synchronized(this) {
            if (webSocket != null || isConnecting) {
                log.d(TAG, "Not attempting to reconnect, socket already open: isConnecting = $isConnecting")
                return
            }

            log.d(TAG, "Opening connection...")

            isConnecting = true
            try {
                val factory = WebSocketFactory()
                val uri = Uri.parse(endpoint)
                factory.setServerName(uri.host)
                val newWebSocket = factory!!.createSocket(endpoint)
                newWebSocket!!.addHeader("Accept-Language", locale.language)
                newWebSocket.pingInterval = PING_INTERVAL
                newWebSocket!!.addListener(LeagueWebSocketAdapter())
                // Returns right away; the result arrives on the adapter, whose onConnected or
                // onConnectError clears isConnecting.
                newWebSocket!!.connectAsynchronously()
            } catch (e: Exception) {
                // Clearing the flag here lets a later connect try again after a synchronous
                // failure, such as createSocket throwing.
                isConnecting = false
                log.d(TAG, "...failed to open connection!", e, true)
            }
        }
    }

    fun disconnect() {
        synchronized(this) {
            // Does nothing while a handshake is in flight, because the socket has not been stored
            // yet.
            if (webSocket == null || isConnecting) {
                log.d(TAG, "Not attempting to disconnect, socket already closed")
                return
            }

            isConnected = false
            isConnecting = false

            webSocket?.disconnect()
            webSocket = null
        }
    }

    fun sendData(data: String?) {
        // The safe call yields null when no socket is stored, and that case is reported to the
        // listener as an error instead of being thrown.
        if (webSocket?.sendText(data) == null) {
            listener.onError(Exception("Failed to send data because connection is not open"))
        }
    }

    inner class LeagueWebSocketAdapter : WebSocketAdapter() {

        override fun onConnected(
            websocket: com.neovisionaries.ws.client.WebSocket?,
            headers: Map<String, List<String>>?,
        ) {
            synchronized(this@WebSocket) {
                isConnecting = false
                isConnected = true

                // The socket is stored only now, so sendData and disconnect see it once the
                // handshake has finished.
                webSocket = websocket
            }
            listener.onConnected()
        }

        override fun onTextMessage(
            websocket: com.neovisionaries.ws.client.WebSocket?,
            text: String?,
        ) {
            text?.let { listener.onMessage(it) }
        }

        override fun onConnectError(
            websocket: com.neovisionaries.ws.client.WebSocket?,
            cause: WebSocketException?,
        ) {
            synchronized(this@WebSocket) {
                isConnecting = false
                isConnected = false
                webSocket = null
            }
            log.d(TAG, "... failed to open connection!", cause)
            listener.onError(cause ?: Exception("A Connection error has occurred!"))
        }

        override fun onDisconnected(
            websocket: com.neovisionaries.ws.client.WebSocket?,
            serverCloseFrame: WebSocketFrame?,
            clientCloseFrame: WebSocketFrame?,
            closedByServer: Boolean,
        ) {
            synchronized(this@WebSocket) {
                isConnected = false
                webSocket = null
            }
            val message = "WS Connection closed. Server initiated: " + closedByServer + "."
            // Every close, whether the server or disconnect started it, reaches the listener
            // through onError.
            listener.onError(Exception(message))
            log.breadcrumb(BreadcrumbLevel.INFO, TAG, message)
        }
    }

    interface Listener {

        fun onConnected()

        fun onError(exception: Exception)

        fun onMessage(message: String)
    }

    companion object {

        private const val TAG = "WebSocketConnection"

        /**
         * 60,000 ms, so a ping goes out every minute.
         */
        private const val PING_INTERVAL = 60 * 1000L
    }
}
