/*
 * Connects a WebView's file-input request to a picker that the host launches, then returns the
 * picked file. onShowFileChooser stores the WebView's callback and passes an ACTION_GET_CONTENT
 * intent to the Callback. The host later sends the picker result to handleFileChooserData, which
 * answers the stored callback once and then clears it.
 */
package life.league.wallet.components.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserChromeClient(
    private val callback: Callback
) : WebChromeClient() {

    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    fun handleFileChooserData(resultCode: Int, data: Intent?) {
        if (uploadMessage != null) {
            val uri = data?.data
            if (uri != null && resultCode == Activity.RESULT_OK) {
                uploadMessage?.onReceiveValue(arrayOf(uri))
            } else {
                uploadMessage?.onReceiveValue(null)
                callback.handleFileChooserError()
            }
            // Clearing the callback means a later result with no new request goes to the error
            // branch and is never delivered twice.
            uploadMessage = null
        } else {
            callback.handleFileChooserError()
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        uploadMessage = filePathCallback

        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The wildcard type is paired with EXTRA_MIME_TYPES, so the accept types the page
            // lists limit what the picker offers.
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.acceptTypes)
        }

        callback.openFileChooser(intent)
        return true
    }

    interface Callback {
        fun openFileChooser(intent: Intent)
        fun handleFileChooserError()
    }
}
