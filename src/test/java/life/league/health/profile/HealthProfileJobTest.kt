package life.league.health.profile

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.core.commonservices.LeagueCommonData
import life.league.core.configuration.Core
import life.league.core.configuration.CoreConfiguration
import life.league.core.configuration.CoreSettings
import life.league.core.injection.CoreComponent
import life.league.core.json.MoshiJsonAdapter
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.initializeGenesisWithoutImages
import life.league.health.profile.dialog.HealthProfileDialog
import life.league.health.profile.dialog.HealthProfileDialogViewModel
import life.league.health.healthServices
import life.league.health.init.AssessmentAssets
import life.league.health.init.AssessmentDrawables
import life.league.health.init.AssessmentSettings
import life.league.health.init.Assessments
import life.league.health.inMemoryAssessmentsCache
import life.league.health.layOutCompose
import life.league.health.provideViewModel
import life.league.health.repository.HealthProfileRepository
import life.league.health.signedInApi
import life.league.health.texts
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The health profile job: the profile screen, opened on the health graph with the member's
 * dashboard flags on, shows the member and the profile the backend holds (title, content, the
 * dimensions of health and the update banner); its info sheet, opened on the same graph, shows the
 * modal of the profile its "popup" argument names, and an error for any other argument.
 */
@RunWith(RobolectricTestRunner::class)
class HealthProfileJobTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        ShadowLog.stream = System.out // a run that times out shows the app's log beside its failure
        backend = LocalBackend().start()
        // The member and the dashboard flags, the same for every test of the class (the app's flag objects are static).
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann")
        backend.store.records["user_flags:user-1"] = JSONObject().put("enable_dashboard", true).put("enable_dashboard_android", true)
        // What Core.initialize keeps for the assessments' Room converters, which write the profile on a thread of their own.
        val jsonAdapter = MoshiJsonAdapter()
        val component = Proxy.newProxyInstance(CoreComponent::class.java.classLoader, arrayOf(CoreComponent::class.java)) { _, method, _ ->
            if (method.name == "getJsonAdapter") jsonAdapter else throw UnsupportedOperationException(method.name)
        } as CoreComponent
        Core.nullableConfiguration = CoreConfiguration(CoreSettings(LeagueCommonData(backend.restUrl)), component)
    }

    @After
    fun tearDown() {
        ShadowLog.stream = null
        Core.nullableConfiguration = null
        backend.stop()
    }

    private fun healthGraph(): Triple<AppCompatActivity, NavHostFragment, HealthProfileRepository> {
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
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        // The screens' view models as the app's factory makes them, on the assessments' database in memory,
        // provided before the graph opens its start screen.
        val repository = HealthProfileRepository(inMemoryAssessmentsCache(activity), api)
        host.childFragmentManager.provideViewModel(HealthProfileFragment::class.java) {
            HealthProfileViewModel(repository, services.userRepository, services.analyticsTracker)
        }
        host.childFragmentManager.provideViewModel(HealthProfileDialog::class.java) { HealthProfileDialogViewModel(repository) }
        host.navController.setGraph(R.xml.health_nav_graph)
        return Triple(activity, host, repository)
    }

    @Test
    fun showsTheMemberAndTheProfileFromTheBackendAndATopicOpensItsDimension() {
        backend.store.records["health_profile"] = JSONObject().put(
            "health_profile", JSONObject().put("title", "My health").put("content", "Where you stand today").put(
                "dimensions_of_health", JSONObject().put("title", "Dimensions").put("subtitle", "Areas of your health").put(
                    "topics", JSONArray().put(JSONObject().put("id", "t1").put("name", "Physical").put("image_id", "img-t1"))
                )
            )
        )
        val (activity, host) = healthGraph()
        host.navController.navigate(R.id.healthProfileFragment)

        val root = activity.window.decorView
        // The profile can come after the screen's first layout; Compose then measures its list again
        // in the next draw, which Robolectric never runs, so the wait lays the screen out as a frame would.
        try {
            awaitOnMainLooper { root.layOutCompose(); "Physical" in root.composeLabels() }
        } catch (e: AssertionError) { // what the screen showed instead, for a run that times out
            throw AssertionError("labels ${root.composeLabels()}, texts ${texts(root)}", e)
        }
        val labels = root.composeLabels()
        assertTrue(labels.toString(), listOf("Ann", "My health", "Where you stand today", "Dimensions", "Areas of your health").all { it in labels })
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HealthProfileFragment)

        // A topic opens the dimensions of health on it (its image through the loader the app hands Genesis at start).
        initializeGenesisWithoutImages()
        root.tapCompose("Physical")
        awaitOnMainLooper { host.navController.currentDestination?.id == R.id.dimensionsOfHealthFragment }
    }

    @Test
    fun theInfoSheetShowsTheModalItsPopupNamesAndAnErrorForAnyOther() {
        fun modal(heading: String) = JSONObject().put("id", heading).put("info", JSONObject().put("heading", heading).put("content", "About $heading"))
        backend.store.records["health_profile"] = JSONObject().put(
            "health_profile", JSONObject().put("title", "My health")
                .put("disclaimer_modal", modal("Fine print")).put("content_provider", modal("Provided by League"))
        )
        val (_, host) = healthGraph()
        fun sheet(popup: String): View {
            host.navController.navigate(R.id.healthProfileDialog, bundleOf("popup" to popup))
            host.childFragmentManager.executePendingTransactions()
            return (host.childFragmentManager.fragments.last() as HealthProfileDialog).requireDialog().window!!.decorView
        }

        val finePrint = sheet("fine-print")
        awaitOnMainLooper { "About Fine print" in finePrint.composeLabels() }
        assertTrue(finePrint.composeLabels().toString(), "Fine print" in finePrint.composeLabels())
        assertFalse("Provided by League" in finePrint.composeLabels())

        val other = sheet("settings")
        val error = host.requireContext().getString(R.string.hp_error)
        awaitOnMainLooper { error in other.composeLabels() }
    }
}
