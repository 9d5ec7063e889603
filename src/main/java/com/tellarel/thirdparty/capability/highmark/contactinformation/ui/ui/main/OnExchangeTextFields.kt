/*
 * Shows the on-exchange notice in the contact information screen, choosing the wording from the
 * app type and the state field held in the view model's page state. Four state-specific
 * composables build a three-part annotated string whose middle part is styled and tagged, and a
 * tap on that part hands a fixed URL to the view model as an SSO dialog state. All other cases
 * fall back to a plain paragraph with no click handling. The view model is only written on tap,
 * except that the dispatcher reads its page state.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.datetime.actionPrimaryColor

import com.tellarel.thirdparty.capability.highmark.contact_information.R
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.CILibrary
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.config.CILibraryColors

import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Meant to be picked by OnExchangeText when the state field uppercases to NY.
 */
@Composable
fun NYOnExchangeText(ciViewModel: CIViewModel) {
    // The result is generic text, a space, the state's link text plus a space, then the closing
    // text, so only the middle part can be clicked.
    val annotatedString = buildAnnotatedString {
        append(stringResource(id = R.string.ci_library_on_exchange_generic_text))
        append(" ")
        // Style and annotation must be pushed before the link text and popped after it, or the
        // colour and the click range would spill into the closing text.
        pushStyle(
            SpanStyle(
                color = GenesisTheme.actionPrimaryColor,
                fontWeight = FontWeight.W600
            )
        )
        // The tag and value are never read back; the click handler only checks whether any
        // annotation covers the tapped offset.
        pushStringAnnotation(tag = "tag", annotation = "annotation")
        append(stringResource(id = R.string.ci_library_on_exchange_ny_text))
        // The trailing space is inside the annotation, so tapping it also opens the dialog.
        append(" ")
        // The first pop closes the annotation and the second closes the style, since pop removes
        // the most recent push.
        pop()
        pop()
        append(stringResource(id = R.string.ci_library_on_exchange_generic_text_end))
    }

    // ClickableText reports the character offset that was tapped. For example, if the generic text
    // is 20 characters long, the annotation starts at offset 21, so offsets 0 to 20 give an empty
    // list and nothing happens.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.padding(start = 10.dp, top = 11.dp),
        style = GenesisTheme.typography.bodyOne,
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset)
                .firstOrNull()?.let {
                    // Only records the new dialog state; whatever is shown is driven by the view
                    // model.
                    ciViewModel.setNewDialogState(
                        dialogState = CIDialogState.SSODialog(
                            url = "https://nystateofhealth.ny.gov/"
                        )
                    )
                }
        }
    )
}

/**
 * Same layout as the NY version, but with its own link text and URL.
 */
@Composable
fun PAOnExchangeText(ciViewModel: CIViewModel) {
    val annotatedString = buildAnnotatedString {
        append(stringResource(id = R.string.ci_library_on_exchange_generic_text))
        append(" ")
        pushStyle(
            SpanStyle(
                color = GenesisTheme.actionPrimaryColor,
                fontWeight = FontWeight.W600
            )
        )
        pushStringAnnotation(tag = "tag", annotation = "annotation")
        append(stringResource(id = R.string.ci_library_on_exchange_pa_text))
        append(" ")
        pop()
        pop()
        append(stringResource(id = R.string.ci_library_on_exchange_generic_text_end))
    }

    ClickableText(
        text = annotatedString,
        modifier = Modifier.padding(start = 10.dp, top = 11.dp),
        style = GenesisTheme.typography.bodyOne,
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset)
                .firstOrNull()?.let {
                    ciViewModel.setNewDialogState(
                        dialogState = CIDialogState.SSODialog(
                            url = "https://pennie.com/"
                        )
                    )
                }
        }
    )
}

/**
 * Same layout as the NY version, with the link text and URL given below.
 */
@Composable
fun WVOnExchangeText(ciViewModel: CIViewModel) {
    val annotatedString = buildAnnotatedString {
        append(stringResource(id = R.string.ci_library_on_exchange_generic_text))
        append(" ")
        pushStyle(
            SpanStyle(
                color = GenesisTheme.actionPrimaryColor,
                fontWeight = FontWeight.W600
            )
        )
        pushStringAnnotation(tag = "tag", annotation = "annotation")
        append(stringResource(id = R.string.ci_library_on_exchange_de_text))
        append(" ")
        pop()
        pop()
        append(stringResource(id = R.string.ci_library_on_exchange_generic_text_end))
    }

    ClickableText(
        text = annotatedString,
        modifier = Modifier.padding(start = 10.dp, top = 11.dp),
        style = GenesisTheme.typography.bodyOne,
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset)
                .firstOrNull()?.let {
                    ciViewModel.setNewDialogState(
                        dialogState = CIDialogState.SSODialog(
                            url = "https://www.healthcare.gov/"
                        )
                    )
                }
        }
    )
}

/**
 * Same layout as the NY version; its link text and URL match the WV version.
 */
@Composable
fun DEOnExchangeText(ciViewModel: CIViewModel) {
    val annotatedString = buildAnnotatedString {
        append(stringResource(id = R.string.ci_library_on_exchange_generic_text))
        append(" ")
        pushStyle(
            SpanStyle(
                color = GenesisTheme.actionPrimaryColor,
                fontWeight = FontWeight.W600
            )
        )
        pushStringAnnotation(tag = "tag", annotation = "annotation")
        append(stringResource(id = R.string.ci_library_on_exchange_de_text))
        append(" ")
        pop()
        pop()
        append(stringResource(id = R.string.ci_library_on_exchange_generic_text_end))
    }

    ClickableText(
        text = annotatedString,
        modifier = Modifier.padding(start = 10.dp, top = 11.dp),
        style = GenesisTheme.typography.bodyOne,
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset)
                .firstOrNull()?.let {
                    ciViewModel.setNewDialogState(
                        dialogState = CIDialogState.SSODialog(
                            url = "https://www.healthcare.gov/"
                        )
                    )
                }
        }
    )
}

/**
 * Plain paragraph with no annotation or click handling, used for every state and app type not
 * matched by the dispatcher.
 */
@Composable
fun GenericOnExchangeText() {
    // Using testTagsAsResourceId lets UI automation tools find the test tag as a resource id.
    GenesisParagraphText(
        style = GenesisParagraphTextStyle.BASE,
        text = stringResource(id = R.string.ci_library_aca_on_exchange_need_to_make_changes),
        textStyle = TextStyle(
            color = Color(CILibraryColors.cpPrimaryTextColor.toULong()),
            fontWeight = FontWeight(400),
            lineHeight = 24.sp
        ),
        modifier = Modifier
            .padding(start = 10.dp, top = 11.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("contact-information-main-description")
    )
}

/**
 * Picks which variant to compose on each composition, so a change in the state field or app type
 * switches the text.
 */
@Composable
fun OnExchangeText(ciViewModel: CIViewModel) {
    // Uses a case-insensitive comparison, so differently cased app type strings still match.
    if (CILibrary.appType.equals("my-highmark-app", ignoreCase = true)) {
        // Uppercasing makes a lower-case value such as "pa" match, while an empty or unknown value
        // falls to the generic text.
        when (ciViewModel.ciPageSate.value.stateFieldState.state.uppercase()) {
            "NY" -> NYOnExchangeText(ciViewModel = ciViewModel)
            "PA" -> PAOnExchangeText(ciViewModel = ciViewModel)
            "WV" -> WVOnExchangeText(ciViewModel = ciViewModel)
            "DE" -> DEOnExchangeText(ciViewModel = ciViewModel)
            else -> GenericOnExchangeText()
        }
    } else {
        // Any other app type gets the generic text, whatever the state.
        GenericOnExchangeText()
    }

}
