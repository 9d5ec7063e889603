/*
 * Runs a claims summary screen. It fetches claims for a date window and narrows them by status,
 * service type, member name and date range, then exposes one combined `state` flow plus a flow of
 * one-shot UI messages. The UI sends everything through `onEvent`. The filter handlers write
 * selections into `SavedStateHandle` and keep a set of filter chips up to date, while
 * `filterByCriteria` rebuilds the visible list from those selections. The first read of `state`
 * builds the combined flow and starts `initClaimsFetch`, which loads the last two years of claims.
 * A date range choice refetches from the use case instead of filtering locally, and
 * `shouldFetchDate` gates that refetch.
 */
package life.league.claims.presentation.claimsummary

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.domain.model.Claims
import life.league.claims.domain.model.ClaimsDocument
import life.league.claims.domain.model.ClaimSummary
import life.league.claims.domain.model.Filter
import life.league.claims.domain.usecases.claimsummary.DownloadClaimsMetadataUseCase
import life.league.claims.domain.usecases.claimsummary.DownloadClaimsUseCase
import life.league.claims.domain.usecases.claimsummary.FilterByMemberNameUseCase
import life.league.claims.domain.usecases.claimsummary.FilterByServiceTypeUseCase
import life.league.claims.domain.usecases.claimsummary.FilterByStatusUseCase
import life.league.claims.domain.usecases.claimsummary.GetClaimsUseCase
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.claims.presentation.claimsummary.models.ClaimSummaryViewModelUtils
import life.league.claims.presentation.claimsummary.models.ClaimsSummaryAnalytics
import life.league.claims.presentation.claimsummary.models.DateRange
import life.league.claims.presentation.claimsummary.models.filterValue
import life.league.claims.presentation.widgets.checkbox.CheckBoxOption
import life.league.claims.presentation.widgets.checkbox.CheckBoxOptions
import life.league.claims.presentation.widgets.filterchip.FilterItem
import life.league.claims.presentation.widgets.filterchip.FilterType
import life.league.claims.utils.flows.combineTuple
import life.league.claims.utils.toFHIRType
import life.league.core.util.DateUtils
import life.league.genesis.commons.extension.capitalizeFirstLetter
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import org.joda.time.DateTime
import java.util.Locale

/**
 * The three filter use cases each take the selected options plus a claim list and return the
 * narrowed list. `claimSummaryViewModelUtils` supplies strings, error text, drawables and
 * settings.
 */
class ClaimsSummaryViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val claimSummaryViewModelUtils: ClaimSummaryViewModelUtils,
    private val claimsSummaryAnalytics: ClaimsSummaryAnalytics,
    private val getClaimsUseCase: GetClaimsUseCase,
    private val filterByStatusUseCase: FilterByStatusUseCase,
    private val filterByServiceTypeUseCase: FilterByServiceTypeUseCase,
    private val filterByMemberNameUseCase: FilterByMemberNameUseCase,
    private val downloadClaimsUseCase: DownloadClaimsUseCase,
    private val downloadClaimsMetadataUseCase: DownloadClaimsMetadataUseCase,
) : ViewModel() {

    // Main state flows
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Set only from the failure branch of `getClaims`, using the user-facing text from the error
     * extractor.
     */
    private val errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Full list from the last successful fetch. `filterByCriteria` resets to it, and the service
     * type and member name option lists are derived from it.
     */
    private val claims: MutableStateFlow<List<ClaimSummary>> = MutableStateFlow(listOf())
    /**
     * The list the screen shows: `claims` narrowed by every saved selection.
     */
    private var filteredClaims: MutableStateFlow<List<ClaimSummary>> = MutableStateFlow(listOf())
    /**
     * The channel is unlimited, so `trySend` is not refused for lack of capacity. `receiveAsFlow`
     * hands each message to a single collector, once.
     */
    private val uiMessageChannel: Channel<ClaimsSummaryUIMessage> = Channel(Channel.UNLIMITED)
    val uiMessages: Flow<ClaimsSummaryUIMessage> = uiMessageChannel.receiveAsFlow()
    /**
     * True at start and on every date range emission; cleared only after a successful fetch. While
     * it is false, `applyDateFilter` does nothing, so a given date selection causes at most one
     * successful refetch.
     */
    internal var shouldFetchDate = true
    /**
     * Kept so that each new call to `observeDateChanged` cancels the previous collector before
     * starting another, which leaves only one running.
     */
    private var dateChangedJob: Job? = null

    // States managed through SavedStateHandle
    private val showModal = savedStateHandle.getStateFlow(SHOW_MODAL, initialValue = false)
    private val showHowClaimsWork = savedStateHandle.getStateFlow(
        SHOW_HOW_CLAIMS_WORK,
        initialValue = false
    )
    private val modalType = savedStateHandle.getStateFlow(
        BOTTOM_MODAL_TYPE,
        initialValue = ModalType.FILTER_BOTTOM_MODAL
    )
    /**
     * The status section starts expanded; the other filter sections start collapsed.
     */
    private val claimsStatusExpanded =
        savedStateHandle.getStateFlow(CLAIMS_STATUS_EXPANDED, initialValue = true)
    private val claimsStatusItemsSelected = savedStateHandle.getStateFlow(
        CLAIMS_STATUS_ITEM_SELECTED,
        initialValue = CheckBoxOptions()
    )
    private val claimsServiceTypeExpanded =
        savedStateHandle.getStateFlow(CLAIMS_SERVICE_TYPE_EXPANDED, initialValue = false)
    private val claimsServiceTypeSelected = savedStateHandle.getStateFlow(
        CLAIMS_SERVICE_TYPE_ITEM_SELECTED,
        initialValue = CheckBoxOptions()
    )
    private val claimsMemberNameExpanded =
        savedStateHandle.getStateFlow(CLAIMS_MEMBER_NAME_EXPANDED, initialValue = false)
    private val claimsMemberNameSelected = savedStateHandle.getStateFlow(
        CLAIMS_MEMBER_NAMES_ITEMS_SELECTED,
        initialValue = CheckBoxOptions()
    )
    private val claimsDateRangeExpanded =
        savedStateHandle.getStateFlow(CLAIMS_DATE_RANGE_EXPANDED, initialValue = false)
    /**
     * Null means no date range is chosen. It then adds 0 to the filter counter and
     * `applyDateFilter` skips refetching.
     */
    private val claimsDateRangeSelected =
        savedStateHandle.getStateFlow<GenesisRadioOption?>(
            CLAIMS_DATE_RANGE_SELECTED,
            initialValue = null
        )
    /**
     * Holds the total selection count that `updateCounter` writes; `resetStates` sets it back to
     * zero.
     */
    private val claimsFilterCounter =
        savedStateHandle.getStateFlow<Int>(
            CLAIMS_FILTER_COUNTER,
            initialValue = ZERO
        )
    /**
     * Download flags are plain flows rather than saved state, so they start false again after
     * recreation.
     */
    private val downloadClaimsLoading =
        MutableStateFlow(false)
    private val downloadClaimsHasError =
        MutableStateFlow(false)
    /**
     * Published copy of `selectedFilterItemSet`. It is refreshed only in `filterByCriteria` and
     * `resetStates`, so chip changes appear when results are shown or filters are cleared.
     */
    private val filterItems: MutableStateFlow<List<FilterItem>> = MutableStateFlow(emptyList())
    /**
     * `mutableSetOf` keeps insertion order and ignores an equal item added twice. Publishing
     * reverses it, so the newest chip comes first.
     */
    private val selectedFilterItemSet = mutableSetOf<FilterItem>()

    // Sub-state items lists
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val filterByStatusItems: MutableStateFlow<List<CheckBoxOption>>
    /**
     * Fixed radio options built once. They carry only label text, which `applyDateFilter` maps
     * back to a `DateRange`.
     */
    private val filterByDateRangeItems: List<GenesisRadioOption>

    /**
     * Logs the landing view once per ViewModel instance. The status options start as every
     * `ClaimStatus` except `UNKNOWN`, with ids from `filterValue` and localized labels.
     */
    init {
        claimsSummaryAnalytics.claimsSummaryLandingAnalytics.viewLandingScreen()
        filterByStatusItems = MutableStateFlow(
            ClaimStatus.entries.filter { it != ClaimStatus.UNKNOWN }.map { status ->
                CheckBoxOption(
                    id = status.filterValue,
                    labelText = claimSummaryViewModelUtils.getStringProvider.getString(status.uiNameRes),
                    layout = GenesisCheckboxLayout.INLINE
                )
            },
        )

        // Each option holds only the localized label, so the labels must differ between ranges for
        // `applyDateFilter` to match the right one.
        filterByDateRangeItems = DateRange.entries.map { dateRange ->
            GenesisRadioOption(
                labelText = claimSummaryViewModelUtils.getStringProvider.getString(dateRange.uiNameRes),
                layout = GenesisRadioButtonLayout.Inline
            )
        }
    }

    /**
     * Called on first access to `state`, by `resetStates` and by `resetClaimListAndApplyFilter`.
     * Each call restarts the date collector and fetches from two years before now up to now; a
     * date that fails to format is sent as an empty string.
     */
    private fun initClaimsFetch() {
        // Try to refetch claims when date is changed
        observeDateChanged()
        // The fetch runs in a coroutine, so callers return before any data arrives.
        viewModelScope.launch {
            val today = DateTime()
            val twoYearsAgo = DateTime().minusYears(TWO_YEARS)
            val startDate: String = DateUtils.getISO8601DateString(twoYearsAgo.toDate()).orEmpty()
            val endDate: String = DateUtils.getISO8601DateString(today.toDate()).orEmpty()
            getClaims(startDate, endDate)
        }

        // If navigation supplied a "type" argument that `toFHIRType` maps, it becomes the only
        // selected service type, and the service type filter reads it from saved state. The key is
        // then removed, so later calls to this method do not apply it again.
        savedStateHandle.get<String?>("type")?.toFHIRType()?.let {
            savedStateHandle[CLAIMS_SERVICE_TYPE_ITEM_SELECTED] =
                CheckBoxOptions(
                    options = listOf(
                        CheckBoxOption(
                            labelText = it.capitalizeFirstLetter(Locale.getDefault())
                        )
                    )
                )
            savedStateHandle.remove<String>("type")
        }
    }

    /**
     * A StateFlow delivers its current value on collection. Starting the collector therefore sets
     * the flag at once, and each later selection sets it again. `collectLatest` only assigns a
     * field, so nothing is cancelled mid-work.
     */
    private fun observeDateChanged() {
        dateChangedJob?.cancel()
        dateChangedJob = viewModelScope.launch {
            claimsDateRangeSelected.collectLatest {
                shouldFetchDate = true
            }
        }
    }

    /**
     * `loading` stays true for the whole use case call. A failure also clears `loading` and leaves
     * `shouldFetchDate` as it was, so the next `filterByCriteria` retries a pending date fetch.
     */
    private suspend fun getClaims(fromDate: String, toDate: String) {
        loading.value = true
        when (val claimsResponse = getClaimsUseCase(fromDate, toDate)) {
            is Success -> {
                val data: Claims = (claimsResponse.response as Claims)
                // Server-sent filters can replace the status options before the new list is
                // applied.
                data.filters?.let { filters ->
                    updateFilters(filters)
                }
                loading.value = false
                // This must run before `filterByCriteria`. That call goes through
                // `applyDateFilter`, which would call `getClaims` again while the flag was still
                // true.
                shouldFetchDate = false
                claims.value = data.claims
                filteredClaims.value = data.claims
                // Reapplies the saved selections to the freshly loaded list, so a refetch keeps
                // the user's filters.
                filterByCriteria()
            }

            is Failure -> {
                loading.value = false
                errorMessage.value = claimSummaryViewModelUtils.errorMessageExtractor.getUserErrorMessage(claimsResponse)
            }
        }
    }

    /**
     * Only the entry keyed "claim_status" is used. If it is absent, the current options stay. If
     * present, its values replace the whole list, with the server value as the id and the server
     * label as the text.
     */
    private fun updateFilters(filters: List<Filter>) {
        filters.firstOrNull { it.key == "claim_status" }?.let { statusFilter ->
            filterByStatusItems.update {
                statusFilter.values.map { filterValue ->
                    CheckBoxOption(
                        id = filterValue.value,
                        labelText = filterValue.label,
                        layout = GenesisCheckboxLayout.INLINE
                    )
                }
            }
        }
    }

    /**
     * Only a `Success` produces `DownloadStarted`; a failed download sends no message.
     */
    private fun downloadClaims(document: ClaimsDocument) {
        viewModelScope.launch {
            val result = downloadClaimsUseCase(document)
            if (result is Success)
                uiMessageChannel.trySend(ClaimsSummaryUIMessage.DownloadStarted)
        }
    }

    /**
     * Runs in this order: a possible date refetch, which may replace `claims`; a reset to the full
     * list; then status, service type and member name, each narrowing the previous result.
     * Example: 10 claims, 4 matching the status, 2 of those matching the service type, and no
     * member names selected. In that case the list shows whatever the member name use case returns
     * for those 2.
     */
    private suspend fun filterByCriteria(showResults: Boolean = false) {
        // Apply the filter for Date Range
        applyDateFilter()

        // Reset the list
        filteredClaims.value = claims.value

        val filteredByStatus =
            filterByStatusUseCase(
                claimsStatusItemsSelected.value.options,
                filteredClaims.value
            )

        val filteredByServiceType = filterByServiceTypeUseCase(
            claimsServiceTypeSelected.value.options,
            filteredByStatus
        )

        filteredClaims.value =
            filterByMemberNameUseCase(
                claimsMemberNameSelected.value.options,
                filteredByServiceType
            )

        updateCounter()

        // Reversed so the most recently added chip is shown first.
        filterItems.value = selectedFilterItemSet.reversed().toList()

        // Only the "show results" action logs analytics, with the labels of every current chip.
        if (showResults) {
            claimsSummaryAnalytics.claimsSummaryFilterAnalytics.showFilterResultsClicked(
                selectedFilterItemSet.map { it.label }
            )
        }
    }

    /**
     * Refetches only when a range is selected and the flag is set. The selected label is compared
     * with each range's localized label after trimming and lowercasing, and a label that matches
     * no range falls to `else` and does nothing.
     */
    suspend fun applyDateFilter() {
        if (claimsDateRangeSelected.value != null && shouldFetchDate) {
            when (
                DateRange.entries.find { range ->
                    claimSummaryViewModelUtils.getStringProvider.getString(range.uiNameRes).trim()
                        .lowercase() ==
                        claimsDateRangeSelected.value?.labelText?.trim()?.lowercase()
                }
            ) {
                // Covers twelve months before now up to now.
                DateRange.LAST_12_MONTHS -> {
                    val today = DateTime()
                    val twelveMonthsAgo = DateTime().minusMonths(TWELVE_MONTHS)
                    getClaims(
                        fromDate = DateUtils.getISO8601DateString(twelveMonthsAgo.toDate())
                            .orEmpty(),
                        toDate = DateUtils.getISO8601DateString(today.toDate())
                            .orEmpty()
                    )
                }

                // Starts at 00:00 on January 1 of the current year and ends now.
                DateRange.YEAR_TO_DATE -> {
                    val today = DateTime()
                    val startDate = DateTime(today.year, 1, 1, 0, 0)
                    val endDate = today
                    getClaims(
                        fromDate = getISO8601StringFromDate(startDate),
                        toDate = getISO8601StringFromDate(endDate)
                    )
                }

                // Covers the previous calendar year, from January 1 to December 31, both at 00:00.
                // For example, if the current year is Y, both dates fall in Y - 1.
                DateRange.PRIOR_YEAR -> {
                    val today = DateTime()
                    val priorYearStart = DateTime(today.year - ONE, 1, 1, 0, 0)
                    val priorYearEnd = DateTime(today.year - ONE, 12, 31, 0, 0)
                    getClaims(
                        fromDate = getISO8601StringFromDate(priorYearStart),
                        toDate = getISO8601StringFromDate(priorYearEnd)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Formats a date as an ISO 8601 string, turning a null result into an empty string.
     */
    private fun getISO8601StringFromDate(date: DateTime): String =
        DateUtils.getISO8601DateString(date.toDate()).orEmpty()

    internal val claimsDrawables: ClaimsDrawables
        get() = claimSummaryViewModelUtils.claimsDrawables

    /**
     * Recomputes whenever either download flag changes.
     */
    private val downloadClaimsState: Flow<DownloadClaimsState> =
        combine(
            downloadClaimsLoading,
            downloadClaimsHasError
        ) { isLoading, hasError ->
            DownloadClaimsState(isLoading, hasError)
        }

    /**
     * The second lambda argument receives the saved selection and the third receives the full
     * option list. The last constructor argument copies the saved selection with its first
     * property replaced by that full list.
     */
    private val statusFilterState = combine(
        claimsStatusExpanded,
        claimsStatusItemsSelected,
        filterByStatusItems
    ) { expanded, items, itemsSelected ->
        StatusFilterState(expanded, items, claimsStatusItemsSelected.value.copy(itemsSelected))
    }

    /**
     * Options come from the unfiltered `claims`, so they do not shrink as filters narrow the
     * visible list. They are rebuilt on every new fetch.
     */
    private val serviceTypeFilterState = combine(
        claims,
        claimsServiceTypeExpanded,
        claimsServiceTypeSelected
    ) { claims, expanded, itemsSelected ->
        ServiceTypeFilterState(
            expanded,
            CheckBoxOptions(itemsSelected.options),
            CheckBoxOptions(getClaimsServiceTypes(claims))
        )
    }

    /**
     * As with service types, member options are taken from the full list and rebuilt on each
     * fetch.
     */
    private val memberNameFilterState = combine(
        claims,
        claimsMemberNameExpanded,
        claimsMemberNameSelected
    ) { claims, expanded, itemsSelected ->
        MemberNameFilterState(
            expanded,
            CheckBoxOptions(itemsSelected.options),
            CheckBoxOptions(getMemberNamesFromClaims(claims))
        )
    }

    /**
     * The date options never change; only the expanded flag and the selection vary.
     */
    private val dateRangeFilterState = combine(
        claimsDateRangeExpanded,
        claimsDateRangeSelected
    ) { expanded, itemsSelected ->
        DateRangeFilterState(
            expanded,
            itemsSelected,
            filterByDateRangeItems
        )
    }

    /**
     * `lazy` builds the flow on first read and calls `initClaimsFetch` then, which happens once
     * per instance. `WhileSubscribed(SUBSCRIPTION_TIMEOUT)` keeps the upstream active for 5000 ms
     * after the last collector leaves, and `ClaimsState()` is emitted until the first combination
     * arrives.
     */
    val state: StateFlow<ClaimsState> by lazy {
        combineTuple(
            loading,
            errorMessage,
            filteredClaims,
            showModal,
            showHowClaimsWork,
            modalType,
            claimsFilterCounter,
            downloadClaimsState,
            statusFilterState,
            serviceTypeFilterState,
            memberNameFilterState,
            dateRangeFilterState,
            filterItems
        ).let(::StateMappedFlow)
            .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(SUBSCRIPTION_TIMEOUT),
            ClaimsState()
        ).also {
            // Start fetching claims asynchronously
            initClaimsFetch()
        }
    }

    /**
     * Labels pass through `capitalizeFirstLetter` and then `toSet`, which removes equal labels
     * while keeping first-seen order. For example, labels "Dental", "Vision", "Dental" give two
     * options.
     */
    private fun getClaimsServiceTypes(claims: List<ClaimSummary>) =
        (claims.map { it.serviceType.capitalizeFirstLetter(Locale.getDefault()) }.toSet()).map {
            CheckBoxOption(labelText = it, layout = GenesisCheckboxLayout.INLINE)
        }

    /**
     * Equal patient names collapse into one option, in order of first appearance.
     */
    private fun getMemberNamesFromClaims(claims: List<ClaimSummary>) =
        (claims.map { it.patientName }.toSet()).map {
            CheckBoxOption(labelText = it, layout = GenesisCheckboxLayout.INLINE)
        }

    /**
     * The chip difference must be computed against the old saved selection before it is
     * overwritten, or no change would be found. The list is not refiltered here; that waits for
     * Show Results, unless this change leaves no selections at all.
     */
    private fun filterByStatusChanged(
        event: ClaimsSummaryEvent.FilterByStatusStateChanged
    ) {
        savedStateHandle[CLAIMS_STATUS_EXPANDED] = event.isExpanded
        handleFilterChipAddOrRemove(
            claimsStatusItemsSelected.value.options,
            event.itemsSelected.options,
            FilterType.STATUS
        )
        savedStateHandle[CLAIMS_STATUS_ITEM_SELECTED] =
            CheckBoxOptions(event.itemsSelected.options.toList())
        unSelectFiltersIfLast()
    }

    /**
     * Uses the list sizes to choose the direction. A longer current list adds chips for the items
     * that are new, and otherwise chips are removed for items no longer present, matched by
     * equality. Example: previous [A], current [A, B] adds a chip for B.
     */
    private fun handleFilterChipAddOrRemove(
        previousFilterItemsSelected: List<CheckBoxOption>,
        currentFilterItemsSelected: List<CheckBoxOption>,
        type: FilterType
    ) {
        if (currentFilterItemsSelected.size > previousFilterItemsSelected.size) {
            val added = currentFilterItemsSelected.toSet() - previousFilterItemsSelected.toSet()
            added.forEach { addFilterChip(type, it.labelText) }
        } else {
            val removed = previousFilterItemsSelected.toSet() - currentFilterItemsSelected.toSet()
            removed.forEach { removeFilterChip(type, it.labelText) }
        }
    }

    /**
     * Example: 2 statuses, 1 service type, 0 member names and a date range give 4.
     */
    private fun updateCounter() {
        savedStateHandle[CLAIMS_FILTER_COUNTER] = claimsStatusItemsSelected.value.options.size +
            claimsServiceTypeSelected.value.options.size +
            claimsMemberNameSelected.value.options.size +
            (if (claimsDateRangeSelected.value != null) ONE else 0)
    }

    /**
     * Follows the same order as the status handler: update chips from the old selection, save the
     * new one, then check whether all selections are empty.
     */
    private fun filterByServiceTypeChanged(
        event: ClaimsSummaryEvent.FilterByServiceTypeStateChanged
    ) {
        savedStateHandle[CLAIMS_SERVICE_TYPE_EXPANDED] = event.isExpanded
        handleFilterChipAddOrRemove(
            claimsServiceTypeSelected.value.options,
            event.itemsSelected.options,
            FilterType.SERVICE_TYPE
        )
        savedStateHandle[CLAIMS_SERVICE_TYPE_ITEM_SELECTED] =
            CheckBoxOptions(event.itemsSelected.options.toList())
        unSelectFiltersIfLast()
    }

    /**
     * Same sequence as the other checkbox handlers, keyed to member names.
     */
    private fun filterByMemberNameChanged(
        event: ClaimsSummaryEvent.FilterByMemberNameStateChanged
    ) {
        savedStateHandle[CLAIMS_MEMBER_NAME_EXPANDED] = event.isExpanded
        handleFilterChipAddOrRemove(
            claimsMemberNameSelected.value.options,
            event.itemsSelected.options,
            FilterType.MEMBER_NAME
        )
        savedStateHandle[CLAIMS_MEMBER_NAMES_ITEMS_SELECTED] =
            CheckBoxOptions(event.itemsSelected.options.toList())
        unSelectFiltersIfLast()
    }

    /**
     * A date range is a single choice. The old chip is removed before the new selection is saved,
     * so there is at most one date chip, and a null selection leaves none. The saved change also
     * sets `shouldFetchDate` through the collector.
     */
    private fun filterByDateRangeChanged(
        event: ClaimsSummaryEvent.FilterByDateRangeStateChanged
    ) {
        // Display Filter Chip: Changes
        claimsDateRangeSelected.value?.let { removeFilterChip(FilterType.DATE, it.labelText) }
        savedStateHandle[CLAIMS_DATE_RANGE_SELECTED] = event.itemSelected
        savedStateHandle[CLAIMS_DATE_RANGE_EXPANDED] = event.isExpanded
        event.itemSelected?.let { addFilterChip(FilterType.DATE, it.labelText) }
        unSelectFiltersIfLast()
    }

    /**
     * Uses the same sum as `updateCounter`. At zero it sends `AllFiltersDeselected`, so the full
     * list comes back without pressing Show Results; this also happens when a change event arrives
     * with nothing selected.
     */
    private fun unSelectFiltersIfLast() {
        val filterCount = (
            claimsStatusItemsSelected.value.options.size +
                claimsServiceTypeSelected.value.options.size +
                claimsMemberNameSelected.value.options.size +
                (if (claimsDateRangeSelected.value != null) ONE else ZERO)
            )
        if (filterCount == ZERO) onEvent(ClaimsSummaryEvent.AllFiltersDeselected)
    }

    /**
     * Passes the display flag, the web view destination id and the clicked claim in a navigation
     * message.
     */
    private fun handleOnClaimCardClicked(event: ClaimsSummaryEvent.OnClaimClicked) {
        claimsSummaryAnalytics.claimsSummaryLandingAnalytics.claimCardClicked()
        uiMessageChannel.trySend(
            ClaimsSummaryUIMessage.NavigateToClaimDetailWebView(
                claimSummaryViewModelUtils.showClaimDetails,
                claimSummaryViewModelUtils.claimsSettings.authenticatedWebViewFragmentId,
                event.claimSummary
            )
        )
    }

    /**
     * The modal type is written before the modal is shown, so the modal opens with the filter
     * content.
     */
    private fun handleOnFilterClicked() {
        claimsSummaryAnalytics.claimsSummaryLandingAnalytics.filterClicked()
        savedStateHandle[BOTTOM_MODAL_TYPE] = ModalType.FILTER_BOTTOM_MODAL
        savedStateHandle[SHOW_MODAL] = true
    }

    private fun handleOnHelpfulLinkClicked() {
        claimsSummaryAnalytics.claimsSummaryLandingAnalytics.helpfulLinkButtonClicked()
        savedStateHandle[BOTTOM_MODAL_TYPE] = ModalType.HELPFUL_LINK_BOTTOM_MODAL
        savedStateHandle[SHOW_MODAL] = true
    }

    /**
     * Back first closes any open modal or "how claims work" view. Only when neither is open does
     * it ask the screen to navigate back.
     */
    private fun goBack() {
        if (showModal.value || showHowClaimsWork.value) {
            savedStateHandle[SHOW_MODAL] = false
            savedStateHandle[SHOW_HOW_CLAIMS_WORK] = false
        } else {
            uiMessageChannel.trySend(ClaimsSummaryUIMessage.GoBack)
        }
    }

    /**
     * The flags are set before the coroutine starts so the loading indicator appears at once. The
     * metadata covers two years before now up to now, and on success it goes straight to
     * `downloadClaims`.
     */
    private fun getDownloadClaimsMetaData() {
        downloadClaimsLoading.value = true
        downloadClaimsHasError.value = false
        viewModelScope.launch {
            val today = DateTime()
            val twoYearsAgo =
                DateTime().minusYears(TWO_YEARS)
            val claimsResponse =
                downloadClaimsMetadataUseCase(twoYearsAgo.toDate(), today.toDate())
            when (claimsResponse) {
                is Success -> {
                    downloadClaimsHasError.value = false
                    downloadClaimsLoading.value = false
                    downloadClaims(document = claimsResponse.response as ClaimsDocument)
                }

                is Failure -> {
                    downloadClaimsHasError.value = true
                    downloadClaimsLoading.value = false
                }
            }
        }
    }

    /**
     * An equal chip that is already present is not added again.
     */
    private fun addFilterChip(type: FilterType, labelText: String) {
        selectedFilterItemSet.add(
            FilterItem(
                label = labelText,
                filterType = type
            )
        )
    }

    /**
     * Builds an equal `FilterItem` and removes the matching element, if there is one.
     */
    private fun removeFilterChip(type: FilterType, labelText: String) {
        val item = FilterItem(
            label = labelText,
            filterType = type
        )
        val firstOrNull = selectedFilterItemSet.firstOrNull { it == item }
        firstOrNull?.let(selectedFilterItemSet::remove)
    }

    /**
     * Clears every selection, the counter, the date range, the modal and the chips, and shows the
     * full list again. It then refetches the default two-year window. The expanded flags are left
     * unchanged.
     */
    private fun resetStates() {
        savedStateHandle[CLAIMS_STATUS_ITEM_SELECTED] =
            CheckBoxOptions(options = ArrayList())
        savedStateHandle[CLAIMS_SERVICE_TYPE_ITEM_SELECTED] =
            CheckBoxOptions(options = ArrayList())
        savedStateHandle[CLAIMS_MEMBER_NAMES_ITEMS_SELECTED] =
            CheckBoxOptions(options = ArrayList())
        savedStateHandle[CLAIMS_FILTER_COUNTER] = ZERO
        savedStateHandle[CLAIMS_DATE_RANGE_SELECTED] = null
        savedStateHandle[SHOW_MODAL] = false
        filteredClaims.value = claims.value
        selectedFilterItemSet.clear()
        filterItems.value = selectedFilterItemSet.toList()
        initClaimsFetch()
    }

    /**
     * Starts a fetch and a filter pass concurrently. The fetch's own success path runs
     * `filterByCriteria` again on the new list.
     */
    private fun resetClaimListAndApplyFilter() {
        initClaimsFetch()
        viewModelScope.launch {
            filterByCriteria()
        }
    }

    /**
     * The single entry point for UI events. Most branches only write saved state; list filtering
     * runs only in the branches that launch `filterByCriteria`.
     */
    fun onEvent(event: ClaimsSummaryEvent) {
        when (event) {
            ClaimsSummaryEvent.HideBottomModal -> savedStateHandle[SHOW_MODAL] = false
            ClaimsSummaryEvent.ShowResultClicked -> {
                // The filter is launched and the modal is hidden straight away, without waiting
                // for filtering to finish.
                viewModelScope.launch { filterByCriteria(true) }
                savedStateHandle[SHOW_MODAL] = false
            }
            is ClaimsSummaryEvent.FilterByStatusStateChanged -> filterByStatusChanged(event)
            is ClaimsSummaryEvent.FilterByServiceTypeStateChanged -> filterByServiceTypeChanged(
                event
            )
            is ClaimsSummaryEvent.FilterByMemberNameStateChanged -> filterByMemberNameChanged(event)
            is ClaimsSummaryEvent.FilterByDateRangeStateChanged -> filterByDateRangeChanged(event)
            is ClaimsSummaryEvent.OnClaimClicked -> handleOnClaimCardClicked(event)
            is ClaimsSummaryEvent.OnFilterClicked -> handleOnFilterClicked()
            is ClaimsSummaryEvent.OnHelpfulLinkClicked -> handleOnHelpfulLinkClicked()
            ClaimsSummaryEvent.OnBackPressed -> goBack()
            ClaimsSummaryEvent.DownloadClaimsClicked -> {
                claimsSummaryAnalytics.claimsSummaryHelpfulLinkAnalytics.downloadButtonClicked()
                getDownloadClaimsMetaData()
            }
            ClaimsSummaryEvent.AllFiltersDeselected -> {
                viewModelScope.launch { filterByCriteria() }
                // Runs synchronously as well, so the counter is updated before the launched filter
                // pass completes.
                updateCounter()
            }
            ClaimsSummaryEvent.ClearFilterClicked -> {
                claimsSummaryAnalytics.claimsSummaryFilterAnalytics.clearAllFilterResultsClicked()
                resetStates()
            }
            ClaimsSummaryEvent.ResetToDefaultList -> {
                resetClaimListAndApplyFilter()
            }
            is ClaimsSummaryEvent.ToggleHowClaimsWorkVisibility -> {
                // Logs a different analytics event for opening and closing before saving the
                // visibility.
                if (event.isShown)
                    claimsSummaryAnalytics.claimsSummaryHelpfulLinkAnalytics.howClaimsWorkClicked()
                else claimsSummaryAnalytics.claimsSummaryHelpfulLinkAnalytics.closeHowClaimWorkClicked()
                savedStateHandle[SHOW_HOW_CLAIMS_WORK] = event.isShown
            }
        }
    }

    /**
     * Records analytics only and changes no state.
     */
    fun onAnalyticsEvent(event: AnalyticsEvent) {
        when (event) {
            AnalyticsEvent.OnStatusDefinitionVisibilityToggled ->
                claimsSummaryAnalytics.claimsSummaryHelpfulLinkAnalytics.statusDefinitionClicked()
            AnalyticsEvent.HowClaimsWorkOpened ->
                claimsSummaryAnalytics.claimsSummaryHelpfulLinkAnalytics.viewHowClaimWork()
            AnalyticsEvent.HelpFulLinksOpened ->
                claimsSummaryAnalytics.claimsSummaryHelpfulLinkAnalytics.viewHelpfulLink()
            AnalyticsEvent.FilterOptionsOpened ->
                claimsSummaryAnalytics.claimsSummaryFilterAnalytics.viewFilterOptions()
            AnalyticsEvent.CloseFilterOptions ->
                claimsSummaryAnalytics.claimsSummaryFilterAnalytics.closeFilterOptionsClicked()
            AnalyticsEvent.CloseHelpfulLinks ->
                claimsSummaryAnalytics.claimsSummaryHelpfulLinkAnalytics.closeHelpfulLinksClicked()
        }
    }

    /**
     * These strings are the keys for `SavedStateHandle`. Changing one means a restored process
     * cannot read the value saved under the old key. `SUBSCRIPTION_TIMEOUT` is in milliseconds.
     */
    companion object {
        const val SHOW_MODAL = "show_modal"
        const val SHOW_HOW_CLAIMS_WORK = "show_how_claims_work"
        const val BOTTOM_MODAL_TYPE = "bottom_modal_type"
        const val CLAIMS_STATUS_EXPANDED = "claims_status_expanded"
        const val CLAIMS_STATUS_ITEM_SELECTED = "claims_status_item_selected"
        const val CLAIMS_SERVICE_TYPE_EXPANDED = "claims_service_type_expanded"
        const val CLAIMS_SERVICE_TYPE_ITEM_SELECTED = "claims_service_type_item_selected"
        const val CLAIMS_MEMBER_NAME_EXPANDED = "claims_member_name_expanded"
        const val CLAIMS_MEMBER_NAMES_ITEMS_SELECTED = "claims_member_items_selected"
        const val CLAIMS_DATE_RANGE_EXPANDED = "claims_date_range_expanded"
        const val CLAIMS_DATE_RANGE_SELECTED = "claims_date_range_selected"
        const val SUBSCRIPTION_TIMEOUT = 5000L
        const val TWO_YEARS = 2
        const val TWELVE_MONTHS = 12
        const val ONE = 1
        const val ZERO = 0
        const val CLAIMS_FILTER_COUNTER = "claims_filter_counter"
        const val THIRTY_ONE = 31
    }

    /**
     * Stored in saved state under `BOTTOM_MODAL_TYPE` to choose which bottom modal content is
     * shown.
     */
    enum class ModalType {
        FILTER_BOTTOM_MODAL, HELPFUL_LINK_BOTTOM_MODAL
    }
}
