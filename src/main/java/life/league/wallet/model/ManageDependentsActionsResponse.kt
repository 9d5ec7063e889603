/*
 * Pairs an id, which defaults to empty, with the actions flags read from "actions", which are
 * required.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageDependentsActionsResponse(
    val id: String = "",
    @Json(name = "actions")
    val actions: ManageDependentsActions
)
