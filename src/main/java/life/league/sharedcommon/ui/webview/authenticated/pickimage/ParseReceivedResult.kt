/*
 * Delegates to WebChromeClient.FileChooserParams.parseResult, turning a result code and intent
 * into the Uri array a file chooser callback expects.
 */
package life.league.sharedcommon.ui.webview.authenticated.pickimage

import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import javax.inject.Inject

class ParseReceivedResult @Inject constructor() {
    fun parseResult(resultCode: Int, intent: Intent): Array<Uri>? {
        return WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
    }
}
