/*
 * Opens a content picker filtered to images through the GetContent contract and hands the single
 * chosen Uri, or null on cancel, to the saved ValueCallback.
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
fun rememberOpenPhotoGalleryActivityResult(): LaunchActivityForResult {
    val filePathCallbackState = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
    ) { uri ->
        filePathCallbackState.value?.let { callback ->
            callback.onReceiveValue(if (uri != null) arrayOf(uri) else null)
        }
    }
    // Keyed on launcher, so the wrapper is rebuilt only when the launcher instance changes.
    return remember(launcher) {
        LaunchActivityForResult { _, callback ->
            filePathCallbackState.value = callback
            launcher.launch("image/*")
        }
    }
}
