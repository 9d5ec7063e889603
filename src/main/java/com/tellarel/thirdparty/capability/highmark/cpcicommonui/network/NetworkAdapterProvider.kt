/*
 * Builds the networking stack in three dependent steps. First comes an OkHttpClient with 30-second
 * connect and read timeouts and two interceptors. Next is a Retrofit bound to that client, a base
 * URL and a Moshi converter. Last, typed service implementations are created from that Retrofit.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkAdapterProvider {

    const val CONNECT_TIMEOUT_SECONDS = 30L
    const val READ_TIMEOUT_SECONDS = 30L

    fun provideOkHttpClient(
        interceptor: HttpLoggingInterceptor,
        thryveNetworkInterceptor: ThryveNetworkInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, so the header-adding
        // interceptor changes the request before the logging interceptor sees it.
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(thryveNetworkInterceptor)
            .addInterceptor(interceptor)
            .build()
    }

    fun provideRetrofit(client: OkHttpClient, baseURL: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * Retrofit requires service to be an interface and throws IllegalArgumentException otherwise.
     */
    fun <T> provideApiService(retrofit: Retrofit, service: Class<T>): T {
        return retrofit.create(service)
    }
}
