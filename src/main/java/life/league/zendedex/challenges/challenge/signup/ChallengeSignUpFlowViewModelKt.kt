@file:JvmName("ChallengeSignUpFlowViewModelKt")

package life.league.zendedex.challenges.challenge.signup

import life.league.zendedex.R

/**
 * Resource id of the sign-up flow navigation graph, taken from the generated R class.
 */
val CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID: Int = R.id.challengeSignUpFlow

// Returns null for a null string; throws if no tracking mode matches.
fun String?.toTrackingMode(): ChallengeSignUpData.TrackingMode? =
    this?.let { value -> ChallengeSignUpData.TrackingMode.values().first { it.mode == value } }
