/*
 * Pairs a required text label with a required float value so the pair can be passed in a Parcel.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValueOption(
    val label: String, val value: Float
) : Parcelable
