package fsa.component

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.fsa.FSALibrary
import com.tellarel.thirdparty.capability.highmark.fsa.data.handler.FSAHandler
import com.tellarel.thirdparty.capability.highmark.fsa.data.repository.FSARepository
import com.tellarel.thirdparty.capability.highmark.fsa.data.repository.impl.FSARepositoryImpl
import com.tellarel.thirdparty.capability.highmark.fsa.internal.FSALibraryComponent
import com.tellarel.thirdparty.capability.highmark.fsa.network.FsaAPI
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.benefit.BenefitViewModel
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.fund.FundViewModel
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.transactions.TransactionsViewModel
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkAdapterProvider
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.ThryveNetworkInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Implementation of [FSALibraryComponent].
 *
 * Wires up the dependency graph for the FSA library: network stack, repository,
 * handler, and view model factory.
 *
 * All dependencies are lazily initialized so that each one is only constructed
 * when it is first requested.
 *
 * @param applicationContext Application context.
 * @param fetchPartnerToken Suspending function that fetches a partner token for network requests.
 * @param leaguePlatformAnalytics Analytics surface for FSA event tracking.
 */
class FsaLibraryComponentImpl(
    private val applicationContext: Context,
    override val fetchPartnerToken: suspend (String) -> Result<String>,
    override val leaguePlatformAnalytics: LeaguePlatformAnalytics,
) : FSALibraryComponent {

    // region Network

    val interceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor()
    }

    /**
     * The interceptor gets the token-fetching function itself rather than a token value.
     */
    val thryveInterceptor: ThryveNetworkInterceptor by lazy {
        ThryveNetworkInterceptor(token = fetchPartnerToken)
    }

    val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(
            interceptor,
            thryveInterceptor,
        )
    }

    /**
     * The base URL is read only on first access, so later changes to FSALibrary.baseURL do not
     * reach an API that has already been built.
     */
    val networkAPI: FsaAPI by lazy {
        NetworkAdapterProvider.provideApiService(
            client = okHttpClient,
            baseURL = FSALibrary.baseURL,
            service = FsaAPI::class.java,
        )
    }

    // endregion

    // region Data Layer

    val fsaRepository: FSARepository by lazy {
        FSARepositoryImpl(faqapi = networkAPI)
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
     * handler, and all three view models below share it.
     */
    override val fsaHandler: FSAHandler by lazy {
        FSAHandler(repository = fsaRepository)
    }

    // endregion

    // region ViewModels

    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        // Only the three classes below are registered; asking this factory for any other view
        // model class throws IllegalArgumentException.
        viewModelFactory {
            // Each initializer runs when its view model is missing from the owner's store, so each
            // owner gets its own instance, all backed by the same handler.
            initializer {
                BenefitViewModel(
                    fsaHandler = fsaHandler,
                    leaguePlatformAnalytics = leaguePlatformAnalytics,
                )
            }
            initializer {
                FundViewModel(
                    fsaHandler = fsaHandler,
                    leaguePlatformAnalytics = leaguePlatformAnalytics,
                )
            }
            initializer {
                TransactionsViewModel(
                    fsaHandler = fsaHandler,
                    leaguePlatformAnalytics = leaguePlatformAnalytics,
                )
            }
        }
    }

    // endregion
}
