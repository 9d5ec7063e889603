/*
 * Builds the common library's verification and contact-update dialogs as composables. Each dialog
 * reports the user's choice to its caller only through the dialogAction callback, as a
 * CommonDialogEvent. The fixed dialogs put their icon, title, message and button list in a
 * ThryveDialogConfig and hand it to LoadThryveLayout. The three input dialogs lay out their own
 * GenesisCard and keep the typed text, an error flag and a visibility flag in remembered state.
 * They hide themselves before sending a submit or cancel event, and show an error line instead of
 * sending when the input is blank. The opt-in is needed because testTagsAsResourceId, set in every
 * dialog here, is marked experimental.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.tellarel.thirdparty.capability.highmark.commonui.R.string
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.DialogActionsDisplayType
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.LoadThryveLayout
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogAction
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogConfig
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogIcon
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogMsg
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogMessageState
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogTitle
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveRowAction
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.CommonAlertIconsKt.alertIcon
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.CommonAlertIconsKt.successIcon
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.config.CommonLibraryColors
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.action.CommonDialogEvent
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.USPhoneNumberVisualTransformer
import com.tellarel.thirdparty.capability.highmark.cp_ci_common.R

import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

/**
 * Asks whether the user already has a code or wants a new one for the given email. Each of the
 * three buttons maps to one event. HaveCode carries the email back, so the caller knows which
 * address the code belongs to, while ResendCode carries nothing. Dismissing sends the same
 * DismissRequest as Cancel.
 */
@Composable
fun SendCodeAlertDialog(
    email: String,
    dialogAction: (CommonDialogEvent) -> Unit
) {
    // The email fills the string's format argument, so the value later passed to
    // buildUnderLineString is the text that appears in msg, which is what lets the underline be
    // placed on it.
    val msg = stringResource(id = R.string.cp_ci_common_library_label_email_send_code_message, email)

    val buttons = listOf(
        ThryveDialogAction(stringResource(id = R.string.cp_ci_common_library_label_i_have_a_code)) {
            dialogAction(CommonDialogEvent.HaveCode(email))
        },
        ThryveDialogAction(stringResource(id = R.string.cp_ci_common_library_label_send_new_code)) {
            dialogAction(CommonDialogEvent.ResendCode)
        },
        ThryveDialogAction(stringResource(id = string.common_ui_action_cancel)) {
            dialogAction(CommonDialogEvent.DismissRequest)
        }
    )

    // This tag is shared with ReachedMaxResendDialog, EmailVerificationFailedDialog and
    // NewEmailAlertDialog, so a test that finds only the tag cannot tell these four dialogs apart
    // and also needs the title or message. semantics with testTagsAsResourceId comes before
    // testTag so the tag is exposed as the view's resource id.
    LoadThryveLayout(ThryveDialogConfig(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("common-module-attention_header_text"),
        icon = alertIcon,
        title = stringResource(id = R.string.cp_ci_common_library_label_almost_there),
        messageState = buildUnderLineString(msg, email),
        actions = buttons,
        actionsType = DialogActionsDisplayType.VERTICAL,
        onDismissRequest = { dialogAction(CommonDialogEvent.DismissRequest) }
    ))
}

/**
 * Shows a success message supplied by the caller. Both OK and dismissal send
 * EmailVerificationSuccess, so the caller goes on the same way however the dialog is closed, and
 * this dialog never reports a plain dismissal.
 */
@Composable
fun EmailVerificationSuccessDialog(
    message: String,
    dialogAction: (CommonDialogEvent) -> Unit
) {
    val buttons = listOf(
        ThryveDialogAction(stringResource(id = string.common_ui_action_ok)) {
            dialogAction(CommonDialogEvent.EmailVerificationSuccess)
        }
    )

    LoadThryveLayout(ThryveDialogConfig(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("common-module-success-header-text"),
        icon = successIcon,
        title = stringResource(id = string.common_ui_label_success),
        messageState = ThryveDialogMessageState.NormalText(message),
        actions = buttons,
        onDismissRequest = { dialogAction(CommonDialogEvent.EmailVerificationSuccess) }
    ))
}

/**
 * Generic error dialog with a fixed title and message from the shared common_ui resources. It
 * takes no input, and OK and dismissal both send DismissRequest, so the caller learns only that
 * the user has seen it.
 */
@Composable
fun APIErrorDialog(
    dialogAction: (CommonDialogEvent) -> Unit
) {

    val buttons = listOf(
        ThryveDialogAction(stringResource(id = string.common_ui_action_ok)) {
            dialogAction(CommonDialogEvent.DismissRequest)
        }
    )

    LoadThryveLayout(ThryveDialogConfig(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("common-module-something-went-wrong"),
        icon = alertIcon,
        title = stringResource(id = string.common_ui_label_oops_something_went_wrong),
        messageState = ThryveDialogMessageState.NormalText(stringResource(id = string.common_ui_label_api_error_alert_msg)),
        actions = buttons,
        onDismissRequest = { dialogAction(CommonDialogEvent.DismissRequest) }
    ))
}

/**
 * Shown when no more resends are allowed. It offers only OK, so it never emits ResendCode, and OK
 * and dismissal both send DismissRequest.
 */
@Composable
fun ReachedMaxResendDialog(
    dialogAction: (CommonDialogEvent) -> Unit
) {
    val buttons = listOf(
        ThryveDialogAction(stringResource(id = string.common_ui_action_ok)) {
            dialogAction(CommonDialogEvent.DismissRequest)
        }
    )

    LoadThryveLayout(ThryveDialogConfig(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("common-module-attention_header_text"),
        icon = alertIcon,
        title = stringResource(id = R.string.cp_ci_common_library_label_max_resend_reached),
        messageState = ThryveDialogMessageState.NormalText(stringResource(id = R.string.cp_ci_common_library_label_max_resend_reached_message)),
        actions = buttons,
        onDismissRequest = { dialogAction(CommonDialogEvent.DismissRequest) }
    ))
}

/**
 * Offers three ways forward after a failed code check: resend to the same address, switch address,
 * or cancel. The middle button only sends NewEmailAlert and opens no input itself; what follows is
 * up to the caller.
 */
@Composable
fun EmailVerificationFailedDialog(
    email: String,
    dialogAction: (CommonDialogEvent) -> Unit
) {
    val buttons = listOf(
        ThryveDialogAction(stringResource(id = R.string.cp_ci_common_library_action_resend_code)) {
            dialogAction(CommonDialogEvent.ResendCode)
        },
        ThryveDialogAction(stringResource(id = R.string.cp_ci_common_library_action_use_different_email)) {
            dialogAction(CommonDialogEvent.NewEmailAlert)
        },
        ThryveDialogAction(stringResource(id = string.common_ui_action_cancel)) {
            dialogAction(CommonDialogEvent.DismissRequest)
        }
    )

    LoadThryveLayout(ThryveDialogConfig(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("common-module-attention_header_text"),
        icon = alertIcon,
        title = stringResource(id = string.common_ui_label_attention),
        messageState = buildUnderLineString(
            stringResource(id = R.string.cp_ci_common_library_label_verify_code_failed, email),
            email
        ),
        actions = buttons,
        actionsType = DialogActionsDisplayType.VERTICAL,
        onDismissRequest = { dialogAction(CommonDialogEvent.DismissRequest) }
    ))
}

/**
 * Yes sends EnterNewEmail and No sends NewEmailDeclined, while dismissal sends DismissRequest, a
 * third event, so the caller can tell an explicit No from closing the dialog.
 */
@Composable
fun NewEmailAlertDialog(
    dialogAction: (CommonDialogEvent) -> Unit
) {
    val buttons = listOf(
        ThryveDialogAction(stringResource(id = R.string.cp_ci_common_library_action_yes)) {
            dialogAction(CommonDialogEvent.EnterNewEmail)
        },
        ThryveDialogAction(stringResource(id = R.string.cp_ci_common_library_action_no)) {
            dialogAction(CommonDialogEvent.NewEmailDeclined)
        }
    )

    LoadThryveLayout(ThryveDialogConfig(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("common-module-attention_header_text"),
        icon = alertIcon,
        title = stringResource(id = string.common_ui_label_attention),
        messageState = ThryveDialogMessageState.NormalText(stringResource(id = R.string.cp_ci_common_library_label_new_email_message)),
        actions = buttons,
        onDismissRequest = { dialogAction(CommonDialogEvent.DismissRequest) }
    ))
}

/**
 * type only picks which of two success texts is shown. Exactly "7" selects
 * common_ui_label_phone_number_updated_success, and any other value, including an empty one,
 * selects the ...success2 text. Ignoring case changes nothing for a digit.
 */
@Composable
fun PhoneNumberUpdateSuccessDialog(
    type: String,
    dialogAction: (CommonDialogEvent) -> Unit
) {
    // OK sends PhoneNumberUpdateSuccess, but the onDismissRequest below sends DismissRequest, so
    // closing without OK gives the caller a different event than confirming.
    val buttons = listOf(
        ThryveDialogAction(stringResource(id = string.common_ui_action_ok)) {
            dialogAction(CommonDialogEvent.PhoneNumberUpdateSuccess)
        }
    )

    LoadThryveLayout(ThryveDialogConfig(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("common-module-success-header-text"),
        icon = successIcon,
        title = stringResource(id = string.common_ui_label_success),
        messageState = ThryveDialogMessageState.NormalText(
            if (type.equals("7", ignoreCase = true))
                stringResource(id = string.common_ui_label_phone_number_updated_success)
            else stringResource(id = string.common_ui_label_phone_number_updated_success2)
        ),
        actions = buttons,
        onDismissRequest = { dialogAction(CommonDialogEvent.DismissRequest) }
    ))
}

/**
 * Lays out its own card instead of using LoadThryveLayout so it can hold a code field and an error
 * line. codeValid and initialCode only seed remembered state on first composition, so later
 * changes to these arguments do not reset what is shown. Verify sends the typed digits, Send new
 * code sends ResendCode, and Cancel hides the card and sends DismissRequest.
 */
@Composable
fun EnterCodeDialog(
    email: String,
    message: String,
    dialogAction: (CommonDialogEvent) -> Unit,
    codeValid: Boolean = true,
    initialCode: String? = ""
) {
    // Lets Verify and Cancel hide the card at once, before the caller reacts to the event. Nothing
    // here sets it back to true, so once hidden this instance stays hidden while it remains in
    // composition.
    var dialogVisible by remember { mutableStateOf(true) }
    // Nullable because initialCode may be null. Every read below goes through orEmpty, so a null
    // start shows an empty field and counts as empty on Verify.
    var codeInput by remember { mutableStateOf(initialCode) }
    // Starts false when the caller passes codeValid = false, so the error line is visible on first
    // display and stays until the user edits the field or the dialog is hidden.
    var codeInputValid by remember { mutableStateOf(codeValid) }

    // When false, this composable emits nothing, not even the card.
    if (dialogVisible) {
        GenesisCard(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ThryveDialogIcon(icon = alertIcon)
                ThryveDialogTitle(title = stringResource(id = R.string.cp_ci_common_library_label_complete_verification))

                // Underline the e-mail address only when the message actually contains it
                if (message.contains(email))
                    ThryveDialogMsg(messageState = buildUnderLineString(message, email))
                else ThryveDialogMsg(messageState = ThryveDialogMessageState.NormalText(message))

                GenesisParagraphText(
                    text = stringResource(id = R.string.cp_ci_common_library_label_confirmation_code),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("common-module-confirmation-code-label"),
                    style = GenesisParagraphTextStyle.X_SMALL,
                    textStyle = TextStyle(textAlign = TextAlign.Start)
                )

                // An edit is kept only if it is empty or made only of the digits 0 to 9. Leading
                // zeros and codes of any length are kept, so "0123" is accepted as typed. When an
                // edit is dropped, the previous value stays. Any edit also clears the error line,
                // so it disappears as soon as the user types again.
                GenesisTextInput(
                    value = codeInput.orEmpty(),
                    onValueChange = {
                        codeInput =
                            if (it.all { c -> c in '0'..'9' }) it else codeInput
                        codeInputValid = true
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("common-module-confirmation-code"),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    )
                )

                // Shown only while the flag is false: on entry when codeValid was false, or after
                // Verify was pressed with an empty field.
                if (!codeInputValid) GenesisParagraphText(
                    text = stringResource(id = R.string.cp_ci_common_library_error_enter_valid_verification_code),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("common-module-enter-confirmation-code"),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = CommonLibraryColors.cpErrorColor)
                )

                // Verify checks only that the field is not empty. Since edits admit only digits,
                // trim rarely matters here, and any length or format check is left to whoever
                // receives VerifyCode. The card is hidden before the event is sent, so this
                // instance stays hidden whatever the caller does with the result.
                ThryveDialogAction(
                    actionTitle = stringResource(id = R.string.cp_ci_common_library_action_verify_code),
                    onClickAction = {
                        if (codeInput.orEmpty().trim().isEmpty()) codeInputValid = false
                        else {
                            dialogVisible = false
                            dialogAction(CommonDialogEvent.VerifyCode(codeInput.orEmpty()))
                        }
                    }
                )

                // Neither hides the card nor clears the typed code, so the user can request a new
                // code and keep using the same field.
                ThryveDialogAction(
                    actionTitle = stringResource(id = R.string.cp_ci_common_library_label_send_new_code),
                    onClickAction = { dialogAction(CommonDialogEvent.ResendCode) }
                )

                // Hides the card first, then reports DismissRequest. The card has no
                // onDismissRequest like the Thryve dialogs above, so Cancel is the only way it
                // reports a dismissal.
                ThryveDialogAction(
                    actionTitle = stringResource(id = string.common_ui_action_cancel),
                    onClickAction = {
                        dialogVisible = false
                        dialogAction(CommonDialogEvent.DismissRequest)
                    }
                )
            }
        }
    }
}

/**
 * Collects an alternative e-mail address in its own card, with a field, an error line and a
 * Cancel/Confirm row. Confirm sends SaveNewEmail once the text is not blank.
 */
@Composable
fun EnterNewEmailDialog(
    dialogAction: (CommonDialogEvent) -> Unit
) {
    // Built from a fixed resource on each recomposition and independent of any state.
    val message = ThryveDialogMessageState.NormalText(stringResource(id = R.string.cp_ci_common_library_label_alternate_email))
    var dialogVisible by remember { mutableStateOf(true) }
    // Always starts empty, because no parameter prefills the address.
    var emailInput by remember { mutableStateOf("") }
    var emailInputValid by remember { mutableStateOf(true) }

    if (dialogVisible) {
        GenesisCard(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ThryveDialogIcon(icon = alertIcon)
                ThryveDialogTitle(title = stringResource(id = string.common_ui_label_attention))
                ThryveDialogMsg(messageState = message)

                GenesisParagraphText(
                    text = stringResource(id = string.common_ui_label_email_address),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("common-module-email-address-label"),
                    style = GenesisParagraphTextStyle.X_SMALL
                )

                // Unlike the code field, every edit is accepted as typed. The Email keyboard type
                // only changes the keyboard offered and filters no characters. Each edit also
                // resets the error flag.
                GenesisTextInput(
                    value = emailInput,
                    onValueChange = {
                        emailInput = it
                        emailInputValid = true
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("common-module-email-address"),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    )
                )

                // Appears only after Confirm with an empty or whitespace-only field, and
                // disappears on the next edit.
                if (!emailInputValid) GenesisParagraphText(
                    text = stringResource(id = R.string.cp_ci_common_library_error_enter_valid_email),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("common-module-valid-email-address"),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = CommonLibraryColors.cpErrorColor)
                )

                ThryveRowAction(
                    left = stringResource(id = string.common_ui_action_cancel),
                    right = stringResource(id = R.string.cp_ci_common_library_action_confirm_email),
                    leftAction = {
                        dialogVisible = false
                        dialogAction(CommonDialogEvent.DismissRequest)
                    },
                    rightAction = {
                        if (emailInput.trim().isEmpty()) emailInputValid = false
                        else {
                            dialogVisible = false
                            dialogAction(CommonDialogEvent.SaveNewEmail(emailInput))
                        }
                    }
                )
            }
        }
    }
}

/**
 * Collects a phone number for the chosen ContactOption. The option picks both the message and the
 * field label. HomePhone and WorkPhone get their own texts, and every other option falls back to
 * the alternate-phone message and the generic phone number label. The option is sent back
 * unchanged with the number, so the caller knows which contact it applies to.
 */
@Composable
fun EnterNewPhoneNumberDialog(
    option: ContactOption,
    dialogAction: (CommonDialogEvent) -> Unit
) {
    val message = ThryveDialogMessageState.NormalText(
        if (option == ContactOption.HomePhone) stringResource(id = R.string.cp_ci_common_library_label_home_phone)
        else if (option == ContactOption.WorkPhone) stringResource(id = R.string.cp_ci_common_library_label_work_phone)
        else stringResource(id = R.string.cp_ci_common_library_label_alternate_phone)
    )
    var dialogVisible by remember { mutableStateOf(true) }
    // Kept as MutableState holders, not only as delegated vars, so they can be handed to
    // PhoneNumberInputHandler. The delegated vars below read and write the same state objects, so
    // the field, the error line and Save all see one value.
    val phoneInputState = remember { mutableStateOf("") }
    val phoneInputValidState = remember { mutableStateOf(true) }
    var phoneInput by phoneInputState
    var phoneInputValid by phoneInputValidState

    if (dialogVisible) {
        GenesisCard(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ThryveDialogIcon(icon = alertIcon)
                ThryveDialogTitle(title = stringResource(id = string.common_ui_label_attention))
                ThryveDialogMsg(messageState = message)

                GenesisParagraphText(
                    text = if (option == ContactOption.HomePhone) stringResource(id = string.common_ui_label_home_number)
                    else if (option == ContactOption.WorkPhone) stringResource(id = string.common_ui_label_work_number)
                    else stringResource(id = string.common_ui_label_phone_number),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("common-module-phone-number-label"),
                    style = GenesisParagraphTextStyle.X_SMALL
                )

                // PhoneNumberInputHandler ignores input longer than ten characters and marks the
                // number valid only as ten digits. USPhoneNumberVisualTransformer
                // changes only how the digits are displayed. phoneInput, and the value later
                // passed to SaveNewPhoneNumberAction, holds the unformatted text.
                GenesisTextInput(
                    value = phoneInput,
                    onValueChange = PhoneNumberInputHandler(phoneInputState, phoneInputValidState),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("common-module-phone-number"),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    visualTransformation = USPhoneNumberVisualTransformer()
                )

                // Visible while phoneInputValid is false, whether the flag was cleared through the
                // input handler during typing or by Save.
                if (!phoneInputValid) GenesisParagraphText(
                    text = stringResource(id = R.string.cp_ci_common_library_error_enter_valid_phone_number),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("common-module-invalid-phone-number-error"),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = CommonLibraryColors.cpErrorColor)
                )

                // Cancel sends DismissMobileRequest, not the DismissRequest used by the other
                // input dialogs, so the caller can tell a cancelled phone entry apart. Save sends
                // only when phoneInputValid is still true and the field is not blank; otherwise it
                // sets the flag to false so the error line shows. For example, an empty field
                // sends nothing and shows the error.
                ThryveRowAction(
                    left = stringResource(id = string.common_ui_action_cancel),
                    right = stringResource(id = R.string.cp_ci_common_library_action_save),
                    leftAction = {
                        dialogVisible = false
                        dialogAction(CommonDialogEvent.DismissMobileRequest)
                    },
                    rightAction = {
                        if (!phoneInputValid || phoneInput.trim().isEmpty()) phoneInputValid = false
                        else {
                            dialogVisible = false
                            dialogAction(CommonDialogEvent.SaveNewPhoneNumber(phoneInput, option))
                        }
                    }
                )
            }
        }
    }
}

/**
 * Wraps message in AnnotatedText with an underline over the first occurrence of textToUnderline;
 * later occurrences stay plain. Callers must pass text that occurs in message. The dialogs here
 * meet this by formatting the email into the message or, in EnterCodeDialog, by checking contains
 * first.
 */
fun buildUnderLineString(message: String, textToUnderline: String)
: ThryveDialogMessageState.AnnotatedText {
    val startIndex = message.indexOf(textToUnderline)
    val endIndex = startIndex + textToUnderline.length

    // The whole message is appended first so that indices computed on message match positions in
    // the built string. The style covers only that range and leaves the rest unstyled.
    val annotatedMsg = buildAnnotatedString {
        append(message)
        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), startIndex, endIndex)
    }
    return ThryveDialogMessageState.AnnotatedText(annotatedMsg)
}
