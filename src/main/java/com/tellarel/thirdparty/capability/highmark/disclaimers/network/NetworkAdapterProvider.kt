/*
 * Builds the networking stack in order: an OkHttp client with 30-second connect and read timeouts
 * and the given logging interceptor, then a Retrofit instance on that client with a Moshi
 * converter and the base URL, then service implementations created from that Retrofit.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

internal object NetworkAdapterProvider {
    /**
     * Change connect and read timeout here
     */
    const val connectTimeout = 30L
    const val readTimeout = 30L
    const val divNumber = 4

    /**
     * Retrofit api service provider
     */
    internal fun <T> provideApiService(retrofit: Retrofit, serviceAPI: Class<T>): T =
        retrofit.create(serviceAPI)

    /**
     * Retrofit Provider
     */
    internal fun provideRetrofit(client: OkHttpClient, baseURL: String): Retrofit {
        val url = baseURL
        // MoshiConverterFactory.create() with no argument uses its own new default Moshi, not the
        // one in DisclaimersLibrary.component.
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * OkHttpClient Provider
     */
    internal fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
}
