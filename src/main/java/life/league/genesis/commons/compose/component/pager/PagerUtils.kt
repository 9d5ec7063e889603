/*
 * Turns a pager's page into a progress fraction for progress bars.
 */
package life.league.genesis.commons.compose.component.pager

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

object PagerUtils {

    @OptIn(ExperimentalPagerApi::class)
    fun PagerState.progress(
        step: Int = 1,
        count: Int = pageCount,
        page: Int = currentPage
    ): Float {
        // For example, page 1, step 1 and count 4 give 0.5. An infinite result becomes 0.
        return ((page + step) / count.toFloat())
            .takeUnless { it.isInfinite() } ?: 0f
    }
}
