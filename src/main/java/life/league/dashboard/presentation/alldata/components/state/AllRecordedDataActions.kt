/*
 * Defines the closed set of actions for the all-recorded-data flow as subclasses of one sealed
 * class, so a when over AllRecordedDataActions can cover every case without an else branch.
 * Actions without input are singleton objects, and actions that carry input are data classes that
 * compare by value.
 */
package life.league.dashboard.presentation.alldata.components.state

import androidx.navigation.NavController
import java.util.Date
import java.util.TimeZone
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.metrics.detail.model.EmptyData

sealed class AllRecordedDataActions {
    data object LoadData : AllRecordedDataActions()
    data object SetIsLoading: AllRecordedDataActions()
    data class LoadedRecommendedHealthProgramsData(val recommendedHealthPrograms: DataTypePrograms): AllRecordedDataActions()
    data object SetHasError: AllRecordedDataActions()
    /**
     * HealthLiteracyCardClicked and HealthLiteracyModalLoaded are plain objects, so unlike the
     * data objects above, their toString gives the default class-and-hash form.
     */
    object HealthLiteracyCardClicked: AllRecordedDataActions()
    object HealthLiteracyModalLoaded: AllRecordedDataActions()
    data class LoadedHealthLiteracyData(
        val healthLiteracy: HealthLiteracy?,
        val healthLiteracyDisclaimer: HealthLiteracyDisclaimer?
    ): AllRecordedDataActions()
    /**
     * The action holds the NavController reference itself, and that reference may be null.
     */
    data class NavigateToDeeplink(
        val url: String,
        val navController: NavController?,
    ): AllRecordedDataActions()

    data class SetIsSelfReportedEnabled(val isEnabled: Boolean): AllRecordedDataActions()

    data class AddDataClicked(
        val metricId: String,
        val addInputConfig: MetricInputConfig?,
        val isEmptyState: Boolean
    ): AllRecordedDataActions()

    /**
     * The inputId names the single existing entry to edit, whereas AddDataClicked carries only the
     * metric.
     */
    data class EditData(
        val metricId: String,
        val editInputConfig: MetricInputConfig?,
        val inputId: String,
        val effectiveDateTime: Date?,
    ): AllRecordedDataActions()

    data class ProgramClicked(
        val program: Program,
        val title: String,
        val index: Int
    ): AllRecordedDataActions()

    /**
     * The loaded metric list travels together with its configs, pagination method, empty-state
     * data and the user's profile time zone in one value.
     */
    data class PushMoreData(
        val metricId: String,
        val addInputConfig: MetricInputConfig?,
        val configs: List<MetricConfig>,
        val metricName: String?,
        val data: List<Metric>,
        val paginationMethod: HistoricalInsightsModel.PaginationMethod,
        val userProfileTimeZone: TimeZone,
        val emptyData: EmptyData?
    ): AllRecordedDataActions()
}
