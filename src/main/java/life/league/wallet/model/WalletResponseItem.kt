/*
 * Holds one wallet item as read from JSON. The @Json annotations map snake_case keys to camelCase
 * properties. Every property except type has a default, so a JSON object may leave those keys out.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The defaults here are what the adapter's synthetic-constructor path fills in for any key the
 * JSON object leaves out.
 */
@JsonClass(generateAdapter = true)
data class WalletResponseItem(
    val id: String = "",
    @Json(name = "group_id") val groupId: String = "",
    @Json(name = "benefit_id") val benefitId: String = "",
    @Json(name = "wallet_item_id") val walletItemId: String = "",
    @Json(name = "benefit_product_type") val benefitProductType: String = "",
    val name: Name = Name(),
    @Json(name = "title") val title: String = "",
    @Json(name = "vendor_name") val vendorName: Name = Name(),
    @Json(name = "subtitle") val subtitle: String = "",
    @Json(name = "vendor_id") val vendorId: String = "",
    @Json(name = "benefit_logo") val benefitLogo: ImageContent = ImageContent(
        ImageSourceType.URL, "", "",
    ),
    val status: CardStatus = CardStatus.UNKNOWN,
    val type: String,
    @Json(name = "benefit_source") val benefitSource: String = "",
)
