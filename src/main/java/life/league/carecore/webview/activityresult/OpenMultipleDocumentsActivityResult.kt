/*
 * Works like the single-document picker, but the OpenMultipleDocuments contract lets the user
 * choose several files, which all reach the saved ValueCallback at once.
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
fun rememberOpenMultipleDocumentsActivityResult(): LaunchActivityForResult {
    val filePathCallbackState = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    // An empty result list, as from a cancelled pick, becomes null for the callback; choosing
    // three files gives it a three-element array.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments(),
    ) { result ->
        filePathCallbackState.value?.let { callback ->
            callback.onReceiveValue(if (result.isEmpty()) null else result.toTypedArray())
        }
    }
    return remember(launcher) {
        LaunchActivityForResult { mimeTypes, callback ->
            filePathCallbackState.value = callback
            launcher.launch(mimeTypes.toTypedArray())
        }
    }
}
