/*
 * Renders the group challenge header in the preview pane for a set of fixed scenarios: sign-up
 * period, joined, active, completed and ended. Each preview wraps one GroupChallengesHeader call
 * in GenesisTheme, using the theme supplied by ThemePreviewProvider, so each scenario is drawn
 * once for every theme that provider yields. The scenarios differ only in the joined flag, the day
 * counts, the activity list and challengeStatus. All of them share one date constant, so their
 * date inputs stay the same between renders.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Excluded from generated coverage reports because it is only called by preview tooling; the name
 * given here is what shows under the Challenges group.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "Group Challenge Sign Up Period Not Started")
@Composable
fun SignUpPeriodNotStartedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Zero days since registration, a seven-day challenge and one featured activity; the start and
    // end instants come from the same constant, so the window passed in has zero length.
    GroupChallengesHeader(
        isJoined = false,
        daysPassedSinceRegistration = 0,
        challengeDayCount = 7,
        dateFormatter = DateFormatter({}),
        activities = listOf(
            featuredActivity("Activity1")
        ),
        modifier = Modifier,
        groupChallengeEndDate = DATE_MILLISECONDS,
        challengeLocalStartDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeLocalEndDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeStatus = CHALLENGE_SIGN_UP_PERIOD
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "Group Challenge Sign Up Period Started")
@Composable
fun SignUpPeriodStartedUserNotJoinedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Passes the not-joined sign-up case with zero days elapsed; what the header shows for it is
    // decided inside GroupChallengesHeader from these arguments, not from the preview name.
    GroupChallengesHeader(
        isJoined = false,
        daysPassedSinceRegistration = 0,
        challengeDayCount = 7,
        dateFormatter = DateFormatter({}),
        activities = listOf(
            featuredActivity("Activity1")
        ),
        modifier = Modifier,
        groupChallengeEndDate = DATE_MILLISECONDS,
        challengeLocalStartDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeLocalEndDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeStatus = CHALLENGE_SIGN_UP_PERIOD
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "Group Challenge Sign Up Period Passed")
@Composable
fun SignUpPeriodPassedUserNotJoinedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // daysPassedSinceRegistration is 1 here instead of 0, and that is the only argument that
    // differs from the two previews above.
    GroupChallengesHeader(
        isJoined = false,
        daysPassedSinceRegistration = 1,
        challengeDayCount = 7,
        dateFormatter = DateFormatter({}),
        activities = listOf(
            featuredActivity("Activity1")
        ),
        modifier = Modifier,
        groupChallengeEndDate = DATE_MILLISECONDS,
        challengeLocalStartDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeLocalEndDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeStatus = CHALLENGE_SIGN_UP_PERIOD
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "Group Challenge Joined")
@Composable
fun SignUpPeriodStartedOrEndedUserJoinedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // isJoined becomes true and challengeStatus moves to CHALLENGE_ACTIVE, while the counts and
    // the activity list stay as in the sign-up previews.
    GroupChallengesHeader(
        isJoined = true,
        daysPassedSinceRegistration = 0,
        challengeDayCount = 7,
        dateFormatter = DateFormatter({}),
        activities = listOf(
            featuredActivity("Activity1"),
        ),
        modifier = Modifier,
        groupChallengeEndDate = DATE_MILLISECONDS,
        challengeLocalStartDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeLocalEndDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeStatus = CHALLENGE_ACTIVE
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "Group Challenge Active")
@Composable
fun ChallengeActiveUserJoinedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // The inputs match the joined preview above, so both render the joined, active state under
    // separate preview names.
    GroupChallengesHeader(
        isJoined = true,
        daysPassedSinceRegistration = 0,
        challengeDayCount = 7,
        dateFormatter = DateFormatter({}),
        activities = listOf(
            featuredActivity("Activity1"),
        ),
        modifier = Modifier,
        groupChallengeEndDate = DATE_MILLISECONDS,
        challengeLocalStartDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeLocalEndDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeStatus = CHALLENGE_ACTIVE,
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "Group Challenge Completed")
@Composable
fun ChallengeCompleteUserCompletedAllActivitiesPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // challengeDayCount equals daysPassedSinceRegistration (1 of 1), and the one activity is built
    // by completedActivity, with challengeStatus set to CHALLENGE_COMPLETE.
    GroupChallengesHeader(
        isJoined = true,
        daysPassedSinceRegistration = 1,
        challengeDayCount = 1,
        dateFormatter = DateFormatter({}),
        activities = listOf(
            completedActivity("Activity1")
        ),
        modifier = Modifier,
        groupChallengeEndDate = DATE_MILLISECONDS,
        challengeLocalStartDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeLocalEndDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeStatus = CHALLENGE_COMPLETE
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "Group Challenge Ended")
@Composable
fun ChallengeEndedUserNotCompletedAllActivitiesPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // The counts and the CHALLENGE_COMPLETE status match the completed preview, so only the
    // activity differs: its status is replaced through copy, and the progress half of the pair is
    // passed through unchanged.
    GroupChallengesHeader(
        isJoined = true,
        daysPassedSinceRegistration = 1,
        challengeDayCount = 1,
        dateFormatter = DateFormatter({}),
        activities = listOf(
            // Same activity as the completed preview, but locked and never completed
            completedActivity("Activity1").let { (activity, progress) ->
                activity.copy(
                    status = Status(
                        isLocked = true,
                        activityId = "activityId",
                        completedAt = null
                    )
                ) to progress
            }
        ),
        modifier = Modifier,
        groupChallengeEndDate = DATE_MILLISECONDS,
        challengeLocalStartDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeLocalEndDate = DATE_MILLISECONDS.toKotlinInstant(),
        challengeStatus = CHALLENGE_COMPLETE
    )
}

/**
 * Epoch-millisecond value shared by every preview. It is passed as is for groupChallengeEndDate
 * and converted with toKotlinInstant for the local start and end, so changing it moves every date
 * in every scenario together.
 */
private const val DATE_MILLISECONDS = 1690981788077
