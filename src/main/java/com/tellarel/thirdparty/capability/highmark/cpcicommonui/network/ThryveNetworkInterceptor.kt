/*
 * Adds Authorization and Accept headers to each outgoing request. The bearer token comes from
 * blocking on a suspending token function called with a fixed partner id. The shared authToken
 * field is written and read under this object's monitor, so concurrent requests cannot interleave
 * a token update with header building. After each response, the retry count in SessionManager is
 * reset.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.network

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.SessionManager

import kotlinx.coroutines.runBlocking

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ThryveNetworkInterceptor(
    private val token: suspend (String) -> Result<String>
) : Interceptor {

    /**
     * Overwritten on every request, first with CommonLibrary.token and then possibly with a
     * freshly fetched token.
     */
    private var authToken: String? = null
    private val contentType = "application/json"
    private val acceptHeader = "Accept"
    private val authorizationHeader = "Authorization"
    private val bearerPrefix = "Bearer "
    /**
     * The only argument ever passed to the token function.
     */
    private val partnerId = "highmark"

    companion object {
        @Deprecated("")
        const val HTTP_UNAUTHORIZED = 401
    }

    @Synchronized
    private fun fetchToken(): String {
        // runBlocking holds the OkHttp calling thread until the suspend call finishes. On success
        // with "abc" the result is "Bearer abc". On failure token stays empty, so the result is
        // just "Bearer ".
        return "$bearerPrefix${
            runBlocking {
                var token = ""
                this@ThryveNetworkInterceptor.token(partnerId).onSuccess {
                    token = it
                }
                token
            }
        }"
    }

    /**
     * set replaces any existing values of these headers instead of adding duplicates; authToken
     * must already be assigned before this runs.
     */
    private fun applyHeaders(headers: Headers): Headers =
        headers.newBuilder()
            .set(authorizationHeader, authToken.toString())
            .set(acceptHeader, contentType)
            .build()

    /**
     * Has a side effect: it copies CommonLibrary.token into authToken and returns true only when
     * that value is non-null and non-empty.
     */
    private fun hasToken(): Boolean {
        authToken = CommonLibrary.token
        return !authToken.isNullOrEmpty()
    }

    private fun canRetry(): Boolean = SessionManager.isRetryEnabled

    private fun resetRetries() {
        SessionManager.resetRetryCount()
    }

    private fun proceedWithRetry(
        headers: Headers,
        request: Request,
        chain: Interceptor.Chain
    ): Response {
        val retryHeaders = synchronized(this) {
            authToken = fetchToken()
            applyHeaders(headers)
        }
        SessionManager.updateRetryCount()
        val req = request.newBuilder().headers(retryHeaders).build()
        val response = chain.proceed(req)
        return if (response.code == HTTP_UNAUTHORIZED && canRetry()) {
            proceedWithRetry(headers, req, chain)
        } else {
            resetRetries()
            response
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers
        val authHeaders = synchronized(this) {
            // A non-empty CommonLibrary.token acts only as a trigger: the header carries the newly
            // fetched bearer token, not CommonLibrary.token itself.
            if (hasToken()) authToken = fetchToken()
            applyHeaders(headers)
        }
        val response =
            chain.proceed(
                request
                    .newBuilder()
                    .headers(authHeaders)
                    .build()
            )
        /*
         * Reset the retry counter on every request.
         */
        resetRetries()
        return response
    }
}
