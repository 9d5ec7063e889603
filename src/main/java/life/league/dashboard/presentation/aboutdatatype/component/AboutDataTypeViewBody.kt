/*
 * Turns the about-data-type screen's view model and Compose state holders into the plain values
 * and callbacks that AboutDataTypeContent takes. Each State is read through value during
 * composition, so a change in any holder recomposes this body and passes fresh data down. The unit
 * and average are reformatted here by DatapointUtil from the raw unit string and bar average,
 * based on the device data type. Pager and week or month scroll actions become
 * AboutDataTypeUIEvent values sent to viewModel.onEvent, while navigation, program, sheet and
 * tracking callbacks pass straight through from the caller.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import life.league.core.util.StringProvider
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.core.observable.State as ObservableState

@Composable
@OptIn(ExperimentalMaterialApi::class)
internal fun AboutDataTypeViewBody(
    viewModel: AboutDataTypeViewModel,
    devicesDataType: DevicesDataType,
    dataType: String,
    modalBottomSheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    onNavigateUp: () -> Unit,
    onMoreOptionsClick: () -> Unit,
    onProgramClick: (Program, String, Int) -> Unit,
    onViewAllDataClick: () -> Unit,
    onAppsAndDevicesClick: () -> Unit,
    trackHealthLiteracyCardClick: () -> Unit,
    trackHealthLiteracyContentLoaded: () -> Unit,
    weeklyDateRange: State<Pair<Int, String>>,
    monthlyDateRange: State<Pair<Int, String>>,
    weeklyBarsState: State<ObservableState<List<Bar>>>,
    monthlyBarsState: State<ObservableState<List<Bar>>>,
    isMissingData: State<ObservableState<Boolean>>,
    dataTypePrograms: State<ObservableState<DataTypePrograms>>,
    healthLiteracyData: State<ObservableState<HealthLiteracy>>,
    datatypeUnit: State<String>,
    barAverage: State<Double>,
    todayValueAndTime: State<Pair<String, String?>?>,
) {
    // Passed down unchanged as the content's page source; this body does not read it.
    val pagerFlow = viewModel.pageFlow

    // The preferred unit is chosen from the average amount as well as the default unit, so it is
    // worked out again whenever barAverage or datatypeUnit changes; string lookups use the current
    // context's resources.
    val unit = DatapointUtil.getDatatypePreferredUnit(
        stringProvider = StringProvider(resources = LocalContext.current.resources),
        defaultUnit = datatypeUnit.value,
        amount = barAverage.value.toFloat(),
        dataType = devicesDataType,
    )
    // Formats the same raw average used above for the unit, so the number and its unit come from
    // one value.
    val averageWithUnit = DatapointUtil.getAverageValueFormat(barAverage.value, devicesDataType)

    // Remembering each lambda keyed on viewModel keeps the same instance across recompositions, so
    // the content does not get a new callback every time; a different view model produces new
    // lambdas bound to it.
    val onRetry = remember(viewModel) { { viewModel.onEvent(AboutDataTypeUIEvent.RefreshData) } }
    val onPageChanged = remember(viewModel) { { page: Int -> viewModel.onEvent(AboutDataTypeUIEvent.PageChanged(page)) } }
    val onWeekScrolled = remember(viewModel) { { forward: Boolean -> viewModel.onEvent(AboutDataTypeUIEvent.WeekScrolled(forward)) } }
    val onMonthScrolled = remember(viewModel) { { forward: Boolean -> viewModel.onEvent(AboutDataTypeUIEvent.MonthScrolled(forward)) } }

    // The content receives the formatted unit and average, not the raw datatypeUnit and
    // barAverage, and the date range pairs are handed over as weekly and monthly positions.
    AboutDataTypeContent(
        page = pagerFlow,
        weeklyBarState = weeklyBarsState.value,
        monthlyBarState = monthlyBarsState.value,
        onRefreshBarData = onRetry,
        onPageChange = onPageChanged,
        weeklyPosition = weeklyDateRange.value,
        onWeekScroll = onWeekScrolled,
        monthlyPosition = monthlyDateRange.value,
        todayValueAndTime = todayValueAndTime.value,
        onMonthScroll = onMonthScrolled,
        dataType = dataType,
        datatypeUnit = unit,
        isMissingData = isMissingData.value,
        barAverage = averageWithUnit,
        dataTypePrograms = dataTypePrograms.value,
        healthLiteracyData = healthLiteracyData.value,
        modalBottomSheetState = modalBottomSheetState,
        coroutineScope = scope,
        onNavigateUp = onNavigateUp,
        onMoreOptionsClick = onMoreOptionsClick,
        onProgramClick = onProgramClick,
        onViewAllDataClick = onViewAllDataClick,
        onAppsAndDevicesClick = onAppsAndDevicesClick,
        trackHealthLiteracyCardClick = trackHealthLiteracyCardClick,
        trackHealthLiteracyContentLoaded = trackHealthLiteracyContentLoaded,
    )
}
