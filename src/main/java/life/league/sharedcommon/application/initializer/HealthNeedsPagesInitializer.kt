/*
 * Sets up the health needs pages library with the shared common services and settings whose care
 * collection properties depend on the signed-in user's qualifiers. The properties come from a
 * lambda, so the branding repository is read each time the library calls it, not once during init.
 */
package life.league.sharedcommon.application.initializer

import javax.inject.Inject
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthneedspages.HealthNeedsPages
import life.league.healthneedspages.HealthNeedsPagesSettings
import life.league.sharedcommon.application.ApplicationInitializer
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository

class HealthNeedsPagesInitializer @Inject constructor(
    private val leagueCommonServices: LeagueCommonServices,
    private val brandingInfoRepository: BrandingInfoRepository,
) : ApplicationInitializer {

    override fun init() {
        HealthNeedsPages.initialize(
            leagueCommonServices = leagueCommonServices,
            healthNeedsPagesSettings = HealthNeedsPagesSettings(
                careCollectionProperties = {
                    if (brandingInfoRepository.getUserQualifiers().chipUser) {
                        CHIP_USER_MAP
                    } else {
                        // Users who are not chip users get no extra properties, rather than null.
                        emptyMap()
                    }
                },
            ),
        )
    }

    private companion object {
        /**
         * Single tag entry added to care collection requests for chip users.
         */
        private val CHIP_USER_MAP = mapOf("tags" to "chip")
    }
}
