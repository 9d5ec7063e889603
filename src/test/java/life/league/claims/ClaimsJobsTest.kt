/*
 * Runs the claims feature end to end under Robolectric against a LocalBackend that is started
 * before each test and stopped after it. Each test posts claims to the backend with keepClaim and
 * builds the component the app uses. The component gets a proxy of LeagueCommonServices that
 * points at the backend's restUrl and shares the test's OkHttpClient. Tests then get a view model
 * from the component's factory, or wire MVIStores to its use cases. They poll state with await,
 * which runs the main looper until a condition holds. The HTTP interceptor records every requested
 * URL, so tests can check the shape of a request.
 */
package life.league.claims

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import backend.LocalBackend
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.configuration.ClaimsSettings
import life.league.claims.injection.ClaimsSummaryComponent
import life.league.claims.presentation.claimdetails.ClaimDetailsAction
import life.league.claims.presentation.claimdetails.ClaimDetailsReducer
import life.league.claims.presentation.claimdetails.ClaimDetailsState
import life.league.claims.presentation.claimdetails.sideeffects.LoadClaimDetailsSideEffect
import life.league.claims.presentation.claims.ClaimsAction
import life.league.claims.presentation.claims.claimsReducer
import life.league.claims.presentation.claims.fetchClaimsSideEffect
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.modal.SelectedFilter
import life.league.claims.presentation.claims.searchClaimsSideEffect
import life.league.claims.presentation.claimsummary.ClaimsState
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.widgets.claimslist.store.ClaimsSummaryListAction
import life.league.claims.presentation.widgets.claimslist.store.ClaimsSummaryListState
import life.league.claims.presentation.widgets.claimslist.store.rememberClaimsSummaryListStore
import life.league.core.state.Store
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import life.league.claims.presentation.claimsummary.ClaimsSummaryViewModel
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.state.MVIStore
import life.league.core.util.EnvironmentUtils
import okhttp3.HttpUrl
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
import org.robolectric.shadows.ShadowLooper

/**
 * The claims jobs against the backend replacement, through the component the app builds
 * (ClaimsSummaryComponent.create): the claims list loads what the backend keeps, and a claim opens
 * with its details.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsJobsTest {

    /**
     * Assigned in start; one test stops it early, so stop must tolerate a second stop.
     */
    private lateinit var backend: LocalBackend
    /**
     * Copy-on-write because the interceptor appends from OkHttp's calling threads while the test
     * thread reads the list.
     */
    private val asked = CopyOnWriteArrayList<HttpUrl>()
    /**
     * Records each URL and then passes the request on unchanged; keepClaim and the component share
     * this client, so asked also holds the claim POSTs.
     */
    private val http = OkHttpClient.Builder().addInterceptor { asked += it.request().url; it.proceed(it.request()) }.build()
    /**
     * Captured when the test instance is built, before start replaces it, and restored in stop.
     */
    private val saved = Locale.getDefault()

    @Before fun start() {
        // Fixed to US so that currency and date formatting give the exact strings asserted, such
        // as "$120.50" and "Mar 04, 2026".
        Locale.setDefault(Locale.US)
        backend = LocalBackend().start()
    }

    @After fun stop() {
        // runCatching because claimsListShowsTheDefaultErrorWhenTheBackendCannotBeReached has
        // already stopped the backend.
        runCatching { backend.stop() }
        Locale.setDefault(saved)
    }

    /**
     * Each call builds a new EnvironmentUtils, proxy and component, but all of them share the one
     * http client and backend.
     */
    private fun component(): ClaimsSummaryComponent {
        val context = RuntimeEnvironment.getApplication()
        val environment = EnvironmentUtils(
            context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter()
        )
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        // The dynamic proxy answers only four methods by name; any other call, including equals,
        // hashCode or toString on the proxy, throws UnsupportedOperationException naming the
        // method, so a path that needs another service fails at once.
        val services = Proxy.newProxyInstance(
            LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getApplicationContext" -> context
                "getEnvironmentUtils" -> environment
                "getHttpClient" -> http
                "getAnalyticsTracker" -> analytics
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
        return ClaimsSummaryComponent.create(services, { "" }, ClaimsSettings(authenticatedWebViewFragmentId = 0), ClaimsDrawables())
    }

    /** Keeps a claim on the backend replacement, the way the backend holds a member's claims. */
    private fun keepClaim(id: String, serviceDate: LocalDate, status: String, extra: JSONObject.() -> Unit = {}) {
        // Both dates are midnight UTC of the given day, and the total of 12050 USD appears as
        // "$120.50" in the list test. extra runs last, so it can add fields or overwrite these
        // ones.
        val claim = JSONObject()
            .put("identifier", id).put("status", status).put("type", "institutional")
            .put("patientName", "ana diaz").put("providerName", "city clinic").put("relationship", "self")
            .put("serviceDate", "${serviceDate}T00:00:00Z").put("createdDate", "${serviceDate}T00:00:00Z")
            .put("total", JSONObject().put("amount", 12050).put("currencyCode", "USD"))
            .apply(extra)
        // Runs synchronously and closes the response without checking its status; a rejected POST
        // shows up only later, as a missing claim.
        http.newCall(
            Request.Builder().url(backend.restUrl + "v1/claims")
                .post(claim.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
    }

    /**
     * Each round runs the main looper for 50 ms, reads, and returns the first non-null value that
     * done accepts. It then sleeps 50 ms of real time. A null read just keeps waiting. On timeout
     * the error message carries one last read.
     */
    private fun <T> await(deadlineMillis: Long = 20_000, read: () -> T?, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + deadlineMillis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            read()?.takeIf(done)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out; last: ${read()}")
    }

    /** The claims list's view model, made by the component's factory as the fragment makes it. */
    private fun openClaimsList(until: (ClaimsState) -> Boolean): ClaimsState {
        // setup() drives the activity to resumed, giving ViewModelProvider a live owner.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, component().viewModelFactory)[ClaimsSummaryViewModel::class.java]
        var state: ClaimsState? = null
        // Under Robolectric the Main dispatcher runs on the main looper, so this collector only
        // advances while await runs the looper.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch { viewModel.state.collect { state = it } }
        // The scope is cancelled after the match to stop collection; the view model stays with the
        // activity.
        return await(read = { state }, done = until).also { scope.cancel() }
    }

    @Test
    fun claimsListShowsTheClaimsOfTheLastTwoYearsTheBackendKeeps() {
        // Expected order is newest first: CLM-2 (10 days ago) before CLM-1 (2 months ago).
        // CLM-OLD, three years back, must not appear.
        keepClaim("CLM-1", LocalDate.now().minusMonths(2), "approved")
        keepClaim("CLM-2", LocalDate.now().minusDays(10), "pending")
        keepClaim("CLM-OLD", LocalDate.now().minusYears(3), "approved")
        val shown = openClaimsList { it.claimSummaryList.items.isNotEmpty() }.claimSummaryList.items

        assertEquals(listOf("CLM-2", "CLM-1"), shown.map { it.identifier })
        assertEquals(listOf(ClaimStatus.PENDING, ClaimStatus.APPROVED), shown.map { it.claimStatus })
        // Only the first letter of the patient name is capitalised ("ana diaz" becomes "Ana
        // diaz"), and the type "institutional" is shown as "Medical".
        assertEquals("Ana diaz", shown.first().patientName)
        assertEquals("Medical", shown.first().serviceType)
        assertEquals("$120.50", shown.first().total)
    }

    @Test
    fun claimsListShowsTheDefaultErrorWhenTheBackendCannotBeReached() {
        // Stopped before the list opens, so the first fetch fails and the state reaches FAILED.
        backend.stop()

        val failed = openClaimsList { it.pageState == PageState.FAILED }

        assertEquals("We couldn't load your claims. Please try again.", failed.errorMessage)
    }

    /**
     * The store runs on Dispatchers.IO, so it progresses without the looper. await stops at the
     * first state that has either details or a non-empty error.
     */
    private fun openClaim(id: String): ClaimDetailsState {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val store = MVIStore(
            coroutineScope = scope,
            initialState = ClaimDetailsState(),
            reducer = ClaimDetailsReducer.reducer,
            sideEffects = listOf(LoadClaimDetailsSideEffect(component().provideFetchClaimDetailsUseCase())),
        )
        store.dispatch(ClaimDetailsAction.LoadClaimDetails(id))
        return await(read = { store.state.value }) { it.claimDetails != null || it.errorMessage.isNotEmpty() }
            .also { scope.cancel() }
    }

    @Test
    fun aClaimOpensWithItsDetails() {
        // Every word of the provider name is capitalised ("city clinic" becomes "City Clinic"),
        // claimType "oral" maps to "Dental", and the meta.eob flag drives showDownloadButton.
        keepClaim("CLM-7", LocalDate.of(2026, 3, 4), "partially_paid") {
            put("claimType", "oral").put("groupId", "G-1")
            put("meta", JSONObject().put("eob", JSONObject().put("showDownloadButton", true)))
        }

        val details = openClaim("CLM-7").claimDetails!!

        assertEquals("CLM-7", details.identifier)
        assertEquals(ClaimStatus.PARTIALLY_PAID, details.claimStatus)
        assertEquals("Dental", details.type)
        assertEquals("City Clinic", details.providerName)
        assertEquals("Mar 04, 2026", details.serviceDate)
        assertTrue(details.showDownloadButton)
    }

    @Test
    fun theCostGraphShowsOnlyWhenEveryTotalIsKnown() {
        // Amounts are in cents, as with the list total. otherInsurancePaid is 0 here, and ALL
        // still shows the graph, so a zero amount counts as known.
        fun usd(cents: Int) = JSONObject().put("amount", cents).put("currencyCode", "USD")
        val totals = JSONObject().put("charged", usd(20000)).put("planPaid", usd(15000))
            .put("memberDiscount", usd(2000)).put("otherInsurancePaid", usd(0)).put("owed", usd(3000))
        keepClaim("ALL", LocalDate.of(2026, 2, 1), "approved") { put("totals", totals) }
        keepClaim("SOME", LocalDate.of(2026, 2, 2), "approved") {
            // Works on a copy parsed from the string so that removing a key leaves totals whole
            // for NO-OWED below.
            put("totals", JSONObject(totals.toString()).apply { remove("otherInsurancePaid") })
        }

        assertTrue(openClaim("ALL").claimDetails!!.shouldShowGraph)
        assertEquals(false, openClaim("SOME").claimDetails!!.shouldShowGraph)
        keepClaim("NO-OWED", LocalDate.of(2026, 2, 3), "approved") { put("totals", JSONObject(totals.toString()).apply { remove("owed") }) }
        assertEquals(false, openClaim("NO-OWED").claimDetails!!.shouldShowGraph)
    }

    @Test
    fun anUnknownClaimShowsTheBackendsErrorDetail() {
        // No claim is kept, so the backend's error detail "Claim not found" must reach
        // errorMessage.
        val state = openClaim("NOPE")

        assertEquals(null, state.claimDetails)
        assertEquals("Claim not found", state.errorMessage)
        assertEquals(PageState.FAILED, state.pageState)
    }

    @Test
    fun submittedFiltersNarrowTheClaimsToTheBackendsMatches() {
        // i=0 gives CLM-1 on Jan 10 (approved) and i=1 gives CLM-2 on Jan 11 (pending); both are
        // in network.
        listOf("CLM-1" to "approved", "CLM-2" to "pending").forEachIndexed { i, (id, status) ->
            keepClaim(id, LocalDate.of(2026, 1, 10 + i), status) { put("providerServiceNetwork", "in_network") }
        }
        val component = component()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // The fully qualified ClaimsState is needed because the imported ClaimsState is the
        // claimsummary one.
        val store = MVIStore(
            coroutineScope = scope,
            initialState = life.league.claims.presentation.claims.ClaimsState(),
            reducer = claimsReducer,
            sideEffects = listOf(
                fetchClaimsSideEffect(component.provideFetchClaimsUseCase()),
                searchClaimsSideEffect(component.provideSearchClaimsUseCase()),
            ),
        )
        // PageUninitialized triggers the fetch side effect; the loaded list is newest first.
        store.dispatch(ClaimsAction.PageUninitialized)
        val loaded = await(read = { store.state.value }) { it.pageState == PageState.SUCCEEDED }
        assertEquals(listOf("CLM-2", "CLM-1"), loaded.claims.claims?.map { it.identifier })

        val pending = FilterValueUiModel.Option(value = "pending", label = "Pending")
        val status = FilterUiModel.CheckboxGroupFilter(label = "Status", key = "status", options = listOf(pending))
        // One Status filter with only the pending option is selected; the search side effect must
        // narrow the list to CLM-2 and keep the same filter labels as the first load.
        store.dispatch(ClaimsAction.FiltersSubmitted(listOf(SelectedFilter(status, pending))))
        val searched = await(read = { store.state.value }) { it.searchState == PageState.SUCCEEDED }
        // Cancelled before the assertions; searched is already a fixed state value.
        scope.cancel()

        assertEquals(listOf("CLM-2"), searched.claims.claims?.map { it.identifier })
        assertEquals(loaded.claims.filters!!.map { it.label }, searched.claims.filters?.map { it.label })
    }

    @Test
    fun theClaimsSummaryAsksForTheNextPageByItsCursor() = runBlocking {
        val getClaims = component().provideGetClaimsUseCase()
        getClaims("2024-01-01", "2024-12-31", 10, "next-page")

        // Takes the last matching URL because asked holds every request, the keepClaim POSTs
        // included.
        val url = asked.last { it.encodedPath.endsWith("/claims-summary") }
        assertEquals("next-page", url.queryParameter("page[cursor]"))
    }

    @Test
    fun recentClaimsWidgetAsksForTheLastNinetyDays() {
        // R-1 (5 days ago) falls inside the ninety-day window and R-OLD (120 days ago) falls
        // outside it.
        keepClaim("R-1", LocalDate.now().minusDays(5), "approved")
        keepClaim("R-OLD", LocalDate.now().minusDays(120), "approved")
        val component = component()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var store: Store<ClaimsSummaryListState, ClaimsSummaryListAction>? = null
        // The store runs on the main dispatcher: Compose's own frame dispatcher is kept across
        // Robolectric tests on this thread and may still count a dispatch an earlier test left.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // The store exists only once composition runs, so await reads null until then and keeps
        // waiting.
        activity.setContent {
            store = rememberClaimsSummaryListStore(component.provideGetClaimsUseCase(), component.claimHomeScreenAnalytics, scope)
        }

        // The scope is cancelled right after the load succeeds so the store's work stops before
        // the next test.
        val loaded = await(read = { store?.state?.value }) { it.pageState == PageState.SUCCEEDED }
        scope.cancel()

        assertEquals(listOf("R-1"), loaded.claimSummaryList?.map { it.identifier })
    }
}
