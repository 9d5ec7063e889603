/*
 * Wires the COB library's dependencies by hand: a logging interceptor feeds an OkHttp client,
 * which builds the COBAPI service at COBLibrary.baseURL, which in turn backs MainRepositoryImpl.
 * Each dependency created here is a lazy property, so it is built on first read and then shared.
 * The view-model factory reads repositories, the IO dispatcher and analytics from these properties
 * when a view model is created.
 */
package app.cob.inject

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.data.repository.MainRepository
import com.tellarel.thirdparty.capability.highmark.cob.data.repositoryImpl.MainRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.cob.internal.COBLibraryComponent
import com.tellarel.thirdparty.capability.highmark.cob.network.COBAPI
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.MainViewModel
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel
import com.tellarel.thirdparty.capability.highmark.shared.networking.SharedNetworkingLibrary
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.DemographicsRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkAdapterProvider
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.PlansRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import kotlin.Result

/**
 * The analytics and getPartnerToken come from the caller to satisfy COBLibraryComponent;
 * getPartnerToken suspends and reports its outcome as a Result.
 */
class CobComponent(
    private val applicationContext: Context,
    override val leaguePlatformAnalytics: LeaguePlatformAnalytics,
    override val getPartnerToken: suspend (String) -> (Result<String>)
) : COBLibraryComponent {
    /**
     * Built with the default level, which in OkHttp logs nothing until the level is changed.
     */
    val interceptor by lazy {
        HttpLoggingInterceptor()
    }

    val okHttpClient: OkHttpClient by lazy {
        NetworkAdapterProvider.provideOkHttpClient(
            interceptor = interceptor
        )
    }

    /**
     * COBLibrary.baseURL is read on first access, so it must be set before cobAPI, mainRepository
     * or any view model using them is first used.
     */
    val cobAPI: COBAPI by lazy {
        NetworkAdapterProvider.provideApiService(
            client = okHttpClient,
            baseURL = COBLibrary.baseURL,
            service = COBAPI::class.java
        )
    }

    override val mainRepository: MainRepository by lazy {
        MainRepositoryImpl(cobAPI)
    }

    /**
     * Taken from SharedNetworkingLibrary.component on first read, so that component must be ready
     * before MainViewModel is created.
     */
    val demographicsRepository: DemographicsRepository by lazy {
        SharedNetworkingLibrary.component.demographicsRepository
    }
    val plansRepository: PlansRepository by lazy {
        SharedNetworkingLibrary.component.plansRepository
    }
    val backgroundDispatcher: CoroutineDispatcher by lazy {
        Dispatchers.IO
    }

    /**
     * Each initializer runs when a ViewModelProvider asks for its class, so the lazy repositories
     * are resolved at view-model creation, not when the factory is built.
     */
    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        val builder = InitializerViewModelFactoryBuilder()
        builder.addInitializer(MainViewModel::class) {
            MainViewModel(
                demographicsRepository = demographicsRepository,
                plansRepository = plansRepository,
                mainRepository = mainRepository,
                backgroundDispatcher = backgroundDispatcher,
                leaguePlatformAnalytics = leaguePlatformAnalytics
            )
        }
        builder.addInitializer(MedicareViewModel::class) {
            MedicareViewModel(
                mainRepository = mainRepository,
                dispatcherIO = backgroundDispatcher
            )
        }
        builder.addInitializer(OtherInsuranceViewModel::class) {
            OtherInsuranceViewModel(
                mainRepository = mainRepository
            )
        }
        // Asking the built factory for a class not registered above makes it throw.
        builder.build()
    }
}
