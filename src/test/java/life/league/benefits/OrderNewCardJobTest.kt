/*
 * Drives the summary step's view model directly, with no screens, through a real Retrofit service.
 * One test points the service at a local port where nothing listens, presses done, and polls until
 * the view model publishes an event. It then checks that the error-screen event carries the same
 * benefit and members. The other test presses close and reads the cancel-sheet event at once. Each
 * test gets its own LocalBackend, started before it and stopped after it.
 */
package life.league.benefits

import android.os.Looper
import backend.LocalBackend
import kotlinx.coroutines.Dispatchers
import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.benefits.presentation.ordernewcard.summary.data.api.OrderNewCardService
import life.league.benefits.presentation.ordernewcard.summary.data.repository.OrderNewCardRepository
import life.league.benefits.presentation.ordernewcard.summary.domain.OrderNewCardUseCase
import life.league.benefits.presentation.ordernewcard.summary.presentation.SummaryViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.utils.RestAPIUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** Ordering a new card from the summary page: a failed order moves to the error page with the order; closing asks to cancel. */
@RunWith(RobolectricTestRunner::class)
class OrderNewCardJobTest {

    /**
     * Started anew in setUp and stopped in tearDown; only the closing test uses its address.
     */
    private lateinit var backend: LocalBackend
    /**
     * Discards every event, so the view model can track analytics without the tests depending on
     * them.
     */
    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
        override fun setUserId(userId: String) = Unit
    }

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Wires JSON:API bodies through Moshi and wraps calls with OutcomeAdapterFactory, with an
     * array of JsonApiError as the error body type.
     */
    private fun service(url: String): OrderNewCardService = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(JsonApiMoshiAdapterFactory(RestAPIUtils.createMoshiInstance(emptyList())))
        .addCallAdapterFactory(OutcomeAdapterFactory(Array<JsonApiError>::class.java))
        .build()
        .create(OrderNewCardService::class.java)

    /**
     * The order carries one member and an empty second address line. Dispatchers.IO runs the order
     * call off the test thread, which is why the failing test must poll for its event.
     */
    private fun summary(url: String) = SummaryViewModel(
        OrderNewCardData(
            benefitId = "benefit-9",
            mainAddress = OrderNewCardAddress("1 Main St", "", "Toronto", "ON", "M5V 1A1"),
            members = listOf(OrderNewCardMember("u-1", "Ada Example")),
        ),
        OrderNewCardUseCase(OrderNewCardRepository(service(url))),
        null,
        analytics,
        Dispatchers.IO,
    )

    /**
     * Loops until the view model's state holds an event or 20 seconds pass. Each turn idles the
     * main looper so work posted to it runs, then sleeps 20 ms. On timeout it returns quietly, and
     * the caller's cast fails instead.
     */
    private fun awaitEvent(viewModel: SummaryViewModel) {
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.uiState.value.orderNewCardEvents == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aFailedOrderMovesToTheErrorScreenWithTheOrder() {
        // Nothing listens at this address, so the order fails.
        val viewModel = summary("http://127.0.0.1:9/")
        viewModel.orderNewCardPagerActions.onDoneClick()
        awaitEvent(viewModel)

        // The cast throws if the event is null or of another kind, so it also checks which screen
        // was chosen.
        val event = viewModel.uiState.value.orderNewCardEvents as OrderNewCardEvents.NavigateToErrorScreen
        assertEquals("benefit-9", event.orderNewCardData.benefitId)
        assertEquals(listOf("u-1"), event.orderNewCardData.members.map { it.id })
    }

    @Test
    fun closingAsksToCancelTheOrder() {
        val viewModel = summary(backend.restUrl)
        viewModel.orderNewCardPagerActions.onCloseButtonClicked()
        // No network call is involved, so the event is read straight after the click with no
        // polling.
        assertEquals(OrderNewCardEvents.DisplayCancelOrderBottomSheet, viewModel.uiState.value.orderNewCardEvents)
    }
}
