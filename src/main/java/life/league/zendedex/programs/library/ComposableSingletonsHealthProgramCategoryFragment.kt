/*
 * Holds an empty composable lambda that draws nothing when invoked.
 */
package life.league.zendedex.programs.library

import androidx.compose.runtime.Composable

val healthProgramCategoryLambda1: @Composable () -> Unit = {
}
