/*
 * Extends the Material bottom navigation bar only to allow more menu items. Each constructor
 * passes its arguments unchanged to the matching superclass constructor, so XML inflation and
 * styling work as they do for the base view.
 */
package life.league.sharedcommon.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * For supporting more bottom navigation items which is usually 5 items
 */
class HighmarkBottomNavigationView : BottomNavigationView {
    //==============================================================================================
    // Constructors
    //==============================================================================================

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    //==============================================================================================
    // Overrides
    //==============================================================================================

    override fun getMaxItemCount(): Int {
        // The base class checks the menu against this cap as items are added. Returning 7 lets
        // menus of six or seven items be shown instead of being rejected.
        return 7
    }
}
