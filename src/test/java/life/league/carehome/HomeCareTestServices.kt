package life.league.carehome

import android.content.Context
import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.internal.uiservices.DefaultLeagueUiServices
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.featureflags.remote.ServerDrivenRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.CoreNavigation
import life.league.core.util.EnvironmentUtils
import life.league.health.signedInApi
import okhttp3.OkHttpClient

/**
 * The services a host hands the care libraries' initialize (CareHomePage, HealthNeedsPages): REST
 * and the socket API on [backend], tenant "tenant", the default UI services, a tracker keeping event names in [events],
 * and a core navigation that handles no deep link.
 */
fun homeCareServices(context: Context, backend: LocalBackend, events: MutableList<String> = mutableListOf()): LeagueCommonServices {
    fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        })
    val flags = FeatureFlagsRepository(
        context, "care_home_test_flags",
        NoOpRemoteFeatureFlagsApi(), none(ServerDrivenRemoteFeatureFlagsApi::class.java)
    )
    val environment = EnvironmentUtils(
        context, "life.league.iel",
        Environment(name = "local", friendlyName = "Local", restEndpoint = backend.restUrl),
        MoshiJsonAdapter()
    )
    val api = signedInApi(context, backend)
    val tracker = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) { events += eventName }
        override fun setUserId(userId: String) {}
        override fun viewScreen(screenName: String, parameters: Map<String, Any>?) { events += screenName }
    }
    val uiServices = DefaultLeagueUiServices()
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
            else -> null
        }
    } as LeagueCommonServices
}
