/*
 * Works out which navigation destinations are blocked because their content area is no longer
 * effective. The use case reads the user content config from BrandingInfoRepository and turns it
 * into a map from key to status string. It then walks a fixed table that maps destination ids to
 * config keys. It keeps each id whose key's status is exactly NO_LONGER_EFFECTIVE.
 */
package life.league.sharedcommon.ui.blocker

import javax.inject.Inject
import life.league.care_home.R as AppResources
import life.league.zendedex.R as ZendeDexResources
import life.league.sharedcommon.R
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository
import life.league.sharedcommon.domain.brandinginfo.model.UserContentConfig
import life.league.wallet.R as WalletResources

class GetNoLongerEffectiveDestinationsUseCase @Inject constructor(
        private val brandingInfoRepository: BrandingInfoRepository
) {
    /**
     * invoke builds these as an intermediate step, pairing a destination id with its config key
     * and the status read for that key.
     */
    data class NoLongerEffectiveDestination(val navigationId: Int, val configKey: String, val configStatus: String)

    /**
     * Keys must match the strings in the companion table, because a table key missing here gets a
     * null lookup and its destinations are dropped from the result.
     */
    private fun createKeyToContentConfigMap(config: UserContentConfig): Map<String, String> = mapOf(
            "getCare" to config.getCare,
            "journey" to config.journey,
            "benefits" to config.benefits,
            "home" to config.home,
            "support" to config.support
    )

    // Returns the navigation ids whose content config is marked NO_LONGER_EFFECTIVE
    internal suspend operator fun invoke(): Set<Int> {
        /**
         * The repository is queried once per call, so every destination is checked against the
         * same config snapshot.
         */
        val config = createKeyToContentConfigMap(brandingInfoRepository.getContentConfig())
        /**
         * Several ids share a key. For example, when getCare is NO_LONGER_EFFECTIVE, both care ids
         * are returned together.
         */
        return noLongerEffectiveBlacklistedDestinationIds
                .mapNotNull { (navigationId, configKey) ->
                    config[configKey]?.let {
                        NoLongerEffectiveDestination(navigationId, configKey, it)
                    }
                }
                .asSequence()
                .filter { it.configStatus == "NO_LONGER_EFFECTIVE" }
                .map { it.navigationId }
                .toSet()
    }

    private companion object {
        // Navigation destination ids mapped to their content config key
        val noLongerEffectiveBlacklistedDestinationIds: Map<Int, String> = mapOf(
                AppResources.id.care_homepage_nav_graph to "getCare",
                AppResources.id.triageLandingFragment to "getCare",
                ZendeDexResources.id.health_journey_nav_graph to "journey",
                ZendeDexResources.id.zendeDexFragment to "journey",
                WalletResources.id.walletLandingFragment to "benefits",
                R.id.highmarkSupportFragment to "support",
                R.id.masonryHomeFragment to "home"
        )
    }
}
