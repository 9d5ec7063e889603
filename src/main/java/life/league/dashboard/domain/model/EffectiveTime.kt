/*
 * Holds a start and end date with a type label, and can be passed between Android components as a
 * Parcelable.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class EffectiveTime(
    val type: String,
    val start: Date,
    val end: Date
): Parcelable
