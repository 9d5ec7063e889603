/*
 * Exposes, as read-only properties, the services the core gives each feature library: the context,
 * JSON, networking, navigation, session and credentials, analytics, feature flags, configuration,
 * tracing and UI hooks. A feature reads the services it needs from this one object instead of
 * building them itself.
 */
package life.league.core.commonservices

import android.content.Context
import com.tellarel.sdk.platform.contract.LeaguePlatform
import life.league.authentication.contract.credentials.Credentials
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.configuration.LeagueSDKConfiguration
import life.league.core.analytics.AnalyticsTracker
import life.league.core.content.ContentRepository
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.image.ImageLoader
import life.league.core.json.MoshiJsonAdapter
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.repository.UserRepository
import life.league.core.util.BuildInfoUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.home.contract.MasonryRegistry
import life.league.networking.socket.API
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.OkHttpClient

/**
 * The shared services the core hands to every feature library when it initializes them.
 */
interface LeagueCommonServices {
    val applicationContext: Context
    val jsonAdapter: MoshiJsonAdapter
    val environmentUtils: EnvironmentUtils
    val privacyLockUtils: PrivacyLockUtils
    val coreNavigation: CoreNavigation
    val sessionUtils: SessionUtils
    /**
     * Because the type is projected with out, a repository of any Credentials subtype fits here.
     * Readers can get Credentials values from it but cannot pass any in.
     */
    val credentialsRepository: CredentialsRepository<out Credentials>
    /**
     * api is the socket API, while httpClient at the next line is a separate OkHttp client.
     */
    val api: API
    val httpClient: OkHttpClient
    val contentRepository: ContentRepository
    val imageLoader: ImageLoader
    val analyticsTracker: AnalyticsTracker
    val featureFlagsRepository: FeatureFlagsRepository
    val userRepository: UserRepository
    val buildInfoUtils: BuildInfoUtils
    val commonData: LeagueCommonData
    val navigationRouter: NavigationRouter
    /**
     * A plain string with no type of its own, passed along as given.
     */
    val tenantId: String
    val observabilityTracer: ObservabilityTracer
    val masonryRegistry: MasonryRegistry
    val platform: LeaguePlatform
    /**
     * Features read configuration values here, synchronously or by awaiting them, and can register
     * listeners for fetch results.
     */
    val leagueSDKConfiguration: LeagueSDKConfiguration
    /**
     * Its errorUiProvider is a var, so a host can replace it after features have read this object.
     */
    val leagueUiServices: LeagueUiServices
}
