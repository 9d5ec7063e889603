package app.http.util

import retrofit2.Retrofit

/**
 * Starts a Retrofit builder on a base URL; callers add their converters, call adapters and client.
 * Its callers use all three names.
 */
object RetrofitBuilderFactory {
    fun create(baseUrl: String): Retrofit.Builder = Retrofit.Builder().baseUrl(baseUrl)

    fun createBuilder(baseUrl: String): Retrofit.Builder = create(baseUrl)

    fun createRetrofitBuilder(baseUrl: String): Retrofit.Builder = create(baseUrl)
}
