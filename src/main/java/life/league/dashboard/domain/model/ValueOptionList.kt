/*
 * Parcelable, immutable wrapper around a list of value options, empty by default.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class ValueOptionList(
    val valueOptions: List<ValueOption> = listOf()
) : Parcelable
