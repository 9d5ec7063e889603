package life.league.zendedex.challenges.challenge.landing.header

import java.util.Date

import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.utils.FormatDateContext

/**
 * As a data class, equality and copy cover every field, formatDateContext included, so two models
 * with identical challenge data still differ when only that context differs.
 */
data class ChallengeLandingHeaderUiModel(
    val headerImageUrl: String,
    val headerImageAlt: String?,
    val title: String,
    val startDate: Date,
    val endDate: Date,
    val startEnrollDate: Date,
    val endEnrollDate: Date,
    val type: Challenge.Type,
    val userIsEnrolled: Boolean,
    val userCanEnroll: Boolean,
    val showChallengeTypeBadge: Boolean,
    val showRunPeriodText: Boolean,
    val teamCard: TeamCard?,
    val progressCard: ProgressCard?,
    val completedChallengeDate: Date?,
    val status: ChallengeLandingHeaderStatusType,
    val bannerText: String?,
    val formatDateContext: FormatDateContext
)
