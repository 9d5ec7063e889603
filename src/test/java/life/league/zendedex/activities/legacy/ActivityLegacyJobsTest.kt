package life.league.zendedex.activities.legacy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.NavigationRouter
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.typeCompose
import life.league.genesis.commons.windowRoots
import life.league.genesis.commons.paceFrames
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.initializeGenesisWithoutImages
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.socket.API
import life.league.zendedex.activities.legacy.contract.ActivityLegacyConfigurations
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.ui.detail.dialog.leave.LeaveActivityConfirmationFragment
import life.league.zendedex.activities.legacy.ui.detail.dialog.leave.LeaveActivityConfirmationFragmentArgs
import life.league.zendedex.activities.legacy.ui.detail.dialog.multistep.MultiStepZendeDexItemCompletionFragmentArgs
import life.league.zendedex.activities.legacy.ui.detail.dialog.multistep.MultiStepZendeDexItemCompletionFragmentDirections
import life.league.zendedex.activities.legacy.ui.removal.ZendeDexRemovalConfirmationBottomSheetDialog
import life.league.zendedex.activities.legacy.ui.removal.ZendeDexRemovalConfirmationBottomSheetDialogArgs
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroup
import life.league.zendedex.activities.legacy.ui.timeline.ZendeDexDayPagerFragment
import androidx.navigation.fragment.NavHostFragment
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.navigation.ZendeDexNavigation
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * The legacy activity's sheets and screens as the app opens them, after ActivityLegacy.initialize
 * with the host's services, from their navigation arguments: Remove on the remove-activity sheet
 * dismisses the activity in the backend replacement; the leave-activity screen asks before leaving,
 * and Keep going is tracked as the cancel of leaving. The health journey's graph opens on the
 * journey, whose day pages show the day's activities from the backend replacement by section, and
 * today's suggested group opens on the graph with its activities, one of which opens when tapped. An activity opened from its link
 * shows from the backend replacement and is completed, handing its celebration back to the journey,
 * which opens the completion sheet; a slow celebration shows the delight dialog, an unsupported
 * completion offers the app update (its button opens the app's store page), and removing the activity from its screen confirms first. A
 * multi-step activity is completed through its steps, or left (asked first) uncompleted, and an activity tapped on the day opens.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLegacyJobsTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    private fun services(activity: FragmentActivity): LeagueCommonServices {
        api = signedInApi(activity, backend)
        val base = healthServices(activity, api, events)
        val environment = EnvironmentUtils(activity, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter())
        val flags = FeatureFlagsRepository(activity, "removal_sheet_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> flowOf(Failure("no profile")) }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            when (method.name) {
                "getFeatureFlagsRepository" -> flags
                "getUserRepository" -> users
                "getEnvironmentUtils" -> environment
                "getHttpClient" -> OkHttpClient()
                "getJsonAdapter" -> api.jsonAdapter
                "getNavigationRouter" -> NavigationRouter("https://app.test")
                else -> method.invoke(base, *(args ?: emptyArray()))
            }
        } as LeagueCommonServices
    }

    @Test
    fun removeDismissesTheActivity() {
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities", JSONArray()
            .put(JSONObject().put("id", "walk").put("status", "active").put("name", "Take a walk")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityLegacy.initialize(services(activity), ActivityLegacyConfigurations(), rewardsAdapter = null)

        ZendeDexRemovalConfirmationBottomSheetDialog().apply {
            arguments = ZendeDexRemovalConfirmationBottomSheetDialogArgs(ZendeDexItemDetail(id = "walk", name = "Take a walk")).toBundle()
        }.show(activity.supportFragmentManager, "remove")
        val sheet = { windowRoots().firstOrNull { "Remove" in it.composeLabels() } }
        val deadline = System.currentTimeMillis() + 30_000
        while (sheet() == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

        sheet()!!.tapCompose("Remove")
        val activities = backend.store.records["health_activities:user-1"]!!.getJSONArray("user_health_activities")
        awaitOnMainLooper { activities.getJSONObject(0).optString("status") == "removed" }
        assertEquals("removed", activities.getJSONObject(0).getString("status"))
    }

    @Test
    fun leavingAnActivityAsksFirstAndKeepGoingIsTracked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityLegacy.initialize(services(activity), ActivityLegacyConfigurations(), rewardsAdapter = null)
        val fragment = LeaveActivityConfirmationFragment().apply {
            arguments = LeaveActivityConfirmationFragmentArgs(ZendeDexItemDetail(id = "walk", name = "Take a walk"), currentStep = 1).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = activity.window.decorView
        awaitOnMainLooper { "Keep going" in root.composeLabels() }
        assertTrue(root.composeLabels().toString(), activity.getString(life.league.zendedex.R.string.zendedex_leave_activity) in root.composeLabels())

        root.tapCompose("Keep going")
        assertEquals("button clicked", events.last())
    }

    /** The journey's graph in an activity, and the activity's link opened on it as the journey's cards open it. */
    private fun openActivityFromLink(vararg extra: Pair<String, Any>): Pair<NavHostFragment, View> {
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities", JSONArray()
            .put(activityOf("walk", "Take a walk", "active", "tagline" to "Ten minutes outside", *extra)))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        ActivityLegacy.initialize(services(activity), ActivityLegacyConfigurations(), rewardsAdapter = null)
        val host = NavHostFragment.create(life.league.iel.R.xml.health_journey_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val root = activity.window.decorView
        // The activity's link, as the journey's cards hand it to the app's router: the router
        // fragment opens the legacy activity screen in its place.
        NavigationRouter("https://app.test").navigateToDeeplink(
            ZendeDexNavigation.HEALTH_ACTIVITY_DETAILS("walk", ZendeDexItem.ActivityType.ACTION_CONTENT_ACTIVITY, null, null), host.navController
        )
        awaitOnMainLooper { root.measureCompose(); "Take a walk" in root.composeLabels() }
        return host to root
    }

    private val markAsDone = "cta" to JSONObject().put("completion_method", JSONObject().put("type", "base").put("text", "Mark as done"))

    /** The window (a dialog's or the activity's) whose Compose content or views show [label]. */
    private fun windowShowing(label: String): View? =
        windowRoots().lastOrNull { root -> label in root.composeLabels() || label in life.league.health.texts(root) }

    @Test
    fun anActivityOpenedFromItsLinkShowsAndIsCompleted() {
        val (host, root) = openActivityFromLink(markAsDone, "completion_screen" to JSONObject().put("title", "Well done"))
        awaitOnMainLooper { root.measureCompose(); "Mark as done" in root.composeLabels() }
        assertEquals(life.league.iel.R.id.zendeDexActivityFragment, host.navController.currentDestination?.id)
        assertTrue(root.composeLabels().toString(), "Ten minutes outside" in root.composeLabels())

        // Completing it: the backend replacement keeps it completed, and the screen closes back to
        // the journey, which opens the completion sheet with the celebration handed back.
        root.tapCompose("Mark as done")
        val walk = backend.store.records["health_activities:user-1"]!!.getJSONArray("user_health_activities").getJSONObject(0)
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.zendeDexItemCompleteBottomSheetDialog }
        assertEquals("completed", walk.getString("status"))
        awaitOnMainLooper { windowShowing("Well done") != null }
        assertEquals(life.league.iel.R.id.zendeDexFragment, host.navController.previousBackStackEntry?.destination?.id)

        // The delight dialog's initial delay, left running by the quick celebration, has passed; a
        // second activity opened on the same host shows without the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        backend.store.records["health_activities:user-1"]!!.getJSONArray("user_health_activities")
            .put(activityOf("stretch", "Stretch", "active", "tagline" to "Five minutes of stretching", markAsDone))
        NavigationRouter("https://app.test").navigateToDeeplink(
            ZendeDexNavigation.HEALTH_ACTIVITY_DETAILS("stretch", ZendeDexItem.ActivityType.ACTION_CONTENT_ACTIVITY, null, null), host.navController
        )
        awaitOnMainLooper { root.measureCompose(); "Five minutes of stretching" in root.composeLabels() }
        assertEquals(life.league.iel.R.id.zendeDexActivityFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aCounterActivitysEditButtonOpensItsDialogAndTheValueSavedShows() {
        // Frames on the looper's clock: unpaused, the sheet's opening frames never let an idle end.
        paceFrames()
        val cups = JSONObject().put("unit", "Cups").put("goal", 8).put("inputMethods", JSONArray().put("multi"))
        val (_, root) = openActivityFromLink("cta" to JSONObject().put("text", "Log it")
            .put("completion_method", JSONObject().put("type", "counter").put("text", "Water today").put("counter", cups)))
        awaitOnMainLooper { root.measureCompose(); "Edit Cups" in root.composeLabels() }

        // The edit button opens the counter's edit dialog on its goal; the value saved there shows.
        root.tapCompose("Edit Cups")
        awaitOnMainLooper { windowShowing("Save") != null }
        val dialog = windowShowing("Save")!!
        assertTrue(dialog.composeLabels().toString(), "Goal: 8 Cups" in dialog.composeLabels())
        dialog.typeCompose("6")
        dialog.tapCompose("Save")
        awaitOnMainLooper { root.measureCompose(); "6" in root.composeLabels() }
    }

    @Test
    fun theDelightDialogShowsWhileTheCelebrationIsSlowAndClosesBackToTheJourney() {
        val (host, root) = openActivityFromLink(markAsDone)
        // The activity screen and the dialog share the delight model on the nav host; its initial
        // delay passing (the celebration being slow) opens the dialog with one of the app's titles.
        val delight = androidx.lifecycle.ViewModelProvider(host)[DelightViewModel::class.java]
        delight.startInitialDelayTimer(0)
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.delightDialog }
        val titles = root.resources.getStringArray(life.league.iel.R.array.delight_dialog_titles).toList()
        awaitOnMainLooper { titles.any { windowShowing(it) != null } }

        // Asked to close, it stays for its minimum time, then leaves, and the activity screen
        // closes back to the journey.
        delight.requestToDismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(life.league.iel.R.id.delightDialog, host.navController.currentDestination?.id)
        awaitOnMainLooper { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); host.navController.currentDestination?.id == life.league.iel.R.id.zendeDexFragment }
    }

    @Test
    fun anUnsupportedCompletionOffersTheAppUpdate() {
        val (host, root) = openActivityFromLink("cta" to JSONObject().put("completion_method", JSONObject().put("type", "from_a_newer_app")))
        root.tapCompose("HEADS UP")
        awaitOnMainLooper { windowShowing("Update the app to continue") != null }
        assertEquals(life.league.iel.R.id.zendeDexItemCompletionTypeUnsupportedBottomSheetDialog, host.navController.currentDestination?.id)

        // Its button opens the app's page in the store.
        windowShowing("Go to the Play Store")!!.tapCompose("Go to the Play Store")
        val store = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=${host.requireContext().packageName}", store.dataString)
    }

    @Test
    fun removingAnActivityFromItsScreenConfirmsAndReturnsToIt() {
        val (host, root) = openActivityFromLink(markAsDone)
        root.tapCompose("Mark as incomplete")
        awaitOnMainLooper { windowShowing("Remove") != null }
        windowShowing("Remove")!!.tapCompose("Remove")

        // The backend replacement drops it, and the success sheet says so; closing it returns to
        // the activity screen.
        val walk = backend.store.records["health_activities:user-1"]!!.getJSONArray("user_health_activities").getJSONObject(0)
        awaitOnMainLooper { windowShowing("Activity removed") != null }
        assertEquals("removed", walk.getString("status"))
        assertEquals(life.league.iel.R.id.zendeDexRemovalSuccessBottomSheetDialog, host.navController.currentDestination?.id)
        val sheet = windowShowing("Activity removed")!!
        sheet.findViewById<android.widget.Button>(life.league.iel.R.id.button)!!.performClick()
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.zendeDexActivityFragment }
    }

    private fun View.measureCompose() {
        if (this is ViewRootForTest) measureAndLayoutForTest()
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).measureCompose() }
    }

    private fun activityOf(id: String, name: String, status: String, vararg extra: Pair<String, Any>) = JSONObject()
        .put("id", id).put("name", name).put("status", status)
        .put("start_date", Instant.now().minus(1, ChronoUnit.DAYS).toString())
        .put("end_date", Instant.now().plus(1, ChronoUnit.DAYS).toString())
        .apply { extra.forEach { (key, value) -> put(key, value) } }

    @Test
    fun theJourneyOpensOnTodayWithItsActivitiesBySection() {
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities", JSONArray()
            .put(activityOf("water", "Drink water", "active", "front_of_the_line_activity" to true))
            .put(activityOf("walk", "Take a walk", "active", "campaign_info" to JSONObject().put("campaign_id", "move").put("name", "Move more")))
            .put(activityOf("stretch", "Stretch", "completed")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        ActivityLegacy.initialize(services(activity), ActivityLegacyConfigurations(), rewardsAdapter = null)

        // The health journey's graph opens on the journey, whose first tab pages through the days.
        val host = NavHostFragment.create(life.league.iel.R.xml.health_journey_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val root = activity.window.decorView
        // Lazy lists compose their rows while they are measured.
        awaitOnMainLooper { root.measureCompose(); "Take a walk" in root.composeLabels() }

        val labels = root.composeLabels()
        assertTrue(labels.toString(), listOf("Drink water", "MOVE MORE", "Stretch", "COMPLETED").all { it in labels })
        assertTrue(labels.indexOf("Drink water") < labels.indexOf("MOVE MORE"))

        // Its add button opens the program library (Programs started as the app's start does).
        life.league.zendedex.programs.initializeProgramsWith(backend)
        activity.requireViewById<View>(life.league.iel.R.id.addButton).performClick()
        assertEquals(life.league.iel.R.id.healthProgramLibraryFragment, host.navController.currentDestination?.id)
    }

    private val twoSteps = JSONObject().put("completion_method", JSONObject().put("type", "step").put("text", "Let's go")
        .put("steps", JSONArray().put("Stretch your arms").put("Touch your toes")))

    @Test
    fun aMultiStepActivityIsCompletedThroughItsSteps() {
        // The host app hands Genesis its image loader at start; the steps' rich text asks for it.
        initializeGenesisWithoutImages()
        val (host, root) = openActivityFromLink("cta" to twoSteps, "completion_screen" to JSONObject().put("title", "Well done"))
        awaitOnMainLooper { root.measureCompose(); "Let's go" in root.composeLabels() }

        // The activity's button opens its steps, page by page; Done on the last one hands it back
        // to the activity screen, which completes it and opens the completion sheet.
        root.tapCompose("Let's go")
        awaitOnMainLooper { root.measureCompose(); "1 of 2" in root.composeLabels() }
        assertEquals(life.league.iel.R.id.multiStepZendeDexItemCompletionFragment, host.navController.currentDestination?.id)
        root.tapCompose("Next")
        awaitOnMainLooper { root.measureCompose(); "2 of 2" in root.composeLabels() }
        root.tapCompose("Let's go")
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.zendeDexItemCompleteBottomSheetDialog }
        val walk = backend.store.records["health_activities:user-1"]!!.getJSONArray("user_health_activities").getJSONObject(0)
        assertEquals("completed", walk.getString("status"))
    }

    /** Leaving the steps asks first; Leave activity closes the steps back to the activity screen, not completed. */
    @Test
    fun leavingAMultiStepActivityClosesItsStepsUncompleted() {
        initializeGenesisWithoutImages()
        val (host, root) = openActivityFromLink("cta" to twoSteps)
        awaitOnMainLooper { root.measureCompose(); "Let's go" in root.composeLabels() }
        root.tapCompose("Let's go")
        awaitOnMainLooper { root.measureCompose(); "1 of 2" in root.composeLabels() }

        // The steps' close button (an icon without a label): its own route to the confirmation.
        val detail = MultiStepZendeDexItemCompletionFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!).zendeDexDetailItem
        host.navController.navigate(MultiStepZendeDexItemCompletionFragmentDirections
            .actionMultiStepZendeDexItemCompletionFragmentToLeaveZendeDexActivityConfirmationFragment(detail, 1))
        awaitOnMainLooper { root.measureCompose(); "Leave activity" in root.composeLabels() }
        root.tapCompose("Leave activity")

        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.zendeDexActivityFragment }
        val walk = backend.store.records["health_activities:user-1"]!!.getJSONArray("user_health_activities").getJSONObject(0)
        assertEquals("active", walk.getString("status"))
    }

    @Test
    fun anActivityTappedOnTheDayOpensItsScreen() {
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities", JSONArray()
            .put(activityOf("walk", "Take a walk", "active", "tagline" to "Ten minutes outside", "type" to "zendeDex_actionContentActivity")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        ActivityLegacy.initialize(services(activity), ActivityLegacyConfigurations(), rewardsAdapter = null)
        val host = NavHostFragment.create(life.league.iel.R.xml.health_journey_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val root = activity.window.decorView
        awaitOnMainLooper { root.measureCompose(); "Take a walk" in root.composeLabels() }

        // The day's own tap: its link goes to the graph by the journey's navigation helper.
        root.tapCompose("Take a walk")
        awaitOnMainLooper { root.measureCompose(); "Ten minutes outside" in root.composeLabels() }
        assertEquals(life.league.iel.R.id.zendeDexActivityFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aSuggestedGroupOpensFromTodayWithItsActivities() {
        val dim = activityOf("dim", "Dim the lights", "active", "tagline" to "Lights low by nine", "type" to "zendeDex_actionContentActivity")
        backend.store.records["suggested_activity_groups:user-1"] = JSONObject().put("suggested_activities_groups", JSONArray()
            .put(JSONObject().put("suggested_activity_group_id", "sleep").put("name", "Sleep better").put("description", "Rest well")
                .put("activity_count", 1).put("user_health_activities", JSONArray().put(dim))))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        ActivityLegacy.initialize(services(activity), ActivityLegacyConfigurations(), rewardsAdapter = null)
        val host = NavHostFragment.create(life.league.iel.R.xml.health_journey_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val root = activity.window.decorView
        awaitOnMainLooper { root.measureCompose(); "Sleep better" in root.composeLabels() }

        // The card's tap target is its image, which no image host serves here; the tap's own route.
        val pager = host.childFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<ZendeDexDayPagerFragment>().single()
        pager.navigateToSuggestedActivityGroup(SuggestedActivityGroup(name = "Sleep better", suggestedActivityGroupId = "sleep"), host.navController)
        awaitOnMainLooper { root.measureCompose(); "Dim the lights" in root.composeLabels() }
        assertEquals(life.league.iel.R.id.zendeDexSuggestedActivityGroupFragment, host.navController.currentDestination?.id)
        assertTrue("Rest well" in root.composeLabels())

        // An activity tapped in the group opens its screen.
        root.tapCompose("Dim the lights")
        awaitOnMainLooper { root.measureCompose(); "Lights low by nine" in root.composeLabels() }
        assertEquals(life.league.iel.R.id.zendeDexActivityFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun backFromAnActivityTheSuggestedGroupIsCountedOnceAsLoaded() {
        val dim = activityOf("dim", "Dim the lights", "active", "tagline" to "Lights low by nine", "type" to "zendeDex_actionContentActivity")
        backend.store.records["suggested_activity_groups:user-1"] = JSONObject().put("suggested_activities_groups", JSONArray()
            .put(JSONObject().put("suggested_activity_group_id", "sleep").put("name", "Sleep better").put("description", "Rest well")
                .put("activity_count", 1).put("user_health_activities", JSONArray().put(dim))))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        ActivityLegacy.initialize(services(activity), ActivityLegacyConfigurations(), rewardsAdapter = null)
        val host = NavHostFragment.create(life.league.iel.R.xml.health_journey_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val root = activity.window.decorView
        awaitOnMainLooper { root.measureCompose(); "Sleep better" in root.composeLabels() }
        val pager = host.childFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<ZendeDexDayPagerFragment>().single()
        pager.navigateToSuggestedActivityGroup(SuggestedActivityGroup(name = "Sleep better", suggestedActivityGroupId = "sleep"), host.navController)
        awaitOnMainLooper { root.measureCompose(); "Dim the lights" in root.composeLabels() }
        root.tapCompose("Dim the lights")
        awaitOnMainLooper { root.measureCompose(); "Lights low by nine" in root.composeLabels() }

        // Back on the group, which loads again behind its last page: one showing, one event.
        events.clear()
        host.navController.popBackStack()
        awaitOnMainLooper {
            root.measureCompose()
            host.navController.currentDestination?.id == life.league.iel.R.id.zendeDexSuggestedActivityGroupFragment &&
                "Rest well" in root.composeLabels()
        }
        val settled = System.currentTimeMillis() + 3_000 // the group's reload answers meanwhile
        awaitOnMainLooper { System.currentTimeMillis() > settled }
        assertEquals(events.toString(), 1, events.count { it == "screen loaded" })
    }
}
