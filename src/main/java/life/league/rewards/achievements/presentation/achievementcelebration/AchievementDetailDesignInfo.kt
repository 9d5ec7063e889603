/*
 * Attaches a ConstraintLayout Measurer as the design-info provider of a semantics node, as a
 * function that can be passed wherever a semantics block is expected.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class AchievementDetailDesignInfo(
    private val measurer: Measurer
): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
