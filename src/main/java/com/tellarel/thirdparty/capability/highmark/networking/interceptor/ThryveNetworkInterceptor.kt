/*
 * Adds a bearer Authorization header and a JSON Accept header to each request, and on a 401
 * fetches a fresh token and sends the request again. The token comes from the suspend
 * tokenProvider under the "highmark" key and blocks the calling thread while it loads. It is
 * fetched once at construction and again before each retry, and authHeaderValue keeps it for later
 * requests. SessionManager.INSTANCE decides whether to retry and holds the retry count: each retry
 * increments the count, and a response that is not retried resets it.
 */
package com.tellarel.thirdparty.capability.highmark.networking.interceptor

import com.tellarel.thirdparty.capability.highmark.networking.utils.SessionManager
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ThryveNetworkInterceptor(
    private val tokenProvider: suspend (String) -> Result<String>,
) : Interceptor {

    companion object {
        private const val HTTP_UNAUTHORIZED = 401
    }

    private val contentType = "application/json"
    private val acceptHeader = "Accept"
    private val authorizationHeader = "Authorization"
    private val bearerPrefix = "Bearer "
    private val sessionKey = "highmark"
    private var authHeaderValue: String? = null

    init {
        // Constructing the interceptor blocks until the first token lookup finishes.
        authHeaderValue = fetchToken()
    }

    private fun withAuthHeaders(headers: Headers): Headers {
        return headers.newBuilder()
            .set(authorizationHeader, authHeaderValue.toString())
            .set(acceptHeader, contentType)
            .build()
    }

    private fun fetchToken(): String {
        return synchronized(this) {
            val token = runBlocking {
                val tokenResult = tokenProvider(sessionKey)
                // A failed lookup leaves only the bearer prefix as the header value, so the
                // request is still sent and can come back 401.
                tokenResult.getOrDefault("")
            }
            "$bearerPrefix$token"
        }
    }

    private fun shouldRetry(): Boolean {
        return SessionManager.INSTANCE.isRetryEnabled()
    }

    private fun resetRetryCount() {
        SessionManager.INSTANCE.resetRetryCount()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers
        val requestWithTokenHeaders = request.newBuilder()
            .headers(withAuthHeaders(headers))
            .build()
        val response = chain.proceed(requestWithTokenHeaders)
        if (response.code == HTTP_UNAUTHORIZED && shouldRetry()) {
            // The 401 response is closed before the chain is called again, so its connection is
            // released.
            response.close()
            return proceedWithRetry(headers, requestWithTokenHeaders, chain)
        }
        resetRetryCount()
        return response
    }

    @Throws(IOException::class)
    private fun proceedWithRetry(
        headers: Headers,
        request: Request,
        chain: Interceptor.Chain
    ): Response {
        authHeaderValue = fetchToken()
        SessionManager.INSTANCE.updateRetryCount()
        // The request is rebuilt from the original headers, so the new Authorization value
        // replaces the one sent before.
        val requestWithTokenHeaders = request.newBuilder()
            .headers(withAuthHeaders(headers))
            .build()
        var response = chain.proceed(requestWithTokenHeaders)
        if (response.code == HTTP_UNAUTHORIZED && SessionManager.INSTANCE.isRetryEnabled()) {
            response.close()
            response = proceedWithRetry(headers, requestWithTokenHeaders, chain)
        } else {
            resetRetryCount()
        }
        return response
    }
}
