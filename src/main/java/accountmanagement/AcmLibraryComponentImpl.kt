/*
 * Provides the account-management library's dependencies, each built lazily on first access. The
 * repository feeds a use case, which also takes the plans, demographics and health-services
 * repositories from the shared networking component. The view model factory hands that use case to
 * every main view model it creates.
 */
package accountmanagement

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.tellarel.thirdparty.capability.highmark.accountmanagement.data.MainRepository
import com.tellarel.thirdparty.capability.highmark.accountmanagement.data.repositoryImpl.MainRepositoryImpl
import com.tellarel.thirdparty.capability.highmark.accountmanagement.internal.ACMLibraryComponent
import com.tellarel.thirdparty.capability.highmark.accountmanagement.ui.main.ACMMainViewModel
import com.tellarel.thirdparty.capability.highmark.accountmanagement.ui.main.ACMUseCase
import com.tellarel.thirdparty.capability.highmark.shared.networking.SharedNetworkingLibrary

internal class AcmLibraryComponentImpl(
    internal val applicationContext: Context,
    partnerTokenProvider: suspend (partnerName: String) -> Result<String>
) : ACMLibraryComponent {
    /**
     * The caller's suspend provider is exposed unchanged, so partner tokens come back as a Result
     * that callers must unwrap.
     */
    override val getPartnerToken = partnerTokenProvider
    override val mainRepository: MainRepository by lazy {
        MainRepositoryImpl()
    }

    /**
     * The shared networking component is read only when the use case is first needed, not when
     * this object is constructed.
     */
    private val acmUseCase: ACMUseCase by lazy {
        ACMUseCase(
            SharedNetworkingLibrary.component.plansRepository,
            SharedNetworkingLibrary.component.demographicsRepository,
            SharedNetworkingLibrary.component.healthServicesRepository,
            mainRepository
        )
    }

    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            initializer {
                // Every view model made by this factory gets the same use case instance, because
                // the lazy delegate builds it only once.
                ACMMainViewModel(acmUseCase)
            }
        }
    }
}
