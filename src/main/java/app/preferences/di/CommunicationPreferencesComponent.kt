/*
 * Builds the object graph for the communication preferences library: HTTP client, two Retrofit
 * instances, API services, repositories, data providers, an update handler and a ViewModel factory
 * for CPViewModel. Every built dependency except the two dispatchers is held in a Kotlin lazy and
 * read through a delegated property, so nothing is built at construction. The first read of
 * viewModelFactory pulls the chain down through the data providers, repositories, API services and
 * Retrofit to the shared OkHttpClient. CommonLibrary.component must be ready before that first
 * read, and CPLibrary.baseURL must be set before retrofit is first built.
 */
package app.preferences.di

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.CPLibrary
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.handler.UpdatePreferenceHandler
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.provider.impl.CPDataProvider
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.provider.impl.PreferenceProvider
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository.CPRepository
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository.CPTCRepository
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository.impl.CPRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository.impl.CPTCRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.internal.CPLibraryComponent
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider.CpUserPreference
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.network.CPAPI
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.network.CPTCAPI
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main.CPViewModel
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.ContactInformation
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.provider.DataProvider
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.network.NetworkAdapterProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class CommunicationPreferencesComponent(
    applicationContext: Context,
    override val fetchPartnerToken: suspend (String) -> Result<String>,
) : CPLibraryComponent {

    private val context = applicationContext

    /**
     * Both Retrofit instances reuse this one client from the common library and so share its
     * configuration; Kotlin's default lazy is synchronized, so concurrent first reads still create
     * each value only once.
     */
    private val okHttpClientLazy: Lazy<OkHttpClient> = lazy {
        CommonLibrary.component.okHttpClient
    }

    val okHttpClient: OkHttpClient by okHttpClientLazy

    private val retrofitLazy: Lazy<Retrofit> = lazy {
        NetworkAdapterProvider.provideRetrofit(client = okHttpClient, baseURL = CPLibrary.baseURL)
    }

    val retrofit: Retrofit by retrofitLazy

    /**
     * This second Retrofit uses a fixed content base URL and serves only cpTCAPI, while retrofit
     * serves cpAPI.
     */
    private val aemRetrofitLazy: Lazy<Retrofit> = lazy {
        NetworkAdapterProvider.provideRetrofit(
            client = okHttpClient,
            baseURL = "https://www.preferences-content.example/content/"
        )
    }

    val aemRetrofit: Retrofit by aemRetrofitLazy

    private val cpAPILazy: Lazy<CPAPI> = lazy {
        NetworkAdapterProvider.provideApiService(retrofit, CPAPI::class.java)
    }

    val cpAPI: CPAPI by cpAPILazy

    private val cpTCAPILazy: Lazy<CPTCAPI> = lazy {
        NetworkAdapterProvider.provideApiService(aemRetrofit, CPTCAPI::class.java)
    }

    val cpTCAPI: CPTCAPI by cpTCAPILazy

    /**
     * The dispatchers are set at construction and read later by the preference provider and by
     * each CPViewModel.
     */
    override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    override val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    private val cpRepositoryLazy = lazy {
        CPRepositoryImpl(cpAPI)
    }

    val cpRepository: CPRepository by cpRepositoryLazy

    private val cptcRepositoryLazy = lazy {
        CPTCRepositoryImpl(cpTCAPI)
    }

    val cptcRepository: CPTCRepository by cptcRepositoryLazy

    /**
     * The preference provider works on defaultDispatcher over cpRepository, so its first use also
     * builds cpAPI, retrofit and the client.
     */
    private val userPreferenceProviderLazy = lazy {
        PreferenceProvider(defaultDispatcher, cpRepository)
    }

    val userPreferenceProvider: DataProvider<CpUserPreference>
            by userPreferenceProviderLazy

    /**
     * User details come from the common library's own provider rather than one built here.
     */
    private val userDetailsProviderLazy = lazy {
        CommonLibrary.component.userDetailsProvider
    }

    val userDetailsProvider: DataProvider<ContactInformation>
            by userDetailsProviderLazy

    private val cpDataProviderLazy = lazy {
        CPDataProvider(userPreferenceProvider, userDetailsProvider)
    }

    val cpDataProvider: CPDataProvider by cpDataProviderLazy

    /**
     * The handler receives the same repository instances as the data providers, because each lazy
     * yields a single object per component.
     */
    private val updatePreferenceHandlerLazy = lazy {
        UpdatePreferenceHandler(cpRepository, cptcRepository)
    }

    val updatePreferenceHandler: UpdatePreferenceHandler
            by updatePreferenceHandlerLazy

    /**
     * Only CPViewModel is registered, and every instance the factory creates receives this
     * component's single data provider and update handler.
     */
    private val viewModelFactoryLazy: Lazy<ViewModelProvider.Factory> = lazy {
        viewModelFactory {
            initializer {
                CPViewModel(
                    mainCoroutineDispatcher = mainDispatcher,
                    defaultDispatcher = defaultDispatcher,
                    cpDataProvider = cpDataProvider,
                    updatePreferenceHandler = updatePreferenceHandler,
                )
            }
        }
    }

    override val viewModelFactory: ViewModelProvider.Factory by viewModelFactoryLazy
}
