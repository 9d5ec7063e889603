/*
 * Pairs a cost breakdown code with its amount, already text, as a Parcelable value.
 */
package life.league.claims.presentation.claimdetails.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.claims.data.models.claimsdetail.CostBreakDownCode

@Parcelize
data class LineItemUiModel(
    val titleCode: CostBreakDownCode,
    val amount: String
): Parcelable
