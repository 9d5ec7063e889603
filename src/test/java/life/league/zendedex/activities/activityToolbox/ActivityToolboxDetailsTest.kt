/*
 * Drives the toolbox details screen against a local backend that answers from the bodies and
 * records kept in its store. Each test first keeps the activity's body, either with keepCheckIn or
 * as inline JSON. It then calls detailsOf, which signs in, builds the host services, initializes
 * ActivityToolbox and gets the details view model through a bare fragment. The test dispatches
 * actions on the model's store and polls the main looper until the state changes. The link test
 * instead hosts the journey's graph and hands the link to NavigationRouter, with both modules
 * initialized on the same services.
 */
package life.league.zendedex.activities.activityToolbox

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.flowOf
import life.league.core.repository.UserRepository
import life.league.genesis.commons.composeLabels
import life.league.networking.callback.Failure
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.contract.ActivityLegacyConfigurations
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.navigation.ZendeDexNavigation
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.NavigationRouter
import life.league.core.util.EnvironmentUtils
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.socket.API
import life.league.zendedex.activities.activityToolbox.contract.ActivityToolboxConfigurations
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDecimalComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputIntegerComponent
import life.league.zendedex.activities.activityToolbox.ui.details.ActivityToolboxDetailsViewModel
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import okhttp3.OkHttpClient
import org.joda.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The activity toolbox's details: a toolbox activity's link opens its details screen on the
 * journey's graph (through the activity router) with the activity from the backend replacement
 * (JSON:API); and the details state, from the view model its component makes for the screen's
 * arguments: Next checks the page's inputs against their rules, and on the last page with valid
 * answers sends them and completes the activity, which closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityToolboxDetailsTest {

    /**
     * Started while the test instance is built, and JUnit builds a new instance for each test, so
     * every test gets its own backend; tearDown stops it.
     */
    private val backend = LocalBackend().start()
    /**
     * Only services sets this, and tearDown reads it, so each test has to build the services
     * before it ends or tearDown fails on an uninitialized property.
     */
    private lateinit var api: API

    /**
     * The socket is disconnected before the backend it talks to stops; webSocket may be null, and
     * then only the backend stops.
     */
    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * Builds LeagueCommonServices as a reflection proxy over healthServices. The seven getters
     * matched by name return objects made here: flags in their own preferences file, a user
     * repository that never loads a profile, an environment on the backend's REST URL, a plain
     * HTTP client, UI services, a router and the API's JSON adapter. Every other call is forwarded
     * to the base services.
     */
    private fun services(activity: FragmentActivity): LeagueCommonServices {
        // Signing in comes first: the base services need the API, and the getJsonAdapter branch
        // reads api each time it is called.
        api = signedInApi(activity, backend)
        val base = healthServices(activity, api)
        // REST calls made through this environment go to the local backend, where the paths kept
        // in restBodies answer.
        val environment = EnvironmentUtils(activity, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter())
        // The flags are kept in encrypted preferences, so FakeAndroidKeyStore must be installed
        // before this runs; both callers install it first.
        val flags = FeatureFlagsRepository(activity, "toolbox_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
        val ui = object : LeagueUiServices { override var errorUiProvider: (@androidx.compose.runtime.Composable (LeagueErrorContext, androidx.compose.ui.Modifier) -> Unit)? = null }
        // Whatever method is called on this repository, it returns a flow holding one Failure.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> flowOf(Failure("no profile")) }
        // Methods are matched by name only, so overloads of one name share a branch; args is null
        // for calls without arguments, hence the empty array when forwarding.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            when (method.name) {
                "getFeatureFlagsRepository" -> flags
                "getUserRepository" -> users
                "getEnvironmentUtils" -> environment
                "getHttpClient" -> OkHttpClient()
                "getLeagueUiServices" -> ui
                "getNavigationRouter" -> NavigationRouter("https://app.test")
                "getJsonAdapter" -> api.jsonAdapter
                else -> method.invoke(base, *(args ?: emptyArray()))
            }
        } as LeagueCommonServices
    }

    /**
     * Gets the view model the way the screen would. A plain Fragment carrying the activityId
     * argument is committed so that it owns a view model store and default creation extras that
     * carry its arguments. The component's factory then builds the model from them. Each call
     * builds a new activity and initializes ActivityToolbox again, so the activity's body must be
     * kept before calling.
     */
    private fun detailsOf(activityId: String): ActivityToolboxDetailsViewModel {
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Must come before the provider below, since the factory is read from
        // ActivityToolbox.component.
        ActivityToolbox.initialize(services(activity), ActivityToolboxConfigurations())
        val screen = Fragment().apply { arguments = bundleOf("activityId" to activityId) }
        // commitNow attaches the fragment (tag only, no container) at once, so its store and
        // extras are ready on the next line.
        activity.supportFragmentManager.beginTransaction().add(screen, "details").commitNow()
        return ViewModelProvider(screen.viewModelStore, ActivityToolbox.component.viewModelFactory, screen.defaultViewModelCreationExtras)[ActivityToolboxDetailsViewModel::class.java]
    }

    /**
     * One page: a rich-text prompt and a required, editable date input whose minimum date is
     * 2025-03-10. The answer gets a midnight UTC time appended, so 2025-03-15 is kept as
     * 2025-03-15T00:00:00.000Z. The default 2025-03-01 falls before the minimum.
     */
    private fun keepCheckIn(answer: String = "2025-03-01") {
        backend.store.restBodies["/v1/user-health-activities/uha-1"] =
            """{"data":{"id":"uha-1","type":"user-health-activity","attributes":{"activityId":"a-1","name":"Check in","status":"active",""" +
                """"pages":[{"components":[{"id":"c-1","componentType":"rich-text","componentAttributes":{"richText":"When did you start?"}},""" +
                """{"id":"c-2","componentType":"date-input","componentStorageSources":["check-in.start-date"],"componentAttributes":{"altText":"Start date","answer":"${answer}T00:00:00.000Z",""" +
                """"dateInputMethod":"date","additionalDateOptions":[],"validation":{"minimumDate":"2025-03-10T00:00:00.000Z","required":true,"editable":true}}}]}]}}}"""
    }

    /** A toolbox activity's link, as the journey's cards hand it to the app's router, on the journey's graph. */
    @Test
    fun aToolboxActivityLinkOpensItsDetailsOnTheJourneyGraph() {
        keepCheckIn()
        FakeAndroidKeyStore.install()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        val services = services(activity)
        ActivityLegacy.initialize(services, ActivityLegacyConfigurations(), rewardsAdapter = null)
        ActivityToolbox.initialize(services, ActivityToolboxConfigurations())
        // Setting the host as the primary navigation fragment lets it take back presses as the
        // app's hosts do.
        val host = NavHostFragment.create(life.league.iel.R.xml.health_journey_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val root = activity.window.decorView

        // The link names activity uha-1 as a toolbox activity, with the two trailing arguments
        // null, and is resolved against this host's controller.
        NavigationRouter("https://app.test").navigateToDeeplink(
            ZendeDexNavigation.HEALTH_ACTIVITY_DETAILS("uha-1", ZendeDexItem.ActivityType.TOOLBOX_ACTIVITY, null, null), host.navController
        )

        // Compose content is laid out only when measured, so each poll measures before it reads
        // labels; the prompt showing means the body was fetched and parsed.
        awaitOnMainLooper { root.measureCompose(); "When did you start?" in root.composeLabels() }
        assertEquals(life.league.iel.R.id.zendeDexDynamicActivityFragment, host.navController.currentDestination?.id)
    }

    /**
     * Walks the view tree depth-first and forces measure and layout on each Compose root it meets,
     * so content produced only while measuring exists before labels are read.
     */
    private fun View.measureCompose() {
        if (this is ViewRootForTest) measureAndLayoutForTest()
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).measureCompose() }
    }

    @Test
    fun nextKeepsThePageWhileItsDateIsBeforeTheFirstDateAllowed() {
        keepCheckIn()
        val store = detailsOf("uha-1").store

        // The page and its components are in the state only once loading has cleared.
        awaitOnMainLooper { !store.state.value.loading }
        val page = store.state.value.activityDetails.pages.single()
        assertEquals("Check in", store.state.value.activityDetails.name)
        // The date input is the second component (index 1), and its answer is read back as the
        // date alone from the midnight timestamp.
        assertEquals(LocalDate(2025, 3, 1), (page.components[1] as InputDateComponent).answer)

        store.dispatch(ActivityToolboxDetailsAction.PressNextButton)

        // validPage turning false is the sign that Next checked the page and found an input
        // breaking its rules.
        awaitOnMainLooper { !store.state.value.validPage }
        val date = store.state.value.activityDetails.pages.single().components[1] as InputDateComponent
        // The message is built from the minimum date, 2025-03-10, and only appears on the
        // component once validation fails.
        assertEquals("Choose a date after March 10, 2025", date.errorMessage)
        // The page stays 0 and no network call starts, so nothing is sent while the page is
        // invalid.
        assertEquals(0, store.state.value.currentPage)
        assertFalse(store.state.value.ongoingNetworkCall)
    }

    @Test
    fun nextOnTheLastValidPageSendsTheAnswersAndCompletesTheActivity() {
        // 2025-03-15 is after the minimum date, so the only page is both valid and the last.
        keepCheckIn(answer = "2025-03-15")
        // The member's activities as the backend replacement keeps them for completing.
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities", JSONArray()
            .put(JSONObject().put("id", "uha-1").put("name", "Check in").put("status", "active")))
        val store = detailsOf("uha-1").store
        awaitOnMainLooper { !store.state.value.loading }

        store.dispatch(ActivityToolboxDetailsAction.PressNextButton)

        // Waiting on closeActivity, set once completion has finished, means both the send and the
        // completion have reached the backend.
        awaitOnMainLooper { store.state.value.closeActivity }
        // The hub's path is read from restBodies for the body that was sent; getValue throws if
        // nothing was posted there.
        val sent = backend.store.restBodies.getValue("/v1/toolbox-interaction-hub")
        assertTrue(sent, "c-2" in sent && "2025-03-15" in sent)
        // The same records object kept above is read back, and its first activity's status has
        // been changed by the completion.
        val kept = backend.store.records["health_activities:user-1"]!!.getJSONArray("user_health_activities").getJSONObject(0)
        assertEquals("completed", kept.getString("status"))
    }

    @Test
    fun nextFollowsThePagesBranchingRule() {
        // Page 1's rule reads the page to go to from its own data: page index 2, skipping page 2.
        backend.store.restBodies["/v1/user-health-activities/uha-1"] =
            """{"data":{"id":"uha-1","type":"user-health-activity","attributes":{"activityId":"a-1","name":"Check in","status":"active",""" +
                """"pages":[{"components":[{"id":"c-1","componentType":"rich-text","componentAttributes":{"richText":"First"}}],""" +
                """"branchingLogic":{"rule":{"var":"branchingLogicData.next"},"data":{"next":2}}},""" +
                """{"components":[{"id":"c-2","componentType":"rich-text","componentAttributes":{"richText":"Second"}}]},""" +
                """{"components":[{"id":"c-3","componentType":"rich-text","componentAttributes":{"richText":"Third"}}]}]}}}"""
        // The second page exists only to be skipped, so reaching index 2 shows the rule was
        // followed.
        val store = detailsOf("uha-1").store
        awaitOnMainLooper { !store.state.value.loading }

        store.dispatch(ActivityToolboxDetailsAction.PressNextButton)

        // The wait is for any move off page 0, and the check is for 2, so a plain step to the next
        // page (index 1) would fail the assertion.
        awaitOnMainLooper { store.state.value.currentPage != 0 }
        assertEquals(2, store.state.value.currentPage)
    }


    @Test
    fun nextWithOnlyADecimalPointAsksForAValidNumber() {
        backend.store.restBodies["/v1/user-health-activities/uha-1"] =
            """{"data":{"id":"uha-1","type":"user-health-activity","attributes":{"activityId":"a-1","name":"Check in","status":"active",""" +
                """"pages":[{"components":[{"id":"c-1","componentType":"decimal-input","componentAttributes":{"prefix":"","suffix":"kg",""" +
                """"altText":"Weight","placeholder":"","answer":null,"validation":{"minimumValue":0,"maximumValue":500,"required":true,"editable":true}}}]}]}}}"""
        // The decimal input is required, with a range of 0 to 500 and a null answer, so only the
        // typed text decides the result.
        val store = detailsOf("uha-1").store
        awaitOnMainLooper { !store.state.value.loading }
        // A local function, so each call reads the component from the state at that moment rather
        // than a copy taken before the updates.
        fun decimal() = store.state.value.activityDetails.pages.single().components.single() as InputDecimalComponent

        // A lone "." is accepted as text but is no number, so Next reports an invalid number
        // rather than a range error.
        store.dispatch(ActivityToolboxDetailsAction.UpdateInputComponentAnswer(decimal(), "."))
        store.dispatch(ActivityToolboxDetailsAction.PressNextButton)

        awaitOnMainLooper { decimal().errorMessage != null }
        assertEquals("Enter a valid number", decimal().errorMessage)
        assertEquals(0, store.state.value.currentPage)
    }


    @Test
    fun nextWithANumberPastTheIntRangeSaysItIsTooLarge() {
        backend.store.restBodies["/v1/user-health-activities/uha-1"] =
            """{"data":{"id":"uha-1","type":"user-health-activity","attributes":{"activityId":"a-1","name":"Check in","status":"active",""" +
                """"pages":[{"components":[{"id":"c-1","componentType":"integer-input","componentAttributes":{"prefix":"","suffix":"steps",""" +
                """"altText":"Steps","placeholder":"","answer":null,"inputMethod":["manual"],""" +
                """"validation":{"minimumValue":0,"maximumValue":300,"required":true,"editable":true}}}]}]}}}"""
        val store = detailsOf("uha-1").store
        awaitOnMainLooper { !store.state.value.loading }
        fun steps() = store.state.value.activityDetails.pages.single().components.single() as InputIntegerComponent

        // 12345678901 is above Int.MAX_VALUE (2147483647). The error expected is still the
        // maximum-value message for 300, not the invalid-number one.
        store.dispatch(ActivityToolboxDetailsAction.UpdateInputComponentAnswer(steps(), "12345678901"))
        store.dispatch(ActivityToolboxDetailsAction.PressNextButton)

        awaitOnMainLooper { steps().errorMessage != null }
        assertEquals("Enter a number no greater than 300", steps().errorMessage)
        assertEquals(0, store.state.value.currentPage)
    }
}
