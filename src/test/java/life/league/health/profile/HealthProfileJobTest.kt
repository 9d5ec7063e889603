package life.league.health.profile

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import life.league.genesis.commons.composeLabels
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.init.AssessmentAssets
import life.league.health.init.AssessmentDrawables
import life.league.health.init.AssessmentSettings
import life.league.health.init.Assessments
import life.league.health.inMemoryAssessmentsCache
import life.league.health.provideViewModel
import life.league.health.repository.HealthProfileRepository
import life.league.health.signedInApi
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The health profile job: the profile screen, opened on the health graph with the member's
 * dashboard flags on, shows the member and the profile the backend holds (title, content, the
 * dimensions of health and the update banner).
 */
@RunWith(RobolectricTestRunner::class)
class HealthProfileJobTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun showsTheMemberAndTheProfileFromTheBackend() {
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann")
        backend.store.records["user_flags:user-1"] = JSONObject().put("enable_dashboard", true).put("enable_dashboard_android", true)
        backend.store.records["health_profile"] = JSONObject().put(
            "health_profile", JSONObject().put("title", "My health").put("content", "Where you stand today").put(
                "dimensions_of_health", JSONObject().put("title", "Dimensions").put("subtitle", "Areas of your health").put(
                    "topics", JSONArray().put(JSONObject().put("id", "t1").put("name", "Physical").put("image_id", "img-t1"))
                )
            )
        )
        FakeAndroidKeyStore.install() // the user's profile is kept in encrypted preferences
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        val api = signedInApi(activity.application, backend)
        val services = healthServices(activity.application, api)
        Assessments.initialize(
            services,
            AssessmentSettings(AssessmentDrawables(), AssessmentAssets(), false, false),
        )
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment.create(R.xml.health_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        // The profile screen's view model as the app's factory makes it, on the assessments' database in memory.
        host.childFragmentManager.provideViewModel(HealthProfileFragment::class.java) {
            HealthProfileViewModel(HealthProfileRepository(inMemoryAssessmentsCache(activity), api), services.userRepository, services.analyticsTracker)
        }
        host.navController.navigate(R.id.healthProfileFragment)

        val root = activity.window.decorView
        awaitOnMainLooper { "Physical" in root.composeLabels() }
        val labels = root.composeLabels()
        assertTrue(labels.toString(), listOf("Ann", "My health", "Where you stand today", "Dimensions").all { it in labels })
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HealthProfileFragment)
    }
}
