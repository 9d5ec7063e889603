/*
 * Runs the program-details use cases. The opt-in limit and dismissal tests use a
 * DefaultHealthProgramsRepository backed by LocalBackend through a signed-in api. The devices
 * check takes a DevicesService directly and never touches the backend. JUnit builds a new test
 * instance per test, so each test starts its own backend at construction. tearDown disconnects the
 * socket of any api that repository() made, then stops the backend. Suspend calls and flows run on
 * Dispatchers.IO through await, while the test thread pumps the main looper.
 */
package life.league.healthjourney.programs.details.usecase

import androidx.navigation.NavController
import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.core.analytics.AnalyticsTracker
import life.league.core.json.MoshiJsonAdapter
import life.league.core.observable.Loaded
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.SessionUtils
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.zendedex.programs.api.DefaultHealthProgramsAPI
import life.league.zendedex.programs.api.HealthProgramsDataSource
import life.league.zendedex.programs.models.CampaignContentConfig
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.repository.DefaultHealthProgramsRepository
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A program's details page asks how many programs the member may still join, read from the
 * backend replacement, and which device data types the program needs and whether a device is
 * connected: no devices service or a failed check reads as not connected. A suggested program the
 * member dismisses leaves the suggestions.
 */
@RunWith(RobolectricTestRunner::class)
class HealthProgramDetailsUseCasesTest {

    private val backend = LocalBackend().start()
    /**
     * Nullable because only tests that call repository() create an api; the devices test never
     * does.
     */
    private var api: API? = null

    @After
    fun tearDown() {
        api?.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * Starts the block on an IO coroutine and pumps the main looper until it completes, so any
     * work the block posts to the main thread can run. runBlocking then only returns the finished
     * value or rethrows the block's exception.
     */
    private fun <T> await(block: suspend () -> T): T {
        val value = CoroutineScope(Dispatchers.IO).async { block() }
        awaitOnMainLooper { value.isCompleted }
        return runBlocking { value.await() }
    }

    private fun repository(): DefaultHealthProgramsRepository {
        val context = RuntimeEnvironment.getApplication()
        val api = signedInApi(context, backend).also { api = it }
        // Every method of this data source throws. These tests pass only if the repository paths
        // they use never call it.
        val dataSource = Proxy.newProxyInstance(
            HealthProgramsDataSource::class.java.classLoader, arrayOf(HealthProgramsDataSource::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as HealthProgramsDataSource
        val tracker = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        // The programs API takes this user repository, built over the same api and session.
        val users = UserRepositoryImpl(context, api, SessionUtils(context), tracker, jsonAdapter = MoshiJsonAdapter())
        return DefaultHealthProgramsRepository(DefaultHealthProgramsAPI(api, dataSource, users))
    }

    @Test
    fun theOptInLimitComesFromTheMembersEnrolments() {
        // Both values are expected back unchanged in the limit the use case emits: 2 enrolled and
        // a limit of 5.
        backend.store.records["health_activities:user-1"] = JSONObject()
            .put("number_of_enrolled_programs", 2).put("max_programs_limit", 5)
        val useCase = GetActiveOptInCampaignLimitInfoUseCase(repository())

        // first { it is Success } skips any earlier emissions and takes the first Success. The
        // cast then reads its response.
        val limit = (await { useCase().first { it is Success } } as Success).response

        assertEquals(2, limit.numberOfEnrolledPrograms)
        assertEquals(5, limit.maxProgramsLimit)
    }

    @Test
    fun aDismissedProgramLeavesTheSuggestions() {
        fun program(id: String) = JSONObject().put("program_id", id).put("name", "Program $id")
        backend.store.records["health_program_carousels:suggested"] = JSONObject().put("carousels", JSONArray()
            .put(JSONObject().put("id", "for-you").put("programs", JSONArray().put(program("p1")).put(program("p2")))))
        val repository = repository()

        // The dismissal completes before the suggestions are fetched, so the carousels read
        // afterwards reflect it: removing p1 from [p1, p2] leaves ["p2"].
        val dismissed = await { DismissSuggestedProgramUseCase(repository)("p1") }
        val suggested = (await { repository.suggestedCarousels.first { it is Success } } as Success).response

        assertEquals(true, (dismissed as Success).response)
        assertEquals(listOf("p2"), suggested.carousels.flatMap { it.programs }.map { it.id })
    }

    @Test
    fun theDevicesCheckReadsAMissingServiceOrAFailureAsNotConnected() {
        val fields = listOf(DevicesDataType.STEPS_TYPE)
        val program = HealthProgramDetails(campaignContentConfig = CampaignContentConfig(fields, "", null))
        // The fake returns the same outcome from every method.
        fun devices(connected: Outcome<Boolean>) = object : DevicesService {
            override suspend fun connectDevice(navController: NavController, dataPoint: List<DevicesDataType>?, isReconnection: Boolean) = connected
            override suspend fun isDeviceConnected(dataTypes: List<DevicesDataType>) = connected
            override suspend fun observeDeviceConnection(dataTypes: List<DevicesDataType>?) = connected
            override suspend fun isDataSynced(dataTypes: List<DevicesDataType>) = connected
        }
        // Takes only the first emission and expects Loaded; any other state fails the cast.
        fun check(service: DevicesService?): Pair<List<DevicesDataType>, Boolean> =
            runBlocking { (CheckDevicesPermissionUseCase()(service, program).first() as Loaded).data }

        // A null service gives an empty type list and false. A Failure keeps the program's types
        // but reads as not connected. Success(true) gives the types and true.
        assertEquals(Pair(emptyList<DevicesDataType>(), false), check(null))
        assertEquals(Pair(fields, false), check(devices(Failure("offline"))))
        assertEquals(Pair(fields, true), check(devices(Success(true))))
    }
}
