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

// TODO: Use this mock object only during unit testing.
@Deprecated("For unit testing only, Use [LeagueEmbeddedSdkCommonServices] or [LeagueStandaloneSdkCommonServices] to create an instance of [LeagueCommonServices].")
class MockCommonServices(
    override val applicationContext: Context,
    override val jsonAdapter: MoshiJsonAdapter,
    override val environmentUtils: EnvironmentUtils,
    override val privacyLockUtils: PrivacyLockUtils,
    override val coreNavigation: CoreNavigation,
    override val sessionUtils: SessionUtils,
    override val credentialsRepository: CredentialsRepository<out Credentials>,
    override val api: API,
    override val httpClient: OkHttpClient,
    override val contentRepository: ContentRepository,
    override val imageLoader: ImageLoader,
    override val analyticsTracker: AnalyticsTracker,
    override val featureFlagsRepository: FeatureFlagsRepository,
    override val userRepository: UserRepository,
    override val buildInfoUtils: BuildInfoUtils,
    override val commonData: LeagueCommonData,
    override val navigationRouter: NavigationRouter,
    override val tenantId: String,
    override val observabilityTracer: ObservabilityTracer,
    override val masonryRegistry: MasonryRegistry,
    override val platform: LeaguePlatform,
    override val leagueSDKConfiguration: LeagueSDKConfiguration,
    override val leagueUiServices: LeagueUiServices,
) : LeagueCommonServices
