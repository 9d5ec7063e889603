// Part of the backend replacement (stubs/): a mend for the socket library the stand-in servers use.
package backend

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.server.WebSocketServer

/**
 * Java-WebSocket's selector clears a connection's write interest after each write without looking
 * at what was queued meanwhile: a key once ready to write stays in its selected set, so reading the
 * next message is followed by a write of the still empty queue, which can race a reply or push
 * being queued; that frame then waited for the server's ping, 60 s on. Until what a connection
 * queued is out, its write is asked for again (not from the caller: the selector may wait for the
 * read buffer a worker holds). One daemon thread serves every stand-in server.
 */
object SocketWrites {
    private val scheduler = Executors.newSingleThreadScheduledExecutor { Thread(it, "socket-write-flush").apply { isDaemon = true } }

    /** Sends [text] on [conn] of [server] and sees it out. */
    fun send(server: WebSocketServer, conn: WebSocket, text: String) {
        conn.send(text)
        flushLater(server, conn)
    }

    private fun flushLater(server: WebSocketServer, conn: WebSocket) {
        scheduler.schedule({ if (conn.isOpen && conn.hasBufferedData()) { server.onWriteDemand(conn); flushLater(server, conn) } }, 2, TimeUnit.MILLISECONDS)
    }
}
