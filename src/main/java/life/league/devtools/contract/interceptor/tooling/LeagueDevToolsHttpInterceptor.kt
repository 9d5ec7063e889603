/*
 * Records each call passing through the OkHttp chain as two collector entries: the request before
 * it is sent on, then the response once it returns.
 */
package life.league.devtools.contract.interceptor.tooling

import life.league.devtools.contract.interceptor.data.RequestProcessor
import life.league.devtools.contract.interceptor.data.ResponseProcessor

import okhttp3.Interceptor
import okhttp3.Response

class LeagueDevToolsHttpInterceptor(
    private val requestProcessor: RequestProcessor = RequestProcessor,
    private val responseProcessor: ResponseProcessor = ResponseProcessor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        HttpTrafficCollector.onRequestSent(requestProcessor.process(request))

        // If proceed throws, the exception propagates and only the request entry is kept.
        val response = chain.proceed(request)

        HttpTrafficCollector.onResponseReceived(responseProcessor.process(response, request))

        return response
    }
}
