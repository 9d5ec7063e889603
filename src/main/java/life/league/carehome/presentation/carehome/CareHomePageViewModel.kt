/*
 * Builds the care home screen's state from three sources: an upcoming-appointments count, a
 * provider list and an optional care team. It merges them into one TriageMenuState flow and
 * derives tab state from a selected index. The UI drives it through Input. Toggling show-all
 * re-collects providers through flatMapLatest, and choosing a tab rebuilds tabState and
 * selectedComposeTab. Analytics events go through an unlimited channel that the init block
 * collects. Provider outcomes are mapped by ProviderListFlow and ProviderListCollector, which call
 * back into this view model for filtering and the show-buttons flag.
 */
package life.league.carehome.presentation.carehome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.care_home.R
import life.league.carecore.CareLogger
import life.league.carehome.CareHomePageSettings
import life.league.carehome.analytics.HomePageAnalyticsEvents
import life.league.carehome.analytics.trackChatHistoryClickedOnCareHome
import life.league.carehome.analytics.trackScreenLoadedGetCare
import life.league.carehome.domain.model.ProviderModel
import life.league.carehome.domain.usecases.FetchProvidersUseCase
import life.league.carehome.featureflags.CareHomeFeatureFlags
import life.league.carehome.presentation.CareHomePageTab
import life.league.carehome.presentation.mapper.toProviderUIModelList
import life.league.carehome.presentation.model.ProviderListUIModel
import life.league.carehome.presentation.model.ProviderUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.combineWithDefaults
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.StringProvider
import life.league.homepage.contract.CareHomeTab
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.servicebooking.contract.navigation.GetUpcomingAppointmentsCountUseCase
import life.league.team.contract.FetchCareParticipantUseCase
import life.league.team.contract.models.CareTeamParticipant

@Suppress("LongParameterList")
class CareHomePageViewModel(
    getUpcomingAppointmentsCount: GetUpcomingAppointmentsCountUseCase?,
    fetchProvidersUseCase: FetchProvidersUseCase,
    private val featureFlagsRepository: FeatureFlagsRepository,
    canShowChatHistory: Boolean,
    fetchCareTeamUseCase: FetchCareParticipantUseCase,
    private val analytics: AnalyticsTracker,
    private val additionalTabs: List<CareHomeTab>,
    private val stringProvider: StringProvider,
    deepLink: String? = null,
    private val tenantIdToken: () -> String?,
    private val careHomePageSettings: CareHomePageSettings,
) : ViewModel() {

    /**
     * Declared first because the init block and the providers and tabState initializers read it.
     * Kotlin runs property initializers and init blocks in textual order, so moving this below
     * them would make them read an unset field.
     */
    val input = Input(
        selectedTab = MutableStateFlow(getDeeplinkTabSelected(deepLink))
    )

    init {
        // The channel is unlimited, so trySend in setAnalyticEvent keeps an event sent before
        // this collector waits.
        input.analyticsEvent
            .receiveAsFlow()
            .onEach { event ->
                when (event) {
                    is HomePageAnalyticsEvents.ChatHistoryClicked -> {
                        // When the lambda returns null, the click event is dropped without
                        // tracking.
                        tenantIdToken.invoke()?.let { tenantId ->
                            analytics.trackChatHistoryClickedOnCareHome(
                                tenantId
                            )
                        }
                    }

                    is HomePageAnalyticsEvents.ViewLoaded -> {
                        // Screen-load is tracked only when the masonry key config is blank or the
                        // masonry app version string equals "1.5"; any other combination sends
                        // nothing.
                        if (careHomePageSettings.masonryKeyConfig.isBlank() ||
                            careHomePageSettings.provideMasonryAppVersion == "1.5"
                        ) {
                            analytics.trackScreenLoadedGetCare()
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each change of showAllProviders cancels the running collection, invokes the use case again
     * and collects its new flow in the new mode. The StateFlow skips equal values, so only real
     * toggles restart it.
     */
    private val providers: Flow<Outcome<ProviderListUIModel>> = input.showAllProviders.flatMapLatest { showAll ->
        ProviderListFlow(fetchProvidersUseCase(), this, showAll)
    }

    /**
     * The flag is read once, at construction. With it off, flowOf(null) feeds a null outcome, so
     * careTeamState stays null.
     */
    private val careTeam = if (featureFlagsRepository.getValue(CareHomeFeatureFlags.enableCareTeam)) {
        fetchCareTeamUseCase()
    } else {
        flowOf(null)
    }

    /**
     * When no appointments use case is given, flowOf(0) keeps the combine fed. The lambda's
     * parameters are nullable, and a null provider outcome is shown as Loading. stateIn starts
     * with Loading and stops upstream collection when nothing subscribes.
     */
    val state: Flow<State<TriageMenuState>> = combineWithDefaults(
        getUpcomingAppointmentsCount?.invoke() ?: flowOf(0),
        providers,
        careTeam
    ) { upcomingCount: Int?, providersListOutcome: Outcome<ProviderListUIModel>?, careTeamOutcome: Outcome<CareTeamParticipant>? ->
        run {

            // Initials take the first character of each space-separated word: "Ab Cd" gives "AC",
            // and an empty word from a double space adds nothing. A Success with a null response
            // yields no care team card.
            val careTeamState = when (careTeamOutcome) {
                is Success<CareTeamParticipant> -> careTeamOutcome.response?.let { careTeam ->
                    CareTeamState(
                        careTeam.member?.name ?: "",
                        careTeam.member?.name?.split(" ")?.map { it.take(1) }?.fold("") { initials, initial ->
                            initials + initial
                        } ?: "",
                        careTeam.member?.bio ?: "",
                        careTeam.member?.photo ?: "",
                        R.string.care_home_care_team_primary_cta,
                        isSecondaryCtaVisible = true,
                        R.string.care_home_care_team_secondary_cta
                    )
                }

                is Failure -> {
                    // A failed care team load is only logged; the card is hidden rather than
                    // failing the whole state.
                    CareLogger.e(
                        TAG,
                        careTeamOutcome.errorResponse,
                        careTeamOutcome.throwable,
                        SUBMODULE
                    )
                    null
                }

                else -> null
            }
            // The appointments card needs both the serviceBooking flag and a non-null use case. A
            // null count shows as 0.
            val upcomingAppointmentsState =
                if (featureFlagsRepository.getValue(CareHomeFeatureFlags.serviceBooking) &&
                    getUpcomingAppointmentsCount != null
                ) {
                    UpcomingAppointmentsState(
                        upcomingCount ?: 0
                    )
                } else {
                    null
                }
            // Provider loading and failure live in this inner state, so the rest of the screen
            // still renders when providers fail.
            val providerListState = when (providersListOutcome) {
                is Failure -> {
                    Failed(providersListOutcome.errorResponse)
                }

                is Success<ProviderListUIModel> -> {
                    Loaded(providersListOutcome.response)
                }

                null -> Loading()
            }
            // Every combined value is wrapped in Loaded, so the outer Loading appears only as the
            // stateIn initial value.
            Loaded(
                TriageMenuState(
                    upcomingAppointmentsState,
                    providerListState,
                    canShowChatHistory,
                    careTeamState
                )
            )
        }
    }.filterNotNull()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading())

    // Index 0 is the care home page itself; additional tabs follow it.
    private fun getDeeplinkTabSelected(deepLink: String?): Int {
        // No deep link selects the care home page tab.
        return if (deepLink == null) {
            0
        } else {
            // indexOfFirst returns -1 when no tab matches, so the +1 falls back to 0. A match on
            // the second additional tab gives 1 + 1 = 2.
            val tabIndex = additionalTabs.indexOfFirst { tab -> deepLink == tab.deepLink }
            tabIndex + 1
        }
    }

    private fun getFilteredProviders(
        providerList: List<ProviderUIModel>,
        isShowAll: Boolean
    ): List<ProviderUIModel> {
        return if (isShowAll) {
            providerList
        } else {
            // Collapsed mode shows at most CHAT_AGENT_LIMIT providers; take returns the whole list
            // when it is shorter.
            providerList.take(CHAT_AGENT_LIMIT)
        }
    }

    /**
     * With 7 providers collapsed, 5 are shown, 5 <= 5 and 7 > 5, so this is true. Expanded, 7 are
     * shown, so it is false. With 3 providers it is always false.
     */
    private fun isAvailableShowButtons(fullProviderList: List<ProviderUIModel>, showProviders: List<ProviderUIModel>) =
        showProviders.size <= CHAT_AGENT_LIMIT && fullProviderList.size > CHAT_AGENT_LIMIT

    /**
     * A cold flow: each collection collects the use case's flow afresh through a new
     * ProviderListCollector.
     */
    private class ProviderListFlow(
        private val flow: Flow<Outcome<List<ProviderModel>>>,
        private val model: CareHomePageViewModel,
        private val showAll: Boolean
    ) : Flow<Outcome<ProviderListUIModel>> {
        override suspend fun collect(collector: FlowCollector<Outcome<ProviderListUIModel>>) {
            flow.collect(ProviderListCollector(collector, model, showAll))
        }
    }

    private class ProviderListCollector(
        private val collector: FlowCollector<Outcome<ProviderListUIModel>>,
        private val model: CareHomePageViewModel,
        private val showAll: Boolean
    ) : FlowCollector<Outcome<List<ProviderModel>>> {
        /**
         * Maps each upstream outcome one-for-one and forwards it; a Failure is passed on
         * unchanged.
         */
        override suspend fun emit(value: Outcome<List<ProviderModel>>) {
            val itemsUiModelOutcome: Outcome<ProviderListUIModel> = when (value) {
                is Success -> {
                    val itemsUiModel = value().toProviderUIModelList()
                    val filteredItems = model.getFilteredProviders(itemsUiModel, showAll)
                    // Compares the full mapped list with the filtered one, so the flag reflects
                    // the total count, not just what is shown.
                    val isAvailableShowButtons = model.isAvailableShowButtons(itemsUiModel, filteredItems)
                    Success(ProviderListUIModel(filteredItems, isAvailableShowButtons))
                }

                is Failure -> value
            }
            collector.emit(itemsUiModelOutcome)
        }
    }

    /**
     * Additional tab i is selected when selectedTabIndex equals i + 1. With no additional tabs the
     * list is empty, so no tab bar is built. Eagerly starts mapping at construction, whether or
     * not anything collects it.
     */
    val tabState: Flow<List<CareHomeTabState>> = input.selectedTab.map { selectedTabIndex ->
        buildList {
            if (additionalTabs.isNotEmpty()) {
                val tabState = CareHomeTabState(selectedTabIndex == 0, CareHomePageTab(stringProvider))
                add(tabState)

                additionalTabs.mapIndexed { index, tab ->
                    CareHomeTabState(index == selectedTabIndex - 1, tab)
                }.forEach(::add)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Emits null while the care home page tab is selected, otherwise the selected additional tab.
    val selectedComposeTab: Flow<CareHomeTab?> = tabState.map { tabs ->
        if (tabs.firstOrNull()?.selected == true) {
            null
        } else {
            // An out-of-range index selects no tab, so this also yields null.
            tabs.firstOrNull { it.selected }?.tab
        }
    }

    /**
     * Holds the UI's inputs as state flows and a channel. tryEmit on a MutableStateFlow always
     * succeeds, and trySend on the unlimited channel succeeds while it is open.
     */
    data class Input(
        internal val showAllProviders: MutableStateFlow<Boolean> = MutableStateFlow(false),
        internal val analyticsEvent: Channel<HomePageAnalyticsEvents> = Channel(Channel.UNLIMITED),
        internal val selectedTab: MutableStateFlow<Int> = MutableStateFlow(0)
    ) {

        /**
         * Flips the current value; providers picks up the change through flatMapLatest.
         */
        fun toggleShowAllProviders() = showAllProviders.tryEmit(!showAllProviders.value)

        fun setAnalyticEvent(event: HomePageAnalyticsEvents) = analyticsEvent.trySend(event)

        /**
         * The index is not range-checked; a value past the last tab leaves every tab unselected.
         */
        fun tabSelected(tabIndex: Int) = selectedTab.tryEmit(tabIndex)
    }

    private companion object {
        const val SUBMODULE = "care-team"
        const val TAG = "CareHomePageViewModel"
        const val CHAT_AGENT_LIMIT = 5
        const val APP_VERSION = "appVersion"
        const val API_VERSION = "api_version"
    }

    /**
     * The flag is read on each call: api_version is 2 when appointments v2 is enabled, otherwise
     * 1.
     */
    internal fun getMasonryParameters() = hashMapOf<String, Any>(
        APP_VERSION to careHomePageSettings.provideMasonryAppVersion,
        API_VERSION to if (featureFlagsRepository.getValue(CareHomeFeatureFlags.enableAppointmentsV2)) 2 else 1
    )

    /**
     * Reads the token from the settings object, not from the constructor's tenantIdToken lambda
     * used for analytics.
     */
    internal fun getTenantIdToken() = careHomePageSettings.tenantIdToken.invoke()

    internal fun shouldShowToolBar() = careHomePageSettings.showTopNavigationBar
}
