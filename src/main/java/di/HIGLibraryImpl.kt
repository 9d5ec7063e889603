/*
 * Builds the glossary library's objects on demand along one chain: the view model factory creates
 * HIGViewModel from getGlossaryTermsHandler, which wraps higRepository, which calls higApi, which
 * runs on okHttpClient. Each link is a lazy property, so an object is built only when something
 * down the chain first needs it, and then once per component instance. The token fetcher and the
 * analytics instance come from the constructor and are exposed as given.
 */
package di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.hig.HIGLibrary
import com.tellarel.thirdparty.capability.highmark.hig.data.handler.GetGlossaryTermsHandler
import com.tellarel.thirdparty.capability.highmark.hig.data.repository.HIGRepository
import com.tellarel.thirdparty.capability.highmark.hig.data.repository.impl.HIGRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.hig.internal.HIGLibraryComponent
import com.tellarel.thirdparty.capability.highmark.hig.network.HIGAPI
import com.tellarel.thirdparty.capability.highmark.hig.ui.main.HIGViewModel
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkAdapterProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Wires the glossary library: its client, API, repository, handler and view model. Each
 * property is created on first use and then reused.
 */
class HIGLibraryImpl(
    private val applicationContext: Context,
    override val fetchPartnerToken: suspend (toolId: String) -> Result<String>,
    override val leaguePlatformAnalytics: LeaguePlatformAnalytics,
) : HIGLibraryComponent {
    /**
     * Only higApi reads this, so the client is made when the API service is first needed.
     */
    private val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(HttpLoggingInterceptor())
    }

    private val higApi: HIGAPI by lazy {
        // The service is bound to HIGLibrary.baseURL as read at first use.
        NetworkAdapterProvider.provideApiService(okHttpClient, HIGLibrary.baseURL, HIGAPI::class.java)
    }

    private val higRepository: HIGRepository by lazy { HIGRepositoryImpl(higApi) }

    override val getGlossaryTermsHandler: GetGlossaryTermsHandler by lazy { GetGlossaryTermsHandler(higRepository) }

    /**
     * The factory knows only HIGViewModel, so asking it for another class fails with
     * IllegalArgumentException. Each created view model gets the same handler instance, since the
     * initializer reads the lazy getGlossaryTermsHandler.
     */
    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        val builder = InitializerViewModelFactoryBuilder()
        builder.addInitializer(HIGViewModel::class) {
            HIGViewModel(getGlossaryTermsHandler, leaguePlatformAnalytics)
        }
        builder.build()
    }
}
