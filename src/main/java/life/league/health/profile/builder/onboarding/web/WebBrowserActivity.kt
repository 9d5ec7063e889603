/*
 * Hosts a single WebBrowserFragment that shows either a URL or a block of HTML, passed in through
 * the launch intent's extras. onCreate rejects launches that carry none of the content extras,
 * then hands every extra to the fragment as its arguments and attaches it synchronously. Back
 * presses go to the fragment's page history before the activity's own handling. The companion
 * functions build the launch intents, and onStart closes the screen behind an offline notice
 * whenever no network is available.
 */
package life.league.health.profile.builder.onboarding.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import life.league.core.R as AppResources
import life.league.core.base.PrivacyLockActivity
import life.league.core.extension.displayOfflineScreen
import life.league.core.extension.handleNavigation
import life.league.core.util.Log
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setStatusBarColorAttr
import life.league.health.databinding.ActivityWebBrowserBinding
import life.league.networking.extension.isNetworkConnectionAvailable

class WebBrowserActivity : PrivacyLockActivity() {

    private lateinit var binding: ActivityWebBrowserBinding

    /**
     * One instance lives as long as the activity, so onBackPressed talks to the same fragment that
     * onCreate attached.
     */
    private val fragment = WebBrowserFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // TextUtils.isEmpty is true for both null and "", so the launch is rejected only when all
        // three extras are missing or empty; for example, fromUrl(context, "") ends here.
        if (TextUtils.isEmpty(intent.getStringExtra("extra_url"))
            && TextUtils.isEmpty(intent.getStringExtra("typeform_url"))
            && TextUtils.isEmpty(intent.getStringExtra("extra_html"))
        ) {
            Log.wtf(TAG, "WebBrowserActivity launched with no URL or HTML!!!")
            finish()
            return
        }

        // Listeners and arguments are set before commitNow, which attaches the fragment at once,
        // so they are already in place when it starts.
        fragment.onInvalidateOptionsMenuListener = { invalidateOptionsMenu() }
        fragment.onHandleNavigationListener = { target, isBackPressed ->
            this.handleNavigation(
                target,
                isBackPressed
            )
        }
        // The whole bundle is passed on, including extra_should_delete_all_data and extra_title.
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .replace(binding.content.id, fragment)
            .commitNow()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Pages visited inside the fragment are stepped back through first; the activity's default
        // back handling runs only when there is no earlier page.
        if (fragment.canGoBack())
            fragment.back()
        else
            super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The Up arrow closes the screen outright instead of stepping back through page
            // history.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Because this check runs on every start, coming back to the screen without a connection
        // also shows the offline notice, whose callback closes the activity.
        if (!isNetworkConnectionAvailable()) {
            displayOfflineScreen {
                finish()
            }
        }
    }

    fun setupToolbar() {
        binding.toolbar.apply {
            elevation = getDimensionPixelSizeFromAttr(AppResources.attr.elevation_toolbar).toFloat()
            isEnabled = true
            setTitleTextColor(getColorFromAttr(AppResources.attr.color_on_surface_text_subdued))
            setBackgroundAttr(AppResources.attr.color_surface_background_primary)
            setNavigationContentDescription(AppResources.string.genesis_go_back)
        }
        setSupportActionBar(binding.toolbar)
        setStatusBarColorAttr(AppResources.attr.color_surface_background_primary, false)
        // fromUrl puts no title extra, so URL launches show an empty title.
        binding.toolbar.title = intent.getStringExtra("extra_title") ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        private const val TAG = "WebBrowserActivity"

        /**
         * shouldDeleteAllData is only stored here; the fragment receives it through its arguments.
         */
        fun fromUrl(context: Context, url: String, shouldDeleteAllData: Boolean = true): Intent =
            Intent(context, WebBrowserActivity::class.java).apply {
                putExtra("extra_url", url)
                putExtra("extra_should_delete_all_data", shouldDeleteAllData)
            }

        fun fromHtml(
            context: Context,
            html: String,
            title: String,
            shouldDeleteAllData: Boolean = true
        ): Intent =
            Intent(context, WebBrowserActivity::class.java).apply {
                putExtra("extra_html", html)
                putExtra("extra_title", title)
                putExtra("extra_should_delete_all_data", shouldDeleteAllData)
            }
    }
}
