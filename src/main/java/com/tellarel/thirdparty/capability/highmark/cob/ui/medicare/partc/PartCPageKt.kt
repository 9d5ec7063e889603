/*
 * Renders the Medicare Part C step of a form as one scrolling column and keeps every input in the
 * view model's partCPageState. The page reads that state on each composition and writes back by
 * assigning a copy of the current value with one field replaced, so every edit, selection and
 * dialog flag passes through that single value. A Yes/No pair of cards sets the answer, and only a
 * Yes reveals the insurer, policy, group and date inputs. Text fields filter keystrokes locally
 * and call the view model's validators on focus changes and keyboard actions. The error types
 * those validators store decide which red borders and messages appear. The two date rows only
 * raise a showDate flag; a platform DatePickerDialog, created and shown while a flag is set,
 * writes the chosen date back and clears the flag.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.stringResource
import app.datetime.backgroundDefaultColor
import app.datetime.borderSubduedColor
import app.datetime.noPaddingValues
import app.theme.ThemeSecondaryColorProvider
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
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
import pillbutton.BorderColorResolver
import pillbutton.DefaultSettingsLambda
import pillbutton.DefaultTertiaryColors
import pillbutton.ThemeColors
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale

/**
 * Holds no form state of its own beyond remembered focus requesters and the dialog. Every value
 * shown comes from medicareViewModel.partCPageState, and every change replaces that value with a
 * copy, so the recomposition after each write is what updates the screen. The validation methods
 * called here are the only source of the errorType values read below, apart from the NONE resets
 * in the date handler.
 */
@Composable
fun PartCPage(medicareViewModel: MedicareViewModel) {
    // verticalScroll lets the column grow past the screen height once the Yes section adds its
    // inputs.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Collected with lifecycle awareness, so updates stop while the host is below the started
        // state. partCState is a State object, and the lambdas below read partCState.value at the
        // moment they run, so each one sees the latest state rather than the state from when it
        // was built.
        val partCState = medicareViewModel.partCPageState.collectAsStateWithLifecycle()

        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = GenesisTheme.spacing.twoAndHalf)
                .background(
                    color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme),
                    shape = GenesisTheme.shapes.small
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A logged-in user gets a fixed resource string. Otherwise first and last name are
            // uppercased with Locale.ROOT, so the result does not depend on the device language,
            // and joined with a space: a first name a and last name b give A B'S MEDICARE.
            GenesisParagraphText(
                text = if (partCState.value.isLoggedInUser) stringResource(R.string.cob_library_medicare_your_medicare_caps)
                else partCState.value.firstName.uppercase(Locale.ROOT) + " " + partCState.value.lastName.uppercase(
                    Locale.ROOT
                ) + "'S MEDICARE",
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.half,
                    top = GenesisTheme.spacing.quarter,
                    end = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.quarter
                ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(fontWeight = FontWeight(700), letterSpacing = 0.6.sp)
            )
        }
        // Mirrors the badge above: the resource string for the logged-in user, otherwise an
        // English sentence built from the first name only.
        GenesisHeadingText(
            text = if (partCState.value.isLoggedInUser) stringResource(R.string.cob_library_medicare_do_you_have_medicare_part_c)
                   else "Does ${partCState.value.firstName} have Medicare Part C?",
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf
            ),
            textStyle = TextStyle(fontSize = 22.sp, letterSpacing = 0.25.sp)
        )
        GenesisParagraphText(
            text = stringResource(R.string.cob_library_medicare_part_c_is_medicare_advantage),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf,
                bottom = GenesisTheme.spacing.one
            ),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(fontSize = 16.sp)
        )
        // The Yes card. Its border uses backgroundDefaultColor while Yes is selected and
        // borderSubduedColor otherwise. The No card below applies the same rule with isNo, so only
        // the selected card, if any, changes border.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.twoAndHalf,
                    bottom = GenesisTheme.spacing.quarter
                )
                .border(
                    width = 1.dp,
                    color = if (partCState.value.partCField.isYes) GenesisTheme.backgroundDefaultColor
                            else GenesisTheme.borderSubduedColor,
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = GenesisTheme.noPaddingValues,
        ) {
            // Places the label and the radio button on one row, with the button pinned to the
            // right edge and the label taking the width that remains.
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one
                    )
                    .fillMaxWidth()
            ) {
                // These references are local to this card; the No card creates its own pair with
                // the same names in a separate scope.
                val (text, radioButton) = createRefs()
                val labelMargin = GenesisTheme.spacing.one
                GenesisParagraphText(
                    text = "Yes",
                    modifier = Modifier.constrainAs(text){
                        // The label ends at the button's start plus labelMargin and has width
                        // fillToConstraints, so long label text wraps before the button instead of
                        // running under it.
                        end.linkTo(radioButton.start, margin = labelMargin)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(fontSize = 14.sp)
                )
                // Selecting Yes stores a new PartCField built with only isYes set rather than a
                // copy of the old field. Any earlier errorType or isNo value is therefore not
                // carried over and falls back to the constructor's default.
                RadioButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .constrainAs(radioButton){
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    selected = partCState.value.partCField.isYes,
                    onClick = {
                        medicareViewModel.partCPageState.value = partCState.value.copy(
                            partCField = PartCField(isYes = true)
                        )
                    },
                )
            }
        }
        // The No card. It uses the same layout as the Yes card, with oneAndHalf bottom padding to
        // separate the pair from what follows.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.twoAndHalf,
                    bottom = GenesisTheme.spacing.oneAndHalf
                )
                .border(
                    width = 1.dp,
                    color = if (partCState.value.partCField.isNo) GenesisTheme.backgroundDefaultColor
                            else GenesisTheme.borderSubduedColor,
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = GenesisTheme.noPaddingValues,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one
                    )
                    .fillMaxWidth()
            ) {
                val (text, radioButton) = createRefs()
                val labelMargin = GenesisTheme.spacing.one
                GenesisParagraphText(
                    text = "No",
                    modifier = Modifier.constrainAs(text){
                        end.linkTo(radioButton.start, margin = labelMargin)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(fontSize = 14.sp)
                )
                // Selecting No likewise replaces the whole PartCField with one that sets only
                // isNo. The Yes section below is shown only while isYes is true, so choosing No
                // hides those inputs, but the values already typed into them stay in the state.
                RadioButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .constrainAs(radioButton){
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    selected = partCState.value.partCField.isNo,
                    onClick = {
                        medicareViewModel.partCPageState.value = partCState.value.copy(
                            partCField = PartCField(isNo = true)
                        )
                    },
                )
            }
        }
        // This page never sets SELECTION_IS_REQUIRED itself. It shows whatever error the view
        // model has stored on partCField, and a later Yes or No tap replaces that field.
        if (partCState.value.partCField.errorType == ErrorType.SELECTION_IS_REQUIRED){
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_this_selection_is_required),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    bottom = 0.dp
                ),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(color = DefaultTertiaryColors.errorTextColor(GenesisTheme), fontSize = 14.sp)
            )
        }
        // Everything up to the end of this block appears only after Yes is chosen. State created
        // with remember inside this branch is dropped when the branch leaves composition and
        // created again when it returns.
        if (partCState.value.partCField.isYes){
            GenesisHeadingText(
                text = stringResource(R.string.cob_library_medicare_medicare_part_c),
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf,
                    bottom = GenesisTheme.spacing.quarter
                ),
                textStyle = TextStyle(fontSize = 22.sp, letterSpacing = 0.25.sp)
            )
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_insurance_company_name_optional),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.twoAndHalf,
                    bottom = 0.dp
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp,letterSpacing = 0.8.sp)
            )
            // Each requester is attached to its field with the focusRequester modifier, and the
            // Next action of the field before it calls requestFocus. This chains focus from
            // insurer to policy number to group number.
            val policyNumberFocusRequester = remember { FocusRequester() }
            val groupNumberFocusRequester = remember { FocusRequester() }
            // Captured here because the group field's Done action runs outside a composable scope
            // and cannot read the composition local itself.
            val localFocusManager = LocalFocusManager.current
            // Insurance company name input. An edit longer than 35 characters is dropped whole, so
            // a paste that would pass the limit leaves the old text unchanged rather than cutting
            // it to 35. Accepted text is stored in a new InsuranceCompanyNameField, so the
            // previous errorType is not copied. Validation runs on each focus change and again on
            // Next before focus moves to the policy field. Any errorType other than NONE gives the
            // error border, while the message below appears only for
            // INSURANCE_COMPANY_ERROR_MESSAGE.
            GenesisTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.half
                    )
                    .onFocusChanged { medicareViewModel.isPartCPageInsuranceCompanyNameValid() },
                placeholder = stringResource(R.string.cob_library_medicare_insurance_company_name),
                value = partCState.value.insuranceCompanyNameField.insuranceCompanyName,
                onValueChange = { newValue ->
                    if (newValue.length > 35) return@GenesisTextInput
                    else medicareViewModel.partCPageState.value = partCState.value.copy(
                        insuranceCompanyNameField = InsuranceCompanyNameField(newValue)
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        medicareViewModel.isPartCPageInsuranceCompanyNameValid()
                        policyNumberFocusRequester.requestFocus()
                    }
                ),
                status = if (partCState.value.insuranceCompanyNameField.errorType == ErrorType.NONE) GenesisInputStatus.NEUTRAL
                         else GenesisInputStatus.ERROR
            )
            // The border reacts to any non-NONE error type, but this text reacts only to this one
            // type.
            if (partCState.value.insuranceCompanyNameField.errorType == ErrorType.INSURANCE_COMPANY_ERROR_MESSAGE) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_insurance_company_name_error_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = GenesisTheme.spacing.twoAndHalf,
                            end = GenesisTheme.spacing.twoAndHalf,
                            bottom = GenesisTheme.spacing.half
                        ),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = DefaultTertiaryColors.errorTextColor(GenesisTheme), fontSize = 14.sp)
                )
            }
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_policy_number_optional),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp,letterSpacing = 0.8.sp)
            )
            // matches requires the whole string to fit, and + needs at least one character, so
            // each use checks the empty string separately. For example AB12 is accepted, while
            // AB-12 or a trailing space is rejected and the field keeps its previous text. The
            // policy and group fields share this regex.
            val regex = Regex("[a-zA-Z0-9]+")
            // Policy number input, the target of the insurer field's Next action. Edits longer
            // than 17 characters, or containing anything other than ASCII letters and digits, are
            // ignored. Validation runs on every focus change and again before Next moves focus to
            // the group field.
            GenesisTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(policyNumberFocusRequester)
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.half
                    )
                    .onFocusChanged { medicareViewModel.isPartCPagePolicyNumberValid() },
                placeholder = stringResource(R.string.cob_library_medicare_policy_number_placeholder),
                value = partCState.value.policyNumberField.policyNumber,
                onValueChange = {
                    if (it.length > 17) return@GenesisTextInput
                    else if ((it.matches(regex) || it.isEmpty())){
                        // Only accepted text reaches the state. Each accepted edit builds a new
                        // PolicyNumberField, so the stored errorType is not copied from the
                        // previous field.
                        medicareViewModel.partCPageState.value = partCState.value.copy(
                            policyNumberField = PolicyNumberField(it)
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        medicareViewModel.isPartCPagePolicyNumberValid()
                        groupNumberFocusRequester.requestFocus()
                    }
                ),
                status = if (partCState.value.policyNumberField.errorType == ErrorType.NONE) GenesisInputStatus.NEUTRAL
                         else GenesisInputStatus.ERROR,
            )
            // Shown only for POLICY_NUMBER_ERROR_MESSAGE, while the input above turns red for any
            // error type.
            if (partCState.value.policyNumberField.errorType == ErrorType.POLICY_NUMBER_ERROR_MESSAGE) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_policy_number_error_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = GenesisTheme.spacing.twoAndHalf,
                            end = GenesisTheme.spacing.twoAndHalf,
                            bottom = GenesisTheme.spacing.half
                        ),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = DefaultTertiaryColors.errorTextColor(GenesisTheme), fontSize = 14.sp)
                )
            }
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_group_number_optional),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp,letterSpacing = 0.8.sp)
            )
            // Group number input, the last text field of the section. It accepts up to 30
            // characters from the same letter-and-digit set. Its IME Done action validates and
            // then clears focus, which closes the keyboard instead of moving on to another field.
            GenesisTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(groupNumberFocusRequester)
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.half
                    )
                    .onFocusChanged { medicareViewModel.isPartCPageGroupNumberValid() },
                placeholder = stringResource(R.string.cob_library_medicare_group_number_placeholder),
                value = partCState.value.groupNumberField.groupNumber,
                onValueChange = {
                    if (it.length > 30) return@GenesisTextInput
                    else if (it.matches(regex) || it.isEmpty()){
                        // As with the other fields, a new GroupNumberField replaces the old one,
                        // so its errorType is not carried forward.
                        medicareViewModel.partCPageState.value = partCState.value.copy(
                            groupNumberField = GroupNumberField(it)
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        medicareViewModel.isPartCPageGroupNumberValid()
                        localFocusManager.clearFocus()
                    }
                ),
                status = if (partCState.value.groupNumberField.errorType == ErrorType.NONE) GenesisInputStatus.NEUTRAL
                         else GenesisInputStatus.ERROR
            )
            // Shown only for GROUP_NUMBER_ERROR_MESSAGE, following the same pattern as the other
            // text fields.
            if (partCState.value.groupNumberField.errorType == ErrorType.GROUP_NUMBER_ERROR_MESSAGE) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_group_number_error_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = GenesisTheme.spacing.twoAndHalf,
                            end = GenesisTheme.spacing.twoAndHalf,
                            bottom = GenesisTheme.spacing.half
                        ),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = DefaultTertiaryColors.errorTextColor(GenesisTheme), fontSize = 14.sp)
                )
            }
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_effective_date_MM_DD_YYYY),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp,letterSpacing = 0.8.sp)
            )
            // Border color of the effective date row: the default border while errorType is NONE,
            // the critical border for any other type.
            val color = if (partCState.value.effectiveDateField.errorType == ErrorType.NONE) GenesisTheme.colors.input.borderDefault
                        else GenesisTheme.colors.input.borderCritical
            // Text color of the effective date row: subdued while no date is stored and the
            // placeholder is showing, primary once a date is set.
            val color2 = if (partCState.value.effectiveDateField.date.isEmpty()) GenesisTheme.colors.onSurface.textSubdued
                         else GenesisTheme.colors.onSurface.textPrimary
            // The effective date row acts as a button. A tap sets only showDate on a copy of the
            // effective date field and leaves its date and errorType as they are; the dialog block
            // at the end of the column reacts to that flag. Bottom padding drops to half while
            // REQUIRED_FIELD is set, so the message below sits close to the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = if (partCState.value.effectiveDateField.errorType == ErrorType.REQUIRED_FIELD) GenesisTheme.spacing.half
                                 else GenesisTheme.spacing.one
                    )
                    .border(width = BorderColorResolver.resolve(GenesisTheme), color = color, shape = GenesisTheme.shapes.large)
                    .clickable(
                        role = Role.Button,
                        onClick = {
                            medicareViewModel.partCPageState.value = partCState.value.copy(
                                effectiveDateField = partCState.value.effectiveDateField.copy(showDate = true)
                            )
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                GenesisIcon(
                    modifier = Modifier.padding(start = GenesisTheme.spacing.one),
                    icon = GenesisTheme.icons.illustrative.calendar,
                    contentDescription = "",
                    tint = ThemeColors.iconTint(GenesisTheme)
                )
                // weight(1f) gives the label all the space between the two icons. The stored date
                // string is shown unchanged, and when it is empty the select-date resource is
                // shown in its place.
                GenesisInputLabel(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = GenesisTheme.spacing.half,
                            top = GenesisTheme.spacing.one,
                            end = 0.dp,
                            bottom = GenesisTheme.spacing.one
                        ),
                    text = partCState.value.effectiveDateField.date.ifEmpty { stringResource(R.string.cob_library_medicare_select_date) },
                    style = TextStyle(color = color2, fontSize = 14.sp, fontWeight = FontWeight(200))
                )
                GenesisIcon(
                    modifier = Modifier.padding(end = GenesisTheme.spacing.one),
                    icon = DefaultSettingsLambda.chevronIcon(GenesisTheme),
                    contentDescription = ""
                )
            }
            // REQUIRED_FIELD is the only effective date error with its own message. The page
            // itself only ever resets this error to NONE, so any REQUIRED_FIELD value comes from
            // the view model's validation.
            if (partCState.value.effectiveDateField.errorType == ErrorType.REQUIRED_FIELD){
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_required_field),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = GenesisTheme.spacing.twoAndHalf,
                            end = GenesisTheme.spacing.twoAndHalf,
                            bottom = GenesisTheme.spacing.one
                        ),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = DefaultTertiaryColors.errorTextColor(GenesisTheme), fontSize = 14.sp)
                )
            }
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_termination_date_MM_DD_YYYY_optional),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    bottom = 0.dp
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp,letterSpacing = 0.8.sp)
            )
            // Applies the effective date row's color rules to the termination date field.
            val terminationColor = if (partCState.value.terminationDateField.errorType == ErrorType.NONE) GenesisTheme.colors.input.borderDefault
                                   else GenesisTheme.colors.input.borderCritical
            val dateColor = if (partCState.value.terminationDateField.date.isEmpty()) GenesisTheme.colors.onSurface.textSubdued
                            else GenesisTheme.colors.onSurface.textPrimary
            // Termination date row. A tap raises only the termination field's showDate. Its bottom
            // padding tightens only for DATE_ERROR_MESSAGE, the error whose message below compares
            // the two dates.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = if(partCState.value.terminationDateField.errorType == ErrorType.DATE_ERROR_MESSAGE) GenesisTheme.spacing.half
                                 else GenesisTheme.spacing.oneAndHalf
                    )
                    .border(width = BorderColorResolver.resolve(GenesisTheme), color = terminationColor, shape = GenesisTheme.shapes.extraLarge)
                    .clickable(
                        role = Role.Button,
                        onClick = {
                            medicareViewModel.partCPageState.value = partCState.value.copy(
                                terminationDateField = partCState.value.terminationDateField.copy(showDate = true)
                            )
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                GenesisIcon(
                    modifier = Modifier.padding(start = GenesisTheme.spacing.one),
                    icon = GenesisTheme.icons.illustrative.calendar,
                    contentDescription = "",
                    tint = ThemeColors.iconTint(GenesisTheme)
                )
                GenesisInputLabel(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = GenesisTheme.spacing.half,
                            top = GenesisTheme.spacing.one,
                            end = 0.dp,
                            bottom = GenesisTheme.spacing.one
                        ),
                    text = partCState.value.terminationDateField.date.ifEmpty { stringResource(R.string.cob_library_medicare_select_date) },
                    style = TextStyle(color = dateColor, fontSize = 14.sp, fontWeight = FontWeight(200))
                )
                GenesisIcon(
                    modifier = Modifier.padding(end = GenesisTheme.spacing.one),
                    icon = DefaultSettingsLambda.chevronIcon(GenesisTheme),
                    contentDescription = ""
                )
            }
            // The pick handler resets both fields' errors before isPartCPageDateValid runs, so
            // this message reflects the latest check of the pair.
            if (partCState.value.terminationDateField.errorType == ErrorType.DATE_ERROR_MESSAGE){
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_termination_effective_date_error),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = GenesisTheme.spacing.twoAndHalf,
                            end = GenesisTheme.spacing.twoAndHalf,
                            bottom = GenesisTheme.spacing.oneAndHalf
                        ),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = DefaultTertiaryColors.errorTextColor(GenesisTheme), fontSize = 14.sp)
                )
            }
        }
        // This block sits outside the Yes branch and depends only on the two showDate flags. When
        // both flags are set, the effective date takes precedence in every handler below, because
        // each one checks effectiveDateField.showDate first.
        if (partCState.value.effectiveDateField.showDate || partCState.value.terminationDateField.showDate) {
            // The dialog opens on today's date from the device calendar, not on a date already
            // stored in the field. These values are read on every recomposition, but the dialog is
            // remembered, so only those read at its creation are used.
            val mCalendar = Calendar.getInstance()
            val mYear = mCalendar[Calendar.YEAR]
            val mMonth = mCalendar[Calendar.MONTH]
            val mDay = mCalendar[Calendar.DAY_OF_MONTH]
            val context = LocalContext.current
            // Keyed on both flags, so a new dialog is built whenever either flag changes. The
            // DisposableEffect below is keyed on this instance, so a replaced dialog is dismissed
            // and the new one shown.
            val datePickerDialog = remember(partCState.value.effectiveDateField.showDate, partCState.value.terminationDateField.showDate) {
                // DatePicker reports months zero-based, so month + 1 is formatted. Month and day
                // are zero-padded to two digits with Locale.ROOT, which keeps the digits ASCII
                // whatever the device locale.
                DatePickerDialog(
                context,
                { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                    val monthStr = String.format(Locale.ROOT, "%02d", month + 1)
                    val dayStr = String.format(Locale.ROOT, "%02d", dayOfMonth)
                    // Assembled in month/day/year order: month index 0 and day 5 give 01/05/
                    // followed by the year. The termination minimum below parses this string back
                    // with dateTimeFormatterMMDDYYYY.
                    val selectedDate = "$monthStr/$dayStr/$year"
                    // The handler picks the target field by which flag is set, reading the state
                    // at pick time. Each branch writes the date, clears that field's flag so the
                    // dialog block leaves composition, and resets both fields' errors to NONE in a
                    // single assignment, so the validation that follows starts from a cleared
                    // pair.
                    if (partCState.value.effectiveDateField.showDate) {
                        medicareViewModel.partCPageState.value = partCState.value.copy(
                            effectiveDateField = partCState.value.effectiveDateField.copy(date = selectedDate, showDate = false, errorType = ErrorType.NONE),
                            terminationDateField = partCState.value.terminationDateField.copy(errorType = ErrorType.NONE),
                        )
                    }
                    else{
                        // Runs when the effective flag is false, which inside this block means the
                        // termination row opened the dialog.
                        medicareViewModel.partCPageState.value = partCState.value.copy(
                            effectiveDateField = partCState.value.effectiveDateField.copy(errorType = ErrorType.NONE),
                            terminationDateField = partCState.value.terminationDateField.copy(
                                date = selectedDate,
                                showDate = false,
                                errorType = ErrorType.NONE
                            ),
                        )
                    }
                    // Called after the new date is stored, so the validator sees it. It is the
                    // only date check this page makes.
                    medicareViewModel.isPartCPageDateValid()
                }, mYear, mMonth, mDay
                )
            }
            // Cancelling clears only the open flag and leaves any stored date as it was. Without
            // this, showDate would stay true and a later tap on the row could not open the
            // dialog again.
            datePickerDialog.setOnCancelListener {
                // Uses the same precedence as the pick handler, checking the effective flag first.
                if (partCState.value.effectiveDateField.showDate){
                    medicareViewModel.partCPageState.value = partCState.value.copy(
                        effectiveDateField = partCState.value.effectiveDateField.copy(showDate = false)
                    )
                }
                else{
                    medicareViewModel.partCPageState.value = partCState.value.copy(
                        terminationDateField = partCState.value.terminationDateField.copy(showDate = false)
                    )
                }
            }
            // The termination date cannot be on or before the effective date
            if (partCState.value.terminationDateField.showDate){
                // The minimum is only applied when an effective date exists; without one, any
                // termination date can be picked. The minimum is local midnight of the day after the
                // effective date, so an effective date on the 10th makes the 11th the earliest
                // choice.
                if(partCState.value.effectiveDateField.date.isNotEmpty()){
                    // LocalDate.parse throws DateTimeParseException if the stored effective date
                    // does not fit dateTimeFormatterMMDDYYYY, so that formatter and the string
                    // built in the pick handler must stay in agreement. minDate takes epoch
                    // milliseconds, hence the conversion through the system time zone.
                    datePickerDialog.datePicker.minDate = LocalDate.parse(partCState.value.effectiveDateField.date, dateTimeFormatterMMDDYYYY)
                        .plusDays(1)
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                        .toEpochMilli()
                }
            }
            // The dialog is shown once per opening and dismissed when this branch leaves
            // composition. Clearing the flag in both the pick handler and the cancel listener is
            // what ends this branch.
            DisposableEffect(datePickerDialog) {
                // show runs once when the effect starts for this dialog instance, not on every
                // recomposition.
                datePickerDialog.show()
                onDispose { datePickerDialog.dismiss() }
            }
        }
    }
}
