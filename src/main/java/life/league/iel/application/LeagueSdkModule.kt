/*
 * Supplies the Hilt singleton graph with the SDK's common services, built once by Core.initialize
 * from the app's environment, theme, feature flags, route interceptors, analytics tracker and an
 * authenticator factory. The theme comes from a provider in this module, and the analytics tracker
 * and the benefits interceptor are injected from elsewhere in the graph, so they must be
 * resolvable before the common services can be built. A second provider hands out that same
 * instance under its standalone-SDK generic type. A separate provider builds a Segment tracker
 * from the application context.
 */
package life.league.iel.application

import android.app.Activity
import android.content.Context
import android.content.Intent
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.configuration.Core
import life.league.core.configuration.LeagueLoggingSettings
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.firebase.remotefeatureflags.FirebaseRemoteFeatureFlagsApi
import life.league.core.privacylock.PrivacyLockConfig
import life.league.core.segment.SegmentAnalyticsTracker
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices
import life.league.core.standalonesdk.initialize
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.genesis.theme.iel.createIELTheme
import life.league.iel.R
import life.league.iel.environment.IELEnvironments
import life.league.sharedcommon.analytics.HighmarkAnalyticsTracker
import life.league.sharedcommon.application.DefaultEnvironmentProvider
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.application.HighmarkNavigation
import life.league.sharedcommon.data.adapter.HighmarkCustomMoshiAdapters
import life.league.sharedcommon.interceptor.BenefitsRouteInterceptor
import life.league.sharedcommon.interceptor.ExternalDomainRouteInterceptor
import life.league.sharedcommon.interceptor.PwpDisclaimerRouteInterceptor
import life.league.sharedcommon.interceptor.PwpNewsletterRouteInterceptor
import life.league.sharedcommon.interceptor.PwpRouteInterceptor
import life.league.sharedcommon.interceptor.RegionBannerRouteInterceptor
import life.league.sharedcommon.interceptor.SSORouteInterceptor
import life.league.sharedcommon.interceptor.TelUriInterceptor
import life.league.sharedcommon.ui.HighmarkActivity

@Module
@InstallIn(SingletonComponent::class)
object LeagueSdkModule {

    /**
     * Singleton, so Core.initialize runs once per component. Feature flags arrive as a Dagger
     * Lazy, so the repository is not created until one of the interceptors that receive it calls
     * get().
     */
    @Provides
    @Singleton
    fun provideCommonServices(
        @ApplicationContext context: Context,
        ielTheme: GDSCommonsTheme,
        featureFlagsRepository: Lazy<FeatureFlagsRepository>,
        highmarkAnalyticsTracker: HighmarkAnalyticsTracker,
        benefitsRouteInterceptor: BenefitsRouteInterceptor,
    ): LeagueCommonServices {
        // The app host given to the SDK is read from a string resource rather than written as a
        // literal here.
        val applicationName = context.getString(R.string.highmark_app_host)

        return Core.initialize(
            context = context,
            environment = DefaultEnvironmentProvider(
                internalEnvironment = IELEnvironments.internalEnvironment,
                productionEnvironment = IELEnvironments.productionEnvironment,
                "prod",
            ).environment,
            appHost = applicationName,
            "highmark-iel",
            "highmark-iel-android",
            "com.highmark.myhighmark",
            "1.74.0-playstore",
            loggingSettings = LeagueLoggingSettings(
                isLoggingEnabled = false,
            ),
            themes = ielTheme,
            featureFlags = listOf(
                HighmarkFeatureFlags
            ),
            consentConfig = PrivacyLockConfig(),
            routeInterceptors = listOf(
                TelUriInterceptor,
                RegionBannerRouteInterceptor,
                PwpRouteInterceptor(featureFlagsRepository),
                SSORouteInterceptor,
                PwpNewsletterRouteInterceptor(featureFlagsRepository),
                PwpDisclaimerRouteInterceptor(featureFlagsRepository),
                ExternalDomainRouteInterceptor,
                benefitsRouteInterceptor
            ),
            customMoshiJsonAdapter = HighmarkCustomMoshiAdapters(),
            leagueAnalyticsTracker = highmarkAnalyticsTracker,
            featureFlagsApi = FirebaseRemoteFeatureFlagsApi(),
            openUnauthorizedSpaces = { localContext, deepLinkUri ->
                val intent = Intent(context, HighmarkActivity::class.java).apply {
                    // Clearing the task leaves the new activity alone in a fresh task. NEW_TASK is
                    // also required whenever the launching context is not an activity.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    data = deepLinkUri
                }
                localContext.startActivity(intent)

                (localContext as? Activity)?.finish()
            },
            commonNavigationFactory = { _, _, _ -> HighmarkNavigation() },
            authenticatorFactory = { sessionUtils, environmentUtils, _, _ ->
                Auth0Authenticator(
                    context = context,
                    sessionUtils = sessionUtils,
                    environmentUtils = environmentUtils,
                )
            }
        )
    }

    /**
     * Scoped as a singleton, so the common services and any other injection point share one theme
     * object.
     */
    @Provides
    @Singleton
    fun provideIELTheme(): GDSCommonsTheme {
        return createIELTheme()
    }

    /**
     * Unscoped, but it only casts the singleton it receives, so every injection sees the same
     * object. Because of type erasure, the generic arguments are not checked at runtime; only the
     * outer type is.
     */
    @Provides
    fun provideLeagueCommonServices(leagueCommonServices: LeagueCommonServices): LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation> {
        return leagueCommonServices as LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation>
    }

    @Provides
    @JvmName("providesSegmentTracker\$iel_prodRelease")
    internal fun providesSegmentTracker(@ApplicationContext context: Context): SegmentAnalyticsTracker {
        // The provider is unscoped, so each injection builds a new Segment client.
        val analytics = SegmentAnalyticsTracker.build(context, "YOUR_SEGMENT_WRITE_KEY")
        return SegmentAnalyticsTracker(analytics)
    }
}
