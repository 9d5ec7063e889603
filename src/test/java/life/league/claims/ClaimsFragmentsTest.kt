/*
 * Drives the claims screens end to end under Robolectric. Each test stores claims in a local
 * backend over HTTP, initializes the claims module with a proxied services object, settings and a
 * dynamic-filtering flag, then opens the claims navigation graph in a NavHostFragment. Frames
 * advance only when the test moves the main looper. Helpers step the clock 16 ms at a time and
 * measure Compose roots so lazy lists compose their rows. They poll against wall-clock deadlines
 * for texts, destinations, choosers or downloads. Setup paces frames and forces a US locale, and
 * teardown undoes every shared setting: FileProvider roots, the claims component, Core's
 * configuration, the backend and the locale.
 */
package life.league.claims

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.shownTexts
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.TimeUnit
import life.league.claims.configuration.ClaimsSettings
import life.league.claims.configuration.ClaimsSummary
import life.league.claims.configuration.ClaimsSummaryFeatureFlags
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonData
import life.league.core.configuration.Core
import life.league.core.configuration.CoreConfiguration
import life.league.core.configuration.CoreSettings
import life.league.core.injection.CoreComponent
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.paceFrames
import life.league.health.NoServerDrivenFlags
import life.league.home.contract.MasonryRegistry
import life.league.messaging.FakeAndroidKeyStore
import life.league.sharedcommon.application.HighmarkNavigation
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.windowRoots
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The claims fragments as the app reaches them: ClaimsSummary.initialize (IELApplication.onCreate)
 * on the app's common services, then the claims graph's start destination in a NavHostFragment,
 * with the claims the backend replacement keeps.
 */
// A tall screen, so the list's rows all fit on it.
@Config(qualifiers = "w411dp-h1400dp")
@RunWith(RobolectricTestRunner::class)
class ClaimsFragmentsTest {

    /**
     * Created in start() for each test. Some tests stop it early, so stop() wraps its shutdown in
     * runCatching.
     */
    private lateinit var backend: LocalBackend
    /**
     * One client serves the test's own store calls and is also the HTTP client handed to the
     * claims module.
     */
    private val http = OkHttpClient()
    /**
     * Read when the test instance is built, before start() switches to US, so stop() can put the
     * host's locale back.
     */
    private val saved = Locale.getDefault()

    @Before fun start() {
        // Cleared at the start as well as the end, so roots left with an older cache dir cannot
        // take over this test's file uris.
        forgetFileProviderRoots()
        // Frames come from the looper's clock, 16 ms apart: unpaused, Robolectric runs each vsync
        // inside the call that asks for it, and a popup's per-frame polling never lets an idle end.
        paceFrames()
        // A fixed locale keeps the texts the screens format the same as the asserted strings,
        // whatever the host machine's locale is.
        Locale.setDefault(Locale.US)
        backend = LocalBackend().start()
    }

    @After fun stop() {
        forgetFileProviderRoots()
        // Reset so the next test's initialize builds a new component from its own settings and
        // flags.
        ClaimsSummary.resetComponent()
        Core.nullableConfiguration = null
        // runCatching because a test may already have stopped the backend, as the failed-download
        // test does.
        runCatching { backend.stop() }
        Locale.setDefault(saved)
    }

    /**
     * Answers each interface method by its name. A null answer becomes false for methods returning
     * a primitive boolean, because a proxy returning null there throws when the result is unboxed.
     * Every other null answer is returned as it is.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * Each test calls this after storing its claims and before opening a graph, so the module's
     * first backend calls already see them.
     */
    private fun initializeClaims(settings: ClaimsSettings, dynamicFiltering: Boolean = false) {
        // The feature flags are kept in encrypted preferences, which need the Android keystore.
        FakeAndroidKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        val environment = EnvironmentUtils(
            context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter()
        )
        val flags = FeatureFlagsRepository(
            context, "claims_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags
        )
        // The release flag that switches the list to the backend-filtered, paginated screen.
        flags.save(ClaimsSummaryFeatureFlags.useDynamicFilteringUi, dynamicFiltering)
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        // Every registry method answers null, or false for boolean methods.
        val registry = proxy<MasonryRegistry> { null }
        // Only the listed services are answered and any other getter throws. A new dependency of
        // the module therefore fails with an UnsupportedOperationException that names the missing
        // method.
        ClaimsSummary.initialize(
            proxy<LeagueCommonServices> { name ->
                when (name) {
                    "getApplicationContext" -> context
                    "getEnvironmentUtils" -> environment
                    "getHttpClient" -> http
                    "getAnalyticsTracker" -> analytics
                    "getFeatureFlagsRepository" -> flags
                    "getMasonryRegistry" -> registry
                    else -> throw UnsupportedOperationException(name)
                }
            },
            settings,
        )
    }

    /**
     * Stores a claim by POSTing its JSON to the backend's claims path. The extra block lets a test
     * add fields, such as the explanation-of-benefits meta.
     */
    private fun keepClaim(id: String, serviceDate: LocalDate, status: String, provider: String, extra: JSONObject.() -> Unit = {}) {
        // Service and created dates share one midnight-UTC timestamp. The total of 12050 in USD
        // shows as 120.50 USD in the download test's spreadsheet row.
        val claim = JSONObject()
            .put("identifier", id).put("status", status).put("type", "institutional")
            .put("patientName", "ana diaz").put("providerName", provider).put("relationship", "self")
            .put("providerServiceNetwork", "in_network")
            .put("serviceDate", "${serviceDate}T00:00:00Z").put("createdDate", "${serviceDate}T00:00:00Z")
            .put("total", JSONObject().put("amount", 12050).put("currencyCode", "USD"))
            .apply(extra)
        // The response is closed at once to free the connection. Its status is not checked.
        http.newCall(
            Request.Builder().url(backend.restUrl + "v1/claims")
                .post(claim.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
    }

    /** The claims graph in a NavHostFragment, as the app's navigation opens it. */
    private fun openClaimsGraph(): Pair<FragmentActivity, NavHostFragment> {
        // setup() drives the activity to the resumed state, so the host fragment can be committed
        // immediately.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // The host is made the primary navigation fragment so back presses reach its controller.
        // commitNow makes navController available for setGraph below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(R.xml.claims_nav_graph)
        // 100 ms is six 16 ms frames, which lets the start destination's fragment attach before
        // the test reads it.
        frames(100)
        return activity to host
    }

    /**
     * Collects every Compose host view under the given view, depth first.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs frames (the main looper's clock moves 16 ms at a time, and each Compose root is measured:
     * a lazy list composes its rows while it is measured) until the activity shows [text].
     */
    private fun awaitRows(activity: Activity, text: String): List<String> {
        // Polls for at most 20 seconds of wall time. On a timeout it returns whatever is shown and
        // leaves the failure to the caller's assertion.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            // The match is on substrings, so a row text such as Medical claim #CLM-2 also ends a
            // wait for CLM-2.
            if (shownTexts(activity).any { text in it }) break
            // The short sleep gives other threads, such as the backend's, time to answer between
            // frames.
            Thread.sleep(20)
        }
        return shownTexts(activity)
    }

    @Test
    fun claimsListDrawsTheKeptClaimsAsRows() {
        keepClaim("CLM-1", LocalDate.now().minusMonths(2), "approved", "city clinic")
        keepClaim("CLM-2", LocalDate.now().minusDays(10), "pending", "bay dental")
        initializeClaims(ClaimsSettings(authenticatedWebViewFragmentId = 0))

        val (activity, host) = openClaimsGraph()

        // With dynamic filtering off, the graph's start destination is the claims list fragment.
        assertEquals(R.id.claims_claimsfragment, host.navController.currentDestination?.id)
        // Provider names are stored in lower case and shown with each word capitalised, so the
        // rows are awaited as City Clinic and Bay Dental.
        val shown = awaitRows(activity, "City Clinic")
        // Newest first.
        assertTrue(shown.toString(), shown.indexOf("Bay Dental") in 0 until shown.indexOf("City Clinic"))
        // The stored patient name shows after For, with only its first letter upper-cased.
        assertTrue(shown.toString(), "For Ana diaz" in shown)
    }

    @Test
    fun aClaimRowOpensTheClaimsDetails() {
        keepClaim("CLM-2", LocalDate.now().minusDays(10), "pending", "bay dental")
        // The native details screen, which the settings' showClaimDetails turns on.
        initializeClaims(ClaimsSettings(authenticatedWebViewFragmentId = 0, showClaimDetails = true))
        val (activity, host) = openClaimsGraph()
        awaitRows(activity, "Bay Dental")

        // tapCompose finds the Compose node by its text and clicks it, which should navigate to
        // the native details.
        activity.window.decorView.tapCompose("Bay Dental")

        val shown = awaitRows(activity, "Claim details")
        assertEquals(R.id.claims_claimdetailfragment, host.navController.currentDestination?.id)
        // The details destination receives the claim's identifier as its claim_id argument.
        assertEquals("CLM-2", host.navController.currentBackStackEntry?.arguments?.getString("claim_id"))
        assertTrue(shown.toString(), "Bay Dental" in shown)
    }

    @Test
    fun withDynamicFilteringThePaginatedListDrawsTheRowsAndItsFiltersNarrowThem() {
        keepClaim("CLM-1", LocalDate.now().minusMonths(2), "approved", "city clinic")
        keepClaim("CLM-2", LocalDate.now().minusDays(10), "pending", "bay dental")
        initializeClaims(ClaimsSettings(authenticatedWebViewFragmentId = 0), dynamicFiltering = true)
        val (activity, _) = openClaimsGraph()

        val shown = awaitRows(activity, "City Clinic")
        assertTrue(shown.toString(), shown.indexOf("Bay Dental") in 0 until shown.indexOf("City Clinic"))

        // The filter groups are the ones the backend's claims-filters name.
        activity.window.decorView.tapCompose("Filters")
        frames(1000)
        // The filter sheet opens in a window of its own. It is taken as the last window root that
        // is not the activity's decor view.
        val sheet = windowRoots().last { it !== activity.window.decorView }
        // On the paginated list the status group has to be opened first. Its options show the
        // backend's raw value, pending, where the legacy sheet shows Pending.
        sheet.tapCompose("Status")
        frames(500)
        sheet.tapCompose("pending")
        sheet.tapCompose("Show results")
        frames(1000)

        // The paginated row titles name the claim number, so seeing CLM-2's title means the
        // narrowed list has loaded.
        val narrowed = awaitRows(activity, "Medical claim #CLM-2")
        assertTrue(narrowed.toString(), "Bay Dental" in narrowed && "City Clinic" !in narrowed)
    }

    /**
     * Runs millis / 16 frames, rounded down: frames(1000) runs 62 frames and frames(500) runs 31.
     */
    private fun frames(millis: Long) = repeat((millis / 16).toInt()) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

    @Test
    fun theStatusFilterNarrowsTheList() {
        keepClaim("CLM-1", LocalDate.now().minusMonths(2), "approved", "city clinic")
        keepClaim("CLM-2", LocalDate.now().minusDays(10), "pending", "bay dental")
        initializeClaims(ClaimsSettings(authenticatedWebViewFragmentId = 0))
        val (activity, _) = openClaimsGraph()
        awaitRows(activity, "City Clinic")

        activity.window.decorView.tapCompose("Filters")
        frames(1000)
        val sheet = windowRoots().last { it !== activity.window.decorView }
        // The status group opens expanded.
        sheet.tapCompose("Pending")
        frames(500)
        sheet.tapCompose("Show results")
        frames(1000)

        val shown = awaitRows(activity, "Bay Dental")
        assertTrue(shown.toString(), "Bay Dental" in shown && "City Clinic" !in shown)
    }

    /** A search answers one page (ten claims); the list's "Load more" asks for the next and appends it. */
    @Test
    fun loadMoreAppendsTheNextPageOfClaims() {
        (0..10).forEach { keepClaim("CLM-$it", LocalDate.now().minusDays(it + 1L), "approved", "clinic $it") }
        // The eleven claims stored above, with CLM-0 the newest, are one more than a page of ten,
        // so only Clinic 10 is left for the second page.
        initializeClaims(ClaimsSettings(authenticatedWebViewFragmentId = 0), dynamicFiltering = true)
        val (activity, _) = openClaimsGraph()
        awaitRows(activity, "Clinic 0")

        // Scrolls the list to its end, where the button stands under the first page's rows.
        composeRoots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }
            .forEach { it(0f, 100_000f) }
        // Load more appears once the scroll reaches the end of the list, and the first page stops
        // at Clinic 9.
        val firstPage = awaitRows(activity, "Load more")
        assertTrue(firstPage.toString(), "Clinic 9" in firstPage && "Clinic 10" !in firstPage)

        activity.window.decorView.tapCompose("Load more")

        val both = awaitRows(activity, "Clinic 10")
        // After the second page is appended, no further page remains, so the button is gone.
        assertTrue(both.toString(), "Clinic 10" in both && "Clinic 9" in both && "Load more" !in both)
    }

    /**
     * Flattens a semantics tree, listing each parent before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @Test
    fun downloadClaimsOpensTheSpreadsheetOfTheLastTwoYearsClaims() {
        keepClaim("CLM-1", LocalDate.now().minusMonths(2), "approved", "city clinic")
        keepClaim("CLM-OLD", LocalDate.now().minusYears(3), "approved", "old clinic")
        initializeClaims(ClaimsSettings(authenticatedWebViewFragmentId = 0, showDownloadClaims = true), dynamicFiltering = true)
        val (activity, _) = openClaimsGraph()
        awaitRows(activity, "City Clinic")

        activity.window.decorView.tapCompose("Helpful links")
        frames(1000)
        windowRoots().last { it !== activity.window.decorView }.tapCompose("Download claims")

        // The chooser wraps the view intent for the file, and that intent's data uri ends in the
        // file's name.
        val opened = awaitChooser(activity).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val name = opened.data!!.lastPathSegment!!
        assertTrue(name, name.startsWith("claims-summary-") && name.endsWith(".xls"))
        // The file lies in the cache dir's files folder. It has two lines, a first line and
        // CLM-1's row, because CLM-OLD, three years old, falls outside the two-year window.
        val rows = java.io.File(activity.cacheDir, "files/$name").readLines()
        assertEquals(2, rows.size)
        // Columns are tab-separated, and the stored total of 12050 shows as 120.50 USD.
        assertTrue(rows[1], rows[1].contains("CLM-1\tana diaz\tcity clinic\tinstitutional\tapproved\t120.50 USD"))
    }

    @Test
    fun onTheLegacyListDownloadClaimsHandsTheSpreadsheetToTheDownloadManager() {
        keepClaim("CLM-1", LocalDate.now().minusMonths(2), "approved", "city clinic")
        initializeClaims(ClaimsSettings(authenticatedWebViewFragmentId = 0, showDownloadClaims = true))
        val (activity, _) = openClaimsGraph()
        awaitRows(activity, "City Clinic")

        activity.window.decorView.tapCompose("Helpful links")
        frames(1000)
        windowRoots().last { it !== activity.window.decorView }.tapCompose("Download claims")

        // On the legacy list the file goes through the system DownloadManager rather than a
        // chooser, and its shadow records each enqueued request.
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        val end = System.currentTimeMillis() + 20_000
        // Waits up to 20 seconds of wall time for the first request, running about six frames
        // between checks.
        while (downloads.requestCount == 0 && System.currentTimeMillis() < end) frames(100)
        val request = shadowOf(downloads.getRequest(0))
        // The name comes from the backend's answer to the metadata call, the file from the same path.
        assertTrue(request.title.toString(), request.title.toString().matches(Regex("claims-summary-[0-9-]+\\.xls")))
        assertEquals("/v1/claims-summary-file", request.uri.path)
        // The start-date filter is two years before today in UTC. Only its first ten characters,
        // the date part, are compared.
        assertEquals(LocalDate.now(java.time.ZoneOffset.UTC).minusYears(2).toString(), request.uri.getQueryParameter("filter[startDate]")!!.take(10))
    }

    @Test
    fun aFailedDownloadShowsTheFailureBanner() {
        keepClaim("CLM-1", LocalDate.now().minusMonths(2), "approved", "city clinic")
        initializeClaims(ClaimsSettings(authenticatedWebViewFragmentId = 0, showDownloadClaims = true), dynamicFiltering = true)
        val (activity, _) = openClaimsGraph()
        awaitRows(activity, "City Clinic")
        activity.window.decorView.tapCompose("Helpful links")
        frames(1000)
        val sheet = windowRoots().last { it !== activity.window.decorView }

        // Stopping the backend after the sheet is open makes only the download call fail, not the
        // list that is already loaded.
        backend.stop()
        sheet.tapCompose("Download claims")

        val end = System.currentTimeMillis() + 20_000
        var shown = emptyList<String>()
        while ("Download failed" !in shown && System.currentTimeMillis() < end) {
            frames(100)
            // Texts are read from the Compose semantics of every window, since the banner need not
            // be in the list's window.
            shown = windowRoots().flatMap(::composeRoots).flatMap { semanticTexts(it.semanticsOwner.unmergedRootSemanticsNode) }
        }
        assertTrue(shown.toString(), "Download failed" in shown && "We couldn't download your claims file. Please try again." in shown)
    }

    /**
     * Gathers the Text values of every node in the unmerged tree, parents first.
     */
    private fun semanticTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::semanticTexts)

    @Test
    fun aClaimsDetailsOpenItsExplanationOfBenefits() {
        // Adds meta.eob.showDownloadButton to the claim, so its details screen offers the
        // explanation-of-benefits download.
        keepClaim("CLM-7", LocalDate.now().minusDays(10), "approved", "bay dental") {
            put("meta", JSONObject().put("eob", JSONObject().put("showDownloadButton", true)))
        }
        // Stores, with a PUT, the PDF body that the download for CLM-7 returns, so the saved
        // file's text can be compared below.
        http.newCall(
            Request.Builder().url(backend.restUrl + "v1/claim-eob-file/CLM-7")
                .put("EOB CLM-7".toRequestBody("application/pdf".toMediaType())).build()
        ).execute().close()
        initializeClaims(ClaimsSettings(authenticatedWebViewFragmentId = 0, showClaimDetails = true))
        val (activity, _) = openClaimsGraph()
        awaitRows(activity, "Bay Dental")
        activity.window.decorView.tapCompose("Bay Dental")
        awaitRows(activity, "Download explanation of benefits")

        activity.window.decorView.tapCompose("Download explanation of benefits")

        val opened = awaitChooser(activity).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val name = opened.data!!.lastPathSegment!!
        assertEquals("explanation-of-benefits.pdf", name)
        assertEquals("EOB CLM-7", java.io.File(activity.cacheDir, "files/$name").readText())
    }

    /** The app chooser the download opens its file with (started for a result). */
    private fun awaitChooser(activity: Activity): Intent {
        // Checks after every six frames and throws once 20 seconds of wall time pass without a
        // started activity.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            frames(100)
            shadowOf(activity).nextStartedActivityForResult?.let { return it.intent }
        }
        throw AssertionError("no app chooser was started")
    }

    /**
     * With the app's own settings (IELApplication: the authenticated web view's global action, no
     * native details), a row opens the claim's details link in the main graph's authenticated web
     * view. That Hilt fragment is app-shell's: a plain fragment stands at its destination here.
     */
    @Test
    fun withTheAppsSettingsARowOpensItsDetailsLinkInTheAuthenticatedWebView() {
        keepClaim("CLM-2", LocalDate.now().minusDays(10), "pending", "bay dental")
        // The global action id sends a tapped row to the authenticated web view instead of to a
        // claims destination.
        initializeClaims(ClaimsSettings(authenticatedWebViewFragmentId = R.id.action_global_authenticated_web_view_fragment))
        // A plain Fragment stands at the web view's destination, so navigating there succeeds
        // without that screen's own dependencies.
        val (activity, host) = openClaimsInMainGraph(R.id.highmarkAuthenticatedWebViewFragment)
        awaitRows(activity, "Bay Dental")

        activity.window.decorView.tapCompose("Bay Dental")

        awaitDestination(host, R.id.highmarkAuthenticatedWebViewFragment)
        // The argument holds the claim's details link, here the path /claims/CLM-2.
        assertEquals("/claims/CLM-2", host.navController.currentBackStackEntry?.arguments?.getString("webViewUrl"))
    }

    /**
     * The claims graph as the main graph includes it, started in a NavHostFragment; [plain] are
     * destinations of other parts (Hilt or library screens) where a plain fragment stands here.
     */
    private fun openClaimsInMainGraph(vararg plain: Int): Pair<FragmentActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_nav_graph)
        // findNode looks only at the graph's direct children, so this also searches nested graphs
        // depth first, where included destinations sit.
        fun NavGraph.node(id: Int): NavDestination? =
            findNode(id) ?: filterIsInstance<NavGraph>().firstNotNullOfOrNull { it.node(id) }
        // The cast fails the test if an id names a destination that is not a fragment destination.
        plain.forEach { (graph.node(it) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name) }
        // Starting at the included claims graph opens the list, while the main graph's other
        // destinations stay reachable by their routes.
        graph.setStartDestination(R.id.claims_nav_graph)
        host.navController.graph = graph
        return activity to host
    }

    /** The app's link navigation (LeagueSdkModule: HighmarkNavigation on the app's host), as Core keeps it. */
    private fun useTheAppsLinkNavigation(activity: Activity) {
        // Core's component answers only the two getters below, and any other call throws with the
        // method's name.
        val navigation = HighmarkNavigation()
        val component = Proxy.newProxyInstance(CoreComponent::class.java.classLoader, arrayOf(CoreComponent::class.java)) { _, method, _ ->
            when (method.name) {
                "getCoreNavigation" -> navigation
                "getRouteInterceptors" -> emptyList<Any>()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CoreComponent
        // The host string comes from the app's resources, so links that the claims screens open
        // resolve against the app's host.
        Core.nullableConfiguration = CoreConfiguration(
            CoreSettings(LeagueCommonData(activity.getString(R.string.highmark_app_host))), component
        )
    }

    private fun awaitDestination(host: NavHostFragment, id: Int) {
        // Polls for up to 10 seconds, then asserts, so a timeout reports the destination that was
        // actually reached.
        val end = System.currentTimeMillis() + 10_000
        while (host.navController.currentDestination?.id != id && System.currentTimeMillis() < end) frames(100)
        assertEquals(id, host.navController.currentDestination?.id)
    }

    /** The details' support card opens its route (/support), which the main graph's support screen holds. */
    @Test
    fun aClaimsSupportCardOpensTheSupportScreen() {
        keepClaim("CLM-3", LocalDate.now().minusDays(10), "approved", "bay dental")
        initializeClaims(ClaimsSettings(authenticatedWebViewFragmentId = 0, showClaimDetails = true))
        val (activity, host) = openClaimsInMainGraph(R.id.highmarkSupportFragment)
        // Set after the graph opens. stop() clears Core.nullableConfiguration, so the
        // configuration does not outlive this test.
        useTheAppsLinkNavigation(activity)
        awaitRows(activity, "Bay Dental")
        activity.window.decorView.tapCompose("Bay Dental")
        awaitRows(activity, "Contact support")

        activity.window.decorView.tapCompose("Contact support")

        awaitDestination(host, R.id.highmarkSupportFragment)
        // Back returns to the claim's details.
        assertEquals(R.id.claims_claimdetailfragment, host.navController.previousBackStackEntry?.destination?.id)
    }

    /** The list's helpful links open the glossary's route (/glossary), which the included glossary graph holds. */
    @Test
    fun theHelpfulLinksOpenTheHealthInsuranceGlossary() {
        keepClaim("CLM-1", LocalDate.now().minusMonths(2), "approved", "city clinic")
        initializeClaims(
            ClaimsSettings(authenticatedWebViewFragmentId = 0, showHealthInsuranceGlossary = true), dynamicFiltering = true
        )
        // The glossary screen belongs to a library, so a plain fragment stands at its destination.
        val (activity, host) = openClaimsInMainGraph(R.id.hig_library_main_screen)
        useTheAppsLinkNavigation(activity)
        awaitRows(activity, "City Clinic")

        activity.window.decorView.tapCompose("Helpful links")
        frames(1000)
        windowRoots().last { it !== activity.window.decorView }.tapCompose("Health insurance glossary")

        awaitDestination(host, R.id.hig_library_main_screen)
    }
}

/**
 * FileProvider keeps each authority's roots (the app's cache dir among them) in a static map, while
 * Robolectric gives every test a new cache dir: the tests that hand out a file's uri clear the map
 * before and after each one, so each test's files resolve under its own dir.
 */
private fun forgetFileProviderRoots() {
    // The private static field is read through reflection.
    val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    // The map is locked while it is cleared, and clearing it makes FileProvider build its roots
    // again, under the current test's cache dir.
    synchronized(cache.get(null)) { (cache.get(null) as MutableMap<*, *>).clear() }
}
