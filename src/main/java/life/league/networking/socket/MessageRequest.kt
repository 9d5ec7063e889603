/*
 * Base type carrying the socket message type string for subclasses.
 */
package life.league.networking.socket

abstract class MessageRequest(val messageType: String)
