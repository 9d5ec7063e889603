/*
 * Wraps the list of GenericCard found under "benefit_cards"; the list has no default, so the key
 * is required.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependentCardsResponse(
    @Json(name = "benefit_cards") var cards: List<GenericCard>
)
