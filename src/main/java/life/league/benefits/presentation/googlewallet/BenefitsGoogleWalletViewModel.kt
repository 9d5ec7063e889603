/*
 * Fetches a pass token from a URL through BenefitsRepository and hands it to the wallet client to
 * save, exposing progress as a loading flag in a StateFlow. fetchAndAddToWallet sets isLoading
 * before it launches work on the background dispatcher. Every path in the coroutine clears the
 * flag again: blank URL, failed request, missing or blank encodedPass, and a successful hand-off.
 * addPassToWallet is reached only from the success branch, and it logs and returns when the token
 * is blank or no client was supplied.
 */
package life.league.benefits.presentation.googlewallet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import life.league.benefits.configuration.Benefits
import life.league.benefits.data.repository.BenefitsRepository
import life.league.core.util.Log

/**
 * Typed CreationExtras key under which a BenefitsGoogleWalletClient can be stored.
 */
public val WALLET_CLIENT_KEY: CreationExtras.Key<BenefitsGoogleWalletClient> = object : CreationExtras.Key<BenefitsGoogleWalletClient> {}

@StabilityInferred(parameters = 0)
public class BenefitsGoogleWalletViewModel(
    private val walletClient: BenefitsGoogleWalletClient? = null,
    private val benefitsRepository: BenefitsRepository = Benefits.component.benefitsRepository,
    private val backgroundDispatcher: CoroutineDispatcher = Benefits.component.dispatcherProvider.io
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(GoogleWalletUiState())
    public val uiState: StateFlow<GoogleWalletUiState> = _uiState.asStateFlow()

    private fun addPassToWallet(jwt: String) {
        if (jwt.isBlank()) {
            Log.e(TAG, "JWT token must not be empty")
            return
        }

        // The client defaults to null, so a view model built without one can fetch tokens but
        // never saves them.
        if (walletClient == null) {
            Log.e(TAG, "Google Wallet client not available")
            return
        }

        // Save the pass to Google Wallet
        walletClient.savePassesJwt(jwt, REQUEST_CODE_SAVE_TO_WALLET)
    }

    /**
     * Fetch JWT from the given URL and automatically add it to Google Wallet
     * @param jwtUrl The URL to fetch the JWT token from
     * @param additionalHeaders Optional additional headers to include in the request
     */
    public fun fetchAndAddToWallet(
        jwtUrl: String,
        additionalHeaders: Map<String, String> = emptyMap()
    ) {
        // Set on the calling thread before launch, so observers see loading at once, even when the
        // URL turns out blank.
        _uiState.value = _uiState.value.copy(isLoading = true)

        viewModelScope.launch(backgroundDispatcher) {
            if (jwtUrl.isBlank()) {
                Log.e(TAG, "JWT URL must not be empty")
                _uiState.value = _uiState.value.copy(isLoading = false)
                return@launch
            }

            benefitsRepository.getAddToWalletJwtToken(jwtUrl, additionalHeaders)
                .onSuccess { response ->
                    // Extract JWT from the data field of the response
                    val jwt = response.data?.encodedPass?.takeIf { it.isNotBlank() }
                    if (jwt != null) {
                        addPassToWallet(jwt = jwt)
                    } else {
                        Log.e(TAG, "Invalid JWT token received")
                    }
                    // Cleared after addPassToWallet returns, whether or not the pass reached the
                    // client.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
                .onFailure { exception ->
                    Log.e(TAG, "Failed to fetch JWT token", exception)
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
        }
    }

    public companion object {
        private const val REQUEST_CODE_SAVE_TO_WALLET: Int = 4242
        private const val TAG = "BenefitsGoogleWalletViewModel"
    }
}
