/*
 * Copies an OkHttp client's configuration into a new builder with every application interceptor
 * removed.
 */
package life.league.healthservices.networking

import okhttp3.OkHttpClient

fun OkHttpClient.createBuilder(): OkHttpClient.Builder {
    return newBuilder().apply {
        interceptors().clear()
    }
}
