package life.league.rewards.achievements.presentation.activitycompletion

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.socket.API
import life.league.rewards.Rewards
import life.league.rewards.RewardsSettings
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationDialog
import life.league.rewards.internal.fetchAndSyncAchievements
import life.league.rewards.rewardsServices
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * After an activity is completed, the journey asks Rewards to fetch the achievements it earned
 * (fetchAndSyncAchievements, as ZendeDexViewModel does): the completion sheet shows on the open
 * screen, and closing it opens the celebration of the completed badge.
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
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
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
    fun aCompletionShowsTheSheetAndClosingItCelebratesTheBadge() {
        val badge = JSONObject().put("id", "a1").put("name", "Early bird").put("description", "Walk before 8 am")
            .put("celebration_title", "Well done").put("celebration_subtitle", "You did it")
            .put("description_earned", "You walked before 8 am").put("completions", 1)
            .put("image", JSONObject().put("small", "s").put("medium", "m").put("large", "l"))
        backend.store.records["achievements:user-1"] = JSONObject().put("achievements_info", JSONArray()
            .put(JSONObject().put("name", "Activities").put("completed", JSONArray().put(badge))))
        backend.store.records["user_flags:user-1"] = JSONObject().put("achievements_enabled", true)
        val adapter = Rewards.initialize(rewardsServices(backend, api, analytics), RewardsSettings())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        adapter.rewardsServices.fetchAndSyncAchievements()

        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<ActivityCompletionBottomSheet>().singleOrNull() }
        awaitOnMainLooper { sheet().labels().containsAll(listOf("You completed", "Close")) }
        sheet()!!.dialog!!.window!!.decorView.tapCompose("Close")
        val celebration = { activity.supportFragmentManager.fragments.filterIsInstance<AchievementCelebrationDialog>().singleOrNull() }
        awaitOnMainLooper { celebration().labels().containsAll(listOf("Well done", "Early bird")) }
    }
}
