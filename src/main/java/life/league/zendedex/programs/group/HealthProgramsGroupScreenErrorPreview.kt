/*
 * Previews the group screen in its failed state, showing a sample error message and the error
 * icon, with both action callbacks doing nothing.
 */
package life.league.zendedex.programs.group

import androidx.compose.runtime.Composable
import life.league.core.observable.Failed
import life.league.zendedex.R

@Composable
@LeagueAllPreviews
fun HealthProgramsGroupScreenErrorPreview() = LeagueTheme {
    HealthProgramsGroupScreen(
        action = {},
        programAction = {},
        uiState = Failed("Error"),
        errorIconDrawableRes = R.drawable.health_journey_ic_error_league,
    )
}
