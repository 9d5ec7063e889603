/*
 * Answers OkHttp authentication challenges for content server requests by refreshing the session
 * and rebuilding the failed request with fresh credentials. Any other request gets null, so OkHttp
 * stops and hands back the failed response.
 */
package life.league.core.content.api

import androidx.annotation.WorkerThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.core.content.isContentServerRequest
import life.league.core.util.Log
import life.league.networking.content.ContentAPIAuthenticator
import life.league.networking.socket.API
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Refreshes the content session and retries content server requests that failed authentication.
 */
class ContentAPIOkHttpAuthenticator(
    private val socketApi: API,
    private val authenticator: ContentAPIAuthenticator,
    private val environmentProvider: ContentAPIEnvironmentProvider
) : Authenticator {

    @WorkerThread
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val original = response.request
        if (!environmentProvider.isContentServerRequest(original)) return null

        val refreshSessionSuccessful = runBlocking(Dispatchers.IO) {
            authenticator.refreshAndAuthenticateSession(socketApi)
        }
        // Returning null stops OkHttp from retrying, so the caller sees the original failed
        // response.
        if (!refreshSessionSuccessful) {
            Log.e(TAG, "Error authenticator.refreshSession() not successful")
            return null
        }

        return authenticator.buildNewAuthenticatedRequest(original)
    }

    private companion object {
        const val TAG = "ContentAPIOkHttpAuthenticator"
    }
}
