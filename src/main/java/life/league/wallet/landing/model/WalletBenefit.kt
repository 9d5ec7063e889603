/*
 * Holds one card's benefit data as a Parcelable, so it can travel in Android bundles or intents,
 * and only type may be null.
 */
package life.league.wallet.landing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.wallet.model.WalletCategoriesCardStatus

@Parcelize
data class WalletBenefit(
    val id: String,
    val walletCardId: String,
    val benefitName: String,
    val cardStatus: WalletCategoriesCardStatus,
    val vendorId: String,
    val categoryId: String,
    val type: String?,
    val benefitSource: String,
) : Parcelable
