package life.league.health.profile.dimensions

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import life.league.core.image.CoreImageLoader
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.genesis.core.GDSEngine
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
import org.robolectric.RuntimeEnvironment

/**
 * The dimensions of health job: the health profile's topics, loaded from the backend, open the
 * dimensions screen on the topic tapped (the profile's action and arguments), which shows that
 * topic's name, description and image.
 */
@RunWith(RobolectricTestRunner::class)
class DimensionsOfHealthJobTest {

    private lateinit var backend: LocalBackend
    private val events = mutableListOf<String>()
    /** The content ids the content server was asked for. */
    private val imagesAsked = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install() // the health graph's start, the profile screen, opens its encrypted database
        backend = LocalBackend().start()
        // As Core.initialize: Genesis gets the core's image loader, reading from the content server here.
        val context = RuntimeEnvironment.getApplication()
        val contentClient = OkHttpClient.Builder().addInterceptor { chain ->
            imagesAsked += chain.request().url.pathSegments.last()
            chain.proceed(chain.request())
        }.build()
        val environment = EnvironmentUtils(context, "life.league.iel", Environment(contentReadEndpoint = backend.restUrl), MoshiJsonAdapter())
        GDSEngine.initialize(CoreImageLoader(context, contentClient, environment, SessionUtils(context)))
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
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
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
        val shown = texts(activity.window.decorView)
        // The header's topic, then the carousel's, starting at the tapped topic.
        assertTrue(shown.toString(), "Mental" in shown && shown.lastIndexOf("Mental") < shown.indexOf("Physical"))
        // Their images are asked of the content server.
        awaitOnMainLooper { imagesAsked.containsAll(listOf("img-t2", "img-t1")) }
        assertEquals(setOf("img-t2", "img-t1"), imagesAsked.toSet())
    }
}
