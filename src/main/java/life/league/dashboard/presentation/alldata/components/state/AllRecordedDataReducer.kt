/*
 * Folds each recorded-data action into a new immutable state through copy, using a reducer bound
 * to the dashboard settings that are used to build the UI items. Paged results are appended to the
 * existing items. The loading flags tell the first load apart from loading more, and an error
 * clears both flags while marking the screen loaded. Edit and add actions reset the state to
 * INITIAL, which drops all loaded pages. Any other action returns the state unchanged.
 */
package life.league.dashboard.presentation.alldata.components.state

import java.util.TimeZone
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.presentation.alldata.components.mapper.toAllRecordedDataItemUI
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.devicescontract.model.getDevicesDataTypeFromString

internal object AllRecordedDataReducer {

    /**
     * dashboardSettings is captured in the returned lambda, so callers get a plain (state, action)
     * -> state function.
     */
    operator fun invoke(dashboardSettings: DashboardSettings): (AllRecordedDataState, AllRecordedDataActions) -> AllRecordedDataState =
        { state, action ->
            when (action) {
                is AllRecordedDataActions.PushMoreData -> {
                    // New items are joined after the current ones in arrival order. Items that are
                    // already present are not merged or deduplicated.
                    val items = state.items + action.data.mapItems(
                        action.configs,
                        action.userProfileTimeZone,
                        dashboardSettings,
                    )
                    // More pages exist only while the next cursor is non-null. A null from for
                    // FromDate, or a null nextPage for NextPage, hides the load-more button.
                    val hasMoreData = when (val pagination = action.paginationMethod) {
                        is HistoricalInsightsModel.PaginationMethod.FromDate -> pagination.from != null
                        is HistoricalInsightsModel.PaginationMethod.NextPage -> pagination.nextPage != null
                    }
                    // Both loading flags are cleared and isLoaded is set. The pagination method is
                    // stored so the next request can continue from it.
                    state.copy(
                        items = items,
                        addInputConfig = action.addInputConfig,
                        metricName = action.metricName.orEmpty(),
                        fallbackDisplayName = action.metricId.getFallbackDisplayName(),
                        isLoading = false,
                        isLoadingMoreData = false,
                        showLoadMoreButton = hasMoreData,
                        paginationMethod = action.paginationMethod,
                        isLoaded = true,
                        emptyData = action.emptyData,
                    )
                }

                is AllRecordedDataActions.SetIsLoading -> {
                    // An empty list means the first page is loading, so isLoading is set.
                    // Otherwise only isLoadingMoreData is set. In both cases an earlier error is
                    // cleared.
                    if (state.items.isEmpty()) {
                        state.copy(
                            isLoading = true,
                            hasError = false,
                        )
                    } else {
                        state.copy(
                            isLoadingMoreData = true,
                            hasError = false,
                        )
                    }
                }

                is AllRecordedDataActions.SetHasError -> state.copy(
                    hasError = true,
                    isLoading = false,
                    isLoadingMoreData = false,
                    isLoaded = true,
                )

                is AllRecordedDataActions.LoadedRecommendedHealthProgramsData -> state.copy(
                    recommendedHealthPrograms = action.recommendedHealthPrograms,

                    )

                is AllRecordedDataActions.LoadedHealthLiteracyData -> state.copy(
                    healthLiteracy = action.healthLiteracy,
                    healthLiteracyDisclaimer = action.healthLiteracyDisclaimer,
                )

                is AllRecordedDataActions.EditData -> AllRecordedDataState.INITIAL

                is AllRecordedDataActions.AddDataClicked -> AllRecordedDataState.INITIAL

                is AllRecordedDataActions.SetIsSelfReportedEnabled -> state.copy(
                    isSelfReportedEnabled = action.isEnabled
                )

                else -> {
                    //not handled
                    state
                }
            }
        }

    /**
     * Converts each Metric with the action's configs and the user's profile time zone. The list
     * keeps its order and size.
     */
    private fun List<Metric>.mapItems(
        configs: List<MetricConfig>,
        userProfileTimeZone: TimeZone,
        dashboardSettings: DashboardSettings,
    ): List<AllRecordedDataItemUIModel> = map {
        it.toAllRecordedDataItemUI(
            configs,
            userProfileTimeZone,
            dashboardSettings,
        )
    }

    /**
     * Resolves the metric id to a devices data type. Unknown ids map to NOT_SUPPORTED so a display
     * name can still be looked up.
     */
    private fun String.getFallbackDisplayName() =
        (getDevicesDataTypeFromString(this) ?: DevicesDataType.NOT_SUPPORTED).getDeviceDataTypeDisplayName()
}
