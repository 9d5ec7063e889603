/*
 * Turns login and pre-login UI moments into analytics events and passes each one to the injected
 * AnalyticsTracker through the private track helper. Every event is named either "screen loaded"
 * or "button clicked". Each carries a parameter map tagged with product area "foundation", a
 * sub-area and a screen name. Error screens build their payload from a Failure, nesting its
 * response and code under an "error" map. The other methods take no input and send fixed values.
 */
package life.league.sharedcommon.ui.foundation.login.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.networking.callback.Failure
import javax.inject.Inject

/**
 * Holds no state besides the injected tracker, so methods may be called in any order, and each one
 * makes exactly one trackAnalyticsEvent call.
 */
class DefaultPreLoginAnalyticsTracker @Inject constructor(
    val analyticsTracker: AnalyticsTracker
): PreLoginAnalyticsTracker {

    /**
     * All events go through this one helper, so changing how every pre-login event is delivered
     * only needs a change here.
     */
    private fun track(eventName: String, params: Map<String, Any>) {
        analyticsTracker.trackAnalyticsEvent(eventName, params)
    }

    /**
     * The failure-driven screens share one payload shape. occurred is always true, and message and
     * code are copied from failure.errorResponse and failure.errorCode, so only screen_name tells
     * the four error screens apart.
     */
    override fun trackApplicationEligibility(failure: Failure) {
        track(
            eventName = "screen loaded",
            params = mutableMapOf(
                "product_area" to "foundation",
                "sub_product_area" to "application error handling",
                "screen_name" to "member eligibility error screen",
                "error" to mapOf(
                    "occurred" to true,
                    "message" to failure.errorResponse,
                    "code" to failure.errorCode
                )
            )
        )
    }

    /**
     * Landing-screen view when biometrics are off; unlike the biometric variant, it sends no
     * detail or content keys.
     */
    override fun trackLoginScreenViewedWithoutBiometrics() {
        track(
            eventName = "screen loaded",
            params = mutableMapOf(
                "product_area" to "foundation",
                "sub_product_area" to "authentication",
                "screen_name" to "pre-auth landing screen",
                "league_system" to "general",
                "biometric_enabled" to false
            )
        )
    }

    /**
     * Sent as a screen load, yet its params match
     * trackLoginWithUsernameClickedWhileBiometricsEnabled key for key, so only the event name
     * separates the two downstream.
     */
    override fun trackLoginScreenViewedWithBiometrics() {
        track(
            eventName = "screen loaded",
            params = mutableMapOf(
                "product_area" to "foundation",
                "sub_product_area" to "authentication",
                "screen_name" to "pre-auth landing screen",
                "detail" to "login",
                "league_system" to "general",
                "biometric_enabled" to true,
                "content" to mapOf("name" to "login with username")
            )
        )
    }

    /**
     * Same error payload as trackApplicationEligibility; only screen_name differs.
     */
    override fun trackWrongApplicationEligibility(failure: Failure) {
        track(
            eventName = "screen loaded",
            params = mutableMapOf(
                "product_area" to "foundation",
                "sub_product_area" to "application error handling",
                "screen_name" to "member incorrect eligibility error screen",
                "error" to mapOf(
                    "occurred" to true,
                    "message" to failure.errorResponse,
                    "code" to failure.errorCode
                )
            )
        )
    }

    /**
     * The message and code come straight from whatever errorResponse and errorCode the Failure
     * carries.
     */
    override fun trackBackendError(failure: Failure) {
        track(
            eventName = "screen loaded",
            params = mutableMapOf(
                "product_area" to "foundation",
                "sub_product_area" to "application error handling",
                "screen_name" to "system error screen",
                "error" to mapOf(
                    "occurred" to true,
                    "message" to failure.errorResponse,
                    "code" to failure.errorCode
                )
            )
        )
    }

    /**
     * The three login clicks share screen_name, detail and league_system. biometric_enabled and
     * content.name together say which path was taken: false with username here, true with
     * biometrics in the next method, and true with username in the one after.
     */
    override fun trackLoginClickedWithoutBiometrics() {
        track(
            eventName = "button clicked",
            params = mutableMapOf(
                "product_area" to "foundation",
                "sub_product_area" to "authentication",
                "screen_name" to "pre-auth landing screen",
                "detail" to "login",
                "league_system" to "general",
                "biometric_enabled" to false,
                "content" to mapOf("name" to "login with username")
            )
        )
    }

    override fun trackLoginWithBiometricsClicked() {
        track(
            eventName = "button clicked",
            params = mutableMapOf(
                "product_area" to "foundation",
                "sub_product_area" to "authentication",
                "screen_name" to "pre-auth landing screen",
                "detail" to "login",
                "league_system" to "general",
                "biometric_enabled" to true,
                "content" to mapOf("name" to "login with biometrics")
            )
        )
    }

    override fun trackLoginWithUsernameClickedWhileBiometricsEnabled() {
        track(
            eventName = "button clicked",
            params = mutableMapOf(
                "product_area" to "foundation",
                "sub_product_area" to "authentication",
                "screen_name" to "pre-auth landing screen",
                "detail" to "login",
                "league_system" to "general",
                "biometric_enabled" to true,
                "content" to mapOf("name" to "login with username")
            )
        )
    }

    /**
     * Same error payload shape, tagged with the coverage expired screen name.
     */
    override fun trackCoverExpired(failure: Failure) {
        track(
            eventName = "screen loaded",
            params = mutableMapOf(
                "product_area" to "foundation",
                "sub_product_area" to "application error handling",
                "screen_name" to "coverage expired error screen",
                "error" to mapOf(
                    "occurred" to true,
                    "message" to failure.errorResponse,
                    "code" to failure.errorCode
                )
            )
        )
    }

    /**
     * Sends only the three common tags, with no error map and no biometric flag.
     */
    override fun trackPostLoginLoading() {
        track(
            eventName = "screen loaded",
            params = mutableMapOf(
                "product_area" to "foundation",
                "sub_product_area" to "application error handling",
                "screen_name" to "post login loading screen",
            )
        )
    }
}
