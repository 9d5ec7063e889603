/*
 * Holds the result for one form field as three optional strings, each defaulting to null, and asks
 * Moshi to generate an adapter that maps them to same-named keys.
 */
package life.league.home.v2data.model.action.submitform

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
public data class MasonryFormFieldResponse(
  @Json(name = "formFieldId")
  public val formFieldId: String? = null,
  @Json(name = "statusMessage")
  public val statusMessage: String? = null,
  @Json(name = "statusType")
  public val statusType: String? = null,
) {
}
