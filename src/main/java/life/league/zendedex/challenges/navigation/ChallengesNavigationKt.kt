/*
 * Wraps the challenge deep links as NavController extensions, so callers pass only ids and a type;
 * every route takes its Uri from ChallengesNavigation and opens it through navigateSafely.
 */
@file:JvmName("ChallengesNavigationKt")

package life.league.zendedex.challenges.navigation

import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely

fun NavController.navigateToAllChallenges(): Unit {
    navigateSafely(ChallengesNavigation.VIEW_ALL_CHALLENGES)
}

fun NavController.navigateToChallenge(challengeId: String): Unit {
    navigateSafely(ChallengesNavigation.CHALLENGE_LANDING(challengeId))
}

/**
 * A null challengeId is passed through unchanged to the Uri builder.
 */
fun NavController.navigateToChallengesActivityHistory(challengeId: String?, type: String): Unit {
    navigateSafely(ChallengesNavigation.VIEW_CHALLENGES_ACTIVITY_HISTORY(challengeId, type))
}
