/*
 * Assembles the OkHttpClient used for REST calls, adding tracing, a read timeout, caller
 * interceptors, a token authenticator, a request-rewriting interceptor, an optional logging
 * interceptor and a disk cache. The rewriting interceptor runs on every request. It points the
 * request at the current REST host, sets locale and extra headers, and lets the authenticator
 * decorate the request. After the client is built, listeners that wipe its cache are registered
 * for sign out and for environment changes.
 */
package life.league.networking.rest

import android.content.Context
import java.util.concurrent.TimeUnit
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import life.league.networking.utils.enableTracing
import life.league.observability.model.BreadcrumbLevel
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object LeagueRestAPIBase {
    private const val TAG = "LeagueRestAPI"
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes is the cap for the disk cache in context.cacheDir.
     */
    private const val CACHE_SIZE: Long = 5 * 1024 * 1024 // 5 MiB

    /**
     * Does nothing when the client has no cache. Otherwise it evicts every entry and then flushes.
     */
    private fun clearCache(client: OkHttpClient) {
        client.cache?.evictAll()
        client.cache?.flush()
    }

    fun getHttpClient(
            context: Context,
            authenticator: LeagueRestAPIAuthenticator,
            environmentProvider: LeagueRestAPIEnvironmentProvider,
            localeProvider: LocaleProvider,
            socketApi: API,
            observabilityTracer: ObservabilityTracer,
            loggingInterceptor: Interceptor?,
            logDelegate: ((level: Int, tag: String, msg: String, tr: Throwable?, showConsoleLogs: Boolean, map: Map<String, String>, debugMsg: String, baseEventName: String?) -> Unit),
            additionalHeaders: List<Pair<String, String>>,
            breadcrumbDelegate: ((breadCrumbLevel: BreadcrumbLevel, message: String, category: String, data: Map<String, Any>, className: String?) -> Unit)? = null,
            additionalInterceptors: List<Interceptor> = emptyList(),
            readTimeoutSeconds: Long
    ): OkHttpClient {
        val logger = Logger(logDelegate, breadcrumbDelegate as ((BreadcrumbLevel, String, String, Map<String, Any>, String?) -> Unit)?)
        val builder = OkHttpClient.Builder()
                .enableTracing(observabilityTracer)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)

        // These are added before the rewriting interceptor, so they run first and see the request
        // as the caller built it.
        additionalInterceptors.forEach {
            builder.addInterceptor(it)
        }

        // OkHttp consults the authenticator when a response is a 401 challenge.
        builder.authenticator(TokenAuthenticator(authenticator, socketApi, logger))

        // Points requests at the current REST host and adds locale and extra headers
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                // The endpoint is read per request, so an environment change takes effect without
                // rebuilding the client. If it cannot be parsed, the request passes through
                // without a new host or headers.
                val parsedUrl = environmentProvider.restEndpoint.toHttpUrlOrNull()
                val request = if (parsedUrl == null) original else {
                    val modifiedHeaders = original.headers.newBuilder()
                    val acceptLanguage = localeProvider.getCurrentLocale(
                            context
                    ).toLanguageTag()
                    // set replaces any existing value. additionalHeaders are applied afterwards,
                    // so an entry named accept-language in that list overrides the locale.
                    modifiedHeaders.set("accept-language", acceptLanguage)
                    additionalHeaders.forEach { modifiedHeaders[it.first] = it.second }
                    val updatedHeaders = modifiedHeaders.build()
                    // Only the host is replaced. The scheme, port, path and query of the original
                    // URL are kept.
                    val modifiedUrl = original.url.newBuilder().host(parsedUrl.host).build()
                    original.newBuilder().url(modifiedUrl).headers(updatedHeaders).build()
                }
                // Every request is passed through the authenticator, including one whose endpoint
                // failed to parse.
                return chain.proceed(authenticator.buildNewAuthenticatedRequest(request))
            }
        })

        // Added last, so it sees requests after host rewriting and authentication.
        loggingInterceptor?.let { builder.addInterceptor(it) }

        builder.cache(Cache(context.cacheDir, CACHE_SIZE))

        val client = builder.build()

        // Each call registers another pair of listeners, one per client built.
        authenticator.signOutListeners.add { clearCache(client) }
        environmentProvider.environmentChangedListeners.add { clearCache(client) }

        return client
    }
}
