/*
 * Loads the library's four sections from the repository and publishes them as one StateFlow, while
 * user taps become one-shot events on a buffered channel. A replaying shared flow is the reload
 * trigger: init emits once, onResumeFragment emits again, and collectLatest cancels any running
 * load and starts a fresh combine of the four repository flows. Each flow calls its own loading
 * emitter when collection starts, and combined values go through buildViewState to the view-state
 * collector. toProgramLimitDetails derives the limit banner's details from an all-programs
 * response.
 */
package life.league.zendedex.programs.library

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.zendedex.experience.analytics.ExperienceLandingAnalyticsTracker
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthPrograms
import life.league.zendedex.programs.models.HealthProgramsCarousel
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.zendedex.programs.models.HealthProgramsCategories
import life.league.zendedex.programs.models.HealthProgramsCategory
import life.league.zendedex.programs.models.Info
import life.league.zendedex.programs.models.Modal
import life.league.zendedex.programs.models.ProgramEnrollmentLimitDetails
import life.league.zendedex.programs.repository.HealthProgramsRepository
import life.league.zendedex.programs.usecase.IsChallengesEnabledFromSdkUseCase

/**
 * The program library: the suggested and curated carousels, the categories and all programs, each
 * loading on its own, joined into one [HealthProgramLibraryViewState]. Everything is read again
 * each time the library is shown ([onResumeFragment]).
 */
class HealthProgramLibraryViewModel(
    internal val healthProgramsRepository: HealthProgramsRepository,
    getJourneyManagerFeatureFlagUseCase: GetJourneyManagerFeatureFlagUseCase,
    internal val analyticsTracker: AnalyticsTracker,
    isChallengesEnabledFromSdkUseCase: IsChallengesEnabledFromSdkUseCase,
    experienceAnalytics: ExperienceLandingAnalyticsTracker,
) : ViewModel(), DefaultLifecycleObserver {

    internal val experienceLandingAnalyticsTracker = experienceAnalytics

    /** Journey managers see the library headed as courses (HealthProgramLibraryHeadingText). */
    val isJourneyManager: StateFlow<Boolean> =
        getJourneyManagerFeatureFlagUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The challenges carousel shows only when the challenges SDK is there. */
    val isChallengesEnabled: Boolean = isChallengesEnabledFromSdkUseCase()

    /**
     * BUFFERED lets trySend queue taps while nothing is collecting, up to the channel's default
     * capacity, and receiveAsFlow hands each queued event to only one collector.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)

    /** What the library asks of its screen (HealthProgramEventCollector): each event once. */
    val events: Flow<Event> = _events.receiveAsFlow()

    /**
     * Internal rather than private, so other code in the module can write the state.
     */
    internal val _state = MutableStateFlow(HealthProgramLibraryViewState())
    val state: StateFlow<HealthProgramLibraryViewState> = _state

    /**
     * replay = 1 keeps the latest reload signal, so the emit in init still reaches the collector
     * launched just before it, however the launch is scheduled.
     */
    private val reloads = MutableSharedFlow<Unit>(replay = 1)

    init {
        viewModelScope.launch {
            // When a new reload arrives, collectLatest cancels the previous combine along with its
            // repository collections, so an older load can no longer write state after a newer one
            // starts.
            reloads.collectLatest {
                // combine emits nothing until each of the four flows has produced a value, then
                // rebuilds on every later emission from any of them; the onStart hooks run before
                // the upstream requests, so each section is marked loading immediately.
                combine(
                    SuggestedCarouselsToState(healthProgramsRepository.suggestedCarousels)
                        .onStart { emitLoadingSuggestedCarousels() },
                    CuratedCarouselsToState(healthProgramsRepository.getCuratedCarousels())
                        .onStart { emitLoadingCuratedCarousels() },
                    AllProgramsToSortedState(healthProgramsRepository.getAllHealthPrograms())
                        .onStart { emitLoadingAllPrograms() },
                    CategoriesToSortedState(healthProgramsRepository.getHealthProgramsCategories())
                        .onStart { emitLoadingCategories() },
                ) { suggested, curated, programs, categories ->
                    buildViewState(suggested, curated, programs, categories, false)
                }.collect(HealthProgramLibraryViewStateCollector(this@HealthProgramLibraryViewModel))
            }
        }
        // This first emission starts the initial load; replay delivers it to the collector even if
        // the collector subscribes afterwards.
        reloads.tryEmit(Unit)
    }

    fun onResumeFragment() {
        // Each resume, including the first one after init, runs another full reload, which cancels
        // whichever load is still running.
        reloads.tryEmit(Unit)
    }

    fun onProgramClick(healthProgram: HealthProgram, source: Event.NavigateToProgram.Source) {
        // trySend does not suspend, so these handlers can be called straight from click lambdas.
        _events.trySend(Event.NavigateToProgram(healthProgram, source))
    }

    fun onCarouselActionClick(carousel: HealthProgramsCarousel) {
        _events.trySend(Event.OnCarouselActionClicked(carousel))
    }

    fun onSuggestedCarouselActionClick() {
        _events.trySend(Event.OnSuggestedCarouselActionClicked)
    }

    fun onCategoryClick(category: HealthProgramsCategory) {
        _events.trySend(Event.OnCategoryClicked(category))
    }

    fun onCobrandingBannerClick(info: Info) {
        _events.trySend(Event.OnCobrandingBannerClick(info))
    }

    fun onEnrollmentLimitBannerClick(details: ProgramEnrollmentLimitDetails) {
        _events.trySend(Event.OnEnrollmentLimitBannerClicked(details))
    }

    sealed class Event {
        data class NavigateToProgram(val healthProgram: HealthProgram, val source: Source) : Event() {
            /**
             * Records which section a program tap came from, so the collector can tell the sources
             * apart.
             */
            enum class Source { SUGGESTED, CURATED, CATEGORY, ALL_PROGRAMS }
        }
        data class OnCarouselActionClicked(val carousel: HealthProgramsCarousel) : Event()
        object OnSuggestedCarouselActionClicked : Event()
        data class OnCategoryClicked(val category: HealthProgramsCategory) : Event()
        data class OnCobrandingBannerClick(val info: Info) : Event()
        data class OnEnrollmentLimitBannerClicked(val details: ProgramEnrollmentLimitDetails) : Event()
    }

    /**
     * The defaults describe the state before any data arrives: every section Loading and every
     * optional row null.
     */
    data class HealthProgramLibraryViewState(
        val programLimitDetails: ProgramEnrollmentLimitDetails? = null,
        val subheading: String? = null,
        val suggestedCarousels: State<HealthProgramsCarousels> = Loading(),
        val categories: State<HealthProgramsCategories> = Loading(),
        val curatedCarousels: State<HealthProgramsCarousels> = Loading(),
        val disclaimer: Modal? = null,
        val allPrograms: State<HealthPrograms> = Loading(),
        val hasCuratedPrograms: Boolean = false,
        val isRefreshingExploreProgramsEnabled: Boolean = false,
    )
}

/**
 * The enrolment limit the library's banner tells of: only when the programs name a limit modal and
 * no more programs are available; the member is then in as many programs as the limit allows, the
 * ones with days remaining.
 */
internal fun HealthPrograms.toProgramLimitDetails(): ProgramEnrollmentLimitDetails? =
    programLimitModal?.takeIf { numberOfAvailablePrograms == 0 }?.let { modal ->
        val enrolled = programs.count { it.remainingDays > 0 }
        // Example: with a limit modal, numberOfAvailablePrograms of 0, and programs whose
        // remainingDays are 5, 0 and 3, enrolled is 2 and both counts are 2. A null available
        // count fails the takeIf, because null is not 0, so the result is null.
        ProgramEnrollmentLimitDetails(modal, enrolled, enrolled)
    }
