/*
 * Shows WebBrowserFragment full screen under a toolbar, loading a URL or HTML given as intent
 * extras. onCreate checks the extras, sets the fragment's listeners and passes it the extras as
 * arguments. Back presses go through the fragment's web history first. onStart checks connectivity
 * on every start and shows an offline screen that closes the activity.
 */
package life.league.wallet.components.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import life.league.core.R
import life.league.core.base.PrivacyLockActivity
import life.league.core.extension.displayOfflineScreen
import life.league.core.extension.handleNavigation
import life.league.core.util.Log
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setStatusBarColorAttr
import life.league.networking.extension.isNetworkConnectionAvailable
import life.league.wallet.databinding.ActivityWebBrowserBinding

class WebBrowserActivity : PrivacyLockActivity() {

    /**
     * Created once per activity instance. onBackPressed queries this same object, so it must be
     * the one committed in onCreate.
     */
    private val fragment = WebBrowserFragment()
    private lateinit var binding: ActivityWebBrowserBinding

    private fun setupToolbar() {
        binding.toolbar.apply {
            elevation = getDimensionPixelSizeFromAttr(R.attr.elevation_toolbar).toFloat()
            isEnabled = true
            setTitleTextColor(getColorFromAttr(R.attr.color_on_surface_text_subdued))
            setBackgroundAttr(R.attr.color_surface_background_primary)
            setNavigationContentDescription(R.string.genesis_go_back)
            setSupportActionBar(this)
        }
        setStatusBarColorAttr(R.attr.color_surface_background_primary, false)
        // A missing title extra leaves the toolbar title empty.
        binding.toolbar.title = intent.getStringExtra("extra_title") ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through web history before leaving. For example, after two in-page
        // navigations, two presses go back and the third closes the activity.
        if (fragment.canGoBack()) fragment.back() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // The launch is invalid only when all three extras are null or empty. A non-empty
        // "extra_html" alone is enough to continue.
        val intentIsInvalid = intent.getStringExtra("extra_url").isNullOrEmpty() &&
            intent.getStringExtra("typeform_url").isNullOrEmpty() &&
                intent.getStringExtra("extra_html").isNullOrEmpty()

        if (intentIsInvalid) {
            Log.wtf(TAG, "WebBrowserActivity launched with no URL or HTML!!!")
            finish()
        } else {
            fragment.apply {
                onInvalidateOptionsMenuListener = { invalidateOptionsMenu() }
                onHandleNavigationListener = { target, isNavigationTriggered -> handleNavigation(target, isNavigationTriggered) }
                // The fragment receives the whole extras bundle, so it reads the same keys,
                // including "extra_should_delete_all_data".
                arguments = intent.extras
            }

            supportFragmentManager.beginTransaction().apply {
                replace(binding.content.id, fragment)
                // commitNow runs the transaction synchronously, so the fragment is attached before
                // onCreate returns.
                commitNow()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Unlike the back button, the toolbar's up arrow closes the activity at once without
        // stepping through web history.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()

        if (!isNetworkConnectionAvailable()) {
            displayOfflineScreen { this.finish() }
        }
    }

    companion object {
        private const val TAG = "WebBrowserActivity"

        /**
         * Sets no URL extra, so the html must be non-empty to pass the check in onCreate.
         * shouldDeleteAllDataOnClose defaults to true.
         */
        fun fromHtml(context: Context, html: String, title: String, shouldDeleteAllDataOnClose: Boolean = true) =
            Intent(context, WebBrowserActivity::class.java).apply {
                putExtra("extra_html", html)
                putExtra("extra_title", title)
                putExtra("extra_should_delete_all_data", shouldDeleteAllDataOnClose)
            }
    }
}
