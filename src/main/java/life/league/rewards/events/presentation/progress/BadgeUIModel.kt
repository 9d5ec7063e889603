/*
 * Holds the display data for one badge, parcelable so it can travel through Android bundles.
 */
package life.league.rewards.events.presentation.progress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeUIModel(
    val icon: String,
    val contentDescription: String,
    val muted: Boolean
) : Parcelable
