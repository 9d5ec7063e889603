/*
 * Maps the JSON-layer AchievementApiResponse and its nested Progress and Reward onto the domain
 * Achievement, Progress and Reward types. Scalar fields are copied directly, and nested objects
 * are converted through their own mapping functions. @file:JvmName fixes the name of the Java
 * class that holds these functions.
 */
@file:JvmName("AchievementApiResponseKt")

package life.league.rewards.events.data.models

import life.league.rewards.events.domain.models.Achievement
import life.league.rewards.events.domain.models.Progress
import life.league.rewards.events.domain.models.Reward

/**
 * Image and progress are always converted, while a null reward stays null through the safe call
 * instead of being mapped.
 */
public fun AchievementApiResponse.toAchievement(): Achievement {
    return Achievement(
        id = id,
        celebrationSubtitle = celebrationSubtitle,
        celebrationTitle = celebrationTitle,
        completions = completions,
        description = description,
        descriptionEarned = descriptionEarned,
        displayProgress = displayProgress,
        group = group,
        image = image.toImage(),
        lastCompletedAt = lastCompletedAt,
        name = name,
        progress = progress.toProgress(),
        reward = reward?.toReward(),
        primaryCTATitle = primaryCTATitle,
        primaryCTADestinationUrl = primaryCTADestinationUrl,
        secondaryCTATitle = secondaryCTATitle,
        secondaryCTADestinationUrl = secondaryCTADestinationUrl,
    )
}

public fun AchievementApiResponse.Progress.toProgress(): Progress {
    return Progress(
        current = current,
        isCompleted = isCompleted,
        message = message,
        threshold = threshold,
        title = title
    )
}

/**
 * unit is converted through toEntity, and value is copied unchanged.
 */
public fun AchievementApiResponse.Reward.toReward(): Reward {
    return Reward(
        unit = unit.toEntity(),
        value = value
    )
}
