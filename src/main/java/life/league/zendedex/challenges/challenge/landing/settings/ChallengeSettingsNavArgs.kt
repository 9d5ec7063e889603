/*
 * Carries a challenge's ids, title, status, type and leave permission as one Parcelable, and
 * @Parcelize derives the parceling from the constructor properties.
 */
package life.league.zendedex.challenges.challenge.landing.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeSettingsNavArgs(
    val challengeId: String,
    val userChallengeId: String?,
    val challengeTitle: String,
    val challengeStatus: String,
    val userCanLeaveChallenge: Boolean,
    val challengeType: String
) : Parcelable
