/*
 * Opens the system document picker and returns the chosen file through a ValueCallback; the
 * returned launcher saves the callback in remembered state, then starts the picker.
 */
package life.league.carecore.webview.activityresult

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberOpenDocumentActivityResult(): LaunchActivityForResult {
    val filePathCallbackState = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    // When the picker returns, this handler reads the saved callback; a cancelled pick gives a
    // null Uri, which is passed on as null rather than an empty array.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
    ) { uri ->
        filePathCallbackState.value?.let { callback ->
            callback.onReceiveValue(if (uri != null) arrayOf(uri) else null)
        }
    }
    return remember(launcher) {
        LaunchActivityForResult { mimeTypes, callback ->
            filePathCallbackState.value = callback
            launcher.launch(mimeTypes.toTypedArray())
        }
    }
}
