package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.interceptor

import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.SessionManager

import kotlinx.coroutines.runBlocking

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * A network interceptor to add authorization headers and handle token refresh if needed.
 *
 * This interceptor adds a bearer token to the headers of outgoing requests.
 * If the response indicates an unauthorized access (401), it refreshes the token and retries the request.
 */
class ThryveNetworkInterceptor(
    private val token: suspend (appId: String) -> Result<String>
) : Interceptor {
    private val contentType = "application/json"
    private val acceptHeader = "Accept"
    private val authorizationHeader = "Authorization"
    private val bearerPrefix = "Bearer "
    private val appId = "highmark"

    private var accessToken: String? = null

    /**
     * The token is fetched when the interceptor is built, so construction blocks until the
     * supplier returns.
     */
    init {
        accessToken = fetchToken()
    }

    companion object {
        private const val HTTP_UNAUTHORIZED = 401
    }

    private fun fetchToken(): String {
        synchronized(this) {
            // Blocks the calling thread on the suspend supplier; a failed Result yields a value
            // instead of throwing.
            return bearerPrefix + runBlocking { token(appId).getOrElse { "" } }
        }
    }

    // This checks if our own maximum retry is reached
    private fun isRetryEnabled() = SessionManager.isRetryEnabled()

    private fun resetRetry() = SessionManager.resetRetryCount()

    /**
     * set replaces any existing Authorization and Accept values instead of adding duplicates.
     */
    private fun Headers.withAuthHeaders() =
        newBuilder()
            .set(authorizationHeader, accessToken.toString())
            .set(acceptHeader, contentType)
            .build()

    private fun proceedWithRetry(
        headers: Headers,
        request: Request,
        chain: Interceptor.Chain
    ): Response {
        // refresh our access token
        accessToken = fetchToken()
        // we have refreshed our token, our retry count is increased
        SessionManager.updateRetryCount()

        // updated our request header with new access token
        val newRequest = request.newBuilder().headers(headers.withAuthHeaders()).build()
        val response = chain.proceed(newRequest)

        // Recurses for each further 401 until SessionManager reports the retry limit; the count is
        // reset once the chain stops.
        if (response.code == HTTP_UNAUTHORIZED && SessionManager.isRetryEnabled()) {
            // we are going to retry, so we don't reset our retry count - it may succeed
            response.close()
            return proceedWithRetry(
                headers,
                newRequest,
                chain
            )
        } else {
            // we are not going to retry, we need to reset retry count
            resetRetry()
        }
        return response
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalHeaders = originalRequest.headers
        val updatedRequest = originalRequest.newBuilder()
            .headers(originalHeaders.withAuthHeaders()).build()
        val response =
            chain.proceed(updatedRequest)

        return when {
            // Only a 401 with retries left triggers a refresh; any other outcome resets the retry
            // count.
            response.code == HTTP_UNAUTHORIZED && SessionManager.isRetryEnabled() -> {
                // Passes the caller's headers so withAuthHeaders rebuilds them with the refreshed
                // token.
                response.close()
                proceedWithRetry(originalHeaders, updatedRequest, chain)
            }

            else -> {
                resetRetry()
                response
            }
        }
    }
}
