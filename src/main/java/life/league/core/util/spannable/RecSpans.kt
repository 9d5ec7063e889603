/*
 * Builds a ClickableSpan that runs the given action on each tap and draws its linked text without
 * an underline.
 */
package life.league.core.util.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun clickableSpan(action: () -> Unit) = object : ClickableSpan() {
    override fun onClick(view: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
