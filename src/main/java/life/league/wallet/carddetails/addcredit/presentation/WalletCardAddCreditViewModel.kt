/*
 * Redeems a promo code and exposes the result as one observable UI state. addCredit records the
 * code, turns empty input into a Loaded state carrying an input error, and otherwise sets Loading
 * and collects the use case's flow on the injected dispatcher. Each Failure becomes Failed and is
 * logged; each Success becomes Loaded with the redeemed data.
 */
package life.league.wallet.carddetails.addcredit.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.ErrorUtils
import life.league.dashboard.presentation.aboutdatatype.component.createUninitializedFlow
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.wallet.R
import life.league.wallet.carddetails.addcredit.domain.AddCreditData
import life.league.wallet.carddetails.addcredit.domain.RedeemPromoCodeUseCase
import life.league.wallet.carddetails.addcredit.presentation.model.AddCreditInputError
import life.league.wallet.carddetails.addcredit.presentation.model.AddCreditUiState
import life.league.wallet.configuration.WalletLogger

/**
 * The use case flow is collected on dispatcher, which defaults to Dispatchers.IO.
 */
internal class WalletCardAddCreditViewModel(
    private val redeemPromoCodeUseCase: RedeemPromoCodeUseCase,
    private val walletLogger: WalletLogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Only this class writes the backing flow; consumers read the read-only uiState.
     */
    private val _uiState = createUninitializedFlow<AddCreditUiState>()
    val uiState = _uiState.asStateFlow()

    /**
     * Empty input never reaches the use case; it becomes a Loaded state with an input error rather
     * than Failed.
     */
    private fun onEmptyState() {
        _uiState.value = Loaded(
            data = AddCreditUiState(
                inputError = AddCreditInputError(
                    errorMessageRes = R.string.wallet_invalid_code_error
                )
            ),
        )
    }

    /**
     * Replaces the current state with Failed, then logs the parsed error and throwable under this
     * class's name.
     */
    internal fun onFailure(failure: Failure) {
        _uiState.value = Failed(failure.errorResponse)
        walletLogger.e(
            WalletCardAddCreditViewModel::class.java.name,
            "Failed to addCredit ${ErrorUtils.parseError(failure.errorResponse)}",
            failure.throwable
        )
    }

    internal fun onSuccess(success: Success<AddCreditData>) {
        _uiState.value = Loaded(data = AddCreditUiState(addCreditData = success.response))
    }

    /**
     * Set on every call, including empty codes, before any check.
     */
    var lastCode: String = ""

    fun addCredit(code: String) {
        lastCode = code

        if (code.isEmpty()) {
            onEmptyState()
            return
        }

        // Set before launching, so observers see Loading first; each later emission overwrites it.
        _uiState.value = Loading()

        viewModelScope.launch(dispatcher) {
            redeemPromoCodeUseCase.invoke(code).collect {
                when (it) {
                    is Failure -> onFailure(it)
                    is Success -> onSuccess(it)
                }
            }
        }
    }
}
