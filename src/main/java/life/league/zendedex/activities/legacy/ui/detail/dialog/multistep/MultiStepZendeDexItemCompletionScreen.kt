/*
 * Shows a list of HTML step strings as swipeable pages, each drawn by a RichText Android view
 * inside a lazy column, under a header row with a close button and a page counter. One PagerState
 * is shared by the pager and the header, so the counter follows the visible page. A launched
 * effect watches the pager's current page. It reports the page, compares it with the last
 * remembered page to call the next or previous callback, then sets the flag that gates the
 * rich-text views.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.multistep

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import life.league.genesis.commons.compose.component.pager.GenesisHorizontalPager
import life.league.genesis.commons.widget.text.RichText
import life.league.genesis.core.OneAndHalfHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R

/**
 * Each entry of steps becomes one page. onNextPage and onPreviousPage receive the page being left,
 * not the page arrived at. scrollEnabled reaches the pager inverted, as disableHorizontalScroll.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MultiStepZendeDexItemScreen(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onDoneClick: () -> Unit,
    doneText: String,
    steps: List<String>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    onPageChange: (Int) -> Unit,
    onNextPage: (Int) -> Unit,
    onPreviousPage: (Int) -> Unit,
    scrollEnabled: Boolean,
) {
    val pagerState: PagerState = rememberPagerState(0)
    // flicker starts at -1, so no rich text is composed until the collector below has handled its
    // first page.
    val flicker = remember { mutableStateOf(-1) }
    // Holds the last page the collector saw. It starts at 0 to match the pager's initial page, so
    // the first emission of page 0 reports no direction.
    val currentPage = remember { mutableStateOf(0) }

    // Reports every page change along with the direction of the move
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page first and then only when the value differs from the
        // last emission, so one swipe gives one report.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onPageChange(page)
            // Example: moving from page 2 to page 1 calls onPreviousPage(2). Jumping from 0 to 3
            // calls onNextPage(0) only once, not once per skipped page.
            if (page < currentPage.value) {
                onPreviousPage(currentPage.value)
            } else if (page > currentPage.value) {
                onNextPage(currentPage.value)
            }
            // This must follow the comparison, because the callbacks above need the old page.
            currentPage.value = page
            flicker.value = -1
            flicker.value = 1
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopUi(onClick = onCloseClick, pagerState = pagerState)

        GenesisHorizontalPager(
            doneButtonText = doneText,
            onDoneClick = onDoneClick,
            disableHorizontalScroll = !scrollEnabled,
            enabled = true,
            pageCount = steps.size,
            pagerState = pagerState
        ) { page ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = GenesisTheme.spacing.oneAndHalf,
                    ),
                contentPadding = PaddingValues(GenesisTheme.spacing.oneAndHalf),
                reverseLayout = false,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // Pages render nothing while flicker is not positive, which holds only before
                    // the first collected page.
                    if (flicker.value > 0) {
                        // factory builds the view once with the page's HTML. update applies
                        // setTextFromHtml again on each recomposition, so a changed steps entry is
                        // shown without a new view.
                        AndroidView(
                            factory = { context ->
                                return@AndroidView RichText(
                                    context,
                                    lifecycleCoroutineScope,
                                    steps[page]
                                )
                            },
                            modifier = Modifier.fillMaxSize(),
                            update = { richTextView ->
                                richTextView.setTextFromHtml(steps[page])
                            }
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TopUi(
    onClick: () -> Unit,
    pagerState: PagerState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.half),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onClick,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    tint = if (isSystemInDarkTheme()) {
                        Color.White
                    } else {
                        Color.DarkGray
                    }
                )
            }
        )

        // The zero-based page gets 1 added, so the first of three pages passes 1 and 3 to the
        // format string.
        Text(
            text = stringResource(
                R.string.zendedex_x_of_y,
                pagerState.currentPage + 1,
                pagerState.pageCount
            ),
            style = GenesisTheme.typography.subtitleOne
        )

        // With SpaceBetween, this spacer is the third child, so the counter sits between the close
        // button and this gap rather than at the right edge.
        OneAndHalfHorizontalSpacer()
    }
}
