/*
 * Carries a clicked wallet card's identifiers, benefit name and optional type as a Parcelable so
 * it can travel in Android bundles.
 */
package life.league.benefits.presentation.ordernewcard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletCardClickData(
    val id: String,
    val walletCardId: String,
    val benefitName: String,
    val vendorId: String,
    val categoryId: String,
    val type: String?
) : Parcelable {
    companion object {
        const val ID = "id"
    }
}
