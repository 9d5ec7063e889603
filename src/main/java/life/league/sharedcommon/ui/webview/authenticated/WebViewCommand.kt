/*
 * Describes the commands a web view can carry out: load a URL with headers and injected
 * JavaScript, load raw HTML, or do nothing. Each URL-based variant builds a script string when it
 * is constructed, combining its token, origin and other values. Most of these scripts listen for
 * messages from the expected origin, and when the page posts a ready message they dispatch a
 * message event carrying the access token and platform. Some variants also pass page messages to a
 * native JavaScript interface named by the prefix. AuthenticateHRA instead hands its payload to a
 * page-global auth object.
 */
package life.league.sharedcommon.ui.webview.authenticated

import android.net.Uri
import androidx.navigation.NavDirections
import com.google.errorprone.annotations.Immutable

@Immutable
sealed interface WebViewCommand {
    /**
     * Variant with no payload, so the sealed hierarchy has a value that requests no load.
     */
    data object Nothing : WebViewCommand

    /**
     * By default, headers hold only the waitForMobileAuth=true pair, and the callbacks target the
     * interface object named Android. The accessToken is private, so it leaves the object only
     * through the generated script.
     */
    @Immutable
    data class LoadUrl(
        val url: String,
        val origin: String,
        val headers: Map<String, String> = mapOf(
            AUTH_WEBVIEW_HEADER_KEY to AUTH_WEBVIEW_HEADER_VALUE,
        ),
        private val accessToken: String,
        val jsInterfacePrefix: String = JS_INTERFACE_CALLBACK_PREFIX,
        val nextDirections: (() -> NavDirections)? = null,
        val overrideValues: String?,
    ) : WebViewCommand {
        /**
         * Built once when the object is created. It is not a constructor property, so it plays no
         * part in equals or copy. Because overrideValues is inserted without quotes, it must be a
         * JavaScript expression such as a JSON object. A null value becomes the literal null,
         * giving defaultOverrideValues: null. With the default prefix, a close action runs
         * Android.onMessageCenterCancel(), and a navigate_to value is passed to
         * Android.onNavigateTo.
         */
        val javascriptToEvaluate =
            """
                let tokenHandler = new MessageEvent('message', {
                  data: {
                        accessToken: '$accessToken',
                        platform: '$PLATFORM',
                        defaultOverrideValues: $overrideValues,
                    },
                    origin: '$origin'
                });
                
                window.parent.addEventListener("message", (event) => {
                    if (event.origin !== '$origin') {
                        return;
                    }

                    if (event.data.ready === true){
                        window.parent.dispatchEvent(tokenHandler);
                    }
                    
                    switch(event.data.action) {
                        case "close": $jsInterfacePrefix.onMessageCenterCancel(); break;
                    }
                    
                    if(event.data.navigate_to) {
                        $jsInterfacePrefix.onNavigateTo(event.data.navigate_to)
                    }
                }, false);
            """.trimIndent()
    }

    /**
     * Like LoadUrl, but nextDirections is required and no override values are sent.
     * navigateToAction optionally maps a string to a Uri.
     */
    @Immutable
    data class LoadMFAUrl(
        val url: String,
        val origin: String,
        val headers: Map<String, String> = mapOf(
            AUTH_WEBVIEW_HEADER_KEY to AUTH_WEBVIEW_HEADER_VALUE,
        ),
        private val accessToken: String,
        val jsInterfacePrefix: String = JS_INTERFACE_CALLBACK_PREFIX,
        val nextDirections: () -> NavDirections,
        val navigateToAction: ((String) -> Uri)? = null
    ) : WebViewCommand{
        /**
         * The listener reads event.data.status rather than action. The status complete calls
         * onMFAComplete and error calls onMFAError on the prefixed interface, and any other status
         * is ignored. This script has no navigate_to handling.
         */
        val javascriptToEvaluate =
            """
                let tokenHandler = new MessageEvent('message', {
                  data: {
                        accessToken: '$accessToken',
                        platform: '$PLATFORM'
                    },
                    origin: '$origin'
                });
                
                window.parent.addEventListener("message", (event) => {
                  if (event.origin !== '$origin') {
                    return;
                  }

                  if (event.data.ready === true) {
                    window.parent.dispatchEvent(tokenHandler);
                  }

                  switch(event.data.status) {
                    case "complete": $jsInterfacePrefix.onMFAComplete(); break;
                    case "error": $jsInterfacePrefix.onMFAError(); break;
                  }
                }, false);
            """.trimIndent()
    }

    /**
     * Carries inline HTML instead of a URL, defaulting to text/html in UTF-8.
     */
    @Immutable
    data class LoadData(
        val htmlContent: String,
        val mimeType: String = WEB_VIEW_MIME_TYPE,
        val encoding: String = WEB_VIEW_ENCODING,
    ) : WebViewCommand

    /**
     * overrideValuesJson is private and inserted raw into the script, so it must already be valid
     * JavaScript such as a JSON object.
     */
    @Immutable
    data class LoadKyruusSSO(
        val url: String,
        val origin: String,
        val headers: Map<String, String> = mapOf(
            AUTH_WEBVIEW_HEADER_KEY to AUTH_WEBVIEW_HEADER_VALUE,
        ),
        private val accessToken: String,
        private val overrideValuesJson: String,
    ) : WebViewCommand{
        /**
         * Only delivers the token after a same-origin ready message; it calls no native interface
         * methods.
         */
        val javascriptToEvaluate =
            """
                let tokenHandler = new MessageEvent('message', {
                  data: {
                        accessToken: '$accessToken',
                        platform: '$PLATFORM',
                        defaultOverrideValues: $overrideValuesJson
                    },
                    origin: '$origin'
                });
                
                window.parent.addEventListener("message", (event) => {
                    if (event.origin !== '$origin') {
                        return;
                    }

                    if (event.data.ready === true){
                        window.parent.dispatchEvent(tokenHandler);
                    }
                }, false);
            """.trimIndent()
    }

    /**
     * Same fields and script shape as LoadKyruusSSO, kept as a separate type so the two flows can
     * be told apart by type.
     */
    @Immutable
    data class LoadAlegeusSSO(
        val url: String,
        val origin: String,
        val headers: Map<String, String> = mapOf(
            AUTH_WEBVIEW_HEADER_KEY to AUTH_WEBVIEW_HEADER_VALUE,
        ),
        private val accessToken: String,
        private val overrideValuesJson: String,
    ) : WebViewCommand{
        /**
         * Only delivers the token after a same-origin ready message; it calls no native interface
         * methods.
         */
        val javascriptToEvaluate =
            """
                let tokenHandler = new MessageEvent('message', {
                  data: {
                        accessToken: '$accessToken',
                        platform: '$PLATFORM',
                        defaultOverrideValues: $overrideValuesJson
                    },
                    origin: '$origin'
                });
                
                window.parent.addEventListener("message", (event) => {
                    if (event.origin !== '$origin') {
                        return;
                    }

                    if (event.data.ready === true){
                        window.parent.dispatchEvent(tokenHandler);
                    }
                }, false);
            """.trimIndent()
    }

    /**
     * Sends the token and userId to a page-global auth object instead of answering a ready
     * message. It applies no origin check and registers no native callbacks.
     */
    @Immutable
    data class AuthenticateHRA(
        val url: String,
        val origin: String,
        val headers: Map<String, String> = mapOf(
            AUTH_WEBVIEW_HEADER_KEY to AUTH_WEBVIEW_HEADER_VALUE,
        ),
        private val accessToken: String,
        private val userId: String,
    ) : WebViewCommand{
        /**
         * If window.__LEAGUE_AUTH__ already exists, the payload is sent at once. Otherwise the
         * script waits for the window load event, and if the object is still missing then, nothing
         * is sent.
         */
        val javascriptToEvaluate =
            """
                function sendPayload() {
                  window.__LEAGUE_AUTH__.send({
                    accessToken: '$accessToken', // Auth0 access token
                    user: {
                      'https://el/user_id': '$userId',
                    },
                  });
                }
                
                if (window.__LEAGUE_AUTH__) {
                  // The app is already initialized, send the payload immediately
                  sendPayload();
                } else {
                  // Add a 'load' event listener to send the payload when the app finishes loading
                  window.addEventListener('load', () => {
                    if (!window.__LEAGUE_AUTH__) {
                      return;
                    }
                    
                    sendPayload();
                  });
                }
            """.trimIndent()
    }

    /**
     * PLATFORM and JS_INTERFACE_CALLBACK_PREFIX share the value Android but have different roles:
     * one is the platform value sent in the message data, the other is the name of the JavaScript
     * object whose methods are called.
     */
    companion object {
        private const val AUTH_WEBVIEW_HEADER_KEY = "waitForMobileAuth"
        private const val AUTH_WEBVIEW_HEADER_VALUE = "true"
        private const val JS_INTERFACE_CALLBACK_PREFIX = "Android"
        private const val PLATFORM = "Android"
        private const val WEB_VIEW_MIME_TYPE = "text/html"
        private const val WEB_VIEW_ENCODING = "UTF-8"
    }
}
