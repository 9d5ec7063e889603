package com.tellarel.thirdparty.capability.highmark.meltator.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A set of API Services provider.
 */
internal object NetworkAdapterProvider {


    /**
     * Connect and read each wait up to 30 seconds, and other timeouts keep the OkHttp defaults.
     */
    internal const val connectTimeoutSeconds = 30L
    internal const val readTimeoutSeconds = 30L

    /**
     * Check the pattern for startDate all
     */
    const val startDateAllValue = -2
    /**
     * Check the pattern for startDate recent
     */
    const val startDateRecentValue = -3

  internal const val one = 1
  internal const val two = 2
  internal const val four = 4
    internal const val pointFive = 0.5f

    /**
     * Provide Retrofit and required parameters
     */
    internal fun provideRetrofit(client: OkHttpClient, baseURL: String): Retrofit {
        // The endpoint paths are relative, so baseURL must end with "/" for Retrofit to accept it.
        // The converter builds its own default Moshi rather than using one passed in.
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .build()
    }
    internal const val zero = 0

    /**
     * Provide the OkHttpClient with timeouts and the given interceptor
     */
    internal fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

    /**
     * Provide an instance of the given API service
     */
    internal fun <T> provideApiService(retrofit: Retrofit, serviceAPI: Class<T>): T {
        return retrofit.create(serviceAPI)
    }
}
