/*
 * Tell whether a ScrollView's first child is taller than the view, either at once or once after
 * the next layout pass.
 */
package life.league.genesis.commons.extension

import android.view.ViewTreeObserver
import android.widget.ScrollView

val ScrollView.canScroll: Boolean
    get() {
        // With no child there is nothing to scroll.
        val height = getChildAt(0)?.height ?: return false
        return this.height < height + paddingTop + paddingBottom
}

fun ScrollView.onCanScroll(onResult: (Boolean) -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first makes the callback fire for a single layout pass only.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val result = this@onCanScroll.canScroll
            onResult(result)
        }
    })
}
