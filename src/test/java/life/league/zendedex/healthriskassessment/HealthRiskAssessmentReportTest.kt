package life.league.zendedex.healthriskassessment

import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.genesis.commons.composeLabels
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.health.signedInApi
import life.league.home.configuration.Masonry
import life.league.messaging.FakeAndroidKeyStore
import life.league.observability.tracer.ObservabilityTracer
import life.league.zendedex.healthriskassessment.report.presentation.HealthRiskAssessmentReportFragment
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The health risk assessment report as the app opens it: after HealthRiskAssessment.initialize and
 * Masonry.initialize (the report is a masonry list of the backend's "health-assessment-report"
 * container), the fragment shows its title above the list, which draws the container's widgets the
 * backend replacement keeps for the signed-in member.
 */
@RunWith(RobolectricTestRunner::class)
class HealthRiskAssessmentReportTest {

    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()

    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        })

    @Test
    fun theReportShowsItsWidgetsUnderItsTitle() {
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1")
        backend.store.records["widget_container:health-assessment-report"] = JSONObject(
            """{"type":"health-assessment-report","widgets":[{"id":"w-heart","loading":{"type":"section_header"}}]}""")
        backend.store.records["widget_data:w-heart"] = JSONObject(
            """{"id":"w-heart","type":"section_header","attributes":{"heading":"Your heart health"}}""")
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        val context = RuntimeEnvironment.getApplication()
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        val api = signedInApi(context, backend)
        // The core hands Masonry the socket API's own JSON adapter, which learns the widget models' adapters.
        val json = api.jsonAdapter as MoshiJsonAdapter
        Masonry.initialize(
            context = context,
            analyticsTracker = none(AnalyticsTracker::class.java),
            jsonAdapter = json,
            api = api,
            // The container is asked for with the signed-in member's id.
            userRepository = UserRepositoryImpl(context, api, SessionUtils(context), none(AnalyticsTracker::class.java), jsonAdapter = json),
            featureFlagsRepository = FeatureFlagsRepository(
                context, "hra_report_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags
            ),
            observabilityTracer = none(ObservabilityTracer::class.java),
            environmentUtils = EnvironmentUtils(context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), json),
            httpClient = OkHttpClient(),
        )
        val tracker = none(AnalyticsTracker::class.java)
        HealthRiskAssessment.initialize(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
            when (method.name) {
                "getAnalyticsTracker" -> tracker
                "getNavigationRouter" -> NavigationRouter("https://app.test")
                else -> null
            }
        } as LeagueCommonServices)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HealthRiskAssessmentReportFragment()).commitNow()

        val root = activity.window.decorView
        // Lazy lists compose their rows while they are measured.
        awaitOnMainLooper { root.layOutCompose(); root.composeLabels().containsAll(listOf("Health risk assessment report", "Your heart health")) }
    }
}
