/*
 * Integration tests that drive the devices view models, use cases and session setup over the
 * socket API against a local backend seeded with stored JSON records. Each test starts a fresh
 * backend, signs an API into it with the devices JSON adapters, and seeds one Belnovel user record
 * and one favourites record. In these records Fitbit is connected, Garmin is not, and no consent
 * is given. Suspending calls run through resultOf, and state changes are awaited on the main
 * looper, so work posted to the main thread can run under Robolectric.
 */
package life.league.devices

import backend.LocalBackend
import com.belnovel.mobile.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.core.json.MoshiJsonAdapter
import life.league.core.observable.Loaded
import life.league.devices.api.ApplyDevicesMoshiAdapters
import life.league.devices.api.disconnectDevice
import life.league.devices.cloudconsent.CloudConsentSuccessState
import life.league.devices.cloudconsent.CloudRedirectViewModel
import life.league.devices.data.internal.DevicesConsentDataImpl
import life.league.devices.devicesconnection.DevicesConnectionViewModel
import life.league.devices.healthconnect.HealthConnectConnectionService
import life.league.devices.healthconnect.HealthConnectConnectionStatus
import life.league.devices.healthconnect.HealthConnectPermissionManager
import life.league.devices.utils.DeviceConnectionResult
import life.league.devices.utils.getBelnovelSessionInstance
import life.league.devices.usecases.GetFavouriteAndFeaturedDeviceListUseCase
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.networking.socket.API
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The devices jobs through the socket API and the backend replacement: a cloud app's redirect
 * finds the app connected (and no longer once it is disconnected), and the apps-and-devices list
 * shows which favourite apps send data once the member consents.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesJobsTest {

    /**
     * A new backend is started for each test and stopped in tearDown.
     */
    private lateinit var backend: LocalBackend
    private lateinit var api: API

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        // The devices module adds its adapters to the app's JSON adapter as Devices.initialize does.
        api = signedInApi(RuntimeEnvironment.getApplication(), backend, MoshiJsonAdapter().apply { applyCustomAdapter(ApplyDevicesMoshiAdapters) })
        // Builds one app entry with its type, display name and connected flag.
        fun app(type: String, name: String, connected: Boolean) =
            JSONObject().put("type", type).put("display_name", name).put("connected", connected)
        // The Belnovel user record holds the id b-1 and token t, with league consent false.
        backend.store.records["belnovel_user:user-1"] = JSONObject()
            .put("belnovel_user_id", "b-1").put("mobile_token", "t").put("league_consent_given", false)
            .put("available_devices", JSONArray().put(app("fitbit", "Fitbit", true)).put(app("garmin", "Garmin", false)))
            .put("bluetooth_devices", JSONArray())
        // Favourites hold no Bluetooth devices and the same two cloud apps.
        backend.store.records["devices:user-1"] = JSONObject()
            .put("favourite_lists", JSONObject().put("bluetooth", JSONArray())
                .put("devices", JSONArray().put(app("fitbit", "Fitbit", true)).put(app("garmin", "Garmin", false))))
    }

    @After
    fun tearDown() {
        // The socket is closed before the backend stops; the socket can be null, hence the safe
        // call.
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * Runs the block on the IO dispatcher and waits on the main looper until it completes.
     * runBlocking then only collects the finished value or rethrows its failure.
     */
    private fun <T> resultOf(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        awaitOnMainLooper { result.isCompleted }
        return runBlocking { result.await() }
    }

    @Test
    fun theConnectScreenOffersTheAppsNotYetConnectedAndFiltersThemByName() {
        val viewModel = DevicesConnectionViewModel(null, api, null, null)
        awaitOnMainLooper { viewModel.appsState.value is Loaded }
        // Only Garmin is offered, because Fitbit is already connected.
        assertEquals(listOf(DeviceType.GARMIN), (viewModel.appsState.value as Loaded).data.map { it.type })

        // Filtering applies at once, and "fit" matches only Fitbit, which is not offered, so the
        // list is empty.
        viewModel.filterDevice("fit")
        assertEquals(emptyList<DeviceType>(), (viewModel.appsState.value as Loaded).data.map { it.type })
        viewModel.filterDevice("gar")
        assertEquals(listOf(DeviceType.GARMIN), (viewModel.appsState.value as Loaded).data.map { it.type })
    }

    @Test
    fun aCloudAppsRedirectFindsItConnectedUntilItIsDisconnected() {
        val viewModel = CloudRedirectViewModel(api)
        viewModel.checkUserForDevices("league://devices/fitbit")
        // Wait until the check leaves LOADING before reading its result.
        awaitOnMainLooper { viewModel.connectionStateFlow.value != CloudConsentSuccessState.LOADING }
        assertEquals(CloudConsentSuccessState.DEVICE_FOUND, viewModel.connectionStateFlow.value)
        assertEquals(DeviceType.FITBIT, viewModel.deviceStateFlow.value)

        // The disconnect has finished before the same redirect is checked again.
        resultOf { api.disconnectDevice(DeviceType.FITBIT) }
        viewModel.checkUserForDevices("league://devices/fitbit")
        awaitOnMainLooper { viewModel.connectionStateFlow.value != CloudConsentSuccessState.LOADING }
        assertEquals(CloudConsentSuccessState.NO_DEVICE, viewModel.connectionStateFlow.value)
    }

    @Test
    fun favouriteAppsSendDataOnlyOnceTheMemberConsentsAndOnlyWhenConnected() {
        val useCase = GetFavouriteAndFeaturedDeviceListUseCase(api, null, null)
        // Takes the first emitted list and maps each favourite type to its no-data flag.
        fun noData() = resultOf { useCase(listOf(DevicesDataType.STEPS_TYPE)).first() }
            .favouriteDevicesList.deviceList.associate { it.type to it.noDataAvailable }

        // Before consent both apps report no data, even the connected Fitbit.
        assertEquals(mapOf(DeviceType.FITBIT to true, DeviceType.GARMIN to true), noData())
        // getOrThrow turns a failed consent call into a test failure.
        assertTrue(resultOf { DevicesConsentDataImpl(api).setWearablesConsent(null) }.getOrThrow())
        // After consent Fitbit sends data, while Garmin, not connected, still has none.
        assertEquals(mapOf(DeviceType.FITBIT to false, DeviceType.GARMIN to true), noData())
    }

    @Test
    fun signingInStartsTheConsentingMembersBelnovelSessionAndRestartsItWhenTheirTokenChanges() {
        // The session is ended first, so the test starts with no user.
        val session = getBelnovelSessionInstance(RuntimeEnvironment.getApplication()).apply { endSession() }
        var connects = 0
        // A fake Health Connect service that counts connect calls and always succeeds.
        val healthConnect = object : HealthConnectConnectionService {
            override suspend fun connect(permissionManager: HealthConnectPermissionManager?): DeviceConnectionResult {
                connects++
                return DeviceConnectionResult.Success
            }
            override suspend fun disconnect() = Result.success(Unit)
            override suspend fun getConnectionStatus(): HealthConnectConnectionStatus = throw UnsupportedOperationException()
            override suspend fun isConnected(dataTypes: Set<DevicesDataType>) = false
        }
        // The test keeps no reference to the initializer; the sign-ins below reach it only through
        // the authenticator's sign-in listeners.
        AppAuthBelnovelSessionInitializer(
            RuntimeEnvironment.getApplication(), api, "org-1", healthConnect, CoroutineScope(Dispatchers.IO), session
        )
        // Calls every registered sign-in listener with the user id and a token.
        fun signIn() = api.authenticator.signInListeners.forEach { it("user-1", "token") }

        signIn()
        // Nothing changes when there is no consent, so the test waits a fixed second instead of a
        // condition.
        Thread.sleep(1_000)
        assertEquals(null, session.user)
        assertEquals(0, connects)

        resultOf { DevicesConsentDataImpl(api).setWearablesConsent(null) }
        signIn()
        awaitOnMainLooper { session.user != null }
        // The user is built from the organisation passed in and the stored Belnovel id and token.
        assertEquals(User("org-1", "b-1", "t"), session.user)
        awaitOnMainLooper { connects == 1 }

        // Changing the stored token means the next sign-in sees a different Belnovel token.
        backend.store.records["belnovel_user:user-1"]!!.put("mobile_token", "t2")
        signIn()
        awaitOnMainLooper { session.user?.accessToken == "t2" }
        // The restart connects Health Connect a second time.
        awaitOnMainLooper { connects == 2 }
    }
}
