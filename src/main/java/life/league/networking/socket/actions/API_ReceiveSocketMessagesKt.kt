/*
 * Exposes socket messages of one message_type as a Kotlin Flow. Each registration creates a
 * Channel and wraps it in a SocketMessageListener added to unsolicitedSocketMessageListeners. The
 * listener is removed again when the channel closes. handleMessage calls
 * handleSocketMessageListener, which parses the "info" JSON into the listener's response type and
 * trySends it into that channel.
 */
package life.league.networking.socket.actions

import com.squareup.moshi.rawType

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

import life.league.networking.socket.API
import life.league.networking.utils.Logger

@Deprecated(
    message = "Use API.receiveSocketMessages(messageType: String) instead"
)
/**
 * The Class comes from T's raw type, so for List<Foo> the parser is given List and the element
 * type is lost.
 */
inline fun <reified T> API.receiveSocketMessages(
    messageType: String,
    listenForHandledMessages: Boolean,
    cancelAssociatedRequests: Boolean,
    capacity: Int = Channel.RENDEZVOUS
): Flow<T> =
    receiveSocketMessages(
        messageType,
        listenForHandledMessages,
        typeOf<T>().javaType.rawType as Class<T>,
        cancelAssociatedRequests,
        capacity
    )

/**
 * listenForHandledMessages is fixed to false here, so only messages not consumed by a pending
 * request are emitted.
 */
inline fun <reified T> API.receiveSocketMessages(
    messageType: String,
    cancelAssociatedRequests: Boolean = false,
    capacity: Int = Channel.RENDEZVOUS
): Flow<T> =
    receiveSocketMessages(
        messageType,
        false,
        typeOf<T>().javaType.rawType as Class<T>,
        cancelAssociatedRequests,
        capacity
    )

@Deprecated(
    message = "Use API.receiveSocketMessages(messageType: String) instead"
)
fun <T> API.receiveSocketMessages(
    messageType: String,
    listenForHandledMessages: Boolean,
    responseType: Class<T>,
    cancelAssociatedRequests: Boolean,
    capacity: Int = Channel.RENDEZVOUS
): Flow<T> {
    // With the default RENDEZVOUS capacity, trySend fails unless a collector is already waiting. A
    // failed send is logged and that message is dropped.
    val channel = Channel<T>(capacity)
    val listener = SocketMessageListener(
        messageType,
        responseType,
        channel,
        listenForHandledMessages,
        cancelAssociatedRequests
    )

    unsolicitedSocketMessageListeners.add(listener)
    channel
        .invokeOnClose {
            unsolicitedSocketMessageListeners.remove(listener)
        }

    // consumeAsFlow can be collected only once. When collection ends or is cancelled the channel
    // is cancelled, and invokeOnClose then removes the listener.
    return channel.consumeAsFlow()
}

@Suppress("TooGenericExceptionCaught")
fun <T> API.handleSocketMessageListener(
    untypedListener: SocketMessageListener<*>,
    type: Class<T>,
    json: String
) {
    try {
        // A null parse result sends nothing. trySend never suspends, so a slow collector does not
        // block socket message handling.
        jsonAdapter.fromLeagueSocketApiJson(type, json)?.let { event ->
            @Suppress("UNCHECKED_CAST")
            (untypedListener.channel as SendChannel<Any?>).trySend(event)
                .also {
                    if (it.isFailure) {
                        log.e(
                            "API",
                            "Channel error delivering unsolicited message. Channel closed: ${it.isClosed}. " +
                                    "Message type: ${untypedListener.messageType}. " +
                                    "Response type: ${untypedListener.responseType}. Json: $json"
                        )
                    }

                    if (it.isClosed) {
                        unsolicitedSocketMessageListeners.remove(untypedListener)
                    }
                }
        }
    } catch (e: Exception) {
        // Exceptions are logged and not rethrown, so one failing listener does not stop delivery
        // to the remaining listeners in handleMessage.
        log.e(
            "API",
            "Error parsing unsolicited message type: ${untypedListener.messageType}. " +
                    "response type: ${untypedListener.responseType}. json: $json",
            e,
            true
        )
    }
}
