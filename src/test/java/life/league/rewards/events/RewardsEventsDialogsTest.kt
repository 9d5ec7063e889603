package life.league.rewards.events

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.LocalBackend
import java.time.Duration
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.windowRoots
import life.league.health.awaitOnMainLooper
import life.league.iel.SignedInAppStart
import life.league.iel.application.IELApplication
import life.league.networking.socket.actions.handleMessage
import life.league.sharedcommon.ui.HighmarkActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The rewards events from the app's start: once the member's achievements and events-updates flags
 * are on, the app's launcher activity listens for `user_rewards_updates`. An update that arrives on
 * the app's socket shows the progress notification; its "see more" opens the more-progress sheet
 * with every updated achievement, and leaving that sheet opens the celebration of the completed
 * one. The backend replacement answers requests only, so the test hands the app's socket the update
 * as the server pushes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class RewardsEventsDialogsTest {

    private val backend = LocalBackend().start()
    private val start = SignedInAppStart(backend)

    @After
    fun tearDown() {
        start.stop()
        backend.stop()
    }

    /** Idles the looper's clock until some window shows [labels]; returns that window's root. */
    private fun awaitWindowWith(vararg labels: String): View {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            windowRoots().firstOrNull { it.composeLabels().containsAll(labels.toList()) }?.let { return it }
            check(System.currentTimeMillis() < deadline) { "${labels.toList()} not shown: ${windowRoots().map { it.composeLabels() }}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    private fun achievement(id: String, name: String, current: Int, threshold: Int) = JSONObject()
        .put("id", id).put("name", name).put("description", "").put("group", "programs")
        .put("image", JSONObject().put("large", "$id-l.png").put("medium", "$id-m.png").put("small", "$id-s.png"))
        .put("progress", JSONObject().put("current", current).put("threshold", threshold)
            .put("is_completed", current >= threshold).put("title", "$current/$threshold activities"))

    @Test
    fun anUpdateFromTheSocketShowsItsNotificationMoreProgressAndCelebration() {
        paceFrames()
        backend.store.records["user_flags:user-1"] = JSONObject()
            .put("achievements_enabled", true).put("rewards_events_updates", true)
        val api = start.start().commonServices.api
        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        awaitOnMainLooper { api.unsolicitedSocketMessageListeners.any { it.messageType == "user_rewards_updates" } }
        // The listener's channel hands a message only to a collector that waits on it.
        shadowOf(Looper.getMainLooper()).idle()

        val data = JSONObject()
            .put("updated", JSONArray().put(achievement("a1", "Walk more", 1, 8)).put(achievement("a2", "Sleep well", 2, 5)))
            .put("completed", JSONArray().put(achievement("a3", "Hydrate", 4, 4).put("celebration_title", "Well done!").put("celebration_subtitle", "You did it")
                .put("reward", JSONObject().put("unit", "tokens").put("value", 50))))
        api.handleMessage(JSONObject().put("message_type", "user_rewards_updates")
            .put("info", JSONObject().put("data", data)).toString())

        awaitWindowWith("Walk more", "See 1 more").tapCompose("See 1 more")
        val sheet = awaitWindowWith("More progress", "Walk more", "Sleep well")
        sheet.tapCompose("Take me back")

        awaitWindowWith("Hydrate", "Well done!", "You did it")
        awaitWindowWith("50 tokens") // the celebration's pill shows the reward's value
        val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.tag }
        assertTrue(dialogs.toString(), "AchievementCelebrationDialog" in dialogs)
    }
}
