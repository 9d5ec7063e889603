/*
 * Exposes a PagerState's current page and page offset as a PagerScope, reading the state again on
 * every access.
 */
package app.pager.scroll

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
class PagerScopeImpl(private val state: PagerState) : PagerScope {
    override val currentPage: Int get() = state.currentPage
    override val currentPageOffset: Float get() = state.currentPageOffset
}
