/*
 * Exercises HealthProgramLibraryViewModel end to end: records placed in LocalBackend's store are
 * read over a socket API built here with a fixed logged-in authenticator, through
 * DefaultHealthProgramsRepository, into the view model's state. Each test builds a view model and
 * waits on the main looper until all four sections are Loaded before asserting. The second test
 * then edits the stored record in place and calls onResumeFragment to show the state follows the
 * backend on a reload. Data source calls throw, so everything shown must come over the socket.
 */
package life.league.zendedex.programs.library

import backend.LocalBackend
import java.lang.reflect.Proxy
import java.util.Locale
import life.league.core.analytics.AnalyticsTracker
import life.league.core.json.MoshiJsonAdapter
import life.league.core.observable.Loaded
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.SessionUtils
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider
import life.league.zendedex.experience.analytics.ExperienceLandingAnalyticsTracker
import life.league.zendedex.programs.api.DefaultHealthProgramsAPI
import life.league.zendedex.programs.api.HealthProgramsDataSource
import life.league.zendedex.programs.repository.DefaultHealthProgramsRepository
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import life.league.health.awaitOnMainLooper
import life.league.health.signIn
import life.league.health.healthServices
import life.league.zendedex.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.zendedex.programs.usecase.IsChallengesEnabledFromSdkUseCase

/**
 * The program library loads its programs, categories and carousels from the backend replacement
 * through the socket API and the programs repository: programs and categories by name, the curated
 * carousels shown when their first one holds a program, and the enrolment limit banner only once no
 * programs are left to join.
 */
@RunWith(RobolectricTestRunner::class)
class HealthProgramLibraryTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API

    /**
     * Reports a logged-in session but returns false from both authentication calls; signIn(api) in
     * setUp is what signs the socket in.
     */
    private val authenticator = object : LeagueSocketAPIAuthenticator {
        override suspend fun refreshAndAuthenticateSession(api: API) = false
        override suspend fun authenticateSocket(api: API) = false
        override var pushNotificationToken: String? = null
        override val isLoggedIn = true
        override val canAuthenticateWithBiometrics = false
        override val userId: String? = null
        override val signOutListeners = mutableSetOf<(Boolean) -> Unit>()
        override val signInListeners = mutableSetOf<(String, String) -> Unit>()
    }

    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
        override fun setUserId(userId: String) = Unit
    }

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        // Points the API at the local backend's socket URL; the listener set stays empty because
        // the endpoint never changes within a test.
        val environment = object : LeagueSocketAPIEnvironmentProvider {
            override val environmentChangedListeners = mutableSetOf<() -> Unit>()
            override val socketEndpoint = backend.socketUrl
        }
        // Constructed with the authenticator, environment and a no-op eight-argument callback;
        // signIn is called on the finished API before any view model is built.
        api = API(
            "tenant", "1.0", authenticator, environment, Locale.US,
            RuntimeEnvironment.getApplication(), { _, _, _, _, _, _, _, _ -> }, MoshiJsonAdapter(),
        )
        signIn(api)
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    private fun viewModel(): HealthProgramLibraryViewModel {
        val context = RuntimeEnvironment.getApplication()
        // Throws on any call with the method name, so the library state can only come from the
        // socket API.
        val dataSource = Proxy.newProxyInstance(
            HealthProgramsDataSource::class.java.classLoader, arrayOf(HealthProgramsDataSource::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as HealthProgramsDataSource
        // One UserRepositoryImpl over the same API is shared by the programs API and the journey
        // manager flag use case.
        val userRepository = UserRepositoryImpl(context, api, SessionUtils(context), analytics, jsonAdapter = MoshiJsonAdapter())
        val repository = DefaultHealthProgramsRepository(DefaultHealthProgramsAPI(api, dataSource, userRepository))
        return HealthProgramLibraryViewModel(
            repository,
            GetJourneyManagerFeatureFlagUseCase(healthServices(context, api).featureFlagsRepository, userRepository),
            analytics,
            IsChallengesEnabledFromSdkUseCase(null),
            ExperienceLandingAnalyticsTracker(analytics),
        )
    }

    /**
     * remaining_days defaults to 0; the second test gives only p1 a nonzero value and expects one
     * active program.
     */
    private fun program(id: String, name: String, remainingDays: Int = 0) =
        JSONObject().put("program_id", id).put("name", name).put("remaining_days", remainingDays)

    /** Idles the main looper until [done] holds, for at most 60 s (the machine is shared). */

    private fun HealthProgramLibraryViewModel.awaitLoaded() = awaitOnMainLooper {
        // Waits for all four sections, not just allPrograms, because each test reads all of them;
        // a section that never reaches Loaded keeps this waiting until awaitOnMainLooper gives up.
        state.value.run { allPrograms is Loaded && categories is Loaded && curatedCarousels is Loaded && suggestedCarousels is Loaded }
    }

    @Test
    fun theLibraryShowsTheProgramsCategoriesAndCarouselsTheBackendKeeps() {
        // The backend holds programs as p2, p1 and categories as c2, c1, the reverse of the order
        // the assertions expect, so the lists reach the state reordered.
        backend.store.records["health_programs"] = JSONObject().put("subheading", "Pick a program")
            .put("number_of_available_programs", 2)
            .put("programs", JSONArray().put(program("p2", "Walking")).put(program("p1", "Sleep better")))
        backend.store.records["health_program_categories"] = JSONObject().put("categories", JSONArray()
            .put(JSONObject().put("id", "c2").put("name", "Stress")).put(JSONObject().put("id", "c1").put("name", "Movement")))
        // Only curated carousels are stored: the suggested list is expected empty, and
        // hasCuratedPrograms true because carousel k1 holds p1.
        backend.store.records["health_program_carousels:curated"] = JSONObject().put("carousels", JSONArray()
            .put(JSONObject().put("id", "k1").put("title", "For you").put("programs", JSONArray().put(program("p1", "Sleep better")))))

        val viewModel = viewModel()
        viewModel.awaitLoaded()

        val state = viewModel.state.value
        assertEquals("Pick a program", state.subheading)
        assertEquals(listOf("Sleep better", "Walking"), (state.allPrograms as Loaded).data.programs.map { it.name })
        assertEquals(listOf("Movement", "Stress"), (state.categories as Loaded).data.categories.map { it.name })
        assertTrue(state.hasCuratedPrograms)
        assertTrue((state.suggestedCarousels as Loaded).data.carousels.isEmpty())
        // With 2 programs still available, no limit details are expected.
        assertNull(state.programLimitDetails)
    }

    @Test
    fun theLimitBannerComesOnceNoProgramsAreLeftToJoinAndTheLibraryReadsAgainOnResume() {
        // The limit modal is present from the start, yet with 1 program still available no banner
        // shows, and with no curated record hasCuratedPrograms is false.
        backend.store.records["health_programs"] = JSONObject().put("number_of_available_programs", 1)
            .put("program_limit_modal", JSONObject().put("title", "Limit reached").put("description", "Finish one first"))
            .put("programs", JSONArray().put(program("p1", "Sleep better", remainingDays = 5)).put(program("p2", "Walking")))
        val viewModel = viewModel()
        viewModel.awaitLoaded()
        assertNull(viewModel.state.value.programLimitDetails)
        assertTrue(!viewModel.state.value.hasCuratedPrograms)

        // The stored JSONObject is changed in place, so the next read returns 0 available
        // programs.
        backend.store.records["health_programs"]!!.put("number_of_available_programs", 0)
        // The wait is on programLimitDetails turning non-null rather than on Loaded, because every
        // section was already Loaded before the resume.
        viewModel.onResumeFragment()
        awaitOnMainLooper { viewModel.state.value.programLimitDetails != null }

        val details = viewModel.state.value.programLimitDetails!!
        assertEquals("Limit reached", details.modal.title)
        // Both counts are expected to be 1, with the record listing p1 at 5 remaining days and p2
        // at 0.
        assertEquals(1 to 1, details.numberOfActivePrograms to details.programLimit)
    }
}
