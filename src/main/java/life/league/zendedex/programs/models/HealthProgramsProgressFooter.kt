/*
 * Holds composable footer content that receives the NavController for navigation.
 */
package life.league.zendedex.programs.models

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

data class HealthProgramsProgressFooter(
    val content: @Composable (NavController) -> Unit,
)
