package life.league.zendedex.challenges.challenge.signup

import android.view.View
import androidx.navigation.NavController
import backend.LocalBackend
import androidx.work.Configuration
import androidx.work.WorkManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.devices.configuration.Devices
import life.league.devices.configuration.DevicesSettings
import life.league.devices.devicescontract.DevicesCoordinatorImpl
import life.league.devicescontract.DevicesAdapter
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.networking.callback.Success
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.challenge.signup.entrypoint.ChallengeSignUpEntryPointFragmentArgs
import life.league.zendedex.challenges.navigation.navigateToChallenge
import life.league.health.healthServices
import life.league.health.signedInApi
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.openChallengesGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.SavedStateHandle

/**
 * The sign-up flow on the challenges' graph after Challenges.initialize: entered from a challenge's
 * landing (its sign-up button), with privacy consent on (the settings' default) the privacy policy
 * comes first, and continuing without consent shows the error and enrols no one; with consent, a
 * challenge without data points goes to completion, which enrols the member at the backend
 * replacement and, for a team challenge, leads on to create-or-join team; a challenge with data
 * points asks for a device first.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeSignUpFlowTest {

    private lateinit var backend: LocalBackend
    private val challenge = ChallengeDetailsNavModel("Step up", "c-1", "active")

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        paceFrames()
        backend = LocalBackend().start()
        initializeChallengesWith(backend)
    }

    @After
    fun tearDown() = backend.stop()

    /** Entered from a kept team challenge's landing (its sign-up button), as the app enters it; completion leads on to create-or-join team. */
    @Test
    fun privacyConsentIsAskedBeforeTheMemberIsEnrolled() {
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":{"id":"c-1","type":"challenge",
            "attributes":{"title":"Step up","status":"active","challengeType":"group","headerImageUrl":"c-1.png",
            "startDate":"2000-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z","startEnroll":"2000-01-01T00:00:00Z",
            "endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":5,"totalActivities":3}}}"""
        initializeChallengesWith(backend, api = signedInApi(RuntimeEnvironment.getApplication(), backend))
        val host = openChallengesGraph()
        val root = host.requireActivity().window.decorView
        host.navController.navigateToChallenge("c-1")
        root.awaitLabel("challenge sign up cta text")
        root.tapCompose("challenge sign up cta text")

        root.awaitLabel("challenge sign up screen title")
        assertEquals(R.id.challengeSignUpPrivacyPolicyFragment, host.navController.currentDestination?.id)
        root.tapCompose("challenge continue")
        root.awaitLabel("challenge sign up checkbox error text")
        assertFalse(backend.store.restBodies.keys.any { it.startsWith("/v1/user-challenges/") })

        root.tapCompose("challenge sign up checkbox text")
        root.tapCompose("challenge continue")
        root.awaitLabel("challenge clp team banner button text")
        assertEquals(R.id.challengeSignUpCompletionFragment, host.navController.currentDestination?.id)
        assertTrue("\"c-1\"" in backend.store.restBodies.getValue("/v1/user-challenges/uc-1"))
        root.tapCompose("challenge clp team banner button text")
        root.awaitLabel("challenge join team")
        assertEquals(R.id.create_or_join_team, host.navController.currentDestination?.id)
    }

    /** A challenge with data points asks for a device after consent; with no device found, tracking manually is confirmed and enrols the member in manual mode. */
    @Test
    fun withNoDeviceConnectedTheMemberTracksManually() {
        val devices = object : DevicesService {
            override suspend fun connectDevice(navController: NavController, dataPoint: List<DevicesDataType>?, isReconnection: Boolean) = Success(false)
            override suspend fun isDeviceConnected(dataTypes: List<DevicesDataType>) = Success(false)
            override suspend fun observeDeviceConnection(dataTypes: List<DevicesDataType>?) = Success(false)
            override suspend fun isDataSynced(dataTypes: List<DevicesDataType>) = Success(false)
        }
        initializeChallengesWith(backend, devicesAdapter = DevicesAdapter(devicesService = devices, devicesCoordinator = DevicesCoordinatorImpl()))
        val host = openChallengesGraph()
        val root = host.requireActivity().window.decorView
        host.navController.navigate(R.id.challengeSignUpFlow,
            ChallengeSignUpEntryPointFragmentArgs("c-1", null, false, arrayOf("steps"), challenge, "solo").toBundle())
        root.awaitLabel("challenge sign up checkbox text")
        root.tapCompose("challenge sign up checkbox text")
        root.tapCompose("challenge continue")

        root.awaitLabel("challenge sign up device not connected title")
        assertEquals(R.id.challengeSignUpDeviceConnectionFragment, host.navController.currentDestination?.id)
        root.tapCompose("challenge sign up track progress manually")
        ShadowDialog.getLatestDialog().findViewById<View>(life.league.genesis.commons.R.id.confirm)!!.performClick()
        root.awaitLabel("challenge view challenge details")
        assertEquals(R.id.challengeSignUpCompletionFragment, host.navController.currentDestination?.id)
        assertTrue("manual" in backend.store.restBodies.getValue("/v1/user-challenges/uc-1"))
    }

    /**
     * Challenges on the app's own devices library (Devices.initialize, as IELApplication hands it
     * on), with the member's Fitbit kept connected by the backend replacement and its data shared
     * when [consent]; then a steps challenge's sign-up, past the privacy consent, on its device screen.
     * [parameters] receives the parameters of each analytics event the screens track.
     */
    private fun signUpWithTheAppsDevicesLibrary(consent: Boolean, parameters: MutableList<Map<String, Any>?> = mutableListOf()):
        Pair<androidx.navigation.fragment.NavHostFragment, View> {
        backend.store.records["belnovel_user:user-1"] = JSONObject().put("belnovel_user_id", "b-1").put("league_consent_given", consent)
            .put("available_devices", JSONArray().put(JSONObject().put("type", "fitbit").put("display_name", "Fitbit").put("connected", true)))
        val context = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val api = signedInApi(context, backend)
        val base = healthServices(context, api)
        val router = NavigationRouter()
        val services = Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            when (method.name) {
                "getJsonAdapter" -> api.jsonAdapter
                "getNavigationRouter" -> router
                else -> try { method.invoke(base, *(args ?: emptyArray())) } catch (e: InvocationTargetException) { throw e.targetException }
            }
        } as LeagueCommonServices
        initializeChallengesWith(backend, api = api, devicesAdapter = Devices.initialize(services, DevicesSettings(belnovelOrgId = "org-1", appUrlHostName = "member.example")),
            parameters = parameters)
        val host = openChallengesGraph()
        val root = host.requireActivity().window.decorView
        host.navController.navigate(R.id.challengeSignUpFlow,
            ChallengeSignUpEntryPointFragmentArgs("c-1", null, false, arrayOf("steps"), challenge, "solo").toBundle())
        root.awaitLabel("challenge sign up checkbox text")
        root.tapCompose("challenge sign up checkbox text")
        root.tapCompose("challenge continue")
        return host to root
    }

    /** A connected device whose data is shared: the screen says so, and tracking automatically enrols the member in automatic mode. */
    @Test
    fun withTheAppsDevicesLibraryAConnectedDeviceTracksAutomatically() {
        val (host, root) = signUpWithTheAppsDevicesLibrary(consent = true)
        root.awaitLabel("challenge sign up device connected title")
        assertEquals(R.id.challengeSignUpDeviceConnectionFragment, host.navController.currentDestination?.id)
        root.tapCompose("challenge sign up track progress automatically")
        root.awaitLabel("challenge view challenge details")
        assertTrue("automatic" in backend.store.restBodies.getValue("/v1/user-challenges/uc-1"))
    }

    /** With the device's data coming, the tap on tracking automatically is tracked with the data available, as the screen shows. */
    @Test
    fun trackingAutomaticallyWithDataComingIsTrackedWithTheDataAvailable() {
        val parameters = mutableListOf<Map<String, Any>?>()
        val (_, root) = signUpWithTheAppsDevicesLibrary(consent = true, parameters = parameters)
        root.awaitLabel("challenge sign up device connected title")
        root.tapCompose("challenge sign up track progress automatically")
        root.awaitLabel("challenge view challenge details")
        val tap = parameters.single { it?.get("detail") == "track progress automatically" }
        assertEquals(true, tap?.get("is_data_available"))
    }

    /** A connected device whose data is not shared: no data comes, and tracking automatically finds the device connected and asks for its data instead of enrolling. */
    @Test
    fun aConnectedDeviceWithoutDataAsksToConnectItsData() {
        val (host, root) = signUpWithTheAppsDevicesLibrary(consent = false)
        root.awaitLabel("challenge sign up device not connected title")
        root.tapCompose("challenge sign up track progress automatically")
        root.awaitLabel("challenge sign up connect device")
        assertEquals(R.id.challengeSignUpDeviceConnectionFragment, host.navController.currentDestination?.id)
        assertFalse(backend.store.restBodies.keys.any { it.startsWith("/v1/user-challenges/") })
    }

    /** The sign-up's team flag is kept in the saved state, so a restored flow still has teams on. */
    @Test
    fun theTeamFlagIsRestoredFromTheSavedState() {
        val saved = SavedStateHandle()
        ChallengeSignUpFlowViewModel(saved).setChallengeData("uc-1", "c-1", true, challenge)
        assertTrue(ChallengeSignUpFlowViewModel(saved).state.value.isTeamsEnabled)
    }
}
