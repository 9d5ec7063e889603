/*
 * Parcelable state for a multi-select member name filter: its expanded flag, the chosen checkbox
 * options and every offered option.
 */
package life.league.claims.presentation.claimsummary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.widgets.checkbox.CheckBoxOptions

/**
 * Both option sets default to wrapping empty lists.
 */
@Parcelize
data class MemberNameFilterState(
    val isExpanded: Boolean = false,
    val itemsSelected: CheckBoxOptions = CheckBoxOptions(listOf()),
    val items: CheckBoxOptions = CheckBoxOptions(listOf())
): Parcelable
