/*
 * Holds the resolved settings for the devices screens. It is either built directly or derived from
 * DevicesSettings, where any value left null falls back to the common services' app host URL or to
 * bundled string resources.
 */
package life.league.devices.configuration

import life.league.core.commonservices.LeagueCommonServices
import life.league.devices.R

/**
 * Unlike DevicesSettings, only faqUrl may be null here. The host name and both legal URLs must be
 * supplied.
 */
data class DevicesCustomizations(
    val appUrlHostName: String,
    val faqUrl: String? = null,
    val termsAndConditionsUrl: String,
    val privacyPolicyUrl: String,
    val drawables: DevicesDrawables = DevicesDrawables(),
    val showConsentCheckbox: Boolean = true,
    val showFaqBanner: Boolean = false,
    val appScheme: String = "https",
    val googleFitDeprecationSettings: GoogleFitDeprecationSettings
)  {
    /**
     * Fills each nullable setting. A missing host name falls back to commonData.appHostUrl.
     * Missing terms and privacy URLs fall back to the wearable_toc and wearable_pp strings from
     * the application context. faqUrl stays nullable.
     */
    constructor(
        leagueCommonServices: LeagueCommonServices,
        devicesSettings: DevicesSettings,
        devicesDrawables: DevicesDrawables,
        googleFitDeprecationSettings: GoogleFitDeprecationSettings
    ) : this(
        appUrlHostName = devicesSettings.appUrlHostName
            ?: leagueCommonServices.commonData.appHostUrl,
        faqUrl = devicesSettings.faqUrl,
        termsAndConditionsUrl = devicesSettings.termsAndConditionsUrl
            ?: leagueCommonServices.applicationContext.getString(R.string.wearable_toc),
        privacyPolicyUrl = devicesSettings.privacyPolicyUrl
            ?: leagueCommonServices.applicationContext.getString(R.string.wearable_pp),
        drawables = devicesDrawables,
        showConsentCheckbox = devicesSettings.showDevicesConsentCheckbox,
        showFaqBanner = devicesSettings.showFaqBanner,
        appScheme = devicesSettings.appScheme,
        googleFitDeprecationSettings = googleFitDeprecationSettings
    )
}
