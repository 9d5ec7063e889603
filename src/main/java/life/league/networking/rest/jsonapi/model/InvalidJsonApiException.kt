/*
 * Exceptions for malformed JSON:API input; a JSONObject given to it is kept as text indented four
 * spaces.
 */
package life.league.networking.rest.jsonapi.model

import org.json.JSONObject

class InvalidJsonApiException(message: String, val json: String) : Exception(message) {
  constructor(message: String, json: JSONObject) : this(message, json.toString(4))
}
