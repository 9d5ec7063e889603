/*
 * Pairs one filter with a chosen value.
 */
package life.league.claims.presentation.claims.modal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel

/**
 * Parcelize generates the Parcelable code, so selections can be stored in a Bundle.
 */
@Parcelize
data class SelectedFilter(val filter: FilterUiModel, val value: FilterValueUiModel) : Parcelable
