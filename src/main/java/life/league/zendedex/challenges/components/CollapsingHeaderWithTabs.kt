/*
 * Draws a header that collapses above a tabbed lazy list. The header column, which includes the
 * sticky header, is measured once on first layout. The list is then shown under a spacer of that
 * height, and the column is shifted up as the list scrolls until only the sticky header remains.
 * Scroll state and measurements are tied to the selected tab, so switching tabs resets both. If
 * listProvider returns null, a default LazyColumn is used.
 */
package life.league.zendedex.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

@Composable
internal fun CollapsibleHeaderWithTabs(
    header: @Composable ColumnScope.() -> Unit,
    stickyHeader: @Composable () -> Unit,
    selectedTab: Int,
    content: LazyListScope.(currentTab: Int) -> Unit,
    modifier: Modifier = Modifier,
    listProvider: @Composable (currentPage: Int, topPadding: Dp, state: LazyListState) -> Unit?,
) {
    // Keyed on the tab's string form, so each tab change creates a fresh list state at the top;
    // every remember below is keyed on this state and resets with it, measured flags included.
    val scrollState = remember(selectedTab.toString()) { LazyListState() }
    val headerSizePixel = remember(scrollState) { mutableStateOf(0) }
    val stickyHeaderSizePixel = remember(scrollState) { mutableStateOf(0) }
    val headerMeasured = remember(scrollState) { mutableStateOf(false) }
    val stickyHeaderMeasured = remember(scrollState) { mutableStateOf(false) }

    // Most negative allowed offset: a 300 px column with an 80 px sticky header gives -220,
    // leaving only the 80 px sticky strip on screen.
    val minOffset = remember(scrollState) {
        derivedStateOf { -headerSizePixel.value + stickyHeaderSizePixel.value }
    }
    val maxOffset = 0
    // While the first item is visible the header follows the scroll, clamped so the sticky header stays on screen
    val headerOffset = remember(scrollState) {
        // With the same numbers, scrolling the first item by 100 px gives -100, and 250 px clamps
        // to -220; once a later item is first, the offset is pinned at -220.
        derivedStateOf {
            if (scrollState.firstVisibleItemIndex == 0) {
                (-scrollState.firstVisibleItemScrollOffset).coerceIn(
                    minOffset.value,
                    maxOffset
                )
            } else -headerSizePixel.value + stickyHeaderSizePixel.value
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The list is composed only after the header height is known, because the spacer and the
        // padding handed to listProvider depend on it.
        if (headerMeasured.value) {
            HorizontallyAnimatedContent(targetState = selectedTab) { currentPage ->
                val headerHeightDp = with(LocalDensity.current) { headerSizePixel.value.toDp() }
                listProvider(currentPage, headerHeightDp, scrollState) ?: LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = scrollState
                ) {
                    item {
                        // Reserves the header's height so the first content starts below it;
                        // scrolling this spacer is what moves the header.
                        Spacer(modifier = Modifier.height(headerHeightDp))
                    }

                    // currentPage comes from the animation and can differ from selectedTab while
                    // the transition runs.
                    content(this, currentPage)
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .offset { IntOffset(0, headerOffset.value) }
                .onGloballyPositioned {
                    // The height is recorded only once per scroll state, so later changes in
                    // header size are not picked up.
                    if (!headerMeasured.value) {
                        headerSizePixel.value = it.size.height
                        headerMeasured.value = true
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            header()

            Box(
                modifier = Modifier.onGloballyPositioned {
                    // Captured once, like the header height, and used only to bound how far the
                    // header may collapse.
                    if (!stickyHeaderMeasured.value) {
                        stickyHeaderSizePixel.value = it.size.height
                        stickyHeaderMeasured.value = true
                    }
                },
                contentAlignment = Alignment.TopStart
            ) {
                stickyHeader()
            }

        }
    }
}
