/*
 * Configures the Benefits and Wallet modules at startup from the shared common services and the
 * design theme. init() first gives Benefits its landing and detail masonry config keys. It then
 * builds wallet styles, drawables, a claims card configuration and a banner extension, and hands
 * them to Wallet with the app's host URL. Both modules receive the same LeagueCommonServices
 * instance.
 */
package life.league.sharedcommon.application.initializer

import javax.inject.Inject
import life.league.benefits.configuration.Benefits
import life.league.benefits.configuration.BenefitsSettings
import life.league.claims.navigation.ClaimsPath
import life.league.core.commonservices.LeagueCommonServices
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.ApplicationInitializer
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.masonry.widgets.region.benefitsext.WalletBannersWrapperExt
import life.league.wallet.configuration.ClaimsCardConfiguration
import life.league.wallet.configuration.Wallet
import life.league.wallet.configuration.WalletDrawables
import life.league.wallet.configuration.WalletExtensions
import life.league.wallet.configuration.WalletSettings
import life.league.wallet.configuration.WalletStyles

/**
 * Both injected values are read only inside init(), so nothing is configured until the startup
 * sequence calls it.
 */
class BenefitsWalletSdkInitializer @Inject constructor(
    private val leagueCommonServices: LeagueCommonServices,
    private val theme: GDSCommonsTheme,
) : ApplicationInitializer {

    override fun init() {
        // The backslashes escape Kotlin string templates, so each key holds literal dollar signs,
        // e.g. benefits$landingPage$root, and nothing is interpolated.
        Benefits.initialize(
            leagueCommonServices = leagueCommonServices,
            settings = BenefitsSettings(
                benefitsLandingMasonryConfigKey = "benefits\$landingPage\$root",
                benefitsDetailsMasonryConfigKey = "benefits\$detailPage\$root",
            ),
        )

        // The host URL is taken from the shared common data and passed to Wallet as its appHost.
        val walletHost = leagueCommonServices.commonData.appHostUrl

        // to override default wallet themes
        val walletStyles = WalletStyles(theme.core.colors.surface.backgroundSecondary)
        // Replaces the wallet's default error icon with this app's drawable.
        val walletDrawables = WalletDrawables(errorIcon = R.drawable.ic_error_rubiks)

        // The claims card is shown, behind HighmarkFeatureFlags.enableClaims; the banners extension
        // fills the landing's banner slot. No chat or feedback on a benefit's details.
        Wallet.initialize(
            leagueCommonServices = leagueCommonServices,
            settings = WalletSettings(
                appHost = walletHost,
                showBenefitDetailChatMenuOption = false,
                showBenefitDetailFeedbackComponent = false,
                walletStyles = walletStyles,
                walletDrawables = walletDrawables,
                claimsCardConfiguration = ClaimsCardConfiguration(
                    showClaimsCard = true,
                    claimsDeeplink = ClaimsPath.ClaimSummaryListLanding.construct(),
                    icon = R.drawable.ic_claims_entry,
                    showClaimsCardFeatureFlag = HighmarkFeatureFlags.enableClaims,
                ),
                walletExtensions = WalletExtensions(
                    walletLandingBannerSlot = { WalletBannersWrapperExt() },
                ),
            ),
        )
    }
}
