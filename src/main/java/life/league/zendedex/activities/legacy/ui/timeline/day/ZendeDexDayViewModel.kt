/*
 * Builds the screen state for one timeline day and, only when that day is today, a sorted list of
 * suggested activity groups. The day's items, the challenges flag, the user's time zone and the
 * toolbox mock data are combined into one Outcome. That Outcome is split into sections and exposed
 * as a refreshable StateFlow. Suggested groups come from a separate flow that starts in Loading.
 * The analytics method waits on dayData, so it depends on that flow reaching a Loaded state.
 */
package life.league.zendedex.activities.legacy.ui.timeline.day

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.util.Comparator
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.noon
import life.league.core.extension.onSameDayAs
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.DefaultRefreshable
import life.league.core.util.Refreshable
import life.league.core.util.refreshStateIn
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.zendedex.activities.activityToolbox.domain.usecase.GetActivityToolboxMockDataUseCase
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.analytics.trackSelectActivitiesTab
import life.league.zendedex.activities.legacy.models.CampaignInfo
import life.league.zendedex.activities.legacy.models.ZendeDexDay
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.models.ZendeDexItemsSections
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroup
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupsResponse
import life.league.zendedex.activities.legacy.usecase.FetchUserTimeZoneUseCase
import life.league.zendedex.activities.legacy.usecase.GetZendeDexItemsForDayUseCase
import life.league.zendedex.activities.legacy.usecase.GetZendeDexSuggestedGroupsUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Refreshable is delegated to the injected refreshable, which is where the refreshFlow used in
 * init comes from; the dispatcher is used only by the analytics launch.
 */
class ZendeDexDayViewModel(
    getZendeDexDay: GetZendeDexItemsForDayUseCase,
    getSuggestedActivityGroups: GetZendeDexSuggestedGroupsUseCase,
    getChallengesFeatureFlag: GetChallengesFeatureFlagUseCase,
    getActivityToolboxMockData: GetActivityToolboxMockDataUseCase,
    fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase,
    val date: Date,
    private val refreshable: Refreshable,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), Refreshable by refreshable {

    // A date on the same day as today counts as neither past nor future.
    private val today = Date().noon()
    /**
     * For example, yesterday at 09:00 is before today and not on the same day, so it is past;
     * today at 08:00 is also before `today` but onSameDayAs excludes it.
     */
    private val isPast = date < today && !date.onSameDayAs(today)
    /**
     * Mirrors isPast: only dates on a later calendar day count as future, so a time later today
     * stays false.
     */
    private val isFuture = date > today && !date.onSameDayAs(today)

    /**
     * Re-emits whenever any upstream flow emits, and again when refreshFlow triggers a refresh.
     */
    val dayData: StateFlow<State<ZendeDexDayViewData>>
    /**
     * Holds real data only for today; every other day gets an uninitialized flow and no request is
     * made.
     */
    val suggestedItems: StateFlow<State<List<SuggestedActivityGroup>>>

    init {
        // combine emits nothing until every source flow has emitted at least once, and then
        // re-emits with the latest values of all of them. Because the second combine adds the mock
        // data flow, nothing reaches dayData until all four sources have produced a value.
        val dayDataFlow = combine(
            getZendeDexDay(date),
            getChallengesFeatureFlag(),
            fetchUserTimeZoneUseCase()
        ) { outcome, isChallengesFeatureFlagEnabled, userTimeZone ->
            outcome.toZendeDexDayDataOutcome(
                isChallengesFeatureFlagEnabled,
                userTimeZone
            )
        }.combine(getActivityToolboxMockData()) { outcome, toolboxMockData ->
            includeActivityToolboxMockData(
                outcome,
                toolboxMockData
            )
        }
        // Upstream collection follows WhileSubscribed, so the combined flows are collected only
        // while dayData has subscribers.
        dayData =
            dayDataFlow.refreshStateIn(
                viewModelScope,
                refreshFlow,
                SharingStarted.WhileSubscribed()
            )

        // If the day is today, we need suggested groups as well.
        suggestedItems =
            if (date.onSameDayAs(today)) {
                // Starts as Loading until the first outcome arrives; WhileSubscribed with no
                // timeout stops the upstream as soon as the last subscriber leaves.
                getSuggestedActivityGroups()
                    .map { it.toSuggestedGroupsData() }
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading())
            } else {
                // No suggested-groups use case call is made for past or future days.
                UninitializedStateFlows.createUninitializedFlow()
            }
    }

    /**
     * Any failure detail is dropped and replaced by a Failure with an empty message.
     */
    private fun Outcome<ZendeDexDay>.toZendeDexDayDataOutcome(
        isChallengesEnabled: Boolean,
        userTimeZone: TimeZone
    ): Outcome<ZendeDexDayViewData> =
        when (this) {
            is Success -> {
                // invoke() yields the ZendeDexDay carried by the Success.
                Success(invoke().createZendeDexItemSections(isChallengesEnabled, userTimeZone))
            }

            is Failure -> Failure("")
        }

    /**
     * isPast and isFuture come from the view model's date, not from the day's contents.
     */
    private fun ZendeDexDay.createZendeDexItemSections(
        isChallengesEnabled: Boolean,
        userTimeZone: TimeZone
    ): ZendeDexDayViewData {
        val zendeDexItemSections =
            zendeDexItemsSections(isChallengesEnabled)
        return ZendeDexDayViewData(
            sections = zendeDexItemSections,
            programsAvailable = items.programsAvailable(),
            isPast = isPast,
            isFuture = isFuture,
            enrolledProgramNumber = items.numberOfEnrolledPrograms,
            maxProgramsLimit = items.maximumNumberOfPrograms,
            userTimeZone = userTimeZone
        )
    }

    /**
     * Sections are split on campaign type. A section with null campaignInfo compares null against
     * the CHALLENGE text, which is unequal, so it lands in the program (first) list. For example,
     * sections [challenge, null campaign, other type] split into first=[null campaign, other type]
     * and second=[challenge].
     */
    private fun ZendeDexDay.zendeDexItemsSections(
        isChallengesEnabled: Boolean
    ): ZendeDexItemsSections =
        // Splits the sections into non-challenge (toolbox) and challenge sections.
        items.createSections().partition {
            it.campaignInfo?.campaignType != CampaignInfo.CampaignType.CHALLENGE.text
        }.run {
            val toolboxItemSection = first
            // With the flag off, challenge sections are dropped entirely rather than moved into
            // the program sections.
            val challengesItemSection =
                if (isChallengesEnabled) {
                    second
                } else {
                    emptyList()
                }
            // Upcoming and active challenge campaign sections are built only when challenges are
            // enabled, otherwise they are empty.
            val upcomingChallengeItemSection =
                if (isChallengesEnabled) {
                    createUpcomingChallengesCampaignSections()
                } else {
                    emptyList()
                }
            val activeChallengeItemsSections =
                if (isChallengesEnabled) {
                    createActiveChallengesCampaignSections()
                } else {
                    emptyList()
                }
            // The complete, missed and fotl builders receive true only when challenges are
            // enabled; otherwise they run with their default argument.
            val completeItemsSection =
                if (isChallengesEnabled) {
                    items.createCompleteSection(true)
                } else {
                    items.createCompleteSection()
                }
            val missedItemsSection =
                if (isChallengesEnabled) {
                    items.createMissedSection(true)
                } else {
                    items.createMissedSection()
                }
            val fotlItemsSection =
                if (isChallengesEnabled) {
                    items.createFotlSection(true)
                } else {
                    items.createFotlSection()
                }

            ZendeDexItemsSections(
                fotlItems = fotlItemsSection,
                challengeSections = challengesItemSection,
                upcomingChallengeCampaignSections = upcomingChallengeItemSection,
                activeChallengeCampaignSections = activeChallengeItemsSections,
                programSections = toolboxItemSection,
                completedItems = completeItemsSection,
                missedItems = missedItemsSection
            )
        }

    /**
     * A failure becomes Failed with an empty message, and a success is sorted with
     * suggestedGroupComparator before being wrapped in Loaded.
     */
    private fun Outcome<SuggestedActivityGroupsResponse>.toSuggestedGroupsData(): State<List<SuggestedActivityGroup>> {
        return when (this) {
            is Success -> Loaded(invoke().suggestedActivityGroups.sortedWith(suggestedGroupComparator))
            is Failure -> Failed("")
        }
    }

    /**
     * Only the fotl items change: mock items are prepended and every other section and field is
     * carried over unchanged. A Failure passes through untouched.
     */
    private fun includeActivityToolboxMockData(
        outcome: Outcome<ZendeDexDayViewData>,
        toolboxMockData: List<String>
    ): Outcome<ZendeDexDayViewData> {
        return when (outcome) {
            is Success -> {
                val toolboxMockDataZendeDexItems =
                    toolboxMockData.map {
                        // Each mock string becomes the item id, and its uppercase form is used for
                        // the name and short description. For example, "walk" becomes id "walk"
                        // and name "WALK", with fixed status and type strings.
                        ZendeDexItem(
                            id = it,
                            status = "active",
                            type = "zendeDex_toolboxActivity",
                            name = it.uppercase(),
                            shortDescription = it.uppercase(),
                        )
                    }
                // Mock toolbox items come first, followed by the existing items.
                val currentList = toolboxMockDataZendeDexItems.toMutableList()
                // outcome is smart-cast to Success here, which is what makes response accessible.
                currentList.addAll(outcome.response.sections.fotlItems.items)
                val sections = outcome
                    .response
                    .sections
                    .copy(
                        fotlItems =
                            outcome.response.sections.fotlItems.copy(
                                items = currentList
                            )
                    )
                // The result is rebuilt field by field; isPast and isFuture are read again from
                // the view model, so they match the values set in createZendeDexItemSections.
                Success(
                    ZendeDexDayViewData(
                        sections = sections,
                        programsAvailable = outcome.response.programsAvailable,
                        isPast = isPast,
                        isFuture = isFuture,
                        enrolledProgramNumber = outcome.response.enrolledProgramNumber,
                        maxProgramsLimit = outcome.response.maxProgramsLimit,
                        userTimeZone = outcome.response.userTimeZone
                    )
                )
            }
            is Failure -> outcome
        }
    }

    companion object {
        /**
         * Orders by activityCount descending, then by name ascending. For example, A(5), B(2),
         * C(5) sorts to A, C, B, because the negated count comparison puts 5 before 2 and the name
         * breaks the tie between A and C.
         */
        val suggestedGroupComparator: Comparator<SuggestedActivityGroup> =
            Comparator { o1, o2 ->
                if (o1.activityCount != o2.activityCount) {
                    o1.activityCount.compareTo(o2.activityCount) * -1
                } else {
                    o1.name.compareTo(o2.name)
                }
            }

        /**
         * A null date falls back to Date().noon(). Each ViewModel the factory builds gets a new
         * DefaultRefreshable and draws its use cases from ActivityLegacy.component.useCaseModule.
         */
        fun getFactory(date: Date?): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    val dateToUse =
                        date ?: Date().noon()
                    with(ActivityLegacy.component.useCaseModule) {
                        ZendeDexDayViewModel(
                            getZendeDexDay = provideGetZendeDexItemsForDayUseCase,
                            getSuggestedActivityGroups = provideGetZendeDexSuggestedGroupsUseCase,
                            getChallengesFeatureFlag = provideGetChallengesFeatureFlagUseCase,
                            getActivityToolboxMockData = provideGetActivityToolboxMockDataUseCase,
                            fetchUserTimeZoneUseCase = provideFetchUserTimeZoneUseCase(),
                            date = dateToUse,
                            refreshable = DefaultRefreshable()
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call waits for the first Loaded state of dayData, tracks it once and then stops
     * collecting. While it waits, it counts as a subscriber of dayData.
     */
    fun sendTabClickedMetricData(analyticsTracker: AnalyticsTracker) {
        // Runs on the injected dispatcher, which is Dispatchers.IO unless one was passed to the
        // constructor.
        viewModelScope.launch(dispatcher) {
            // Suspends until a Loaded state appears; if dayData never loads, the coroutine stays
            // suspended until viewModelScope is cancelled.
            val state = dayData.first { it is Loaded }
            // The type check narrows state so that its data can be read.
            if (state is Loaded) {
                analyticsTracker.trackSelectActivitiesTab(state.data)
            }
        }
    }
}
