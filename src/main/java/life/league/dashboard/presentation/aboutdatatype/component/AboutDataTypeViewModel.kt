/*
 * Backs a screen about one device data type. It fetches weekly or monthly bar data, the data
 * type's programs and its health-literacy content, and publishes each to the UI as a StateFlow.
 * Construction starts collecting the dynamic dashboard flag, and only a false value triggers the
 * first weekly, program and literacy loads. UI events arrive through onEvent, which switches the
 * page or moves a week or month offset and then reloads that graph. Weekly and monthly loads both
 * write the shared unit, average and today-value flows, so whichever result arrives last sets
 * them.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.dashboard.R
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.usecase.GetDataMetricsUseCase
import life.league.dashboard.domain.usecase.GetDataTypeProgramsUseCase
import life.league.dashboard.domain.usecase.GetDynamicDashboardFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetHealthLiteracyUseCase
import life.league.dashboard.presentation.insights.mapper.toBarModelList
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.dashboard.presentation.insights.utils.getDateRange
import life.league.dashboard.presentation.insights.utils.getEndDate
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * The injected locale is used only for the date range labels; the today-time uses
 * Locale.getDefault() instead. The dispatcher defaults to Dispatchers.IO and runs every launched
 * load, so the flows are written off the main thread.
 */
class AboutDataTypeViewModel(
    private val locale: Locale?,
    private val dataType: DevicesDataType,
    private val getDataMetricsUseCase: GetDataMetricsUseCase,
    private val dataTypeProgramsUseCase: GetDataTypeProgramsUseCase,
    private val getHealthLiteracyUseCase: GetHealthLiteracyUseCase,
    private val getDynamicDashboardFeatureFlagUseCase: GetDynamicDashboardFeatureFlagUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val stringProvider: StringProvider,
) : ViewModel() {

    /**
     * Set to Loading in init, then to Loaded(flag) for each flag emission; nothing here ever sets
     * Failed.
     */
    private val mutableIsDynamicDashboardEnabled: MutableStateFlow<State<Boolean>> =
        UninitializedStateFlows.createUninitializedFlow()

    /**
     * 0 means the weekly page; refreshData and updatePage treat any other value as the monthly
     * page.
     */
    private val mutablePageFlow = MutableStateFlow(0)
    private val mutableWeeklyBars = LoadingStateFlows.createLoadingFlow<List<Bar>>()
    private val mutableMonthlyBars = LoadingStateFlows.createLoadingFlow<List<Bar>>()
    /**
     * Pair of offset and label. The offset counts intervals back from the current one, so 0 is now
     * and -2 is two weeks ago, and the label is the date range text built for that offset.
     */
    private val mutableWeeklyDateRange =
        MutableStateFlow(Pair(0, getDateRange(locale, 0, Interval.WEEKLY.intervalValue)))
    private val mutableMonthlyDateRange =
        MutableStateFlow(Pair(0, getDateRange(locale, 0, Interval.MONTHLY.intervalValue)))

    private val mutableDataTypePrograms = LoadingStateFlows.createLoadingFlow<DataTypePrograms>()
    private val mutableHealthLiteracyData = LoadingStateFlows.createLoadingFlow<HealthLiteracy>()

    /**
     * Stays null until a graph load whose endDate equals today succeeds with bars. It then holds
     * the value text and an upper-cased time, or the empty-today string with a null time.
     */
    private val mutableTodayValueAndTimeFlow = MutableStateFlow<Pair<String, String?>?>(null)
    /**
     * Starts at 0.0 and is rewritten by every successful weekly or monthly load.
     */
    private val mutableBarAverage = MutableStateFlow(0.0)
    /**
     * Empty until a load succeeds; it is set from the response before the bars are built.
     */
    private val mutableUnit = MutableStateFlow("")
    private val mutableMissingData = LoadingStateFlows.createLoadingFlow<Boolean>()

    /**
     * Captured once at construction. Only loads whose endDate equals this Date (Date equality
     * compares milliseconds) also update todayValueAndTime.
     */
    private val today: Date = Date()

    init {
        viewModelScope.launch(dispatcher) {
            mutableIsDynamicDashboardEnabled.value = Loading()
            // Every emission is handled: a false value starts all three loads again, while a true
            // value only publishes the flag.
            getDynamicDashboardFeatureFlagUseCase().collect { isDynamicDashboardEnabled ->
                mutableIsDynamicDashboardEnabled.value = Loaded(isDynamicDashboardEnabled)
                if (!isDynamicDashboardEnabled) {
                    loadWeeklyGraph(today)
                    loadPrograms(dataType)
                    loadHealthLiteracy(dataType)
                }
            }
        }
    }

    /**
     * Reloads only the visible page at its stored offset, so a refresh on week -3 refetches week
     * -3.
     */
    private fun refreshData() {
        if (pageFlow.value == 0) {
            loadWeeklyGraph(getEndDate(mutableWeeklyDateRange.value.first, Interval.WEEKLY.intervalValue))
        } else {
            loadMonthlyGraph(getEndDate(mutableMonthlyDateRange.value.first, Interval.MONTHLY.intervalValue))
        }
    }

    // Position 0 is the current month; scrolling forward stops there.
    private fun updateMonthlyPosition(isScrollingBack: Boolean) {
        // Scrolling back from 0 moves to -1 and rebuilds the label for -1. Scrolling forward from
        // -1 returns to 0, and from 0 it leaves the range unchanged.
        if (isScrollingBack) {
            mutableMonthlyDateRange.value =
                Pair(
                    mutableMonthlyDateRange.value.first - 1,
                    getDateRange(
                        locale,
                        mutableMonthlyDateRange.value.first - 1,
                        Interval.MONTHLY.intervalValue
                    )
                )
        } else if (mutableMonthlyDateRange.value.first < 0) {
            mutableMonthlyDateRange.value =
                Pair(
                    mutableMonthlyDateRange.value.first + 1,
                    getDateRange(
                        locale,
                        mutableMonthlyDateRange.value.first + 1,
                        Interval.MONTHLY.intervalValue
                    )
                )
        }

        // Runs even when the offset did not change, so a forward scroll at 0 still refetches the
        // current month.
        loadMonthlyGraph(
            getEndDate(mutableMonthlyDateRange.value.first, Interval.MONTHLY.intervalValue)
        )
    }

    /**
     * The new page is loaded with today as its end date, which also refreshes todayValueAndTime
     * through the equality check in the loaders.
     */
    private fun updatePage(pageNumber: Int, today: Date) {
        mutablePageFlow.value = pageNumber
        if (pageNumber == 0) {
            loadWeeklyGraph(today)
        } else {
            loadMonthlyGraph(today)
        }
    }

    // Position 0 is the current week; scrolling forward stops there.
    private fun updateWeeklyPosition(isScrollingBack: Boolean) {
        // Same steps as updateMonthlyPosition with the weekly interval; the offset never rises
        // above 0.
        if (isScrollingBack) {
            mutableWeeklyDateRange.value =
                Pair(
                    mutableWeeklyDateRange.value.first - 1,
                    getDateRange(
                        locale,
                        mutableWeeklyDateRange.value.first - 1,
                        Interval.WEEKLY.intervalValue
                    )
                )
        } else if (mutableWeeklyDateRange.value.first < 0) {
            mutableWeeklyDateRange.value =
                Pair(
                    mutableWeeklyDateRange.value.first + 1,
                    getDateRange(
                        locale,
                        mutableWeeklyDateRange.value.first + 1,
                        Interval.WEEKLY.intervalValue
                    )
                )
        }

        loadWeeklyGraph(
            getEndDate(mutableWeeklyDateRange.value.first, Interval.WEEKLY.intervalValue)
        )
    }

    // Sums the bars that hold a reading and divides by the count of those bars; with none it is 0.
    fun getAverageData(barModelList: List<Bar>) {
        val values = mutableListOf<Float>()
        barModelList.forEach {
            // A day without a reading keeps its empty bar's 0 and no measurements: it is not counted.
            if (!it.measurements.isNullOrEmpty()) it.value?.let { it1 -> values.add(it1) }
        }

        var sum = 0.0
        values.forEach {
            sum += it
        }
        // Readings of 72.5 and 74.0 in a week give 146.5 / 2 = 73.25, not 146.5 / 7.
        val average = if (values.isEmpty()) 0.0 else sum / values.size

        mutableBarAverage.value = average
    }

    /**
     * Uses the bar's value only when it is present and not negative, so 0 still counts as a
     * reading. A null value, or a negative one such as -1, shows the empty-today string with no
     * time.
     */
    internal fun getTodayDateAndValue(bar: Bar) {
        bar.value?.takeIf { it >= 0 }?.let {
            val value = DatapointUtil.getRoundedValue(it, dataType)
            // Formats with the device default locale rather than the injected one, and upper-cases
            // with Locale.ROOT so the casing does not depend on locale rules.
            val time = DateUtils.formatTimeHourMinute(Locale.getDefault(), bar.lastSyncedDate).uppercase(Locale.ROOT)
            mutableTodayValueAndTimeFlow.value = Pair(value, time)
            // Returning here keeps the no-data pair below from overwriting the value just set.
            return
        }
        val noData = stringProvider.getString(R.string.dashboard_about_data_empty_today)
        mutableTodayValueAndTimeFlow.value = Pair(noData, null)
    }

    /**
     * Read-only views over the mutable flows above; only this class writes to them.
     */
    internal val barAverage: StateFlow<Double> get() = mutableBarAverage
    internal val dataTypePrograms: StateFlow<State<DataTypePrograms>> get() = mutableDataTypePrograms
    internal val healthLiteracyData: StateFlow<State<HealthLiteracy>> get() = mutableHealthLiteracyData
    internal val missingData: StateFlow<State<Boolean>> get() = mutableMissingData
    internal val pageFlow: StateFlow<Int> get() = mutablePageFlow
    internal val todayValueAndTime: StateFlow<Pair<String, String?>?> get() = mutableTodayValueAndTimeFlow
    internal val unit: StateFlow<String> get() = mutableUnit

    internal val weeklyBars: StateFlow<State<List<Bar>>> get() = mutableWeeklyBars
    internal val weeklyDateRange: StateFlow<Pair<Int, String>> get() = mutableWeeklyDateRange

    internal val monthlyBars: StateFlow<State<List<Bar>>> get() = mutableMonthlyBars
    internal val monthlyDateRange: StateFlow<Pair<Int, String>> get() = mutableMonthlyDateRange
    internal val isDynamicDashboardEnabled: StateFlow<State<Boolean>> get() = mutableIsDynamicDashboardEnabled

    /**
     * Each call launches its own coroutine, and earlier calls are not cancelled, so results are
     * written in the order their flows emit.
     */
    internal fun loadMonthlyGraph(endDate: Date) {
        viewModelScope.launch(dispatcher) {
            mutableMonthlyBars.value = Loading()
            getDataMetricsUseCase(
                Interval.MONTHLY,
                dataType.value,
                Interval.MONTHLY.intervalValue,
                DateUtils.getISO8601DateString(endDate)
            ).collect { result ->
                when (result) {
                    is Failure -> mutableMonthlyBars.value = Failed(R.string.dashboard_error_fetching_data)
                    is Success -> {
                        mutableUnit.value = result.response.unit
                        // The last bar of this list is what getTodayDateAndValue reads as today's
                        // value.
                        val barList = result.response.data.toBarModelList(Interval.MONTHLY, endDate, stringProvider, result.response.unit)
                        // Skipped for any end date other than today, and for an empty list, since
                        // last() throws on an empty list.
                        if (today == endDate && barList.isNotEmpty()) {
                            getTodayDateAndValue(barList.last())
                        }
                        getAverageData(barList)
                        mutableMonthlyBars.value = Loaded(barList)
                    }
                }
            }
        }
    }

    /**
     * Emits Loading, then one Loaded or Failed for each result the use case emits; every failure
     * carries the same error string resource.
     */
    internal fun loadPrograms(dataType: DevicesDataType) {
        viewModelScope.launch(dispatcher) {
            mutableDataTypePrograms.value = Loading()
            dataTypeProgramsUseCase(dataType.value)
                .collect { result ->
                    when (result) {
                        is Failure -> mutableDataTypePrograms.value = Failed(R.string.dashboard_error_fetching_data)
                        is Success -> mutableDataTypePrograms.value = Loaded(result.response)
                    }
                }
        }
    }

    /**
     * Follows the same steps as loadMonthlyGraph with the weekly interval, and also publishes
     * missingData.
     */
    internal fun loadWeeklyGraph(endDate: Date) {
        viewModelScope.launch(dispatcher) {
            mutableWeeklyBars.value = Loading()
            getDataMetricsUseCase(
                Interval.WEEKLY,
                dataType.value,
                Interval.WEEKLY.intervalValue,
                DateUtils.getISO8601DateString(endDate)
            ).collect { result ->
                when (result) {
                    is Failure -> mutableWeeklyBars.value = Failed(R.string.dashboard_error_fetching_data)
                    is Success -> {
                        mutableUnit.value = result.response.unit
                        // Only weekly loads write missingData, so it keeps its starting state
                        // until the first weekly success.
                        mutableMissingData.value = Loaded(result.response.missingData)
                        // unit.value was set from this same response two lines above, so it equals
                        // result.response.unit.
                        val barList = result.response.data.toBarModelList(Interval.WEEKLY, endDate, stringProvider, unit.value)
                        if (today == endDate && barList.isNotEmpty()) {
                            getTodayDateAndValue(barList.last())
                        }
                        getAverageData(barList)
                        mutableWeeklyBars.value = Loaded(barList)
                    }
                }
            }
        }
    }

    /**
     * Emits Loading first and then replaces it with Loaded or Failed for each result, like
     * loadPrograms.
     */
    internal fun loadHealthLiteracy(dataType: DevicesDataType) {
        viewModelScope.launch(dispatcher) {
            mutableHealthLiteracyData.value = Loading()
            getHealthLiteracyUseCase(dataType.value).collect { result ->
                when (result) {
                    is Failure -> mutableHealthLiteracyData.value = Failed(R.string.dashboard_error_fetching_data)
                    is Success -> mutableHealthLiteracyData.value = Loaded(result.response)
                }
            }
        }
    }

    /**
     * Single entry point for screen events: page changes, week scrolls, month scrolls and refresh
     * requests each map to one private handler.
     */
    internal fun onEvent(event: AboutDataTypeUIEvent) {
        when (event) {
            is AboutDataTypeUIEvent.PageChanged -> updatePage(event.newPage, today)
            is AboutDataTypeUIEvent.WeekScrolled -> updateWeeklyPosition(event.isScrollingBack)
            is AboutDataTypeUIEvent.MonthScrolled -> updateMonthlyPosition(event.isScrollingBack)
            is AboutDataTypeUIEvent.RefreshData -> refreshData()
        }
    }
}
