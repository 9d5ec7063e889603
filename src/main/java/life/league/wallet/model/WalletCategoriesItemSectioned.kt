/*
 * Sectioned wallet response: an id plus sections read from "items_sectioned", both defaulting when
 * absent.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletCategoriesItemSectioned(
    val id: String = "",
    @Json(name = "items_sectioned") val walletSections: List<WalletResponseSection> = emptyList()
)
