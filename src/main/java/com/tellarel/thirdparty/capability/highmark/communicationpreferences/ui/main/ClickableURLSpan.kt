/*
 * A URLSpan whose click hands its url to the optional callback; with no callback, a click does
 * nothing. It keeps the inherited link drawing but removes the underline.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class ClickableURLSpan(val url: String, val onClickCallback: ((URL: String) -> Unit)? = null) :
    URLSpan(url) {

    override fun onClick(widget: View) {
        onClickCallback?.invoke(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
