/*
 * Builds the networking stack in three steps: an OkHttpClient with fixed timeouts and the given
 * logging interceptor, then a Moshi-backed Retrofit on that client, then the FormsAPI
 * implementation from that Retrofit.
 */
package com.tellarel.thirdparty.valrevio.forms.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkAdapterProvider {

    /**
     * Both timeouts are in seconds, applied through TimeUnit.SECONDS.
     */
    const val connectTimeout = 30L
    const val readTimeout = 30L

    /**
     * Retrofit requires baseURL to end with '/', or build throws.
     */
    fun provideRetrofit(client: OkHttpClient, baseURL: String): Retrofit {
        return Retrofit.Builder().baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .build()
    }

    fun provideOkHttpClient(
        interceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

    fun provideApiService(retrofit: Retrofit): FormsAPI = retrofit.create(FormsAPI::class.java)

}
