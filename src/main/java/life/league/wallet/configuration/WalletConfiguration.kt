package life.league.wallet.configuration

import androidx.compose.runtime.internal.StabilityInferred
import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlagsRepository
import org.koin.core.KoinApplication

/**
 * Configuration for Wallet SDK.
 *
 * @property settings settings for wallet.
 * @property koinApplication dependency injection for wallet.
 */
@StabilityInferred(parameters = 0)
public class WalletConfiguration internal constructor(
    public val settings: WalletSettings,
    public val featureFlagsRepository: FeatureFlagsRepository,
    public val koinApplication: KoinApplication,
) {

    /**
     * Show Claims Card from Wallet
     *
     * If the feature flag is set, its value overrides the settings. Otherwise, returns the settings.
     */
    internal val showClaimsCard: Boolean get() =
        settings.claimsCardConfiguration.showClaimsCardFeatureFlag?.let {
            // A configured flag wins over the settings value. The ?: falls back to settings when
            // no flag is set or when this lookup yields null.
            featureFlagsRepository.getValue(it)
        } ?: settings.claimsCardConfiguration.showClaimsCard
}
