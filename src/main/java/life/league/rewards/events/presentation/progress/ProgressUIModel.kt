/*
 * Carries one progress item for display: its texts, its badge, a completion percentage and a
 * completed flag, all parcelable.
 */
package life.league.rewards.events.presentation.progress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgressUIModel(
    val id: String,
    val title: String,
    val description: String,
    val badgeUIModel: BadgeUIModel,
    val percentage: Float,
    val isCompleted: Boolean,
) : Parcelable
