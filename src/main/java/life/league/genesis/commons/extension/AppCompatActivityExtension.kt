package life.league.genesis.commons.extension

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.ComponentActivity
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

/** GenesisTheme automatically added to the root composable  */
fun ComponentActivity.setGenesisContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit,
) {
    // Every screen set through this gets the theme without wrapping it again.
    setContent(parent) {
        GenesisTheme(content = content)
    }
}

/**
 * @see [Context.hideKeyboard]
 */
fun Activity.hideKeyboard() {
    // The window token of the content root picks the window whose keyboard is hidden; nothing
    // happens if the view is absent.
    findViewById<View>(android.R.id.content)
        ?.let { hideKeyboard(it.windowToken) }
}

fun FragmentActivity.isSafeForFragmentTransaction(): Boolean {
    // Committing a fragment transaction after state is saved throws, and a finishing activity has
    // no use for one.
    return !supportFragmentManager.isStateSaved && !isFinishing
}

/**
 * @param lightStatusBar when true, the light status bar appearance is cleared, so status bar items are drawn light
 */
fun Activity.setStatusBarColor(@ColorInt color: Int, lightStatusBar: Boolean) {

    window.statusBarColor = ContextCompat.getColor(this, R.color.translucent)
    // The status bar color only shows while the window draws system bar backgrounds.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color

    val decorView = window.decorView
    // API 30 and up use WindowInsetsController; older versions use the systemUiVisibility flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // The mask limits the change to the light-status-bar bit; a value of 0 clears it, so icons
        // are drawn light.
        if (lightStatusBar) decorView.windowInsetsController?.setSystemBarsAppearance(
            0, APPEARANCE_LIGHT_STATUS_BARS
        )
        else decorView.windowInsetsController?.setSystemBarsAppearance(
            APPEARANCE_LIGHT_STATUS_BARS, APPEARANCE_LIGHT_STATUS_BARS
        )
    } else if (lightStatusBar) {
        // Clears only the light flag and keeps the other visibility bits.
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/**
 * @param lightStatusBar when true, the light status bar appearance is cleared, so status bar items are drawn light
 */
fun Activity.setStatusBarColorAttr(@AttrRes attr: Int, lightStatusBar: Boolean) {
    setStatusBarColor(getColorFromAttr(attr), lightStatusBar)
}

/**
 * @param lightStatusBar when true, the light status bar appearance is cleared, so status bar items are drawn light
 */
fun Activity.setStatusBarColorRes(@ColorRes color: Int, lightStatusBar: Boolean) {
    setStatusBarColor(ContextCompat.getColor(this, color), lightStatusBar)
}
