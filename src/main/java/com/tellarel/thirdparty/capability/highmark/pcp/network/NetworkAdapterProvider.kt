package com.tellarel.thirdparty.capability.highmark.pcp.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal object NetworkAdapterProvider {

    /**
     * Each limit applies separately, so a slow server may take 30 seconds to connect and another
     * 30 to respond.
     */
    const val connectTimeoutSeconds = 30L
    const val readTimeoutSeconds = 30L

    /**
     * Provides an API Service that will be used as received by consumer
     * @param retrofit the Retrofit instance used to create the service
     */
    fun provideApiService(retrofit: Retrofit): PcpAPI = retrofit.create(PcpAPI::class.java)

    /**
     * Builds an OkHttp Client
     * @param interceptor the logging interceptor added to the client
     * @return returns an OkHttpClient
     */
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient {

        // Added as an application interceptor, so it sees each call once, not every redirect or
        // retry.
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

    /**
     * Builds a Retrofit Client
     * @param client the client, e.g. one provided by [provideOkHttpClient]
     * @param baseURL the end point URL
     * @return returns a Retrofit Client
     */
    fun provideRetrofit(
        client: OkHttpClient,
        baseURL: String
    ): Retrofit {
        // Retrofit requires baseURL to end in "/" and throws otherwise. The default Moshi finds
        // the @JsonClass generated adapters.
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .build()
    }
}
