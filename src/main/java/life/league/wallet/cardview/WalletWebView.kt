/*
 * A WebView for wallet card content that runs JavaScript, hides scrollbars, swallows long presses
 * and ignores scrolling by turning overScrollBy, computeScroll and scrollTo into no-ops. Both load
 * methods share one stored hash and skip the load when the new content hashes the same as the last
 * loaded content, so repeated binds of unchanged HTML do not reload the page.
 */
package life.league.wallet.cardview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

internal class WalletWebView : WebView {

    /**
     * Holds the content of the last load that actually went through; skipped loads leave it
     * unchanged.
     */
    var data: String = ""

    /**
     * Starts at 0 and is shared by both load methods, so content already loaded through one method
     * is skipped by the other.
     */
    private var dataHashCode = 0

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    /**
     * Every constructor calls this, so each instance gets the same settings whichever way it is
     * inflated.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupViews() {
        settings.javaScriptEnabled = true

        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false

        // consume long clicks
        setOnLongClickListener { true }
        isLongClickable = false
    }

    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        // Returns false without calling super, so overscroll deltas are dropped.
        return false
    }

    override fun computeScroll() {
        // Do nothing here
    }

    override fun scrollTo(x: Int, y: Int) {
        // Do nothing here
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        // Equal hashes mean the call is ignored entirely, including mimeType and encoding changes.
        if (data.hashCode() != dataHashCode) {
            dataHashCode = data.hashCode()
            this.data = data
            super.loadData(data, mimeType, encoding)
        }
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        if (data.hashCode() != dataHashCode) {
            dataHashCode = data.hashCode()
            this.data = data
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
    }
}
