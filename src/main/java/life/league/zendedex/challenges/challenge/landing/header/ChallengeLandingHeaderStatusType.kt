/*
 * Lists the header states a challenge landing page can show: sign-up timing texts, status pills,
 * or Empty. Only EndedPill and CompletedPill carry data, a nullable date, so they are data
 * classes. The other states are singleton objects.
 */
package life.league.zendedex.challenges.challenge.landing.header

import java.util.Date

sealed interface ChallengeLandingHeaderStatusType {
    object Empty : ChallengeLandingHeaderStatusType
    object SignUpBeginsText : ChallengeLandingHeaderStatusType
    object SignUpDatePassedText : ChallengeLandingHeaderStatusType
    object SignUpByText : ChallengeLandingHeaderStatusType

    data class EndedPill(val endedDate: Date?) :
        ChallengeLandingHeaderStatusType

    object ActivePill : ChallengeLandingHeaderStatusType
    object JoinedPill : ChallengeLandingHeaderStatusType

    data class CompletedPill(val completedDate: Date?) :
        ChallengeLandingHeaderStatusType

    object AvailablePill : ChallengeLandingHeaderStatusType
}
