package com.valrevio.chat.models

import java.util.Date

/**
 * Represents a chat transcript.
 *
 * @property sessionId The unique identifier for the chat session.
 * @property updated Timestamp of when this transcript was last updated.
 * @property messages An array of messages or events in the chat.
 *
 * @see ChatSession
 */
class ChatTranscript(
  val sessionId: String,
  val updated: Date,
  val messages: Array<Any>
)
