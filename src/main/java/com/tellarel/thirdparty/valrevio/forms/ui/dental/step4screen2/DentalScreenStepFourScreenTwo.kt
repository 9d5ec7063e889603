/*
 * Renders the second screen of dental step four: a scrollable form for a company name and address,
 * plus an attachment area whose flags and values all live on DentalViewModel. Attaching a file
 * runs through attachmentsClicked. The permission composable either launches a storage permission
 * request or opens the document picker, and the chosen uri goes to processAttachmentsStep4.
 * Removing a file takes two dialogs: tapping an item stores its position and opens the delete
 * dialog, confirming opens the success dialog, and closing that one calls
 * removeFileInAttachments4. Back navigation lowers uiState only while no attachment progress flag
 * is set.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.step4screen2

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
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
import com.tellarel.thirdparty.valrevio.forms.ui.dental.FileListItem
import com.tellarel.thirdparty.valrevio.forms.utils.FileDeleteDialog
import com.tellarel.thirdparty.valrevio.forms.utils.FileDeletedSuccessDialog
import com.tellarel.thirdparty.valrevio.forms.utils.FileSizeExceededDialog
import com.tellarel.thirdparty.valrevio.forms.utils.RequestContentDocument
import com.tellarel.thirdparty.valrevio.forms.utils.rememberPermissionState
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import progress.StepProgressAnnouncer

@Composable
internal fun DentalScreenStepFourScreenTwo(
    dentalViewModel: DentalViewModel,
    context: Context
) {
    // Remembered so the scroll position survives recomposition when view model flags change.
    val scrollState = rememberScrollState()
    // The Box lets the progress indicator overlay the scrolling column instead of taking a place
    // in its flow.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(top = 32.dp, start = 12.dp, end = 12.dp)
        ) {
            DentalStepFourHeader()
            DentalStepFourCompanyName(dentalViewModel)
            // The error text sits directly under the name field and appears only while the view
            // model flag is set.
            if (dentalViewModel.step4NameOfOtherCompanyError)
                DentalStepFourCompanyNameReqError()
            DentalStepFourAddLineOne(dentalViewModel)
            DentalStepFourAddLineTwo(dentalViewModel)
            DentalStepFourCity(dentalViewModel)
            DentalStepFourState(dentalViewModel)
            DentalStepFourZipCode(dentalViewModel)
            DentalStepFourAttachEOB(dentalViewModel)
            DentalStepFourFileSizeWarning()
            if (dentalViewModel.attachmentsStep4Error)
                DentalStepFourAttachmentReqError()
            // Composed on every pass, so a set attachmentsClicked flag is acted on in the next
            // recomposition.
            DentalScreenStepFourPermission(dentalViewModel)
            // True only after this screen launched a request that has not yet come back granted,
            // so the info text shows once a request is refused.
            if (dentalViewModel.isPermissionRequested && !dentalViewModel.onPermissionGranted)
                DentalStepFourInfoCircle(context)
            // Each dialog shows while its flag is set, and each dialog composable clears its own
            // flag.
            if (dentalViewModel.fileSizeExceededStep4Error)
                DentalStepFourFileSizeExceededDialog(dentalViewModel)
            if (dentalViewModel.showFileRemoveDialogStep4)
                DentalStepFourFileDeleteDialog(dentalViewModel)
            if (dentalViewModel.showFileRemovedSuccessDialogStep4)
                DentalStepFourFileDeletedSuccessDialog(dentalViewModel)
            if (dentalViewModel.step4Attachments.isNotEmpty()) {
                // The reported position is stored before the delete dialog opens; the file itself
                // is removed only after the success dialog closes.
                dentalViewModel.step4Attachments.forEachIndexed { index, file ->
                    FileListItem(
                        index,
                        file
                    ) { pos ->
                        dentalViewModel.showFileRemoveDialogStep4 = true
                        dentalViewModel.fileRemovedPositionStep4 = pos
                    }
                }
            }
        }
        // Declared after the Column, so it draws on top of the form, centred in the Box.
        if (dentalViewModel.step4AttachmentsProgress) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
    // Sits outside the Box, so back presses are handled on this screen whatever the scroll or
    // dialog state.
    DentalStepFourBackHandler(dentalViewModel)
}

@Composable
internal fun DentalScreenStepFourPermission(
    dentalViewModel: DentalViewModel
) {
    // Example: on API 31 the range check holds and READ_EXTERNAL_STORAGE is chosen. On API 29 it
    // fails and WRITE_EXTERNAL_STORAGE is chosen. From API 33 WRITE is also chosen but never
    // requested, because the picker branch below skips the permission.
    val sdkInt = Build.VERSION.SDK_INT
    // API 30-32 need read access to storage, older versions ask for write access
    val requiredPermission =
        if (sdkInt <= Build.VERSION_CODES.S_V2 && sdkInt >= Build.VERSION_CODES.R)
            Manifest.permission.READ_EXTERNAL_STORAGE
        else Manifest.permission.WRITE_EXTERNAL_STORAGE
    // The callback always records the grant result. When it answers a request this screen made and
    // was granted, it clears isPermissionRequested and sets attachmentsClicked again, so the
    // picker opens without a second tap.
    val permissionsState = rememberPermissionState(
        permission = requiredPermission
    ) {
        dentalViewModel.onPermissionGranted = it
        // A result that arrives without a pending request only updates onPermissionGranted and
        // does not open the picker.
        if (dentalViewModel.isPermissionRequested) {
            if (it) {
                dentalViewModel.isPermissionRequested = false
                dentalViewModel.attachmentsClicked = true
            }
        }
    }
    if (dentalViewModel.attachmentsClicked) {
        // From API 33 on the document picker needs no storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            DentalStepFourRequestContentDocument(dentalViewModel)
        else {
            if (dentalViewModel.onPermissionGranted)
                DentalStepFourRequestContentDocument(dentalViewModel)
            else {
                // isPermissionRequested is set before the launch so the callback can tell the
                // result belongs to this request. Clearing attachmentsClicked stops every later
                // recomposition from launching the request again.
                dentalViewModel.isPermissionRequested = true
                dentalViewModel.attachmentsClicked = false
                permissionsState.launchPermissionsLauncher()
            }
        }
    }
}

@Composable
fun DentalStepFourRequestContentDocument(dentalViewModel: DentalViewModel) {
    // A null uri, such as when the picker is cancelled, adds nothing. The click flag is cleared in
    // both cases so the picker is not opened again.
    RequestContentDocument { uri ->
        uri?.let { dentalViewModel.processAttachmentsStep4(it) }
        dentalViewModel.attachmentsClicked = false
    }
}

@Composable
fun DentalStepFourBackHandler(dentalViewModel: DentalViewModel) {
    BackHandler {
        // Back is ignored while either step four or step five is still processing attachments.
        // Example: uiState 4 becomes 3, and 3, " of " and tabSize are handed to the announcer.
        if (!dentalViewModel.step4AttachmentsProgress && !dentalViewModel.step5AttachmentsProgress) {
            dentalViewModel.uiState--
            StepProgressAnnouncer.announce(
                dentalViewModel.uiState,
                " of ",
                dentalViewModel.tabSize,
                dentalViewModel
            )
        }
    }
}

@Composable
fun DentalStepFourCompanyNameReqError() {
    GenesisParagraphText(
        stringResource(
            R.string.forms_library_other_insurance_company_name_is_required
        ),
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics {
                // Exposes the test tag as a resource id so UI automation outside Compose can find
                // the element.
                testTagsAsResourceId = true
            }
            .testTag("dental-insurance-company-name-required"),
        style = GenesisParagraphTextStyle.SMALL,
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}

@Composable
fun DentalStepFourAttachmentReqError() {
    GenesisParagraphText(
        stringResource(
            R.string.forms_library_attachment_is_required
        ),
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-attachment-required"),
        style = GenesisParagraphTextStyle.SMALL,
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}

@Composable
fun DentalStepFourFileSizeWarning() {
    GenesisParagraphText(
        stringResource(
            R.string.forms_library_you_may_attach_a_file_up_to_10_mb_the_
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 16.dp)
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-attach-file-upto-ten-mb-size-text"),
        style = GenesisParagraphTextStyle.BASE
    )
}

@Composable
fun DentalStepFourFileSizeExceededDialog(dentalViewModel: DentalViewModel) {
    // Dismissing and confirming do the same thing: both only clear the flag, so the dialog closes
    // and nothing else changes.
    FileSizeExceededDialog(
        onDismissRequest = {
            dentalViewModel.fileSizeExceededStep4Error = false
        },
        onConfirmation = {
            dentalViewModel.fileSizeExceededStep4Error = false
        }
    )
}

@Composable
fun DentalStepFourFileDeleteDialog(dentalViewModel: DentalViewModel) {
    // Confirming only swaps this dialog for the success dialog; the stored position is still
    // pending and no file has been removed yet.
    FileDeleteDialog(
        onDismissRequest = {
            dentalViewModel.showFileRemoveDialogStep4 = false
        },
        onConfirmation = {
            dentalViewModel.showFileRemoveDialogStep4 = false
            dentalViewModel.showFileRemovedSuccessDialogStep4 = true
        }
    )
}

@Composable
fun DentalStepFourFileDeletedSuccessDialog(dentalViewModel: DentalViewModel) {
    // The file is removed whichever way the success dialog closes. The flag is cleared first so
    // the dialog leaves the screen as the list shrinks.
    FileDeletedSuccessDialog(
        onDismissRequest = {
            dentalViewModel.showFileRemovedSuccessDialogStep4 = false
            dentalViewModel.removeFileInAttachments4()
        },
        onConfirmation = {
            dentalViewModel.showFileRemovedSuccessDialogStep4 = false
            dentalViewModel.removeFileInAttachments4()
        }
    )
}
