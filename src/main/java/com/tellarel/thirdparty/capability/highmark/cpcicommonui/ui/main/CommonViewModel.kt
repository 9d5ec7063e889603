/*
 * Drives the contact-verification dialog flow. A host calls initiateDialog with a type code and an
 * optional email; dialogs then send CommonDialogEvent values to handleDialogActions, which either
 * moves the dialog state or starts a request through one of three handlers. Each request sets the
 * loading flag and collects its flow into a nested FlowCollector, which clears loading and picks
 * the next dialog state from the DomainDataState it receives. Dialog changes go through
 * setNewDialogState, which keeps the prior state, while updateStatus closes the dialog and
 * publishes a Result in status. The email, phoneNumber and emailChanged fields are shared between
 * the collectors and later events.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.main

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler.EmailOTPVerificationHandler
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler.SendEmailOTPHandler
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler.UpdateContactInformationHandler
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.UserContactInfo
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.otp.OTPRequestFrom
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.result.CommonResultStatus
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.result.Result
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.action.CommonDialogEvent
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.DialogStateHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Chooses the first dialog for a type code. "1" asks to send a code to a known email, or asks for
 * a new email when email is null. "3" and "7" both edit the mobile number, "4" the work number and
 * "5" the home number. "2" and any other code, such as "6", start at EnterNewEmail.
 */
fun getCommonDialogState(type: String, email: String?): CommonDialogState {
    return when (type) {
        "1" -> {
            if (email != null) {
                CommonDialogState.AlertSendCode(email)
            } else CommonDialogState.EnterNewEmail
        }

        "2" -> CommonDialogState.EnterNewEmail
        "3" -> CommonDialogState.EnterNewPhoneNumber(ContactOption.MobilePhone)
        "4" -> CommonDialogState.EnterNewPhoneNumber(ContactOption.WorkPhone)
        "5" -> CommonDialogState.EnterNewPhoneNumber(ContactOption.HomePhone)
        "7" -> CommonDialogState.EnterNewPhoneNumber(ContactOption.MobilePhone)
        else -> CommonDialogState.EnterNewEmail
    }
}

class CommonViewModel(
  private val sendEmailOTPHandler: SendEmailOTPHandler,
  private val updateContactInformationHandler: UpdateContactInformationHandler,
  private val emailOTPVerificationHandler: EmailOTPVerificationHandler
) : ViewModel() {

  /**
   * Address used for sending and verifying codes; ContactUpdateCollector replaces it after a
   * successful PersonalMail save.
   */
  var email: String? = null
  private var phoneNumber: String? = null
  /**
   * Set by ContactUpdateCollector on each email save and read by EmailVerifyCollector to choose
   * between the two success dialogs.
   */
  private var emailChanged = false
  /**
   * Type code stored by initiateDialog, reused by DismissMobileRequest and
   * updatePhoneNumberSuccess to build their Result.
   */
  internal var type = "0"

  private val _loading = MutableStateFlow(false)
  val loading: StateFlow<Boolean> = _loading.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = _loading.value
  )

  internal val _status = MutableStateFlow(CommonResultStatus(updateStatus = false, result = Result.CancelRequest(email.toString(), "none")))
  val status: StateFlow<CommonResultStatus> = _status.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = _status.value
  )

  internal val _dialogState = MutableStateFlow(DialogStateHolder(CommonDialogState.NoDialog, CommonDialogState.NoDialog))
  /**
   * Eagerly keeps dialogState.value following _dialogState even when nothing collects it, which
   * matters because NewEmailDeclined and handleSendCodeSuccess read that value directly.
   */
  val dialogState: StateFlow<DialogStateHolder> = _dialogState.stateIn(
    scope = viewModelScope,
    started = SharingStarted.Eagerly,
    initialValue = _dialogState.value
  )

  fun initiateDialog(type: String, email: String?) {
    this.type = type
    this.email = email
    setNewDialogState(dialogState = getCommonDialogState(type, email))
  }

  /**
   * Routes each dialog event; any event not listed falls into the empty else branch and changes
   * nothing.
   */
  internal fun handleDialogActions(action: CommonDialogEvent) {
    when (action) {
      CommonDialogEvent.DismissRequest -> {
        // Type "0" forces a CancelRequest result. updateStatus already sets NoDialog, so the next
        // call leaves the holder as (NoDialog, NoDialog).
        updateStatus(result = buildCMResult(type = "0"))
        setNewDialogState(dialogState = CommonDialogState.NoDialog)
      }
      CommonDialogEvent.DismissMobileRequest -> {
        // Reports with the stored type and the defaults value "0" and status -1; for example, type
        // "4" gives AddNewContactOption("0", "4", -1).
        updateStatus(result = buildCMResult(type = type))
      }
      CommonDialogEvent.SendVerificationCode -> {
        sendVerificationCode(from = OTPRequestFrom.CP_SEND_CODE)
      }
      is CommonDialogEvent.VerifyCode -> {
        verifyEnteredCode(code = action.code)
      }
      CommonDialogEvent.ResendCode -> {
        sendVerificationCode(from = OTPRequestFrom.CP_RESEND_CODE)
      }
      is CommonDialogEvent.EmailVerificationSuccess -> {
        handleEmailVerification(status = 1)
      }
      CommonDialogEvent.EmailVerificationCancel -> {
        handleEmailVerification(status = -1)
      }
      CommonDialogEvent.PhoneNumberUpdateSuccess -> {
        updatePhoneNumberSuccess()
      }
      is CommonDialogEvent.SaveNewEmail -> {
        updateContactInformation(value = action.email, option = ContactOption.PersonalMail)
      }
      is CommonDialogEvent.SaveNewPhoneNumber -> {
        updateContactInformation(value = action.phoneNumber, option = action.option)
      }
      CommonDialogEvent.EnterNewEmail -> {
        setNewDialogState(CommonDialogState.EnterNewEmail)
      }
      CommonDialogEvent.NewEmailAlert -> {
        setNewDialogState(CommonDialogState.NewEmailAlert)
      }
      is CommonDialogEvent.EnterNewPhoneNumber -> {
        setNewDialogState(CommonDialogState.EnterNewPhoneNumber(option = action.option))
      }
      CommonDialogEvent.NewEmailDeclined -> {
        // Goes back to the state before the alert: a holder with current NewEmailAlert and
        // previous AlertSendCode becomes current AlertSendCode with previous NewEmailAlert.
        setNewDialogState(dialogState.value.previousState)
      }
      is CommonDialogEvent.HaveCode -> {
        setNewDialogState(dialogState = CommonDialogState.EnterVerificationCode(email = action.email))
      }
      else -> {}
    }
  }

  /**
   * Selects the Result subtype by type code: "0" cancels with the current email, "1" is
   * verification, "2" is a new email, and anything else is a contact option. For example,
   * updatePhoneNumberSuccess with type "5" yields AddNewContactOption(number, "5", 1).
   */
  internal fun buildCMResult(
    value: String = "0",
    status: Int = -1,
    type: String
  ): Result {
    return when (type) {
      "0" -> Result.CancelRequest(email.toString(), type)
      "1" -> Result.VerifyEmail(value, type, status)
      "2" -> Result.AddNewEmail(value, type, status)
      else -> Result.AddNewContactOption(value, type, status)
    }
  }

  /**
   * Reports the outcome (1 for success, -1 for cancel) only when an email is set, then saves that
   * same email as PersonalMail. If the save succeeds, ContactUpdateCollector opens AlertSendCode
   * after updateStatus had closed the dialog.
   */
  internal fun handleEmailVerification(status: Int) {
    email?.let {
      updateStatus(result = buildCMResult(value = it, status = status, type = "1"))
    }
    updateContactInformation(value = email, option = ContactOption.PersonalMail)
  }

  internal fun sendVerificationCode(
    from: OTPRequestFrom
  ) {
    // SendCodeCollector clears the loading flag on its first emission.
    updateLoading(loading = true)
    email?.let {
      viewModelScope.launch {
        sendEmailOTPHandler.sendEmailVerificationCode(it, from).collect(
          SendCodeCollector(this@CommonViewModel)
        )
      }
    }
  }

  internal fun updateContactInformation(value: String?, option: ContactOption) {
    value?.let {
      val info = UserContactInfo(value = it, type = option)
      updateLoading(loading = true)
      viewModelScope.launch {
        updateContactInformationHandler.updateContactInformation(info).collect(
          ContactUpdateCollector(this@CommonViewModel, info, it)
        )
      }
    }
  }

  /**
   * The entered code is handed to EmailVerifyCollector so that a failure can show it again.
   */
  internal fun verifyEnteredCode(code: String) {
    viewModelScope.launch {
      updateLoading(loading = true)
      emailOTPVerificationHandler.verifyOTP(input = code).collect(
        EmailVerifyCollector(this@CommonViewModel, code)
      )
    }
  }

  /**
   * Uses the number stored by ContactUpdateCollector; if no number has been saved, no status is
   * published.
   */
  internal fun updatePhoneNumberSuccess() {
    phoneNumber?.let {
      updateStatus(result = buildCMResult(value = it, status = 1, type = type))
    }
  }

  // Returns true when both addresses are the same.
  internal fun isEmailChanged(old: String, new: String): Boolean {
    return old == new
  }

  internal fun updateLoading(loading: Boolean) {
    _loading.value = loading
  }

  /**
   * Closes any dialog before publishing, and sets updateStatus to true on every call.
   */
  internal fun updateStatus(result: Result) {
    setNewDialogState(dialogState = CommonDialogState.NoDialog)
    _status.update { it.copy(updateStatus = true, result = result) }
  }

  internal fun setNewDialogState(dialogState: CommonDialogState) {
    // Moves the old current state into previousState. For example, going from
    // EnterVerificationCode to EmailVerificationFailed leaves EnterVerificationCode as previous,
    // which ShowActionDialog checks to pick its wording.
    _dialogState.update { it.copy(previousState = it.currentState, currentState = dialogState) }
  }

  internal fun showAPIError() {
    setNewDialogState(dialogState = CommonDialogState.APIError)
  }

  /**
   * Only InternalServerError shows the generic API error. Other errors reopen the code dialog as
   * failed, keeping the rejected code; with no email set, nothing changes.
   */
  internal fun handleEmailVerificationFailure(cpErrorState: ThryveErrorState, code: String) {
    if (cpErrorState == ThryveErrorState.InternalServerError) {
      showAPIError()
    } else {
      email?.let {
        setNewDialogState(dialogState = CommonDialogState.EmailVerificationFailed(email = it, code = code))
      }
    }
  }

  /**
   * Every branch leads to EnterResendVerificationCode, and only when an email is set; the state it
   * replaces is kept as previousState.
   */
  internal fun handleSendCodeSuccess() {
    email?.let {
      when (dialogState.value.currentState) {
        is CommonDialogState.EmailVerificationFailed -> {
          setNewDialogState(dialogState = CommonDialogState.EnterResendVerificationCode(email = it))
        }
        is CommonDialogState.EnterVerificationCode, is CommonDialogState.EnterResendVerificationCode -> {
          setNewDialogState(dialogState = CommonDialogState.EnterResendVerificationCode(email = it))
        }
        else -> {
          setNewDialogState(dialogState = CommonDialogState.EnterResendVerificationCode(email = it))
        }
      }
    }
  }

  /**
   * Maps send-code results: SendOTPLimitReached shows ReachedMaxResend, any other error shows the
   * API error dialog, and success goes to handleSendCodeSuccess. Any other state only clears
   * loading.
   */
  class SendCodeCollector(private val model: CommonViewModel) : FlowCollector<DomainDataState<Boolean?>> {
    override suspend fun emit(value: DomainDataState<Boolean?>) {
      model.updateLoading(loading = false)
      if (value is DomainDataState.Error) {
        if (value.thryveErrorState == ThryveErrorState.SendOTPLimitReached) {
          model.setNewDialogState(dialogState = CommonDialogState.ReachedMaxResend)
        } else {
          model.showAPIError()
        }
      } else if (value is DomainDataState.Success) {
        model.handleSendCodeSuccess()
      }
    }
  }

  class ContactUpdateCollector(private val model: CommonViewModel, private val info: UserContactInfo, private val value: String) : FlowCollector<DomainDataState<Boolean?>> {
    override suspend fun emit(data: DomainDataState<Boolean?>) {
      model.updateLoading(loading = false)
      if (data is DomainDataState.Error) {
        model.showAPIError()
      } else if (data is DomainDataState.Success) {
        if (info.type == ContactOption.PersonalMail) {
          // isEmailChanged returns true for equal addresses, so the negation makes emailChanged
          // true when the old and new addresses differ. It is also true when no email was set
          // before; resaving the same address gives false.
          model.emailChanged = model.email?.let { !model.isEmailChanged(old = it, new = value) } ?: true
          model.email = value
          // A successful email save always moves on to offering a code for the saved address.
          model.setNewDialogState(CommonDialogState.AlertSendCode(email = value))
        } else {
          // The saved number is kept so that PhoneNumberUpdateSuccess can report it through
          // updatePhoneNumberSuccess.
          model.phoneNumber = value
          model.setNewDialogState(dialogState = CommonDialogState.PhoneNumberUpdatedSuccess)
        }
      }
    }
  }

  class EmailVerifyCollector(private val model: CommonViewModel, private val value: String) : FlowCollector<DomainDataState<Boolean?>> {
    override suspend fun emit(data: DomainDataState<Boolean?>) {
      model.updateLoading(loading = false)
      if (data is DomainDataState.Error) {
        model.handleEmailVerificationFailure(cpErrorState = data.thryveErrorState, code = value)
      } else if (data is DomainDataState.Success) {
        // emailChanged reflects the last email save; if no save has happened in this view model it
        // is still false, and the plain success dialog is shown.
        if (model.emailChanged) {
          model.setNewDialogState(dialogState = CommonDialogState.NewEmailVerificationSuccess)
        } else {
          model.setNewDialogState(dialogState = CommonDialogState.EmailVerificationSuccess)
        }
      }
    }
  }
}
