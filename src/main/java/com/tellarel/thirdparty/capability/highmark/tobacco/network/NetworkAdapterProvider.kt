/*
 * Builds the network stack in order: an OkHttpClient with 30-second connect and read timeouts plus
 * the given logging interceptor, then a Retrofit on that client using Moshi for bodies, then the
 * TobaccoAPI service created from that Retrofit.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkAdapterProvider {
    // Timeout values
    private const val readTimeoutSeconds = 30L
    private const val connectTimeoutSeconds = 30L

    /**
     * Retrofit rejects a baseURL whose path does not end in a slash.
     */
    fun provideRetrofit(client: OkHttpClient, baseURL: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .build()
    }

    fun provideApiService(retrofit: Retrofit): TobaccoAPI {
        return retrofit.create(TobaccoAPI::class.java)
    }

    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(interceptor).build()
    }
}
