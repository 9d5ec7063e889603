package life.league.genesis.commons.extension

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * @param lightStatusBar when true, the light status bar appearance is cleared, so status bar items are drawn light
 */
fun Fragment.setStatusBarColorAttr(@AttrRes attr: Int, lightStatusBar: Boolean) {
    (activity as? AppCompatActivity)?.setStatusBarColorAttr(attr, lightStatusBar)
}

/**
 * @param lightStatusBar when true, the light status bar appearance is cleared, so status bar items are drawn light
 */
fun Fragment.setStatusBarColorRes(@ColorRes color: Int, lightStatusBar: Boolean) {
    (activity as? AppCompatActivity)?.setStatusBarColorRes(color, lightStatusBar)
}
