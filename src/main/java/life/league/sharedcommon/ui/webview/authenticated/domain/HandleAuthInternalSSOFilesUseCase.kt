/*
 * Decides whether a web view may open an internally authenticated link, returning either the user
 * id and JWT or a failure message. The feature flag is checked first, so while it is off, missing
 * credentials are never reported. When the flag is on but the authenticator lacks a user id or
 * JWT, the failure is logged to crash reporting. Only on success is the fixed cookie set for the
 * given URL.
 */
package life.league.sharedcommon.ui.webview.authenticated.domain

import android.webkit.CookieManager
import javax.inject.Inject
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.util.Log
import life.league.sharedcommon.application.HighmarkFeatureFlags

class HandleAuthInternalSSOFilesUseCase @Inject constructor(
    private val cookieManager: CookieManager,
    private val authenticator: Auth0Authenticator,
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    private companion object {
        const val TAG = "HandleAuthMasonryFilesUseCase"
        const val FEATURE_FLAG_ERROR_MESSAGE = "Feature disabled behind a feature flag."
        const val HRA_ERROR_MESSAGE = "Failed to get userId or JWT token from auth0"
        /**
         * Written into the cookie store only on the success branch, once per entry.
         */
        val COOKIES = setOf(
            "waitForMobileAuth=true"
        )
    }

    sealed interface AuthenticatedMasonryLinkState {
        data class Success(val value: MasonryLink) : AuthenticatedMasonryLinkState
        data class Failed(val errorMessage: String) : AuthenticatedMasonryLinkState
    }

    data class MasonryLink(val userId: String, val auth0Token: String)

    /**
     * Reads the flag, user id and JWT once each before branching; the URL is used only as the
     * cookie target.
     */
    operator fun invoke(urlWithoutParameters: String): AuthenticatedMasonryLinkState {
        val internalSSOFeatureEnabled = featureFlagsRepository.getValue(HighmarkFeatureFlags.enableInternalSSO)
        val userId = authenticator.userId
        val jwt = authenticator.jwt
        return when {
            internalSSOFeatureEnabled.not() -> {
                // toString() on a null user id yields the text "null", so the log still carries a
                // value.
                val extraArgs = mapOf("userId" to userId.toString())
                Log.e(TAG, FEATURE_FLAG_ERROR_MESSAGE, crashlyticsTag = true, extraArgs = extraArgs)
                AuthenticatedMasonryLinkState.Failed(FEATURE_FLAG_ERROR_MESSAGE)
            }

            userId == null || jwt == null -> {
                // Only report whether the token is present, never its value
                val extraArgs = mapOf("userId" to userId.toString(), "jwt" to if (jwt == null) "null" else "present")
                Log.e(TAG, HRA_ERROR_MESSAGE, crashlyticsTag = true, extraArgs = extraArgs)
                AuthenticatedMasonryLinkState.Failed(HRA_ERROR_MESSAGE)
            }

            else -> {
                // Failed results leave the cookie store untouched because cookies are set only
                // here.
                COOKIES.forEach { cookie ->
                    cookieManager.setCookie(urlWithoutParameters, cookie)
                }
                // Both values are non-null here because the previous branch caught either being
                // null, so they smart-cast to String.
                AuthenticatedMasonryLinkState.Success(MasonryLink(userId, jwt))
            }
        }
    }
}
