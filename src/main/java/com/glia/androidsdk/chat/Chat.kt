/*
 * Defines the chat contract: callers register and remove typed consumers for events keyed by
 * ChatEvent, send previews and messages, and fetch the transcript. The three convenience
 * sendMessage overloads only wrap their arguments in a SendMessagePayload and forward to the
 * abstract sendMessage(SendMessagePayload, callback), so an implementer writes one send path.
 * Events supplies the shared event instances to pass to on and off.
 */
package com.glia.androidsdk.chat

import com.glia.ChatMessageEvent
import com.glia.OperatorTypingStatusEvent
import com.glia.UnknownEnumValue
import com.glia.androidsdk.RequestCallback
import com.google.gson.annotations.SerializedName
import java.util.function.Consumer
import kotlin.jvm.JvmField

@Suppress("unused")
public interface Chat {
    /**
     * Pairs an event name with the Class of its payload, so on and off can only bind a Consumer<T>
     * to an event carrying T.
     */
    public interface ChatEvent<T> {
        public val name: String
        public val type: Class<T>
    }

    public object Events {
        @JvmField public val MESSAGE: ChatMessageEvent = ChatMessageEvent()
        @JvmField public val OPERATOR_TYPING_STATUS: OperatorTypingStatusEvent =
            OperatorTypingStatusEvent()
    }

    /**
     * Gson's SerializedName maps the JSON strings "visitor", "operator" and "system" to these
     * constants; UNKNOWN has no serialized name.
     */
    public enum class Participant {
        @SerializedName("visitor") VISITOR,
        @SerializedName("operator") OPERATOR,
        @SerializedName("system") SYSTEM,
        @UnknownEnumValue UNKNOWN
    }

    public fun <T> on(event: ChatEvent<T>, consumer: Consumer<T>)

    public fun <T> off(event: ChatEvent<T>, consumer: Consumer<T>)

    /**
     * Overload that takes only the event, with no consumer to match against.
     */
    public fun <T> off(event: ChatEvent<T>)

    public fun sendMessagePreview(message: String)

    /**
     * Text-only send: the attachment is left to SendMessagePayload's default.
     */
    public fun sendMessage(message: String, callback: RequestCallback<VisitorMessage>) {
        sendMessage(
            message = SendMessagePayload(content = message),
            callback = callback
        )
    }

    /**
     * Attachment-only send: the content is left to SendMessagePayload's default.
     */
    public fun sendMessage(attachment: MessageAttachment, callback: RequestCallback<VisitorMessage>) {
        sendMessage(
            message = SendMessagePayload(attachment = attachment),
            callback = callback
        )
    }

    /**
     * The attachment may be null here and is passed into the payload unchanged.
     */
    public fun sendMessage(message: String, attachment: MessageAttachment?, callback: RequestCallback<VisitorMessage>) {
        sendMessage(
            message = SendMessagePayload(
                content = message,
                attachment = attachment
            ),
            callback = callback
        )

    }

    /**
     * The single abstract send that all three overloads above forward to, so it must handle
     * content-only, attachment-only and combined payloads.
     */
    public fun sendMessage(message: SendMessagePayload, callback: RequestCallback<VisitorMessage>)

    @Deprecated(
        message = "Please use [sendMessage] with [SingleChoiceAttachment] containing a selected option.",
        replaceWith = ReplaceWith("this.sendMessage(attachment: MessageAttachment, callback: RequestCallback<VisitorMessage>)")
    )
    /**
     * The callback is nullable, so a caller may send without waiting for a result.
     */
    public fun sendResponse(
        messageId: String,
        optionId: String,
        payload: String,
        callback: RequestCallback<CardResponse>?
    )

    /**
     * The callback is nullable; results arrive as an array of ChatMessage.
     */
    public fun getChatTranscript(callback: RequestCallback<Array<ChatMessage>>?)
}
