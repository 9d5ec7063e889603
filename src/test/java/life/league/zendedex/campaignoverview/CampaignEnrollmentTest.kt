/*
 * Builds the campaign overview use cases the way their modules wire them: network module, then
 * repository, then use-case module. A proxied LeagueCommonServices provides only an environment
 * whose rest endpoint is the local backend, plus an OkHttpClient. The test calls the enrol and
 * unenroll use cases in sequence. After each call it reads the backend's restBodies, which is
 * keyed by request path, to see what was stored or dropped. Later steps depend on bodies stored by
 * earlier ones.
 */
package life.league.zendedex.campaignoverview

import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.networking.callback.Success
import life.league.zendedex.campaignoverview.di.modules.CampaignOverviewNetworkModule
import life.league.zendedex.campaignoverview.di.modules.CampaignOverviewRepositoryModule
import life.league.zendedex.campaignoverview.di.modules.CampaignOverviewUseCaseModule
import life.league.zendedex.campaignoverview.domain.model.CampaignType
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The campaign overview's enrollment button runs on these use cases (CampaignOverviewToggleEnrollmentButtonAction):
 * a challenge is joined through the challenge endpoint with the campaign as the challenge
 * relationship, any other campaign through the program endpoint, and leaving takes the id from the
 * end of the endpoint's path; the backend replacement keeps and drops what they send.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignEnrollmentTest {

    /**
     * One backend per test instance, stopped after the test.
     */
    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()

    /**
     * Lazy, so the use cases are built on first use inside the test, after the backend is running.
     */
    private val useCases by lazy {
        val context = RuntimeEnvironment.getApplication()
        val environment = EnvironmentUtils(context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter())
        // Answers only the two members the network module reads; any other call throws with its
        // name.
        val services = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
            when (method.name) {
                "getEnvironmentUtils" -> environment
                "getHttpClient" -> OkHttpClient()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
        // Each module feeds the next: the service goes into the repository, and the repository
        // goes into the use-case module.
        CampaignOverviewUseCaseModule(CampaignOverviewRepositoryModule(CampaignOverviewNetworkModule(services).campaignOverviewService).provideRepository())
    }

    @Test
    fun enrollingPicksTheEndpointByCampaignTypeAndLeavingUsesThePathsLastSegment() = runBlocking {
        assertTrue(useCases.provideEnrolUseCase()("challenge-9", CampaignType.CHALLENGE) is Success)
        // The challenges' part of the backend keeps a sign-up under its new id.
        val challenge = JSONObject(backend.store.restBodies.getValue("/v1/user-challenges/uc-1")).getJSONObject("data")
        assertEquals("user-challenge", challenge.getString("type"))
        assertEquals("enrolled", challenge.getJSONObject("attributes").getString("enrollmentStatus"))
        assertEquals("challenge-9", challenge.getJSONObject("relationships").getJSONObject("challenge").getJSONObject("data").getString("id"))

        assertTrue(useCases.provideEnrolUseCase()("program-3", CampaignType.OPTIN) is Success)
        // A non-challenge sign-up is stored at the collection path, with no id appended.
        val program = JSONObject(backend.store.restBodies.getValue("/v1/user-health-campaigns")).getJSONObject("data")
        assertEquals("program-3", program.getJSONObject("attributes").getString("campaignId"))

        // The host differs from the backend's. The call still succeeds and drops uc-1, so only the
        // last path segment is used.
        assertTrue(useCases.provideUnenrollUseCase()("https://api.test/v1/user-challenges/uc-1", CampaignType.CHALLENGE) is Success)
        assertFalse("/v1/user-challenges/uc-1" in backend.store.restBodies)
        // Places a body at an id path so the unenroll call has something to drop.
        backend.store.restBodies["/v1/user-health-campaigns/uhc-1"] = "{}"
        // A relative path with no leading slash; SUGGESTED goes through the program endpoint like
        // OPTIN.
        assertTrue(useCases.provideUnenrollUseCase()("v1/user-health-campaigns/uhc-1", CampaignType.SUGGESTED) is Success)
        assertFalse("/v1/user-health-campaigns/uhc-1" in backend.store.restBodies)
    }
}
