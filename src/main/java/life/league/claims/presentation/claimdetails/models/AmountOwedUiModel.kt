/*
 * Bundles the preformatted total and label strings with the line items of an amount-owed section.
 */
package life.league.claims.presentation.claimdetails.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountOwedUiModel(
    val totalOwed: String,
    val amountOwedLabel: String,
    val lineItemsUiModel: List<LineItemUiModel>
) : Parcelable
