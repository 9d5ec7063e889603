/*
 * Starts the dashboard as the app would, calling Dashboard.initialize on a proxied
 * LeagueCommonServices that is signed in to a per-test LocalBackend. It then checks what the
 * dashboard shows: the home insights composable, the bar-graph widget it registers, its nav
 * graph's screens, more-options sheets and units screen, the report screen, the main host's
 * deep-link routes and about me's metrics tab. Tests seed backend.store.records and send readings
 * through ReportMetricUseCase on getDashboardComponent()'s repository, which they read only after
 * startDashboard. They then render and poll. Each polling helper idles the main looper 10 ms at a
 * time and reads texts from the Compose semantics tree. After 60 s it gives up and returns what it
 * saw, so a failed assertion prints it.
 */
package life.league.dashboard

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.dashboard.contract.DashboardCoordinator
import life.league.dashboard.presentation.widget.CustomMasonryWidgetType
import life.league.health.NoServerDrivenFlags
import life.league.health.signedInApi
import life.league.home.contract.data.ActionParams
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidgetAction
import org.json.JSONObject
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.composeTagged
import life.league.genesis.commons.tapCompose
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import backend.LocalBackend
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.dashboard.domain.usecase.ReportMetricUseCase
import life.league.dashboard.featureflags.DashboardFeatureFlags
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.home.contract.MasonryRegistry
import life.league.home.contract.configuration.CustomWidgetFeatureModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard as the app starts it: Dashboard.initialize builds its component, registers its
 * masonry widgets, and hands back the coordinator whose "your insights" view the home screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardStartTest {

    private lateinit var backend: LocalBackend

    @Before fun start() {
        backend = LocalBackend().start()
    }

    @After fun stop() {
        runCatching { backend.stop() }
    }

    /**
     * Wraps a dynamic proxy whose answer receives the method name and arguments. A null answer
     * becomes false for methods returning a primitive boolean, because a proxy may not return null
     * for a primitive type. Methods returning any other primitive must be answered explicitly.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
    )

    /**
     * Walks the unmerged semantics tree depth first: a node's own Text values come first, then its
     * children's. Texts nested in one composable therefore appear as separate entries.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Filled by the registry proxy whenever initialize registers widget modules. The tests expect
     * exactly one.
     */
    private val registered = mutableListOf<CustomWidgetFeatureModule>()
    /**
     * Set by startDashboard. Tests read it later to save feature flags or to hand the same
     * services to Masonry and AboutMe.
     */
    private lateinit var services: LeagueCommonServices

    /** Dashboard.initialize on the services the app's start hands it, signed in to the backend. */
    private fun startDashboard(configure: (FeatureFlagsRepository) -> Unit = {}): DashboardCoordinator {
        // Both the REST and the content-read endpoints point at the backend, so requests built
        // from this environment go there.
        val environment = EnvironmentUtils(
            context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl, contentReadEndpoint = backend.restUrl), MoshiJsonAdapter()
        )
        // Only registerCustomWidgetModule is recorded. Its vararg arrives as a single array in
        // args[0], which is why it is cast as an array. Every other registry call answers null, or
        // false for booleans.
        val registry = proxy(MasonryRegistry::class.java) { name, args ->
            if (name == "registerCustomWidgetModule") {
                @Suppress("UNCHECKED_CAST")
                registered += args!![0] as Array<CustomWidgetFeatureModule>
            }
            null
        }
        // The flags are kept under the preference name dashboard_test_flags. Tests that save flags
        // through this repository or through services reach the same instance, since
        // getFeatureFlagsRepository returns it.
        val flags = FeatureFlagsRepository(
            context, "dashboard_test_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags
        )
        val analytics = proxy(AnalyticsTracker::class.java)
        val http = OkHttpClient()
        val router = NavigationRouter()
        val api = signedInApi(context, backend)
        // Only the listed services are answered. Any other name throws
        // UnsupportedOperationException with that name. getUserRepository builds a new
        // UserRepositoryImpl on each call.
        services = proxy(LeagueCommonServices::class.java) { name, _ ->
            when (name) {
                "getApplicationContext" -> context
                "getEnvironmentUtils" -> environment
                "getHttpClient" -> http
                "getApi" -> api
                "getMasonryRegistry" -> registry
                "getFeatureFlagsRepository" -> flags
                "getAnalyticsTracker" -> analytics
                "getNavigationRouter" -> router
                "getUserRepository" -> life.league.core.repository.UserRepositoryImpl(context, api, life.league.core.util.SessionUtils(context), analytics, jsonAdapter = MoshiJsonAdapter())
                else -> throw UnsupportedOperationException(name)
            }
        }
        // configure runs after initialize, so flags saved there take effect after the dashboard
        // has started.
        return Dashboard.initialize(services).also { configure(flags) }
    }

    /** Shows [content] in an activity and waits until [wanted] are all among the shown texts. */
    private fun show(vararg wanted: String, content: @Composable () -> Unit): List<String> {
        // Each call builds a fresh activity, so nothing from an earlier show stays on screen.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setGenesisContent(content) }
        activity.setContentView(view)
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 60_000
        // Polls until every wanted text is shown or 60 s pass. The result is returned either way,
        // so callers assert on it and print what was seen.
        while (!shown.containsAll(wanted.toList()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // The ComposeView's first child is read as ViewRootForTest to reach its semantics
            // owner. Unlike shownOnScreen, nothing is measured here first.
            shown = texts((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            Thread.sleep(10)
        }
        return shown
    }

    @Test
    fun theHomeScreensInsightsViewShowsTheReadingsTheBackendKeeps() {
        val coordinator = startDashboard()
        // getDashboardComponent() is read only after startDashboard, since initialize builds the
        // component this repository comes from.
        val report = ReportMetricUseCase(getDashboardComponent().dataModule.provideInsightsRepository())
        runBlocking { report(null, "steps", "fitbit", Date(), mapOf("steps" to 4200)).first() }

        val navController = NavController(context)
        val steps = context.getString(life.league.iel.R.string.devices_steps)
        val shown = show(steps) {
            // The composable receives a bare NavController. The test checks only what is shown,
            // not where taps lead.
            coordinator.dashboardComposable.yourInsightsComponentView(Modifier, 3, navController)
        }
        assertTrue(shown.toString(), steps in shown)
        // The value is accepted with or without a thousands separator.
        assertTrue(shown.toString(), "4,200" in shown || "4200" in shown)
        // Exactly one module must be registered, and it must carry the dashboard's key.
        assertEquals(Dashboard.DASHBOARD_MODULE_KEY, registered.single().moduleKey)
    }

    @Test
    fun theBarGraphWidgetTheDashboardRegistersShowsTheBarsTheBackendSends() {
        // The key's id matches the widget_id parameter in the widget's action below, so the
        // widget's data request finds this record.
        backend.store.records["widget_data:steps-weeks"] = JSONObject(
            """{"id":"steps-weeks","type":"insight_card_horizontal_bar_graph","attributes":{"heading":"Your steps",
              "cta":"league://dashboard","body":{"title":"Steps","description":"Weekly","unit":"steps","metric":"steps",
              "items":[{"timeframelabel":"This week","value":4200},{"timeframelabel":"Last week","value":3100}]}}}"""
        )
        startDashboard()
        // The widget type selects the horizontal graph widget. The get_widget_data action carries
        // the id of the record seeded above.
        val data = MasonryCustomWidgetData(
            widgetId = "w1",
            customWidgetType = CustomMasonryWidgetType.HORIZONTAL_GRAPH_WIDGET.type,
            widgetActions = listOf(MasonryWidgetAction(linkUrl = "get_widget_data", params = listOf(ActionParams("widget_id", "steps-weeks")))),
        )
        // Goes from the single registered module through its provider to the widget object that
        // renders.
        val useCase = registered.single().customWidgetProvider.provideCustomWidget().getCustomWidget(data).customWidget

        // Waits for the heading and both timeframe labels from the seeded record.
        val shown = show("Your steps", "This week", "Last week") { useCase.DisplayCustomWidget {} }
        assertTrue(shown.toString(), shown.containsAll(listOf("Your steps", "This week", "Last week")))
        // The value may be part of a longer label, so any text containing it counts.
        assertTrue(shown.toString(), shown.any { "4,200" in it || "4200" in it })
    }

    /** Opens the dashboard's nav graph in an activity, as the app's nav host includes it. */
    private fun openDashboardGraph(): NavHostFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(life.league.iel.R.xml.dashboard_nav_graph)
        // commitNow attaches the host at once, so its navController can be used as soon as this
        // returns. Making it the primary navigation fragment is how the app's nav host includes
        // it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host
    }

    /** Waits until the nav host's screen shows all of [wanted], measuring it so lazy lists compose their rows. */
    private fun shownOnScreen(host: NavHostFragment, wanted: List<String>): List<String> {
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 60_000
        while (!shown.containsAll(wanted) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // The host's current screen is looked up on every turn, because navigation can replace
            // it while the test waits. It is measured and laid out before reading, so lazy lists
            // compose their rows.
            val view = host.childFragmentManager.primaryNavigationFragment?.view as? ComposeView
            (view?.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest()
            shown = view?.composeLabels().orEmpty()
            Thread.sleep(10)
        }
        return shown
    }

    @Test
    fun theDashboardGraphOpensOnAllInsightsWithTheReadingsTheBackendKeeps() {
        startDashboard()
        val report = ReportMetricUseCase(getDashboardComponent().dataModule.provideInsightsRepository())
        runBlocking { report(null, "steps", "fitbit", Date(), mapOf("steps" to 4200)).first() }

        val host = openDashboardGraph()
        // Unlike the home view check, this expects only the grouped form of the value.
        val wanted = listOf(context.getString(life.league.iel.R.string.dashboard_all_insights), context.getString(life.league.iel.R.string.devices_steps), "4,200")
        val shown = shownOnScreen(host, wanted)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DashboardMainFragment)
        assertTrue(shown.toString(), shown.containsAll(wanted))
    }

    /** Shows the bottom sheet [sheet] and waits until [wanted] are all among its texts. */
    private fun shownInSheet(sheet: androidx.fragment.app.DialogFragment, wanted: List<String>): List<String> {
        // The sheet is shown in a fresh activity. Its view may still be null on the first turns,
        // which the safe casts turn into an empty list.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        sheet.show(activity.supportFragmentManager, "more options")
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 60_000
        while (!shown.containsAll(wanted) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            val root = (sheet.view as? ComposeView)?.getChildAt(0) as? ViewRootForTest
            shown = root?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            Thread.sleep(10)
        }
        return shown
    }

    /** Without self-reported data the screen asks for v2 health metrics; for a metric the backend keeps no definition of, its details screen offers a retry. */
    @Test
    fun aMetricsDetailsScreenWithoutAChartFromTheBackendShowsItsErrorState() {
        life.league.messaging.FakeAndroidKeyStore.install() // the feature flags are kept in encrypted preferences
        startDashboard()
        val host = openDashboardGraph()
        // Opens the details screen by destination id, with the args bundle carrying the metric id
        // steps.
        host.navController.navigate(
            life.league.iel.R.id.metric_details_fragment,
            life.league.dashboard.presentation.metrics.detail.MetricDetailsFragmentArgs("steps").toBundle()
        )
        // The error title and the retry button's text, resolved from their resource ids.
        val wanted = listOf(life.league.iel.R.string.dashboard_error_title, life.league.iel.R.string.dashboard_error_button_text).map(context::getString)
        val shown = shownOnScreen(host, wanted)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is life.league.dashboard.presentation.metrics.detail.MetricDetailsFragment)
        assertTrue(shown.toString(), shown.containsAll(wanted))
        // Its retry loads the metric again, which the backend now keeps.
        backend.store.records["health_metric_data:steps"] = JSONObject(STEPS_METRIC)
        // The retry button, wanted[1], is tapped only after the metric's record has been seeded.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().tapCompose(wanted[1])
        // Daily steps is the metricDisplayName in the seeded metric.
        assertTrue("Daily steps" in shownOnScreen(host, listOf("Daily steps")))
    }

    /** Without self-reported data the details screen charts the metric's v2 form: the readings the backend keeps, today's as the latest. */
    @Test
    fun aMetricsDetailsScreenWithoutSelfReportedDataChartsTheReadingsTheBackendKeeps() {
        life.league.messaging.FakeAndroidKeyStore.install() // the feature flags are kept in encrypted preferences
        backend.store.records["health_metric_data:steps"] = JSONObject(STEPS_METRIC)
        startDashboard()
        val report = ReportMetricUseCase(getDashboardComponent().dataModule.provideInsightsRepository())
        runBlocking { report(null, "steps", "fitbit", Date(), mapOf("steps" to 4200)).first() }
        // A second reading of 9,000 steps, dated ten days back.
        runBlocking { report(null, "steps", "fitbit", Date(System.currentTimeMillis() - Duration.ofDays(10).toMillis()), mapOf("steps" to 9000)).first() }

        val host = openDashboardGraph()
        host.navController.navigate(
            life.league.iel.R.id.metric_details_fragment,
            life.league.dashboard.presentation.metrics.detail.MetricDetailsFragmentArgs("steps").toBundle()
        )
        val wanted = listOf("Daily steps", context.getString(life.league.iel.R.string.dashboard_about_data_today))
        var shown = emptyList<String>()
        // shownOnScreen returns once both wanted texts show, but the reading can load later. The
        // outer wait repeats it until some label contains 4200, written without a separator here.
        life.league.health.awaitOnMainLooper {
            shown = shownOnScreen(host, wanted)
            shown.any { "4200" in it }
        }
        assertTrue(shown.toString(), shown.containsAll(wanted))
        // The previous page asks for the week before this one: its chart's axis tops at that week's reading.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().tapCompose(context.getString(life.league.iel.R.string.genesis_previous))
        // The 9,000-step reading must appear as the axis label 9k. Each check reruns
        // shownOnScreen, whose own wait is already met.
        life.league.health.awaitOnMainLooper { "9k" in shownOnScreen(host, wanted) }
    }

    /** With self-reported data on, the details screen charts the v3 readings the backend keeps for the metric. */
    @Test
    fun aMetricsDetailsScreenChartsTheReadingsTheBackendKeeps() {
        life.league.messaging.FakeAndroidKeyStore.install() // the feature flags are kept in encrypted preferences
        // The member's flag is set on the backend. The dashboard's flag is saved through
        // configure.
        backend.store.records["user_flags:user-1"] = JSONObject().put("self_reported_data_enabled", true)
        backend.store.records["health_metric_data:steps"] = JSONObject(STEPS_METRIC)
        // Saved only after initialize, as startDashboard's configure runs last.
        startDashboard { it.save(life.league.dashboard.featureflags.DashboardFeatureFlags.INSTANCE.selfReportedFeatureFlag, true) }
        val report = ReportMetricUseCase(getDashboardComponent().dataModule.provideInsightsRepository())
        runBlocking { report(null, "steps", "fitbit", Date(), mapOf("steps" to 4200)).first() }
        runBlocking { report(null, "steps", "fitbit", Date(System.currentTimeMillis() - Duration.ofDays(10).toMillis()), mapOf("steps" to 9000)).first() }

        val host = openDashboardGraph()
        host.navController.navigate(
            life.league.iel.R.id.metric_details_fragment,
            life.league.dashboard.presentation.metrics.detail.MetricDetailsFragmentArgs("steps").toBundle()
        )
        val wanted = listOf("Daily steps", context.getString(life.league.iel.R.string.dashboard_about_data_today))
        var shown = emptyList<String>()
        life.league.health.awaitOnMainLooper {
            shown = shownOnScreen(host, wanted)
            shown.any { "4200" in it }
        }
        assertTrue(shown.toString(), shown.containsAll(wanted))
        host.childFragmentManager.primaryNavigationFragment!!.requireView().tapCompose(context.getString(life.league.iel.R.string.genesis_previous))
        life.league.health.awaitOnMainLooper { "9k" in shownOnScreen(host, wanted) }
    }

    /** A data type's link (/insights/{type}/details, with the type's enum name) opens its about screen on the backend's readings. */
    @Test
    fun aDataTypesAboutScreenOpenedByItsLinkShowsTheReadingsTheBackendKeeps() {
        life.league.messaging.FakeAndroidKeyStore.install() // the feature flags are kept in encrypted preferences
        startDashboard()
        val report = ReportMetricUseCase(getDashboardComponent().dataModule.provideInsightsRepository())
        runBlocking { report(null, "steps", "fitbit", Date(), mapOf("steps" to 4200)).first() }

        val host = openDashboardGraph()
        // The link's path segment is the data type's enum name, and the host name is the one the
        // nav graph's links are matched against.
        host.navController.navigate(android.net.Uri.parse("https://app.example/member/health-profile/insights/STEPS_TYPE/details"))
        val wanted = listOf(context.getString(life.league.iel.R.string.devices_steps), context.getString(life.league.iel.R.string.dashboard_about_data_today))
        val shown = shownOnScreen(host, wanted)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeFragment)
        assertTrue(shown.toString(), shown.containsAll(wanted))
    }

    @Test
    fun aMetricsMoreOptionsSheetNamesTheMetricDecodedFromItsArguments() {
        startDashboard()
        // The metric's name is passed percent-encoded: %20 must be decoded to a space for the
        // sheet to show Body weight.
        val sheet = life.league.dashboard.presentation.aboutdatatype.component.AboutDataMoreOptionsFragment().apply {
            arguments = life.league.dashboard.presentation.aboutdatatype.component
                .AboutDataMoreOptionsFragmentArgs("weight", "Body%20weight").toBundle()
        }
        // The view-all label has the decoded name formatted into it.
        val wanted = listOf(
            context.getString(life.league.iel.R.string.dashboard_more_options_view_all_data, "Body weight"),
            context.getString(life.league.iel.R.string.dashboard_more_options_view_data_sources),
        )
        val shown = shownInSheet(sheet, wanted)
        assertTrue(shown.toString(), shown.containsAll(wanted))
    }

    @Test
    fun aMetricsMoreOptionsSheetsViewAllDataOpensTheMetricsAllRecordedData() {
        startDashboard()
        val host = openDashboardGraph()
        // Opened by the link a metric's details screen sends for its more button.
        val link = life.league.dashboard.navigator.DashboardDeepLinker.DashboardPaths.MoreOptions.construct("weight", "Body weight", true)
        // navigateToDeeplink must report that it handled the link.
        assertTrue(NavigationRouter("app.example").navigateToDeeplink(android.net.Uri.parse(link), host.navController))
        val viewAll = context.getString(life.league.iel.R.string.dashboard_more_options_view_all_data, "Body weight")
        // The most recently added more-options fragment among the host's children is looked up
        // each time, since the sheet is created by the navigation.
        val sheet = { host.childFragmentManager.fragments.lastOrNull { it is life.league.dashboard.presentation.aboutdatatype.component.AboutDataMoreOptionsFragment } }
        life.league.health.awaitOnMainLooper { sheet()?.view?.composeLabels().orEmpty().contains(viewAll) }
        sheet()!!.requireView().tapCompose(viewAll)
        // Waits until view-all has moved the host to the all-recorded-data destination.
        life.league.health.awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.allRecordedDataFragment }
        // The metric id must reach the destination as its metric_id argument.
        assertEquals("weight", host.navController.currentBackStackEntry?.arguments?.getString("metric_id"))
    }

    @Test
    fun theUnitsScreenOpenedFromTheInsightsSheetShowsTheKeptUnitAndSavesTheOneChosen() {
        // The kept unit for body weight is kg, with kg and lb offered as options.
        backend.store.records["dashboard_config"] = JSONObject(
            """{"units":[{"unitType":"body_weight","unit":"kg"}],"unitOptions":[{"unitType":"body_weight","options":["kg","lb"]}]}"""
        )
        startDashboard()
        val host = openDashboardGraph()
        // The insights more-options sheet is opened by destination id. Its manage-units entry
        // leads to the units screen.
        host.navController.navigate(life.league.iel.R.id.insightsMoreOptionsFragment)
        val manageUnits = context.getString(life.league.iel.R.string.dashboard_more_options_manage_units)
        val sheet = { host.childFragmentManager.fragments.lastOrNull { it is life.league.dashboard.presentation.insights.component.InsightsMoreOptionsFragment } }
        life.league.health.awaitOnMainLooper { sheet()?.view?.composeLabels().orEmpty().contains(manageUnits) }
        sheet()!!.requireView().tapCompose(manageUnits)

        // The screen shows the body weight type's display name in upper case, so the expected text
        // is upper-cased the same way.
        val weight = context.getString(life.league.devicescontract.model.DevicesDataType.BODY_WEIGHT_TYPE.getDeviceDataTypeDisplayName()).uppercase()
        val shown = shownOnScreen(host, listOf(weight, "kg", "lb"))
        assertEquals(life.league.iel.R.id.manageUnitFragment, host.navController.currentDestination?.id)
        assertTrue(shown.toString(), shown.containsAll(listOf(weight, "kg", "lb")))

        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Choosing lb and saving must write lb back into the same backend record, as
        // units[0].unit.
        screen.tapCompose("lb")
        screen.tapCompose(context.getString(life.league.iel.R.string.shared_save))
        life.league.health.awaitOnMainLooper {
            backend.store.records["dashboard_config"]!!.getJSONArray("units").getJSONObject(0).getString("unit") == "lb"
        }
    }

    /** Listed from v1 without add or edit; with the dashboard's and the member's dynamic and self-reported flags on, from v3, where add and a self-reported reading's edit open the report screen. */
    @Test
    fun aMetricsAllRecordedDataScreenOpenedByItsDeepLinkListsTheReadingsTheBackendKeeps() {
        life.league.messaging.FakeAndroidKeyStore.install() // the feature flags are kept in encrypted preferences
        // The member's dynamic and self-reported flags are on from the start. The dashboard's own
        // flags stay off until they are saved below.
        backend.store.records["user_flags:user-1"] = JSONObject().put("dynamic_dashboard_enabled", true).put("self_reported_data_enabled", true)
        backend.store.records["health_metric_data:weight"] = JSONObject(DashboardJobsTest.WEIGHT_INPUT_CONFIG)
        startDashboard()
        val report = ReportMetricUseCase(getDashboardComponent().dataModule.provideInsightsRepository())
        // The source string is body-weight, the metric component of the seeded weight config.
        runBlocking { report(null, "weight", "body-weight", Date(), mapOf("weight" to 72.5, "unit" to "kg")).first() }

        val host = openDashboardGraph()
        val title = context.getString(life.league.iel.R.string.dashboard_all_recorded_data_title)
        val (add, edit) = listOf(life.league.iel.R.string.dashboard_all_recorded_data_add_data, life.league.iel.R.string.dashboard_all_recorded_data_edit_label).map(context::getString)
        var shown = emptyList<String>()
        // Measures and reads the current screen until the title and a label containing 72.5 are
        // both shown.
        fun awaitReadings() = life.league.health.awaitOnMainLooper {
            val view = host.childFragmentManager.primaryNavigationFragment?.view as? ComposeView
            (view?.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest()
            shown = view?.composeLabels().orEmpty()
            title in shown && shown.any { "72.5" in it }
        }
        // The same deep link opens the screen each time, and the deep linker must report that it
        // handled it.
        fun open() = assertTrue(life.league.dashboard.navigator.DashboardDeepLinker().navigateToDeepLink(
            context, android.net.Uri.parse("/member/health-profile/insights/weight/all-recorded-data"), host.navController, null
        ))
        // Taps the label, waits for the report screen, and returns the arguments it was opened
        // with.
        fun tapAndOpenReport(label: String): life.league.dashboard.presentation.report.ReportMetricFragmentArgs {
            host.childFragmentManager.primaryNavigationFragment!!.requireView().tapCompose(label)
            life.league.health.awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.reportMetricFragment }
            return life.league.dashboard.presentation.report.ReportMetricFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!)
        }
        open()
        awaitReadings()
        // With the dashboard's flags off, neither add nor edit may be shown.
        assertTrue(shown.toString(), add !in shown && edit !in shown)

        listOf(DashboardFeatureFlags.INSTANCE.dynamicDashboardFeatureFlag, DashboardFeatureFlags.INSTANCE.selfReportedFeatureFlag).forEach { services.featureFlagsRepository.save(it, true) }
        // Opened again after the flags are saved, so the new screen starts with them on.
        open()
        awaitReadings()
        assertTrue(shown.toString(), add in shown && edit in shown)
        val added = tapAndOpenReport(add)
        // Add opens the report screen for metric weight, with the heading Weight taken from the
        // seeded config.
        assertEquals("weight" to "Weight", added.metricId to added.metricInputConfig?.heading)
        // Returns to the list before tapping edit, which needs the readings shown again.
        host.navController.popBackStack()
        awaitReadings()
        val reading = backend.store.records.filterKeys { it.startsWith("health_metric:") }.values.single()
        // Edit must open the report screen on the stored reading's id.
        assertEquals(reading.getString("id"), tapAndOpenReport(edit).inputId)
    }

    @Test
    fun theReportScreenOpenedByItsDeepLinkSendsTheReadingEnteredWithTheBackendsInput() {
        // The report screen's heading, description and unit (Weight, Your weight, kg) come from
        // this config.
        backend.store.records["health_metric_data:weight"] = JSONObject(DashboardJobsTest.WEIGHT_INPUT_CONFIG)
        startDashboard()
        val host = openDashboardGraph()
        assertTrue(life.league.dashboard.navigator.DashboardDeepLinker().navigateToDeepLink(
            context, android.net.Uri.parse("/member/health-profile/insights/weight/report-metric"), host.navController, null
        ))
        val shown = shownOnScreen(host, listOf("Weight", "Your weight", "kg"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Weight", "Your weight", "kg")))

        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val actions = androidx.compose.ui.semantics.SemanticsActions
        // Types 72.5 through the input's SetText semantics action, found by its test tag.
        screen.composeTagged("REPORT_METRIC_NUMERIC_INPUT").first().config[actions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("72.5"))
        // The confirm button counts as enabled once its semantics no longer hold Disabled.
        life.league.health.awaitOnMainLooper { SemanticsProperties.Disabled !in screen.composeTagged("REPORT_METRIC_CONFIRM_BUTTON").first().config }
        screen.composeTagged("REPORT_METRIC_CONFIRM_BUTTON").first().config[actions.OnClick].action!!()
        // The send is asynchronous, so the test waits for a health_metric: record to appear.
        life.league.health.awaitOnMainLooper { backend.store.records.keys.any { it.startsWith("health_metric:") } }
        val reading = backend.store.records.filterKeys { it.startsWith("health_metric:") }.values.single()
        // The component id and the value entered must be what the backend keeps.
        assertEquals("body-weight", reading.getString("metricComponentId"))
        assertEquals("72.5", reading.getJSONObject("value").get("weight").toString())
    }
    @Test
    fun theMainHostsGraphIncludesTheDashboardAndDevicesRoutesTheirNavigatorsSend() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A host without a graph: the graph is inflated separately below and matched against
        // directly.
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // getUserFeatureFlag answers a flow of Success(false). Any other user-repository call
        // answers null, or false for booleans.
        val users = proxy(UserRepository::class.java) { name, _ ->
            if (name == "getUserFeatureFlag") kotlinx.coroutines.flow.flowOf(life.league.networking.callback.Success(false)) else null
        }
        // The main graph is inflated with the host's navInflater; it is never set on the host.
        val graph = life.league.sharedcommon.ui.util.MainNavGraphInflater(
            life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase { users }, host.navController.navInflater
        ).inflate()
        // The apps-and-devices route carries its two query parameters empty, and must still match
        // its destination.
        mapOf(
            "/member/health-profile/insights" to life.league.iel.R.id.dashboardMainFragment,
            "/member/health-profile/unit-settings" to life.league.iel.R.id.manageUnitFragment,
            "/member/health-profile/insights/weight/report-metric" to life.league.iel.R.id.reportMetricFragment,
            "/apps-and-devices?error_data_points_string=&required_data_points_string=" to life.league.iel.R.id.appsAndDevicesFragment,
        ).forEach { (route, destination) ->
            val request = androidx.navigation.NavDeepLinkRequest.Builder.fromUri(android.net.Uri.parse("https://app.example$route")).build()
            // Each route is prefixed with the same host name and must resolve to its destination
            // id. The route is used as the failure message.
            assertEquals(route, destination, graph.matchDeepLink(request)?.destination?.id)
        }
    }

    /** About me's metrics tab, which the app hands AboutMe.initialize, opened by the about-me link's view: the member's kept readings. */
    @Test
    fun theAboutMeMetricsTabShowsTheReadingsTheBackendKeeps() {
        life.league.messaging.FakeAndroidKeyStore.install() // the feature flags are kept in encrypted preferences
        // The member's dashboard flags and profile are kept under the same user id, user-1.
        backend.store.records["user_flags:user-1"] = JSONObject().put("enable_dashboard", true).put("enable_dashboard_android", true)
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann").put("last_name", "Lee")
        val coordinator = startDashboard()
        val report = ReportMetricUseCase(getDashboardComponent().dataModule.provideInsightsRepository())
        runBlocking { report(null, "steps", "fitbit", Date(), mapOf("steps" to 4200)).first() }
        // Masonry (which the tab's metrics list and the overview tab read) keeps its first configuration for the process.
        val masonry = life.league.home.configuration.Masonry
        // Clearing masonryConfiguration by reflection lets the initialize call below take this
        // test's services, instead of whatever an earlier test in the same process left there.
        masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(masonry, null)
        masonry.initialize(
            context, services.analyticsTracker, MoshiJsonAdapter(), services.api, services.userRepository, services.featureFlagsRepository,
            proxy(life.league.observability.tracer.ObservabilityTracer::class.java), services.environmentUtils, services.httpClient,
        )
        // The app hands Genesis its image loader at start (the header's avatar loads through it).
        life.league.genesis.core.GDSEngine.initialize(proxy(life.league.genesis.core.imageloader.GenesisImageViewLoader::class.java))
        // Masonry and GDSEngine are initialised before this, and the dashboard's tab and
        // coordinator are handed in.
        life.league.aboutme.configuration.AboutMe.initialize(
            services,
            additionalTabs = listOf(life.league.dashboard.presentation.insights.component.AboutMeHomeDashboardTab(context, null)),
            dashboardCoordinator = coordinator,
        )

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The start arguments carry view=metrics, so the about-me graph opens on the metrics tab.
        val host = NavHostFragment.create(life.league.iel.R.xml.about_me_nav_graph, android.os.Bundle().apply { putString("view", "metrics") })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The tab's title, the steps name and the reported value, grouped, must all be shown.
        val wanted = listOf(context.getString(life.league.iel.R.string.dashboard_about_me_metrics_tab), context.getString(life.league.iel.R.string.devices_steps), "4,200")
        val shown = shownOnScreen(host, wanted)
        assertTrue(shown.toString(), shown.containsAll(wanted))
    }

    /**
     * The steps metric in JSON:API form. Daily steps, its metricDisplayName, is the text the
     * details tests wait for. Its single metric component, linked by type and id, is included with
     * a steps unit.
     */
    private companion object {
        const val STEPS_METRIC = """{"data":[{"type":"health-metric-data","id":"steps","attributes":{
            "chartType":"bar","screenReaderTitle":"Steps","screenReaderDescription":"Your steps","metricDisplayName":"Daily steps",
            "axisLeftLabel":"steps","addDataCta":"Add steps"},
          "relationships":{"metricComponents":{"data":[{"type":"metric-component","id":"fitbit"}]}}}],
          "included":[{"type":"metric-component","id":"fitbit","attributes":{"name":"Steps","sourceType":"fitbit",
            "unit":{"symbol":"steps","name":"step","namePlural":"steps"},"order":1}}]}"""
    }
}
