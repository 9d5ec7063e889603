/*
 * Phoenix socket client whose channels wrap every outgoing event in a signaler "send" message.
 * emit derives the topic from the URL, while the constructor connects to the base socket URL. The
 * channel is joined through bindJoin. All three send variants on SignalerChannel funnel into
 * pushTaggedWithCallback. It builds an object keyed "0" for the event name, "1" for the payload
 * and, optionally, "2" for attachments, and pushes it through the superclass.
 */
package com.glia

import com.google.gson.Gson
import java.util.function.BiConsumer
import java.util.function.Consumer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.phoenixframework.Channel

internal class PhoenixSignalerClient(url: String, params: Map<String, Any>) :
    PhoenixSocketClient(SocketUrlUtils.toBaseSocketUrl(url), params) {
    /**
     * Uses the topic specified in URL as the topic to join in Phoenix.
     *
     * Provides [SignalerChannel], which wraps every outgoing event into a signaler "send" message.
     */
    override fun emit(
        url: String,
        params: Map<String, *>,
        callback: BiConsumer<JsonEventChannel?, Throwable?>?
    ) {
        // With no topic in the URL, the method returns without invoking the callback, so the
        // caller receives neither a channel nor an error.
        val topic = SocketUrlUtils.getTopic(url) ?: return
        // The params type has an unknown value type, so the cast to Map<String, Any> is unchecked
        // and the values are not inspected.
        @Suppress("UNCHECKED_CAST")
        val signalerChannel = SignalerChannel(socket.channel(topic, params as Map<String, Any>), gson)
        bindJoin(signalerChannel, callback)
    }

    internal class SignalerChannel(channel: Channel, gson: Gson) :
        PhoenixSocketClient.PhoenixChannelWrapper(channel, gson) {
        /**
         * No callback is passed, so any wrapping error raised for this send is not reported to the
         * caller.
         */
        override fun sendEvent(eventName: String, payload: JSONObject) {
            pushTaggedWithCallback(eventName, payload, null, null)
        }

        override fun pushWithCallback(
            eventName: String,
            payload: JSONObject,
            callback: Consumer<Throwable?>?
        ) {
            pushTaggedWithCallback(eventName, payload, null, callback)
        }

        override fun sendEventWithAttachments(
            eventName: String,
            payload: JSONObject,
            attachments: JSONArray?
        ) {
            pushTaggedWithCallback(eventName, payload, attachments, null)
        }

        override fun pushTaggedWithCallback(
            eventName: String,
            payload: JSONObject,
            attachments: JSONArray?,
            callback: Consumer<Throwable?>?
        ) {
            val signalerMessage = JSONObject()
            try {
                signalerMessage.put("0", eventName)
                signalerMessage.put("1", payload)
                // Null or empty attachments leave out key "2": passing an empty JSONArray yields a
                // message with only "0" and "1".
                if (attachments != null && attachments.length() > 0) {
                    signalerMessage.put("2", attachments)
                } // Do not add empty attachments
            } catch (e: JSONException) {
                // Nothing is pushed on a wrapping failure; with a null callback the error is
                // dropped.
                callback?.accept(
                    SignalerException(
                        SignalerException.SignalerErrorType.PARSING_ERROR,
                        "Failed to wrap message for Signaler channel",
                        e
                    )
                )
                return
            }
            // Calls the superclass version directly; this class's own pushWithCallback override
            // would route back here and wrap the message a second time.
            super.pushWithCallback("send", signalerMessage, callback)
        }
    }
}
