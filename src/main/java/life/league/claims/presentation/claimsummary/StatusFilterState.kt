/*
 * Holds a status filter's expanded flag, its selected options and the full option list; by default
 * it is collapsed and both lists are empty.
 */
package life.league.claims.presentation.claimsummary

import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.widgets.checkbox.CheckBoxOptions
import android.os.Parcelable

@Parcelize
data class StatusFilterState(
    val isExpanded: Boolean = false,
    val itemsSelected: CheckBoxOptions = CheckBoxOptions(listOf()),
    val items: CheckBoxOptions = CheckBoxOptions(listOf())
) : Parcelable
