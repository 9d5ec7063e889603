/*
 * Shows a web page, a raw HTML string or an embedded form inside a WebView hosted by a fragment.
 * onCreateView reads the URL, HTML or form address from the arguments and turns a form address
 * into a generated HTML page. It then calls initWebView before loading anything, so the cleared
 * cache and cookies, the clients and the touch handling are in place for the first load. The
 * WebViewClient decides, for each navigation, whether to hand the link to an external app, pass it
 * to the navigation listener, or let the WebView load it. It also reports each load's start and
 * end to the progress bar and the options-menu listener. File picking goes through
 * FileChooserChromeClient, whose chooser result comes back in onActivityResult.
 */
package life.league.wallet.components.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import life.league.core.R
import life.league.core.commonservices.LeagueCommonData
import life.league.core.configuration.Core
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.util.Log
import life.league.wallet.databinding.FragmentWebBrowserBinding

class WebBrowserFragment : Fragment() {
    /**
     * These three are set only from the arguments in onCreateView. A form address replaces html
     * with a generated page, and url takes precedence over html when loading.
     */
    private var url: String? = null
    private var html: String? = null
    private var typeform: String? = null
    /**
     * Defaults to true, so web storage is wiped unless the arguments explicitly pass false.
     */
    private var shouldDeleteAllData: Boolean = true

    private lateinit var binding: FragmentWebBrowserBinding

    /**
     * Invoked whenever a page starts, finishes or fails to load.
     */
    var onInvalidateOptionsMenuListener: (() -> Unit)? = null

    /**
     * The WebViewClient invokes this with true as the Boolean whenever an https link points at the
     * app host.
     */
    var onHandleNavigationListener: ((NavigationTarget, Boolean) -> Unit)? = null

    /**
     * X coordinate of the last single-finger ACTION_DOWN, reused for later move, up and cancel
     * events. It stays null until the first touch.
     */
    private var downX: Float? = null

    /**
     * The WebView and onActivityResult share this one instance; the picked file is fed back
     * through handleFileChooserData.
     */
    private val webChromeClient =
        FileChooserChromeClient(
            object : FileChooserChromeClient.Callback {
                override fun openFileChooser(intent: Intent) {
                    // The request code lets onActivityResult pick out this result from others
                    // delivered to the fragment.
                    startActivityForResult(
                        Intent.createChooser(intent, "File Chooser"),
                        REQUEST_FILE_CHOOSER,
                    )
                }

                override fun handleFileChooserError() {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.core_web_file_upload_error),
                        Toast.LENGTH_LONG,
                    ).show()
                }
            },
        )

    /**
     * Read once at construction. Its appHostUrl is used for link matching, the form's submit
     * redirect and the base URL of inline HTML.
     */
    private val commonData: LeagueCommonData = Core.commonData

    /**
     * Builds a page whose embed script turns an empty full-size div into the form widget at
     * typeformUrl. On submit the page navigates to /home on the app host, which
     * shouldOverrideUrlLoading then routes to the navigation listener instead of loading.
     */
    private fun getTypeformHtml(typeformUrl: String): String {
        return """<html lang="en">
    <head>
        <meta charset="UTF-8">
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <meta http-equiv="X-UA-Compatible" content="ie=edge">
    </head>
    <body>
        <div id="my-embedded-typeform" style="width: 100%; height: 100%;"></div>
        <script src="https://embed.typeform.com/embed.js" type="text/javascript"></script>
        <script type="text/javascript">
            window.addEventListener("DOMContentLoaded", function() {
                var el = document.getElementById("my-embedded-typeform");
                window.typeformEmbed.makeWidget(el, "$typeformUrl" , {
                    hideFooter: false,
                    hideHeaders: true,
                    opacity: 1,
                    onSubmit: function () {
                        window.location.href = "https://${commonData.appHostUrl}/home";
                    }
                });
            });
        </script>
    </body>

</html>"""
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initWebView() {
        binding.browserWebview.webChromeClient = webChromeClient
        // Clearing cache, history and cookies before the first load means each fragment starts
        // without state left by earlier pages.
        binding.browserWebview.clearCache(true)
        binding.browserWebview.clearHistory()
        if (shouldDeleteAllData) {
            WebStorage.getInstance().deleteAllData()
        }
        // CookieManager is process-wide, so this removes cookies for every WebView in the app.
        // flush then persists the emptied store.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        binding.browserWebview.webViewClient =
            object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?,
                ): Boolean {
                    // Returning true means the WebView does not load the URL itself; returning
                    // false lets it load normally.
                    if (url == null) {
                        Log.e(TAG, "shouldOverrideUrlLoading: URL is null")
                        // we don't want to open the URL
                        return true
                    }
                    // A matching prefix launches the URL in an external app and pops this
                    // fragment. If no app handles it, the loop falls through; a tel: URL is not
                    // https, so the else branch below tries ACTION_VIEW again, logs the failure
                    // and returns true.
                    val appSchemes = arrayOf("tel:", "sms:", "mailto:", "geo:0,0?q=", "maps:")
                    for (scheme in appSchemes) {
                        if (url.startsWith(scheme)) {
                            try {
                                Log.d(TAG, "loading in external app")
                                val externalIntent = Intent(Intent.ACTION_VIEW)
                                externalIntent.setData(Uri.parse(url))
                                startActivity(externalIntent)
                                parentFragmentManager.popBackStack()
                                return true
                            } catch (e: ActivityNotFoundException) {
                                Log.e(TAG, "Error opening external app $url", e)
                            }
                        }
                    }

                    // The https check ignores case. Play Store links skip this branch and go to an
                    // external app instead of loading in the WebView.
                    if (url.startsWith("https", true) && !url.contains("play.google.com", true)) {
                        // Any https URL containing the app host, such as the form's /home
                        // redirect, is handed to the listener and not loaded.
                        if (url.contains(commonData.appHostUrl)) {
                            val target = NavigationTarget(33)
                            onHandleNavigationListener?.invoke(target, true)
                        } else {
                            // don't override
                            return false
                        }
                    } else {
                        // Non-https URLs, including plain http, are sent to ACTION_VIEW and the
                        // fragment is popped. When no activity accepts the intent, the error is
                        // logged and the URL is still not loaded.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            parentFragmentManager.popBackStack()
                        } catch (e: Exception) {
                            Log.e(TAG, "Error, cannot open url: $url")
                        }
                    }

                    return true
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    // The request is not checked, so a failure of any resource, not only the main
                    // page, hides the spinner.
                    super.onReceivedError(view, request, error)
                    Log.e(TAG, "onReceivedError $error")
                    binding.progressBar.isVisible = false
                    onInvalidateOptionsMenuListener?.invoke()
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?,
                ) {
                    // Only logs here. The base implementation cancels the load, so the page is not
                    // shown.
                    super.onReceivedSslError(view, handler, error)
                    Log.e(TAG, error.toString())
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
                ) {
                    super.onPageStarted(view, url, favicon)
                    // Shown for each navigation; onPageFinished or onReceivedError hides it again.
                    binding.progressBar.isVisible = true
                    onInvalidateOptionsMenuListener?.invoke()
                }

                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
                ) {
                    super.onPageFinished(view, url)
                    binding.progressBar.isVisible = false
                    onInvalidateOptionsMenuListener?.invoke()
                }
            }

        // JavaScript is needed by the embed script in the generated form page.
        binding.browserWebview.settings.javaScriptEnabled = true
        binding.browserWebview.settings.domStorageEnabled = true
        binding.browserWebview.isHorizontalScrollBarEnabled = false
        // Returning true for multi-finger events swallows pinch gestures. Single-finger events
        // return false, so the WebView still handles them.
        binding.browserWebview.setOnTouchListener { _, event ->
            if (event.pointerCount > 1) {
                // Multi-touch event in progress: consume it.
                true
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Keep track of the x position on your own.
                        downX = event.x
                        false
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_CANCEL,
                    -> {
                        // Rewriting x to the down position leaves only vertical movement. A drag
                        // from x=100 to x=160 reaches the WebView as x=100 throughout.
                        downX?.also { x ->
                            // Keep the x position of the down event to block horizontal scrolling.
                            event.setLocation(x, event.y)
                        }
                        false
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Like canGoBack, this needs binding, so it must be called only after onCreateView has
     * inflated the view. It does nothing when there is no history entry to return to.
     */
    fun back() {
        if (binding.browserWebview.canGoBack()) {
            binding.browserWebview.goBack()
        }
    }

    fun canGoBack(): Boolean {
        return binding.browserWebview.canGoBack()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Results for other request codes are ignored.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            webChromeClient.handleFileChooserData(resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentWebBrowserBinding.inflate(inflater, container, false)

        // Fields are read only when at least one of the three content keys is present; otherwise
        // the delete-data flag keeps its true default.
        if (arguments?.getString(EXTRA_URL) != null ||
            arguments?.getString(EXTRA_HTML) != null ||
            arguments?.getString(EXTRA_TYPEFORM_URL) != null
        ) {
            url = arguments?.getString(EXTRA_URL)
            html = arguments?.getString(EXTRA_HTML)
            typeform = arguments?.getString(EXTRA_TYPEFORM_URL)

            shouldDeleteAllData = arguments?.getBoolean(EXTRA_SHOULD_DELETE_ALL_DATA, true) ?: true
            Log.e(TAG, "WebBrowserActivity will be removed soon. Use the web_browser_graph.xml")
        }

        // A form address replaces any HTML argument. url is left untouched and still wins at load
        // time if present.
        if (typeform != null) {
            html = getTypeformHtml(typeform!!)
        }

        // Blank values count as missing. Returning null gives the fragment no view, and
        // initWebView is skipped.
        if ((url.isNullOrBlank()) && (html.isNullOrBlank())) {
            Log.wtf(TAG, "BrowserFragment launched with no URL or HTML!!!")
            return null
        }

        Log.v(TAG, "BrowserFragment opening the following URL: $url")

        initWebView()

        val formattedUrl =
            url?.let {
                // A URL containing .pdf anywhere, in any case, is wrapped in the Google Docs
                // viewer with the original URL encoded as a query parameter. For example, a name
                // ending file.PDF?x=1 is wrapped too.
                if (it.contains(".pdf", ignoreCase = true)) {
                    "https://docs.google.com/gview?embedded=true&url=${Uri.encode(it)}"
                } else {
                    it
                }
            }

        if (formattedUrl != null) {
            binding.browserWebview.loadUrl(formattedUrl)
        } else {
            // Inline HTML gets the app host as its base URL, so relative links resolve against
            // that host.
            binding.browserWebview.loadDataWithBaseURL("https://${commonData.appHostUrl}", html ?: "", "text/html", "UTF-8", null)
        }
        return binding.root
    }

    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_HTML = "extra_html"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_TYPEFORM_URL = "typeform_url"
        const val EXTRA_SHOULD_DELETE_ALL_DATA = "extra_should_delete_all_data"
        private const val TAG = "BrowserFragment"
        /**
         * Identifies file-chooser results in onActivityResult.
         */
        private const val REQUEST_FILE_CHOOSER = 3
    }
}
