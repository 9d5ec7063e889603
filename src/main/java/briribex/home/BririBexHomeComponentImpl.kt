/*
 * Wires the home feature's dependencies and exposes a view model factory built on them. An OkHttp
 * client carrying a logging interceptor and a partner-token interceptor backs the API service.
 * That service backs the repository, and the repository plus an analytics wrapper are passed to
 * each view model. Every dependency is lazy, so nothing is built until the factory creates a view
 * model or a property is read.
 */
package briribex.home

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.BririBexHomeLibrary
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.analytics.BririBexHomeAnalytics
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.repository.BririBexHomeRepository
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.repository.impl.BririBexHomeRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.interceptor.ThryveNetworkInterceptor
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.internal.BririBexHomeComponent
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.BririBexHomeAPI
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.NWComponentProvider
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.viewmodel.BririBexHomeViewModel
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkAdapterProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The Easy plan Home module
 */
class BririBexHomeComponentImpl(
    private val applicationContext: Context,
    override val fetchPartnerToken: suspend (String) -> Result<String>,
    analytics: LeaguePlatformAnalytics,
) : BririBexHomeComponent {

    override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    override val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Dependencies for the networking layers
     */
    val interceptor: HttpLoggingInterceptor by lazy {
        // OkHttp's logging interceptor defaults to level NONE, so it logs nothing unless a level
        // is set.
        HttpLoggingInterceptor()
    }

    val thryveInterceptor: ThryveNetworkInterceptor by lazy {
        // Receives the same caller-supplied token lambda that this component exposes as
        // fetchPartnerToken.
        ThryveNetworkInterceptor(fetchPartnerToken)
    }
    val okHttpClient: OkHttpClient by lazy {
        NWComponentProvider.provideOkHttpClient(interceptor, thryveInterceptor)
    }
    val api: BririBexHomeAPI by lazy {
        // The base URL is read only once, on first access. Changing BririBexHomeLibrary.baseURL
        // after that does not affect this instance.
        NetworkAdapterProvider.provideApiService(okHttpClient, BririBexHomeLibrary.baseURL, BririBexHomeAPI::class.java)
    }

    // region manager
    val bririBexHomeRepository: BririBexHomeRepository by lazy {
        BririBexHomeRepositoryImpl(api)
    }
    // endregion

    // region analytics
    val bririBexHomeAnalytics: BririBexHomeAnalytics by lazy {
        // The analytics constructor parameter is not stored as a field; this lazy block captures
        // it instead.
        BririBexHomeAnalytics(analytics)
    }
    // endregion

    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            initializer {
                // Each view model from this factory shares one repository and one analytics
                // instance, because each lazy property is built once per component.
                BririBexHomeViewModel(bririBexHomeRepository, bririBexHomeAnalytics)
            }
        }
    }
}
