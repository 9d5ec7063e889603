/*
 * Assembles a Retrofit instance for a JSON:API backend. It first adds a header-setting interceptor
 * to the caller's OkHttp builder, then builds a Moshi instance with null stripping and adapters
 * for Empty and Unit. Finally it creates the client and registers the Outcome call adapter and a
 * request-error converter when their arguments are given.
 */
package life.league.healthservices.util

import com.squareup.moshi.Moshi
import app.http.util.RetrofitBuilderFactory
import kotlin.Unit
import life.league.healthservices.api.models.JsonApiError
import life.league.networking.RequestError
import life.league.networking.callback.Empty
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.StripNullJsonFactory
import life.league.networking.rest.moshiadapter.MoshiEmptyAdapter
import life.league.networking.rest.moshiadapter.MoshiUnitAdapter
import life.league.networking.utils.RestAPIUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal fun Retrofit.Builder.getInstance(
    baseUrl: String,
    clientBuilder: OkHttpClient.Builder,
    authHeader: String? = null,
    c: Class<out Any>? = Array<JsonApiError>::class.java,
    function: ((Moshi, ResponseBody) -> RequestError?)? = null
): Retrofit {
    // This changes the caller's builder itself, so any later client built from it also carries
    // this interceptor.
    clientBuilder.addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder = request
                .newBuilder()
                .addHeader("Content-Type", " application/vnd.api+json")
            // authHeader becomes the whole header value, so it must already contain any scheme
            // such as Bearer.
            if (authHeader != null) {
                builder.addHeader(
                    "Authorization",
                    "$authHeader"
                )
            }
            return chain.proceed(
                builder.build()
            )
        }
    })

    // Adapters added here are consulted before Moshi's built-in ones for the same types.
    val moshiBuilder = Moshi.Builder()
        .add(StripNullJsonFactory())
        .add(Empty::class.java, MoshiEmptyAdapter())
        .add(Unit::class.java, MoshiUnitAdapter())

    val moshi = moshiBuilder.build()

    // The client is built at this point, so the interceptor above must be added before this line
    // to take effect.
    val retrofitBuilder = RetrofitBuilderFactory.create(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(clientBuilder.build())


    // c defaults to Array<JsonApiError>. Passing null skips the Outcome call adapter entirely.
    if (c != null) {
        retrofitBuilder.addCallAdapterFactory(OutcomeAdapterFactory(c))
    }

    // The error converter reuses the same Moshi instance as the body converter.
    if (function != null) {
        retrofitBuilder
            .addConverterFactory(
                RestAPIUtils.RequestErrorConverterFactory(
                    moshi,
                    function
                )
            )
    }

    return retrofitBuilder.build()
}
