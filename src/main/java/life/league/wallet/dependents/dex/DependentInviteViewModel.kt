/*
 * Sends a dependent invitation and exposes its progress as a LiveData State. sendInvitation posts
 * Loading at once. It then collects the repository's result flow on the injected dispatcher. For
 * each result it records analytics and posts either Loaded, carrying the email, or Failed,
 * carrying an error key. Every update goes through postValue, so the collecting coroutine can run
 * off the main thread.
 */
package life.league.wallet.dependents.dex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.wallet.analytics.trackDependentInvitationFailure
import life.league.wallet.analytics.trackDependentInvitationSuccess
import life.league.wallet.repository.ManageDependentsRepository

class DependentInviteViewModel(
    private val manageDependentsRepo: ManageDependentsRepository,
    private val analytics: AnalyticsTracker,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    private val mutableInviteSuccess = MutableLiveData<State<String>>()
    val inviteSuccess: LiveData<State<String>>
        get() = mutableInviteSuccess

    /**
     * Builds the Failed state whose message is EMAIL_ALREADY_LINKED when errorResponse contains
     * the marker text, and GENERIC otherwise, with the failure's throwable passed through; for
     * example, an errorResponse holding "email_already_associated_with_user_account" anywhere
     * yields EMAIL_ALREADY_LINKED.
     */
    private fun Failure.getFailedPost() =
        Failed<String>(
            if (this.errorResponse.contains(EMAIL_ALREADY_ASSOCIATED_WITH_USER_ACCOUNT)) {
                EMAIL_ALREADY_LINKED
            } else {
                GENERIC
            },
            throwable
        )

    fun sendInvitation(
        dependentId: String,
        email: String
    ) {
        // Posted before the coroutine starts so observers see Loading even before the repository
        // responds.
        mutableInviteSuccess.postValue(Loading())

        // The dispatcher defaults to Dispatchers.IO but comes from the constructor; the job is
        // cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(dispatcher) {
            manageDependentsRepo
                .sendDependentInvite(dependentId, email)
                .collect { result ->
                    when (result) {
                        is Success -> {
                            analytics.trackDependentInvitationSuccess(dependentId)
                            // Each Success emitted by the flow posts a fresh Loaded state holding
                            // the invited email.
                            mutableInviteSuccess.postValue(Loaded(email))
                        }
                        is Failure -> {
                            analytics.trackDependentInvitationFailure(dependentId, result.errorResponse)
                            mutableInviteSuccess.postValue(result.getFailedPost())
                        }
                    }
                }
        }
    }

    companion object {
        private const val EMAIL_ALREADY_ASSOCIATED_WITH_USER_ACCOUNT = "email_already_associated_with_user_account"
        private const val EMAIL_ALREADY_LINKED = "EMAIL_ALREADY_LINKED"
        private const val GENERIC = "GENERIC"
    }
}
