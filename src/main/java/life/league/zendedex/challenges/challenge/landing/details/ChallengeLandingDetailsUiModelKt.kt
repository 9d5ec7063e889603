/*
 * Builds the landing details model from a UserChallenge, copying text and image fields as they are
 * and deriving the display flags from enrollment, status, team size and team membership.
 */
package life.league.zendedex.challenges.challenge.landing.details

import java.util.Date
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.challenge.repository.models.canUserEnroll
import life.league.zendedex.challenges.challenge.repository.models.isSoloChallenge
import life.league.zendedex.challenges.challenge.repository.models.isUserEnrolled

/**
 * relativeTo defaults to the time of each call and is used only by the canUserEnroll check.
 */
fun UserChallenge.toChallengeLandingDetailsUiModel(
    showFaq: Boolean,
    helpCenterLink: String,
    relativeTo: Date = Date()
): ChallengeLandingDetailsUiModel {
    val isUserEnrolled = isUserEnrolled()
    val canEnroll = canUserEnroll(relativeTo)
    val isUpcoming = challenge.status == Challenge.Status.UPCOMING

    // The banner needs all five conditions: an enrolled user who can still enroll in an UPCOMING
    // challenge with maxTeamSize 4 sees it with a null team or an empty team id, but not with team
    // id "t1". Top padding is dropped only for a solo challenge the user has not joined.
    return ChallengeLandingDetailsUiModel(
        prize = challenge.prize,
        prizeRichText = challenge.prizeRichText,
        details = challenge.details,
        detailsRichText = challenge.detailsRichText,
        rules = challenge.rules,
        rulesRichText = challenge.rulesRichText,
        showJoinOrCreateTeamBanner =
            canEnroll && isUserEnrolled &&
                challenge.maxTeamSize > 0 &&
                challenge.team?.id.isNullOrEmpty() && isUpcoming,
        showTodayFocus = isUserEnrolled && challenge.status == Challenge.Status.ACTIVE,
        helpCenterLink = helpCenterLink,
        showFaq = showFaq,
        achievementImage = challenge.achievementImage,
        addTopPadding = !challenge.isSoloChallenge() || isUserEnrolled
    )
}
