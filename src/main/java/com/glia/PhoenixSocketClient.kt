/*
 * Wraps a Phoenix channels socket as a RealtimeSocket: it creates and joins channels and passes
 * socket open, close and error events to caller callbacks. emit wraps a new channel in a
 * PhoenixChannelWrapper and joins it, and the join result reaches the caller through bindJoin and
 * notifyJoinResult. Each wrapper turns channel events into Observables of JSONObject and sends
 * outgoing JSONObjects as maps. Every push reply goes through handlePush. The socket opens only
 * after connect, and close disconnects it and drops all socket callbacks.
 */
package com.glia

import com.glia.androidsdk.GliaException
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeoutException
import java.util.function.BiConsumer
import java.util.function.Consumer
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.phoenixframework.Channel
import org.phoenixframework.Defaults
import org.phoenixframework.Message
import org.phoenixframework.Push
import org.phoenixframework.Socket

internal open class PhoenixSocketClient(url: String, params: Map<String, Any>) : RealtimeSocket {
    private val gsonLazy = lazy { Gson() }

    @JvmField
    protected val socket = Socket(
        url,
        params,
        VSN,
        Defaults.encode,
        Defaults.decode,
        OkHttpClient.Builder().build()
    ).apply {
        // The reconnect delay in milliseconds for the given attempt count comes from
        // BackoffCalculator.DEFAULT.
        reconnectAfterMs = {
            val nextDelay = BackoffCalculator.DEFAULT.nextDelay(it.toLong())
            nextDelay
        }
    }

    internal val gson: Gson by gsonLazy

    /**
     * The map cast is unchecked at runtime because of generic erasure. The callback receives
     * either the joined channel or the join error, never both.
     */
    override fun emit(topic: String, params: Map<String, *>, callback: BiConsumer<JsonEventChannel?, Throwable?>?) {
        Logger.d(TAG, "joinChannel", topic, params, "callback")
        @Suppress("UNCHECKED_CAST")
        val channel = PhoenixChannelWrapper(
            socket.channel(topic, params as Map<String, Any>),
            gson
        )

        bindJoin(channel, callback)
    }

    internal fun bindJoin(channel: PhoenixChannelWrapper, callback: BiConsumer<JsonEventChannel?, Throwable?>?) {
        // Join uses a 10 second timeout, and the callback runs when the server replies ok or
        // error, or when the push times out.
        channel.join { e1: Throwable? -> notifyJoinResult(callback, channel, e1) }
    }

    private fun notifyJoinResult(
        callback: BiConsumer<JsonEventChannel?, Throwable?>?,
        channel: PhoenixChannelWrapper,
        e1: Throwable?
    ) {
        // With a null callback the join result is dropped.
        callback?.run {
            if (e1 != null) {
                accept(null, e1)
            } else {
                accept(channel, null)
            }
        }
    }

    override fun close() {
        // Code 1000 is the WebSocket normal-closure code. Removing callbacks afterwards stops the
        // open, close and error handlers registered through this client from running later.
        socket.disconnect(DISCONNECTION_CODE, null, null)
        socket.removeAllCallbacks()
    }

    override fun setErrorHandler(callback: Consumer<Throwable?>?) {
        // Every non-null call adds one more onError handler, and a null callback registers
        // nothing.
        if (callback != null) {
            socket.onError { error, response ->
                Logger.d(TAG, "socket.onError", error, response)
                callback.accept(error)
            }
        }
    }

    override fun addOpenListener(callback: Runnable) {
        socket.onOpen { callback.run() }
    }

    override fun connect() {
        socket.connect()
    }

    override fun onClose(callback: Runnable) {
        socket.onClose { callback.run() }
    }

    /**
     * Adapts one Phoenix Channel to JsonEventChannel. Equality uses a random per-instance key, so
     * two wrappers over the same Channel are unequal and each wrapper equals only itself.
     */
    internal open class PhoenixChannelWrapper(private val channel: Channel, private val gson: Gson) : JsonEventChannel {
        private val uniqueKey = UUID.randomUUID().toString()
        /**
         * Set by runOnConnect. It runs on every ok push reply and on every event that a
         * subscription receives.
         */
        private var leaveCallback: (() -> Unit)? = null

        override fun observeEventsWithFlag(name: String, autoLeave: Boolean): Observable<JSONObject> {
            // Nothing is bound until the Observable is subscribed, and each subscription binds its
            // own handler.
            return Observable.create { emitter: ObservableEmitter<JSONObject> ->
                subscribeEvent(name, autoLeave, this@PhoenixChannelWrapper, emitter) }
        }

        fun join(callback: Consumer<Throwable?>) {
            handlePush(channel.join(10000L), callback)
        }

        private fun subscribeEvent(
            name: String,
            autoLeave: Boolean,
            phoenixChannelWrapper: PhoenixChannelWrapper,
            emitter: ObservableEmitter<JSONObject>
        ) {
            // The stored callback runs before the disposal check, so it runs even after the
            // subscriber has disposed.
            val eventRef = phoenixChannelWrapper.channel.on(name) { message: Message ->
                phoenixChannelWrapper.invokeCallback()

                if (emitter.isDisposed) return@on

                try {
                    // The payload map becomes a JSONObject, with nested maps and lists converted
                    // recursively.
                    emitter.onNext(mapToJson(message.payload))
                } catch (e: JSONException) {
                    e.message
                    emitter.onError(GliaException(e.message, GliaException.Cause.INTERNAL_ERROR))
                }
            }
            // Disposing unbinds only this handler by its ref. With autoLeave it also leaves the
            // channel.
            emitter.setCancellable { unsubscribeEvent(phoenixChannelWrapper, name, eventRef, autoLeave) }
        }

        private fun unsubscribeEvent(
            phoenixChannelWrapper: PhoenixChannelWrapper,
            name: String,
            eventRef: Int,
            autoLeave: Boolean
        ) {
            phoenixChannelWrapper.channel.off(name, eventRef)
            // Skipping leave while the channel is already leaving or closed means no second leave
            // push is sent.
            if (autoLeave && !phoenixChannelWrapper.channel.isLeaving && !phoenixChannelWrapper.channel.isClosed) {
                phoenixChannelWrapper.channel.leave(10000L)
            }
        }

        override fun observeEvents(name: String): Observable<JSONObject> = observeEventsWithFlag(name, false)

        override fun sendEvent(name: String, message: JSONObject) = pushWithCallback(name, message, null)

        internal open fun pushWithCallback(name: String, message: JSONObject, callback: Consumer<Throwable?>?) {
            Logger.d(TAG, "channel.push", name, message, "callback")
            // Gson reads JSON numbers into an untyped map as Double, so {"n":3} is pushed as 3.0.
            val map = gson.fromJson(message.toString(), MutableMap::class.java) as Map<String, Any>
            handlePush(channel.push(name, map, 10000L), callback)
        }

        override fun sendEventWithAttachments(name: String, message: JSONObject, tags: JSONArray?) {
            pushTaggedWithCallback(name, message, tags, null)
        }

        open fun pushTaggedWithCallback(name: String, message: JSONObject, tags: JSONArray?, callback: Consumer<Throwable?>?) {
            // Always throws in this class. Because the method is open, subclasses can override it.
            throw UnsupportedOperationException("PhoenixClient does not support tags")
        }

        override fun setErrorHandler(callback: Consumer<Throwable?>?) {
            // Leaves the channel with a 10 second timeout and reports the leave reply to callback.
            // If the channel is already leaving or closed, callback is never called.
            if (!channel.isLeaving && !channel.isClosed) {
                handlePush(channel.leave(10000L), callback)
            }
        }

        private fun handlePush(pushEvent: Push, callback: Consumer<Throwable?>?) {
            // The reply status picks the handler. ok reports null, error wraps the payload text in
            // a GliaException, and timeout reports a TimeoutException. Only ok also runs the
            // stored callback.
            pushEvent
                .receive("ok") { envelope ->
                    Logger.d(TAG, "channel.push.receive", "ok", envelope)

                    invokeCallback()
                    callback?.accept(null)
                }.receive("error") { envelope ->
                    Logger.d(TAG, "channel.push.receive", "error", envelope)
                    callback?.accept(GliaException(envelope.payload.toString(), GliaException.Cause.INTERNAL_ERROR))
                }.receive("timeout") { envelope ->
                    Logger.d(TAG, "channel.push.receive", "timeout", envelope)
                    callback?.accept(TimeoutException())
                }
        }

        override fun runOnConnect(callback: () -> Unit) {
            this.leaveCallback = callback
        }

        private fun invokeCallback() {
            leaveCallback?.invoke()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhoenixChannelWrapper) return false

            return uniqueKey == other.uniqueKey
        }
        override fun hashCode(): Int = Objects.hash(uniqueKey)
    }

    companion object PayloadConverter {
        private const val TAG = "Glia:PhoenixClient"
        private const val VSN = "2.0.0"
        private const val DISCONNECTION_CODE = 1000

        /**
         * org.json removes a key when it is given null, so {"a":[1,{"b":2}],"c":null} becomes
         * {"a":[1,{"b":2}]}. In the result the list is a JSONArray and the inner map a JSONObject.
         */
        private fun mapToJson(value: Map<String, Any?>): JSONObject {
            val json = JSONObject()

            value.forEach {
                json.put(it.key, convertValue(it.value))
            }
            return json
        }

        private fun listToJson(value: List<Any>): JSONArray = JSONArray().apply {
            value.forEach {
                put(convertValue(it))
            }
        }

        /**
         * Values that are neither maps nor lists, such as strings, numbers and booleans, are
         * stored unchanged.
         */
        private fun convertValue(value: Any?): Any? {
            return when (value) {
                is Map<*, *> -> mapToJson(value as Map<String, Any?>)
                is List<*> -> listToJson(value as List<Any>)
                else -> value
            }
        }
    }
}
