package life.league.carehome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.internal.uiservices.DefaultLeagueUiServices
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.health.NoServerDrivenFlags
import life.league.health.signedInApi
import life.league.health.texts
import okhttp3.OkHttpClient

/**
 * The services a host hands the care libraries' initialize (CareHomePage, HealthNeedsPages): REST
 * and the socket API on [backend], tenant "tenant", the default UI services, a tracker keeping event names in [events]
 * and their parameters in [eventParameters], and a core navigation that handles no deep link.
 */
fun homeCareServices(
    context: Context,
    backend: LocalBackend,
    events: MutableList<String> = mutableListOf(),
    eventParameters: MutableList<Map<String, Any>?> = mutableListOf(),
): LeagueCommonServices {
    fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        })
    val flags = FeatureFlagsRepository(
        context, "care_home_test_flags",
        NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags
    )
    val environment = EnvironmentUtils(
        context, "life.league.iel",
        Environment(name = "local", friendlyName = "Local", restEndpoint = backend.restUrl),
        MoshiJsonAdapter()
    )
    val api = signedInApi(context, backend)
    val tracker = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) {
            events += eventName
            eventParameters += parameters
        }
        override fun setUserId(userId: String) {}
        override fun viewScreen(screenName: String, parameters: Map<String, Any>?) { events += screenName }
    }
    val uiServices = DefaultLeagueUiServices()
    val router = NavigationRouter("member.example")
    return Proxy.newProxyInstance(
        LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getApplicationContext" -> context
            "getAnalyticsTracker" -> tracker
            "getFeatureFlagsRepository" -> flags
            "getEnvironmentUtils" -> environment
            "getHttpClient" -> OkHttpClient()
            "getCoreNavigation" -> none(CoreNavigation::class.java)
            "getApi" -> api
            "getTenantId" -> "tenant"
            "getLeagueUiServices" -> uiServices
            "getNavigationRouter" -> router
            else -> null
        }
    } as LeagueCommonServices
}

/**
 * What [decor] shows once laid out (a lazy list composes its items in the layout pass, which
 * Robolectric does not run after the first frame by itself): Compose's labels and the TextViews' texts.
 */
fun laidOutTexts(decor: View): List<String> {
    decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
    decor.layout(0, 0, decor.width, decor.height)
    fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
    composeRoots(decor).forEach { it.measureAndLayoutForTest() }
    return decor.composeLabels() + texts(decor)
}
