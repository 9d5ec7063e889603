/*
 * Builds the disclaimers library's object graph, with each dependency a lazy property that is
 * created on first read and then reused for this component. Reading a later property builds the
 * chain before it in order: logging interceptor, OkHttp client, Retrofit, API service, repository,
 * handler, and finally the ViewModel factory.
 */
package app.disclaimers.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.disclaimers.DisclaimersLibrary
import com.tellarel.thirdparty.capability.highmark.disclaimers.data.DisclaimersLibraryHandler
import com.tellarel.thirdparty.capability.highmark.disclaimers.data.repositories.DisclaimersRepository
import com.tellarel.thirdparty.capability.highmark.disclaimers.data.repositoriesImpl.DisclaimersRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.disclaimers.internal.DisclaimersLibraryComponent
import com.tellarel.thirdparty.capability.highmark.disclaimers.main.DisclaimersViewModel
import com.tellarel.thirdparty.capability.highmark.disclaimers.network.DisclaimersAPI
import com.tellarel.thirdparty.capability.highmark.disclaimers.network.NetworkAdapterProvider
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class DisclaimersComponent(
    private val applicationContext: Context,
    override val leaguePlatformAnalytics: LeaguePlatformAnalytics,
    override val getPartnerToken: suspend (String) -> Result<String>
) : DisclaimersLibraryComponent {

    /**
     * Created with no level set, so its logging level stays at the OkHttp default.
     */
    val interceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor()
    }
    val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(interceptor)
    }
    val retrofit: Retrofit by lazy {
        // DisclaimersLibrary.baseURL is read only once, when Retrofit is first built, so it must
        // be set before then; later changes do not reach this instance.
        NetworkAdapterProvider.provideRetrofit(okHttpClient, DisclaimersLibrary.baseURL)
    }
    val disclaimersAPI: DisclaimersAPI by lazy {
        NetworkAdapterProvider.provideApiService(retrofit, DisclaimersAPI::class.java)
    }
    override val disclaimersRepository: DisclaimersRepository by lazy {
        DisclaimersRepositoryImpl(disclaimersAPI)
    }
    override val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }
    override val disclaimersLibraryHandler: DisclaimersLibraryHandler by lazy {
        DisclaimersLibraryHandler(
            repository = disclaimersRepository,
        )
    }
    /**
     * Only DisclaimersViewModel is registered, and every instance it creates shares this
     * component's single handler and repository.
     */
    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        val builder = InitializerViewModelFactoryBuilder()
        builder.addInitializer(DisclaimersViewModel::class) {
            // Inside the initializer lambda the receiver is CreationExtras, so the qualified this
            // is needed to reach the component's own properties.
            DisclaimersViewModel(
                leaguePlatformAnalytics = this@DisclaimersComponent.leaguePlatformAnalytics,
                disclaimerHandler = this@DisclaimersComponent.disclaimersLibraryHandler
            )
        }
        builder.build()
    }
}
