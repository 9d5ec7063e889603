/*
 * Composable object that, when invoked with no arguments, renders EditIcon.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.runtime.Composable

internal object ActivityToolboxInputStringComponentLambda1 {
    @Composable
    operator fun invoke() {
        EditIcon()
    }
}
