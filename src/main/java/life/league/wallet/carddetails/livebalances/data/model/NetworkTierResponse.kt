package life.league.wallet.carddetails.livebalances.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys fall back to empty values. Explicit JSON nulls are rejected.
 */
@JsonClass(generateAdapter = true)
data class NetworkTierResponse(
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "categories") val categories: List<BalanceCategoryResponse> = emptyList(),
)
