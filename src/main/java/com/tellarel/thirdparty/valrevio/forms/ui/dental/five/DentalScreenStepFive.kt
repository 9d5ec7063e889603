/*
 * Renders step five of a dental claim form, where the user attaches receipt files, and runs the
 * attach, permission, size-limit and delete flows through flags on a shared DentalViewModel.
 * Tapping the attachment row sets attachmentsClickedStep5. The screen then opens the document
 * picker directly on Android 13 and later, or only after a storage permission is granted on older
 * versions, and hands a selected Uri to processAttachmentsStep5. Deleting a file takes two dialogs
 * in sequence: a confirmation dialog, then a success dialog, and removeFileInAttachments5 runs
 * only when that second dialog closes. Back navigation moves uiState down by one unless step four
 * or step five attachments are still being processed.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.five

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.datetime.dpSize
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.model.FilesModel
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel
import com.tellarel.thirdparty.valrevio.forms.ui.dental.FileListItem
import com.tellarel.thirdparty.valrevio.forms.utils.FileDeleteDialog
import com.tellarel.thirdparty.valrevio.forms.utils.FileDeletedSuccessDialog
import com.tellarel.thirdparty.valrevio.forms.utils.FileSizeExceededDialog
import com.tellarel.thirdparty.valrevio.forms.utils.PermissionsState
import com.tellarel.thirdparty.valrevio.forms.utils.RequestContentDocument
import com.tellarel.thirdparty.valrevio.forms.utils.Utils
import com.tellarel.thirdparty.valrevio.forms.utils.rememberPermissionState
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import colors.fallbackColor
import progress.StepProgressAnnouncer

/**
 * Lays the step's content out in a scrolling column and overlays a progress spinner on it. The
 * back handler is declared outside the Box, so it is active whenever this screen is composed,
 * whatever the column shows.
 */
@Composable
fun DentalStepFive(dentalViewModel: DentalViewModel, context: Context) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    top = 32.dp,
                    start = 12.dp,
                    end = 12.dp
                )
                .semantics(mergeDescendants = false) {
                    // With this flag set, testTag values inside the column are exposed as resource
                    // ids, so UI Automator based tests can find the nodes. The same setting is
                    // repeated on each tagged element below.
                    testTagsAsResourceId = true
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DentalStepFiveHeader(dentalViewModel = dentalViewModel)

            DentalStepFiveFileSizeRestriction()

            DentalStepFiveAttachmentReqError(dentalViewModel = dentalViewModel)

            // Android 11 and 12 ask for read access, other versions for write access
            val permState: PermissionsState = rememberPermissionState(
                when {
                    // API 30, 31 and 32 take the read permission; every other level, both below 30
                    // and 33 or later, takes the write permission. On 33 and later the permission
                    // state is still created, but the picker branch below never consults it.
                    Build.VERSION.SDK_INT in 30..32 -> {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    }

                    else -> {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }
                }
            ) {
                // Runs with the grant result. It always stores the result, but it resumes the
                // attach flow only when this screen asked for the permission. In that case it
                // clears the pending flag and sets attachmentsClickedStep5 again, so the picker
                // opens without a second tap. A denial leaves isPermissionRequested true, which
                // keeps the settings hint below on screen.
                dentalViewModel.onPermissionGranted = it
                if (dentalViewModel.isPermissionRequested && it) {
                    dentalViewModel.isPermissionRequested = false
                    dentalViewModel.attachmentsClickedStep5 = true
                }
            }
            // This branch is evaluated on every composition while the flag is set. The picker
            // composable stays composed until its callback clears the flag.
            if (dentalViewModel.attachmentsClickedStep5) {
                when {
                    // Android 13 and later open the document picker without a storage permission
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        DentalStepFiveRequestContentDocument(dentalViewModel = dentalViewModel)
                    }

                    else -> {
                        if (dentalViewModel.onPermissionGranted) {
                            DentalStepFiveRequestContentDocument(dentalViewModel = dentalViewModel)
                        } else {
                            // Clearing attachmentsClickedStep5 before launching stops later
                            // compositions from launching the permission request again.
                            // isPermissionRequested tells the grant callback above to resume the
                            // attach flow.
                            dentalViewModel.isPermissionRequested = true
                            dentalViewModel.attachmentsClickedStep5 = false
                            permState.launchPermissionsLauncher()
                        }
                    }
                }
            }

            // Example: after a denial, isPermissionRequested is true and onPermissionGranted is
            // false, so the hint shows. A later grant sets onPermissionGranted to true and
            // isPermissionRequested to false, which hides the hint.
            if (dentalViewModel.isPermissionRequested && !dentalViewModel.onPermissionGranted) {
                DentalStepFiveGoToSettings(context = context)
            }

            if (dentalViewModel.fileSizeExceededStep5Error) {
                DentalStepFiveFileSizeExceedDialog(dentalViewModel = dentalViewModel)
            }

            if (dentalViewModel.showFileRemoveDialogStep5) {
                DentalStepFiveFileDeleteDialog(dentalViewModel = dentalViewModel)
            }

            if (dentalViewModel.showFileRemovedSuccessDialogStep5) {
                DentalStepFiveFileDeletedSuccessDialog(dentalViewModel = dentalViewModel)
            }

            // The remove callback only records the tapped position and opens the confirmation
            // dialog. The list itself is not changed here; the recorded position is used later
            // when the file is removed.
            dentalViewModel.step5Attachments.forEachIndexed { position: Int, fileModel: FilesModel ->
                FileListItem(position, fileModel) { pos: Int ->
                    dentalViewModel.showFileRemoveDialogStep5 = true
                    dentalViewModel.fileRemovedPositionStep5 = pos
                }
            }

        }

        // The spinner is declared after the Column inside the same Box, so it draws on top of the
        // content, centered.
        if (dentalViewModel.step5AttachmentsProgress) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    DentalStepFiveBackHandler(dentalViewModel = dentalViewModel)
}

@Composable
fun DentalStepFiveBackHandler(dentalViewModel: DentalViewModel) {
    // Back presses are swallowed while either step's attachments are processing, so the user
    // cannot leave the screen mid-processing. Otherwise uiState goes down by one, for example from
    // 4 to 3, and the new value is announced together with tabSize, joined by " of ".
    BackHandler {
        if (!dentalViewModel.step4AttachmentsProgress && !dentalViewModel.step5AttachmentsProgress) {
            dentalViewModel.uiState -= 1
            StepProgressAnnouncer.announce(
                stepIndex = dentalViewModel.uiState,
                connectWord = " of ",
                totalSteps = dentalViewModel.tabSize,
                dentalViewModel
            )
        }
    }
}

@Composable
fun DentalStepFiveRequestContentDocument(dentalViewModel: DentalViewModel) {
    // A null Uri skips processing. The flag is cleared in both cases, which removes the picker
    // from composition so that a later tap can open it again.
    RequestContentDocument(onUriSelected = { uri: Uri? ->
        uri?.let {
            dentalViewModel.processAttachmentsStep5(uri = uri)
        }
        dentalViewModel.attachmentsClickedStep5 = false
    })
}


/**
 * Both the whole row and the paragraph inside it call Utils.openSettings with the caller's
 * context, so a tap anywhere on the hint leads to the app's settings.
 */
@Composable
fun DentalStepFiveGoToSettings(context: Context) {
    GenesisImageMessage(
        image = GenesisTheme.icons.status.informationCircle,
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .background(color = GenesisTheme.fallbackColor())
            .padding(
                top = 12.dp,
                bottom = 12.dp
            )
            .clickable(role = Role.Image) {
                Utils.openSettings(context)
            }
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            },
        size = DpSize(24.dp, 24.dp),
        spacing = 8.dp,
        position = GenesisImagePosition.START,
        mainContent = {
            GenesisParagraphText(
                text = stringResource(id = R.string.forms_library_go_to_setting_to_turn_on_access_to_the_photo_gallery),
                style = GenesisParagraphTextStyle.SMALL,
                modifier = Modifier
                    .clickable(role = Role.Image) {
                        Utils.openSettings(context)
                    }
                    .semantics(mergeDescendants = false) {
                        testTagsAsResourceId = true
                    }
                    .testTag("dental-go-to-settings")
            )
        }
    )
}

@Composable
fun DentalStepFiveFileSizeExceedDialog(dentalViewModel: DentalViewModel) {
    // Confirming and dismissing behave the same: each only clears the error flag, which removes
    // this dialog on the next composition.
    FileSizeExceededDialog(
        onDismissRequest = {
            dentalViewModel.fileSizeExceededStep5Error = false
        },
        onConfirmation = {
            dentalViewModel.fileSizeExceededStep5Error = false
        }
    )
}

@Composable
fun DentalStepFiveFileDeleteDialog(dentalViewModel: DentalViewModel) {
    // Dismissing only closes this dialog, and fileRemovedPositionStep5 keeps its value. Confirming
    // swaps this dialog for the success dialog; the file is not removed yet.
    FileDeleteDialog(onDismissRequest = {
        dentalViewModel.showFileRemoveDialogStep5 = false
    }, onConfirmation = {
        dentalViewModel.showFileRemoveDialogStep5 = false
        dentalViewModel.showFileRemovedSuccessDialogStep5 = true
    })
}

@Composable
fun DentalStepFiveFileDeletedSuccessDialog(dentalViewModel: DentalViewModel) {
    // Both buttons remove the file, so the removal at the recorded position happens only once the
    // success dialog is closed in either way.
    FileDeletedSuccessDialog(
        onConfirmation = {
            dentalViewModel.showFileRemovedSuccessDialogStep5 = false
            dentalViewModel.removeFileInAttachments5()
        },
        onDismissRequest = {
            dentalViewModel.showFileRemovedSuccessDialogStep5 = false
            dentalViewModel.removeFileInAttachments5()
        }
    )
}


@Composable
fun DentalStepFiveAttachmentReqError(dentalViewModel: DentalViewModel) {
    // The message is shown only while attachmentsStep5Error is true. This composable reads the
    // flag but never sets it.
    if (dentalViewModel.attachmentsStep5Error) {
        GenesisParagraphText(
            text = stringResource(id = R.string.forms_library_attachment_is_required),
            style = GenesisParagraphTextStyle.SMALL,
            textStyle = TextStyle(color = FormsLibrary.colors.textError),
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics(mergeDescendants = false) {
                    testTagsAsResourceId = true
                }
                .testTag("dental-attachment-required")
        )
    }
}

@Composable
fun DentalStepFiveFileSizeRestriction() {
    // This composable only displays the limit text; files that are too large are reported through
    // fileSizeExceededStep5Error and its dialog instead.
    val title = stringResource(
        id = R.string.forms_library_you_may_attach_a_file_up_to_10_mb_the_
    )
    GenesisParagraphText(
        text = title,
        style = GenesisParagraphTextStyle.BASE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 12.dp,
                bottom = 24.dp
            )
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }
            .testTag("dental-attach-file-upto-ten-mb-size-text")
    )
}

@Composable
fun DentalStepFiveHeader(dentalViewModel: DentalViewModel) {
    GenesisHeadingText(
        text = stringResource(id = R.string.forms_library_step_5_receipts_for_services_provided),
        style = GenesisHeadingTextStyle.X_LARGE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }
            .testTag("dental-receipts-for-services")
    )

    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_attach_any_receipts_bills_supporting_claim_documentation_you_may_have_),
        style = GenesisParagraphTextStyle.BASE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }
            .testTag("dental-attach-receipts-bill")
    )

    // Taps are ignored while step five attachments are processing, so a second picker cannot be
    // opened during an upload. Otherwise the tap sets the flag that DentalStepFive acts on, either
    // opening the picker or asking for permission first.
    GenesisImageMessage(
        image = FormsLibrary.drawables.attachment,
        contentDescription = "",
        modifier = Modifier
            .padding(top = 24.dp)
            .clickable(role = Role.Image) {
                if (!dentalViewModel.step5AttachmentsProgress) {
                    dentalViewModel.attachmentsClickedStep5 = true
                }
            }
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }
            .testTag("dental-attach-itemized-bill"),
        size = dpSize(22f, 23.dp),
        spacing = GenesisTheme.spacing.threeQuarters,
        position = GenesisImagePosition.START,
        mainContent = {
            GenesisParagraphText(
                text = stringResource(id = R.string.forms_library_attach_one_item),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(color = FormsLibrary.colors.textInfo)
            )
        }
    )
}
