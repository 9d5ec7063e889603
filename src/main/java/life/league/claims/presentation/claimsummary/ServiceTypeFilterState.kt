/*
 * Parcelable state for a multi-select service type filter: its expanded flag, the checked options
 * and the full option set.
 */
package life.league.claims.presentation.claimsummary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.widgets.checkbox.CheckBoxOptions

/**
 * Selected and available options both default to empty.
 */
@Parcelize
data class ServiceTypeFilterState(
    val isExpanded: Boolean = false,
    val itemsSelected: CheckBoxOptions = CheckBoxOptions(listOf()),
    val items: CheckBoxOptions = CheckBoxOptions(listOf())
): Parcelable
