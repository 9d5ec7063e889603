/*
 * Adds the client id given at construction as a header on each request that passes through the
 * OkHttp chain.
 */
package life.league.networking.rest.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class ClientIdHeaderInterceptor(private val clientId: String) : Interceptor {

    companion object {
        const val HEADER_KEY_CLIENT_ID = "X-League-Client-Id"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        // header() replaces any earlier value under this name rather than adding a second one.
        request.header(HEADER_KEY_CLIENT_ID, clientId)

        return chain.proceed(request.build())
    }
}
