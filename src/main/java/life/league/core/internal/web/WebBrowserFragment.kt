/*
 * Hosts a WebView that shows a page from a URL, an inline HTML string or an embedded Typeform
 * form. onCreateView reads these inputs from plain fragment arguments or from navigation-component
 * args, and turns a Typeform URL into generated HTML. It then calls initWebView, which wipes
 * cache, history, cookies and, optionally, web storage before the page loads. The WebViewClient
 * sends phone, SMS, mail, map, Play Store and non-https links to external apps and pops this
 * fragment; the host app's own https links go to onHandleNavigationListener. File uploads go
 * through FileChooserChromeClient, which starts a chooser activity whose result comes back in
 * onActivityResult.
 */
package life.league.core.internal.web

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
import life.league.core.internal.databinding.FragmentWebBrowserBinding
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.util.Log

class WebBrowserFragment : Fragment() {
    companion object {
        private const val TAG = "BrowserFragment"
        /**
         * Ties the chooser started by the chrome client's callback to the branch in
         * onActivityResult, so both places must use this same value.
         */
        private const val REQUEST_FILE_CHOOSER = 3

        /**
         * Keys for the legacy argument path in onCreateView. A non-null string under any of the
         * first three keys selects that path over navArgs.
         */
        const val EXTRA_URL = "extra_url"
        const val EXTRA_HTML = "extra_html"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_TYPEFORM_URL = "typeform_url"
        const val EXTRA_SHOULD_DELETE_ALL_DATA = "extra_should_delete_all_data"
    }

    private lateinit var binding: FragmentWebBrowserBinding
    private val commonData: LeagueCommonData = Core.commonData

    /**
     * Set on ACTION_DOWN and reused for later events in the gesture. It stays null until the first
     * touch, and while it is null events are left unchanged.
     */
    private var downX: Float? = null

    private var url: String? = null
    private var html: String? = null
    private var typeform: String? = null
    /**
     * Defaults to true, matching the fallback of both argument paths, so web storage is wiped
     * unless a caller opts out.
     */
    private var shouldDeleteAllData = true

    /**
     * Builds a page that loads the Typeform embed script and mounts the form into a full-size div
     * once the DOM is ready. On submit the page goes to the host app's /home, a URL that matches
     * the appHostUrl branch of shouldOverrideUrlLoading. typeformUrl is inserted into a JavaScript
     * string literal as is.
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

    /**
     * Invoked with a navigation target and true when the page navigates to an https URL containing
     * appHostUrl. While it is null, such links are swallowed without any navigation.
     */
    var onHandleNavigationListener: ((NavigationTarget, Boolean) -> Unit)? = null
    /**
     * Called on each page start, finish and error so the host can refresh its menu.
     */
    var onInvalidateOptionsMenuListener: (() -> Unit)? = null

    /**
     * One instance both starts the chooser and receives its result in onActivityResult.
     */
    private val webChromeClient = FileChooserChromeClient(object : FileChooserChromeClient.Callback {
        override fun openFileChooser(intent: Intent) {
            startActivityForResult(
                Intent.createChooser(intent, "File Chooser"),
                REQUEST_FILE_CHOOSER
            )
        }

        override fun handleFileChooserError() {
            // requireContext throws if the fragment is not attached when the error is reported.
            Toast.makeText(
                requireContext(),
                getString(R.string.core_web_file_upload_error),
                Toast.LENGTH_LONG
            ).show()
        }
    })

    /**
     * Must run after binding is inflated. It clears cached resources, back history and all
     * cookies, and clears web storage when shouldDeleteAllData is set, so no session state from
     * earlier pages carries over.
     */
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initWebView() {
        binding.browserWebview.webChromeClient = webChromeClient
        binding.browserWebview.clearCache(true)
        binding.browserWebview.clearHistory()
        if (shouldDeleteAllData) {
            WebStorage.getInstance().deleteAllData()
        }
        CookieManager.getInstance().removeAllCookies(null)
        // Persists the cookie removal instead of leaving it only in memory.
        CookieManager.getInstance().flush()

        binding.browserWebview.webViewClient = object : WebViewClient() {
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

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.e(TAG, "onReceivedError $error")
                binding.progressBar.visibility = View.GONE
                onInvalidateOptionsMenuListener?.invoke()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The base implementation cancels the load, so pages with certificate errors are
                // not shown; the error is only logged.
                super.onReceivedSslError(view, handler, error)
                Log.e(TAG, error.toString())
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true for a null URL stops the WebView from loading anything.
                if (url == null) {
                    Log.e(TAG, "shouldOverrideUrlLoading: URL is null")
                    return true
                }

                // These schemes open in an external app through ACTION_VIEW, and this fragment is
                // popped. If no app handles the link, control falls through: for example, tel:123
                // is not https, so the same intent is tried again below, fails again and is
                // logged.
                if (url.startsWith("tel:")
                    || url.startsWith("sms:")
                    || url.startsWith("mailto:")
                    || url.startsWith("geo:0,0?q=")
                    || url.startsWith("maps:")
                ) {
                    try {
                        Log.d(TAG, "loading in external app")
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        parentFragmentManager.popBackStack()
                        return true
                    } catch (e: ActivityNotFoundException) {
                        Log.e(TAG, "Error opening external app $url", e)
                    }
                }
                if (url.startsWith("https", ignoreCase = true)) {
                    if (url.contains("play.google.com", ignoreCase = true)) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            parentFragmentManager.popBackStack()
                        } catch (exception: Exception) {
                            Log.e(TAG, "Error, cannot open url: $url")
                        }
                    } else if (url.contains(commonData.appHostUrl)) {
                        // The final return true keeps the WebView from loading the host app's page
                        // itself.
                        onHandleNavigationListener?.invoke(NavigationTarget(33), true)
                    } else {
                        return false
                    }
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        parentFragmentManager.popBackStack()
                    } catch (exception: Exception) {
                        Log.e(TAG, "Error, cannot open url: $url")
                    }
                }
                return true
            }
        }

        binding.browserWebview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            isHorizontalScrollBarEnabled = false
        }

        // Keeps the x of later events in a gesture at the x where the touch went down
        binding.browserWebview.setOnTouchListener { _, event ->
            // Multi-point touches are consumed
            if (event.pointerCount > 1) {
                return@setOnTouchListener true
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_CANCEL -> {
                    // Moving each later event back to the down x leaves only vertical motion, so
                    // the page cannot be dragged sideways.
                    downX?.let { event.setLocation(it, event.y) }
                }
            }
            // Returning false lets the WebView still handle the adjusted event.
            false
        }
    }

    /**
     * Does nothing when there is no earlier history entry. Callers can check canGoBack first to
     * decide whether to leave the screen instead.
     */
    fun back() {
        if (binding.browserWebview.canGoBack()) {
            binding.browserWebview.goBack()
        }
    }

    fun canGoBack(): Boolean {
        return binding.browserWebview.canGoBack()
    }

    fun forward() {
        if (binding.browserWebview.canGoForward()) {
            binding.browserWebview.goForward()
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the file chooser request is handled; other request codes are ignored.
        when (requestCode) {
            REQUEST_FILE_CHOOSER -> {
                webChromeClient.handleFileChooserData(resultCode, data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentWebBrowserBinding.inflate(inflater, container, false)
        // When any legacy string is present, navArgs is never read.
        if (arguments?.getString(EXTRA_URL) != null
            || arguments?.getString(EXTRA_HTML) != null
            || arguments?.getString(EXTRA_TYPEFORM_URL) != null) {
            val oldUrl = arguments?.getString(EXTRA_URL)
            val oldHtml = arguments?.getString(EXTRA_HTML)
            val oldTypeform = arguments?.getString(EXTRA_TYPEFORM_URL)

            // Support old method
            url = oldUrl
            html = oldHtml
            typeform = oldTypeform
            shouldDeleteAllData = arguments?.getBoolean(EXTRA_SHOULD_DELETE_ALL_DATA, true) ?: true
            Log.e(TAG, "WebBrowserActivity will be removed soon. Use the web_browser_graph.xml")
        } else {
            // Navigation component arguments
            val args: WebBrowserFragmentArgs by navArgs()
            url = args.url
            html = args.html
            typeform = args.typeform
            shouldDeleteAllData = args.shouldDeleteAllData
        }

        // A Typeform URL replaces any html argument. If url is also set, url still wins at load
        // time, because it is checked first.
        typeform?.let {
            html = getTypeformHtml(it)
        }

        if (url.isNullOrBlank() && html.isNullOrBlank()) {
            Log.wtf(TAG, "BrowserFragment launched with no URL or HTML!!!")
            // With no view to show, initWebView never runs and nothing is loaded.
            return null
        } else {
            Log.v(TAG, "BrowserFragment opening the following URL: $url")
            initWebView()
            val currUrl = url
            if (!currUrl.isNullOrBlank()) {
                val cleanUrl = if (currUrl.contains(".pdf", true)) {
                    "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(currUrl)
                } else {
                    currUrl
                }
                binding.browserWebview.loadUrl(cleanUrl)
            } else {
                // The https base URL gives relative links and scripts in the inline HTML an origin
                // on the host app's domain.
                binding.browserWebview.loadDataWithBaseURL("https://${commonData.appHostUrl}", html ?: "", "text/html", "UTF-8", null)
            }
        }
        return binding.root
    }
}
