/*
 * Renders ProgramAndChallengesProgressCard in three Compose previews. They share identical
 * content, title, points, progress value, id, click handler and padding. They differ only in the
 * badge label and BadgeType: challenge, rewards program and opt-in health program. Each preview
 * builds its ProgramsAndChallengesItem inline, so any visual difference between them comes from
 * the badge type and label alone.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.datetime.paddingOneAndHalf
import life.league.zendedex.experience.domain.models.BadgeType
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesBadge
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesContent
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesItem

object ProgramsAndChallengesProgressCardLambdas {
    @Preview
    @Composable
    internal fun ProgramAndChallengesProgressCardPreview() {
        // Challenge variant. The numbers agree with each other: 7 of 10 activities is 70%,
        // matching percentageText "70%" and value 70f. Keep all three in step if any one changes.
        ProgramAndChallengesProgressCard(
            programAndChallengesItem = ProgramsAndChallengesItem(
                badge = ProgramsAndChallengesBadge(
                    "someurl",
                    "Group Challenge",
                    BadgeType.CHALLENGE
                ),
                programsAndChallengesContent = ProgramsAndChallengesContent(
                    percentageText = "70%",
                    progressText = "7/10 activity completed",
                    emoji = "someurl"
                ),
                title = "Step It Up Challenge",
                totalPoints = 250,
                value = 70f,
                id = ""
            ),
            onClick = {},
            modifier = Modifier.paddingOneAndHalf()
        )
    }

    @Preview
    @Composable
    internal fun ProgramAndChallengesProgressCardRewardsPreview() {
        // Rewards program variant. The item matches the first preview except for the badge label
        // and BadgeType.REWARDS_PROGRAM.
        ProgramAndChallengesProgressCard(
            programAndChallengesItem = ProgramsAndChallengesItem(
                badge = ProgramsAndChallengesBadge(
                    "someurl",
                    "Rewards program",
                    BadgeType.REWARDS_PROGRAM
                ),
                programsAndChallengesContent = ProgramsAndChallengesContent(
                    percentageText = "70%",
                    progressText = "7/10 activity completed",
                    emoji = "someurl"
                ),
                title = "Step It Up Challenge",
                totalPoints = 250,
                value = 70f,
                id = ""
            ),
            onClick = {},
            modifier = Modifier.paddingOneAndHalf()
        )
    }

    @Preview
    @Composable
    internal fun ProgramAndChallengesProgressCardHealthPreview() {
        // Opt-in health program variant, following the same pattern. The id is an empty string and
        // onClick is a no-op, so tapping the preview triggers no action.
        ProgramAndChallengesProgressCard(
            programAndChallengesItem = ProgramsAndChallengesItem(
                badge = ProgramsAndChallengesBadge(
                    "someurl",
                    "Health program",
                    BadgeType.OPT_IN_HEALTH_PROGRAM
                ),
                programsAndChallengesContent = ProgramsAndChallengesContent(
                    percentageText = "70%",
                    progressText = "7/10 activity completed",
                    emoji = "someurl"
                ),
                title = "Step It Up Challenge",
                totalPoints = 250,
                value = 70f,
                id = ""
            ),
            onClick = {},
            modifier = Modifier.paddingOneAndHalf()
        )
    }
}
