/*
 * Holds one list of programs as LiveData state for the category screen, filled either at once from
 * a carousel the caller already has or by asking the repository for a category by its id.
 * initializeFromCarousel publishes Loaded directly and makes no request. getCategory first
 * publishes Loading, then replaces it with Loaded or Failed for each outcome the repository's flow
 * emits, so observers always see exactly one state at a time.
 */
package life.league.zendedex.programs.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.zendedex.programs.models.HealthPrograms
import life.league.zendedex.programs.models.HealthProgramsCarousel
import life.league.zendedex.programs.repository.HealthProgramsRepository

/**
 * The programs of one category (read from the backend by its id) or of one carousel the library
 * already holds (shown as it is), for HealthProgramCategoryFragment.
 */
class HealthProgramCategoryViewModel(
    private val healthProgramsRepository: HealthProgramsRepository,
) : ViewModel() {

    private val _healthPrograms = MutableLiveData<State<HealthPrograms>>()
    val healthPrograms: LiveData<State<HealthPrograms>> = _healthPrograms

    fun initializeFromCarousel(carousel: HealthProgramsCarousel) {
        // Assigning value rather than calling postValue means this must be called on the main
        // thread.
        _healthPrograms.value = Loaded(carousel.toHealthPrograms())
    }

    fun getCategory(categoryId: String) {
        _healthPrograms.value = Loading()
        viewModelScope.launch {
            // A Success becomes Loaded with its response and a Failure becomes Failed with its
            // error response; every later emission of the flow replaces the state again.
            healthProgramsRepository.getHealthProgramsCategory(categoryId).collect { outcome ->
                _healthPrograms.value = when (outcome) {
                    is Success -> Loaded(outcome.response)
                    is Failure -> Failed(outcome.errorResponse)
                }
            }
        }
    }
}
