/*
 * Holds one composable lambda whose body is empty, so calling it emits no UI.
 */
package life.league.zendedex.experience.presentation.achievements.view

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$AchievementsListViewKt` {
    internal val lambda_1: @Composable () -> Unit = {
    }
}
