package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import life.league.genesis.commons.compose.animations.FadeAnimation
import life.league.genesis.commons.compose.animations.VerticalTranslateAnimation
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.core.InternalRewardsDrawables

@Composable
fun AchievementDetailConstraintContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    achievementDetail: AchievementDetail,
    rewardsDrawables: InternalRewardsDrawables,
) {
    // Snapshot taken before reset, so the check at the end can tell whether the constraints set
    // below changed the helpers.
    val layoutSnapshot = scope.helpersHashCode
    // Clears earlier state so the refs are created afresh on each composition.
    scope.reset()
    val (titleRef, badgeRef, contentRef) = scope.createRefs()
    val space = GenesisTheme.spacing.three + GenesisTheme.spacing.five

    with(scope) {
        VerticalTranslateAnimation(
            modifier = Modifier.constrainAs(titleRef) {
                firstConstraint()
            },
            duration = 1500,
            startDelay = 1000,
        ) {
            title(
                achievementDetail = achievementDetail,
            )
        }

        val badgeConstraints: ConstrainScope.() -> Unit = { secondConstraint(space) }

        // Badge runs from 0 to 1000 ms. The title starts at 1000 as the badge lands and ends at
        // 2500.
        VerticalTranslateAnimation(
            modifier = Modifier.constrainAs(badgeRef, badgeConstraints),
            duration = 1000,
            startDelay = 0,
        ) {
            badge(
                achievementDetail = achievementDetail,
                rewardsDrawables = rewardsDrawables,
            )
        }

        val contentSpacing = GenesisTheme.spacing.two
        val contentConstraints: ConstrainScope.() -> Unit = { thirdConstraint(badgeRef, contentSpacing) }

        VerticalTranslateAnimation(
            modifier = Modifier.constrainAs(contentRef, contentConstraints),
            duration = 1500,
            startDelay = 2000,
        ) {
            // Same timing as the enclosing translate, so the content slides and fades in together
            // from 2000 to 3500 ms.
            FadeAnimation(
                duration = 1500,
                startDelay = 2000,
            ) {
                fadeContent(
                    achievementDetail = achievementDetail,
                )
            }
        }
    }
    // Signals only when the helpers differ from the snapshot, not on every recomposition.
    if (scope.helpersHashCode != layoutSnapshot) {
        onHelpersChanged()
    }
}
