/*
 * Parcelable state for a date range filter that allows one radio choice, along with its open or
 * closed flag.
 */
package life.league.claims.presentation.claimsummary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption

/**
 * itemSelected defaults to null, so nothing is chosen until one is picked.
 */
@Parcelize
data class DateRangeFilterState(
    val isExpanded: Boolean = false,
    val itemSelected: GenesisRadioOption? = null,
    val items: List<GenesisRadioOption?> = listOf()
): Parcelable
