/*
 * Wires the shared networking library's dependencies together on demand: a logging interceptor
 * feeds an OkHttp client, which backs an API service built against the library's base URL. That
 * service and a sign-out listener bound to the session are handed to the demographics, health
 * services and plans repositories. Each member is created on first access and then reused, so all
 * three repositories share one API service, client and listener.
 */
package app.networking

import com.tellarel.thirdparty.capability.highmark.shared.networking.SharedNetworkingLibrary
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.DefaultDemographicsRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.DemographicsRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.DefaultHealthServicesRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.HealthServicesRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.internal.SharedNetworkingLibraryComponent
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkAdapterProvider
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.SharedNetworkingAPI
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.DefaultPlansRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.PlansRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.DefaultSignOutListener
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.SignOutListener
import com.squareup.moshi.Moshi
import life.league.core.util.SessionUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The [SharedNetworkingLibraryComponent] implementation.
 */
class DefaultSharedNetworkingComponent(
    private val sessionUtils: SessionUtils,
) : SharedNetworkingLibraryComponent {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first access still creates one instance
     * of each member here.
     */
    val interceptor: HttpLoggingInterceptor by lazy { HttpLoggingInterceptor() }
    val signOutListener: SignOutListener by lazy { DefaultSignOutListener(sessionUtils) }
    val okHttpClient: OkHttpClient by lazy { NetworkAdapterProvider.provideOkHttpClient(interceptor) }
    /**
     * The first access here also creates the client and interceptor, and reads the base URL at
     * that moment rather than at construction.
     */
    val sharedNetworkingAPI: SharedNetworkingAPI by lazy {
        NetworkAdapterProvider.provideApiService(
            okHttpClient,
            SharedNetworkingLibrary.baseURL,
            SharedNetworkingAPI::class.java
        )
    }

    /**
     * A Moshi instance with no custom adapters; none of the repositories built here receive it.
     */
    override val moshi: Moshi by lazy { Moshi.Builder().build() }
    override val demographicsRepository: DemographicsRepository by lazy {
        DefaultDemographicsRepository(sharedNetworkingAPI, signOutListener)
    }
    override val healthServicesRepository: HealthServicesRepository by lazy {
        DefaultHealthServicesRepository(sharedNetworkingAPI, signOutListener)
    }
    override val plansRepository: PlansRepository by lazy {
        DefaultPlansRepository(sharedNetworkingAPI, signOutListener)
    }
}
