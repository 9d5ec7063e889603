/*
 * Drives a program start through the repository against a LocalBackend record, then shows
 * FullScreenContentFragment with the returned content in a bare AppCompatActivity and reads its
 * Compose labels. The start runs on Dispatchers.IO while awaitOnMainLooper idles the main looper
 * until the deferred completes. Navigation is checked with a hand-built NavHostController whose
 * back stack is details then content, attached to the fragment's view so the OK tap has a
 * controller to pop.
 */
package life.league.zendedex.programs.details

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import life.league.core.repository.UserRepository
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.networking.callback.Success
import life.league.zendedex.activities.legacy.models.CustomFields
import life.league.zendedex.programs.api.DefaultHealthProgramsAPI
import life.league.zendedex.programs.api.HealthProgramsDataSource
import life.league.zendedex.programs.repository.DefaultHealthProgramsRepository
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starting a program whose start reply carries full-screen content opens that content the way the
 * program details do (the content as the fragment's "content" argument); OK goes back.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenContentFragmentTest {

    /**
     * Minimal navigator registered under the name "plain", so the graph's two destinations can be
     * built without any fragment or activity navigator.
     */
    @Navigator.Name("plain")
    private class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Started at construction; JUnit makes a new instance for each test, so each test gets its own
     * backend and signed-in socket.
     */
    private val backend = LocalBackend().start()
    private val api = signedInApi(RuntimeEnvironment.getApplication(), backend)

    @After
    fun tearDown() {
        // The socket is closed first, then the backend it was connected to is stopped.
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * Builds a proxy for any interface that throws UnsupportedOperationException naming the method
     * on every call, so the test fails if the repository reaches the data source or user
     * repository instead of the socket API.
     */
    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw UnsupportedOperationException(method.name) })

    @Test
    fun theStartedProgramsContentIsShownAndOkGoesBack() {
        // The test stores program p1 under this key and expects the start call for "p1" to return
        // content_for_users_state from it as contentForUsersState.
        backend.store.records["health_program:p1"] = JSONObject().put("program", JSONObject()
            .put("program_id", "p1")
            .put("content_for_users_state", JSONObject()
                .put("image_id", "img-1")
                .put("contentful_image_asset", JSONObject())
                .put("title", "Your first goal starts tomorrow")
                .put("description", "Come back then to check it off.")))
        val repository = DefaultHealthProgramsRepository(
            DefaultHealthProgramsAPI(api, none(HealthProgramsDataSource::class.java), none(UserRepository::class.java))
        )
        // getCompleted may only be read once isCompleted holds, otherwise it throws; the main
        // looper is idled meanwhile so work posted to it can run.
        val started = CoroutineScope(Dispatchers.IO).async { repository.addHealthProgramToJourney("p1", CustomFields(null)) }
        awaitOnMainLooper { started.isCompleted }
        // The cast and the !! make the test fail here if the start reply is not a Success or lacks
        // the full-screen content.
        val content = (started.getCompleted() as Success).response.contentForUsersState!!

        // The Material Components theme is set on the activity before setup creates it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        // commitNow adds the fragment synchronously, and idle() then lets the Compose content
        // settle before the labels are read.
        val fragment = FullScreenContentFragment().apply { arguments = FullScreenContentFragmentArgs(content).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val view = fragment.requireView()
        assertTrue(view.composeLabels().containsAll(listOf("Your first goal starts tomorrow", "Come back then to check it off.")))

        // The graph starts at details and navigate("content") pushes content on top, so going back
        // from the OK button has details to return to.
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(PlainNavigator())
            graph = createGraph(startDestination = "details") {
                destination(NavDestinationBuilder(provider.getNavigator<PlainNavigator>("plain"), "details"))
                destination(NavDestinationBuilder(provider.getNavigator<PlainNavigator>("plain"), "content"))
            }
            navigate("content")
        }
        // Attaching the controller to the fragment's root view is what lets the fragment find it
        // when OK is tapped.
        Navigation.setViewNavController(view, navController)
        view.tapCompose(activity.getString(life.league.zendedex.R.string.zendedex_ok))

        assertEquals("details", navController.currentDestination?.route)
    }
}
