/*
 * Hosts AuthenticatedWebViewFragment for a URL passed in the intent extras. Callers build the
 * intent with createIntent, and onCreate reads the URL back under the same key. If the URL is null
 * or empty, onCreate logs the error and closes the activity; otherwise it adds the fragment to the
 * content container. Outside staging builds the window is marked secure before any layout is
 * attached.
 */
package life.league.sharedcommon.ui.webview.authenticated

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.util.Log
import life.league.sharedcommon.R
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.databinding.ActivityAuthenticatedWebBrowserBinding

@AndroidEntryPoint
class AuthenticatedWebViewActivity : Hilt_AuthenticatedWebViewActivity() {

    @Inject
    internal lateinit var buildConfigProvider: BuildConfigProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays, so it is added
        // before setContentView rather than after the layout appears.
        if (!buildConfigProvider.isStaging) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        val binding = ActivityAuthenticatedWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Going through the back dispatcher means any registered back callbacks run here just as
        // they would for the system back button.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        val urlWebView = intent.getStringExtra(KEY_URL_WEBVIEW)

        // A missing extra and an empty string both end here: the error is reported and the
        // activity closes without ever adding a fragment.
        if (urlWebView.isNullOrEmpty()) {
            Log.e(
                tag = TAG,
                message = ERROR_MESSAGE,
                isReportedToBugsnag = true
            )
            finish()
        } else {
            val urlToLoad = intent.getStringExtra(KEY_URL_WEBVIEW)
                ?: throw IllegalStateException(ERROR_MESSAGE)
            // On recreation the fragment manager restores the existing fragment itself, so adding
            // it only on first creation avoids stacking a second copy.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.content,
                        AuthenticatedWebViewFragment.newInstance(
                            webViewUrl = urlToLoad
                        )
                    ).commit()
            }
        }
    }

    companion object {
        private const val TAG = "AuthenticatedWebViewActivity"
        private const val KEY_URL_WEBVIEW = "key_url_webview"
        private const val ERROR_MESSAGE =
            "AuthenticatedWebViewActivity can't work without a url webview"

        /**
         * The URL is not checked here, so an empty value yields an activity that finishes as soon
         * as it is created.
         */
        fun createIntent(
            context: Context,
            url: String
        ): Intent {
            return Intent(context, AuthenticatedWebViewActivity::class.java).apply {
                putExtras(bundleOf(KEY_URL_WEBVIEW to url))
            }
        }
    }
}
