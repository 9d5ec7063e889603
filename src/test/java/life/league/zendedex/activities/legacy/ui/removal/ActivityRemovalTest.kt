/*
 * Each call to removal() builds a confirmation view model over real repositories that talk to the
 * local backend through a signed-in socket API, and starts the removal at once. The test then
 * idles the main looper until the view model's completion value is set. It checks that value, the
 * loading flag and the records the backend holds after the call. The backend and socket belong to
 * one test instance: setUp signs in, and tearDown disconnects and then stops the backend.
 */
package life.league.zendedex.activities.legacy.ui.removal

import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.networking.socket.API
import life.league.zendedex.activities.legacy.api.DefaultZendeDexAPI
import life.league.zendedex.activities.legacy.repository.DefaultZendeDexRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.programs.api.DefaultHealthProgramsAPI
import life.league.zendedex.programs.api.HealthProgramsDataSource
import life.league.zendedex.programs.repository.DefaultHealthProgramsRepository
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Confirming the removal sheet removes the member's activity on the backend replacement and tells
 * the sheet it is done; an activity the backend doesn't know comes back as a failure. Given a
 * program alone (a program's details), confirming leaves the program.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityRemovalTest {

    /**
     * Started when the instance is constructed. JUnit makes a new instance for each test method,
     * so every test gets its own backend and store.
     */
    private val backend = LocalBackend().start()
    private lateinit var api: API

    @Before
    fun setUp() {
        // The field initializer has already started the backend, so signing in can reach it here.
        api = signedInApi(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun tearDown() {
        // The socket is closed before the backend it talks to is stopped.
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * A dynamic proxy of interface T whose every call throws, naming the method. If the code under
     * test touches a collaborator built from this, the test fails with that method's name. T must
     * be an interface for Proxy to accept it.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T

    /**
     * A null id with a programId is the program-alone case. Because of the apply below, the
     * returned view model has already begun removing.
     */
    private fun removal(id: String?, programId: String? = null): ZendeDexRemovalConfirmationViewModel {
        val programs = DefaultHealthProgramsRepository(DefaultHealthProgramsAPI(api, unused<HealthProgramsDataSource>(), unused<UserRepository>()))
        // Drops every event, so analytics can't affect the outcome.
        val tracker = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        return ZendeDexRemovalConfirmationViewModel(id, programId, DefaultZendeDexRepository(DefaultZendeDexAPI(api)), programs, tracker)
            .apply { removeActivity() }
    }

    @Test
    fun confirmingRemovesTheActivityOnceTheBackendKnowsIt() {
        // Seeds one active entry with id "walk"; "swim" is deliberately absent.
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities",
            JSONArray().put(JSONObject().put("id", "walk").put("status", "active").put("name", "Take a walk")))

        val removed = removal("walk")
        // A non-null value only means the call finished; the assertions below tell success from
        // failure.
        awaitOnMainLooper { removed.zendeDexRemovalComplete.value != null }
        val unknown = removal("swim")
        awaitOnMainLooper { unknown.zendeDexRemovalComplete.value != null }

        assertTrue(removed.zendeDexRemovalComplete.value is Loaded)
        assertFalse(removed.isLoadingStateFlow().value)
        // The entry stays in the list with its status changed, rather than being deleted.
        assertEquals("removed", backend.store.records["health_activities:user-1"]!!
            .getJSONArray("user_health_activities").getJSONObject(0).getString("status"))
        assertTrue(unknown.zendeDexRemovalComplete.value is Failed)
        assertFalse(unknown.isLoadingStateFlow().value)

        // A program's details hand the sheet the program alone: confirming leaves it.
        backend.store.records["user_health_programs:user-1"] = JSONObject().put("programs",
            JSONArray().put(JSONObject().put("user_program_id", "sleep-1").put("name", "Sleep better")))
        val left = removal(null, "sleep-1")
        awaitOnMainLooper { left.zendeDexRemovalComplete.value != null }
        assertTrue(left.zendeDexRemovalComplete.value is Loaded)
        // Leaving the program empties the member's program list.
        assertEquals(0, backend.store.records["user_health_programs:user-1"]!!.getJSONArray("programs").length())
    }
}
