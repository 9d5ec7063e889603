/*
 * Opens a claim file in another app through a system chooser. The returned function stores the
 * file in remembered state so the activity result callbacks can reach it. Below Android Q it first
 * asks for storage write permission, and the chooser opens whether or not the permission is
 * granted. From Q onward the chooser opens at once, with create-document included. A successful
 * result with a Uri goes to onSaveFile, and any other result clears the file and calls onDone.
 */
package life.league.claims.presentation.file

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import life.league.claims.R as ClaimsResources
import life.league.claims.domain.model.ClaimFile
import life.league.claims.presentation.activityresult.createOpenFileChooserIntent

@Composable
internal fun rememberOpenClaimFileInExternalApp(
    onSaveFile: (Uri) -> Unit,
    onDone: () -> Unit
): (file: ClaimFile) -> Unit {
    // Holds the file between the call and the permission result, because that callback receives
    // only a Boolean.
    val claimFile: MutableState<ClaimFile?> = remember { mutableStateOf(null) }
    val openFileChooserTitle: String = stringResource(ClaimsResources.string.claims_claim_file_download_open_in_external_app_chooser_title)
    val openFileChooserLauncher: ManagedActivityResultLauncher<Intent, ActivityResult> = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // If the result is RESULT_OK but the returned Intent carries no Uri, nothing runs:
            // onSaveFile and onDone are both skipped and the stored file stays set.
            result.data?.data?.let { uri ->
                onSaveFile(uri)
            }
        } else {
            claimFile.value = null
            onDone()
        }
    }
    val storagePermissionLauncher: ManagedActivityResultLauncher<String, Boolean> = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        claimFile.value?.apply {
            // isGranted is passed on to the intent builder, so a denied permission still launches
            // the chooser.
            createOpenFileChooserIntent(uri, filename, extension, openFileChooserTitle, isGranted).let { intent ->
                openFileChooserLauncher.launch(intent)
            }
        }
    }
    return remember(storagePermissionLauncher, openFileChooserLauncher, openFileChooserTitle) {
        { file: ClaimFile ->
            claimFile.value = file
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                createOpenFileChooserIntent(file.uri, file.filename, file.extension, openFileChooserTitle, includeCreateDocument = true).let { intent ->
                    openFileChooserLauncher.launch(intent)
                }
            }

        }
    }
}
