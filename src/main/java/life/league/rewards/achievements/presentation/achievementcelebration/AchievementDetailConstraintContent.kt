/*
 * Lays out an achievement's title, badge and info block inside a caller-supplied
 * ConstraintLayoutScope and animates them in a staggered order. The badge slides in first, the
 * title follows at one second, and the info slides and fades in at two seconds. The scope's helper
 * hash is read before reset and checked again after layout so the caller learns when the
 * constraints changed.
 */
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
    // Taken before reset so the check at the end can tell whether this pass changed the scope's
    // helpers.
    val layoutSnapshot = scope.helpersHashCode
    // Clears the previous pass's state so the refs below are created fresh on every recomposition.
    scope.reset()
    val (titleRef, badgeRef, contentRef) = scope.createRefs()
    // The badge's gap is the sum of two theme spacing steps.
    val space = GenesisTheme.spacing.three + GenesisTheme.spacing.five

    with(scope) {
        VerticalTranslateAnimation(
            modifier = Modifier.constrainAs(titleRef) {
                AchievementDetailPagerConstraints(this)
            },
            durationMillis = 1500,
            delayMillis = 1000,
        ) {
            // The helper returns a composable lambda, which is invoked right away.
            AchievementDetailTitleFade(achievementDetail)()
        }

        val badgeConstraints: ConstrainScope.() -> Unit = { ImageSpacingConstraints(space)(this) }

        VerticalTranslateAnimation(
            modifier = Modifier.constrainAs(badgeRef, badgeConstraints),
            durationMillis = 1000,
            delayMillis = 0,
        ) {
            BadgeImageFade(achievementDetail, rewardsDrawables)()
        }

        val contentSpacing = GenesisTheme.spacing.two
        // Constrained against badgeRef, so the info block moves with the badge.
        val contentConstraints: ConstrainScope.() -> Unit = { InfoBelowImageConstraints(badgeRef, contentSpacing)(this) }

        VerticalTranslateAnimation(
            modifier = Modifier.constrainAs(contentRef, contentConstraints),
            durationMillis = 1500,
            delayMillis = 2000,
        ) {
            // Uses the same duration and delay as the outer slide, so the fade and the slide run
            // together.
            FadeAnimation(
                durationMillis = 1500,
                delayMillis = 2000,
            ) {
                AchievementDetailInfoContent(achievementDetail)()
            }
        }
    }
    // The caller is notified only when the helper hash differs from the snapshot.
    if (scope.helpersHashCode != layoutSnapshot) {
        onHelpersChanged()
    }
}
