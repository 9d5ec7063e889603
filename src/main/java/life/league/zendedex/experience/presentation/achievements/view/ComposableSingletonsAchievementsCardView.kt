/*
 * Holds one prebuilt composable lambda that draws AchievementsCardView with a fixed list of three
 * achievement models. Because the lambda is a val on an object, it is created once and the same
 * instance is reused wherever it is referenced.
 */
package life.league.zendedex.experience.presentation.achievements.view

import androidx.compose.runtime.Composable
import life.league.zendedex.experience.presentation.achievements.models.AchievementUiModel

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$AchievementsCardViewKt` {
    /**
     * Each model pairs a literal title with an Image built from two string arguments, and the list
     * order sets the order the card receives them.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AchievementsCardView(
            listOf(
                AchievementUiModel(
                    "All the Exercise",
                    AchievementUiModel.Image(
                        "",
                        ""
                    )
                ),
                AchievementUiModel(
                    "Learning how to Create a Nursery",
                    AchievementUiModel.Image(
                        "",
                        ""
                    )
                ),
                AchievementUiModel(
                    "Love is Love",
                    AchievementUiModel.Image(
                        "",
                        ""
                    )
                )
            )
        )
    }
}
