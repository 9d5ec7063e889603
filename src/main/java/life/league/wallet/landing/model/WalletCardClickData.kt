/*
 * Internal Parcelable record with the same fields as WalletBenefit except benefitSource, plus a
 * string constant for each property.
 */
package life.league.wallet.landing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.wallet.model.WalletCategoriesCardStatus

@Parcelize
internal data class WalletCardClickData(
    val id: String,
    val walletCardId: String,
    val benefitName: String,
    val cardStatus: WalletCategoriesCardStatus,
    val vendorId: String,
    val categoryId: String,
    val type: String?
) : Parcelable {
    /**
     * Each constant equals its property's name exactly, so renaming a property does not change its
     * key unless the constant is edited too.
     */
    companion object {
        const val ID = "id"
        const val WALLET_CARD_ID = "walletCardId"
        const val BENEFIT_NAME = "benefitName"
        const val VENDOR_ID = "vendorId"
        const val CATEGORY_ID = "categoryId"
        const val TYPE = "type"
        const val CARD_STATUS = "cardStatus"
    }
}
