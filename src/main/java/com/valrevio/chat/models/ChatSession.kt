package com.valrevio.chat.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * A data class representing a chat session.
 *
 * @property sessionId The unique identifier for the chat session.
 * @property providerId The identifier of the provider associated with the session.
 * @property description A description of the chat session.
 * @property created The date and time when the session was created.
 * @property updated The date and time when the session was last updated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatSession @JsonCreator constructor(
  @JsonProperty("sessionId") var sessionId: String,
  @JsonProperty("providerId") var providerId: String,
  @JsonProperty("description") var description: String,
  @JsonProperty("created") var created: Date,
  @JsonProperty("updated") var updated: Date
) {
  /**
   * Every property is a var, so changing one after the session is placed in a hash set or used as
   * a map key changes its equality and hash, and the entry can no longer be found.
   */
  override fun equals(other: Any?): Boolean = other is ChatSession
    && sessionId == other.sessionId
    && providerId == other.providerId
    && description == other.description
    && created == other.created
    && updated == other.updated

  /**
   * This must combine exactly the fields that equals compares, so equal sessions always hash
   * equally.
   */
  override fun hashCode(): Int {
    var result = sessionId.hashCode()
    result = 31 * result + providerId.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + created.hashCode()
    result = 31 * result + updated.hashCode()
    return result
  }

  /**
   * Dates are printed with Date.toString, which uses the JVM's default time zone.
   */
  override fun toString(): String = "ChatSession: {\n" +
    "\tsessionId: $sessionId\n" +
    "\tproviderId: $providerId\n" +
    "\tdescription: $description\n" +
    "\tcreated:$created\n" +
    "\tupdated:$updated\n" +
    "}"
}
