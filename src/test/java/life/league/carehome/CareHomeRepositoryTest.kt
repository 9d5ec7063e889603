/*
 * Checks the care home repository against a local backend. setUp builds a Retrofit service on the
 * backend's REST URL with the JSON:API converter and the outcome call adapter, then wraps it in
 * the datasource and the repository. Each test stores a JSON body under a path in the backend's
 * store, takes the first emission of a repository flow and casts it to Success to read the mapped
 * models. A path with no stored body gives a Failure, so the store's contents decide each outcome.
 */
package life.league.carehome

import backend.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.carehome.data.datasource.CareHomeDatasourceImpl
import life.league.carehome.data.repository.CareHomeRepositoryImpl
import life.league.carehome.data.service.CareHomeRemoteService
import life.league.networking.RequestError
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.utils.RestAPIUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The care home's providers and quick-action sub-menus come from the REST backend (the care home
 * REST API flag is on by default): price types become the free and coverage labels.
 */
@RunWith(RobolectricTestRunner::class)
class CareHomeRepositoryTest {

    /**
     * Started again before each test and stopped after it, so a body stored by one test never
     * reaches another.
     */
    private lateinit var backend: LocalBackend
    private lateinit var repository: CareHomeRepositoryImpl

    @Before
    fun setUp() {
        // start() hands back a LocalBackend, and the Retrofit base URL below is taken from its
        // restUrl.
        backend = LocalBackend().start()
        // Built the way CareHomePageComponentImpl builds its remote service.
        val service = Retrofit.Builder()
            .baseUrl(backend.restUrl)
            .addConverterFactory(JsonApiMoshiAdapterFactory(RestAPIUtils.createMoshiInstance(emptyList())))
            .addCallAdapterFactory(OutcomeAdapterFactory(RequestError::class.java))
            .build()
            .create(CareHomeRemoteService::class.java)
        // The datasource's second argument is a lambda giving a fixed string, so every call it
        // makes sees the same value.
        repository = CareHomeRepositoryImpl(CareHomeDatasourceImpl(service) { "tenant-token" })
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun providersCarryTheirFreeAndCoverageLabels() {
        // Three providers cover each pricing case: p1 has priceType Free, p2 has Covered, and p3
        // has no priceType and none of the optional attributes.
        backend.store.restBodies["/v1/care-providers"] = """
            {"data":[
              {"id":"p1","type":"care-provider","attributes":{"agentType":"nurse","title":"Talk to a nurse",
                "description":"Any time","iconUrl":"https://img/nurse.png","url":"app://nurse","priceType":"Free",
                "availabilityText":"Now"}},
              {"id":"p2","type":"care-provider","attributes":{"agentType":"doctor","title":"See a doctor",
                "priceType":"Covered","availabilityText":"Today"}},
              {"id":"p3","type":"care-provider","attributes":{"agentType":"coach","title":"Coach"}}]}
        """.trimIndent()

        // first() collects only the first emission. The cast makes the test fail with a
        // ClassCastException if the repository emitted a Failure instead.
        val providers = (runBlocking { repository.getCareProviders().first() } as Success).response

        assertEquals(listOf("Talk to a nurse", "See a doctor", "Coach"), providers.map { it.title })
        val nurse = providers[0]
        assertTrue(nurse.isFree)
        assertEquals("https://img/nurse.png", nurse.imageUrl)
        assertEquals("app://nurse", nurse.deeplinkUrl)
        assertEquals("Now", nurse.availability)
        assertEquals("Any time", nurse.description)
        // Traced per provider: Free gives isFree true and hasCoverage false, Covered gives the
        // reverse, and p3 with no priceType gives false for both.
        assertEquals(listOf(false, true, false), providers.map { it.hasCoverage })
        assertEquals(listOf(true, false, false), providers.map { it.isFree })
        // Only a provider with no price type has no pricing.
        assertNull(providers[2].pricing)
    }

    @Test
    fun quickActionSubMenuKeepsItsItemsAndFooter() {
        // One link item whose details carry all four footer fields. The path's last segment is the
        // id that getQuickActionSubMenu is called with below.
        backend.store.restBodies["/v1/quick-actions/urgent"] = """
            {"data":[{"id":"q1","type":"link","attributes":{"title":"Virtual visit","url":"app://visit",
              "icon":"https://img/visit.png","details":{"footer":"Call 911","secondFooter":"In an emergency",
              "footerAction":"Call","footerUrl":"tel:911"}}}]}
        """.trimIndent()

        val menu = (runBlocking { repository.getQuickActionSubMenu("urgent").first() } as Success).response

        // single() fails the test unless the mapped main page holds exactly one menu item.
        val item = menu.quickActionMainPage.menuItems.single()
        assertEquals("Virtual visit", item.title)
        assertEquals("app://visit", item.targetUrl)
        assertEquals("https://img/visit.png", item.iconUrl)
        // detailItem is nullable, so a missing details object shows up as a null mismatch here
        // rather than as an exception.
        assertEquals("Call 911", item.detailItem?.footerText)
        assertEquals("In an emergency", item.detailItem?.footerDescriptionText)
        assertEquals("tel:911", item.detailItem?.footerUrl)
    }

    @Test
    fun providersTheBackendDoesNotHaveAreAFailure() {
        // No body is stored for the providers path, so the backend's answer arrives as a Failure
        // emission rather than as a thrown exception.
        val outcome = runBlocking { repository.getCareProviders().first() }

        assertTrue(outcome is Failure)
    }
}
