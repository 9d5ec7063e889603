/*
 * Maps a domain Updates value to an UpdatesUIModel: completed achievements become celebrations,
 * the latest reward becomes a toast, and updated achievements become progress entries plus a
 * see-more count.
 */
@file:JvmName("UpdatesUIModelKt")

package life.league.rewards.events.presentation.notification

import life.league.rewards.events.EventsResources
import life.league.rewards.events.domain.models.Achievement
import life.league.rewards.events.domain.models.Updates
import life.league.rewards.events.presentation.achievement.toAchievementCelebrationUIModel
import life.league.rewards.events.presentation.progress.toProgressUIModel
import life.league.rewards.events.presentation.toast.toToastUIModel

// The first updated achievement is shown on its own; the rest are counted for "see more".
fun List<Achievement>?.getSeeMore(): SeeMoreUIModel? {
    // A null or one-item list gives no see-more; for example, three updated achievements give a
    // value of 2.
    return if (this != null && size > 1) {
        SeeMoreUIModel(
            res = EventsResources.plurals.rewards_see_more,
            value = size - 1
        )
    } else null
}

/**
 * progressToasts and moreUpdates both come from updated, so its first item appears in both; a null
 * updated list leaves all three updated-based fields null.
 */
fun Updates.toUIModel() = UpdatesUIModel(
    celebrations = completed?.map { it.toAchievementCelebrationUIModel() },
    latestRewardToast = latestReward?.toToastUIModel(),
    progressToasts = updated?.firstOrNull()?.let { it.toProgressUIModel() },
    moreUpdates = updated?.map { it.toProgressUIModel() },
    seeMore = updated.getSeeMore(),
)
