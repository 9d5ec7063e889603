/*
 * Builds the MelbeVel feature's object graph. The logging and token interceptors feed one OkHttp
 * client, which backs the API service, then the repository, then the data handler. The view-model
 * factory pairs that handler with an analytics wrapper, so the first view model created pulls the
 * whole chain into being in dependency order.
 */
package melbevel

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.melbevel.MelbeVelLibrary
import com.tellarel.thirdparty.capability.highmark.melbevel.analytics.MelbeVelLibraryAnalytics
import com.tellarel.thirdparty.capability.highmark.melbevel.data.handler.GetMelbeVelDataHandler
import com.tellarel.thirdparty.capability.highmark.melbevel.data.repository.MelbeVelRepository
import com.tellarel.thirdparty.capability.highmark.melbevel.data.repository.impl.MelbeVelRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.melbevel.internal.MelbeVelComponent
import com.tellarel.thirdparty.capability.highmark.melbevel.network.MelbeVelAPI
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.MelbeVelViewModel
import com.tellarel.thirdparty.capability.highmark.shared.networking.SharedNetworkingLibrary
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkAdapterProvider
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.ThryveNetworkInterceptor
import com.tellarel.thirdparty.shared.BrandUbkProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Every dependency is lazy, so nothing is built until getMelbeVelDataHandler or viewModelFactory is
 * first read. lazy is synchronized by default, so concurrent first reads share one instance.
 */
internal class MelbeVelComponentImpl(
    applicationContext: Context,
    override val fetchPartnerToken: suspend (String) -> Result<String>,
    analytics: LeaguePlatformAnalytics,
    override val brandUbkProvider: BrandUbkProvider
) : MelbeVelComponent {

    private val context = applicationContext

    val interceptor: HttpLoggingInterceptor by lazy { HttpLoggingInterceptor() }

    /**
     * Gets the same fetchPartnerToken lambda that the component exposes, so the interceptor and
     * callers of the component share one token source.
     */
    val thryveInterceptor: ThryveNetworkInterceptor by lazy { ThryveNetworkInterceptor(fetchPartnerToken) }

    val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(
            interceptor,
            thryveInterceptor
        )
    }

    /**
     * A single client and service is built per component instance, using MelbeVelLibrary.baseURL as
     * read at first access.
     */
    val api: MelbeVelAPI by lazy {
        NetworkAdapterProvider.provideApiService(
            okHttpClient,
            MelbeVelLibrary.baseURL,
            MelbeVelAPI::class.java
        )
    }

    /**
     * The repository only sees the API service, so every request it makes goes through the shared
     * client and both interceptors.
     */
    val melbeVelRepository: MelbeVelRepository by lazy { MelbeVelRepositoryImpl(api) }

    /**
     * SharedNetworkingLibrary.component is read only when this handler is first built, not when
     * the component is constructed.
     */
    override val getMelbeVelDataHandler: GetMelbeVelDataHandler by lazy { GetMelbeVelDataHandler(
        melbeVelRepository,
        SharedNetworkingLibrary.component.healthServicesRepository,
        brandUbkProvider
    ) }

    /**
     * Wraps the analytics instance passed to the constructor; it is built the first time a view
     * model is created.
     */
    val melbeVelLibraryAnalytics: MelbeVelLibraryAnalytics by lazy {
        MelbeVelLibraryAnalytics(analytics)
    }

    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            // This initializer runs each time the factory creates a view model. Every
            // MelbeVelViewModel it returns shares this component's single handler and analytics
            // instances.
            initializer {
                MelbeVelViewModel(getMelbeVelDataHandler, melbeVelLibraryAnalytics)
            }
        }
    }

}
