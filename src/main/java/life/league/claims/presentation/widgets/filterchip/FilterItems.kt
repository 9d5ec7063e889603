/*
 * Parcelable wrapper around a list of FilterItem, empty unless given.
 */
package life.league.claims.presentation.widgets.filterchip

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItems(
    val items: List<FilterItem> = emptyList(),
) : Parcelable
