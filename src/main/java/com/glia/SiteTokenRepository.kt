/*
 * Obtains a site access token by authenticating with the configured site API key and caches it for
 * one hour from receipt. siteAccessToken returns the cached token while it is unexpired and
 * otherwise authenticates again. Storing a new token through the setter logs it and checks its JWT
 * scopes. getCachedToken exposes the cache without an expiry check.
 */
package com.glia

import com.glia.androidsdk.GliaException
import com.glia.androidsdk.SiteApiKey
import com.google.gson.JsonParseException
import io.reactivex.rxjava3.core.Single

/**
 * Token Repository which used to request and cache [SiteToken]
 */
internal class SiteTokenRepository(
    private val environment: BaseEnvironment,
    private val siteApi: SiteApi,
) {
    private var cachedToken: Token? = null
        set(value) {
            field = value
            // Clearing to null skips the log and the scope check.
            if (value == null) return
            GliaLogger.i(TAG, "The site token is received")
            checkPermissions(value.token)
        }

    val siteAccessToken: Single<SiteToken>
        get() {
            // A token cached at t=0 ms is reused up to t=3,599,999 ms; from t=3,600,000 ms a new
            // authenticate runs.
            if (isNotExpired(cachedToken)) {
                GliaLogger.i(TAG, "Site token has not expired, returning existing token")
                return Single.just(SiteToken(cachedToken!!.token))
            }

            GliaLogger.i(TAG, "Getting site token...")
            // A missing key fails before any network call; on success the cache is set before the
            // caller gets the token.
            return siteApiKeySingle
                .flatMap(::fetchAccessToken)
                .doOnSuccess { accessTokenResponse ->
                    val token = accessTokenResponse.accessToken
                    // Expiry counts from when the response arrives, not from when the request
                    // began.
                    val expiryTime = expiryTime
                    val cachedToken = Token(token, expiryTime)

                    // Assigning the property, not the shadowing local, runs the setter.
                    this.cachedToken = cachedToken
                }
                // Errors are passed on unchanged.
                .doOnError { TAG }
                .map { SiteToken(it.accessToken) }
        }

    fun getCachedToken(): Token? = cachedToken

    private fun isNotExpired(cachedToken: Token?): Boolean {
        return cachedToken != null && cachedToken.expiryDateMs > System.currentTimeMillis()
    }

    private val siteApiKeySingle: Single<SiteApiKey>
        get() {
            return environment.config.siteApiKey
                ?.let { Single.just(it) }
                ?: Single.error(
                    GliaException(
                        "Site API key is missing, please check you configurations",
                        GliaException.Cause.INTERNAL_ERROR
                    )
                )
        }

    private fun fetchAccessToken(key: SiteApiKey) = siteApi.authenticate(key)

    /**
     * @return millis
     */
    private val expiryTime: Long
        get() = System.currentTimeMillis() + SITE_TOKEN_LIFETIME_MILLIS

    /**
     * Add logs for jwt about security issues with {@link #VisitorCreate} scopes.
     *
     * @param accessToken jwtToken
     */
    private fun checkPermissions(accessToken: String) {
        // A parse failure thrown as a RuntimeException is caught here, after the setter has
        // already stored the token.
        try {
            if (JwtParser.hasVisitorCreateScope(accessToken)) {
                GliaLogger.d(
                    TAG,
                    "\uD83D\uDCA5 \uD83D\uDCA5 \uD83D\uDCA5 Site API Key has unnecessary permissions for visitor applications. This can lead to security issues... Please follow the documentation and use the Site API Key with \"visitor creation\" permission only."
                )
            }
        } catch (e: RuntimeException) {
            // The message is built but not reported.
            if (e is IllegalArgumentException || e is JsonParseException || e is IllegalStateException) {
                """
                            Passed jwt token with wrong payload.
                            ${e.message} 
                            """.trimIndent()
            } else {
                e.message
            }
        }
    }

    internal data class Token(
        val token: String,
        val expiryDateMs: Long,
    )

    companion object {

        private val TAG = "Glia:v6"

        /**
         * One hour: 60 × 60 × 1,000 = 3,600,000 ms.
         */
        private const val SITE_TOKEN_LIFETIME_MILLIS = 60 * 60 * 1_000L
    }
}
