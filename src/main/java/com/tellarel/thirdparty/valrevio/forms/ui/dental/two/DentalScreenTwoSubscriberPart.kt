/*
 * Renders the read-only subscriber block of the second dental form screen from fields on a shared
 * DentalViewModel. Each composable pairs a small paragraph label with either a disabled
 * GenesisTextInput or, for gender, two disabled radio buttons. Values flow from view-model
 * properties into the widgets on each recomposition; the onValueChange lambdas write back to the
 * same properties, but every input is created with enabled = false. The functions share no state
 * beyond the view model and need no call order, so the caller decides their layout. Labels and
 * radio buttons carry test tags exposed as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.two

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

/**
 * Shows the first address line: a label 24dp below the previous field, then a full-width disabled
 * input 8dp below the label, so each label sits closer to its own field than to the one above.
 */
@Composable
fun DentalScreenTwoSubAddressLineOne(
    dentalViewModel: DentalViewModel
) {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_Member_Address_line_1),
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 24.dp,

                )
            .semantics {
                // testTagsAsResourceId exposes the testTag set just below as an Android resource
                // id, so tools outside the Compose test framework can find the label by that id.
                testTagsAsResourceId = true
            }
            .testTag("dental-member-address-line-one"),
        style = GenesisParagraphTextStyle.X_SMALL
    )
    // The field displays pHIMemberAddressLine1 as stored. Because it is disabled, it presents the
    // subscriber value rather than collecting a new one.
    GenesisTextInput(
        value = dentalViewModel.pHIMemberAddressLine1,
        onValueChange = { dentalViewModel.pHIMemberAddressLine1 = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp
            )
            .semantics {
                // This semantics block sets testTagsAsResourceId but no testTag follows, so the
                // input has no tag of its own; only its label is tagged.
                testTagsAsResourceId = true
            },
        enabled = false,
    )
}
/**
 * Second address line, using the same label-plus-disabled-input layout as line one. An empty
 * pHIMemberAddressLine2 shows as an empty field under a label marked optional.
 */
@Composable
fun DentalScreenTwoSubAddressLineTwo(
    dentalViewModel: DentalViewModel
) {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_Member_Address_line_2_optional),
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 24.dp,

                )
            .semantics {
                testTagsAsResourceId = true
            }

            .testTag("dental-member-address-line-two"),
        style = GenesisParagraphTextStyle.X_SMALL
    )
    GenesisTextInput(
        value = dentalViewModel.pHIMemberAddressLine2,
        onValueChange = { dentalViewModel.pHIMemberAddressLine2 = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp
            )
            .semantics {
                testTagsAsResourceId = true
            },
        enabled = false,
    )
}
/**
 * City row with the same 24dp and 8dp spacing, bound to pHICity.
 */
@Composable
fun DentalScreenTwoSubscriberCity(
    dentalViewModel: DentalViewModel
) {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_city),
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 24.dp,

                )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-city"),
        style = GenesisParagraphTextStyle.X_SMALL
    )
    GenesisTextInput(
        value = dentalViewModel.pHICity,
        onValueChange = { dentalViewModel.pHICity = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp
            )
            .semantics {
                testTagsAsResourceId = true
            },
        enabled = false,
    )
}
/**
 * Date of birth row. It is the only text field here whose displayed value differs from the stored
 * property.
 */
@Composable
fun DentalScreenTwoSubscriberDOB(
    dentalViewModel: DentalViewModel
) {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_date_of_birth_mm_dd_yyyy),
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 24.dp,

                )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-dob"),
        style = GenesisParagraphTextStyle.X_SMALL
    )
    // The stored date is ISO (yyyy-MM-dd); it is shown as MM/dd/yyyy.
    val txt = if (dentalViewModel.pHIDateOfBirth.isEmpty()) "" else {
        // An empty string short-circuits to "", so no parse is attempted. Otherwise the text must
        // match yyyy-MM-dd exactly: "1985-03-07" parses to that LocalDate and is reformatted to
        // "03/07/1985". Text in any other shape makes LocalDate.parse throw a
        // DateTimeParseException during composition.
        val newDate = LocalDate.parse(dentalViewModel.pHIDateOfBirth, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        newDate.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
    }
    // The input receives the reformatted txt, not the stored pHIDateOfBirth, so what appears on
    // screen is always month/day/year.
    GenesisTextInput(
        value = txt,
        onValueChange = { dentalViewModel.pHIDateOfBirth = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp
            )
            .semantics {
                testTagsAsResourceId = true
            },
        enabled = false,
    )
}
/**
 * Gender row. Its label uses a 12dp top gap instead of 24dp, and it shows two radio buttons in
 * place of a text input.
 */
@Composable
fun DentalScreenTwoSubscriberGender(
    dentalViewModel: DentalViewModel
) {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_gender),
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 12.dp,

                )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-gender"),
        style = GenesisParagraphTextStyle.X_SMALL
    )
    // The buttons sit side by side from the start edge, top-aligned, 12dp below the label, with no
    // extra end or bottom padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 12.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // absoluteOffset moves the male button 3dp left without mirroring in right-to-left
        // layouts. Only this button is offset, so the female button keeps its natural position
        // after it.
        GenesisRadioButton(
            label = stringResource(id = R.string.forms_library_male),
            modifier = Modifier
                .absoluteOffset(
                    x = (-3).dp,
                    y = 0.dp
                )
                .semantics {
                    testTagsAsResourceId = true
                }
                .testTag("dental-member-gender-male"),
            selected = dentalViewModel.isPHIGenderMale,
            enabled = false,
            onClick = {  },
        )
        // The female button reads its own flag, isPHIGenderFemale. Nothing here ties the two flags
        // together, so the row shows whatever combination the view model holds, including both or
        // neither selected.
        GenesisRadioButton(
            label = stringResource(id = R.string.forms_library_female),
            modifier = Modifier
                .semantics {
                    testTagsAsResourceId = true
                }
                .testTag("dental-member-gender-female"),
            selected = dentalViewModel.isPHIGenderFemale,
            enabled = false,
            onClick = {  },
        )
    }
}
/**
 * Member ID row, bound to pHIMemberId and shown exactly as stored.
 */
@Composable
fun DentalScreenTwoSubscriberMemberID(
    dentalViewModel: DentalViewModel
) {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_member_id),
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 24.dp,

                )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-id"),
        style = GenesisParagraphTextStyle.X_SMALL
    )
    GenesisTextInput(
        value = dentalViewModel.pHIMemberId,
        onValueChange = {
            dentalViewModel.pHIMemberId = it
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp
            )
            .semantics {
                testTagsAsResourceId = true
            },
        enabled = false,
    )
}
/**
 * Member name row, bound to pHIMemberName. The value is shown as one string, and no splitting into
 * the parts the label lists happens here.
 */
@Composable
fun DentalScreenTwoSubscriberMemberName(
    dentalViewModel: DentalViewModel
) {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_Member_Name_Last_First_MI_Suffix),
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 24.dp,

                )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-name-suffix"),
        style = GenesisParagraphTextStyle.X_SMALL
    )
    GenesisTextInput(
        value = dentalViewModel.pHIMemberName,
        onValueChange = {
            dentalViewModel.pHIMemberName = it
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp
            )
            .semantics {
                testTagsAsResourceId = true
            },
        enabled = false,
    )
}
/**
 * State row, bound to pHIState and displayed verbatim, with no lookup or validation of the value.
 */
@Composable
fun DentalScreenTwoSubscriberState(
    dentalViewModel: DentalViewModel
) {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_state),
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 24.dp,

                )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-state"),
        style = GenesisParagraphTextStyle.X_SMALL
    )
    GenesisTextInput(
        value = dentalViewModel.pHIState,
        onValueChange = {
            dentalViewModel.pHIState = it
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp
            )
            .semantics {
                testTagsAsResourceId = true
            },
        enabled = false,
    )
}
/**
 * Zip code row. pHIZipCode is a String shown as is, so any leading zeros or extended format in the
 * stored text appear unchanged.
 */
@Composable
fun DentalScreenTwoSubscriberZipCode(
    dentalViewModel: DentalViewModel
) {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_zip_code),
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 24.dp,

                )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-zipcode"),
        style = GenesisParagraphTextStyle.X_SMALL
    )
    GenesisTextInput(
        value = dentalViewModel.pHIZipCode,
        onValueChange = { dentalViewModel.pHIZipCode = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp
            )
            .semantics {
                // Like the other inputs, this one enables resource-id semantics without adding a
                // testTag; the label's "dental-member-zipcode" tag is the only tag for this row.
                testTagsAsResourceId = true
            },
        enabled = false,
    )
}
