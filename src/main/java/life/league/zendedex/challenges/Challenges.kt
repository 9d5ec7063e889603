/*
 * Sets up the challenges feature from the host app's shared services and keeps the result in
 * process-wide state. initialize registers the feature flags, builds the component, then assembles
 * a standalone Koin application that binds host services next to the ChallengeModule modules, and
 * resolves a ChallengeRepository from it for the returned adapter. The internal accessors read
 * that stored state and throw IllegalStateException if used before initialize. Calling initialize
 * again replaces both stored values.
 */
package life.league.zendedex.challenges

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.content.ContentRepository
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.image.ImageLoader
import life.league.core.repository.UserRepository
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.challenges.di.ChallengesComponent
import life.league.zendedex.challenges.featureflags.ChallengesFeatureFlags
import life.league.zendedex.challenges.injection.ChallengeModule
import life.league.zendedex.challenges.navigation.ChallengesNavigator
import life.league.zendedex.navigation.navigateToHealthActivities
import life.league.networking.socket.API
import okhttp3.OkHttpClient
import org.koin.dsl.koinApplication
import org.koin.dsl.module

object Challenges {

    /**
     * The settings default is a ChallengesSettings built from a lambda returning null, the same
     * value the settings accessor falls back to before initialization.
     */
    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        settings: ChallengesSettings = ChallengesSettings({ null }),
        drawables: ChallengesDrawables = ChallengesDrawables(),
        extensions: ChallengesExtensions = ChallengesExtensions(),
        devicesAdapter: DevicesAdapter = DevicesAdapter(),
    ): ChallengesAdapter {
        // Without a navigator from the host app, fall back to opening health activities
        val navigator = extensions.navigator
            ?: ChallengesNavigator { navController -> navController?.navigateToHealthActivities(true) }
        // The flags go on the host's shared repository, the same instance that is later bound as
        // FeatureFlagsRepository in Koin.
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(ChallengesFeatureFlags.INSTANCE)
        _challengesComponent = ChallengesComponent.create(leagueCommonServices)
        challengesConfiguration = ChallengesConfiguration(
            drawables = drawables,
            settings = settings,
            koinApplication = koinApplication {
                // koinApplication builds an isolated container rather than starting global Koin,
                // so lookups must go through configuration.koinApplication.koin.
                modules(
                    module {
                        // Each single wraps an existing host object: its lambda runs on the first
                        // lookup, and that instance is reused afterwards.
                        single<OkHttpClient> { leagueCommonServices.httpClient }
                        single<FeatureFlagsRepository> { leagueCommonServices.featureFlagsRepository }
                        single<UserRepository> { leagueCommonServices.userRepository }
                        single<ContentRepository> { leagueCommonServices.contentRepository }
                        single<API> { leagueCommonServices.api }
                        single<DevicesAdapter> { devicesAdapter }
                        single<ImageLoader> { leagueCommonServices.imageLoader }
                        single<AnalyticsTracker> { leagueCommonServices.analyticsTracker }
                        single<ChallengesNavigator> { navigator }
                    },
                    *ChallengeModule.INSTANCE.modules
                )
            }
        )
        // This read depends on the assignment above, because reading configuration earlier would
        // throw the not-initialized error.
        return ChallengesAdapter(
            challengeRepository = configuration.koinApplication.koin.get<ChallengeRepository>(),
        )
    }

    /**
     * This stays null until initialize runs, and the getter below turns that null into an
     * IllegalStateException.
     */
    private var _challengesComponent: ChallengesComponent? = null
    internal val challengesComponent: ChallengesComponent
        get() = checkNotNull(_challengesComponent) {
            "Challenges module not initialized"
        }
    private var challengesConfiguration: ChallengesConfiguration? = null
    /**
     * The annotation fixes the JVM name of this internal getter, so code binding to that name
     * keeps resolving.
     */
    @get:JvmName("getConfiguration\$zendedex_release")
    internal val configuration: ChallengesConfiguration
        get() = checkNotNull(challengesConfiguration) {
            "Challenges module not initialized"
        }

    // Defaults are returned until the module is initialized
    internal val drawables: ChallengesDrawables
        get() = if (challengesConfiguration != null) configuration.drawables else ChallengesDrawables()

    /**
     * Like drawables, before initialization each read returns a fresh ChallengesSettings({ null })
     * rather than a shared instance.
     */
    internal val settings: ChallengesSettings
        get() = if (challengesConfiguration != null) configuration.settings else ChallengesSettings({ null })
}
