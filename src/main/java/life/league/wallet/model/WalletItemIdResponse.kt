/*
 * Wraps one required wallet_item_id string, mapped by a generated Moshi adapter.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WalletItemIdResponse(
  @Json(name = "wallet_item_id") val id: String
)
