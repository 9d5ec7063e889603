/*
 * Shows a web page, raw HTML or an embedded typeform form in a WebView. onCreateView reads its
 * inputs either from legacy bundle arguments or from navigation args, and turns a typeform value
 * into HTML. It then calls initWebView, which wipes cache, history, cookies and optionally web
 * storage and installs the clients, before it loads the content. The WebViewClient sends some
 * links to external apps and hands app-host links to onHandleNavigationListener. File uploads go
 * from the chrome client through startActivityForResult and come back via onActivityResult.
 */
package life.league.health.profile.builder.onboarding.web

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

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import life.league.core.R
import life.league.core.commonservices.LeagueCommonData
import life.league.core.configuration.Core
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.util.Log
import life.league.health.databinding.FragmentWebBrowserBinding

class WebBrowserFragment : Fragment() {

    /**
     * Bundle keys read only on the legacy argument path in onCreateView; the navigation-args path
     * ignores them.
     */
    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_HTML = "extra_html"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_TYPEFORM_URL = "typeform_url"
        const val EXTRA_SHOULD_DELETE_ALL_DATA = "extra_should_delete_all_data"
        private const val TAG = "BrowserFragment"
        /**
         * Request code that lets onActivityResult tell the file chooser result apart from other
         * results.
         */
        private const val REQUEST_FILE_CHOOSER = 3
    }

    private lateinit var binding: FragmentWebBrowserBinding

    private var url: String? = null
    private var html: String? = null
    private var typeform: String? = null
    /**
     * Defaults to true when neither source sets it; only gates the web storage wipe, because
     * cookies are cleared either way.
     */
    private var shouldDeleteAllData = true
    private val commonData: LeagueCommonData = Core.commonData

    /**
     * The typeform value is inserted unescaped into the script, and a submit redirects to the app
     * host's /home path, which the host check in shouldOverrideUrlLoading matches.
     */
    private fun getTypeformHtml(typeform: String) =
        """
            <html lang="en">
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
                            window.typeformEmbed.makeWidget(el, "$typeform" , {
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
            
            </html>
        """.trimIndent()

    /**
     * Created with the fragment, so the same instance that launched the chooser receives the
     * picked files in onActivityResult.
     */
    private val webChromeClient = FileChooserChromeClient(object : FileChooserChromeClient.Callback {
        override fun openFileChooser(intent: Intent) {
            val chooserIntent = Intent.createChooser(intent, "File Chooser")
            startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER)
        }

        override fun handleFileChooserError() {
            Toast.makeText(requireContext(), getString(R.string.core_web_file_upload_error), Toast.LENGTH_LONG).show()
        }
    })

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored, so the chooser callback only gets its
        // own result.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            webChromeClient.handleFileChooserData(resultCode, data)
        }
    }

    /**
     * X position of the last single-finger ACTION_DOWN; later events are pinned to it, which
     * cancels horizontal drags.
     */
    private var downX: Float? = null

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initWebView() {
        binding.browserWebview.webChromeClient = webChromeClient
        binding.browserWebview.apply {
            // Runs each time the view is created, so no page or history from an earlier visit
            // survives.
            clearCache(true)
            clearHistory()

            if (shouldDeleteAllData) {
                WebStorage.getInstance().deleteAllData()
            }

            // No completion callback is passed, and flush writes the emptied cookie store to disk.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()

            webViewClient = object : WebViewClient() {
                // Start, finish and error all toggle the progress bar and notify the owner, so it
                // can re-query canGoBack and similar state.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                    onInvalidateOptionsMenuListener?.invoke()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar.visibility = View.VISIBLE
                    onInvalidateOptionsMenuListener?.invoke()
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    Log.e(TAG, "onReceivedError $error")
                    binding.progressBar.visibility = View.GONE
                    onInvalidateOptionsMenuListener?.invoke()
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // The base implementation cancels the load, so a page with a certificate error
                    // is logged and not shown.
                    super.onReceivedSslError(view, handler, error)
                    Log.e(TAG, error.toString())
                }

                @Suppress("OVERRIDE_DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url == null) {
                        Log.e(TAG, "shouldOverrideUrlLoading: URL is null")
                        return true
                    }

                    if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:") || url.startsWith("geo:0,0?q=") || url.startsWith("maps:")) {
                        try {
                            Log.d(TAG, "loading in external app")
                            startActivity(
                                Intent(Intent.ACTION_VIEW)
                                    .apply {
                                        data = Uri.parse(url)
                                    }
                            )
                            parentFragmentManager.popBackStack()
                            return true
                        } catch (exception: ActivityNotFoundException) {
                            // With no matching app, control falls into the next check, because
                            // these schemes are not https; it tries again, fails, and returns
                            // true. For example, "mailto:x" with no mail app is logged twice and
                            // never loaded.
                            Log.e(TAG, "Error opening external app $url", exception)
                        }
                    }

                    if (!url.startsWith("https", ignoreCase = true) || url.contains("play.google.com", ignoreCase = true)) {
                        try {
                            startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            )
                            parentFragmentManager.popBackStack()
                        } catch (ex: Exception) {
                            Log.e(TAG, "Error, cannot open url: $url")
                        }
                        return true
                    }

                    if (!url.contains(commonData.appHostUrl)) return false

                    // Any page inside the app host is handed to the owner with popInclusive set to
                    // true instead of loading here.
                    val externalNavTarget = NavigationTarget(33)
                    onHandleNavigationListener?.invoke(externalNavTarget, true)
                    return true
                }
            }
            // JavaScript and DOM storage are needed by the typeform embed script and most web
            // apps.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            isHorizontalScrollBarEnabled = false
            // Events with two or more pointers are consumed, which blocks pinch zoom. A
            // single-finger event has its x reset to downX and returns false, so the WebView still
            // scrolls vertically. For example, down at x=120 then move at x=180 arrives as x=120.
            setOnTouchListener { _, event ->
                if (event.pointerCount > 1) {
                    // Multi-touch.
                    true
                } else {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> downX = event.x
                        MotionEvent.ACTION_MOVE,
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL -> if (downX != null) event.setLocation(downX!!, event.y)
                    }
                    false
                }
            }
        }
    }

    /**
     * Does nothing when there is no history, so a caller can invoke it blindly.
     */
    fun back() {
        if (!binding.browserWebview.canGoBack()) return
        binding.browserWebview.goBack()
    }

    fun forward() {
        if (!binding.browserWebview.canGoForward()) return
        binding.browserWebview.goForward()
    }

    fun canGoBack(): Boolean {
        return binding.browserWebview.canGoBack()
    }

    /**
     * Assigned by the owner; invoked from the page callbacks, so it must be set before loading to
     * catch the first events.
     */
    var onInvalidateOptionsMenuListener: (() -> Unit)? = null
    var onHandleNavigationListener: ((navTarget: NavigationTarget, popInclusive: Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWebBrowserBinding.inflate(inflater, container, false)

        // The legacy path is taken when any one of the three content keys is present in the
        // bundle; otherwise the navigation args are required.
        if (!(arguments?.getString(EXTRA_URL) == null && arguments?.getString(EXTRA_HTML) == null && arguments?.getString(EXTRA_TYPEFORM_URL) == null)) {
            //  fail safe if fragment called from Activity, we can remove after all activities are removed
            url = arguments?.getString(EXTRA_URL)
            html = arguments?.getString(EXTRA_HTML)
            typeform = arguments?.getString(EXTRA_TYPEFORM_URL)
            shouldDeleteAllData = arguments?.getBoolean(EXTRA_SHOULD_DELETE_ALL_DATA, true) ?: true
            Log.e(TAG, "WebBrowserActivity will be removed soon. Use the web_browser_graph.xml")
        } else {
            val args: WebBrowserFragmentArgs by navArgs()
            url = args.url
            html = args.html
            typeform = args.typeform
            shouldDeleteAllData = args.shouldDeleteAllData
        }

        // A typeform value replaces any HTML passed in.
        if (typeform != null) {
            html = getTypeformHtml(typeform!!)
        }

        // Returning null leaves the fragment without a view, and initWebView is never called.
        if (url.isNullOrBlank() && html.isNullOrBlank()) {
            Log.wtf(TAG, "BrowserFragment launched with no URL or HTML!!!")
            return null
        }
        Log.v(TAG, "BrowserFragment opening the following URL: $url")
        initWebView()

        url?.takeIf { it.isNotBlank() }?.let {
            var sanitisedUrl = it
            if (sanitisedUrl.contains(".pdf", ignoreCase = true)) {
                sanitisedUrl = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(sanitisedUrl)}"
            }
            binding.browserWebview.loadUrl(sanitisedUrl)
        } ?: binding.browserWebview.loadDataWithBaseURL("https://${commonData.appHostUrl}", html.orEmpty(), "text/html", "UTF-8", null)

        return binding.root
    }

}
