/*
 * Adds one header to the outgoing request and passes the rebuilt request down the OkHttp
 * interceptor chain, returning the response.
 */
package app.http.util

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

object InterceptorUtils {
    @Throws(IOException::class)
    fun proceedWithHeader(chain: Interceptor.Chain, parameterName: String, name: String, value: String): Response {
        return chain.proceed(
            chain.request().newBuilder().addHeader(name, value).build()
        )
    }
}
