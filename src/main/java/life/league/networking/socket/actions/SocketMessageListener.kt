/*
 * An immutable value that bundles a message type, a Class<T>, a Channel<T> and two Boolean flags.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.channels.Channel

data class SocketMessageListener<T>(
    val messageType: String,
    val responseType: Class<T>,
    val channel: Channel<T>,
    val cancelAssociatedRequests: Boolean,
    val listenForHandledMessages: Boolean
)
