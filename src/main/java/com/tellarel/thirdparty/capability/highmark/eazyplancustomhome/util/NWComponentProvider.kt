/*
 * Builds the shared networking pieces: an OkHttpClient with caller-supplied interceptors and
 * 30-second timeouts, and one Moshi instance that NetworkExt uses to parse error bodies.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util

import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

object NWComponentProvider {
    const val READ_TIMEOUT_SECONDS = 30L
    const val CONNECT_TIMEOUT_SECONDS = 30L

    fun provideOkHttpClient(
        vararg interceptors: Interceptor
    ): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
        // Interceptors run in the order they are passed.
        interceptors.forEach { httpClientBuilder.addInterceptor(it) }
        return httpClientBuilder
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    /**
     * lazy builds Moshi once, on first use.
     */
    internal val moshi by lazy {
        Moshi.Builder().build()
    }
}
