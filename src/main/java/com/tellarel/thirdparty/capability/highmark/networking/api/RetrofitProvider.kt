/*
 * Builds the networking stack in three chained steps: an OkHttpClient with the given interceptors
 * and 30-second timeouts, a Retrofit over that client that parses JSON with Moshi, and then a
 * service implementation from that Retrofit.
 */
package com.tellarel.thirdparty.capability.highmark.networking.api

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitProvider {

    const val readTimeoutSeconds: Long = 30
    const val connectTimeoutSeconds: Long = 30

    fun provideOkHttpClient(vararg interceptors: Interceptor): OkHttpClient {
        return OkHttpClient.Builder().also { client ->
            interceptors.forEach {
                // Interceptors are added in argument order, which is the order each request passes
                // through them.
                client.addInterceptor(it)
            }
        }
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    fun provideRetrofit(client: OkHttpClient, baseURL: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .build()
    }

    fun <T> provideApiService(retrofit: Retrofit, service: Class<T>): T {
        return retrofit.create(service)
    }
}
