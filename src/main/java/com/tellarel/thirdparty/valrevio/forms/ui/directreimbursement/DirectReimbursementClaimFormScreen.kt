/*
 * Renders a multi-step vision claim form from the state held in
 * DirectReimbursementClaimFormViewModel, which every composable here reads and writes directly.
 * The top-level screen hosts the step layout, a centred progress indicator and three overlays,
 * each chosen by a model flag: close confirmation, API error and the fraud statement modal. Each
 * step builds a scrolling StepColumn of FormField inputs. Their change lambdas clean the input
 * before writing it back to the model, for example by keeping only digits and capping the length.
 * Most field errors appear only once the model marks a step as checked or sets a field's own flag.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.ui.dental.FileListItem
import com.tellarel.thirdparty.valrevio.forms.utils.APIErrorDialog
import com.tellarel.thirdparty.valrevio.forms.utils.DateTransformation
import com.tellarel.thirdparty.valrevio.forms.utils.FileSizeExceededDialog
import com.tellarel.thirdparty.valrevio.forms.utils.FormCloseConfirmationDialog
import com.tellarel.thirdparty.valrevio.forms.utils.RequestContentDocument
import com.tellarel.thirdparty.valrevio.forms.utils.rememberPermissionState
import formsupport.dialogBackgroundColor
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The direct reimbursement (vision) claim form: the current step above its step bar, the close
 * confirmation, the API error dialog and the fraud statement modal.
 */
@Composable
fun DirectReimbursementClaimFormScreen(
    onCloseButtonClick: () -> Unit,
    model: DirectReimbursementClaimFormViewModel,
) {
    // The Android context is read from the composition here and passed down to
    // ConstraintLayoutContent as a plain argument.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            // The success screen has no top bar.
            if (model.uiState <= model.tabSize) {
                // The actions slot calls the composable returned by
                // TopAppBarNavigationIcon(model), passing the RowScope receiver explicitly with
                // (this).
                TopAppBar(
                    title = ClaimFormTitleLambda.lambda,
                    actions = { TopAppBarNavigationIcon(model)(this) },
                )
            }
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // ConstraintLayoutContent receives the layout scope, an empty lambda, the model,
                // the context and the close callback.
                ConstraintLayoutContent(this, {}, model, context, onCloseButtonClick)
            }
            // Box draws its children in order, so the indicator, placed after the form, is centred
            // over it while showProgress holds true; reading .value makes this block recompose
            // when it changes.
            if (model.showProgress.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            if (model.showConfirmationDialog) {
                // Dismissing goes to DismissConfirmationDialog(model); only confirming calls
                // onCloseButtonClick directly.
                FormCloseConfirmationDialog(
                    onDismissRequest = DismissConfirmationDialog(model),
                    onConfirmation = onCloseButtonClick,
                )
            }
            if (model.showAPIErrorDialog) {
                // Unlike the confirmation dialog's dismiss handler, this one is built from both
                // the model and the close callback.
                APIErrorDialog(onDismissRequest = DismissApiErrorAndRetry(model, onCloseButtonClick))
            }
            // The fraud link in step 5 sets openModal, and the modal is shown here at screen level
            // rather than inside the step.
            if (model.openModal) {
                FraudStatementModal(model)
            }
        }
    }
}

/**
 * Shared frame for the five steps: it fills the space, scrolls with its own remembered scroll
 * state and puts the title above the content lambda.
 */
@Composable
private fun StepColumn(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 12.dp, top = 24.dp, end = 12.dp),
    ) {
        GenesisHeadingText(text = title, style = GenesisHeadingTextStyle.LARGE)
        content()
    }
}

/** A labelled input; [error] shows under it when set. */
@Composable
private fun FormField(
    label: String,
    value: String,
    tag: String,
    error: String? = null,
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit = {},
) {
    GenesisParagraphText(
        text = label,
        modifier = Modifier.padding(top = 20.dp),
        style = GenesisParagraphTextStyle.X_SMALL,
    )
    // The test tag goes on the input only. With enabled false and the default no-op onValueChange,
    // the field is display-only, as step 1 uses it.
    GenesisTextInput(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag(tag),
        enabled = enabled,
        visualTransformation = visualTransformation,
    )
    // A null error means no message; callers build it with takeIf, so the string is passed only
    // when their condition holds.
    if (error != null) ErrorText(error)
}

@Composable
private fun ErrorText(text: String) {
    // Used both under fields and for errors that have no field, such as the patient radio group
    // and the acknowledgement checkbox.
    GenesisParagraphText(
        text = text,
        style = GenesisParagraphTextStyle.X_SMALL,
        textStyle = TextStyle(color = FormsLibrary.colors.textError),
    )
}

/** Step 1: the member from the member info; the home phone is asked for (ten digits). */
@Composable
fun DirectReimbursementScreen1(model: DirectReimbursementClaimFormViewModel) {
    StepColumn(stringResource(R.string.forms_library_step_1_member_information)) {
        // Member name, id and address are disabled, so they only show values the model already
        // holds.
        FormField(stringResource(R.string.forms_library_member_name), model.memberName, "vision-member-name", enabled = false)
        FormField(stringResource(R.string.forms_library_member_id), model.memberId, "vision-member-id", enabled = false)
        FormField(stringResource(R.string.forms_library_address_line_1), model.memberAddress, "vision-member-address", enabled = false)
        // Each edit keeps only digits, at most ten: typing "(555) 123-45678" stores "5551234567".
        // It also clears homePhoneError, so the message hides until something sets the flag again.
        FormField(
            stringResource(R.string.forms_library_phone_number), model.homePhone, "vision-home-phone",
            error = stringResource(R.string.forms_library_phone_number_error).takeIf { model.homePhoneError },
        ) { model.homePhone = it.filter(Char::isDigit).take(10); model.homePhoneError = false }
        // This follows the same rule as the home phone but has its own error flag and message
        // string.
        FormField(
            stringResource(R.string.forms_library_other_phone_number), model.businessPhone, "vision-business-phone",
            error = stringResource(R.string.forms_library_phone_number_error2).takeIf { model.businessPhoneError },
        ) { model.businessPhone = it.filter(Char::isDigit).take(10); model.businessPhoneError = false }
    }
}

/** Step 2: whether the member is the patient, else which covered dependent is. */
@Composable
fun DirectReimbursementScreen2(model: DirectReimbursementClaimFormViewModel) {
    StepColumn(stringResource(R.string.forms_library_vision_patient_information)) {
        GenesisParagraphText(
            text = stringResource(R.string.forms_library_is_the_policy_holder_the_patient),
            modifier = Modifier.padding(top = 20.dp),
        )
        Row {
            // Yes and No are two separate booleans kept opposite by these handlers. Choosing Yes
            // also calls selectPatient with an empty string, while No leaves the patient selection
            // as it was.
            GenesisRadioButton(
                label = stringResource(R.string.forms_library_yes),
                modifier = Modifier.testTag("vision-patient-yes"),
                selected = model.patientPolicyHolderYes,
                onClick = {
                    model.patientPolicyHolderYes = true
                    model.patientPolicyHolderNo = false
                    model.patientPolicyHolderError = false
                    model.selectPatient("")
                },
            )
            GenesisRadioButton(
                label = stringResource(R.string.forms_library_no),
                modifier = Modifier.padding(start = 16.dp).testTag("vision-patient-no"),
                selected = model.patientPolicyHolderNo,
                onClick = {
                    model.patientPolicyHolderNo = true
                    model.patientPolicyHolderYes = false
                    model.patientPolicyHolderError = false
                },
            )
        }
        if (model.patientPolicyHolderError) ErrorText(stringResource(R.string.forms_library_common_selection_error))
        // The dependent list appears only under No. Each name gets one radio button, which is
        // selected when it equals model.patientName, and its test tag is built from the name.
        if (model.patientPolicyHolderNo) {
            GenesisParagraphText(
                text = stringResource(R.string.forms_library_patient_name_last_first_mi_suffix),
                modifier = Modifier.padding(top = 20.dp),
            )
            model.getPatientNameList().forEach { name ->
                GenesisRadioButton(
                    label = name,
                    modifier = Modifier.testTag("vision-patient-$name"),
                    selected = model.patientName == name,
                    onClick = { model.selectPatient(name) },
                )
            }
            if (model.patientNameError) ErrorText(stringResource(R.string.forms_library_patient_s_name_is_required))
        }
    }
}

/** Step 3: each service's type, date, expense and itemized bills; another service can be added. */
@Composable
fun DirectReimbursementScreen3(model: DirectReimbursementClaimFormViewModel, context: Context) {
    // This is the index of the service the itemized-bill picker is for; -1 means no pick is
    // pending.
    var pickFor by remember { mutableStateOf(-1) }
    // It starts true on API 33 and later, so no READ_EXTERNAL_STORAGE request is made there. Below
    // that, the permission callback sets it.
    var granted by remember { mutableStateOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) }
    // This records whether the permission request has been launched for the current pick. Each tap
    // on the attach heading resets it, so a new tap can ask again.
    var asked by remember { mutableStateOf(false) }
    // The callback stores the answer, which recomposes the pick block below.
    val permission = rememberPermissionState(Manifest.permission.READ_EXTERNAL_STORAGE) { granted = it }
    StepColumn(stringResource(R.string.forms_library_vision_services)) {
        val fieldError = stringResource(R.string.forms_library_common_field_error)
        // Each service gets one block of fields. The index ties each field, test tag and model
        // call to its entry in model.services.
        model.services.forEachIndexed { index, service ->
            FormField(stringResource(R.string.forms_library_vision_service_type), service.serviceType, "vision-service-type-$index",
                error = fieldError.takeIf { model.step3Checked && model.serviceTypeError(service) },
            ) { model.updateService(index, type = it) }
            // Unlike the other service fields, the date error can show before step 3 is checked,
            // once isDateOfServiceClicked(index) is true.
            FormField(
                stringResource(R.string.forms_library_vision_date_of_service), service.dateOfService.value, "vision-date-of-service-$index",
                error = fieldError.takeIf {
                    (model.step3Checked || model.isDateOfServiceClicked(index)) && model.dateOfServiceError(service)
                },
                visualTransformation = DateTransformation(),
            ) {
                // The date is stored as raw digits capped at eight, so typing 123456789 keeps
                // 12345678; DateTransformation only changes how it is shown. The value is written
                // straight into the service's state, not through updateService.
                service.dateOfService.value = it.filter(Char::isDigit).take(8)
                // DateOfServiceClickAction(index, model) returns a function, which is called at
                // once after each edit.
                DateOfServiceClickAction(index, model)()
            }
            // The expense keeps only digits and dots, so "$1,234.50" is stored as "1234.50";
            // CurrencyMaskTransformation formats only what is displayed.
            FormField(
                stringResource(R.string.forms_library_vision_expense_incurred), service.serviceExpenseIncurred, "vision-expense-$index",
                error = fieldError.takeIf { model.step3Checked && model.expenseError(service) },
                visualTransformation = CurrencyMaskTransformation(),
            ) { value -> model.updateService(index, expense = value.filter { it.isDigit() || it == '.' }) }
            // Tapping the heading sets pickFor to this service and clears asked, which starts the
            // permission-then-picker flow below.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable { pickFor = index; asked = false }
                    .testTag("vision-attach-itemized-bill-$index"),
            ) { AttachItemizedBillHeadingSingleton.instance() }
            // Removal applies the position that FileListItem reports back directly to this
            // service's attachment list.
            service.attachments.forEachIndexed { position, file ->
                FileListItem(position, file) { service.attachments.removeAt(it) }
            }
            if (model.step3Checked && model.attachmentsError(service)) {
                ErrorText(stringResource(R.string.forms_library_attachment_is_required))
            }
            if (model.isAttachmentInProgress(index)) CircularProgressIndicator()
        }
        // The add link disappears once there are ten services, so this button cannot add an
        // eleventh.
        if (model.services.size < 10) {
            Box(modifier = Modifier.padding(top = 24.dp).clickable { model.addService() }) {
                AddAnotherServiceHeadingSingleton.instance()
            }
        }
        // The pick flow lives in composition. With permission it shows the document request.
        // Without permission it asks once, and if access is still not granted it shows the
        // settings link.
        if (pickFor >= 0) {
            if (granted) {
                // pickFor is copied to a local, so the result callback uses the index the picker
                // was opened for.
                val index = pickFor
                RequestContentDocument { uri ->
                    uri?.let { model.processAttachments(index, it) }
                    // pickFor returns to -1 whether or not a file was chosen, which removes the
                    // request from composition. A null uri adds nothing.
                    pickFor = -1
                }
            } else if (!asked) {
                // asked is set before launching, so recomposition does not launch the request
                // again. A later grant flips granted, and the picker then opens for the same
                // pickFor.
                asked = true
                permission.launchPermissionsLauncher()
            } else {
                // Denied: the member turns access on in the app's settings.
                GenesisParagraphText(
                    text = stringResource(R.string.forms_library_go_to_setting_to_turn_on_access_to_the_photo_gallery),
                    modifier = Modifier.padding(top = 12.dp).clickable(onClick = OpenSettingsAction(context)),
                )
            }
        }
        if (model.fileSizeExceededError) {
            // Both dismiss and confirm only clear the flag.
            FileSizeExceededDialog(
                onDismissRequest = { model.fileSizeExceededError = false },
                onConfirmation = { model.fileSizeExceededError = false },
            )
        }
    }
}

/** Step 4: the examiner, and the dispenser unless it is the same. */
@Composable
fun DirectReimbursementScreen4(model: DirectReimbursementClaimFormViewModel) {
    StepColumn(stringResource(R.string.forms_library_vision_examiner_and_dispenser)) {
        val fieldError = stringResource(R.string.forms_library_common_field_error)
        // This returns error text only after step 4 is checked and the value is blank. License
        // numbers and phones do not pass through it, so they never show an error.
        fun required(value: String) = fieldError.takeIf { model.step4Checked && value.isBlank() }
        FormField(stringResource(R.string.forms_library_vision_examiner_name), model.examinerName, "vision-examiner-name", required(model.examinerName)) { model.examinerName = it }
        FormField(stringResource(R.string.forms_library_vision_examiner_address), model.examinerAddress, "vision-examiner-address", required(model.examinerAddress)) { model.examinerAddress = it }
        FormField(stringResource(R.string.forms_library_vision_examiner_license_number), model.examinerLicenseNumber, "vision-examiner-license") { model.examinerLicenseNumber = it }
        FormField(stringResource(R.string.forms_library_phone_number), model.examinerPhone, "vision-examiner-phone") {
            // This uses the same digit filter and ten-digit cap as the member phones, with no
            // error flag.
            model.examinerPhone = it.filter(Char::isDigit).take(10)
        }
        GenesisCheckbox(
            checked = model.dispenserSameInfo,
            labelText = stringResource(R.string.forms_library_vision_dispenser_same),
            modifier = Modifier.padding(top = 16.dp).testTag("vision-dispenser-same"),
            onCheckedChange = { model.dispenserSameInfo = it },
        )
        // The dispenser fields show only while the box is unchecked. Their values stay in the
        // model while the fields are hidden.
        if (!model.dispenserSameInfo) {
            FormField(stringResource(R.string.forms_library_vision_dispenser_name), model.dispenserName, "vision-dispenser-name", required(model.dispenserName)) { model.dispenserName = it }
            FormField(stringResource(R.string.forms_library_vision_dispenser_address), model.dispenserAddress, "vision-dispenser-address", required(model.dispenserAddress)) { model.dispenserAddress = it }
            FormField(stringResource(R.string.forms_library_vision_dispenser_license_number), model.dispenserLicenseNumber, "vision-dispenser-license") { model.dispenserLicenseNumber = it }
            FormField(stringResource(R.string.forms_library_phone_number), model.dispenserPhone, "vision-dispenser-phone") {
                model.dispenserPhone = it.filter(Char::isDigit).take(10)
            }
        }
    }
}

/** Step 5: the total, the fraud statement (a modal) and the acknowledgement the submit needs. */
@Composable
fun DirectReimbursementScreen5(model: DirectReimbursementClaimFormViewModel) {
    StepColumn(stringResource(R.string.forms_library_fraud_statement)) {
        GenesisParagraphText(
            text = stringResource(R.string.forms_library_vision_total_expenses, model.totalExpenses()),
            modifier = Modifier.padding(top = 20.dp).testTag("vision-total-expenses"),
        )
        GenesisParagraphText(
            text = stringResource(R.string.forms_library_fraud_and_discrimination_disclaimers),
            modifier = Modifier.padding(top = 20.dp).clickable { model.openModal = true }.testTag("vision-fraud-link"),
            textStyle = TextStyle(color = GenesisTheme.colors.interactive.actionPrimary),
        )
        // The error flag is set to the opposite of the new value, so unchecking shows the error at
        // once and checking hides it.
        GenesisCheckbox(
            checked = model.visionAcknowledgement,
            labelText = stringResource(R.string.forms_library_I_have_been_informed_of_the_treatment),
            modifier = Modifier.padding(top = 16.dp).testTag("vision-acknowledgement"),
            onCheckedChange = {
                model.visionAcknowledgement = it
                model.visionAcknowledgementError = !it
            },
        )
        if (model.visionAcknowledgementError) ErrorText(stringResource(R.string.forms_library_common_selection_error))
    }
}

@Composable
private fun FraudStatementModal(model: DirectReimbursementClaimFormViewModel) {
    // usePlatformDefaultWidth = false lets the dialog span the full screen width, and dismiss
    // requests go through CloseModalAction(model).
    Dialog(onDismissRequest = CloseModalAction(model), properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(modifier = Modifier.fillMaxSize().background(GenesisTheme.dialogBackgroundColor())) {
            // The navigation icon is the composable returned by
            // GenesisTopAppBarNavigationIcon(model), invoked with the Row's scope as its receiver.
            GenesisTopAppBar(
                title = {},
                navigationIcon = { Row { GenesisTopAppBarNavigationIcon(model)(this) } },
            )
            // The statement scrolls inside this padded column while the bar above stays fixed.
            Column(modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
                FraudVisionContentLambda.lambda()
            }
        }
    }
}
