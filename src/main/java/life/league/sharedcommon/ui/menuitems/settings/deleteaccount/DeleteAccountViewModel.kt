/*
 * Runs an account-deletion request and then signs the user out, driven by events passed to
 * onEvent. A DeleteAccount event collects the flow from DeleteAccountUseCase and maps each result
 * onto a State exposed through state. On success, that State carries the data deletion policy tag
 * and link. A ConfirmAccountDeleted event then hands the context and reason to SessionUtils for
 * sign-out; nothing here enforces that deletion came first.
 */
package life.league.sharedcommon.ui.menuitems.settings.deleteaccount

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import life.league.core.model.SignOutReason
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.SessionUtils
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.domain.usecase.DeleteAccountUseCase

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val sessionUtils: SessionUtils
) : ViewModel() {

    /**
     * Written only by the collector in deleteAccount; callers see it read-only through state.
     */
    private val _state: MutableStateFlow<State<DeleteAccountState>> =
        UninitializedStateFlows.createUninitializedFlow()
    val state: StateFlow<State<DeleteAccountState>> = _state.asStateFlow()

    /**
     * Holds the latest collection so deleteAccount can check whether it is still active.
     */
    private var deleteAccountJob: Job? = null

    sealed class DeleteAccountEvent {
        data class ConfirmAccountDeleted(
            val context: Context,
            val reason: SignOutReason
        ) : DeleteAccountEvent()

        object DeleteAccount : DeleteAccountEvent()
    }

    /**
     * Payload of Loaded; its defaults come from the companion constants, so every successful
     * result carries the same tag and link.
     */
    data class DeleteAccountState(
        val dataDeletionAndRetentionTag: String = DATA_DELETION_AND_RETENTION_POLICY_TAG,
        val dataDeletionAndRetentionUrl: String = DATA_DELETION_AND_RETENTION_POLICY_URL
    )

    /**
     * Both DeleteAccountEvent subclasses are handled here.
     */
    fun onEvent(event: DeleteAccountEvent) {
        if (event is DeleteAccountEvent.DeleteAccount) {
            deleteAccount()
        } else if (event is DeleteAccountEvent.ConfirmAccountDeleted) {
            confirmAccountDeleted(event.context, event.reason)
        }
    }

    private fun deleteAccount() {
        // A call starts a new collection in viewModelScope only when no earlier one is still
        // active, so repeated DeleteAccount events don't run side by side. Every emission shows
        // Loading for MOCKED_REQUEST_TIME_OUT_VALUE (2000 ms) before its result.
        if (deleteAccountJob?.isActive == true) return
        deleteAccountJob = deleteAccountUseCase().onEach { state ->
            _state.value = Loading()
            delay(MOCKED_REQUEST_TIME_OUT_VALUE)
            // A result that is neither Success nor Failure leaves the state at Loading.
            if (state is Success) {
                _state.value = Loaded(
                    DeleteAccountState()
                )
            } else if (state is Failure) {
                _state.value = Failed(state.errorResponse)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Signing out leaves _state unchanged.
     */
    private fun confirmAccountDeleted(context: Context, reason: SignOutReason) {
        sessionUtils.signOut(context, reason)
    }

    private companion object {
        const val MOCKED_REQUEST_TIME_OUT_VALUE = 2000L
        const val DATA_DELETION_AND_RETENTION_POLICY_TAG = "data_deletion_and_retention_tag"
        const val DATA_DELETION_AND_RETENTION_POLICY_URL = "https://www.google.com"
    }
}
