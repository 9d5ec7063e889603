/*
 * Pairs a numeric amount with its preformatted text and a label as a Parcelable value.
 */
package life.league.claims.presentation.claimdetails.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimUiAmount(
    val amount: Double,
    val amountFormatted: String,
    val label: String,
): Parcelable
