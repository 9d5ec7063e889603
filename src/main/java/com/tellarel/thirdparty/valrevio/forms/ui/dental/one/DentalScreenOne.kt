/*
 * Renders the first step of a dental claim form: a transaction-type section with three checkboxes,
 * followed by insurance company details shown as read-only text inputs. DentalScreenOne stacks the
 * sections in one padded, scrolling column and passes the shared DentalViewModel only to the parts
 * that need it. Each checkbox flips its own flag on the view model and then recomputes
 * appropriateClaimFormCheckedError from all three flags. DentalScreenOne reads that flag on
 * recomposition to show or hide the error text. The company fields get their values from string
 * resources and drop edits, because every one of their onValueChange callbacks is empty.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.one

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import progress.StepProgressAnnouncer

/**
 * Builds step one and handles the system back press for it. All form state lives on
 * dentalViewModel, so leaving and returning to this screen keeps the checkbox choices as long as
 * the same view model instance is passed in.
 */
@Composable
fun DentalScreenOne(dentalViewModel: DentalViewModel) {

    // Padding is applied before verticalScroll, so the 12dp and 32dp insets stay fixed while the
    // content scrolls inside them. No bottom padding is set, so the last field can sit flush with
    // the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 12.dp, top = 32.dp, end = 12.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        DentalScreenOneTransactionType(dentalViewModel)

        // The error line sits between the checkboxes and the company section. It appears only
        // while the view model flag is true, and the three checkbox handlers below are the only
        // code here that set that flag.
        if (dentalViewModel.appropriateClaimFormCheckedError) {
            DentalScreenOneRequiredFieldError()
        }

        DentalScreenOneCompanyName()

        DentalScreenOneAddressLine()

        DentalScreenOneCityAndStateAndZipCode()
    }

    // Going back moves to the previous step and refreshes the "x of n" progress
    BackHandler {
        // The decrement must come before the announce call, because announce is handed
        // dentalViewModel.uiState and should receive the new step. For example, uiState 2 becomes
        // 1 before the announcement. No lower bound is checked here.
        dentalViewModel.uiState--
        StepProgressAnnouncer.announce(dentalViewModel.uiState, " of ", dentalViewModel.tabSize, dentalViewModel)
    }
}

@Composable
fun DentalScreenOneTransactionType(dentalViewModel: DentalViewModel) {
    // The step heading and its instruction paragraph come first. The three checkboxes follow in
    // the order listed below, and that order sets their on-screen order.
    GenesisHeadingText(
        modifier = Modifier
            .padding(top = 12.dp)
            .semantics {
                // testTagsAsResourceId exposes the testTag below as an Android resource id. This
                // lets tools such as UiAutomator find the node by that id. The same pattern
                // repeats on every tagged element in this file.
                this.testTagsAsResourceId = true
            }
            .testTag("dental-forms-library-step-one-transaction"),
        text = stringResource(id = R.string.forms_library_Step1_Transaction_Type),
        style = GenesisHeadingTextStyle.LARGE
    )
    GenesisParagraphText(
        modifier = Modifier
            .padding(top = 12.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-forms-library-select-appropriate-claim"),
        text = stringResource(
            id = R.string.forms_library_Please_select_the_appropriate_claim_form,
        ),
        style = GenesisParagraphTextStyle.BASE,
    )

    // Each checkbox composable gets the whole view model, because its handler reads all three
    // flags to decide the error state.
    DentalScreenOneActualServiceClaim(dentalViewModel = dentalViewModel)
    DentalScreenOneRequestForPredetermination(dentalViewModel = dentalViewModel)
    DentalScreenOneEarlyScreening(dentalViewModel = dentalViewModel)
}

/**
 * Shared error text for the "select at least one claim form" rule. It uses the small paragraph
 * style with the FormsLibrary error colour instead of the default text colour.
 */
@Composable
fun DentalScreenOneRequiredFieldError() {
    GenesisParagraphText(
        modifier = Modifier
            .padding(top = 10.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-forms-selection-required"),
        text = stringResource(
            id = R.string.forms_library_common_selection_error
        ),
        style = GenesisParagraphTextStyle.SMALL,
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}

@Composable
fun DentalScreenOneActualServiceClaim(dentalViewModel: DentalViewModel) {

    // The -8dp absolute offset moves the checkbox left into the column's 12dp start padding. It
    // ignores layout direction, so it shifts left in right-to-left layouts too. The handler
    // ignores the value passed in, flips the stored flag, and sets the error flag to "none of the
    // three is checked". For example, with all three false, checking this box gives error = !(true
    // || false || false) = false. Unchecking it again gives error = true, and the error then
    // appears.
    GenesisCheckbox(
        modifier = Modifier
            .absoluteOffset(x = (-8).dp, y = 0.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-statement-of-actual-service"),

        checked = dentalViewModel.statementofactualserviceschecked,
        labelText = stringResource(id = R.string.forms_library_Statement_of_actual_services),
        onCheckedChange = {
            dentalViewModel.statementofactualserviceschecked = !dentalViewModel.statementofactualserviceschecked
            dentalViewModel.appropriateClaimFormCheckedError =
                !(dentalViewModel.statementofactualserviceschecked
                        || dentalViewModel.requestforPredeterminationPreauthorizationchecked
                        || dentalViewModel.EPSDTTitleXIXchecked)
        }
    )
}

@Composable
fun DentalScreenOneRequestForPredetermination(dentalViewModel: DentalViewModel) {
    // Same toggle-then-recompute rule as the actual-services checkbox. Because the error check ORs
    // all three flags, any one checked box clears the error no matter which handler ran.
    GenesisCheckbox(
        modifier = Modifier
            .absoluteOffset(x = (-8).dp, y = 0.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-predetermination-preauthorization"),
        checked = dentalViewModel.requestforPredeterminationPreauthorizationchecked,
        labelText = stringResource(id = R.string.forms_library_Request_for_Predetermination_Pre_authorization),
        onCheckedChange = {
            dentalViewModel.requestforPredeterminationPreauthorizationchecked = !dentalViewModel.requestforPredeterminationPreauthorizationchecked
            dentalViewModel.appropriateClaimFormCheckedError =
                !(dentalViewModel.statementofactualserviceschecked
                        || dentalViewModel.requestforPredeterminationPreauthorizationchecked
                        || dentalViewModel.EPSDTTitleXIXchecked)
        }
    )
}

@Composable
fun DentalScreenOneEarlyScreening(dentalViewModel: DentalViewModel) {
    // Third checkbox in the group, using the same rule. Its flag EPSDTTitleXIXchecked is the third
    // operand in every handler's error check, so renaming it means changing all three handlers.
    GenesisCheckbox(
        modifier = Modifier
            .absoluteOffset(x = (-8).dp, y = 0.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-early-periodic-screening"),
        checked = dentalViewModel.EPSDTTitleXIXchecked,
        labelText = stringResource(id = R.string.forms_library_EPSDT_Title_XIX),
        onCheckedChange = {
            dentalViewModel.EPSDTTitleXIXchecked = !dentalViewModel.EPSDTTitleXIXchecked
            dentalViewModel.appropriateClaimFormCheckedError =
                !(dentalViewModel.statementofactualserviceschecked
                        || dentalViewModel.requestforPredeterminationPreauthorizationchecked
                        || dentalViewModel.EPSDTTitleXIXchecked)
        }
    )
}

@Composable
fun DentalScreenOneCompanyName() {
    // Starts the insurer section. It uses the same large heading style as the step title, and its
    // 12dp top padding separates it from the checkbox group or the error line.
    GenesisHeadingText(
        modifier = Modifier
            .padding(top = 12.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-insurance-company-detail-information"),
        style = GenesisHeadingTextStyle.LARGE,
        text = stringResource(
            id = R.string.forms_library_Insurance_Company_Dental_Plan_Information
        )
    )

    // Field labels use the extra-small paragraph style with 24dp above. The matching input follows
    // with 8dp above, so each label stays closer to its own input than to the field before it.
    GenesisParagraphText(
        modifier = Modifier
            .padding(top = 24.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-company-plan-name"),
        text = stringResource(
            id = R.string.forms_library_Company_Plan_Name
        ),
        style = GenesisParagraphTextStyle.X_SMALL
    )

    // The value comes straight from a string resource, and onValueChange discards input. Typing
    // therefore never changes what is shown, and nothing is written to the view model.
    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-united-concordia"),
        value = stringResource(id = R.string.forms_library_United_Concordia_Dental),
        onValueChange = {}
    )
}

@Composable
fun DentalScreenOneAddressLine() {
    // The two address lines follow the same label and read-only input pairing as the plan name.
    // Both values are fixed resource strings.
    GenesisParagraphText(
        modifier = Modifier
            .padding(top = 24.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-company-address-line-one"),
        text = stringResource(
            id = R.string.forms_library_Company_Address_line_1
        ),
        style = GenesisParagraphTextStyle.X_SMALL
    )

    // Like every input in this file, this one redraws the same resource string on each
    // recomposition. Any edit the user attempts is lost immediately.
    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics {
                this.testTagsAsResourceId = true
            },
        value = stringResource(id = R.string.forms_library_PO_Box_69421),
        onValueChange = {}
    )

    GenesisParagraphText(
        modifier = Modifier
            .padding(top = 24.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-company-address-line-two"),
        text = stringResource(id = R.string.forms_library_Company_Address_line_2),
        style = GenesisParagraphTextStyle.X_SMALL
    )

    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics {
                this.testTagsAsResourceId = true
            },
        value = stringResource(id = R.string.forms_library_4401_Deer_Path_Road),
        onValueChange = {}
    )
}

@Composable
fun DentalScreenOneCityAndStateAndZipCode() {
    // City, state and zip code close the step as three more label and read-only input pairs. Each
    // one uses the same X_SMALL label, the 24dp and 8dp spacing, and the empty change handler as
    // the address lines.
    GenesisParagraphText(
        modifier = Modifier
            .padding(top = 24.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-company-city"),
        text = stringResource(id = R.string.forms_library_city),
        style = GenesisParagraphTextStyle.X_SMALL
    )

    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics {
                this.testTagsAsResourceId = true
            },
        value = stringResource(id = R.string.forms_library_Harrisburg),
        onValueChange = {}
    )

    GenesisParagraphText(
        modifier = Modifier
            .padding(top = 24.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-company-state"),
        text = stringResource(id = R.string.forms_library_state),
        style = GenesisParagraphTextStyle.X_SMALL
    )

    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics {
                this.testTagsAsResourceId = true
            },
        value = stringResource(id = R.string.forms_library_PA),
        onValueChange = {}
    )

    GenesisParagraphText(
        modifier = Modifier
            .padding(top = 24.dp)
            .semantics {
                this.testTagsAsResourceId = true
            }
            .testTag("dental-company-zipcode"),
        text = stringResource(id = R.string.forms_library_zip_code),
        style = GenesisParagraphTextStyle.X_SMALL
    )

    // Last element of the scrolling column. Anything added after the call to
    // DentalScreenOneCityAndStateAndZipCode in DentalScreenOne will render below this field.
    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics {
                this.testTagsAsResourceId = true
            },
        value = stringResource(id = R.string.forms_library_hzipcode),
        onValueChange = {}
    )
}
