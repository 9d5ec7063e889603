/*
 * Anchors an element to the parent's top edge and centers it horizontally between the parent's
 * start and end.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.constraintlayout.compose.ConstrainScope

internal object AchievementDetailPagerConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
