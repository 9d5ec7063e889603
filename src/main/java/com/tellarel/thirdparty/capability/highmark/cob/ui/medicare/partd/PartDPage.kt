/*
 * Renders the Medicare Part D step of a form from the view model's partDPageState and showProgress
 * streams, and writes every user edit back by assigning a copied PartDPageState to
 * partDPageState.value. A Yes/No pair of cards comes first. Only when partDField.isYes is set does
 * the detail section appear: five text inputs chained by the keyboard's Next action, then two date
 * rows. Each input filters keystrokes locally by length and, for all but the company name, by
 * character set; whether a value is an error is left to the view model's isPartDPage… checks,
 * whose errorType results pick the input status and which message is shown. Dates go through a
 * platform DatePickerDialog that a showDate flag in state opens, and that applyPickedDate or
 * clearDatePickerState close by resetting the flag, while showProgress being true blocks text
 * edits and date-row taps.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import kotlin.text.Regex

/**
 * Takes only the view model. All data is read from it and written back to it, so this composable
 * keeps no form state of its own beyond the scroll position, the focus requesters and the picker
 * dialog.
 */
@Composable
fun PartDPage(
    medicareViewModel: MedicareViewModel,
) {

    // Collected as State objects rather than plain values. The lambdas below hold the State and
    // call currentPageState() when they run, so they see the latest state rather than the one from
    // the composition that built them. Collection follows the lifecycle, so updates stop arriving
    // while the owner is below the started state.
    val pageState = medicareViewModel.partDPageState.collectAsStateWithLifecycle()
    // Read as showProgress.value inside each edit callback. While it is true, those callbacks
    // return without touching state, which freezes the text inputs and date rows.
    val showProgress = medicareViewModel.showProgress.collectAsStateWithLifecycle()

    // The whole page scrolls as one Column, so the optional detail section adds to the scroll
    // height and needs no scroll of its own.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // For a logged-in user the badge is a fixed resource string. Otherwise it is built from
        // the stored names: first name "a" and last name "b" give "A B'S MEDICARE". The names are
        // not trimmed, so an empty first name leaves a leading space before the last name.
        val cardTitle = if (pageState.currentPageState().isLoggedInUser) {
            stringResource(R.string.cob_library_medicare_your_medicare_caps)
        } else {
            // Kotlin's uppercase() is locale-invariant, so the badge text does not change with the
            // device language.
            val firstname = pageState.currentPageState().firstName.uppercase()
            val lastName = pageState.currentPageState().lastName.uppercase()
            "$firstname $lastName\'S MEDICARE"
        }

        // align(CenterHorizontally) works here because the Box is a direct child of the Column,
        // and it overrides the Column's Start alignment for this child only.
        Box(
            modifier = Modifier
                .padding(top = GenesisTheme.spacing.twoAndHalf)
                .background(GenesisTheme.colors.surface.backgroundSecondary, GenesisTheme.shapes.small)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            GenesisParagraphText(
                text = cardTitle,
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.half,
                        top = GenesisTheme.spacing.quarter,
                        bottom = GenesisTheme.spacing.quarter,
                    ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.6.sp
                ),
            )
        }

        // Unlike the badge, the question about another member uses the first name exactly as
        // stored, without uppercasing.
        val subTitle = if(pageState.currentPageState().isLoggedInUser){
            stringResource(R.string.cob_library_medicare_do_you_have_medicare_part_d)
        }else {
            "Does ${pageState.currentPageState().firstName} have Medicare Part D?"
        }

        GenesisHeadingText(
            text = subTitle,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one
            ),
            textStyle = TextStyle(fontSize = 22.sp, letterSpacing = 0.25.sp)
        )
        GenesisParagraphText(
            text = stringResource(R.string.cob_library_medicare_part_d_is_medicare_prescription_coverage),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                bottom = GenesisTheme.spacing.one
            ),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(fontSize = 16.sp)
        )
        // Yes card. Its 1dp border switches to the focus colour when partDField.isYes, which is
        // how the chosen answer is marked. The No card below mirrors this with isNo, and if
        // neither flag is set both borders stay at the default colour.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.quarter,
                )
                .border(
                    width = 1.dp,
                    color = if (pageState.currentPageState().partDField.isYes) {
                        GenesisTheme.colors.interactive.focus
                    } else {
                        GenesisTheme.colors.input.borderDefault
                    },
                    shape = GenesisTheme.shapes.medium,
                ),
            contentPadding = PaddingValues(0.dp),
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one,
                    )
                    .fillMaxWidth(),
            ) {
                // The card's content comes from RadioContentLambda, which is given this
                // ConstraintLayout scope, 0, an empty lambda, the page state, the progress flag
                // and the view model. The value it returns is invoked immediately.
                RadioContentLambda(this, 0, {}, pageState, showProgress, medicareViewModel)()
            }
        }

       GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.oneAndHalf,
                )
                .border(
                    width = 1.dp,
                    color = if (pageState.currentPageState().partDField.isNo) {
                        GenesisTheme.colors.interactive.focus
                    } else {
                        GenesisTheme.colors.input.borderDefault
                    },
                    shape = GenesisTheme.shapes.medium,
                ),
            contentPadding = PaddingValues(0.dp),
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one,
                    )
                    .fillMaxWidth(),
            ) {
                // The No card passes the same arguments, but its content comes from the Content()
                // of PartDPageConstraintLayoutContent.
                PartDPageConstraintLayoutContent(this, 0, {}, pageState, showProgress, medicareViewModel).Content()
            }
        }
        // Shown below both cards only for SELECTION_IS_REQUIRED. Any other errorType on partDField
        // draws no text here.
        if (pageState.currentPageState().partDField.errorType == ErrorType.SELECTION_IS_REQUIRED) {
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_this_selection_is_required),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                ),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(
                    color = GenesisTheme.colors.onSurface.textCritical,
                    fontSize = 14.sp,
                )
            )
        }
        // Everything from here through the termination date is composed only while Yes is chosen.
        // Switching to No removes these inputs, and the focus requesters remembered inside this
        // branch are dropped with them and recreated if Yes is chosen again. This page does not
        // clear the stored field values when that happens.
        if (pageState.currentPageState().partDField.isYes) {
            GenesisHeadingText(
                text = stringResource(R.string.cob_library_medicare_medicare_part_d),
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.quarter
                ),
                textStyle = TextStyle(fontSize = 22.sp, letterSpacing = 0.25.sp)
            )
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_insurance_company_name_optional),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.8.sp)
            )
            // There is one requester for each input that Next moves into. Each requester is
            // attached through focusRequester on its own field, and requestFocus is only called
            // from keyboard actions, after composition. The company name field has none because
            // nothing moves focus to it.
            val policyFocusRequester = remember { FocusRequester() }
            val groupFocusRequester = remember { FocusRequester() }
            val binFocusRequester = remember { FocusRequester() }
            val pcnFocusRequester = remember { FocusRequester() }
            // Used only by the PCN field's Done action, to drop focus at the end of the chain.
            val focusManager = LocalFocusManager.current
            // Company name input. It accepts any characters up to 35 long, and Next moves focus to
            // the policy number.
            GenesisTextInput(
                value = pageState.currentPageState().insuranceCompanyNameField.insuranceCompanyName,
                onValueChange = {
                    if (!showProgress.value && it.length <= 35) {
                        // Accepted text replaces the field with InsuranceCompanyNameField(it), so
                        // any other property of that field takes its constructor default, while
                        // copy keeps the rest of the page state. Text over 35 characters, or text
                        // typed during progress, is dropped, and because the input only shows
                        // state, it keeps its previous text.
                        medicareViewModel.partDPageState.value =
                            pageState.currentPageState()
                                .copy(
                                    insuranceCompanyNameField = InsuranceCompanyNameField(
                                        it
                                    )
                                )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.half,
                    )
                    .onFocusChanged {
                        // Runs on each focus change, on gaining focus as well as losing it, so the
                        // check can run more than once per visit to the field.
                        medicareViewModel.isPartDPageInsuranceCompanyNameValid()
                    },
                placeholder = stringResource(R.string.cob_library_medicare_insurance_company_name),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        medicareViewModel.isPartDPageInsuranceCompanyNameValid()
                        policyFocusRequester.requestFocus()
                    },
                ),
                status = if (pageState.currentPageState().insuranceCompanyNameField.errorType == ErrorType.NONE) {
                    GenesisInputStatus.NEUTRAL
                } else {
                    GenesisInputStatus.ERROR
                },
            )
            // Any errorType other than NONE puts the input in ERROR status, but text appears below
            // it only for INSURANCE_COMPANY_ERROR_MESSAGE. Another error type therefore gives a
            // red input with no message.
            if (pageState.currentPageState().insuranceCompanyNameField.errorType == ErrorType.INSURANCE_COMPANY_ERROR_MESSAGE) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_insurance_company_name_error_message),
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.half
                    ).fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textCritical,
                        fontSize = 14.sp,
                    )
                )
            }
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_policy_number_optional),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.8.sp)
            )
            // A whole-string match of one or more ASCII letters or digits, shared by the policy,
            // group and PCN inputs. Because + needs at least one character, the empty string fails
            // it. The separate isEmpty() test is what lets the user clear a field.
            val regex = Regex("[a-zA-Z0-9]+")
            // Policy number input. It takes up to 17 letters or digits, and Next validates before
            // moving focus to the group number.
            GenesisTextInput(
                value = pageState.currentPageState().policyNumberField.policyNumber,
                onValueChange = {
                    if (!showProgress.value && it.length <= 17) {
                        // For example, "AB12" is stored, while "AB-12" fails the match, so the
                        // state and the shown text stay as they were. Length is checked first, so
                        // an 18-character paste is refused even when it is all alphanumeric.
                        if (regex.matches(it) || it.isEmpty()) {
                            medicareViewModel.partDPageState.value =
                                pageState.currentPageState().copy(
                                    policyNumberField = PolicyNumberField(
                                        it
                                    )
                                )
                        }
                    }
                },
                modifier = Modifier
                    .focusRequester(policyFocusRequester).fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.half,
                    )
                    .onFocusChanged {
                        // Validates on each focus change. The Next action below also validates
                        // before it moves focus to the group field.
                        medicareViewModel.isPartDPagePolicyNumberValid()
                    },
                placeholder = stringResource(R.string.cob_library_medicare_policy_number_placeholder),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        medicareViewModel.isPartDPagePolicyNumberValid()
                        groupFocusRequester.requestFocus()
                    },
                ),
                status = if (pageState.currentPageState().policyNumberField.errorType == ErrorType.NONE) {
                    GenesisInputStatus.NEUTRAL
                } else {
                    GenesisInputStatus.ERROR
                },
            )
            // Only POLICY_NUMBER_ERROR_MESSAGE gets text. Other non-NONE values only switch the
            // input to ERROR status.
            if (pageState.currentPageState().policyNumberField.errorType == ErrorType.POLICY_NUMBER_ERROR_MESSAGE) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_policy_number_error_message),
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.half,
                    ).fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textCritical,
                        fontSize = 14.sp,
                    )
                )
            }
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_group_number_optional),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.8.sp)
            )
            // Group number input. It uses the same alphanumeric rule as the policy number but
            // allows up to 30 characters, and Next moves on to the BIN.
            GenesisTextInput(
                value = pageState.currentPageState().groupNumberField.groupNumber,
                onValueChange = {
                    if (!showProgress.value && it.length <= 30) {
                        // For example, a 30-character alphanumeric group number is kept, while a
                        // 31st character or a space is refused, and the previous text stays.
                        if (regex.matches(it) || it.isEmpty()) {
                            medicareViewModel.partDPageState.value =
                                pageState.currentPageState().copy(
                                    groupNumberField = GroupNumberField(
                                        it
                                    )
                                )
                        }
                    }
                },
                modifier = Modifier
                    .focusRequester(groupFocusRequester).fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.half,
                    )
                    .onFocusChanged {
                        medicareViewModel.isPartDPageGroupNumberValid()
                    },
                placeholder = stringResource(R.string.cob_library_medicare_group_number_placeholder),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        medicareViewModel.isPartDPageGroupNumberValid()
                        binFocusRequester.requestFocus()
                    },
                ),
                status = if (pageState.currentPageState().groupNumberField.errorType == ErrorType.NONE) {
                    GenesisInputStatus.NEUTRAL
                } else {
                    GenesisInputStatus.ERROR
                },
            )
            // Only GROUP_NUMBER_ERROR_MESSAGE gets text here. Other error types only mark the
            // input.
            if (pageState.currentPageState().groupNumberField.errorType == ErrorType.GROUP_NUMBER_ERROR_MESSAGE) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_group_number_error_message),
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.half
                    ).fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textCritical,
                        fontSize = 14.sp,
                    )
                )
            }
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_bin_benefit_identification_number_optional),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.8.sp)
            )
            // Digits only. KeyboardType.Number below only suggests a keyboard, so this match is
            // what actually refuses other characters, pasted ones included.
            val binRegex = Regex("[0-9]+")
            // BIN input. It takes up to 6 digits, and Next validates and then moves focus to the
            // PCN.
            GenesisTextInput(
                value = pageState.currentPageState().binField.binNumber,
                onValueChange = {
                    if (!showProgress.value && it.length <= 6) {
                        // For example, "012345" is kept with its leading zero because it is stored
                        // as text. "12a" and a seventh digit are both refused.
                        if (binRegex.matches(it) || it.isEmpty()) {
                            medicareViewModel.partDPageState.value =
                                pageState.currentPageState().copy(
                                    binField = BinField(
                                        it
                                    )
                                )
                        }
                    }
                },
                modifier = Modifier
                    .focusRequester(binFocusRequester).fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.half,
                    )
                    .onFocusChanged {
                        // The BIN validates through isPartDPageBinAndPinValid, the same call the
                        // PCN field makes on its focus changes.
                        medicareViewModel.isPartDPageBinAndPinValid()
                    },
                placeholder = stringResource(R.string.cob_library_medicare_bin_number_placeholder),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        medicareViewModel.isPartDPageBinAndPinValid()
                        pcnFocusRequester.requestFocus()
                    },
                ),
                status = if (pageState.currentPageState().binField.errorType == ErrorType.NONE) {
                    GenesisInputStatus.NEUTRAL
                } else {
                    GenesisInputStatus.ERROR
                },
            )
            // The BIN's single errorType selects at most one of three messages:
            // BIN_NUMBER_ERROR_MESSAGE here, then REQUIRED_FIELD, then PCN_BIN_ERROR_MESSAGE. They
            // can never appear together.
            if (pageState.currentPageState().binField.errorType == ErrorType.BIN_NUMBER_ERROR_MESSAGE) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_bin_number_error_message),
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.half
                    ).fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textCritical,
                        fontSize = 14.sp,
                    )
                )
            }

            if (pageState.currentPageState().binField.errorType == ErrorType.REQUIRED_FIELD) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_required_field),
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.half
                    ).fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textCritical,
                        fontSize = 14.sp,
                    )
                )
            }

            // The message naming both PCN and BIN is attached to the BIN input, not the PCN one,
            // so a PCN edit can change what is shown under the BIN.
            if (pageState.currentPageState().binField.errorType == ErrorType.PCN_BIN_ERROR_MESSAGE) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_pcn_bin_number_error_message),
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.half
                    ).fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textCritical,
                        fontSize = 14.sp,
                    )
                )
            }

            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_pcn_pharmacy_number_title),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.8.sp)
            )

            // PCN input. It takes up to 10 letters or digits and is the last field in the Next
            // chain, so its keyboard action is Done, which validates and clears focus.
            GenesisTextInput(
                value = pageState.currentPageState().pcnField.pcnNumber,
                onValueChange = {
                    if (!showProgress.value && it.length <= 10) {
                        if (regex.matches(it) || it.isEmpty()) {
                            medicareViewModel.partDPageState.value =
                                pageState.currentPageState().copy(
                                   pcnField = PcnField(
                                        it
                                    )
                                )
                            // Runs only for accepted edits and only after the new PCN has been
                            // written, so a check that reads partDPageState sees the edited value.
                            // Reordering these two statements would check the previous PCN.
                            medicareViewModel.checkPartDPageBinErrorStatus()
                        }
                    }
                },
                modifier = Modifier
                    .focusRequester(pcnFocusRequester).fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.half,
                    )
                    .onFocusChanged {
                        // Focus changes here call the same combined BIN and PCN check as the BIN
                        // field, not a PCN-only one.
                        medicareViewModel.isPartDPageBinAndPinValid()
                    },
                placeholder = stringResource(R.string.cob_library_medicare_pcn_number_placeholder),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        medicareViewModel.isPartDPageBinAndPinValid()
                        focusManager.clearFocus()
                    },
                ),
                status = if (pageState.currentPageState().pcnField.errorType == ErrorType.NONE) {
                    GenesisInputStatus.NEUTRAL
                } else {
                    GenesisInputStatus.ERROR
                },
            )

            // Only PCN_NUMBER_ERROR_MESSAGE has text. Other non-NONE values only put the input in
            // ERROR status.
            if (pageState.currentPageState().pcnField.errorType == ErrorType.PCN_NUMBER_ERROR_MESSAGE) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_pcn_number_error_message),
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.half
                    ).fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textCritical,
                        fontSize = 14.sp,
                    )
                )
            }

            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_effective_date_MM_DD_YYYY),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.8.sp)
            )

            // The date rows are not text inputs, so their error and empty looks are drawn by hand.
            // The border turns critical for any errorType other than NONE, and the label is
            // subdued while no date is stored.
            val borderColor = if (pageState.currentPageState().effectiveDateField.errorType == ErrorType.NONE) {
                GenesisTheme.colors.input.borderDefault
            } else {
                GenesisTheme.colors.input.borderCritical
            }
            val textColor = if (pageState.currentPageState().effectiveDateField.date.isEmpty()) {
                GenesisTheme.colors.onSurface.textSubdued
            } else {
                GenesisTheme.colors.onSurface.textPrimary
            }
            // The bottom padding shrinks to half when the required-field message follows, keeping
            // that message close to the row. Otherwise the row keeps a full unit of space.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        bottom = if (pageState.currentPageState().effectiveDateField.errorType == ErrorType.REQUIRED_FIELD) GenesisTheme.spacing.half else GenesisTheme.spacing.one
                    )
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = GenesisTheme.shapes.large
                    )
                    .clickable(role = Role.Button) {
                        // A tap only raises effectiveDateField.showDate. The dialog itself is
                        // built at the end of PartDPage, outside this Column, once the next
                        // recomposition sees the flag.
                        if (!showProgress.value) {
                            medicareViewModel.partDPageState.value =
                                pageState.currentPageState()
                                    .copy(
                                        effectiveDateField = pageState.currentPageState().effectiveDateField.copy(
                                            showDate = true
                                        )
                                    )
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                GenesisIcon(
                    icon = GenesisTheme.icons.illustrative.calendar,
                    contentDescription = "",
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.one,
                    ),
                    tint = GenesisTheme.colors.onSurface.iconPrimary,
                )
                // Shows the stored MM/DD/YYYY text as it is, or the select-date prompt while the
                // stored date is empty.
                GenesisInputLabel(
                    text = if (pageState.currentPageState().effectiveDateField.date.isEmpty()) {
                        stringResource(R.string.cob_library_medicare_select_date)
                    } else {
                        pageState.currentPageState().effectiveDateField.date
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = GenesisTheme.spacing.half,
                            top = GenesisTheme.spacing.one,
                            bottom = GenesisTheme.spacing.one,
                        ),
                    style = TextStyle(
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.ExtraLight
                    ),
                )
                GenesisIcon(
                    icon = GenesisTheme.icons.`interface`.chevronDown,
                    contentDescription = "",
                    modifier = Modifier.padding(
                        end = GenesisTheme.spacing.one,
                    ),
                )
            }
            if (pageState.currentPageState().effectiveDateField.errorType == ErrorType.REQUIRED_FIELD) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_required_field),
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.one
                    ).fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textCritical,
                        fontSize = 14.sp,
                    )
                )
            }

            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_termination_date_MM_DD_YYYY_optional),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.8.sp)
            )

            // Same border rule as the effective date: critical for any termination errorType other
            // than NONE.
            val borderColorTermination
            = if (pageState.currentPageState().terminationDateField.errorType == ErrorType.NONE) {
                GenesisTheme.colors.input.borderDefault
            } else {
                GenesisTheme.colors.input.borderCritical
            }
            val textColorTermination = if (pageState.currentPageState().terminationDateField.date.isEmpty()) {
                GenesisTheme.colors.onSurface.textSubdued
            } else {
                GenesisTheme.colors.onSurface.textPrimary
            }
            // Here the bottom padding shrinks for DATE_ERROR_MESSAGE, the type whose message
            // follows the row, rather than for REQUIRED_FIELD.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        bottom =  if (pageState.currentPageState().terminationDateField.errorType == ErrorType.DATE_ERROR_MESSAGE) GenesisTheme.spacing.half else GenesisTheme.spacing.oneAndHalf
                    )
                    .border(
                        width = 1.dp,
                        color = borderColorTermination,
                        shape = GenesisTheme.shapes.extraLarge
                    )
                    .clickable(role = Role.Button) {
                        // Works like the effective date row but raises
                        // terminationDateField.showDate instead. That flag is what later makes the
                        // dialog apply a minimum date.
                        if (!showProgress.value) {
                            medicareViewModel.partDPageState.value =
                                pageState.currentPageState()
                                    .copy(
                                        terminationDateField = pageState.currentPageState().terminationDateField.copy(
                                            showDate = true
                                        )
                                    )
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                GenesisIcon(
                    icon = GenesisTheme.icons.illustrative.calendar,
                    contentDescription = "",
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.one,
                    ),
                    tint = GenesisTheme.colors.onSurface.iconPrimary,
                )
                GenesisInputLabel(
                    text = if (pageState.currentPageState().terminationDateField.date.isEmpty()) {
                        stringResource(R.string.cob_library_medicare_select_date)
                    } else {
                        pageState.currentPageState().terminationDateField.date
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = GenesisTheme.spacing.half,
                            top = GenesisTheme.spacing.one,
                            bottom = GenesisTheme.spacing.one,
                        ),
                    style = TextStyle(
                        color = textColorTermination,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.ExtraLight
                    ),
                )
                GenesisIcon(
                    icon = GenesisTheme.icons.`interface`.chevronDown,
                    contentDescription = "",
                    modifier = Modifier.padding(
                        end = GenesisTheme.spacing.one,
                    ),
                )
            }
            // Only DATE_ERROR_MESSAGE has text for the termination date, and the message keeps the
            // larger bottom gap the row gave up.
            if (pageState.currentPageState().terminationDateField.errorType == ErrorType.DATE_ERROR_MESSAGE) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_termination_effective_date_error),
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.oneAndHalf
                    ).fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textCritical,
                        fontSize = 14.sp,
                    )
                )
            }
        }
    }

    // While either showDate flag is true, one dialog is built and shown from an effect, which
    // dismisses it when this block leaves composition. Picking a date or cancelling resets the
    // flag, and only then does the next recomposition skip this block.
    if(pageState.currentPageState().effectiveDateField.showDate || pageState.currentPageState().terminationDateField.showDate) {
        // The picker always opens on today's device date, not on any date already stored in the
        // field.
        val context = LocalContext.current
        val currentYear: Int
        val currentMonth: Int
        val dayOfMonth: Int

        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed through
        // unchanged. applyPickedDate adds 1 only when it formats the result.
        val cal: Calendar = Calendar.getInstance()
        currentYear = cal.get(Calendar.YEAR)
        currentMonth = cal.get(Calendar.MONTH)
        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)

        // Keyed on both flags, so the dialog is rebuilt only when one of them changes, not on
        // every recomposition while it is open. A new instance also gets a new DisposableEffect
        // below, and the date-set lambda holds the State, so it reads the current flags when it
        // fires.
        val datePickerDialog = remember(pageState.currentPageState().effectiveDateField.showDate, pageState.currentPageState().terminationDateField.showDate) {
            DatePickerDialog(
            context,
            {_, year, month, day -> onDateSet(medicareViewModel, pageState, year, month, day)},
            currentYear,
            currentMonth,
            dayOfMonth,
            )
        }
        // This block runs on every recomposition while the dialog is open, so the cancel listener
        // and the minimum date are set again on the same remembered dialog each time.
        with (datePickerDialog){
            // Cancelling must reset the open flag, or the condition above stays true and a later
            // tap on the row cannot open the picker again.
            setOnCancelListener { onDatePickerCancel(medicareViewModel, pageState, it) }
            // The termination date may not be earlier than the day after the effective date
            if(pageState.currentPageState().terminationDateField.showDate) {
                // With no effective date stored, the termination picker gets no lower bound.
                if(pageState.currentPageState().effectiveDateField.date.isNotEmpty()) {
                    // The stored text must fit dateTimeFormatterMMDDYYYY, because LocalDate.parse
                    // throws a DateTimeParseException otherwise. plusDays(1) rolls over month and
                    // year ends, so the last day of a month gives the first day of the next.
                    val effectiveDate = LocalDate.parse(pageState.currentPageState().effectiveDateField.date, dateTimeFormatterMMDDYYYY).plusDays(1)
                    // minDate takes epoch milliseconds. The bound is the start of that day in the
                    // device's zone.
                    datePicker.minDate = effectiveDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                }
            }
        }
        // show() runs once for each dialog instance. When both flags go false, the enclosing if
        // stops composing this block, the effect is disposed, and dismiss() closes the dialog. If
        // the dialog is rebuilt, the old effect is disposed, and its dialog dismissed, before the
        // new one is shown.
        DisposableEffect(datePickerDialog) {
            datePickerDialog.show()
            onDispose { datePickerDialog.dismiss() }
        }
    }
}

/**
 * Reads State.value. During composition the read subscribes PartDPage to updates, and inside
 * callbacks it returns the state at the moment the callback runs.
 */
private fun State<PartDPageState>.currentPageState() = value

/**
 * Target of the dialog's date-set callback. The month arrives zero-based, exactly as
 * DatePickerDialog reports it.
 */
private fun onDateSet(medicareViewModel: MedicareViewModel, pageState: State<PartDPageState>, year: Int, month: Int, dayOfMonth: Int) {
    applyPickedDate(medicareViewModel, pageState, year, month, dayOfMonth)
}

/**
 * Writes the picked date into whichever date field has showDate set, checking the effective date
 * first, so if both flags are true the effective date wins. Both fields' errors are cleared in the
 * same write, and then isPartDPageDateValid decides the errors afresh.
 */
fun applyPickedDate(
    medicareViewModel: MedicareViewModel,
    pageState: State<PartDPageState>,
    year: Int,
    month: Int,
    dayOfMonth: Int,
) {

    // Locale.ROOT keeps ASCII digits whatever the device language. month + 1 turns the picker's
    // zero-based month into 1 to 12, so index 0 becomes "01", and day 5 becomes "05".
    val formattedMonth = String.format(Locale.ROOT,"%02d", month + 1)
    val formattedDay = String.format(Locale.ROOT,"%02d", dayOfMonth)
    // Produces two-digit month, two-digit day and the year, separated by slashes. This is the text
    // the minimum-date code in PartDPage parses back.
    val formattedDate = "$formattedMonth/$formattedDay/$year"
    // Clearing showDate in the same copy that stores the date makes the next recomposition drop
    // the dialog block, and disposal then dismisses the dialog.
    if(pageState.currentPageState().effectiveDateField.showDate) {
        medicareViewModel.partDPageState.value = pageState.currentPageState()
            .copy(
                effectiveDateField = pageState.currentPageState().effectiveDateField.copy(
                    date = formattedDate,
                    showDate = false,
                    errorType = ErrorType.NONE,
                ),
                terminationDateField = pageState.currentPageState().terminationDateField.copy(
                    errorType = ErrorType.NONE,
                ),
            )
    } else {
        // Termination branch. It stores the date, lowers its own flag, and also clears the
        // effective date's error, mirroring the branch above.
        medicareViewModel.partDPageState.value = pageState.currentPageState()
            .copy(
                effectiveDateField = pageState.currentPageState().effectiveDateField.copy(
                    errorType = ErrorType.NONE,
                ),
                terminationDateField = pageState.currentPageState().terminationDateField.copy(
                    date = formattedDate,
                    showDate = false,
                    errorType = ErrorType.NONE,
                ),
            )
    }
    // Runs after the new state is written, so a check that reads partDPageState sees the picked
    // date and the cleared errors.
    medicareViewModel.isPartDPageDateValid()
}

/**
 * Lowers only the flag of the picker that was open, again checking the effective date first. Dates
 * and errors are left alone, so cancelling keeps whatever value was stored before.
 */
fun clearDatePickerState(medicareViewModel: MedicareViewModel, pageState: State<PartDPageState>, di: DialogInterface) {
    if(pageState.currentPageState().effectiveDateField.showDate) {
        medicareViewModel.partDPageState.value = pageState.currentPageState()
            .copy(
                effectiveDateField = pageState.currentPageState().effectiveDateField.copy(
                    showDate = false,
                )
            )
    } else {
        medicareViewModel.partDPageState.value = pageState.currentPageState()
            .copy(
                terminationDateField = pageState.currentPageState().terminationDateField.copy(
                    showDate = false,
                )
            )
    }
}

/**
 * The dialog's cancel listener calls this. The reset itself is done by clearDatePickerState, which
 * takes the same arguments.
 */
fun onDatePickerCancel(medicareViewModel: MedicareViewModel, pageState: State<PartDPageState>, di: DialogInterface) {
    clearDatePickerState(medicareViewModel, pageState, di)
}
