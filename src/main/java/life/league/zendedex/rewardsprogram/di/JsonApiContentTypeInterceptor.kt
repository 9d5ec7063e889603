/*
 * Delegates each intercepted call to InterceptorUtils.proceedWithHeader, passing Content-Type and
 * the JSON:API media type as the header to set.
 */
package life.league.zendedex.rewardsprogram.di

import app.http.util.InterceptorUtils

import okhttp3.Interceptor
import okhttp3.Response

class JsonApiContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return InterceptorUtils.proceedWithHeader(chain, "chain", "Content-Type", " application/vnd.api+json")
    }
}
