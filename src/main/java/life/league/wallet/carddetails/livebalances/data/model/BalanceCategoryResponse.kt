/*
 * Holds one category of a live balances response; any missing key becomes its default: null type
 * and definition, an empty title, an empty balance list.
 */
package life.league.wallet.carddetails.livebalances.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.wallet.model.TooltipDefinitionResponse

@JsonClass(generateAdapter = true)
data class BalanceCategoryResponse(
    @Json(name = "type") val type: String? = null,
    @Json(name = "title") val title: String = "",
    @Json(name = "definition") val definition: TooltipDefinitionResponse? = null,
    @Json(name = "balances") val balances: List<BalanceResponse> = emptyList(),
)
