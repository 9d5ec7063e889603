package life.league.health.profile.dimensions

import android.net.Uri
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.health.texts
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The dimensions of health job from the app's start: the health profile's topics, loaded from the
 * backend, open the dimensions screen on the topic tapped, which shows that topic's name and
 * description first, drawn under the app's theme with the image loader the app's start handed the
 * design system.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class DimensionsOfHealthJobTest {

    private val started = StartedApp()

    @After
    fun tearDown() = started.stop()

    @Test
    fun opensTheTappedTopicOfTheProfile() {
        fun topic(id: String, name: String, description: String) =
            JSONObject().put("id", id).put("name", name).put("description", description).put("image_id", "img-$id")
        started.backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann")
        started.backend.store.records["user_flags:user-1"] = JSONObject().put("enable_dashboard", true).put("enable_dashboard_android", true)
        started.backend.store.records["health_profile"] = JSONObject().put(
            "health_profile", JSONObject().put("title", "My health").put(
                "dimensions_of_health", JSONObject().put("title", "Dimensions").put("subtitle", "Areas of your health").put(
                    "topics", JSONArray().put(topic("t1", "Physical", "Body and movement")).put(topic("t2", "Mental", "Mind and mood"))
                )
            )
        )
        started.start()
        val host = started.mainHost()
        assertTrue(started.app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/app/member/health-profile"), host.navController))
        val root = host.requireActivity().window.decorView
        runCatching { awaitOnMainLooper { root.layOutCompose(); "Mental" in root.composeLabels() } }
            .getOrElse { throw AssertionError("labels ${root.composeLabels()}, texts ${texts(root)}", it) }

        root.tapCompose("Mental")

        awaitOnMainLooper { "Mind and mood" in texts(root) }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DimensionsOfHealthFragment)
        val shown = texts(root)
        // The header's topic, then the carousel's, starting at the tapped topic.
        assertTrue(shown.toString(), "Mental" in shown && shown.lastIndexOf("Mental") < shown.indexOf("Physical"))
    }
}
