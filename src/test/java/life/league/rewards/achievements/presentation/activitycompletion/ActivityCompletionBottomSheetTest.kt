package life.league.rewards.achievements.presentation.activitycompletion

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.iel.R
import life.league.health.signedInApi
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.socket.API
import life.league.rewards.Rewards
import life.league.rewards.RewardsSettings
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationDialog
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsFragment
import life.league.rewards.internal.fetchAndSyncAchievements
import life.league.rewards.rewardsServices
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * After an activity is completed, the journey asks Rewards to fetch the achievements it earned
 * (fetchAndSyncAchievements, as ZendeDexViewModel does): the completion sheet shows on the open
 * screen, and closing it opens the celebration of the completed badge, whose "View achievements"
 * opens the achievements screen by its link (RewardsDeepLinker through the app's router) on the
 * main graph, which includes the rewards graph.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCompletionBottomSheetTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API
    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
        override fun setUserId(userId: String) = Unit
    }

    @Before
    fun setUp() {
        // The member's feature flags are kept in encrypted preferences, which need the device key store.
        FakeAndroidKeyStore.install()
        // The celebration animates without end: frames come on the looper's clock, 16 ms apart.
        paceFrames()
        backend = LocalBackend().start()
        api = signedInApi(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    private fun DialogFragment?.labels() = this?.dialog?.window?.decorView?.composeLabels().orEmpty()

    @Test
    fun aCompletionShowsTheSheetClosingItCelebratesTheBadgeAndViewAchievementsOpensThem() {
        val badge = JSONObject().put("id", "a1").put("name", "Early bird").put("description", "Walk before 8 am")
            .put("celebration_title", "Well done").put("celebration_subtitle", "You did it")
            .put("description_earned", "You walked before 8 am").put("completions", 1)
            .put("image", JSONObject().put("small", "s").put("medium", "m").put("large", "l"))
        backend.store.records["achievements:user-1"] = JSONObject().put("achievements_info", JSONArray()
            .put(JSONObject().put("name", "Activities").put("completed", JSONArray().put(badge))))
        backend.store.records["user_flags:user-1"] = JSONObject().put("achievements_enabled", true)
        val adapter = Rewards.initialize(rewardsServices(backend, api, analytics), RewardsSettings())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        // The main graph as the app's nav host holds it; a plain fragment stands for the home screen.
        val graph = host.navController.navInflater.inflate(R.xml.main_nav_graph)
        (graph.findNode(graph.startDestinationId) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        host.navController.graph = graph
        host.childFragmentManager.executePendingTransactions()

        adapter.rewardsServices.fetchAndSyncAchievements()

        val sheet = { host.childFragmentManager.fragments.filterIsInstance<ActivityCompletionBottomSheet>().singleOrNull() }
        awaitOnMainLooper { sheet().labels().containsAll(listOf("You completed", "Close")) }
        sheet()!!.dialog!!.window!!.decorView.tapCompose("Close")
        val celebration = { host.childFragmentManager.fragments.filterIsInstance<AchievementCelebrationDialog>().singleOrNull() }
        awaitOnMainLooper { celebration().labels().containsAll(listOf("Well done", "Early bird")) }
        celebration()!!.dialog!!.window!!.decorView.tapCompose("View achievements")

        awaitOnMainLooper { host.navController.currentDestination?.id == R.id.viewAllAchievementsFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ViewAllAchievementsFragment)
        val root = activity.window.decorView
        awaitOnMainLooper { root.layOutCompose(); root.composeLabels().containsAll(listOf("Activities", "Early bird")) }
    }
}
