/*
 * Holds one composable lambda as a single shared instance that renders
 * AchievementsLoadingCardView, so callers can pass it as slot content without building a new
 * lambda on each composition.
 */
package life.league.zendedex.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import life.league.zendedex.experience.presentation.achievements.view.AchievementsLoadingCardView

internal object AchievementsCustomMasonryWidgetLambdas {
    val `lambda-1` = composableLambdaInstance(
        key = -1727228791,
        tracked = false,
        block = @Composable {

            AchievementsLoadingCardView()
        }
    )
}
