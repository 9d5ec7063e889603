/*
 * Models a titled group of wallet card actions, read from JSON by Moshi, with both fields
 * required.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class ActionCategoryResponse(
    @Json(name = "title") val title: String,
    @Json(name = "actions") val actions : List<WalletCardAction>
)
