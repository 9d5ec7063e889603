/*
 * Builds the newsletter feature's object graph on demand. A logging interceptor feeds an OkHttp
 * client, which feeds Retrofit, then the API service, the repository, the library handler and
 * finally the ViewModel factory. Each value is created on its first read and then cached, so a
 * read of any later stage builds everything before it once. All ViewModels made by the factory
 * share the same handler, repository and network stack.
 */
package newsletter

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.newsletter.NewsLetterLibrary
import com.tellarel.thirdparty.capability.highmark.newsletter.data.NewsLetterLibraryHandler
import com.tellarel.thirdparty.capability.highmark.newsletter.data.repositories.NewsLetterRepository
import com.tellarel.thirdparty.capability.highmark.newsletter.data.repositoriesImpl.NewsLetterRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.newsletter.internal.NewsLetterLibraryComponent
import com.tellarel.thirdparty.capability.highmark.newsletter.network.NetworkAdapterProvider
import com.tellarel.thirdparty.capability.highmark.newsletter.network.NewsLettersAPI
import com.tellarel.thirdparty.capability.highmark.newsletter.ui.main.NewsLetterViewModel
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class NewsLetterComponentImpl(
    private val applicationContext: Context,
    override val getPartnerToken: suspend (String) -> Result<String>,
    override val leaguePlatformAnalytics: LeaguePlatformAnalytics,
) : NewsLetterLibraryComponent {

    /**
     * Uses the interceptor's default level, which logs nothing until the level is changed.
     */
    val interceptor by lazy {
        HttpLoggingInterceptor()
    }

    override val moshi : Moshi by lazy {
        Moshi.Builder().build()
    }

    val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(interceptor)
    }

    val retrofit: Retrofit by lazy {
        // NewsLetterLibrary.baseURL is read only when retrofit is first accessed, so later changes
        // to it do not reach this client.
        NetworkAdapterProvider.provideRetrofit(okHttpClient,NewsLetterLibrary.baseURL)
    }

    val newsLettersAPI: NewsLettersAPI by lazy {
        NetworkAdapterProvider.provideApiService(retrofit, NewsLettersAPI::class.java)
    }

    /**
     * One repository instance is shared by the handler and by every ViewModel built here.
     */
    override val newsLetterRepository: NewsLetterRepository by lazy {
        NewsLetterRepositoryImpl(newsLettersAPI)
    }

    override val newsLetterLibraryHandler: NewsLetterLibraryHandler by lazy {
        NewsLetterLibraryHandler(newsLetterRepository)
    }

    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        val builder = InitializerViewModelFactoryBuilder()
        // This initializer runs each time the factory creates a NewsLetterViewModel, and each new
        // instance gets the same cached handler and analytics.
        builder.addInitializer(NewsLetterViewModel::class) {
            NewsLetterViewModel(
                leaguePlatformAnalytics = leaguePlatformAnalytics,
                newsLetterLibraryHandler = newsLetterLibraryHandler
            )
        }
        // Only NewsLetterViewModel is registered, so asking this factory for any other ViewModel
        // class fails.
        builder.build()
    }
}
