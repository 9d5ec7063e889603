/*
 * Holds the display-ready data for one service line on a claim's details, parcelable so it can be
 * passed in an Android Bundle.
 */
package life.league.claims.presentation.claimdetails.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimDetailsAttrServiceUiModel(
    val serviceName: String,
    val procedureCode: String,
    val serviceDate: String,
    val charged: String?,
    val owed: AmountOwedUiModel,
    val planPaid: String?,
    val memberDiscount: String?,
    val otherInsurancePaid: ClaimUiAmount?,
    val rejectionDetailsUiModel: RejectionDetailsUiModel?,
    val paidDate: String?,
) : Parcelable {

    /**
     * True if any of the four optional cost amounts is set; owed is never null and is not counted
     * here.
     */
    fun isAnyCostDetailItemVisible() =
        charged != null || memberDiscount != null || otherInsurancePaid != null || planPaid != null
}
