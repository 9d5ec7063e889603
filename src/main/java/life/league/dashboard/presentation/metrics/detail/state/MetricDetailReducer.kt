/*
 * Turns each metric detail action into a new view state, always by copying the current one.
 * LoadInitialData turns the effective date into week and month page offsets and builds the two
 * tabs. The Loaded actions fill their own slots in the state, and latestReading already held in
 * state overrides the reading in newly loaded graph data. Next and Previous move only the selected
 * tab's page position and title, and they and PageChange set isLoadingGraphData, which a graph
 * result clears. The other actions return the state unchanged.
 */
package life.league.dashboard.presentation.metrics.detail.state

import java.util.Date
import java.util.Locale

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.DateUtils
import life.league.dashboard.R
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.presentation.insights.utils.getDateRange

/**
 * dateDiffer can be injected so the day count can be fixed instead of depending on
 * DateUtils.dayDiff against the current time.
 */
internal class MetricDetailReducer(
    private val dateDiffer: (Date) -> Int = { date ->
        DateUtils.dayDiff(Date(), date)
    }
) : (MetricDetailViewState, MetricDetailViewAction) -> MetricDetailViewState {
    override fun invoke(
        state: MetricDetailViewState,
        action: MetricDetailViewAction
    ): MetricDetailViewState {
        return when (action) {
            is MetricDetailViewAction.LoadInitialData -> {
                // A null effective date counts as 0 days, so both tabs start at offset 0. Integer
                // division truncates toward zero, so a part interval is dropped: a 15 over an
                // interval value of 7 gives offset 2.
                val latestDayDiff = action.effectiveDate?.let { dateDiffer(it) } ?: 0
                val weekOffset = latestDayDiff / Interval.WEEKLY.intervalValue
                val monthOffset = latestDayDiff / Interval.MONTHLY.intervalValue

                // Every load section is reset to Loading and the tabs are rebuilt. selectedTab and
                // latestReading are kept as they are.
                state.copy(
                    viewMode = Loading(),
                    tabDetailList = getTabList(weekOffset, monthOffset),
                    effectiveDate = action.effectiveDate,
                    dataTypePrograms = Loading(),
                    healthLiteracyData = Loading(),
                )
            }
            is MetricDetailViewAction.LoadMetricData -> state
            is MetricDetailViewAction.LoadedHealthMetricData -> {
                // Null UI data is treated as a load failure. isLoadingGraphData is still cleared so the
                // UI stops its scroll state.
                if (action.metricUIData == null) {
                    state.copy(
                        viewMode = Failed(errorMessage = "Error loading health metric data"),
                        isLoadingGraphData = false,
                    )
                } else {
                    // Once a reading is in state, it replaces the one in each later result, so
                    // scrolling between pages keeps the reading from the first successful load.
                    val data = if (state.latestReading != null) {
                        action.metricUIData.copy(latestReading = state.latestReading)
                    } else {
                        action.metricUIData
                    }

                    state.copy(
                        viewMode = Loaded(MetricDetailsViewMode.Legacy(data)),
                        latestReading = data.latestReading,
                        isLoadingGraphData = false,
                    )
                }
            }
            is MetricDetailViewAction.LoadedMasonry2Data -> {
                val uiData = if (state.latestReading != null) {
                    // If metricUIData is null, uiData is null and latestReading in state is set to
                    // null below, even if state held a reading.
                    action.masonry2Data.metricUIData?.copy(latestReading = state.latestReading)
                } else {
                    action.masonry2Data.metricUIData
                }

                val data = action.masonry2Data.copy(
                    metricUIData = uiData
                )

                state.copy(
                    viewMode = Loaded(MetricDetailsViewMode.Masonry2(data)),
                    latestReading = uiData?.latestReading,
                    isLoadingGraphData = false,
                )
            }
            is MetricDetailViewAction.LoadedDataTypeProgramsData -> {
                // Only the programs slot changes, and viewMode is left alone, so this result does
                // not depend on graph data.
                state.copy(
                    dataTypePrograms = Loaded(action.dataTypePrograms),
                )
            }
            is MetricDetailViewAction.LoadedHealthLiteracyData -> {
                state.copy(
                    healthLiteracyData = Loaded(action.healthLiteracy),
                )
            }

            is MetricDetailViewAction.NextClicked -> state.copy(
                tabDetailList = scrollPage(
                    offset = 1,
                    currentTab = state.selectedTab,
                    tabList = state.tabDetailList
                ),
                isLoadingGraphData = true,
            )

            is MetricDetailViewAction.PreviousClicked -> state.copy(
                tabDetailList = scrollPage(
                    offset = -1,
                    currentTab = state.selectedTab,
                    tabList = state.tabDetailList
                ),
                isLoadingGraphData = true,
            )

            is MetricDetailViewAction.PageChange -> state.copy(
                selectedTab = action.newPage,
                isLoadingGraphData = true,
            )

            is MetricDetailViewAction.SetIsSelfReportedEnabled ->
                state.copy(isSelfReportedEnabled = action.isEnabled)

            // A when used as an expression must cover every action, so any new action type needs
            // its own branch here, even if it returns the state unchanged.
            MetricDetailViewAction.TopNavigationBackButtonClicked -> state

            is MetricDetailViewAction.TopNavigationMoreButtonClicked -> state

            is MetricDetailViewAction.AddDataClicked -> state

            is MetricDetailViewAction.ConnectDeviceClicked -> state

            is MetricDetailViewAction.HealthLiteracyCardClicked -> state

            is MetricDetailViewAction.ProgramClicked -> state

            is MetricDetailViewAction.ViewAllDataClicked -> state

            is MetricDetailViewAction.HealthLiteracyModalLoaded -> state
        }
    }

    // The week tab is at index 0 and the month tab at index 1. selectedTab and scrollPage index
    // into this list, so the order matters.
    private fun getTabList(weekOffset: Int = 0, monthOffset: Int = 0): List<TabDetail> {
        val weekDateRange = getDateRange(
            Locale.getDefault(),
            weekOffset,
            Interval.WEEKLY.intervalValue
        )

        val monthDateRange = getDateRange(
            Locale.getDefault(),
            monthOffset,
            Interval.MONTHLY.intervalValue
        )

        return listOf(
            TabDetail(
                intervalType = Interval.WEEKLY,
                tabTitle = R.string.dashboard_about_data_tab1,
                pageTitle = weekDateRange,
                tabTestTag = "week",
                pagePosition = weekOffset,
            ), TabDetail(
                intervalType = Interval.MONTHLY,
                tabTitle = R.string.dashboard_about_data_tab2,
                pageTitle = monthDateRange,
                tabTestTag = "month",
                pagePosition = monthOffset,
            )
        )
    }

    // currentTab must be a valid index into tabList, or an IndexOutOfBoundsException is thrown.
    // For example, a pagePosition of 2 with offset -1 gives position 1, and the title is
    // recomputed for it. The other tab does not change.
    private fun scrollPage(offset: Int, currentTab: Int, tabList: List<TabDetail>): List<TabDetail> {
        val newOffset = tabList[currentTab].pagePosition + offset

        val newDateRange = getDateRange(
            Locale.getDefault(),
            newOffset,
            tabList[currentTab].intervalType.intervalValue
        )

        // The work is done on a copy, so the list in the previous state is never changed in place.
        val newTabList = tabList.toMutableList()

        newTabList[currentTab] = newTabList[currentTab].copy(
            pageTitle = newDateRange,
            pagePosition = newOffset
        )

        return newTabList.toList()
    }
}
