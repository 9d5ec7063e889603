/*
 * Drives the history's MVI store without any UI. setUp builds a Retrofit HistoryNetworkDataSource
 * on the local backend with the JSON:API converter and the Outcome call adapter, and wraps it in
 * the repository and the fetch use case. It pairs that with a time-zone use case over a
 * UserRepository proxy whose answer is set by profileZone. Each case sets REST bodies, dispatches
 * LoadHistoryData or LoadMore, and polls store.state through waitFor until the side effects and
 * reducer reach the wanted state. The cases cover paging through links.next, month and day
 * grouping, reading timestamps at their offsets, the profile's time zone, and a failed load.
 */
package life.league.zendedex.history

import backend.LocalBackend
import java.lang.reflect.Proxy
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.core.state.MVIStore
import life.league.networking.RequestError
import life.league.networking.callback.Success
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.utils.RestAPIUtils
import life.league.zendedex.history.data.HistoryNetworkDataSource
import life.league.zendedex.history.data.HistoryRepositoryImpl
import life.league.zendedex.history.domain.model.HistoryItemStatus
import life.league.zendedex.history.domain.usecase.FetchHistoryUseCase
import life.league.zendedex.history.domain.usecase.FetchUserTimeZoneUseCase
import life.league.zendedex.history.presentation.state.HistoryStateReducer
import life.league.zendedex.history.presentation.state.HistoryViewState
import life.league.zendedex.history.presentation.state.action.HistoryViewAction
import life.league.zendedex.history.presentation.state.model.HistoryScreenItem
import life.league.zendedex.history.presentation.state.model.toScreenItems
import life.league.zendedex.history.presentation.state.sideeffect.LoadHistorySideEffect
import life.league.zendedex.history.presentation.state.sideeffect.LoadNextPageSideEffect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.time.Instant
import java.util.Date

/**
 * The journey history job: the history store loads the member's history from the REST backend,
 * shows it grouped by month and day, and appends the next page on "load more".
 */
@RunWith(RobolectricTestRunner::class)
class HistoryLoadTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so each case's REST bodies start empty.
     */
    private lateinit var backend: LocalBackend
    /**
     * The store's side effects run on this IO scope, so state changes land on other threads while
     * the test thread polls. tearDown cancels it so no load outlives its case.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private lateinit var store: MVIStore<HistoryViewState, HistoryViewAction>
    /**
     * Read each time the proxy is called. When null the proxy returns an empty flow, so no profile
     * arrives; a case must set it before dispatching for the load to see it.
     */
    private var profileZone: String? = null

    @Before
    fun setUp() {
        // The backend must be running before the builder reads restUrl for the base URL.
        backend = LocalBackend().start()
        // Built as HistoryNetworkModule and rememberHistoryStore build them.
        val dataSource = Retrofit.Builder()
            .baseUrl(backend.restUrl)
            .addConverterFactory(JsonApiMoshiAdapterFactory(RestAPIUtils.createMoshiInstance(emptyList())))
            .addCallAdapterFactory(OutcomeAdapterFactory(RequestError::class.java))
            .build()
            .create(HistoryNetworkDataSource::class.java)
        // One fetch use case is shared by the first-page and next-page side effects, so both read
        // through the same repository and data source.
        val fetchHistory = FetchHistoryUseCase(HistoryRepositoryImpl(dataSource))
        // A member whose profile has not arrived: the device zone applies; a case may set the profile's zone first.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ ->
            profileZone?.let { flowOf(Success(User(defaultTimezone = it))) } ?: emptyFlow<Any>()
        } as UserRepository
        // Reads the member's zone from the user repository proxy; the state's userTimeZone comes
        // from here.
        val fetchZone = FetchUserTimeZoneUseCase(users)
        // The reducer turns each dispatched action into a new state, and the two side effects do
        // the loading for LoadHistoryData and LoadMore.
        store = MVIStore(
            scope,
            initialState = HistoryViewState(),
            reducer = HistoryStateReducer(),
            sideEffects = listOf(LoadHistorySideEffect(fetchHistory, fetchZone), LoadNextPageSideEffect(fetchHistory, fetchZone)),
        )
    }

    @After
    fun tearDown() {
        // Cancelling the scope before stopping the backend keeps pending loads from hitting a
        // stopped server.
        scope.cancel()
        backend.stop()
    }

    /**
     * Builds one JSON:API resource. The id also gives contentfulId and the cta path, and the body
     * is the heading followed by " today", so assertions can derive what each item should hold.
     */
    private fun item(id: String, heading: String, timestamp: String) =
        """{"id":"$id","type":"user-health-journey-history","attributes":{"contentfulId":"c-$id","itemType":"activity",
           "heading":"$heading","body":"$heading today","status":"completed","timestamp":"$timestamp","cta":"/health-journey/activity/$id"}}"""

    /**
     * Polls the store every 20 ms for up to 20 seconds. On timeout it fails with the latest state,
     * and otherwise returns the state that passed.
     */
    private fun waitFor(what: String, check: (HistoryViewState) -> Boolean): HistoryViewState {
        val deadline = System.currentTimeMillis() + 20_000
        while (!check(store.state.value)) {
            // The failure message holds the current state, so a timed-out case shows how far the
            // load got.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what: ${store.state.value}" }
            Thread.sleep(20)
        }
        return store.state.value
    }

    @Test
    fun historyLoadsGroupedAndLoadsTheNextPage() {
        // The first page has two items on one day and one a month earlier, plus a next link whose
        // path matches the second body's key.
        backend.store.restBodies["/v2/user-health-journey-history"] = """{"data":[
            ${item("a1", "Walk 10 minutes", "2024-03-05T09:00:00+00:00")},
            ${item("a2", "Drink water", "2024-03-05T18:00:00+00:00")},
            ${item("a3", "Stretch", "2024-02-20T08:00:00+00:00")}],
            "links":{"next":"/v2/user-health-journey-history/page/2"}}"""
        // The second page has no links object, so after it is appended there is nothing more to
        // load.
        backend.store.restBodies["/v2/user-health-journey-history/page/2"] =
            """{"data":[${item("a4", "Sleep early", "2023-03-10T22:00:00+00:00")}]}"""

        store.dispatch(HistoryViewAction.LoadHistoryData)
        // Loaded marks the first page's arrival; waiting on data alone could pass before the
        // screen state is set.
        val loaded = waitFor("the first page") { it.screenState is Loaded }

        // Items keep the order the backend sends them in.
        assertEquals(listOf("Walk 10 minutes", "Drink water", "Stretch"), loaded.data.map { it.title })
        assertEquals(HistoryItemStatus.COMPLETED, loaded.data.first().status)
        assertEquals("/health-journey/activity/a1", loaded.data.first().deeplinkUrl)
        assertEquals("Walk 10 minutes today", loaded.data.first().body)
        // The button shows because the first page carried links.next.
        assertTrue(loaded.showLoadMoreButton)
        // UTC is passed so the headers don't depend on the device's zone. Three items on two days
        // of two months give seven rows: each month header, then its day header, then that day's
        // items.
        val rows = loaded.data.toScreenItems(TimeZone.getTimeZone("UTC"))
        assertEquals(
            listOf("March 2024", "March 05, 2024", "Walk 10 minutes", "Drink water", "February 2024", "February 20, 2024", "Stretch"),
            rows.map { row -> (row as? HistoryScreenItem.HeaderItem)?.title ?: (row as HistoryScreenItem.HistoryItem).title },
        )

        store.dispatch(HistoryViewAction.LoadMore)
        // Size 4 with no next-page load running shows the page was appended to the first three,
        // not put in their place.
        val more = waitFor("the next page") { it.data.size == 4 && !it.isLoadingNext }

        assertEquals("Sleep early", more.data.last().title)
        // A March a year earlier gets its own month, after February.
        assertEquals(
            listOf("March 2024", "March 05, 2024", "February 2024", "February 20, 2024", "March 2023", "March 10, 2023"),
            more.data.toScreenItems(TimeZone.getTimeZone("UTC")).mapNotNull { (it as? HistoryScreenItem.HeaderItem)?.title },
        )
        // The second page has no next link, so nextPage becomes null.
        assertNull(more.nextPage)
        // With no next page, the load-more button is hidden.
        assertFalse(more.showLoadMoreButton)
    }

    @Test
    fun historyItemTimeIsReadAtItsOffset() {
        // 01:00 at +02:00 is 23:00 UTC on the day before, in the month before.
        backend.store.restBodies["/v2/user-health-journey-history"] =
            """{"data":[${item("a1", "Walk 10 minutes", "2024-03-01T01:00:00+02:00")}]}"""

        store.dispatch(HistoryViewAction.LoadHistoryData)
        val loaded = waitFor("the first page") { it.screenState is Loaded }

        // The item's date is the absolute instant, so the offset in the timestamp is applied
        // rather than dropped.
        assertEquals(Date.from(Instant.parse("2024-02-29T23:00:00Z")), loaded.data.single().date)
        assertEquals(
            listOf("February 2024", "February 29, 2024"),
            loaded.data.toScreenItems(TimeZone.getTimeZone("UTC")).mapNotNull { (it as? HistoryScreenItem.HeaderItem)?.title },
        )
    }

    @Test
    fun historyDatesAreShownInTheMembersTimeZone() {
        // 23:00 UTC on February 29 is already March 1 at +14:00, the member's zone.
        backend.store.restBodies["/v2/user-health-journey-history"] =
            """{"data":[${item("a1", "Walk 10 minutes", "2024-02-29T23:00:00+00:00")}]}"""
        // Set before dispatching, so the proxy emits a User with this zone when the side effect
        // asks for it.
        profileZone = "Pacific/Kiritimati"

        store.dispatch(HistoryViewAction.LoadHistoryData)
        val loaded = waitFor("the first page") { it.screenState is Loaded }

        // The state's zone comes from the profile rather than the device, and the headers below
        // are computed in that zone.
        assertEquals("Pacific/Kiritimati", loaded.userTimeZone.id)
        assertEquals(
            listOf("March 2024", "March 01, 2024"),
            loaded.data.toScreenItems(loaded.userTimeZone).mapNotNull { (it as? HistoryScreenItem.HeaderItem)?.title },
        )
    }

    @Test
    fun failedLoadShowsTheFullScreenError() {
        // No body is set for the history path here, so the first load does not succeed.
        store.dispatch(HistoryViewAction.LoadHistoryData)

        // The case passes once the screen state becomes Failed, the state the full-screen error is
        // drawn from.
        waitFor("the error") { it.screenState is Failed }
    }
}
