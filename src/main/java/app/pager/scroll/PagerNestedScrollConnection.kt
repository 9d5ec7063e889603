/*
 * Decides how much leftover scroll and fling a pager page takes before the rest passes to its
 * nested-scroll parent. Drag leftovers are never taken. Fling leftovers are kept per axis by the
 * private consume helpers at the bottom: the horizontal part when canConsumeStart is set, the
 * vertical part when canConsumeEnd is set. onPostFling applies the same per-axis rule, but only
 * while pagerState reports the pager resting exactly on a page.
 */
package app.pager.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
class PagerNestedScrollConnection(
    private val canConsumeStart: Boolean,
    private val canConsumeEnd: Boolean,
    private val pagerState: PagerState,
) : NestedScrollConnection {

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = when (source) {
        // Returning zero leaves the whole drag remainder to the parent.
        NestedScrollSource.Drag -> Offset.Zero
        NestedScrollSource.Fling -> available.consume(
            consumeHorizontal = canConsumeStart,
            consumeVertical = canConsumeEnd,
        )
        else -> Offset.Zero
    }
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // A non-zero currentPageOffset means the pager sits between pages, so all velocity is left
        // to the parent; for example, on a settled page, available Velocity(1200, -300) with
        // canConsumeStart true and canConsumeEnd false returns Velocity(1200, 0).
        return if (pagerState.currentPageOffset == 0f) {
            available.consume(
                consumeHorizontal = canConsumeStart,
                consumeVertical = canConsumeEnd,
            )
        } else {
            Velocity.Zero
        }
    }
}

// Keeps only the parts of the scroll delta along the axes that may be consumed
private fun Offset.consume(consumeHorizontal: Boolean, consumeVertical: Boolean): Offset = Offset(
    x = if (consumeHorizontal) x else 0f,
    y = if (consumeVertical) y else 0f,
)

// Keeps only the parts of the fling velocity along the axes that may be consumed
private fun Velocity.consume(consumeHorizontal: Boolean, consumeVertical: Boolean): Velocity = Velocity(
    x = if (consumeHorizontal) x else 0f,
    y = if (consumeVertical) y else 0f,
)
