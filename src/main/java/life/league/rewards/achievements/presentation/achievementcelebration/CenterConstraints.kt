/*
 * Centers an element both horizontally and vertically within its parent through centerTo.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.constraintlayout.compose.ConstrainScope

private object CenterConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        centerTo(parent)
    }
}
