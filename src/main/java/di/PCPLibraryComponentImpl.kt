/*
 * Builds the primary care provider library's objects on demand: the view model factory creates
 * PCPViewModel straight from pcpRepository, which calls pcpApi, which runs on okHttpClient. There
 * is no handler between the view model and the repository. Each link is a lazy property, built
 * once per component instance when first needed. The repository is exposed as well, so reading it
 * outside the factory shares the same instance.
 */
package di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.pcp.PCPLibrary
import com.tellarel.thirdparty.capability.highmark.pcp.data.repository.PCPRepository
import com.tellarel.thirdparty.capability.highmark.pcp.data.repositoryImpl.PCPRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.pcp.internal.PCPLibraryComponent
import com.tellarel.thirdparty.capability.highmark.pcp.network.PcpAPI
import com.tellarel.thirdparty.capability.highmark.pcp.ui.main.PCPViewModel
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkAdapterProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Wires the primary care provider library: its client, API, repository and view model. Each
 * property is created on first use and then reused.
 */
class PCPLibraryComponentImpl(
    private val applicationContext: Context,
    override val leaguePlatformAnalytics: LeaguePlatformAnalytics,
    override val getPartnerToken: suspend (String) -> Result<String>,
) : PCPLibraryComponent {
    /**
     * Only pcpApi reads this, so the client is made when the API service is first needed.
     */
    private val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(HttpLoggingInterceptor())
    }

    private val pcpApi: PcpAPI by lazy {
        NetworkAdapterProvider.provideApiService(okHttpClient, PCPLibrary.baseURL, PcpAPI::class.java)
    }

    /**
     * The same repository instance is handed to every view model and to outside readers.
     */
    override val pcpRepository: PCPRepository by lazy { PCPRepositoryImpl(pcpApi) }

    /**
     * The factory knows only PCPViewModel, so asking it for another class fails with
     * IllegalArgumentException.
     */
    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        val builder = InitializerViewModelFactoryBuilder()
        builder.addInitializer(PCPViewModel::class) {
            PCPViewModel(pcpRepository, leaguePlatformAnalytics)
        }
        builder.build()
    }
}
