/*
 * Wraps optional team details found under the JSON "data" key; the value is null when the key is
 * missing.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TeamDetailsJsonApiResponse(
  @Json(name = "data")
  public val teamDetails: TeamDetailsResponse? = null
)
