/*
 * Holds a version string defaulting to "1.0"; Moshi generates its JSON adapter.
 */
package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonApi(
  val version: String = "1.0"
)
