/*
 * Builds the stateless Compose pieces of a communication preferences screen: a paperless section
 * with email and text-message checkboxes and an optional edit-contact link, two fixed paragraphs,
 * a terms block with a save button, a header paragraph and a list divider. None of them holds
 * state. Each one draws the values it is given and passes taps to caller callbacks, so a checkbox
 * only changes after the caller updates its state and recomposes. Most elements set
 * testTagsAsResourceId in semantics ahead of testTag so UI tests can find them by resource id, and
 * that experimental API is why the file opts in to ExperimentalComposeUiApi.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.R
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.config.CPLibraryColors
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.config.CPLibraryDrawables
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPMainUIState

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Draws the paperless section on a subdued success background from the success state's email,
 * textMessage and showEditContact values. The checkboxes mirror those values, so onEmailSelection
 * and onTextMessageSelection only receive the requested new Boolean, and the caller must write it
 * back into uiState for the box to change.
 */
@Composable
fun PaperlessScreen(
    uiState: CPMainUIState.CPDataSuccess,
    onEmailSelection: (Boolean) -> Unit,
    onTextMessageSelection: (Boolean) -> Unit,
    onEditContactInfo: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = GenesisTheme.colors.success.backgroundSubdued),
    ) {
        // The icon is drawn at 31 by 31 dp at the START side of the title, with the theme's
        // quarter spacing between them; the trailing lambda supplies the title text as the message
        // content.
        GenesisImageMessage(
            CPLibraryDrawables.energySavingsLeaf,
            "",
            Modifier
                .padding(start = 16.dp, top = 13.dp, end = 0.dp, bottom = 0.dp)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                .testTag("communication-preferences-paperless-title"),
            DpSize(31.dp, 31.dp),
            GenesisTheme.spacing.quarter,
            GenesisImagePosition.START,
        ) {
            GenesisParagraphText(
                modifier = Modifier
                    .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                    .testTag("communication-preferences-paperless-title"),
                text = stringResource(R.string.cp_library_go_paperless),
                textStyle = TextStyle(
                    color = CPLibraryColors.cpPrimaryTextColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GenesisTheme.typography.headingFour.fontFamily
                )
            )
        }

        // The checked value is fixed by uiState.email on each composition, and a tap calls
        // onEmailSelection with the toggled value.
        GenesisCheckbox(
            uiState.email,
            label = stringResource(R.string.cp_library_yes_please_send_me_emails),
            Modifier
                .padding(start = 9.dp, top = GenesisTheme.spacing.half, end = 0.dp, bottom = 0.dp)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                .testTag("communication-preferences-paperless-email"),
            style = TextStyle(
                color = CPLibraryColors.cpPrimaryTextColor,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight(400)
            ),
            onCheckedChange = onEmailSelection
        )
        // The same showEditContact flag is passed here and tested below, so the checkbox's bottom
        // gap and the link stay in step.
        TextMessagesCheckBox(uiState.textMessage, uiState.showEditContact, onTextMessageSelection)
        if (uiState.showEditContact) {
            EditContactInfo(onEditContactInfo)
        }

    }
}

/**
 * Draws the text-message checkbox, with its bottom padding chosen by showEditContact. When it is
 * true the padding is spacing.none, because the edit link below brings its own 12 dp top padding.
 * When it is false the checkbox ends the section and adds 12 dp itself, so the gap stays 12 dp in
 * both cases.
 */
@Composable
fun TextMessagesCheckBox(
    textMessage: Boolean,
    showEditContact: Boolean,
    onTextMessageSelection: (Boolean) -> Unit
) {
    GenesisCheckbox(
        textMessage,
        label = stringResource(R.string.cp_library_yes_please_send_me_text_messages),
        Modifier
            .padding(
                start = 9.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = if (showEditContact) GenesisTheme.spacing.none else 12.dp
            )
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("communication-preferences-paperless-text-messages"),
        style = TextStyle(
            color = CPLibraryColors.cpPrimaryTextColor,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight(400)
        ),
        onCheckedChange = onTextMessageSelection
    )
}

/**
 * Declared on ColumnScope because align(Alignment.End) only exists inside a Column, so it can only
 * be called from a Column such as the one in PaperlessScreen. clickable comes after padding in the
 * chain, so only the text itself responds to taps and the 12, 20 and 17 dp margins around it do
 * not. Each tap calls onEditContactInfo once with no arguments.
 */
@Composable
fun ColumnScope.EditContactInfo(onEditContactInfo: () -> Unit) {
    GenesisParagraphText(
        text = stringResource(R.string.cp_library_label_edit_contact_info),
        style = GenesisParagraphTextStyle.BASE,
        modifier = Modifier
            .align(Alignment.End)
            .padding(
                start = 0.dp,
                top = 12.dp,
                end = 20.dp,
                bottom = 17.dp
            )
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("communication-preferences-paperless-edit-ci")
            .clickable { onEditContactInfo() },
        textStyle =TextStyle(
            color = GenesisTheme.colors.interactive.actionPrimary,
            fontWeight = FontWeight(700),
            fontFamily = GenesisTheme.typography.headingFour.fontFamily,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Shows one fixed string resource with no inputs, styled in the primary text colour at weight 400
 * with a 24 sp line height.
 */
@Composable
fun CPreferenceParagraphOne() {
    GenesisParagraphText(
        text = stringResource(R.string.cp_library_opt_in_to_receive_communications_digitally),
        style = GenesisParagraphTextStyle.BASE,
        modifier = Modifier
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("communication-preferences-paragraph-one"),
        textStyle = TextStyle(
            color = CPLibraryColors.cpPrimaryTextColor,
            fontWeight = FontWeight(400),
            lineHeight = 24.sp
        )
    )
}

/**
 * Same styling as CPreferenceParagraphOne with a different string and test tag, so a change to one
 * style does not reach the other.
 */
@Composable
fun CPreferenceParagraphTwo() {
    GenesisParagraphText(
        text = stringResource(R.string.cp_library_you_can_also_opt_in_to_receive_alerts),
        style = GenesisParagraphTextStyle.BASE,
        modifier = Modifier
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("communication-preferences-paragraph-two"),
        textStyle = TextStyle(
            color = CPLibraryColors.cpPrimaryTextColor,
            fontWeight = FontWeight(400),
            lineHeight = 24.sp
        )
    )
}

/**
 * Draws the terms section. termsAccepted drives the checkbox and, together with termsRead, the
 * save button. termsRead is never changed here and only comes from the caller. For example,
 * accepted true with read false gives a disabled button, and only true and true enables it.
 * Checkbox taps go to action with the new value, and the caller must feed it back as
 * termsAccepted.
 */
@Composable
fun TermsAndConditions(
    termsAccepted: Boolean,
    termsRead: Boolean,
    action: (Boolean) -> Unit,
    saveAction: () -> Unit
) {
    Column {
        GenesisParagraphText(
            modifier = Modifier
                .padding(start = 0.dp, top = GenesisTheme.spacing.threeQuarters, end = 0.dp, bottom = 0.dp)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                .testTag("communication-preferences-tc-read-title"),
            text = stringResource(R.string.cp_library_i_have_read_and_i_accept),
            textStyle = TextStyle(
                color = CPLibraryColors.cpPrimaryTextColor,
                fontWeight = FontWeight(500),
                lineHeight = 24.sp
            )
        )
        // absoluteOffset moves the checkbox 8 dp left when it is drawn without changing its
        // measured size. It ignores layout direction, so in right-to-left layouts it still moves
        // left. The top padding is applied inside that offset.
        GenesisCheckbox(
            termsAccepted,
            label = stringResource(R.string.cp_library_communication_preferences_terms_conditions),
            Modifier
                .absoluteOffset((-8).dp, 0.dp)
                .padding(start = 0.dp, top = GenesisTheme.spacing.one, end = 0.dp, bottom = 0.dp)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                .testTag("communication-preferences-tc-check-box"),
            style = TextStyle(
                color = GenesisTheme.colors.onSurface.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                fontFamily = GenesisTheme.typography.headingThree.fontFamily,
                lineHeight = 25.5.sp
            ),
            onCheckedChange = action
        )

        // align(Alignment.CenterHorizontally) centres the button in the enclosing Column. The 50
        // dp above and 30 dp below separate it from the checkbox and the end of the section.
        // saveAction runs only from the click lambda, and a disabled button does not call it.
        GenesisButton(
            text = stringResource(R.string.cp_library_action_save_changes),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 0.dp, top = 50.dp, end = 0.dp, bottom = 30.dp)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                .testTag("communication-preferences-save-changes-button"),
            size = GenesisButtonSize.Large,
            enabled = termsAccepted && termsRead
        ) { saveAction() }
    }
}

/**
 * Shows a single introductory paragraph with the theme's threeQuarters spacing below it and no
 * spacing on the other sides. It takes no inputs.
 */
@Composable
fun ExpandableHeader() {
    GenesisParagraphText(
        text = stringResource(R.string.cp_library_set_your_preferences_for_each_type_of_communication),
        style = GenesisParagraphTextStyle.BASE,
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = GenesisTheme.spacing.threeQuarters)
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("communication-preferences-set-your-preferences"),
        textStyle = TextStyle(
            color = CPLibraryColors.cpPrimaryTextColor,
            fontWeight = FontWeight(400),
            lineHeight = 24.sp
        )
    )
}

/**
 * Wraps GenesisDivider with the theme's spacing.one above and below and no horizontal padding.
 * Unlike the other pieces it sets no test tag, so tests cannot find it by resource id.
 */
@Composable
fun ListItemDivider() {
    GenesisDivider(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = GenesisTheme.spacing.one)
    )
}
