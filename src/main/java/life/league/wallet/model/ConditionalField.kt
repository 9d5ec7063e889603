/*
 * Pairs a value with its dependent fields read from key "fields"; either key may be absent.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionalField(
    val value: String = "",
    @Json(name = "fields") val field: List<DependentFormField> = emptyList()
)
