package life.league.zendedex.healthriskassessment

import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import life.league.networking.callback.Failure
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.home.configuration.Masonry
import life.league.messaging.FakeAndroidKeyStore
import life.league.observability.tracer.ObservabilityTracer
import life.league.zendedex.healthriskassessment.report.presentation.HealthRiskAssessmentReportFragment
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The health risk assessment report as the app opens it: after HealthRiskAssessment.initialize and
 * Masonry.initialize (the report is a masonry list of the backend's "health-assessment-report"
 * container), the fragment shows its title above the list.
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
    fun theReportOpensUnderItsTitle() {
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        val context = RuntimeEnvironment.getApplication()
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        val json = MoshiJsonAdapter()
        Masonry.initialize(
            context = context,
            analyticsTracker = none(AnalyticsTracker::class.java),
            jsonAdapter = json,
            api = signedInApi(context, backend),
            userRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ ->
                flowOf(Failure("no profile"))
            } as UserRepository,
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
        awaitOnMainLooper { "Health risk assessment report" in root.composeLabels() }
    }
}
