/*
 * Adds bearer authorization and a JSON Accept header to outgoing OkHttp requests, using a token
 * that the injected suspend function obtains for the highmark tenant. The token is cached in a
 * field, fetched once at construction and refreshed only when a request is retried. On a 401,
 * intercept hands off to proceedWithRetry, which fetches a new token, increments SessionManager's
 * retry count and calls itself again while SessionManager still allows retries. Any final outcome
 * resets the count.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.utils

import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.Response

class ThryveNetworkInterceptor(
    private val token: suspend (String) -> Result<String>,
) : Interceptor {
    private val jsonContentType = "application/json"
    private val acceptHeader = "Accept"
    private val authorizationHeader = "Authorization"
    private val bearerPrefix = "Bearer "
    private val tenantName = "highmark"

    /**
     * Fetched eagerly during construction, so creating the interceptor blocks on the token call.
     */
    private var cachedToken: String? = fetchBearerToken()

    // Adds the bearer token and the JSON accept header
    private fun Headers.withAuthHeaders(): Headers =
        newBuilder()
            .set(authorizationHeader, cachedToken.toString())
            .set(acceptHeader, jsonContentType)
            .build()

    @Synchronized
    private fun fetchBearerToken(): String {
        // A failed token result becomes an empty string, so the header then holds only the prefix.
        return runBlocking { token(tenantName) }
            .getOrDefault("")
            .let { "$bearerPrefix$it" }
    }

    companion object {
        @Deprecated("")
        const val HTTP_UNAUTHORIZED = 401
    }

    private fun shouldRetry(): Boolean {
      return  SessionManager.INSTANCE.isRetryEnabled()
    }

    private fun resetRetryCount() {
        SessionManager.INSTANCE.resetRetryCount()
    }

    private fun proceedWithRetry(
        headers: Headers,
        request: Request,
        chain: Chain,
    ): Response {
        // The token is refreshed before the request is built so that withAuthHeaders picks up the
        // new value.
        cachedToken = fetchBearerToken()
        val sessionManager = SessionManager.INSTANCE
        sessionManager.updateRetryCount()
        val authenticatedRequest = request.newBuilder()
            .headers(headers.withAuthHeaders())
            .build()
        var response: Response = chain.proceed(authenticatedRequest)
        // Each further 401 recurses, so only SessionManager's retry check limits the number of
        // attempts.
        if (response.code == HTTP_UNAUTHORIZED&&sessionManager.isRetryEnabled()) {
            response.close()
            response = proceedWithRetry(headers, authenticatedRequest, chain)
        } else {
            resetRetryCount()
        }
        return response
    }

    /**
     * Every request gets the cached token and the JSON Accept header. A 401 is retried with a
     * refreshed token while SessionManager allows it; any other outcome resets the retry count.
     */
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        val headers = request.headers
        // Get the original response.
        val authenticatedRequest: Request = request.newBuilder().headers((headers.withAuthHeaders()))
            .build()
        val response: Response = chain.proceed(authenticatedRequest)

        //Check for unauthorizedError
        if (response.code == HTTP_UNAUTHORIZED && shouldRetry()) {
            // Closed before retrying so that the discarded response releases its connection.
            response.close()
            return proceedWithRetry(headers, request, chain)
        }
        resetRetryCount()
        return response
    }
}
