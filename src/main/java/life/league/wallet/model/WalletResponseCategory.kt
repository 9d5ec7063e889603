/*
 * Holds one wallet section parsed from JSON; each field has a default that is used when its key is
 * absent.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletResponseCategory (
    @Json(name = "section_id")
    val id: String = "",
    val name: Name = Name(),
    @Json(name = "wallet_items")
    val walletItems: List<WalletResponseItem> = emptyList()
)
