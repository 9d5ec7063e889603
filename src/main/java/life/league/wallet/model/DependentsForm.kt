/*
 * Holds the dependent form's field list, which is empty when none is given.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependentsForm(
    @Json(name = "fields")
    val fields: List<DependentFormField> = emptyList()
)
