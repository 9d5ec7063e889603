/*
 * Holds a composable that draws the insights view from a modifier and NavController; by default it
 * draws nothing.
 */
package life.league.wellnessstation.contract

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

data class WellnessstationComposable(
    val wellnessstationInsightsComponentView: @Composable (modifier: Modifier, navController: NavController) -> Unit = { _, _ -> }
)
