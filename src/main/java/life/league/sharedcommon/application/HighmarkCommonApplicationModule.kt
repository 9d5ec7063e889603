package life.league.sharedcommon.application

import android.app.DownloadManager
import android.content.Context
import android.webkit.CookieManager

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.squareup.moshi.Moshi

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.time.Clock
import java.util.Locale

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonData
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.salesforce.SalesforceUtils
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices
import life.league.core.util.BuildInfoUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.healthservices.service.TokenRefresherService
import life.league.healthservices.service.TokenRefresherServices
import life.league.livechat.configuration.LiveChat
import life.league.livechat.contract.LiveChatRepository
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.socket.API
import life.league.networking.utils.RestAPIUtils
import life.league.sharedcommon.data.api.HighmarkApi
import life.league.sharedcommon.data.brandinginfo.DefaultBrandingInfoRepository
import life.league.sharedcommon.data.user.DefaultUserInfoRepository
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository
import life.league.sharedcommon.domain.user.UserInfoRepository
import life.league.sharedcommon.features.appreview.DefaultInAppReviewVisibilityRepository
import life.league.sharedcommon.features.appreview.InAppReviewVisibilityRepository
import life.league.sharedcommon.features.settings.HighmarkSettingItemsProvider
import life.league.sharedcommon.injection.qualifier.ForApplication
import life.league.sharedcommon.masonry.widgets.region.benefitsext.repository.DefaultMultipleActivePlansBannerVisibilityRepository
import life.league.sharedcommon.masonry.widgets.region.benefitsext.repository.MultipleActivePlansBannerVisibilityRepository
import life.league.sharedcommon.ui.foundation.login.analytics.DefaultPreLoginAnalyticsTracker
import life.league.sharedcommon.ui.foundation.login.analytics.PreLoginAnalyticsTracker
import life.league.sharedcommon.ui.menuitems.settings.items.SettingItemsProvider
import life.league.sharedcommon.ui.util.DefaultOnboardingRepository
import life.league.sharedcommon.ui.util.GetStringProvider
import life.league.sharedcommon.ui.util.OnboardingRepository
import life.league.sharedcommon.util.signout.DefaultLeagueSignOutListener
import life.league.sharedcommon.util.signout.LeagueSignOutListener
import life.league.ssoutil.injection.SSO
import life.league.ssoutil.repository.SSORepository

import live.league.livechat.valrevio.ValreVioLiveChatClient
import live.league.livechat.valrevio.config.ValreVioLiveChatSettings

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class HighmarkCommonApplicationModule {

    @Binds
    abstract fun bindsLeagueSignOutListener(listener: DefaultLeagueSignOutListener): LeagueSignOutListener

    // SettingItems Provider
    @Binds
    abstract fun provideSettingsItemsProvider(customImpl: HighmarkSettingItemsProvider): SettingItemsProvider

    @Binds
    abstract fun bindsOnboardingRepository(customImpl: DefaultOnboardingRepository): OnboardingRepository

    @Binds
    abstract fun provideInAppReviewVisibilityRepository(repository: DefaultInAppReviewVisibilityRepository): InAppReviewVisibilityRepository

    @Binds
    internal abstract fun provideMultipleActivePlansBannerVisibilityRepository(repository: DefaultMultipleActivePlansBannerVisibilityRepository): MultipleActivePlansBannerVisibilityRepository

    @Binds
    internal abstract fun bindsDefaultUserInfoRepository(defaultUserInfoRepository: DefaultUserInfoRepository): UserInfoRepository

    @Binds
    abstract fun bindsDefaultBrandingInfoRepository(defaultBrandingInfoRepository: DefaultBrandingInfoRepository): BrandingInfoRepository

    @Binds
    abstract fun bindPreLoginAnalyticsTracker(tracker: DefaultPreLoginAnalyticsTracker): PreLoginAnalyticsTracker

    /**
     * Most providers below forward a member of LeagueCommonServices, so those objects are owned
     * and created there, not here.
     */
    companion object {

        @Provides
        fun provideBuildInfoUtils(leagueCommonServices: LeagueCommonServices): BuildInfoUtils = leagueCommonServices.buildInfoUtils

        /**
         * Unscoped, so each injection reads the default Locale at that moment; a holder keeps
         * whatever value it got.
         */
        @Provides
        fun provideDefaultLocale(): Locale = Locale.getDefault()

        @Provides
        fun provideNavigationRouter(leagueCommonServices: LeagueCommonServices): NavigationRouter = leagueCommonServices.navigationRouter

        /**
         * If CookieManager.getInstance() returns null, injection fails with an
         * IllegalStateException carrying this message instead of passing null on.
         */
        @Provides
        fun provideCookieManager(): CookieManager = checkNotNull(CookieManager.getInstance()) {
            "Failed to retrieve Cookie Manager"
        }

        /**
         * Dagger matches the generic arguments exactly, so the bound services must be typed with
         * Auth0Authenticator and HighmarkNavigation.
         */
        @Provides
        fun provideAuthenticator(leagueCommonServices: LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation>): Auth0Authenticator = leagueCommonServices.authenticator

        @Provides
        fun provideCoreNavigation(leagueCommonServices: LeagueCommonServices): CoreNavigation =
            leagueCommonServices.coreNavigation

        @Provides
        fun provideUserRepository(leagueCommonServices: LeagueCommonServices): UserRepository =
            leagueCommonServices.userRepository

        /**
         * Always UTC, so anything using this clock must convert to local time itself.
         */
        @Provides
        fun providesSystemUtcClock(): Clock = Clock.systemUTC()

        @Provides
        fun providesReviewManager(@ApplicationContext context: Context): ReviewManager =
                ReviewManagerFactory.create(context)

        /**
         * One AppUpdateManager for the app, so listeners registered on it all share the same
         * instance.
         */
        @Provides
        @Singleton
        fun provideAppUpdateManagerFactory(@ApplicationContext context: Context): AppUpdateManager =
                AppUpdateManagerFactory.create(context)

        /**
         * A Moshi with no custom adapters, separate from the one built for HighmarkApi.
         */
        @Provides
        fun provideMoshiAdapter(): Moshi = Moshi.Builder().build()

        /**
         * Background work is sent to the IO dispatcher.
         */
        @Provides
        fun provideBackgroundCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

        @Provides
        fun provideMainCoroutineDispatcher(): MainCoroutineDispatcher = Dispatchers.Main

        @Provides
        fun providesLiveChatRepository(): LiveChatRepository = LiveChat.getLiveChatRepository()

        @Provides
        fun provideSalesForceUtils(): SalesforceUtils = SalesforceUtils

        @Provides
        @Singleton
        fun provideValrevioLiveChatClient(
            tokenRefresherService: TokenRefresherService,
            leagueCommonServices: LeagueCommonServices,
        ): ValreVioLiveChatClient {
            // The process lifecycle scope lives as long as the app process, so work the client
            // starts outlives any single screen.
            val scope = ProcessLifecycleOwner.get().lifecycleScope
            val settings = ValreVioLiveChatSettings.create(leagueCommonServices)
            // The refresh is passed as a lambda, so each call asks tokenRefresherService again
            // instead of reusing one token.
            return ValreVioLiveChatClient(scope, { tokenRefresherService.refreshToken() }, settings)
        }

        @Provides
        fun provideFirebaseMessaging(): FirebaseMessaging = Firebase.messaging

        @Provides
        @JvmName("provideNotificationManagerCompat\$highmark_prodRelease")
        internal fun provideNotificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat =
            NotificationManagerCompat.from(context)

        @Provides
        @JvmName("provideGetStringProvider\$highmark_prodRelease")
        internal fun provideGetStringProvider(@ApplicationContext context: Context): GetStringProvider =
            GetStringProvider.getDefault(context)

        /**
         * Exposes the process owner as a plain LifecycleOwner for classes that observe app
         * foreground and background.
         */
        @Provides
        @JvmName("provideProcessLifecycleOwner\$highmark_prodRelease")
        internal fun provideProcessLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()

        @Provides
        @JvmName("provideSharedFeatureFlags\$highmark_prodRelease")
        internal fun provideSharedFeatureFlags(): HighmarkFeatureFlags = HighmarkFeatureFlags

        @Provides
        @ForApplication
        fun provideCoroutineScope(): CoroutineScope = ProcessLifecycleOwner.get().lifecycleScope

        @Provides
        fun provideAnalyticsTracker(leagueCommonServices: LeagueCommonServices): AnalyticsTracker =
            leagueCommonServices.analyticsTracker

        @Provides
        fun provideSessionUtils(leagueCommonServices: LeagueCommonServices): SessionUtils =
            leagueCommonServices.sessionUtils

        @Provides
        fun provideFeatureFlagsRepository(leagueCommonServices: LeagueCommonServices): FeatureFlagsRepository =
            leagueCommonServices.featureFlagsRepository

        @Provides
        fun provideEnvironmentUtils(leagueCommonServices: LeagueCommonServices): EnvironmentUtils =
            leagueCommonServices.environmentUtils

        @Provides
        fun provideApi(leagueCommonServices: LeagueCommonServices): API = leagueCommonServices.api

        /**
         * Depends on the SSORepository above, so SSO is initialized before the token refresher.
         */
        @Provides
        @Singleton
        fun provideTokenRefresherServices(ssoRepository: SSORepository): TokenRefresherService =
            TokenRefresherServices.initialize(ssoRepository, "highmark")

        @Provides
        @Singleton
        fun provideSSOServices(leagueCommonServices: LeagueCommonServices): SSORepository =
            SSO.initialize(leagueCommonServices, "highmark").ssoRepository

        @Provides
        fun provideHttpClient(leagueCommonServices: LeagueCommonServices): OkHttpClient =
            leagueCommonServices.httpClient

        @Provides
        @Singleton
        fun provideHighmarkApi(okHttpClient: OkHttpClient, envUtils: EnvironmentUtils): HighmarkApi {
            // The base URL is read from the current environment once. Because this provider is
            // @Singleton, switching environments later does not change the URL this HighmarkApi
            // uses. Error bodies are parsed as Array<JsonApiError> through the JSON:API Moshi
            // adapter, not the plain Moshi provided above.
            Retrofit.Builder().baseUrl(envUtils.currentEnvironment.restEndpoint)
                .addConverterFactory(JsonApiMoshiAdapterFactory(RestAPIUtils.createMoshiInstance(emptyList())))
                .addCallAdapterFactory(
                    OutcomeAdapterFactory(
                        Array<JsonApiError>::class.java,
                        RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                        RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                    )
                )
                .client(
                    okHttpClient.newBuilder()
                        // Marks every request as a JSON:API payload
                        .addInterceptor(Interceptor { chain ->
                            chain.proceed(
                                chain.request().newBuilder()
                                    .header("Content-Type", " application/vnd.api+json")
                                    .build()
                            )
                        })
                        .build()
                )
                .build()
                .let {
                    // Returns from provideHighmarkApi with the built client; the let block only
                    // hands the Retrofit instance to create.
                    return it.create(HighmarkApi::class.java)
                }
        }

        /**
         * ContextCompat.getSystemService can return null; checkNotNull turns that into an
         * IllegalStateException at injection time.
         */
        @Provides
        fun provideDownloadManager(@ApplicationContext context: Context): DownloadManager =
            checkNotNull(ContextCompat.getSystemService(context, DownloadManager::class.java)) {
                "Failed to retrieve Download manager"
            }

        @Provides
        fun provideCommonData(leagueCommonServices: LeagueCommonServices): LeagueCommonData =
            leagueCommonServices.commonData
    }
}
