/*
 * Parcelable filter entry that pairs a label with its FilterType; id is optional.
 */
package life.league.claims.presentation.widgets.filterchip

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItem(
    val id: String = "",
    val label: String,
    val filterType: FilterType,
) : Parcelable
