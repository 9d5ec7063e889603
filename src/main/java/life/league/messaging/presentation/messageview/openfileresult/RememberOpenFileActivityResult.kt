/*
 * Builds a view intent for a local file and launches it from Compose through an activity-result
 * launcher, so the caller learns when the viewer activity returns. The composable stores the
 * callback given at each launch in remembered state, and the launcher's result handler invokes
 * whatever callback is stored at that moment.
 */
package life.league.messaging.presentation.messageview.openfileresult

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import java.io.File
import java.util.Locale
import life.league.core.extension.getUriForFile

private const val OPENED_FILE_NAME_RESULT_KEY = "OPENED_FILE_URL_RESULT_KEY"

/**
 * Takes the text after the last dot, ignoring any query string, then cuts it at "%" or "/" and
 * lowercases it; for example "a/doc.PDF?x=1" gives "pdf", and a string with no dot falls back to
 * "pdf".
 */
private fun getFileExtension(url: String): String {
    return url.substringBefore("?")
        .let {
            it.lastIndexOf(".")
                .takeIf { index -> index != -1 }
                ?.let { extInd -> it.substring(extInd + 1) }
                ?.substringBefore("%")
                ?.substringBefore("/")
                ?.lowercase()
                ?: "pdf"
        }
}

fun getFileIntent(file: File, context: Context): Intent {
    val uri = context.getUriForFile(file)
    return Intent(Intent.ACTION_VIEW).apply {
        // An extension that MimeTypeMap does not know gives a null type.
        setDataAndType(
            uri,
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(uri.toString()))
        )
        // Lets the app that handles the intent read the uri.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        putExtra(OPENED_FILE_NAME_RESULT_KEY, uri.toString())
    }
}

@Composable
fun rememberOpenFileActivityResult(): LaunchOpenFileForResult {
    val context = LocalContext.current
    var onFileClosed by remember { mutableStateOf<(() -> Unit)?>(null) }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { onFileClosed?.invoke() }
    )
    return remember(context, launcher) {
        // Each launch replaces the stored callback, so only the most recent one runs when a result
        // arrives.
        LaunchOpenFileForResult { file, callback ->
            onFileClosed = callback
            launcher.launch(getFileIntent(file, context))
        }
    }
}
