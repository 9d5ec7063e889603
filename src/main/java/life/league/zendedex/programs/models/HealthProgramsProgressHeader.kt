/*
 * Wraps a parameterless composable lambda supplied as header content.
 */
package life.league.zendedex.programs.models

import androidx.compose.runtime.Composable

data class HealthProgramsProgressHeader(
    val content: @Composable () -> Unit,
)
