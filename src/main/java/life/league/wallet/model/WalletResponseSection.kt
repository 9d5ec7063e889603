/*
 * Holds one wallet section decoded from JSON, mapping the section_id, sections and wallet_items
 * keys onto fields whose defaults fill in any key that is absent.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletResponseSection(
    @Json(name = "section_id")
    val id: String = "",
    val name: Name = Name(),
    @Json(name = "sections")
    val categories: List<WalletResponseCategory> = emptyList(),
    @Json(name = "wallet_items")
    val walletItems: List<WalletResponseItem> = emptyList(),
)
