/*
 * Turns domain achievements and rewards into celebration UI models and builds the analytics map
 * for a list of them. An Achievement is mapped field by field, its reward becomes a text pill
 * through toTextPillUIModel, and each call to action is kept only when createCTA finds both its
 * parts present.
 */
@file:JvmName("AchievementCelebrationUIModelKt")

package life.league.rewards.events.presentation.achievement

import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.rewards.analytics.achievementsToMilestoneDictionary
import life.league.rewards.events.R
import life.league.rewards.events.domain.models.Achievement
import life.league.rewards.events.domain.models.Reward
import life.league.rewards.events.presentation.toast.ToastUIModel
import life.league.rewards.events.presentation.toast.toUnit

/**
 * True if at least one model has a points pill; an empty list gives false.
 */
fun List<AchievementCelebrationUIModel>.hasPoints(): Boolean = any { it.points != null }

fun List<AchievementCelebrationUIModel>.achievementsToMilestone(): Map<String, Any?> {
    // Keys are 1-based, so the first model maps to "index_1"; an empty list yields an empty map.
    val achievementsDictionary = this.withIndex().associate {
        "index_${it.index + 1}" to achievementsToMilestoneDictionary(
            it.value.id,
            it.value.name,
            it.value.points != null
        )
    }
    return achievementsDictionary
}

fun Achievement.toAchievementCelebrationUIModel(): AchievementCelebrationUIModel {
    // The image uses the large variant, and the name doubles as its content description.
    return AchievementCelebrationUIModel(
        id = id,
        title = celebrationTitle,
        subTitle = celebrationSubtitle,
        name = name,
        image = AchievementCelebrationUIModel.Image(
            url = image.large,
            contentDescription = name
        ),
        points = reward.toTextPillUIModel(),
        isCompleted = progress.isCompleted,
        primaryCTA = createCTA(
            title = primaryCTATitle,
            destinationUrl = primaryCTADestinationUrl
        ),
        secondaryCTA = createCTA(
            title = secondaryCTATitle,
            destinationUrl = secondaryCTADestinationUrl
        )
    )
}

fun createCTA(title: String?, destinationUrl: String?): AchievementCelebrationUIModel.CTA? {
    // Both parts must be non-empty: a title "Open" with a null url yields null.
    return if (title.isNotNullOrEmpty() && destinationUrl.isNotNullOrEmpty()) {
        return AchievementCelebrationUIModel.CTA(
            title = title.toString(),
            url = destinationUrl.toString()
        )
    } else {
        null
    }
}

fun Reward?.toTextPillUIModel(): ToastUIModel.TextPillUIModel? {
    // A missing reward, or one whose hasValue() is false, yields no pill.
    if (this == null || !this.hasValue()) return null

    val rewardValue = this.value
    // Any unit other than tokens or reward points, null included, gets the generic points label.
    val label = when (this.unit) {
        Reward.UnitType.TOKENS -> R.string.rewards_dialog_tokens
        Reward.UnitType.REWARD_POINTS -> R.string.rewards_dialog_rewards_points
        else -> R.string.rewards_dialog_points
    }

    // A null unit is passed as null rather than converted.
    return ToastUIModel.TextPillUIModel(
        rewardValue,
        unit?.toUnit(),
        label
    )
}
