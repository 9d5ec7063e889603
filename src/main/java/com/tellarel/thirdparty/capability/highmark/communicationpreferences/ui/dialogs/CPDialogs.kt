/*
 * Builds the communication-preferences dialogs. Each one hands a ThryveDialogConfig to
 * LoadThryveLayout with showDialog fixed to true, so a dialog stays visible exactly as long as its
 * caller keeps composing it. A user's choice leaves a dialog only as a CPDialogEvent passed to the
 * caller's dialogAction callback, so the caller decides what closes or happens next. Every dialog
 * reports an outside dismissal as DismissRequest. The file-wide opt-in covers
 * testTagsAsResourceId, an experimental Compose UI API that every dialog sets so its test tag is
 * exposed as a resource id to UI automation tools.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.dialogs

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavController
import app.datetime.actionPrimaryColor
import com.tellarel.thirdparty.capability.highmark.commonui.R as AppResources
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.LoadThryveLayout
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogAction
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogConfig
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogMessageState
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.CommonAlertIconsKt.alertIcon
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.CommonAlertIconsKt.successIcon
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.CPLibrary
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.R
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.CPOption
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.PreferenceType
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPDialogEvent
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import life.league.genesis.core.theme.GenesisTheme

/**
 * Error dialog with a single OK button. Both OK and dismissal emit DismissRequest, so the caller
 * receives the same event either way.
 */
@Composable
fun CPAPIErrorDialog(dialogAction: (CPDialogEvent) -> Unit) {
    // Title, message and button text all come from the common UI resources (AppResources) rather
    // than this library's own R.
    LoadThryveLayout(
        ThryveDialogConfig(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("communication-preferences-something-went-wrong-text"),
            icon = alertIcon,
            title = stringResource(id = AppResources.string.common_ui_label_oops_something_went_wrong),
            messageState = ThryveDialogMessageState.NormalText(
                message = stringResource(
                    id = AppResources.string.common_ui_label_api_error_alert_msg
                )
            ),
            actions = listOf(
                ThryveDialogAction(
                    title = stringResource(id = AppResources.string.common_ui_action_ok),
                    onActionRequest = { dialogAction(CPDialogEvent.DismissRequest) }
                )
            ),
            onDismissRequest = { dialogAction(CPDialogEvent.DismissRequest) }
        ),
        showDialog = true
    )
}

/**
 * Asks which contact detail to edit, with three buttons mapped to three events. Email gives
 * EnterNewEmail, phone gives EnterNewPhoneNumber always carrying ContactOption.MobilePhone, and
 * Cancel gives DismissRequest, the same event as an outside dismissal.
 */
@Composable
fun EditContactInfoAlertDialog(dialogAction: (CPDialogEvent) -> Unit) {
    // Title and button labels come from the common UI resources, while the message uses this
    // library's own string.
    LoadThryveLayout(
        ThryveDialogConfig(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("communication-preferences-attention-text"),
            icon = alertIcon,
            title = stringResource(id = AppResources.string.common_ui_label_attention),
            messageState = ThryveDialogMessageState.NormalText(
                message = stringResource(id = R.string.cp_library_label_edit_contact_info_alert)
            ),
            actions = listOf(
                ThryveDialogAction(
                    title = stringResource(id = AppResources.string.common_ui_label_email_address),
                    onActionRequest = { dialogAction(CPDialogEvent.EnterNewEmail) }
                ),
                ThryveDialogAction(
                    title = stringResource(id = AppResources.string.common_ui_label_phone_number),
                    onActionRequest = { dialogAction(CPDialogEvent.EnterNewPhoneNumber(ContactOption.MobilePhone)) }
                ),
                ThryveDialogAction(
                    title = stringResource(id = AppResources.string.common_ui_action_cancel),
                    onActionRequest = { dialogAction(CPDialogEvent.DismissRequest) }
                )
            ),
            onDismissRequest = { dialogAction(CPDialogEvent.DismissRequest) }
        ),
        showDialog = true
    )
}

/**
 * Confirms turning off the email preference. The given type and option are passed back unchanged
 * inside the event, so the handler knows which toggle the answer belongs to.
 */
@Composable
fun EmailPrefAlertDialog(
    type: PreferenceType,
    option: CPOption,
    dialogAction: (CPDialogEvent) -> Unit
) {
    // Cancel emits UncheckSendMail with false and OK emits it with true; that boolean is the only
    // difference between them. A tap outside emits DismissRequest instead, so the caller gets no
    // UncheckSendMail for that path and must handle DismissRequest on its own.
    LoadThryveLayout(
        ThryveDialogConfig(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("communication-preferences-attention-text"),
            icon = alertIcon,
            title = stringResource(id = AppResources.string.common_ui_label_attention),
            messageState = ThryveDialogMessageState.NormalText(
                message = stringResource(
                    id = R.string.cp_library_label_email_pref_unselect_alert
                )
            ),
            actions = listOf(
                ThryveDialogAction(
                    title = stringResource(id = AppResources.string.common_ui_action_cancel),
                    onActionRequest = { dialogAction(CPDialogEvent.UncheckSendMail(type, option, false)) }
                ),
                ThryveDialogAction(
                    title = stringResource(id = AppResources.string.common_ui_action_ok),
                    onActionRequest = { dialogAction(CPDialogEvent.UncheckSendMail(type, option, true)) }
                )
            ),
            onDismissRequest = { dialogAction(CPDialogEvent.DismissRequest) }
        ),
        showDialog = true
    )
}

/**
 * Confirmation shown after a preference update, where OK and dismissal both emit DismissRequest.
 * It carries the same "attention-text" test tag as the attention dialogs, so UI tests cannot tell
 * them apart by tag alone.
 */
@Composable
fun PreferenceSuccessDialog(dialogAction: (CPDialogEvent) -> Unit) {
    // Uses successIcon and the success title in place of the alert icon and attention title.
    LoadThryveLayout(
        ThryveDialogConfig(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("communication-preferences-attention-text"),
            icon = successIcon,
            title = stringResource(id = AppResources.string.common_ui_label_success),
            messageState = ThryveDialogMessageState.NormalText(
                message = stringResource(
                    id = R.string.cp_library_label_preference_updated_success
                )
            ),
            actions = listOf(
                ThryveDialogAction(
                    title = stringResource(id = AppResources.string.common_ui_action_ok),
                    onActionRequest = { dialogAction(CPDialogEvent.DismissRequest) }
                )
            ),
            onDismissRequest = { dialogAction(CPDialogEvent.DismissRequest) }
        ),
        showDialog = true
    )
}

/**
 * Attention dialog for Medicare users whose message ends in a styled, clickable section. The link
 * listener opens the "/support" deep link through the library's shared navigation router, using
 * the navController passed in. OK and dismissal only emit DismissRequest.
 */
@Composable
fun AlertForMedicareUser(dialogAction: (CPDialogEvent) -> Unit, navController: NavController) {
    // Unlike the other dialogs, the message is AnnotatedText, so it can carry a link listener
    // alongside the text.
    LoadThryveLayout(
        ThryveDialogConfig(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("communication-preferences-attention-text"),
            icon = alertIcon,
            title = stringResource(id = AppResources.string.common_ui_label_attention),
            messageState = ThryveDialogMessageState.AnnotatedText(
                message = buildAnnotatedString {
                    // Part one is appended with the default style, before any span or annotation
                    // is opened.
                    append(stringResource(id = R.string.cp_library_label_text_mobile_phone_verification_medicare_part1))
                    // The styled span marks the link text with the theme's action primary colour
                    // at weight 600, and it closes at the end of this block.
                    withStyle(style = SpanStyle(color = GenesisTheme.actionPrimaryColor, fontWeight = FontWeight.W600)) {
                        // No matching pop follows, so this annotation runs to the end of the built
                        // text. Anything that looks up this range must use the literal tag "tag".
                        pushStringAnnotation(tag = "tag", annotation = "annotation")
                        // The separating space sits inside both the styled span and the
                        // annotation, so it takes the link colour and is covered by the annotation
                        // along with part two.
                        append(" ")
                        // Part two is the visible link text; together with the space it forms the
                        // whole annotated range. For example, a part two of 10 characters gives an
                        // annotated range of 11 characters at the end of the message.
                        append(stringResource(id = R.string.cp_library_label_text_mobile_phone_verification_medicare_part2))
                    }
                },
                onAnnotationLinkClickListener = { CPLibrary.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/support"), navController) }
            ),
            actions = listOf(
                ThryveDialogAction(
                    title = stringResource(id = AppResources.string.common_ui_action_ok),
                    onActionRequest = { dialogAction(CPDialogEvent.DismissRequest) }
                )
            ),
            onDismissRequest = { dialogAction(CPDialogEvent.DismissRequest) }
        ),
        showDialog = true
    )
}

/**
 * Attention dialog for on-exchange users. It has the same layout as the Medicare alert but uses
 * plain text with no link, so it needs no NavController.
 */
@Composable
fun AlertForOnExchangeUser(dialogAction: (CPDialogEvent) -> Unit) {
    // Only the message string differs from the Medicare alert; the icon, title, single OK action
    // and dismissal event are the same.
    LoadThryveLayout(
        ThryveDialogConfig(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("communication-preferences-attention-text"),
            icon = alertIcon,
            title = stringResource(id = AppResources.string.common_ui_label_attention),
            messageState = ThryveDialogMessageState.NormalText(
                message = stringResource(id = R.string.cp_library_label_text_mobile_phone_verification_on_exchange)
            ),
            actions = listOf(
                ThryveDialogAction(
                    title = stringResource(id = AppResources.string.common_ui_action_ok),
                    onActionRequest = { dialogAction(CPDialogEvent.DismissRequest) }
                )
            ),
            onDismissRequest = { dialogAction(CPDialogEvent.DismissRequest) }
        ),
        showDialog = true
    )
}

/**
 * Success dialog about a text-message subscription. It is the only dialog tagged "success-text",
 * and OK and dismissal both emit DismissRequest.
 */
@Composable
fun TextMessageSubscriptionDialog(dialogAction: (CPDialogEvent) -> Unit) {
    // Uses the same successIcon and success title as PreferenceSuccessDialog, with only the
    // message string differing.
    LoadThryveLayout(
        ThryveDialogConfig(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("communication-preferences-success-text"),
            icon = successIcon,
            title = stringResource(id = AppResources.string.common_ui_label_success),
            messageState = ThryveDialogMessageState.NormalText(
                message = stringResource(
                    id = R.string.cp_library_label_text_msg_subscription
                )
            ),
            actions = listOf(
                ThryveDialogAction(
                    title = stringResource(id = AppResources.string.common_ui_action_ok),
                    onActionRequest = { dialogAction(CPDialogEvent.DismissRequest) }
                )
            ),
            onDismissRequest = { dialogAction(CPDialogEvent.DismissRequest) }
        ),
        showDialog = true
    )
}
