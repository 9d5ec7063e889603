/*
 * Hosts a WebBrowserFragment that shows either a URL or inline HTML, and is started through
 * Intents built by the companion factories. onCreate rejects launches that carry no content. It
 * then connects the fragment's menu-invalidation and navigation listeners to the activity, hands
 * over the launch extras as the fragment's arguments and attaches the fragment synchronously. Back
 * presses step through the fragment's history before leaving. Whenever the screen starts without a
 * network connection, an offline screen is shown.
 */
package life.league.core.internal.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import life.league.core.R as AppResources
import life.league.core.base.PrivacyLockActivity
import life.league.core.extension.displayOfflineScreen
import life.league.core.extension.handleNavigation
import life.league.core.internal.databinding.ActivityWebBrowserBinding
import life.league.core.util.Log
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setStatusBarColorAttr
import life.league.networking.extension.isNetworkConnectionAvailable

class WebBrowserActivity : PrivacyLockActivity() {

    private lateinit var binding: ActivityWebBrowserBinding
    /**
     * Created together with the activity so onBackPressed can always query it; it receives its
     * arguments in onCreate before it is attached.
     */
    private val fragment = WebBrowserFragment()

    companion object {
        private const val TAG = "WebBrowserActivity"

        // The deleteData value travels to the fragment under extra_should_delete_all_data and
        // defaults to true in both factories.
        fun fromHtml(
            context: Context,
            html: String,
            title: String,
            deleteData: Boolean = true
        ): Intent {
            return Intent(context, WebBrowserActivity::class.java).apply {
                putExtra("extra_html", html)
                putExtra("extra_title", title)
                putExtra("extra_should_delete_all_data", deleteData)
            }
        }

        fun fromUrl(context: Context, url: String, deleteData: Boolean = true): Intent {
            return Intent(context, WebBrowserActivity::class.java).apply {
                putExtra("extra_url", url)
                putExtra("extra_should_delete_all_data", deleteData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(GDSCommonsEngine.theme.style)
        super.onCreate(savedInstanceState)
        binding = ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        // A typeform_url extra also counts as content, although neither factory sets it.
        if (TextUtils.isEmpty(intent.getStringExtra("extra_url")) &&
            TextUtils.isEmpty(intent.getStringExtra("typeform_url")) &&
            TextUtils.isEmpty(intent.getStringExtra("extra_html"))
        ) {
            Log.wtf(TAG, "WebBrowserActivity launched with no URL or HTML!!!")
            finish()
            return
        }

        // Listeners are assigned before commitNow attaches the fragment, so they are in place once
        // it is running.
        fragment.onInvalidateOptionsMenuListener = { invalidateOptionsMenu() }

        fragment.onHandleNavigationListener = { target, ignoreIfAlreadyOpen ->
            handleNavigation(target, ignoreIfAlreadyOpen)
        }

        // Every extra, including the title and the delete flag, becomes a fragment argument.
        fragment.arguments = intent.extras

        supportFragmentManager.beginTransaction()
            .replace(binding.content.id, fragment)
            .commitNow()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation closes the activity rather than stepping back through web history.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first walks the fragment's page history and leaves the activity only when no
        // earlier page remains.
        if (fragment.canGoBack()) {
            fragment.back()
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isNetworkConnectionAvailable()) {
            // The offline screen's action closes the browser; the check runs on every start, not
            // only on creation.
            displayOfflineScreen { finish() }
        }
    }

    fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.elevation = getDimensionPixelSizeFromAttr(AppResources.attr.elevation_toolbar).toFloat()
        toolbar.isEnabled = true
        toolbar.setTitleTextColor(getColorFromAttr(AppResources.attr.color_on_surface_text_subdued))
        toolbar.setBackgroundAttr(AppResources.attr.color_surface_background_primary)
        toolbar.setNavigationContentDescription(AppResources.string.genesis_go_back)
        setSupportActionBar(toolbar)
        setStatusBarColorAttr(AppResources.attr.color_surface_background_primary, false)
        // fromUrl sets no title, so URL launches show an empty title.
        toolbar.title = intent.getStringExtra("extra_title") ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
