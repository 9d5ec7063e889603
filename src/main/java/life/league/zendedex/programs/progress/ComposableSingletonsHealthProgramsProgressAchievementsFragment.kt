/*
 * Holds two composable lambdas whose bodies are empty, one taking no arguments and one taking a
 * NavController, so invoking either draws nothing.
 */
package life.league.zendedex.programs.progress

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

object `ComposableSingletons$HealthProgramsProgressAchievementsFragmentKt` {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
    }

    internal val `lambda-2`: @Composable (NavController) -> Unit = @Composable {
    }
}
