/*
 * Checks the achievements screen and the badge details sheet on a bare activity, with Rewards
 * initialized from the test services. The first test stores one category with one earned badge in
 * the local backend, waits for the list to show it, taps the badge and reads the sheet. The second
 * test opens the sheet directly with showBadgeDetails and recreates the activity.
 */
package life.league.rewards.achievements.presentation.viewallachievements

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.health.signedInApi
import life.league.networking.socket.API
import life.league.rewards.Rewards
import life.league.rewards.RewardsSettings
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.data.model.AchievementImage
import life.league.rewards.achievements.presentation.badgedetail.BadgeDetailBottomSheet
import life.league.rewards.achievements.presentation.badgedetail.showBadgeDetails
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
 * The achievements screen lists the member's badges by category from the backend replacement, and
 * a tapped badge opens its details sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ViewAllAchievementsFragmentTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API
    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
        override fun setUserId(userId: String) = Unit
    }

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

    @Test
    fun theBadgesShowByCategoryAndATappedBadgeOpensItsDetails() {
        val badge = JSONObject().put("id", "a1").put("name", "Early bird").put("description", "Walk before 8 am")
            .put("celebration_title", "Well done").put("celebration_subtitle", "You did it")
            .put("description_earned", "You walked before 8 am").put("completions", 1)
            .put("image", JSONObject().put("small", "s").put("medium", "m").put("large", "l"))
        // The member's record holds one Activities category with the single completed badge a1.
        backend.store.records["achievements:user-1"] = JSONObject().put("achievements_info", JSONArray()
            .put(JSONObject().put("name", "Activities").put("completed", JSONArray().put(badge))))
        Rewards.initialize(rewardsServices(backend, api, analytics), RewardsSettings())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ViewAllAchievementsFragment()).commitNow()

        val root = activity.window.decorView
        // Each poll lays out the composed content again before reading its labels, so rows that
        // load after the first layout are seen.
        awaitOnMainLooper { root.layOutCompose(); root.composeLabels().containsAll(listOf("Activities", "Early bird")) }
        root.tapCompose("Early bird")

        // This is a lambda so that every poll looks the sheet up again; it returns null until the
        // sheet is added.
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<BadgeDetailBottomSheet>().singleOrNull() }
        // The sheet counts as ready once the badge's earned description is shown.
        awaitOnMainLooper { (sheet() as DialogFragment?)?.dialog?.window?.decorView?.composeLabels()?.contains("You walked before 8 am") == true }
        assertTrue(sheet()!!.dialog!!.window!!.decorView.composeLabels().contains("Early bird"))
        assertTrue("a badge earned once shows no count", "Completed 1 time" !in sheet()!!.dialog!!.window!!.decorView.composeLabels())
    }

    @Test
    fun anOpenBadgeDetailsSheetShowsItsBadgeAgainWhenTheActivityIsRecreated() {
        // No backend records are stored here; the badge is handed to the sheet as an object.
        Rewards.initialize(rewardsServices(backend, api, analytics), RewardsSettings())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The badge carries its completion count and image but no progress values.
        val badge = AchievementDetail("a1", "Walk before 8 am", "Early bird", "Well done", "You did it", "You walked before 8 am",
            completions = 1, achievementImage = AchievementImage("s", "m", "l"), progress = null, showProgressbar = null)
        // Checks for a single details sheet that shows the badge's name; the same check runs
        // before and after the recreation.
        val shown = { controller.get().supportFragmentManager.fragments.filterIsInstance<BadgeDetailBottomSheet>().singleOrNull()
            ?.dialog?.window?.decorView?.composeLabels()?.contains("Early bird") == true }
        showBadgeDetails(controller.get(), badge, null)
        awaitOnMainLooper(shown)

        // A rotation: the system rebuilds the open sheet from what it saved.
        controller.recreate()
        // After recreation the check must find the sheet again with the badge's name, so the badge
        // has to come back from the saved state.
        awaitOnMainLooper(shown)
    }
}
