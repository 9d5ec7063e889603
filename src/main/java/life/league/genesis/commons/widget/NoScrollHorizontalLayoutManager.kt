/*
 * Lays items out in one horizontal row, not reversed, and reports no horizontal scrolling. Every
 * smoothScrollToPosition request goes to a ForceHorizontalLinearSmoothScroller started on this
 * manager.
 */
package life.league.genesis.commons.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
 * Horizontal layout manager that blocks user scrolling, while still
 * allowing programmatic smooth scrolling to a position.
 */
class NoScrollHorizontalLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    /**
     * Returning false stops RecyclerView from turning user drags and flings into horizontal
     * scrolls.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // A new scroller is built on each call from the recycler view's context, and the State
        // argument is not used.
        val smoothScroller: RecyclerView.SmoothScroller =
            ForceHorizontalLinearSmoothScroller(recyclerView.context).apply {
                targetPosition = position
            }
        startSmoothScroll(smoothScroller)
    }
}
