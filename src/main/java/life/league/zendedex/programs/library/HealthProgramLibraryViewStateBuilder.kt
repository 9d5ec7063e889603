/*
 * Combines four section states and the refresh flag into one library view state, reading program
 * fields only from a loaded programs state.
 */
package life.league.zendedex.programs.library

import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.programs.library.HealthProgramLibraryViewModel.HealthProgramLibraryViewState
import life.league.zendedex.programs.models.HealthPrograms
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.zendedex.programs.models.HealthProgramsCategories

internal fun HealthProgramLibraryViewModel.buildViewState(
        carouselsState: State<HealthProgramsCarousels>,
        curatedCarouselsState: State<HealthProgramsCarousels>,
        programsState: State<HealthPrograms>,
        categoriesState: State<HealthProgramsCategories>,
        isRefreshingExploreProgramsEnabled: Boolean,
) = (programsState as? Loaded)?.data.let { programs ->
    HealthProgramLibraryViewState(
            programs?.toProgramLimitDetails(),
            programs?.subheading,
            carouselsState,
            categoriesState,
            curatedCarouselsState,
            programs?.disclaimer,
            programsState,
            (curatedCarouselsState as? Loaded)?.data?.carousels?.firstOrNull()?.programs?.isNotEmpty() == true,
            isRefreshingExploreProgramsEnabled
    )
}
