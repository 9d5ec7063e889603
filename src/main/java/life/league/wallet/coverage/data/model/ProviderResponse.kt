/*
 * Holds one provider entry read from JSON. Every field is optional, copay falls back to a default
 * CopayResponse() rather than null, and the key "definition" maps to tooltipDefinitionResponse.
 */
package life.league.wallet.coverage.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.wallet.model.TooltipDefinitionResponse

@JsonClass(generateAdapter = true)
data class ProviderResponse(
  @Json(name = "coinsurance")
  val coinsurance: Int? = null,
  @Json(name = "copay")
  val copay: CopayResponse = CopayResponse(),
  @Json(name = "description")
  val description: String? = null,
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "definition")
  val tooltipDefinitionResponse: TooltipDefinitionResponse? = null
)
