/*
 * Backs an account setup screen: the UI sends AccountSetupEvent values to onEvent, which updates
 * the newsletter and privacy checkbox values, validates the form, or starts coroutines. The skip
 * check navigates at once if terms were already accepted. On continue, the ViewModel accepts the
 * member terms and posts the newsletter choice. The checkbox values, the validation result and the
 * terms loading state are combined into one StateFlow of Loading, Failed or Loaded
 * AccountSetupState. Navigation goes out separately as one-shot AccountSetupAction values through
 * a channel.
 */
package life.league.sharedcommon.ui.foundation.account

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.domain.usecase.GetHasUserAcceptedTermsAndConditionUseCase
import life.league.sharedcommon.domain.usecase.PostMarketingEmailCheckboxUseCase
import life.league.sharedcommon.domain.user.UserInfoRepository
import life.league.sharedcommon.ui.util.logApiFailure

@HiltViewModel
class AccountSetupViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val accountSetupNextScreenHelper: AccountSetupNextScreenHelper,
    private val userInfoRepository: UserInfoRepository,
    private val getHasUserAcceptedTermsAndConditionUseCase: GetHasUserAcceptedTermsAndConditionUseCase,
    private val postMarketingEmailCheckboxUseCase: PostMarketingEmailCheckboxUseCase,
) : ViewModel() {
    /**
     * Kept in SavedStateHandle so the checkbox values survive process recreation; both start false
     * when nothing is saved.
     */
    private val newsLetterCheck = savedStateHandle.getStateFlow(key = KEY_NEWSLETTER_CHECK, false)
    private val privacyCheck = savedStateHandle.getStateFlow(key = KEY_PRIVACY_CHECK, false)
    /**
     * Its Loading and Failed values override the whole screen state; any other value lets the form
     * data through.
     */
    private val memberTermsState = LoadingStateFlows.createLoadingFlow<Empty>()
    private val formValidationState =
        MutableStateFlow<FormValidationState>(FormValidationState.Uninitialized)
    /**
     * The unlimited buffer means send never suspends, and an action waits in the channel until a
     * collector receives it, so a navigation isn't lost while the UI is not collecting.
     */
    private val _action = Channel<AccountSetupAction>(Channel.UNLIMITED)
    val action = _action.receiveAsFlow()
    /**
     * Any change in the four sources rebuilds the state; WhileSubscribed stops the upstream
     * collection when no one observes, and Loading() is shown until the first combined value
     * arrives.
     */
    val state by lazy {
        combine(newsLetterCheck, privacyCheck, formValidationState, memberTermsState) {
            newsLetterCheck: Boolean,
            privacyCheck: Boolean,
            validationState: FormValidationState,
            memberTermsStateVal,
            ->
            when (memberTermsStateVal) {
                is Failed -> Failed<AccountSetupState>(memberTermsStateVal.errorMessage)
                is Loading -> Loading<AccountSetupState>()
                else -> Loaded(
                    AccountSetupState(
                        accountSetupFormData = AccountSetupFormData(
                            newsletterCheckbox = newsLetterCheck,
                            privacyCheckbox = privacyCheck,
                        ),
                        isValid = validationState,
                    ),
                )
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading())
    }

    /**
     * If the use case reports accepted terms, a navigation action is sent and memberTermsState is
     * not touched; otherwise it becomes Loaded so the form is shown.
     */
    private fun bypassTermsAndConditionsScreen(activity: Activity): Job = viewModelScope.launch {
        if (getHasUserAcceptedTermsAndConditionUseCase.invoke()) {
            navigateToNextScreen(activity = activity)
        } else {
            memberTermsState.value = Loaded(Empty)
        }
    }

    private suspend fun navigateToNextScreen(activity: Activity) {
        val navDirection = accountSetupNextScreenHelper.nextNavDirections(activity)
        _action.send(AccountSetupAction.NavigateToNextScreen(navDirection = navDirection))
    }

    private fun onContinueClick(
        activity: Activity,
        isNewsletterChecked: Boolean,
    ) {
        // Sets Loading first so the screen shows progress while both requests run concurrently.
        viewModelScope.launch {
            memberTermsState.value = Loading()
            // The list order matters: index 0 is the terms result read below, index 1 is the
            // newsletter post, and first() takes only one emission from its flow.
            val results = listOf(
                async { userInfoRepository.acceptMemberTerms() },
                async { postMarketingEmailCheckboxUseCase(isNewsletterChecked).first() },
            )
                .awaitAll()
            // Every failed call is logged, including a failed newsletter post, which otherwise
            // doesn't change the screen.
            results
                .filterIsInstance<Failure>()
                .forEach {
                    logApiFailure(TAG, it.errorResponse, it)
                }
            // Only the terms acceptance result decides whether the screen can be left
            when (val result = results.first()) {
                is Failure -> {
                    // A terms failure turns the whole state into Failed carrying the error
                    // response.
                    memberTermsState.value =
                        Failed(result.errorResponse)
                }
                is Success -> {
                    // The navigation action is queued before the state returns to Loaded.
                    navigateToNextScreen(activity = activity)
                    memberTermsState.value = Loaded(Empty)
                }
            }
        }
    }

    /**
     * Only the privacy checkbox decides validity; the newsletter choice is optional.
     */
    private fun validateForm() {
        formValidationState.value = if (privacyCheck.value) {
            FormValidationState.Valid
        } else {
            FormValidationState.Invalid(message = PRIVACY_POLICY_ERROR_MSG)
        }
    }

    /**
     * Resets to Loaded(Empty) only when the current value equals Failed(""), and returns whether
     * the swap happened.
     */
    internal fun onBackPressed() = memberTermsState.compareAndSet(
        expect = Failed(""),
        update = Loaded(Empty)
    )

    fun onEvent(event: AccountSetupEvent) {
        when (event) {
            is AccountSetupEvent.OnNewsletterCheckChange -> {
                savedStateHandle[KEY_NEWSLETTER_CHECK] = event.checked
            }
            is AccountSetupEvent.OnPrivacyPolicyCheckChange -> {
                // Writing to SavedStateHandle first updates privacyCheck's value, so validateForm
                // reads the new checkbox value.
                savedStateHandle[KEY_PRIVACY_CHECK] = event.checked
                validateForm()
            }
            is AccountSetupEvent.OnValidateForm -> {
                validateForm()
            }
            is AccountSetupEvent.CheckIfScreenShouldBeSkipped -> {
                bypassTermsAndConditionsScreen(event.activity)
            }
            is AccountSetupEvent.OnContinueButtonClicked -> {
                onContinueClick(
                    event.activity,
                    event.isNewsletterChecked,
                )
            }
        }
    }

    /**
     * The two tags go to the UI through AccountSetupState defaults; the keys name the saved
     * checkbox entries.
     */
    private companion object {
        private const val KEY_NEWSLETTER_CHECK = "newsletter_check"
        private const val KEY_PRIVACY_CHECK = "privacy_check"
        private const val PRIVACY_POLICY_ERROR_MSG: String =
            "Privacy policy checkbox is required."
        private const val PRIVACY_POLICY_TAG = "privacyPolicy"
        private const val TAG = "AccountSetupViewModel"
        private const val TERMS_OF_SERVICE_TAG = "termsOfService"
    }

    /**
     * Uninitialized is used until validateForm runs for the first time.
     */
    sealed interface FormValidationState {
        data class Invalid(val message: String) : FormValidationState
        data object Valid : FormValidationState
        data object Uninitialized : FormValidationState
    }

    data class AccountSetupFormData(
        val newsletterCheckbox: Boolean = false,
        val privacyCheckbox: Boolean = false,
    )

    /**
     * CheckIfScreenShouldBeSkipped and OnContinueButtonClicked carry the Activity, which is passed
     * to the next-screen helper to build the navigation directions.
     */
    sealed class AccountSetupEvent {
        data class OnNewsletterCheckChange(val checked: Boolean) : AccountSetupEvent()
        data class OnPrivacyPolicyCheckChange(val checked: Boolean) : AccountSetupEvent()
        object OnValidateForm : AccountSetupEvent()
        data class CheckIfScreenShouldBeSkipped(val activity: Activity) : AccountSetupEvent()
        data class OnContinueButtonClicked(
            val activity: Activity,
            val isNewsletterChecked: Boolean,
        ) : AccountSetupEvent()
    }

    interface AccountSetupAction {
        data class NavigateToNextScreen(val navDirection: NavDirections) : AccountSetupAction
    }

    data class AccountSetupState(
        val privacyPolicyTag: String = PRIVACY_POLICY_TAG,
        val termsOfServiceTag: String = TERMS_OF_SERVICE_TAG,
        val accountSetupFormData: AccountSetupFormData = AccountSetupFormData(),
        val isValid: FormValidationState = FormValidationState.Uninitialized,
    )
}
