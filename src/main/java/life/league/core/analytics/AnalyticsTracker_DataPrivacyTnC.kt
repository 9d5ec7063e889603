/*
 * Reports views and actions on the data privacy terms and conditions screens. Screen views go
 * through viewScreen and button actions go through trackEvent, each carrying the page title under
 * the page_title key.
 */
package life.league.core.analytics

fun AnalyticsTracker.viewDataPrivacyTNCInfoModal(pageTitle: String) {
    viewScreen(
        screenName = "Data Privacy Terms and Conditions - Learn More",
        parameters = mapOf("page_title" to pageTitle)
    )
}

fun AnalyticsTracker.viewDataPrivacyTermsAndConditions(pageTitle: String) {
    viewScreen(
        screenName = "Data Privacy Terms and Conditions",
        parameters = mapOf("page_title" to pageTitle)
    )
}

fun AnalyticsTracker.trackAcceptTermsAndConditions(pageTitle: String, buttonCtaText: String) {
    // The label formats the CTA text through a bare %s, which returns it unchanged, so "I Agree"
    // stays "I Agree".
    trackEvent(
        category = "Terms and Conditions",
        action = "Accept Terms and Conditions",
        label = "%s".format(buttonCtaText),
        parameters = mapOf("page_title" to pageTitle)
    )
}

fun AnalyticsTracker.trackCloseTermsAndConditions(pageTitle: String) {
    trackEvent(
        category = "Terms and Conditions",
        action = "Close Terms and Conditions",
        parameters = mapOf("page_title" to pageTitle)
    )
}

fun AnalyticsTracker.trackViewInfoModal(pageTitle: String, headerText: String) {
    // The header text passes through the same bare %s format to become the label.
    trackEvent(
        category = "Terms and Conditions",
        action = "View Info Modal",
        label = "%s".format(headerText),
        parameters = mapOf("page_title" to pageTitle)
    )
}
