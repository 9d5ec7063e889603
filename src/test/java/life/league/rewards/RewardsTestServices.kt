/*
 * Builds the LeagueCommonServices object that Rewards.initialize takes, as a dynamic proxy that
 * answers each getter by its method name. The environment's REST endpoint is the local backend's
 * URL, and the socket API and analytics tracker are the ones the caller passes in. Any method not
 * listed throws UnsupportedOperationException naming it, so a service the code newly asks for
 * shows up as a test failure with its name. Object methods such as toString also reach the handler
 * and take that branch.
 */
package life.league.rewards

import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.networking.socket.API
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/** The common services the app's start hands Rewards.initialize, on [api] signed in to [backend]. */
fun rewardsServices(backend: LocalBackend, api: API, analytics: AnalyticsTracker): LeagueCommonServices {
    val context = RuntimeEnvironment.getApplication()
    val environmentUtils = EnvironmentUtils(
        context, "life.league.iel", Environment(name = "qa", restEndpoint = backend.restUrl), MoshiJsonAdapter()
    )
    // Every CoreNavigation call returns null, which a Java proxy can only hand back from methods
    // that return an object or nothing; a method with a primitive result would throw.
    val coreNavigation = Proxy.newProxyInstance(
        CoreNavigation::class.java.classLoader, arrayOf(CoreNavigation::class.java)
    ) { _, _, _ -> null } as CoreNavigation
    val sessionUtils = SessionUtils(context)
    val navigationRouter = NavigationRouter()
    return Proxy.newProxyInstance(
        LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getApplicationContext" -> context
            "getNavigationRouter" -> navigationRouter
            "getTenantId" -> "highmark-iel"
            "getAnalyticsTracker" -> analytics
            "getSessionUtils" -> sessionUtils
            "getUserRepository" -> UserRepositoryImpl(context, api, sessionUtils, analytics, jsonAdapter = MoshiJsonAdapter())
            "getApi" -> api
            "getCoreNavigation" -> coreNavigation
            "getEnvironmentUtils" -> environmentUtils
            "getHttpClient" -> OkHttpClient()
            else -> throw UnsupportedOperationException(method.name)
        }
    } as LeagueCommonServices
}
