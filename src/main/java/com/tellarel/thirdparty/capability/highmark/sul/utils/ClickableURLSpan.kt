/*
 * A link span that passes its URL to an optional callback when tapped, instead of URLSpan's
 * default action, and draws the link without underline.
 */
package com.tellarel.thirdparty.capability.highmark.sul.utils

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

internal class ClickableURLSpan(private val url: String, val callback: ((url: String) -> Unit)? = null) :
    URLSpan(url) {

    override fun onClick(widget: View) {
        callback?.invoke(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
