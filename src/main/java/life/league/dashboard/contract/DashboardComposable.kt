/*
 * Holds the composable slots that the dashboard host fills in.
 */
package life.league.dashboard.contract

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * The default insights view draws nothing and ignores its arguments.
 */
public data class DashboardComposable(
    val yourInsightsComponentView: @Composable (Modifier, Int, NavController) -> Unit = { _, _, _ -> }
)
