/*
 * Pairs one filter with one chosen value as a single Parcelable object.
 */
package life.league.claims.presentation.claims.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedFilter(
    val filter: FilterUiModel,
    val value: FilterValueUiModel
) : Parcelable
