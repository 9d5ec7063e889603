/*
 * Builds the OkHttp clients and Retrofit services for the shared networking calls. Both client
 * overloads set 30-second connect and read timeouts. Either client can be passed to
 * provideApiService, which binds a Retrofit interface such as SharedNetworkingAPI to a base URL
 * with Moshi conversion.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.network

import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.BrandUbkInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object NetworkAdapterProvider {
    const val connectTimeoutSeconds = 30L
    const val readTimeoutSeconds = 30L

    /**
     * Adds BrandUbkInterceptor before the given logging interceptor, so on each request they run
     * in that order.
     */
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(BrandUbkInterceptor())
            .addInterceptor(interceptor)
            .build()
    }

    /**
     * Adds only the interceptors passed, in argument order, so with none the client has no
     * interceptors.
     */
    fun provideOkHttpClient(vararg interceptors: Interceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .apply {
                interceptors.forEach { addInterceptor(it) }
            }
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    fun <T> provideApiService(client: OkHttpClient, baseURL: String, service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .build()
            .create(service)
    }
}
