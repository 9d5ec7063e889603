/*
 * Loads a benefit's provider services and exposes the outcome as a StateFlow of State, and
 * separately turns a deep-link URI into a WalletBenefit. Creating the view model starts the fetch
 * at once from init. Each fetch sets Loading, takes the first emission of the use case, and maps
 * Success to Loaded and Failure to Failed. The companion wraps a benefit id in a Koin
 * ParametersHolder for injection.
 */
package life.league.wallet.coverage.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.wallet.coverage.domain.GetProviderServicesUseCase
import life.league.wallet.coverage.domain.model.CoverageProviders
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.model.WalletCategoriesCardStatus
import org.koin.core.parameter.ParametersHolder

internal class CoverageViewModel(
    private val getProviderServicesUseCase: GetProviderServicesUseCase,
    private val benefitId: String,
    val coverageController: CoverageController,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Holds whatever UninitializedStateFlows creates until the first fetch replaces it with
     * Loading.
     */
    private val mutableProviderServicesState: MutableStateFlow<State<CoverageProviders>> =
        UninitializedStateFlows.createUninitializedFlow()
    /**
     * Read-only view of the same flow, so only this class can change the state.
     */
    val providerServicesState: StateFlow<State<CoverageProviders>>
        get() = mutableProviderServicesState

    init {
        fetchProviderServices()
    }

    internal fun fetchProviderServices() {
        // Runs on the injected dispatcher, IO by default, and is cancelled with viewModelScope
        // when the view model is cleared.
        viewModelScope.launch(dispatcher) {
            mutableProviderServicesState.value = Loading()
            // first() keeps only the first response, so later emissions are not reflected. Calling
            // the method again emits Loading and fetches anew.
            when (val response = getProviderServicesUseCase(benefitId).first()) {
                is Success -> mutableProviderServicesState.value = Loaded(response.response)
                is Failure -> mutableProviderServicesState.value = Failed(response.errorResponse, response.throwable)
            }

        }
    }

    /**
     * Reads wallet card fields from the deep link's query parameters; type is optional and
     * cardStatus has a fallback.
     */
    internal fun getCardFromUrl(deeplinkUrl: Uri): WalletBenefit? {
        val benefitId = deeplinkUrl.getQueryParameter("id")
        val walletCardId = deeplinkUrl.getQueryParameter("walletCardId")
        val benefitName = deeplinkUrl.getQueryParameter("benefitName")
        val cardStatus = deeplinkUrl.getQueryParameter("cardStatus")
            ?: ""
        // Unknown or missing statuses fall back to active categories
        val walletCategoriesCardStatus =
            WalletCategoriesCardStatus.values()
                .find { it.name.equals(cardStatus, true) }
                ?: WalletCategoriesCardStatus.WALLET_ACTIVE_CATEGORIES
        val vendorId = deeplinkUrl.getQueryParameter("vendorId")
        val categoryId = deeplinkUrl.getQueryParameter("categoryId")
        // May be null; it is passed through unchanged.
        val benefitType = deeplinkUrl.getQueryParameter("type")
        val benefitSource = deeplinkUrl.getQueryParameter("benefitSource")

        // Any one required parameter missing yields null. For example, a link with every field
        // except vendorId returns no card.
        return if (benefitId == null || walletCardId == null || benefitName == null || vendorId == null || categoryId == null || benefitSource == null) {
            null
        } else {
            WalletBenefit(
                id = benefitId,
                walletCardId = walletCardId,
                benefitName = benefitName,
                cardStatus = walletCategoriesCardStatus,
                vendorId = vendorId,
                categoryId = categoryId,
                type = benefitType,
                benefitSource = benefitSource
            )
        }
    }

    companion object {
        fun parametersOf(benefitId: String): ParametersHolder {
            return ParametersHolder(mutableListOf(benefitId))
        }
    }
}
