package life.league.genesis.commons.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Allows toggling of touch events on the RecyclerView, so the user cannot scroll the recycler view.
 * However, if the recycler view is the target of the smoothScrollTo() method, the recycler view will be
 * able to scroll.
 */
class NoScrollEpoxyRecyclerView : EpoxyRecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    var disableInteractions = false

    /**
     * return true if we want to prevent the view to be scrolled by user,
     * i.e currently scrolling automatically or disabled interaction.
     */
    private fun shouldInterceptTouchEvent(): Boolean {
        // Also blocks touches while a scroll is settling, so a user drag can't interrupt a
        // programmatic smooth scroll.
        val interceptTouchEvent = disableInteractions
            || (layoutManager?.isSmoothScrolling == true)
            || scrollState == SCROLL_STATE_SETTLING
        return interceptTouchEvent
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Returning true routes the whole gesture to onTouchEvent, so child views never receive
        // it.
        if (shouldInterceptTouchEvent()) {
            return true
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Consumed without calling super, so no drag or fling starts.
        if (shouldInterceptTouchEvent()) {
            return true
        }
        return super.onTouchEvent(e)
    }
}
