/*
 * Builds the networking chain in order: an OkHttpClient with fixed timeouts and the given logging
 * interceptor, then a Retrofit on that client with a base URL and a Moshi converter, and finally a
 * service implementation created from that Retrofit.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkAdapterProvider {

    /**
     * Both timeouts are in seconds, as applied through TimeUnit.SECONDS below.
     */
    const val connectTimeout = 30L
    const val readTimeout = 30L

    internal fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

    /**
     * Retrofit's builder throws if baseURL is not a valid HTTP URL.
     */
    internal fun provideRetrofit(client: OkHttpClient, baseURL: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .build()
    }

    internal fun <T> provideApiService(retrofit: Retrofit, serviceAPI: Class<T>): T {
        return retrofit.create(serviceAPI)
    }
}
