package life.league.benefits.presentation.ordernewcard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The plain "id" key, distinct from the analytics key "benefit_id".
 */
const val ID = "id"

/**
 * The benefit an order-new-card flow runs for, built from an id card widget's action payload and
 * handed from screen to screen in a Bundle.
 */
@Parcelize
data class WalletBenefit(
    val benefitId: String,
    val walletCardId: String,
    val benefitTitle: String,
    val benefitVendorId: String,
    val benefitCategoryId: String,
    val benefitType: String?,
    val benefitSource: String,
) : Parcelable
