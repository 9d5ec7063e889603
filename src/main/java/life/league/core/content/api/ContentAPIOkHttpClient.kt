/*
 * Builds the OkHttpClient for content calls, with a 60-second read timeout and an authenticator
 * that refreshes the session on challenges. It also adds two interceptors, which run in the order
 * they are added. The first moves each request's host to the read endpoint for GET and to the
 * write endpoint for any other method. The second attaches authentication to requests the
 * environment provider marks as content server requests.
 */
package life.league.core.content.api

import java.util.concurrent.TimeUnit
import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.core.content.isContentServerRequest
import life.league.networking.content.ContentAPIAuthenticator
import life.league.networking.socket.API
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun createContentApiOkHttpClient(
    socketApi: API,
    authenticator: ContentAPIAuthenticator,
    environmentProvider: ContentAPIEnvironmentProvider
): OkHttpClient {
    val builder = OkHttpClient()
        .newBuilder()
        .readTimeout(60, TimeUnit.SECONDS)
        .authenticator(
            ContentAPIOkHttpAuthenticator(
                socketApi = socketApi,
                authenticator = authenticator,
                environmentProvider = environmentProvider
            )
        )

    // Set proper endpoint based on the request
    builder.addInterceptor { chain ->
        val original = chain.request()

        // GET requests go to the read endpoint, all others to the write endpoint.
        val contentDomain =
            if (original.method == "GET") environmentProvider.contentReadEndpoint.toHttpUrlOrNull()
            else environmentProvider.contentWriteEndpoint.toHttpUrlOrNull()

        val newUrl = contentDomain?.let {
            original.url.newBuilder()
                .host(it.host)
                .build()
        }

        // If the endpoint could not be parsed, fall back to the original request
        val request = if (newUrl != null) {
            original.newBuilder()
                .url(newUrl)
                .build()
        } else {
            original
        }

        chain.proceed(request)
    }

    // Add authorization request headers
    builder.addInterceptor { chain ->
        val request = chain.request()
        // This check runs after the host rewrite above, so it sees the rewritten URL rather than
        // the one the caller built.
        if (environmentProvider.isContentServerRequest(request)) {
            chain.proceed(authenticator.buildNewAuthenticatedRequest(request))
        } else {
            chain.proceed(chain.request())
        }
    }
    return builder.build()
}
