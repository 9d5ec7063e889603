/*
 * Builds the FAQ library's objects on demand along one chain: the view model factory creates
 * FAQViewModel from faqHandler, which wraps faqRepository, which calls faqApi, which runs on
 * okHttpClient. Each link is a lazy property, so nothing is built until a view model is created or
 * faqHandler is read, and each object is then built once per component instance. The token fetcher
 * and the analytics instance come from the constructor and are exposed as given.
 */
package di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.faq.FAQLibrary
import com.tellarel.thirdparty.capability.highmark.faq.data.handler.FAQHandler
import com.tellarel.thirdparty.capability.highmark.faq.data.repository.FAQRepository
import com.tellarel.thirdparty.capability.highmark.faq.data.repository.impl.FAQRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.faq.internal.FAQLibraryComponent
import com.tellarel.thirdparty.capability.highmark.faq.network.FAQAPI
import com.tellarel.thirdparty.capability.highmark.faq.ui.main.FAQViewModel
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkAdapterProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Wires the FAQ library: its client, API, repository, handler and view model. Each property is
 * created on first use and then reused.
 */
class FAQLibraryComponentImpl(
    private val applicationContext: Context,
    override val fetchPartnerToken: suspend (String) -> Result<String>,
    override val leaguePlatformAnalytics: LeaguePlatformAnalytics,
) : FAQLibraryComponent {
    /**
     * Only faqApi reads this, so the client is made when the API service is first needed.
     */
    private val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(HttpLoggingInterceptor())
    }

    private val faqApi: FAQAPI by lazy {
        // The service is bound to FAQLibrary.baseURL as read at first use.
        NetworkAdapterProvider.provideApiService(okHttpClient, FAQLibrary.baseURL, FAQAPI::class.java)
    }

    private val faqRepository: FAQRepository by lazy { FAQRepositoryImpl(faqApi) }

    override val faqHandler: FAQHandler by lazy { FAQHandler(faqRepository) }

    /**
     * The factory knows only FAQViewModel, so asking it for another class fails with
     * IllegalArgumentException. The initializer reads faqHandler each time a view model is made,
     * not when the factory is built.
     */
    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        val builder = InitializerViewModelFactoryBuilder()
        builder.addInitializer(FAQViewModel::class) {
            FAQViewModel(faqHandler, leaguePlatformAnalytics)
        }
        builder.build()
    }
}
