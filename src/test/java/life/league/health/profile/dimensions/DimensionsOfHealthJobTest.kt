package life.league.health.profile.dimensions

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import kotlinx.coroutines.launch
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.health.api.getHealthProfile
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.init.AssessmentAssets
import life.league.health.init.AssessmentDrawables
import life.league.health.init.AssessmentSettings
import life.league.health.init.Assessments
import life.league.health.model.profile.HealthProfile
import life.league.health.profile.HealthProfileFragmentDirections
import life.league.health.signedInApi
import life.league.health.texts
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.callback.Success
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

/**
 * The dimensions of health job: the health profile's topics, loaded from the backend, open the
 * dimensions screen on the topic tapped (the profile's action and arguments), which shows that
 * topic's name, description and image.
 */
@RunWith(RobolectricTestRunner::class)
class DimensionsOfHealthJobTest {

    private lateinit var backend: LocalBackend
    private val events = mutableListOf<String>()
    private val imagesLoaded = mutableListOf<String>()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install() // the health graph's start, the profile screen, opens its encrypted database
        backend = LocalBackend().start()
        // The host app hands Genesis its image loader at start; this one keeps the content ids asked for.
        GDSEngine.initialize(java.lang.reflect.Proxy.newProxyInstance(
            GenesisImageViewLoader::class.java.classLoader, arrayOf(GenesisImageViewLoader::class.java)
        ) { _, method, args ->
            if (method.name == "loadImageContent") imagesLoaded += args[0] as String
            null
        } as GenesisImageViewLoader)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun opensTheTappedTopicOfTheProfile() {
        fun topic(id: String, name: String, description: String) =
            JSONObject().put("id", id).put("name", name).put("description", description).put("image_id", "img-$id")
        backend.store.records["health_profile"] = JSONObject().put(
            "health_profile", JSONObject().put("title", "My health").put(
                "dimensions_of_health", JSONObject().put("title", "Dimensions").put(
                    "topics", JSONArray().put(topic("t1", "Physical", "Body and movement")).put(topic("t2", "Mental", "Mind and mood"))
                )
            )
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        val api = signedInApi(activity.application, backend)
        Assessments.initialize(
            healthServices(activity.application, api, events),
            AssessmentSettings(AssessmentDrawables(), AssessmentAssets(), false, false),
        )
        var profile: HealthProfile? = null
        activity.lifecycleScope.launch {
            profile = (api.getHealthProfile() as Success).response.healthProfile
        }
        awaitOnMainLooper { profile != null }

        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment.create(R.xml.health_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        // As the profile's onDimentionsOfHealthClick: all its topics, the tapped one's id, and whether it has data.
        val action = HealthProfileFragmentDirections.actionHealthProfileFragmentToDimensionsOfHealthFragment(
            "t2", profile!!.dimensionsOfHealth!!.topics.toTypedArray(), profile!!.emptyState == null
        )
        host.navController.navigate(R.id.dimensionsOfHealthFragment, action.arguments)

        awaitOnMainLooper { "Mind and mood" in texts(activity.window.decorView) }
        assertTrue("Mental" in texts(activity.window.decorView))
        // The header's image, then the carousel's, starting at the tapped topic.
        assertEquals(listOf("img-t2", "img-t2", "img-t1"), imagesLoaded.take(3))
    }
}
