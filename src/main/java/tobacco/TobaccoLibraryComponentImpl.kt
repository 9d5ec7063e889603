/*
 * Builds the tobacco library's network stack lazily as a chain. The logging interceptor goes into
 * the OkHttp client. That client and the library's base URL configure Retrofit, which yields the
 * API service. The repository wraps the service, and the view model factory passes the repository
 * to each view model. Because each link is a lazy property, creating the first view model builds
 * the whole chain once. Every later view model reuses the same client, API and repository.
 */
package tobacco

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.tellarel.thirdparty.capability.highmark.tobacco.TobaccoLibrary
import com.tellarel.thirdparty.capability.highmark.tobacco.data.repository.TobaccoRepository
import com.tellarel.thirdparty.capability.highmark.tobacco.data.repositoryImpl.TobaccoRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.tobacco.internal.TobaccoLibraryComponent
import com.tellarel.thirdparty.capability.highmark.tobacco.main.TobaccoViewModel
import com.tellarel.thirdparty.capability.highmark.tobacco.network.NetworkAdapterProvider
import com.tellarel.thirdparty.capability.highmark.tobacco.network.TobaccoAPI
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

internal class TobaccoLibraryComponentImpl(
    internal val applicationContext: Context,
    partnerTokenProvider: suspend (partnerName: String) -> Result<String>
) : TobaccoLibraryComponent {
    override val getPartnerToken = partnerTokenProvider

    // HTTP Logging Interceptor
    private val interceptor: HttpLoggingInterceptor by lazy {
        // The interceptor is created without any level or logger set here.
        HttpLoggingInterceptor()
    }

    private val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(interceptor)
    }

    private val retrofit: Retrofit by lazy {
        // The base URL is read only once, when Retrofit is first built. Changes made to
        // TobaccoLibrary.baseURL after that point do not reach this component.
        NetworkAdapterProvider.provideRetrofit(client = okHttpClient, baseURL = TobaccoLibrary.baseURL)
    }

    private val tobaccoApi: TobaccoAPI by lazy {
        NetworkAdapterProvider.provideApiService(retrofit)
    }

    /**
     * This single repository instance is shared by the factory's view models and by any caller
     * using the interface property.
     */
    override val tobaccoRepository: TobaccoRepository by lazy {
        TobaccoRepositoryImpl(
            tobaccoApi
        )
    }

    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            initializer {
                // Each new TobaccoViewModel receives the same lazily built repository.
                TobaccoViewModel(
                    tobaccoRepository
                )
            }
        }
    }
}
