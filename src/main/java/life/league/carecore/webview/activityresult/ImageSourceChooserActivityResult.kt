/*
 * Returns a launcher that stores a file-chooser callback, creates a new timestamped JPEG file with
 * a content URI, and starts a chooser intent aimed at that URI. The activity result becomes an
 * Outcome kept in remembered state. An effect keyed on that state rotates a successful image when
 * needed, then hands the URI, or null on failure, to the stored callback. A result only counts as
 * success if the launch lambda has already set the pending URI.
 */
package life.league.carecore.webview.activityresult

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import life.league.carecore.webview.util.createImageChooserIntent
import life.league.carecore.webview.util.rotateImageIfRequired
import life.league.core.extension.getUriForFile
import life.league.core.util.FileUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

@Composable
fun rememberImageSourceChooserActivityResult(title: String): LaunchActivityForResult {
    val context = LocalContext.current
    val fileReceiver =
        remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val pendingImageUri = remember { mutableStateOf<Uri?>(null) }
    val activityResultOutcome = remember { mutableStateOf<Outcome<Uri>?>(null) }

    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = pendingImageUri.value
            // A cancelled chooser, or a missing pending URI, is recorded as a Failure so the
            // callback still receives null.
            if (uri != null && result.resultCode == Activity.RESULT_OK) {
                // A URI returned in the result data takes precedence. Otherwise the pending file
                // URI is used.
                val resultUri =
                    result.data?.data
                        ?: uri
                activityResultOutcome.value = Success(resultUri)
            } else {
                activityResultOutcome.value = Failure("")
            }
        }

    // The effect reruns whenever the outcome state changes, so each new result reaches the
    // callback.
    LaunchedEffect(activityResultOutcome.value) {
        activityResultOutcome.value?.let {
            if (it is Success) {
                // Rotation finishes before the callback receives the URI.
                rotateImageIfRequired(context.contentResolver, it.response)
            }
            fileReceiver.value?.onReceiveValue(
                when (it) {
                    is Success -> arrayOf(it.response)
                    is Failure -> null
                }
            )
        }
    }

    return LaunchActivityForResult { mimeTypes, callback ->
        fileReceiver.value = callback
        pendingImageUri.value =
            context.getUriForFile(FileUtils.createFile(context, getImageFilename()))
        launcher.launch(
            createImageChooserIntent(pendingImageUri.value, mimeTypes, title)
        )
    }
}

private fun getImageFilename(): String {
    // For example, at 1700000000000 milliseconds this yields IMG_1700000000000.jpg.
    return IMG_FILE_PREFIX + System.currentTimeMillis() + JPEG_EXT
}

private const val IMG_FILE_PREFIX = "IMG_"
private const val JPEG_EXT = ".jpg"
