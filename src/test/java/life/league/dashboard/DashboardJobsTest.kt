/*
 * Tests the dashboard's data and report layers against a LocalBackend started for each test. Each
 * test builds DashboardDataModuleImpl on hand-made common services that point at the backend's
 * REST URL. It sends readings through ReportMetricUseCase, then reads them back through the
 * insight and source use cases, the all-insights view model, or the report screen's MVI store.
 * Tests seed and inspect backend.store.records directly, where readings sit under "health_metric:"
 * keys and metric configs under "health_metric_data:<id>". Flows and the store run on
 * Dispatchers.IO, so every wait loop idles the Robolectric main looper in 20 ms steps, for at most
 * 60 s.
 */
package life.league.dashboard

import backend.LocalBackend
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.state.MVIStore
import life.league.core.util.StringProvider
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.core.observable.Loaded
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.HealthSource
import life.league.dashboard.domain.usecase.GetAllInsightsUseCase
import life.league.dashboard.domain.usecase.GetAllActiveInsightsUseCase
import life.league.dashboard.domain.usecase.GetHealthSourcesUseCase
import life.league.dashboard.domain.usecase.GetMetricForReportingUseCase
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.dashboard.domain.usecase.ReportMetricUseCase
import life.league.dashboard.injection.DashboardDataModuleImpl
import life.league.dashboard.presentation.insights.component.AllInsightsViewModel
import life.league.dashboard.presentation.insights.utils.DataTypeSource
import life.league.dashboard.presentation.insights.utils.DatapointInterval
import life.league.dashboard.presentation.report.state.ReportMetricActions
import life.league.dashboard.presentation.report.state.ReportMetricReducer
import life.league.dashboard.presentation.report.state.ReportMetricSideEffects
import life.league.dashboard.presentation.report.state.ReportMetricState
import life.league.devicescontract.model.DevicesDataType
import life.league.networking.callback.Success
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The dashboard's metrics against the backend replacement, through the data module the dashboard
 * builds (DashboardDataModuleImpl): a reported reading shows as its metric's latest value, and its
 * source among the metric's data sources.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {

    private lateinit var backend: LocalBackend

    @Before fun start() {
        backend = LocalBackend().start()
    }

    @After fun stop() {
        // runCatching keeps a failing stop from replacing the test's own failure. It also covers
        // the case where start() threw, when reading the uninitialised lateinit would throw.
        runCatching { backend.stop() }
    }

    /**
     * Builds the dashboard's data module as the app would, but on a LeagueCommonServices made by a
     * dynamic proxy that answers only the context, the environment and the HTTP client. Any other
     * service the module asks for throws UnsupportedOperationException carrying the method's name,
     * which shows what to add here.
     */
    private fun dataModule(): DashboardDataModuleImpl {
        val context = RuntimeEnvironment.getApplication()
        // The environment's REST endpoint is the local backend's URL, so requests built from this
        // environment go to that backend.
        val environment = EnvironmentUtils(
            context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter()
        )
        val http = OkHttpClient()
        // The handler matches on the method name alone and ignores arguments. A dynamic proxy
        // routes every interface call through it, including toString, equals and hashCode, so
        // those calls throw as well.
        val services = Proxy.newProxyInstance(
            LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getApplicationContext" -> context
                "getEnvironmentUtils" -> environment
                "getHttpClient" -> http
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
        return DashboardDataModuleImpl(services)
    }

    /** The flow's first value; it is read off the main thread while the main looper runs. */
    private fun <T> firstOf(flow: Flow<T>): T {
        // flow.first() runs on an IO thread, so the test thread stays free to idle the main looper
        // and any work the flow posts there can run. The loop stops on completion or after 60 s.
        // await then returns the value or rethrows the flow's exception; if the deadline passed
        // first, it blocks until the flow completes.
        val result = CoroutineScope(Dispatchers.IO).async { flow.first() }
        val end = System.currentTimeMillis() + 60_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            // Each turn idles the main looper for 20 ms of its clock, then sleeps 20 ms of real
            // time so the IO thread can make progress.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun aReportedReadingShowsAsItsMetricsLatestValueAndEmptyReadingsStayHidden() {
        val data = dataModule()
        val insights = data.provideInsightsRepository()
        val report = ReportMetricUseCase(insights)
        // Two weight readings come from one source. The second is dated 100,000,000 ms (about 27.8
        // hours) after the first, so by date 72.5 kg is the latest and 80.0 kg must not be shown.
        assertTrue(firstOf(report(null, "weight", "withings", Date(1_700_000_000_000), mapOf("weight" to 80.0, "unit" to "kg"))) is Success)
        assertTrue(firstOf(report(null, "weight", "withings", Date(1_700_100_000_000), mapOf("weight" to 72.5, "unit" to "kg"))) is Success)
        // A steps reading of 0: the single() below fails if this empty reading shows up as an
        // insight.
        assertTrue(firstOf(report(null, "steps", "fitbit", Date(1_700_100_000_000), mapOf("steps" to 0))) is Success)

        val outcome = firstOf(GetAllActiveInsightsUseCase(insights)())
        // On a non-Success outcome, the failure message carries the outcome and every backend
        // record, so a request or parsing mismatch can be read straight from it.
        val shown = (outcome as? Success ?: throw AssertionError("$outcome ${backend.store.records}")).response
        // single() also fails if the two weight readings come back as two separate insights.
        val weight = shown.single()
        assertEquals(DevicesDataType.WEIGHT_TYPE, weight.dataType)
        // The delta is 0 because 72.5 is exactly representable as a Float, so the reported value
        // must come through unchanged.
        assertEquals(72.5f, weight.value!!, 0f)
        assertEquals("kg", weight.unit)
        assertEquals(DataTypeSource.WITHINGS, weight.source)

        // Sources are requested by metric id. Both weight readings share one source, so the list
        // must hold it exactly once.
        val sources = (firstOf(GetHealthSourcesUseCase(data.provideHealthSourcesRepository())("weight")) as Success).response
        assertEquals(listOf(HealthSource(DataTypeSource.WITHINGS)), sources)
    }

    @Test
    fun theDashboardGroupsReadingsByWhenTheyWereTakenAndListsItsOtherMetricsAsWithoutData() {
        val insights = dataModule().provideInsightsRepository()
        val report = ReportMetricUseCase(insights)
        firstOf(report(null, "steps", "fitbit", Date(), mapOf("steps" to 4200)))
        // Steps dated now should fall under TODAY. Distance dated 3 × 86,400,000 = 259,200,000 ms
        // earlier should fall under PAST_7_DAYS.
        firstOf(report(null, "distance", "garmin", Date(System.currentTimeMillis() - 3 * 86_400_000L), mapOf("distance" to 2.5)))

        val viewModel = AllInsightsViewModel(GetAllInsightsUseCase(insights, DashboardDrawables()))
        // Loading is asynchronous. The loop below waits up to 60 s for a Loaded state; if none
        // arrives, the cast on the next read throws ClassCastException.
        viewModel.loadAllActiveInsights()
        val end = System.currentTimeMillis() + 60_000
        while (viewModel.allInsightsState.value !is Loaded && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val groups = (viewModel.allInsightsState.value as Loaded).data
        assertEquals(listOf(DevicesDataType.STEPS_TYPE), groups[DatapointInterval.TODAY]!!.map { it.devicesDataType })
        assertEquals(4200f, groups[DatapointInterval.TODAY]!!.single().value, 0f)
        assertEquals(listOf(DevicesDataType.DISTANCE_TYPE), groups[DatapointInterval.PAST_7_DAYS]!!.map { it.devicesDataType })
        // This is compared as a set, so the order of the metrics without data does not matter. The
        // list comparisons above each hold a single type.
        assertEquals(
            setOf(DevicesDataType.ACTIVE_DURATION_TYPE, DevicesDataType.ENERGY_BURNED_TYPE, DevicesDataType.FLOORS_CLIMBED_TYPE),
            groups[DatapointInterval.NO_DATA_AVAILABLE]!!.map { it.devicesDataType }.toSet()
        )
    }

    /** The report screen's store, joined as the dashboard's presentation module joins it. */
    private fun reportStore(insights: InsightsRepository, now: Date = Date()) = MVIStore(
        coroutineScope = CoroutineScope(Dispatchers.IO),
        initialState = ReportMetricState.INITIAL,
        reducer = ReportMetricReducer(),
        sideEffects = listOf(
            ReportMetricSideEffects(
                metricId = "weight",
                getMetricForReporting = GetMetricForReportingUseCase(insights) { emptyMap() },
                reportMetric = ReportMetricUseCase(insights),
                stringProvider = StringProvider(RuntimeEnvironment.getApplication().resources),
                currentDate = { now },
                navController = null,
            )
        )
    )

    /**
     * Unlike the loop in firstOf, this ends by asserting the condition one more time. A timeout
     * therefore fails here as an assertion, rather than later as a cast or lookup error.
     */
    private fun waitUntil(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    /**
     * Keys such as "health_metric_data:weight" do not match, since the prefix needs a colon right
     * after "health_metric". Seeded metric configs are therefore never counted as readings.
     */
    private fun readings() = backend.store.records.filterKeys { it.startsWith("health_metric:") }.values

    @Test
    fun aReadingEnteredInTheReportScreenIsSentWithTheInputTheBackendConfigures() {
        // Seeded before LoadConfig so that the store's config request finds the weight metric's
        // input config.
        backend.store.records["health_metric_data:weight"] = JSONObject(WEIGHT_INPUT_CONFIG)
        val store = reportStore(dataModule().provideInsightsRepository())
        store.dispatch(ReportMetricActions.LoadConfig)
        // Waiting for either the end of loading or an error keeps a failed load from stalling the
        // test. single() on the next line then fails if no config arrived.
        waitUntil { !store.state.value.isLoading || store.state.value.hasError }
        val input = store.state.value.metricInputConfig.healthMetricInputs.single()
        assertEquals("Weight", store.state.value.metricInputConfig.heading)
        assertFalse(store.state.value.isConfirmButtonEnabled)

        // copy keeps the config's field (key weight, unit kg, min 20, max 300) and only sets the
        // text. The component id sends the value to the body-weight input.
        store.dispatch(ReportMetricActions.SetMetricValue(input.valueFields.single().copy(value = "72.5"), input.metricComponentId))
        waitUntil { store.state.value.isConfirmButtonEnabled }
        store.dispatch(ReportMetricActions.Confirm)

        // Confirm sends asynchronously, so the test waits until the reading appears among the
        // backend records.
        waitUntil { readings().isNotEmpty() }
        val reading = readings().single()
        assertEquals("weight", reading.getString("metricConfigId"))
        assertEquals("body-weight", reading.getString("metricComponentId"))
        // The comparison goes through toString, so it holds whether the backend keeps 72.5 as a
        // number or as a string.
        assertEquals("72.5", reading.getJSONObject("value").get("weight").toString())
        assertEquals("quantity", reading.getJSONObject("value").getString("type"))
    }

    @Test
    fun outOfRangeNumbersAndFutureDatesAreRejectedAndNothingIsSent() {
        // This fixed time is handed to the store as currentDate, so "future" is judged against it
        // and not against the wall clock.
        val now = Date(1_700_000_000_000)
        val store = reportStore(dataModule().provideInsightsRepository(), now)
        val field = life.league.dashboard.domain.model.ValueField(
            fieldType = life.league.dashboard.domain.model.FieldType.QUANTITY, fieldKeyName = "weight", min = 20f, max = 300f
        )
        val config = life.league.dashboard.domain.model.MetricInputConfig(
            "", "", "Weight",
            listOf(life.league.dashboard.domain.model.HealthMetricInput("body-weight", life.league.dashboard.domain.model.InputType.QUANTITY, listOf(field))),
            null, showEffectiveDateTimePicker = true
        )
        // SetConfig sets the config directly, so this test needs no backend record. The date
        // picker is on, so the effective date is validated.
        store.dispatch(ReportMetricActions.SetConfig(config))
        // 301 is above the max of 300, which produces the "lower than" error checked below. The
        // date, 60,000 ms after now, is rejected separately.
        store.dispatch(ReportMetricActions.SetMetricValue(field.copy(value = "301"), "body-weight"))
        store.dispatch(ReportMetricActions.SetEffectiveDateTime(Date(now.time + 60_000)))
        store.dispatch(ReportMetricActions.Confirm)
        waitUntil { store.state.value.effectiveDateTimeValidationError != null }
        waitUntil { store.state.value.newValue.single().valueFields.single().validationError != null }
        // The errors are matched by substrings of their displayed text, so rewording the
        // validation strings breaks these checks.
        assertTrue(store.state.value.newValue.single().valueFields.single().validationError!!.contains("lower than"))
        // 10 is below the min of 20, which produces the "higher than" error.
        store.dispatch(ReportMetricActions.SetMetricValue(field.copy(value = "10"), "body-weight"))
        store.dispatch(ReportMetricActions.Confirm)
        waitUntil { store.state.value.newValue.single().valueFields.single().validationError?.contains("higher than") == true }

        store.dispatch(ReportMetricActions.SetMetricValue(field.copy(value = "heavy"), "body-weight"))
        // The date is set back to now so that it is no longer ahead of the store's time; only the
        // non-numeric value remains to be rejected.
        store.dispatch(ReportMetricActions.SetEffectiveDateTime(now))
        store.dispatch(ReportMetricActions.Confirm)
        waitUntil { store.state.value.newValue.single().valueFields.single().validationError?.contains("valid number") == true }
        // A fixed 200 ms pause lets any send already under way reach the backend before the test
        // asserts that none of the three confirms stored a reading.
        Thread.sleep(200)
        assertTrue(readings().isEmpty())
    }

    /**
     * internal so that DashboardStartTest can seed the same weight config. In the JSON:API body,
     * the metric's relationships point by type and id to the included input config c1 and the
     * metric component body-weight. That input has one quantity field keyed weight, in kg, from 20
     * to 300, and its heading is Weight.
     */
    internal companion object {
        /** The weight metric as the backend describes it (JSON:API): its add-data input config. */
        const val WEIGHT_INPUT_CONFIG = """{"data":[{"type":"health-metric-data","id":"weight","attributes":{
            "chartType":"line","screenReaderTitle":"Weight","screenReaderDescription":"Weight","metricDisplayName":"Weight",
            "axisLeftLabel":"kg","addDataCta":"Add data"},
          "relationships":{"addInputConfig":{"data":{"type":"input-config","id":"c1"}},
            "metricComponents":{"data":[{"type":"metric-component","id":"body-weight"}]}}}],
          "included":[
            {"type":"input-config","id":"c1","attributes":{"badge":"","heading":"Weight","description":"Your weight",
              "healthMetricInputs":[{"metricComponentId":"body-weight","inputType":"quantity",
                "valueFields":[{"fieldType":"quantity","fieldKeyName":"weight","unit":"kg","min":20,"max":300}]}],
              "showEffectiveDateTimePicker":false}},
            {"type":"metric-component","id":"body-weight","attributes":{"name":"Weight","sourceType":"self_reported",
              "unit":{"symbol":"kg","name":"kilogram","namePlural":"kilograms"},"order":1}}]}"""
    }
}
