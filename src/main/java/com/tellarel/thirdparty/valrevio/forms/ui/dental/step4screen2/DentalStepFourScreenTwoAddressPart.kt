/*
 * Composables for step four of the dental form (other insurance coverage): a heading, a required
 * company name, optional address, city, state and zip fields, a tap target for attaching an EOB,
 * and a prompt that opens settings. Every field reads its current value from the DentalViewModel
 * it is given and writes accepted edits back to the same object, so the view model is the only
 * state they share. Text edits are accepted straight away when they pass a length or pattern test.
 * Otherwise they are stored only when InputCheckHelper.check returns 0, and a rejected edit leaves
 * the previous value in place.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.step4screen2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import colors.fallbackColor
import app.datetime.dpSize
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel
import com.tellarel.thirdparty.valrevio.forms.utils.Utils
import inputcheck.InputCheckHelper
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Emits a label and a text input side by side with no container of its own, so the caller's layout
 * decides how they are arranged.
 */
@Composable
internal fun DentalStepFourAddLineOne(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_company_address_line_1_optional),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-address-line-one-label")
    )

    // Setting testTagsAsResourceId exposes the testTag below as a resource id, so UI automation
    // tools outside Compose can find this input.
    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-address-line-one"),
        value = dentalViewModel.step4CompanyAddressLine1,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        onValueChange = {
            if (it.length <= 50) {
                dentalViewModel.step4CompanyAddressLine1 = it
            } else {
                // Text of up to 50 characters is stored without a check. Longer text is stored
                // only if check returns 0. For example, pasting 60 characters when check returns
                // anything else keeps the old line.
                val response = InputCheckHelper.check(it)
                if (response == 0) {
                    dentalViewModel.step4CompanyAddressLine1 = it
                }
            }
        },
    )
}

/**
 * Works like DentalStepFourAddLineOne, with the same 50-character rule, but reads and writes
 * step4CompanyAddressLine2.
 */
@Composable
internal fun DentalStepFourAddLineTwo(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_company_address_line_2_optional),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-address-line-two-label")
    )

    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-address-line-two"),
        value = dentalViewModel.step4CompanyAddressLine2,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        onValueChange = {
            if (it.length <= 50) {
                dentalViewModel.step4CompanyAddressLine2 = it
            } else {
                val response = InputCheckHelper.check(it)
                if (response == 0) {
                    dentalViewModel.step4CompanyAddressLine2 = it
                }
            }
        },
    )
}

/**
 * The selected option is looked up as stateList.value[step4StateSelectedPosition]. The position
 * must therefore be a valid index into the current list on every composition, or the indexing
 * throws.
 */
@Composable
internal fun DentalStepFourState(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_state_optional),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-state-label")
    )

    // This select input uses 16 dp top padding, while the text inputs in this file use 8 dp.
    GenesisSelectInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-state"),
        value = dentalViewModel.stateList.value[dentalViewModel.step4StateSelectedPosition],
        options = dentalViewModel.stateList.value,
        onSelect = {
            dentalViewModel.step4StateSelectedPosition = dentalViewModel.stateList.value.indexOf(it)
            dentalViewModel.step4CompanyState = it
        }
    )
}

/**
 * The city filter is checked in a fixed order. Text that fails charPattern, or that contains "^",
 * goes to check with no length limit. Only text that passes the pattern is held to 50 characters.
 */
@Composable
internal fun DentalStepFourCity(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_city_optional),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-city-label")
    )

    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-city"),
        value = dentalViewModel.step4CompanyCity,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        onValueChange = {
            if (!dentalViewModel.charPattern.matches(it) || it.contains("^")) {
                val response = InputCheckHelper.check(it)
                if (response == 0) {
                    dentalViewModel.step4CompanyCity = it
                }
            } else if (it.length <= 50) {
                dentalViewModel.step4CompanyCity = it
            }
        },
    )
}

/**
 * Label plus zip input. The NumberPassword keyboard type brings up a numeric keypad, and
 * VisualTransformation.None shows the digits as typed instead of masking them.
 */
@Composable
internal fun DentalStepFourZipCode(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_zip_code_optional),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-zipcode-label")
    )

    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-zipcode"),
        value = dentalViewModel.step4CompanyZip,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Next,
        ),
        visualTransformation = VisualTransformation.None,
        onValueChange = {
            if (!it.equals(" ", ignoreCase = true)) {
                // Up to five characters that match numberPattern are stored directly. For example,
                // "123456" (six characters) or "12a" falls through to check and is kept only if
                // that returns 0.
                if (it.length <= 5 && dentalViewModel.numberPattern.matches(it)) {
                    dentalViewModel.step4CompanyZip = it
                } else {
                    val response = InputCheckHelper.check(it)
                    if (response == 0) {
                        dentalViewModel.step4CompanyZip = it
                    }
                }
            }
        }
    )
}

@Composable
internal fun DentalStepFourAttachEOB(dentalViewModel: DentalViewModel) {
    // The focus manager is a CompositionLocal, so it must be read here during composition; it
    // cannot be read inside the onClick lambda.
    val focusManager = LocalFocusManager.current
    GenesisImageMessage(
        modifier = Modifier
            .padding(top = 16.dp)
            .clickable(
                role = Role.Image,
                onClick = {
                    focusManager.clearFocus()
                    if (!dentalViewModel.step4AttachmentsProgress) {
                        dentalViewModel.attachmentsClicked = true
                    }
                }
            )
            .semantics { testTagsAsResourceId = true },
        image = FormsLibrary.drawables.attachment,
        contentDescription = "",
        position = GenesisImagePosition.START,
        size = dpSize(22f, 23.dp),
        spacing = GenesisTheme.spacing.threeQuarters,
        mainContent = {
            GenesisParagraphText(
                text = stringResource(R.string.forms_library_attach_eob),
                style = GenesisParagraphTextStyle.SMALL,
            )
        },
    )
}

/**
 * This is the one field here that can show an error. The error is driven by focus changes and by
 * edits, through three view-model fields: step4NameOfOtherCompany,
 * step4NameOfOtherCompanyFocusedOnce and step4NameOfOtherCompanyError.
 */
@Composable
internal fun DentalStepFourCompanyName(dentalViewModel: DentalViewModel) {

    GenesisParagraphText(
        text = stringResource(R.string.forms_library_name_of_other_insurance_company),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-name-label")
    )

    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged {
                // onFocusChanged can report an unfocused state before the user has touched the
                // field. The FocusedOnce flag makes sure the blank-name error is raised only after
                // the field has been focused and then left. A name of only spaces counts as blank
                // because it is trimmed first.
                if (!it.isFocused && dentalViewModel.step4NameOfOtherCompanyFocusedOnce && dentalViewModel.step4NameOfOtherCompany.trim().toString().isEmpty()) {
                    dentalViewModel.step4NameOfOtherCompanyError = true
                } else if (it.isFocused){
                    // Once set, the flag is never cleared in this file, so every later blur with a
                    // blank name raises the error again.
                    dentalViewModel.step4NameOfOtherCompanyFocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-insurance-company-name"),
        value = dentalViewModel.step4NameOfOtherCompany,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        onValueChange = {
            if (it.length <= 50 && dentalViewModel.alphaNumericPattern.matches(it)) {
                // Only edits that pass the direct test (at most 50 characters and matching
                // alphaNumericPattern) clear the error. An edit accepted through check is stored
                // but leaves any existing error set.
                dentalViewModel.step4NameOfOtherCompany = it
                dentalViewModel.step4NameOfOtherCompanyError = false
            } else {
                val response = InputCheckHelper.check(it)
                if (response == 0) {
                    dentalViewModel.step4NameOfOtherCompany = it
                }
            }
        },
    )
}

/**
 * Needs a Context from the caller because both tap targets hand it to Utils.openSettings.
 */
@Composable
internal fun DentalStepFourInfoCircle(context: Context) {
    GenesisImageMessage(
        modifier = Modifier
            .fillMaxWidth()
            .background(GenesisTheme.fallbackColor())
            .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 12.dp)
            .clickable(role = Role.Image, onClick = { Utils.openSettings(context) })
            .semantics { testTagsAsResourceId = true },
        image = GenesisTheme.icons.status.informationCircle,
        contentDescription = "",
        position = GenesisImagePosition.START,
        size = DpSize(24.dp, 24.dp),
        spacing = 8.dp,
        mainContent = {
            GenesisParagraphText(
                modifier = Modifier
                    .clickable(role = Role.Button, onClick = { Utils.openSettings(context) })
                    .semantics { testTagsAsResourceId = true }
                    .testTag("dental-go-to-settings"),
                text = stringResource(R.string.forms_library_go_to_setting_to_turn_on_access_to_the_photo_gallery),
                style = GenesisParagraphTextStyle.SMALL,
            )
        }
    )
}

/**
 * Section heading for step four, with no state and no parameters.
 */
@Composable
internal fun DentalStepFourHeader() {
    GenesisHeadingText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-step-four-other-coverage"),
        text = stringResource(R.string.forms_library_step_4_other_coverage),
        style = GenesisHeadingTextStyle.X_LARGE,
    )
}
