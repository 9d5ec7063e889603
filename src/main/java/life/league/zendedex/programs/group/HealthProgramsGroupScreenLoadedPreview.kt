/*
 * Previews the group screen in its loaded state inside the app theme. The screen is given one
 * sample carousel holding a single program, so the populated layout can be checked without real
 * data.
 */
package life.league.zendedex.programs.group

import androidx.compose.runtime.Composable
import life.league.core.observable.Loaded
import life.league.zendedex.R
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthProgramsCarousel

@Composable
@LeagueAllPreviews
fun HealthProgramsGroupScreenLoadedPreview() = LeagueTheme {
    // Both callbacks are empty, so taps do nothing in the preview. The error icon is passed just
    // as in the failed-state preview. The title, description and activity count of 10 are sample
    // values only.
    HealthProgramsGroupScreen(
        action = {},
        programAction = {},
        uiState = Loaded(
            HealthProgramsCarousel(
                name = "Suggested for you",
                description = "Based on your health profile answers",
                programs = listOf(
                    HealthProgram(
                        title = "Reduce your risk of diabetes",
                        description = "Take this program to learn about type 2 diabetes and how to reduce your risk of developing it.",
                        activitiesCount = 10,
                    ),
                ),
            ),
        ),
        errorIconDrawableRes = R.drawable.health_journey_ic_error_league,
    )
}
