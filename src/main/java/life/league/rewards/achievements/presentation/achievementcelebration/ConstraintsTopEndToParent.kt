/*
 * Pins an element to the parent's top-end corner by linking its top and end edges to the parent's.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.constraintlayout.compose.ConstrainScope

private object ConstraintsTopEndToParent : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }
}
