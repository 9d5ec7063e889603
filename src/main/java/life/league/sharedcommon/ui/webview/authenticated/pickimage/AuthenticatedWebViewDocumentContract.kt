/*
 * Connects a WebView file chooser to an activity result: onCreate registers a launcher with the
 * registry, openFileChooser stores the WebView's callback and launches the chooser intent, and the
 * result handler turns the returned intent into Uris for that stored callback. onCreate must run
 * before openFileChooser, because the launcher is lateinit and is only assigned there.
 */
package life.league.sharedcommon.ui.webview.authenticated.pickimage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class AuthenticatedWebViewDocumentContract @Inject constructor(
    private val registry: ActivityResultRegistry,
    private val parseReceivedResult: ParseReceivedResult
) : DefaultLifecycleObserver {

    private lateinit var onActivityResult: ActivityResultLauncher<Intent>
    /**
     * Holds the latest chooser callback; each result goes to whichever callback was stored last.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(owner: LifecycleOwner) {
        onActivityResult = registry.register(
            ACTIVITY_LAUNCHER_KEY,
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Cancelled or failed picks deliver null, and an OK result with no intent data also
            // delivers null.
            if (it.resultCode == Activity.RESULT_OK) {
                var results: Array<Uri>? = null

                val resultData = it.data

                // Check that the response is not null before going to work.
                if (resultData != null) {

                    // When clipData is not null, then it is a multiple upload.
                    if (resultData.clipData != null) {
                        val clipData = resultData.clipData
                        if (clipData != null) {
                            // Multiple selection gives one Uri per clip item, in clip order.
                            results = Array(clipData.itemCount) { i ->
                                clipData.getItemAt(i).uri
                            }
                        }
                    } else {
                        // Single selection is parsed by the WebView helper.
                        results = parseReceivedResult.parseResult(it.resultCode, resultData)
                    }
                }

                filePathCallback?.onReceiveValue(results)
            } else {
                filePathCallback?.onReceiveValue(null)
            }
        }
    }

    fun openFileChooser(intent: Intent, valueCallback: ValueCallback<Array<Uri>>) {
        this.filePathCallback = valueCallback
        onActivityResult.launch(intent)
    }

    private companion object {
        private const val ACTIVITY_LAUNCHER_KEY = "openDocuments"
    }
}
