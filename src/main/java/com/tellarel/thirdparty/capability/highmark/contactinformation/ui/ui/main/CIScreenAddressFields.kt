package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tellarel.thirdparty.capability.highmark.contact_information.R
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.config.CILibraryColors
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.MarketTypes

import inputcheck.InputCheckHelper

import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

import theme.selectBackgroundColor

/**
 * Emits the label, the text input and the error line in that order, directly into the caller's
 * layout.
 */
@Composable
fun AddressLine1TextInput(ciViewModel: CIViewModel) {
    AddressLine1Title(ciViewModel)
    // Text of up to 50 characters that fits addressValidationPattern is stored and resets
    // errorType to NONE, so a user fixing a flagged blank field sees the message go at once.
    GenesisTextInput(
        value = ciViewModel.ciPageSate.value.addressLine1State.addressLine1,
        onValueChange = { value ->
            if (value.length <= 50
                && ciViewModel.addressValidationPattern.matches(value)
            ) {
                ciViewModel.ciPageSate.value =
                    ciViewModel.ciPageSate.value.copy(
                        addressLine1State = ciViewModel.ciPageSate.value.addressLine1State.copy(
                            addressLine1 = value, errorType = ErrorType.NONE
                        )
                    )
            } else if (InputCheckHelper.validateInput(value) == 0) {
                // Text that fails the length or pattern test is still stored when
                // InputCheckHelper.validateInput returns 0, but errorType is left as it was. Any
                // other result drops the keystroke, and the field keeps its previous text.
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    addressLine1State = ciViewModel.ciPageSate.value.addressLine1State.copy(
                        addressLine1 = value
                    )
                )
            }
            if (value.isNotEmpty()) {
                // isDetailsSaved depends only on whether the new text is empty, whichever branch
                // above ran and even when the text was dropped; clearing the field sets it to
                // true.
                ciViewModel.isDetailsSaved = false
            } else {
                ciViewModel.isDetailsSaved = true
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged {
                // The blank check runs only when focus is lost after the field has had focus.
                // isFocused in the field state is set in the branch below and is not reset in this
                // file, so an unfocused callback before the user ever enters the field raises no
                // error. Trimming means a value of three spaces, length 3, trims to length 0 and
                // is flagged ADDRESS_LINE_1_ERROR.
                if (!it.isFocused && ciViewModel.ciPageSate.value.addressLine1State.isFocused) {
                    if (ciViewModel.ciPageSate.value.addressLine1State.addressLine1.trim().length == 0) {
                        ciViewModel.ciPageSate.value =
                            ciViewModel.ciPageSate.value.copy(
                                addressLine1State = ciViewModel.ciPageSate.value.addressLine1State.copy(
                                    errorType = ErrorType.ADDRESS_LINE_1_ERROR
                                )
                            )
                    }
                } else if (it.isFocused) {
                    // Records that the field has been entered; this flag gates the blank check
                    // above.
                    ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                        addressLine1State = ciViewModel.ciPageSate.value.addressLine1State.copy(
                            isFocused = true
                        )
                    )
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("contact-information-address-line1")
        ,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text
        )
    )
    AddressLine1Error(ciViewModel)
}

@Composable
fun AddressLine1Title(ciViewModel: CIViewModel) {
    // Top padding is 11.dp for OFF_EXCHANGE users and the theme's oneAndHalf spacing otherwise,
    // while the other labels here use a fixed 15.dp. The colour is CILibraryColors.disableColor
    // converted to ULong and passed to Color's packed-value constructor.
    GenesisParagraphText(
        stringResource(id = R.string.ci_library_address_line_1),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = if (ciViewModel.ciPageSate.value.userType.userType == MarketTypes.OFF_EXCHANGE) 11.dp else GenesisTheme.spacing.oneAndHalf
            )
            .semantics { testTagsAsResourceId = true }
            .testTag("contact-information-address-line1")
        ,
        style = GenesisParagraphTextStyle.X_SMALL,
        textStyle = TextStyle(
            color = Color(CILibraryColors.disableColor.toULong()), fontWeight = FontWeight.W500
        )
    )
}


@Composable
fun AddressLine1Error(ciViewModel: CIViewModel) {
    // Shown only for ADDRESS_LINE_1_ERROR, which the focus handler sets and the accepting branch
    // of onValueChange resets to NONE. The label, the input and this text all carry the same test
    // tag.
    if (ciViewModel.ciPageSate.value.addressLine1State.errorType == ErrorType.ADDRESS_LINE_1_ERROR) {
        GenesisParagraphText(
            stringResource(R.string.ci_library_this_field_is_required),
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("contact-information-address-line1"),
            style = GenesisParagraphTextStyle.SMALL,
            textStyle = TextStyle(
                color = Color(CILibraryColors.textError.toULong())
            )
        )
    }
}

@Composable
fun AddressLine2TextInput(ciViewModel: CIViewModel) {
    GenesisParagraphText(
        stringResource(id = R.string.ci_library_address_line_2_Optional),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("contact-information-address-line2"),
        style = GenesisParagraphTextStyle.X_SMALL,
        textStyle = TextStyle(
            color = Color(CILibraryColors.disableColor.toULong()), fontWeight = FontWeight.W500
        )
    )
    GenesisTextInput(
        value = ciViewModel.ciPageSate.value.addressLine2State.addressLine2,
        onValueChange = { value ->
            if (value.length <= 50
                && ciViewModel.addressValidationPattern.matches(value)
            ) {
                // copy(value) is positional, so the new text goes to the first parameter of the
                // state's copy; no error field is reset here.
                ciViewModel.ciPageSate.value =
                    ciViewModel.ciPageSate.value.copy(
                        addressLine2State = ciViewModel.ciPageSate.value.addressLine2State.copy(
                            value
                        )
                    )
            } else if (InputCheckHelper.validateInput(value) == 0) {
                // Fallback for text that fails the length or pattern test: it is stored only when
                // validateInput returns 0.
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    addressLine2State = ciViewModel.ciPageSate.value.addressLine2State.copy(
                        value
                    )
                )
            }
            if (value.isNotEmpty()) {
                ciViewModel.isDetailsSaved = false
            } else {
                ciViewModel.isDetailsSaved = true
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("contact-information-address-line2")
        ,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text
        )
    )

}


@Composable
fun CityTextInput(ciViewModel: CIViewModel) {
    CityTextInputTitle()
    // City text must fit charPattern and must also contain no caret, which is checked separately
    // from the pattern.
    GenesisTextInput(
        value = ciViewModel.ciPageSate.value.cityState.city,
        onValueChange = { value ->
            if (ciViewModel.charPattern.matches(value) && !value.contains(
                    "^"
                )
            ) {
                // Length is checked only inside the pattern branch. A 51-character value that fits
                // charPattern is therefore dropped outright: the else-if below is not tried, and
                // isDetailsSaved keeps its old value.
                if (value.length <= 50) {
                    ciViewModel.ciPageSate.value =
                        ciViewModel.ciPageSate.value.copy(
                            cityState = ciViewModel.ciPageSate.value.cityState.copy(
                                city = value, errorType = ErrorType.NONE
                            )
                        )
                    // Here isDetailsSaved becomes false even if the accepted value is empty,
                    // unlike the fallback branch, which sets it from emptiness.
                    ciViewModel.isDetailsSaved = false
                }
            } else if (InputCheckHelper.validateInput(value) == 0) {
                // Fallback for text that fails the pattern or contains a caret: it is stored
                // without resetting errorType when validateInput returns 0.
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    cityState = ciViewModel.ciPageSate.value.cityState.copy(city = value)
                )
                ciViewModel.isDetailsSaved = value.isEmpty()
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged {
                if (!it.isFocused && ciViewModel.ciPageSate.value.cityState.isFocused) {
                    if (ciViewModel.ciPageSate.value.cityState.city.trim().length == 0) {
                        ciViewModel.ciPageSate.value =
                            ciViewModel.ciPageSate.value.copy(
                                cityState = ciViewModel.ciPageSate.value.cityState.copy(
                                    errorType = ErrorType.CITY_ERROR
                                )
                            )
                    }
                } else if (it.isFocused) {
                    ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                        cityState = ciViewModel.ciPageSate.value.cityState.copy(
                            isFocused = true
                        )
                    )
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("contact-information-city")
        ,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text
        )
    )
    CityTextInputError(ciViewModel)
}

@Composable
fun CityTextInputError(ciViewModel: CIViewModel) {
    // Reads only errorType, so the message stays until a value accepted by the pattern branch
    // resets it to NONE; fallback edits leave it showing.
    if (ciViewModel.ciPageSate.value.cityState.errorType == ErrorType.CITY_ERROR) {
        GenesisParagraphText(
            stringResource(R.string.ci_library_this_field_is_required),
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("contact-information-city"),
            style = GenesisParagraphTextStyle.SMALL,
            textStyle = TextStyle(
                color = Color(CILibraryColors.textError.toULong())
            )
        )
    }
}

/**
 * Takes no view model, so its top padding is a fixed 15.dp whatever the market type.
 */
@Composable
fun CityTextInputTitle() {
    GenesisParagraphText(
        stringResource(id = R.string.ci_library_city),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("contact-information-city")
        ,
        style = GenesisParagraphTextStyle.X_SMALL,
        textStyle = TextStyle(
            color = Color(CILibraryColors.disableColor.toULong()), fontWeight = FontWeight.W500
        )
    )
}

/**
 * The options come from ciViewModel.stateList, and the chosen entry is written to
 * stateFieldState.state.
 */
@Composable
fun StateSelectInput(ciViewModel: CIViewModel) {
    GenesisParagraphText(
        stringResource(id = R.string.ci_library_state),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("contact-information-state")
        ,
        style = GenesisParagraphTextStyle.X_SMALL,
        textStyle = TextStyle(
            color = Color(CILibraryColors.disableColor.toULong()), fontWeight = FontWeight.W500
        )
    )
    // menuModifier applies the theme's select background before the 20.dp horizontal padding, so
    // the background also covers the padded area.
    GenesisSelectInput(
        value = ciViewModel.ciPageSate.value.stateFieldState.state,
        options = ciViewModel.stateList,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("contact-information-state")
        ,
        menuModifier = Modifier
            .background(GenesisTheme.selectBackgroundColor())
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth(),
        onSelect = {
            ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                stateFieldState = ciViewModel.ciPageSate.value.stateFieldState.copy(
                    state = it, errorType = ErrorType.NONE
                )
            )
            // The placeholder entry counts as no selection.
            if (it.equals("Please Select", true)) {
                // This second write starts from the value just assigned, so the chosen entry is
                // kept and only errorType becomes STATE_ERROR. For example, picking "please
                // select" matches ignoring case, ends with STATE_ERROR and sets isDetailsSaved to
                // false; any other option ends with NONE and true.
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    stateFieldState = ciViewModel.ciPageSate.value.stateFieldState.copy(errorType = ErrorType.STATE_ERROR)
                )
            }
            ciViewModel.isDetailsSaved = !(it.equals("Please Select", true))
        },
    )
    // Unlike the text fields there is no focus check: the error appears only after the placeholder
    // entry is picked.
    if (ciViewModel.ciPageSate.value.stateFieldState.errorType == ErrorType.STATE_ERROR) {
        GenesisParagraphText(
            stringResource(R.string.ci_library_this_field_is_required),
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("contact-information-state"),
            style = GenesisParagraphTextStyle.SMALL,
            textStyle = TextStyle(
                color = Color(CILibraryColors.textError.toULong())
            )
        )
    }
}
