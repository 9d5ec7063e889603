/*
 * Front is required, while back and actions default to null, so JSON may omit those two keys.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardImages(
    @Json(name = "front") val front: ImageContent,
    @Json(name = "back") val back: ImageContent? = null,
    @Json(name = "actions") val actions: List<WalletCardAction>? = null,
)
