/*
 * Backs a health profile screen with three independent loads, for the profile, the user and a
 * dashboard flag, each writing into a private MutableLiveData that the screen observes through
 * read-only properties. getInitialData starts all three in viewModelScope. Focus-area taps come in
 * through handleAction, are recorded in analytics and then leave as one-shot navigation events on
 * a SharedFlow. getFocusAreas is a pure mapping from a summary to cards.
 */
package life.league.health.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.model.user.User
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.UserRepository
import life.league.health.R
import life.league.health.analytics.trackSelectFocusArea
import life.league.health.logger.HealthProfileLogger
import life.league.health.mapper.toFocusAreaCard
import life.league.health.model.profile.CareCollectionCard
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthNeedCard
import life.league.health.model.profile.HealthNeedSummary
import life.league.health.model.profile.HealthProfile
import life.league.health.profile.HealthProfileAction.FocusAreaSelected
import life.league.health.profile.HealthProfileEvents.NavigateToCareCollection
import life.league.health.profile.HealthProfileEvents.NavigateToHealthNeed
import life.league.health.repository.HealthProfileRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class HealthProfileViewModel(
    private val healthProfileRepository: HealthProfileRepository,
    private val userRepository: UserRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    private val mutableHealthProfile: MutableLiveData<State<HealthProfile>> = MutableLiveData()
    private val mutableUser: MutableLiveData<State<User>> = MutableLiveData()
    private val mutableDashboardFeatureFlag: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Created with no replay, so an event emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _healthProfileEvents = MutableSharedFlow<HealthProfileEvents>()
    val healthProfileEvents: SharedFlow<HealthProfileEvents> = _healthProfileEvents.asSharedFlow()

    /**
     * The getter wraps the source again on every access, so each read returns a separate LiveData
     * that skips repeated equal values.
     */
    val dashboardFeatureFlag: LiveData<Boolean>
        get() = mutableDashboardFeatureFlag.distinctUntilChanged()

    val healthProfile: LiveData<State<HealthProfile>>
        get() = mutableHealthProfile.distinctUntilChanged()

    /**
     * Unlike the other two, this one is not filtered, so every posted user reaches observers even
     * when it is unchanged.
     */
    val user: LiveData<State<User>>
        get() = mutableUser

    /**
     * The three loads run concurrently, and their results arrive in no fixed order.
     */
    fun getInitialData() {
        getHealthProfile()
        loadUser()
        loadDashboardFeatureFlag()
    }

    fun handleAction(action: HealthProfileAction) {
        when (action) {
            is FocusAreaSelected -> focusAreaClicked(action.focusArea, action.hasHealthProfile)
        }
    }

    private fun loadUser() {
        viewModelScope.launch {
            userRepository.getUser().collect { response ->
                when (response) {
                    is Success -> mutableUser.postValue(Loaded(response.response))
                    is Failure -> HealthProfileLogger.e(TAG, "unable to fetch user data")
                }
            }
        }
    }

    fun getHealthProfile() {
        // On a refresh, a profile that is already Loaded stays visible instead of dropping back to
        // Loading. The first call, or a call after a failure, shows Loading. The setter here runs
        // synchronously, so this must be called on the main thread.
        if (mutableHealthProfile.value !is Loaded)
            mutableHealthProfile.value = Loading()

        val response = healthProfileRepository.getHealthProfile()
        viewModelScope.launch(context = viewModelScope.coroutineContext) {
            response.collect { outcome ->
                when (outcome) {
                    is Success -> {
                        // postValue is used from the collector, and each repository emission
                        // replaces the previous state.
                        mutableHealthProfile.postValue(Loaded(outcome.response))
                    }
                    is Failure -> mutableHealthProfile.postValue(Failed(R.string.hp_error))
                }
            }
        }
    }

    fun getFocusAreas(healthNeedSummary: HealthNeedSummary?): List<FocusArea> {
        if (healthNeedSummary == null) return emptyList()

        // A summary shows one kind of card or the other, never a mix. For example, with
        // showCareCollections() true and two collections, the result is two CareCollectionCards,
        // and healthNeeds is ignored.
        val focusAreas = if (healthNeedSummary.showCareCollections()) healthNeedSummary.careCollections?.map { collection ->
            collection.toFocusAreaCard()
        } else healthNeedSummary.healthNeeds?.map { healthNeed ->
            healthNeed.toFocusAreaCard()
        }

        // A null list for the chosen kind yields an empty list, the same as a null summary.
        return focusAreas ?: emptyList()
    }

    private fun focusAreaClicked(focusArea: FocusArea, hasHealthProfile: Boolean) =
        viewModelScope.launch {
            // Analytics is recorded before the navigation event is emitted, within the same
            // coroutine.
            analyticsTracker.trackSelectFocusArea(focusName = focusArea.title, hasHealthProfile = hasHealthProfile)
            when (focusArea) {
                is CareCollectionCard -> _healthProfileEvents.emit(NavigateToCareCollection(focusArea.id))
                is HealthNeedCard     -> _healthProfileEvents.emit(NavigateToHealthNeed(focusArea.urlSlug))
            }
        }

    // The dashboard is enabled only when both feature flags load successfully and are on.
    private fun loadDashboardFeatureFlag() {
        // combine waits until both flags have emitted once, then recomputes on any later emission.
        // For example, true and true give true, while true and a Failure give false.
        userRepository.getUserFeatureFlag(flagName = "enable_dashboard")
            .combine(userRepository.getUserFeatureFlag(flagName = "enable_dashboard_android")) { dashboardFF, dashboardAndroidFF ->
                mutableDashboardFeatureFlag.value = if (dashboardFF is Success && dashboardAndroidFF is Success) {
                    (dashboardFF as Success<Boolean>).response && (dashboardAndroidFF as Success<Boolean>).response
                } else {
                    false
                }
            }
            .launchIn(viewModelScope)
    }

    private companion object {
        /**
         * Tag passed to HealthProfileLogger when the user fetch fails.
         */
        private const val TAG = "HealthProfileViewModel"
    }
}
