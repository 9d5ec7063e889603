/*
 * Connects a WebView's file-upload request to an external picker. onShowFileChooser stores the
 * page's callback and asks the host to launch a GET_CONTENT intent. The host later passes the
 * picker result to handleFileChooserData, which answers the stored callback once and then clears
 * it.
 */
package life.league.core.internal.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserChromeClient(private val callback: Callback) : WebChromeClient() {
    interface Callback {
        fun openFileChooser(fileChooserIntent: Intent)
        fun handleFileChooserError()
    }

    /**
     * Pending WebView callback, set by onShowFileChooser and cleared after each result is handled.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    fun handleFileChooserData(resultCode: Int, intent: Intent?) {
        // With no pending request the result has nowhere to go, so only the error is reported.
        if (uploadMessage == null) {
            callback.handleFileChooserError()
            return
        }

        val uri = intent?.data
        if (uri != null && resultCode == Activity.RESULT_OK) {
            uploadMessage?.onReceiveValue(arrayOf(uri))
        } else {
            // Passing null ends the pending request without a file.
            uploadMessage?.onReceiveValue(null)
            callback.handleFileChooserError()
        }
        uploadMessage = null
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        uploadMessage = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The wildcard type combined with EXTRA_MIME_TYPES limits the picker to the types the page
        // accepts.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.acceptTypes)
        callback.openFileChooser(intent)
        return true
    }
}
