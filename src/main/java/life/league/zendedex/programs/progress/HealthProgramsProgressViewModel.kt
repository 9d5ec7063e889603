/*
 * Loads the user's in-progress health programs, merges them with two feature-flag flows and
 * publishes the resulting sections in two places: as Compose state for the UI and as LiveData for
 * analytics. getHealthProgramsAndChallenges starts a collection that recomputes the sections
 * whenever the repository result or either flag emits. sendProgressTabAnalytics reads the LiveData
 * copy, and if it is empty it waits for the next posted value.
 */
package life.league.zendedex.programs.progress

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.R
import life.league.zendedex.programs.analytics.trackSelectProgressTab
import life.league.zendedex.programs.models.HealthPrograms
import life.league.zendedex.programs.models.HealthProgramsSections
import life.league.zendedex.programs.models.ext.createActiveChallengesSection
import life.league.zendedex.programs.models.ext.createActiveProgramsSection
import life.league.zendedex.programs.models.ext.programEnrollmentLimit
import life.league.zendedex.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

@StabilityInferred(parameters = 0)
class HealthProgramsProgressViewModel constructor(
    getChallengesFeatureFlag: () -> Flow<Boolean>,
    getJourneyManagerFeatureFlag: () -> Flow<Boolean>,
    private val healthProgramsRepository: HealthProgramsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Each flag provider is invoked once, at construction. The returned flows are only collected
     * later, inside getHealthProgramsAndChallenges.
     */
    private val areChallengesEnabled: Flow<Boolean> = getChallengesFeatureFlag()
    private val isJourneyManager: Flow<Boolean> = getJourneyManagerFeatureFlag()

    private val programsState: MutableState<State<HealthPrograms>> = mutableStateOf(Uninitialized())
    var programs: State<HealthPrograms>
        get() = programsState.value
        private set(value) {
            programsState.value = value
        }

    /**
     * Backs programsAndChallenges so Compose readers recompose on change. The setter is private,
     * so only this class moves it through Loading, Loaded and Failed.
     */
    private val programsAndChallengesState: MutableState<State<HealthProgramsSections>> = mutableStateOf(Uninitialized())
    var programsAndChallenges: State<HealthProgramsSections>
        get() = programsAndChallengesState.value
        private set(value) {
            programsAndChallengesState.value = value
        }

    /**
     * Mirrors the loaded sections, or holds null after a failure, so analytics can read them or
     * wait for them.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var programsAndChallengesInstance: MutableLiveData<HealthProgramsSections> = MutableLiveData()


    /**
     * The challenges section is only built when challenges are enabled. With that flag false it is
     * null, while the active programs section, the counts, the limit and the modal are still
     * filled in.
     */
    private fun createSections(programs: HealthPrograms, areChallengesEnabled: Boolean, isJourneyManager: Boolean): HealthProgramsSections {
        return HealthProgramsSections(
            programs.createActiveProgramsSection(isJourneyManager),
            if (areChallengesEnabled) programs.createActiveChallengesSection() else null,
            programs.numberOfAvailablePrograms,
            programs.programEnrollmentLimit,
            programs.programLimitModal,
        )
    }

    fun getHealthProgramsAndChallenges() {
        viewModelScope.launch(dispatcher) {
            programsAndChallenges = Loading()
            // combine first emits only after the repository flow and both flags have each produced
            // a value. After that it emits again whenever any of them emits, so a flag change
            // rebuilds the sections from the latest repository result.
            healthProgramsRepository.getHealthProgramsInProgress().combine(isJourneyManager) { healthPrograms, isJourneyManager ->
                Pair(healthPrograms, isJourneyManager)
            }.combine(areChallengesEnabled) { healthProgramsInProgressOutcome, areChallengesEnabled ->
                val (healthPrograms, isJourneyManager) = healthProgramsInProgressOutcome
                when (healthPrograms) {
                    is Success -> {
                        val sections = createSections(healthPrograms.response, areChallengesEnabled, isJourneyManager)
                        programsAndChallenges = Loaded(sections)
                        // postValue is used because this code runs on the dispatcher, not the main
                        // thread, where setValue is not allowed. The LiveData value only changes
                        // once the main thread handles the post.
                        programsAndChallengesInstance.postValue(sections)
                    }

                    is Failure -> {
                        programsAndChallenges = Failed(R.string.zendedex_loading_error)
                        // Posting null instead of skipping lets a waiting analytics observer fire
                        // and remove itself without tracking anything.
                        programsAndChallengesInstance.postValue(null)
                    }
                }
            }.collect()
        }
    }

    fun sendProgressTabAnalytics(analyticsTracker: AnalyticsTracker) {
        // This is null if nothing has been posted yet or if the last load failed.
        val sections = programsAndChallengesInstance.value
        if (sections != null) {
            analyticsTracker.trackSelectProgressTab(sections)
        } else {
            // Wait for the first emitted value, track it if present, then stop observing
            programsAndChallengesInstance.observeForever(object : Observer<HealthProgramsSections?> {
                // If a failure's null was already posted, LiveData delivers it as soon as the
                // observer registers, so nothing is tracked. Otherwise the first later post
                // decides.
                override fun onChanged(value: HealthProgramsSections?) {
                    value?.let {
                        analyticsTracker.trackSelectProgressTab(value)
                    }
                    // Removing the observer inside its own callback stops it from tracking again
                    // on later reloads. It also stops the LiveData from holding on to
                    // analyticsTracker.
                    programsAndChallengesInstance.removeObserver(this)
                }
            })
        }
    }
}
