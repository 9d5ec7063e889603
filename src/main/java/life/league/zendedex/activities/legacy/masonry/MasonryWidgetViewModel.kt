/*
 * Loads the day's items from ZendeDexRepository, pairs them with the user's time zone, and
 * publishes the result as a State for a widget to observe. getData starts the work in
 * viewModelScope, and the item result is chained into the time zone flow, so each time zone
 * emission yields a new MasonryWidgetUiModel. A failed user lookup or an unknown zone id falls
 * back to the device zone instead of failing the widget. The feature flag is exposed separately
 * and read only once.
 */
package life.league.zendedex.activities.legacy.masonry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import life.league.core.extension.flatMapSuccess
import life.league.networking.callback.mapSuccess
import life.league.core.extension.noon
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.repository.UserRepository
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.featureflags.ActivityLegacyFeatureFlags
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * The [androidx.lifecycle.ViewModel] for the Masonry Widget.
 *
 * @param healthJourneysRepository Retrieves the health journey items to display on the home screen.
 * @param userRepository Retrieves the current [User].
 * @property masonryWidgetUiModel The [State] of the masonry activity widget.
 */
class MasonryWidgetViewModel(
    private val healthJourneysRepository: ZendeDexRepository,
    private val userRepository: UserRepository,
    featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {

    /**
     * Stays uninitialized until getData's collector writes Loaded or Failed; getData is the only
     * place that writes it.
     */
    private val _masonryWidgetUiModel: MutableStateFlow<State<MasonryWidgetUiModel>> =
        UninitializedStateFlows.createUninitializedFlow()

    internal val masonryWidgetUiModel: StateFlow<State<MasonryWidgetUiModel>> =
        _masonryWidgetUiModel.asStateFlow()

    /**
     * Read once when the ViewModel is built; the flow never emits a new value, so a flag change
     * takes effect only with a new instance.
     */
    internal val showEmptyActivitiesList: StateFlow<Boolean> =
        MutableStateFlow(featureFlagsRepository.getValue(ActivityLegacyFeatureFlags.showEmptyActivitiesList))
            .asStateFlow()

    /**
     * A Failure from getUser becomes TimeZone.getDefault(), so this flow emits a TimeZone for
     * every outcome instead of passing a Failure on.
     */
    private fun getUserTimeZone(): Flow<TimeZone> {
        return userRepository
            .getUser()
            .mapSuccess { it.defaultTimezone }
            .map { outcome ->
                when (outcome) {
                    is Success -> parseUserZoneId(outcome.response)
                    is Failure -> TimeZone.getDefault()
                }
            }
    }

    // Falls back to the device time zone when the id is not a known one.
    private fun parseUserZoneId(userZoneId: String): TimeZone {
        return if (TimeZone.getAvailableIDs().contains(userZoneId)) {
            TimeZone.getTimeZone(userZoneId)
        } else {
            TimeZone.getDefault()
        }
    }

    /**
     * Nothing is loaded until this is called, and the launched coroutine is cancelled together
     * with viewModelScope.
     */
    internal fun getData() {
        viewModelScope.launch {
            healthJourneysRepository
                .getZendeDexItemsForCurrentDate(Date().noon())
                .flatMapSuccess { response ->
                    getUserTimeZone().map { timeZone ->
                        Success(
                            MasonryWidgetUiModel(
                                zendeDexItemsSections = response.createHomeSections(),
                                userTimeZone = timeZone
                            )
                        )
                    }
                }
                .collect { outcome ->
                    when (outcome) {
                        is Success -> {
                            _masonryWidgetUiModel.value = Loaded(outcome())
                        }
                        is Failure -> {
                            // Reached only for a Failure outcome that comes through
                            // flatMapSuccess; the time zone side never supplies one, because
                            // getUserTimeZone maps it away.
                            _masonryWidgetUiModel.value =
                                Failed(R.string.zendedex_health_journey_error)
                        }
                    }
                }
        }
    }
}
