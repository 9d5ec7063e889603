/*
 * Groups a claim's cost totals: charged is always present, while the plan-paid, discount,
 * other-insurance and owed amounts may be null.
 */
package life.league.claims.presentation.claimdetails.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimDetailAttrTotalUiModel(
    val charged: ClaimUiAmount,
    val planPaid: ClaimUiAmount?,
    val memberDiscount: ClaimUiAmount?,
    val otherInsurancePaid: ClaimUiAmount?,
    val owed: ClaimUiAmount?
) : Parcelable
