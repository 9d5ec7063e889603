/*
 * Builds Retrofit service proxies that share one Moshi configuration. Each builder registers
 * converter factories, optionally an Outcome call adapter, and an OkHttp client, and then creates
 * the service interface. The two nested converter factories each claim only a single error type
 * and return null for every other type, so Retrofit falls through to the general Moshi converter.
 * The log and breadcrumb delegates are read when a service is built, so they must be set before
 * any create call.
 */
package life.league.networking.utils

import app.http.util.InterceptorUtils
import app.http.util.RetrofitBuilderFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import life.league.networking.RequestError
import life.league.networking.callback.Empty
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.StripNullJsonFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.rest.moshiadapter.MoshiEmptyAdapter
import life.league.networking.rest.moshiadapter.MoshiUnitAdapter
import life.league.observability.model.BreadcrumbLevel
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.IOException
import java.lang.reflect.Type
import java.util.Date

/**
 * Process-wide holder; the two delegates below are shared by every service built afterwards.
 */
object RestAPIUtils {

    // log delegate passed to OutcomeAdapterFactory
    var logDelegate: ((Int, String, String, Throwable?, Boolean, Map<String, String>, String, String) -> Unit)? =
        null

    // breadcrumb delegate passed to OutcomeAdapterFactory
    var breadcrumbDelegate: ((BreadcrumbLevel, String, String, Map<String, Any>, String) -> Unit)? =
        null

    /**
     * Creates a Retrofit instance to create call models
     */
    inline fun <reified RestAPI> createRestInstance(
        baseUrl: String,
        responseType: Class<*>? = null,
        okHttpClient: OkHttpClient? = null,
        jsonAdapters: List<JsonAdapter.Factory> = emptyList(),
        noinline requestErrorConverterFactory: ((Moshi, ResponseBody) -> RequestError)? = null
    ): RestAPI {
        // The same Moshi feeds both the error converter and the body converter, so error payloads
        // decode with the same adapters.
        val moshi = createMoshiInstance(jsonAdapters)

        // Retrofit asks converter factories in the order they were added. The error converter
        // therefore has to be added before MoshiConverterFactory, which would otherwise claim
        // RequestError too.
        val retrofitBuilder = RetrofitBuilderFactory.create(baseUrl).apply {
            if (requestErrorConverterFactory != null) {
                addConverterFactory(
                    RequestErrorConverterFactory(
                        moshi,
                        requestErrorConverterFactory
                    )
                )
            }

            addConverterFactory(MoshiConverterFactory.create(moshi))

            // The delegates are cast and captured here, at build time. Changing them later does
            // not affect services that already exist.
            if (responseType != null) {
                addCallAdapterFactory(
                    OutcomeAdapterFactory(
                        responseType,
                        logDelegate as life.league.networking.rest.log?,
                        breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                    )
                )
            } else {
                //Use Call<T> from Retrofit
            }

            if (okHttpClient != null) {
                client(okHttpClient)
            } else {
                //defaults to standard OkHttp3 client
            }
        }

        return retrofitBuilder.build().create(RestAPI::class.java)
    }

    /**
     * Moshi consults added adapters in registration order. The fixed adapters therefore take
     * precedence over caller factories for Empty, Unit, Date and whatever StripNullJsonFactory
     * claims. An empty list yields only these defaults.
     */
    fun createMoshiInstance(jsonAdapters: List<JsonAdapter.Factory> = emptyList()): Moshi {
        return Moshi.Builder().apply {
            add(StripNullJsonFactory())
            add(Empty::class.java, MoshiEmptyAdapter())
            add(Unit::class.java, MoshiUnitAdapter())
            // Dates are read and written as RFC 3339 strings.
            add(Date::class.java, Rfc3339DateJsonAdapter())

            for (jsonAdapterFactory in jsonAdapters) {
                add(jsonAdapterFactory)
            }
        }.build()
    }

    /**
     * Creates a Retrofit instance to create call models
     */
    inline fun <reified RestAPI> createJsonApiRestInstance(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        jsonAdapters: List<JsonAdapter.Factory> = emptyList(),
        responseType: Class<*>? = Array<JsonApiError>::class.java,
        noinline requestErrorConverterFactory: ((Moshi, ResponseBody) -> RequestError)? = null,
    ): RestAPI {
        // The client is required because it is copied with an extra interceptor. Because
        // responseType defaults to Array<JsonApiError>, the Outcome adapter is installed unless
        // null is passed explicitly.
        val moshi = createMoshiInstance(jsonAdapters)

        // run returns its last expression, and client(...) returns the builder. That call must
        // stay last, or retrofitBuilder would not be a Retrofit.Builder.
        val retrofitBuilder = RetrofitBuilderFactory.create(baseUrl).run {
            // Added first, this factory gets the first chance at every type.
            // RequestErrorConverterFactory is reached only for types it declines.
            addConverterFactory(JsonApiMoshiAdapterFactory(moshi))

            if (requestErrorConverterFactory != null) {
                addConverterFactory(
                    RequestErrorConverterFactory(
                        moshi,
                        requestErrorConverterFactory
                    )
                )
            }

            if (responseType != null) {
                addCallAdapterFactory(
                    OutcomeAdapterFactory(
                        responseType,
                        logDelegate as life.league.networking.rest.log?,
                        breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                    )
                )
            } else {
                //Use Call<T> from Retrofit
            }

            // newBuilder copies the caller's client, so the client that was passed in is left
            // without the interceptor.
            client(
                okHttpClient
                    .newBuilder()
                    .addInterceptor(object : Interceptor {
                        @Throws(IOException::class)
                        override fun intercept(chain: Interceptor.Chain): Response {
                            // Every request made through this service passes through
                            // proceedWithHeader with the Content-Type name and the JSON:API media
                            // type.
                            return InterceptorUtils.proceedWithHeader(
                                chain,
                                "chain",
                                "Content-Type",
                                " application/vnd.api+json"
                            )
                        }
                    })
                    .build()
            )
        }

        return retrofitBuilder.build().create(RestAPI::class.java)
    }

    /**
     * Creates a Retrofit instance to create call models
     */
    inline fun <reified RestAPI> createJsonErrorRestInstance(
        baseUrl: String,
        responseType: Class<*>? = null,
        okHttpClient: OkHttpClient? = null,
        noinline requestErrorConverterFactory: ((Moshi, ResponseBody) -> Array<JsonApiError>)? = null
    ): RestAPI {
        // Unlike createMoshiInstance, this Moshi has no Date adapter and accepts no caller
        // factories.
        val moshi: Moshi = Moshi.Builder().apply {
            add(StripNullJsonFactory())
            add(Empty::class.java, MoshiEmptyAdapter())
            add(Unit::class.java, MoshiUnitAdapter())
        }.build()

        val retrofitBuilder = RetrofitBuilderFactory.create(baseUrl).apply {
            // responseType also serves as the error type that JsonApiErrorConverterFactory
            // matches. Without it, the converter could never match anything, so both values are
            // required.
            if (requestErrorConverterFactory != null && responseType != null) {
                addConverterFactory(
                    JsonApiErrorConverterFactory(
                        responseType,
                        moshi,
                        requestErrorConverterFactory
                    )
                )
            }

            addConverterFactory(MoshiConverterFactory.create(moshi))

            if (responseType != null) {
                addCallAdapterFactory(
                    OutcomeAdapterFactory(
                        responseType,
                        logDelegate as life.league.networking.rest.log?,
                        breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                    )
                )
            } else {
                //Use Call<T> from Retrofit
            }

            if (okHttpClient != null) {
                client(okHttpClient)
            } else {
                //defaults to standard OkHttp3 client
            }
        }

        return retrofitBuilder.build().create(RestAPI::class.java)
    }

    /**
     * Matches the requested type against errorType by equality. For example, with errorType
     * Array<JsonApiError>::class.java, only that exact Type gets the converter, and every other
     * type yields null so that Retrofit moves on.
     */
    class JsonApiErrorConverterFactory(
        val errorType: Type,
        val moshi: Moshi,
        val converter: (Moshi, ResponseBody) -> Array<JsonApiError>?
    ) : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            return when (type) {
                // The lambda may return null, which then becomes the converted body.
                errorType -> Converter { t -> converter(moshi, t) }
                else -> null
            }
        }
    }

    class RequestErrorConverterFactory(
        val moshi: Moshi,
        val converter: (Moshi, ResponseBody) -> RequestError?
    ) : Converter.Factory() {
        /**
         * Claims only types equal to RequestError::class.java, so subclasses and parameterized
         * types fall through to later factories.
         */
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            return when (type) {
                RequestError::class.java -> Converter { t -> converter(moshi, t) }
                else -> null
            }
        }
    }
}
