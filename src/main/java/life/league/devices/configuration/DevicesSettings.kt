package life.league.devices.configuration

/**
 * Configuration parameters for devices tab.
 * @param belnovelOrgId Belnovel org id to be used for integration.
 * @param appUrlHostName application host name.
 * @param termsAndConditionsUrl terms and conditions url.
 * @param privacyPolicyUrl privacy policy url.
 * @param faqUrl faq url.
 * @param showDevicesConsentCheckbox whether or not to show consent checkbox to connect devices.
 * @param showFaqBanner whether or not to show banner to faq.
 * @param googleFitHistoryLimit history limit used when syncing Google Fit data.
 * @param appScheme application scheme.
 * @param healthConnectSettings settings for integration with health connect.
 */
class DevicesSettings(
    val belnovelOrgId: String,
    val appUrlHostName: String? = null,
    val termsAndConditionsUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val faqUrl: String? = null,
    val showDevicesConsentCheckbox: Boolean = true,
    val showFaqBanner: Boolean = faqUrl != null,
    val googleFitHistoryLimit: Long = 0L,
    val appScheme: String = "https",
    internal val healthConnectSettings: HealthConnectSettings = HealthConnectSettings()
)
