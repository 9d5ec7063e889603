/*
 * Extension functions on AnalyticsTracker that report views and actions on the two-factor
 * phone-number and verification-code screens; no state is kept between calls. Each public function
 * fixes the screen name or detail text and passes it to one of four private helpers. Two helpers
 * send "screen loaded" or "button clicked" through trackAnalyticsEvent with product_area set to
 * onboarding. The other two call trackEvent under the category "Sign-in Navigation" or "League 2FA
 * Setup". trackInputtedVerificationCode builds its own parameter map instead of using a helper.
 */
package life.league.authentication.core.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.trackSendVerificationCode() {
    this.trackOnboardingButtonClickedEvent(
        screenName = "2fa verification phone number",
        detail = "verification code requested"
    )
}

fun AnalyticsTracker.trackInputtedVerificationCode(
    success: Boolean,
    message: String? = null
) {
    // is_error is "no" on success and "true" on failure, and error_detail is added only for a
    // non-null message; e.g. success=false, message="expired" sends is_error="true" and
    // error_detail="expired". toMap hands the tracker a read-only copy.
    this.trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mutableMapOf(
            "product_area" to "onboarding",
            "screen_name" to "2fa verification code",
            "detail" to "continue clicked",
            "is_error" to if (success) "no" else "true",
        ).apply { message?.let { this["error_detail"] = it } }.toMap()
    )
}

fun AnalyticsTracker.trackCallMeInstead() {
    this.trackOnboardingButtonClickedEvent(
        screenName = "2fa verification phone number",
        detail = "call requested"
    )
}

fun AnalyticsTracker.trackPhoneNumberInput() {
    this.track2FAEvent(detail = "Phone Number Field Input")
}

fun AnalyticsTracker.trackVerificationCodeInput() {
    this.track2FAEvent(detail = "5-digit code Input")
}

fun AnalyticsTracker.trackVerificationCodeContinueClick() {
    this.trackSignInNavigationEvent("League 2FA Enter Verification Code - Continue")
}

fun AnalyticsTracker.trackVerificationCodeBackClick() {
    this.trackSignInNavigationEvent("League 2FA Enter Verification Code - Back")
}

/**
 * non_interaction=true travels as an extra event parameter; only this event and
 * trackInvalidPhoneNumber send one.
 */
fun AnalyticsTracker.trackInvalidVerificationCode() {
    this.track2FAEvent(
        detail = "League 2FA Enter Verification Code - Invalid code",
        additionalProperties = mapOf("non_interaction" to true)
    )
}

fun AnalyticsTracker.trackCountrySelection(countryCode: String) {
    // The selected country code is sent as the event label.
    this.track2FAEvent(detail = "Country Select", link = countryCode)
}

fun AnalyticsTracker.trackInvalidPhoneNumber() {
    this.track2FAEvent(
        detail = "Invalid phone number",
        additionalProperties = mapOf("non_interaction" to true)
    )
}

fun AnalyticsTracker.trackSendCodeAgain() {
    this.track2FAEvent(detail = "Send me the code again")
}

/**
 * These screen names match the ones used by the button-click events, so views and clicks on a
 * screen share the same screen_name value.
 */
fun AnalyticsTracker.viewPhoneNumberScreen() = this.viewOnboardingScreen("2fa verification phone number")
fun AnalyticsTracker.viewVerificationCodeScreen() = this.viewOnboardingScreen("2fa verification code")

private fun AnalyticsTracker.viewOnboardingScreen(screenName: String) {
    this.trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "product_area" to "onboarding",
            "screen_name" to screenName
        )
    )
}

private fun AnalyticsTracker.trackOnboardingButtonClickedEvent(
    screenName: String,
    detail: String
) {
    this.trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "onboarding",
            "screen_name" to screenName,
            "detail" to detail
        )
    )
}

/**
 * Only category and action are set here; no label or parameters are passed.
 */
private fun AnalyticsTracker.trackSignInNavigationEvent(detail: String) {
    this.trackEvent(
        category = "Sign-in Navigation",
        action = detail
    )
}

/**
 * link and additionalProperties default to null, so a call such as trackSendCodeAgain sends a null
 * label and null parameters.
 */
private fun AnalyticsTracker.track2FAEvent(
    detail: String,
    link: String? = null,
    additionalProperties: Map<String, Any>? = null
) {
    this.trackEvent(
        category = "League 2FA Setup",
        action = detail,
        label = link,
        parameters = additionalProperties
    )
}
