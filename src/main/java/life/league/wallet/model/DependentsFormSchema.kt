/*
 * Pairs an optional id with the required form stored under dependent_schema.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependentsFormSchema(
    val id: String = "",
    @Json(name = "dependent_schema")
    val schema: DependentsForm
)
