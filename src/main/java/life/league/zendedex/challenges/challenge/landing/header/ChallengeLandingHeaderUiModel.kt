/*
 * Builds the landing-page header state for a user's challenge. toChallengeLandingHeaderUiModel
 * copies the challenge's display fields and adds an optional team card and progress card. It picks
 * the status through the solo or group branch, depending on the challenge type. Group status
 * depends on a reference date, which is passed once and shared with the enrollment flag so both
 * use the same instant. Solo status depends only on the challenge status and the activity counts.
 */
package life.league.zendedex.challenges.challenge.landing.header

import java.util.Date

import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.utils.FormatDateContext
import java.util.Locale
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.challenge.repository.models.canUserEnroll
import life.league.zendedex.challenges.challenge.repository.models.isEnrollmentClosed
import life.league.zendedex.challenges.challenge.repository.models.isUserEnrolled

/**
 * Immutable snapshot for the header; status, userCanEnroll and progressCard are fixed when it is
 * built and do not change as time passes.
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

/**
 * Decides first by challenge status. Only ACTIVE and UPCOMING look at enrollment and relativeTo,
 * CLOSED compares activity counts, and PENDING is always Empty.
 */
fun UserChallenge.getGroupChallengeStatusType(
    relativeTo: Date = Date()
): ChallengeLandingHeaderStatusType {
    return when (challenge.status) {
        Challenge.Status.ACTIVE -> {
            when {
                isUserEnrolled() -> {
                    ChallengeLandingHeaderStatusType.ActivePill
                }

                // Reached only for users who are not enrolled, since the branch above catches
                // enrolled ones. A non-enrolled user whose enrollment is not closed falls through
                // to Empty.
                isUserEnrolled().not() && isEnrollmentClosed(relativeTo) -> {
                    ChallengeLandingHeaderStatusType.SignUpDatePassedText
                }

                else -> {
                    ChallengeLandingHeaderStatusType.Empty
                }
            }
        }

        Challenge.Status.CLOSED -> {
            // The group pills carry the challenge's end date, while the solo pills below use the
            // user's completedDate.
            if (challenge.totalActivities == completedActivities) {
                ChallengeLandingHeaderStatusType.CompletedPill(challenge.endDate)
            } else {
                ChallengeLandingHeaderStatusType.EndedPill(challenge.endDate)
            }
        }

        Challenge.Status.UPCOMING -> {
            getGroupChallengeUpcomingStatusType(relativeTo)
        }

        Challenge.Status.PENDING -> {
            ChallengeLandingHeaderStatusType.Empty
        }
    }
}

/**
 * Branch order matters. Enrollment wins over any date check, and the check for a window that has
 * not opened yet runs before canUserEnroll. That way an early date shows SignUpBeginsText rather
 * than SignUpDatePassedText.
 */
private fun UserChallenge.getGroupChallengeUpcomingStatusType(
    date: Date = Date()
) = when {
    isUserEnrolled() -> {
        ChallengeLandingHeaderStatusType.JoinedPill
    }

    date.before(challenge.startEnroll) -> {
        ChallengeLandingHeaderStatusType.SignUpBeginsText
    }

    canUserEnroll(date) -> {
        ChallengeLandingHeaderStatusType.SignUpByText
    }

    else -> {
        ChallengeLandingHeaderStatusType.SignUpDatePassedText
    }
}

private fun getProgressCard(
    showProgress: Boolean,
    totalActivities: Int?,
    completedActivities: Int?
): ProgressCard? {
    // Returns null when the card is hidden or either count is missing; the totalActivities <= 0
    // check keeps the division below from dividing by zero.
    return if (showProgress.not() || totalActivities == null ||
        totalActivities <= 0 || completedActivities == null
    ) {
        null
    } else {
        // Float division, then scaling; for example, 3 of 4 completed gives 3f / 4 * 100 = 75f.
        ProgressCard(
            progress = completedActivities.toFloat() / totalActivities * TOTAL_PROGRESS_PERCENTAGE,
            completedActivities = completedActivities,
            totalNumberOfActivities = totalActivities
        )
    }
}

/**
 * Takes no date. ACTIVE always gives JoinedPill and UPCOMING gives AvailablePill. CLOSED pills
 * carry the user's completedDate, which may be null.
 */
fun UserChallenge.getSoloChallengeStatusType(): ChallengeLandingHeaderStatusType {
    return when (challenge.status) {
        Challenge.Status.ACTIVE -> ChallengeLandingHeaderStatusType.JoinedPill
        Challenge.Status.CLOSED -> {
            if (challenge.totalActivities == completedActivities) {
                ChallengeLandingHeaderStatusType.CompletedPill(completedDate)
            } else {
                ChallengeLandingHeaderStatusType.EndedPill(completedDate)
            }
        }

        Challenge.Status.UPCOMING -> ChallengeLandingHeaderStatusType.AvailablePill
        Challenge.Status.PENDING -> ChallengeLandingHeaderStatusType.Empty
    }
}

/**
 * relativeTo and locale default to now and the device locale; pass fixed values to get the same
 * output on every run.
 */
fun UserChallenge.toChallengeLandingHeaderUiModel(
    showChallengeProgressCard: Boolean,
    relativeTo: Date = Date(),
    locale: Locale = Locale.getDefault()
): ChallengeLandingHeaderUiModel {
    return ChallengeLandingHeaderUiModel(
        headerImageUrl = challenge.headerImageUrl,
        headerImageAlt = challenge.headerImageAlt,
        title = challenge.title,
        startDate = challenge.startDate,
        endDate = challenge.endDate,
        startEnrollDate = challenge.startEnroll,
        endEnrollDate = challenge.endEnroll,
        type = challenge.type,
        userIsEnrolled = isUserEnrolled(),
        userCanEnroll = canUserEnroll(relativeTo),
        // With the progress card shown, the type badge and run period are left out.
        showChallengeTypeBadge = showChallengeProgressCard.not(),
        showRunPeriodText = showChallengeProgressCard.not(),
        teamCard = challenge.team?.let { TeamCard(it.name, it.avatarUrl) },
        progressCard = getProgressCard(
            showChallengeProgressCard,
            challenge.totalActivities,
            completedActivities
        ),
        completedChallengeDate = this.completedDate,
        status = when (challenge.type) {
            Challenge.Type.SOLO -> {
                getSoloChallengeStatusType()
            }

            // Only the group branch uses relativeTo, the same instant that set userCanEnroll
            // above.
            Challenge.Type.GROUP -> {
                getGroupChallengeStatusType(relativeTo)
            }
        },
        bannerText = challenge.bannerText,
        formatDateContext = FormatDateContext(challenge.userZoneId, locale = locale)
    )
}

/**
 * Scales the completed fraction to a 0 to 100 percentage.
 */
private const val TOTAL_PROGRESS_PERCENTAGE = 100F
