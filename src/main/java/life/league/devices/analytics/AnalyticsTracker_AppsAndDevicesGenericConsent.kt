/*
 * Records screen views and button taps for the internal app or device consent screen and the
 * personal info screen through trackAnalyticsEvent. The six click functions differ only in the
 * detail label they pass to trackOptionClickedOnConsentPage, which adds the product area and the
 * consent screen name. Adding another option therefore takes one more one-line wrapper.
 */
package life.league.devices.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.viewAppsAndDevicesGenericConsent() {
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "screen_name" to "internal app or device consent",
            "product_area" to "apps and devices"
        )
    )
}

fun AnalyticsTracker.trackGenericConsentCheckboxClicked() {
    trackOptionClickedOnConsentPage(this, "consent to data collection")
}

fun AnalyticsTracker.trackGenericConsentContinueClicked() {
    trackOptionClickedOnConsentPage(this, "continue")
}

fun AnalyticsTracker.trackGenericConsentPrivacyPolicyClicked() {
    trackOptionClickedOnConsentPage(this, "privacy policy")
}

fun AnalyticsTracker.trackGenericConsentTermsAndConditionsClicked() {
    trackOptionClickedOnConsentPage(this, "terms and conditions")
}

fun AnalyticsTracker.trackGenericConsentMoreInformationClicked() {
    trackOptionClickedOnConsentPage(this, "more information")
}

fun AnalyticsTracker.trackGenericConsentCancelClicked() {
    trackOptionClickedOnConsentPage(this, "cancel")
}

/**
 * The screen_name here must stay equal to the one in viewAppsAndDevicesGenericConsent so that
 * clicks and views of that screen share one value. No app or device name is sent.
 */
private fun trackOptionClickedOnConsentPage(
    tracker: AnalyticsTracker,
    detail: String,
) {
    tracker.trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "apps and devices",
            "screen_name" to "internal app or device consent",
            "detail" to detail
        )
    )
}

fun AnalyticsTracker.viewHowToUsePersonalInfoScreen() {
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "screen_name" to "how we use personal info screen",
            "product_area" to "apps and devices"
        )
    )
}
