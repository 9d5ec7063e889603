/*
 * Stores a composable lambda that renders ProgramLimitComponent with fixed limit-reached text and
 * a "Learn why" action whose click handler does nothing.
 */
package life.league.zendedex.experience.presentation.activities.components

import androidx.compose.runtime.Composable

internal val `programLimitComponentLambda` = @Composable {
    ProgramLimitComponent(
        headerText = "You’ve reached your program limit. Complete an active program before adding a new one.",
        actionLabel = "Learn why",
        onActionClick = {},
    )
}
