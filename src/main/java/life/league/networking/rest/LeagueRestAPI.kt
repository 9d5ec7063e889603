/*
 * Public entry point for building the REST OkHttpClient. It forwards every argument to
 * LeagueRestAPIBase.getHttpClient and passes null as the logging interceptor, so no logging
 * interceptor is installed. It also supplies defaults for the extra headers and interceptors
 * (none) and for the read timeout.
 */
package life.league.networking.rest

import android.content.Context
import life.league.networking.socket.API
import life.league.observability.model.BreadcrumbLevel
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object LeagueRestAPI {
    /**
     * Used as the default read timeout in seconds, which the builder applies with
     * TimeUnit.SECONDS.
     */
    const val DEFAULT_READ_TIMEOUT_SECONDS: Long = 60

    fun getHttpClient(
            context: Context,
            authenticator: LeagueRestAPIAuthenticator,
            environmentProvider: LeagueRestAPIEnvironmentProvider,
            localeProvider: LocaleProvider,
            socketApi: API,
            observabilityTracer: ObservabilityTracer,
            logDelegate: ((level: Int, tag: String, msg: String, tr: Throwable?, showConsoleLogs: Boolean, map: Map<String, String>, debugMsg: String, baseEventName: String?) -> Unit),
            breadcrumbDelegate: ((breadCrumbLevel: BreadcrumbLevel, message: String, category: String, data: Map<String, Any>, className: String?) -> Unit)? = null,
            additionalHeaders: List<Pair<String, String>> = emptyList(),
            additionalInterceptors: List<Interceptor> = emptyList(),
            readTimeoutSeconds: Long = DEFAULT_READ_TIMEOUT_SECONDS
    ): OkHttpClient {

        // Arguments are positional in the base order, where additionalHeaders comes before
        // breadcrumbDelegate, unlike this method's parameter list.
        return LeagueRestAPIBase.getHttpClient(
                context,
                authenticator,
                environmentProvider,
                localeProvider,
                socketApi,
                observabilityTracer,
                null,
                logDelegate,
                additionalHeaders,
                breadcrumbDelegate,
                additionalInterceptors,
                readTimeoutSeconds
        )
    }
}
