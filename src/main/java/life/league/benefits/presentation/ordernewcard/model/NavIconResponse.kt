/*
 * Holds a navigation icon's url and alt text from JSON. Both are required non-null strings, read
 * and written by a Moshi-generated adapter.
 */
package life.league.benefits.presentation.ordernewcard.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavIconResponse(

  @Json(name = "url")
  val url: String,

  @Json(name = "alt")
  val alt: String
)
