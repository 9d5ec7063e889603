/*
 * Builds the state for the group screen from the repository. Only the suggested group reads the
 * repository's suggested carousels flow; any other name, null included, yields a single success
 * holding an empty carousels object. Each outcome is mapped: a success merges its carousels into
 * one Loaded carousel, and a failure becomes Failed with the error response. The result is shared
 * in viewModelScope while subscribed, starting from Loading.
 */
package life.league.zendedex.programs.group

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthProgramsCarousel
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.zendedex.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class HealthProgramsGroupViewModel(
    healthProgramsRepository: HealthProgramsRepository,
    groupName: String?,
) : ViewModel() {
    /**
     * WhileSubscribed() without a timeout stops the upstream when the last collector leaves and
     * restarts it on the next subscription; until the first mapped value arrives, collectors see
     * Loading.
     */
    val state: StateFlow<State<HealthProgramsCarousel>> = when (groupName) {
        HealthProgramGroup.SUGGESTED.type -> healthProgramsRepository.suggestedCarousels
        else -> flowOf(Success(HealthProgramsCarousels()))
    }
        .map { outcome: Outcome<HealthProgramsCarousels> ->
            when (outcome) {
                is Success -> {
                    val carousels = outcome.invoke().carousels
                    // Merge all carousels into one, titled after the first
                    val carousel = if (carousels.isNotEmpty()) {
                        val title = carousels.first().title
                        val description = carousels.first().description
                        // Programs are appended in carousel order with duplicates kept; carousels
                        // holding 2 and 3 programs give one carousel of 5.
                        val programs: MutableList<HealthProgram> = mutableListOf()
                        carousels.forEach {
                            programs.addAll(it.programs)
                        }
                        HealthProgramsCarousel(title = title, description = description, programs = programs)
                    } else {
                        // With no carousels the state is still Loaded, holding a default carousel
                        // rather than Failed.
                        HealthProgramsCarousel()
                    }

                    Loaded(carousel)
                }

                is Failure -> {
                    Failed(outcome.errorResponse)
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = Loading(),
        )
}
