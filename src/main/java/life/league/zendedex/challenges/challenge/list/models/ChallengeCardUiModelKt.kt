/*
 * Maps a repository Challenge onto the card UI model and keeps the whole challenge for later
 * caption and description lookups.
 */
@file:JvmName("ChallengeCardUiModelKt")

package life.league.zendedex.challenges.challenge.list.models

import life.league.zendedex.challenges.challenge.repository.models.Challenge

/**
 * A null totalActivities becomes 0 activities.
 */
internal fun Challenge.toChallengeCardUiModel(isChallengesWellnessAndRewardsEnabled: Boolean): ChallengeCardUiModel =
    ChallengeCardUiModel(
        id = this.id,
        image = this.headerImageUrl,
        name = this.title,
        challengeType = this.type,
        challenge = this,
        isChallengesWellnessAndRewardsEnabled = isChallengesWellnessAndRewardsEnabled,
        numOfActivities = this.totalActivities ?: 0
    )
