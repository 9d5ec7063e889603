/*
 * Loads program details through DefaultHealthProgramsRepository wired to a signed-in socket API on
 * a fresh LocalBackend, with proxies that throw for the data source and user repository. setUp
 * starts the backend and signs in before each test, and tearDown disconnects the socket and stops
 * the backend after it. The await helper runs a suspending repository call on Dispatchers.IO and
 * idles the main looper until it finishes; load takes only the first value the details flow emits.
 */
package life.league.zendedex.programs.details

import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import life.league.core.repository.UserRepository
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.zendedex.programs.api.DefaultHealthProgramsAPI
import life.league.zendedex.programs.api.HealthProgramsDataSource
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.repository.DefaultHealthProgramsRepository
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A program's details load by id from the backend replacement through the programs repository. */
@RunWith(RobolectricTestRunner::class)
class HealthProgramDetailsLoadTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        api = signedInApi(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * Any call on these proxies throws with the method name, so reaching them instead of the
     * socket fails the test.
     */
    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw UnsupportedOperationException(method.name) })

    private fun repository() = DefaultHealthProgramsRepository(
        DefaultHealthProgramsAPI(api, none(HealthProgramsDataSource::class.java), none(UserRepository::class.java))
    )

    /**
     * Builds a fresh repository for every call; getCompleted is read only after awaitOnMainLooper
     * has seen the deferred complete, since it throws on an unfinished one.
     */
    private fun <T> await(call: suspend DefaultHealthProgramsRepository.() -> T): T {
        val repository = repository()
        val outcome = CoroutineScope(Dispatchers.IO).async { repository.call() }
        awaitOnMainLooper { outcome.isCompleted }
        return outcome.getCompleted()
    }

    /**
     * Only the first emission is taken, and the test casts it straight to Success or checks it is
     * a Failure.
     */
    private fun load(programId: String): Outcome<HealthProgramDetails> = await { getHealthProgramDetails(programId).first() }

    @Test
    fun theProgramTheBackendKeepsLoadsByItsIdAndAnUnknownOneFails() {
        backend.store.records["health_program:p1"] = JSONObject()
            .put("program", JSONObject().put("program_id", "p1").put("name", "Sleep better"))

        val details = (load("p1") as Success).response
        assertEquals("p1", details.id)
        assertEquals("Sleep better", details.name)
        // No record is stored under "health_program:p9", so this load is expected to end as a
        // Failure rather than throw.
        assertTrue(load("p9") is Failure)
    }
}
