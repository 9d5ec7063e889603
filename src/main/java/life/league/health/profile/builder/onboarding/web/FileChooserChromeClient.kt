package life.league.health.profile.builder.onboarding.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Connects WebView file inputs to a picker that the host opens through Callback. The host must
 * pass the picker's result back into handleFileChooserData.
 */
class FileChooserChromeClient(private val callback: Callback) : WebChromeClient() {

    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    internal fun handleFileChooserData(resultCode: Int, intent: Intent?) {
        if (uploadMessage != null) {
            // Only intent.data is read, so at most one Uri is passed to the page.
            if (intent != null && intent.data != null) {
                // If returned "data", send it back to the web view as a result
                if (resultCode == Activity.RESULT_OK) {
                    // If the result was a success, send the data back to the web view.
                    uploadMessage?.onReceiveValue(arrayOf(intent.data!!))
                } else {
                    // If the result wasn't a success, go ahead and cancel the selection.
                    uploadMessage?.onReceiveValue(null)
                    callback.handleFileChooserError()
                }
            } else {
                // A result with no data Uri, such as a cancelled picker, is reported to the host
                // as an error.
                uploadMessage?.onReceiveValue(null)
                callback.handleFileChooserError()
            }

            // Make sure we get rid of the message - if the web view calls again, we give it a new message to send the data to.
            uploadMessage = null
        } else {
            // If there was no message to begin with, just send the failure message so that the web page stops waiting for a result.
            callback.handleFileChooserError()
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Set our instance variable so that we can reference this object when the chooser opens and eventually calls back to us.
        uploadMessage = filePathCallback

        // Create the intent.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        i.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.acceptTypes)

        // Call back to open the file chooser.
        callback.openFileChooser(i)
        // Returning true tells WebView that the stored callback will later receive the result.
        return true
    }

    interface Callback {
        fun handleFileChooserError()
        fun openFileChooser(intent: Intent)
    }
}
