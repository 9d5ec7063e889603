/*
 * Keeps one process-wide WalletConfiguration built from the host app's services. The public
 * initialize unpacks LeagueCommonServices into the internal overload. That overload registers a
 * wallet deep linker and the wallet flag containers, then builds a private Koin application that
 * exposes the host services alongside WalletModule's modules. Until initialize has run, reading
 * configuration throws WalletNotInitializedException. A second call replaces the stored
 * configuration and registers the deep linker and flag containers again.
 */
package life.league.wallet.configuration

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.CoreNavigation
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.core.util.StringProvider
import life.league.networking.socket.API
import life.league.wallet.configuration.injection.WalletModule
import life.league.wallet.featureflags.WalletFeatureFlags
import life.league.wallet.navigation.WalletDeepLinker
import life.league.wallet.utils.ResourceProvider
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Wallet SDK used to power wallet.
 *
 * @property configuration configuration for wallet.
 */
@StabilityInferred(parameters = 0)
public object Wallet {

    /**
     * Null until initialize runs; the Koin definitions stored here capture applicationContext,
     * hence the lint suppression.
     */
    @SuppressLint("StaticFieldLeak")
    private var nullableConfiguration: WalletConfiguration? = null


    /**
     * Wallet code reads through this getter, so any use before initialize fails at once with
     * WalletNotInitializedException instead of a null.
     */
    internal val configuration: WalletConfiguration
        get() = nullableConfiguration ?: throw WalletNotInitializedException()

    public fun initialize(leagueCommonServices: LeagueCommonServices, settings: WalletSettings) {
        initialize(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            coreNavigation = leagueCommonServices.coreNavigation,
            userRepository = leagueCommonServices.userRepository,
            analytics = leagueCommonServices.analyticsTracker,
            api = leagueCommonServices.api,
            sessionUtils = leagueCommonServices.sessionUtils,
            settings = settings,
            environmentUtils = leagueCommonServices.environmentUtils,
            httpClient = leagueCommonServices.httpClient,
            applicationContext = leagueCommonServices.applicationContext
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun initialize(
        featureFlagsRepository: FeatureFlagsRepository,
        coreNavigation: CoreNavigation,
        userRepository: UserRepository,
        analytics: AnalyticsTracker,
        api: API,
        sessionUtils: SessionUtils,
        settings: WalletSettings,
        environmentUtils: EnvironmentUtils,
        httpClient: OkHttpClient,
        applicationContext: Context
    ){

        // The deep linker is handed the flag repository directly rather than resolving it from
        // Koin, which does not exist yet at this point.
        coreNavigation.addDeeplinker(WalletDeepLinker(featureFlagsRepository))

        // Adds the wallet's flags to the shared repository so lookups such as showClaimsCard in
        // WalletConfiguration can resolve them.
        featureFlagsRepository.addFeatureFlagContainers(WalletFeatureFlags.INSTANCE)

        this.nullableConfiguration = WalletConfiguration(
            settings = settings,
            featureFlagsRepository = featureFlagsRepository,
            koinApplication = koinApplication {
                // The host-provided definitions come first, and WalletModule's modules are spread
                // in after them.
                modules(module {
                    single{api}
                    single{userRepository}
                    single{featureFlagsRepository}
                    single{analytics}
                    single{sessionUtils}
                    // Each resolution returns the same captured client, so here factory behaves
                    // like single; only StringProvider and ResourceProvider get a new instance per
                    // request.
                    factory{httpClient}
                    factory{ StringProvider(applicationContext.resources) }
                    // Callers must pass a Resources.Theme as a parameter when resolving, because
                    // the theme is not available at initialize time.
                    factory{ (theme: Resources.Theme) -> ResourceProvider(applicationContext.resources, theme) }
                    single{coreNavigation}
                    factory { WalletLogger() }
                    // The qualifier keeps this String apart from other strings in the graph, and
                    // the endpoint is read again on every lookup, so a later environment change is
                    // picked up.
                    factory(named("WALLET_APP_BASE_URL")) {
                        environmentUtils.currentEnvironment.restEndpoint
                    }
                }, *WalletModule.INSTANCE.modules)
            })
    }
}
