/*
 * Tests how MedraConnection handles incoming media requests, using an in-memory EventEmitter.
 * Socket keeps listeners per event name and records every send, and receive() delivers a payload
 * to the listeners registered at that moment. The connection is built over a ConnectionChannel
 * wrapping that socket with default ICE settings. Its incomingRequestEvents stream is watched by
 * an RxJava test observer.
 */
package com.glia

import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The operator's media request reaches the visitor only on its own connection of the engagement
 * socket, and declining it answers on that connection with the request's id.
 */
@RunWith(RobolectricTestRunner::class)
class MedraConnectionTest {
    private class Socket : EventEmitter {
        val listeners = mutableMapOf<String, MutableList<EventMessageListener>>()
        val sent = mutableListOf<Pair<String, JSONObject>>()
        override fun send(event: String, payload: JSONObject) { sent += event to payload }
        override fun addListener(event: String, listener: EventMessageListener) { listeners.getOrPut(event) { mutableListOf() } += listener }
        override fun removeListener(event: String, listener: EventMessageListener) { listeners[event]?.remove(listener) }
        /**
         * Delivers to a copy of the list, so a listener that removes itself during delivery cannot
         * cause a ConcurrentModificationException.
         */
        fun receive(event: String, payload: JSONObject) = listeners[event].orEmpty().toList().forEach { it.onMessage(payload) }
    }

    /**
     * Discards every log call, so the test depends on no logging output.
     */
    private val logger = object : MediaLogger {
        override fun logVerbose(tag: String, message: String) {}
        override fun logInfo(tag: String, message: String) {}
        override fun logDebug(tag: String, message: String) {}
        override fun logWarning(tag: String, message: String) {}
        override fun logError(tag: String, message: String, error: Throwable?) {}
    }

    @Test
    fun requestOnItsOwnConnectionIsDeclinedWithItsId() {
        val socket = Socket()
        val config = MedraConnection.ConnectionConfig().apply {
            this.socket = ConnectionChannel(socket, 2.0, 5.0, logger)
            mediaSettings = MedraConnectionRequest.IceConfig()
        }
        val connection = MedraConnection(
            config,
            MediaCallController(config.mediaSettings, config.socket, null, null, null, null, logger),
            VideoSessionManager(config.mediaSettings, config.socket, null, null, null, null, logger),
            null, null, CompositeDisposable(), logger,
        )
        // test() subscribes immediately, so only requests received after this line are observed.
        val requests = connection.incomingRequestEvents().test()
        val request = JSONObject().put("id", 42.0).put("offer", JSONObject().put("audio", "sendrecv"))

        // The request on connection 8 is not passed to the stream.
        socket.receive("medra-request-communication", JSONObject().put("connectionId", 8.0).put("message", request))
        requests.assertNoValues()
        // The same request on connection 7 is emitted exactly once.
        socket.receive("medra-request-communication", JSONObject().put("connectionId", 7.0).put("message", request))
        requests.assertValueCount(1)

        // Declining sends exactly one event on the socket, and the lines below check its name and
        // payload.
        requests.values().single().decline()
        val (event, payload) = socket.sent.single()
        assertEquals("medra-decline-communication", event)
        // The answer goes back on connection 7 and carries the request's id, 42.
        assertEquals(7.0, payload.getDouble("connectionId"), 0.0)
        assertEquals(42.0, payload.getJSONObject("message").getDouble("id"), 0.0)
    }
}
