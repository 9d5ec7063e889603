/*
 * Bundles the celebrations, latest-reward toast, progress entries and see-more count for one set
 * of updates into a single Parcelable value.
 */
package life.league.rewards.events.presentation.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.rewards.events.presentation.achievement.AchievementCelebrationUIModel
import life.league.rewards.events.presentation.progress.ProgressUIModel
import life.league.rewards.events.presentation.toast.ToastUIModel

@Parcelize
data class UpdatesUIModel(
    val celebrations: List<AchievementCelebrationUIModel>?,
    val latestRewardToast: ToastUIModel?,
    val progressToasts: ProgressUIModel?,
    val moreUpdates: List<ProgressUIModel>?,
    val seeMore: SeeMoreUIModel? = null,
) : Parcelable
