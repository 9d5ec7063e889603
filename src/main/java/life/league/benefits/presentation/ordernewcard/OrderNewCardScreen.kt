/*
 * Builds a full-screen, three-step card-ordering flow in Compose: a top bar with an icon-only
 * close button sits above a paged area with segmented progress and navigation buttons.
 * OrderNewCardScreen stacks the header and the pager in a column and passes on the close,
 * previous, next, done and next-validation handlers from OrderNewCardPagerActions. The caller owns
 * the page position: the pager keeps scrolling back to the initialPage it is given instead of
 * keeping its own place. Page bodies come from the content lambda, which is called with each page
 * index.
 */
package life.league.benefits.presentation.ordernewcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.datetime.actionPrimaryColor
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import life.league.benefits.R
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.pager.GenesisHorizontalPager
import life.league.genesis.commons.compose.component.pager.HorizontalPagerProgressBarLocation
import life.league.genesis.commons.compose.component.pager.ProgressBarStyle
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * initialPage is the pager's zero-based index, so it should lie in 0 to 2 for the three pages, and
 * doneEnabled becomes the pager's enabled flag.
 */
@Composable
fun OrderNewCardScreen(
    orderNewCardPagerActions: OrderNewCardPagerActions,
    initialPage: Int,
    content: @Composable PagerScope.(pageIndex: Int) -> Unit,
    modifier: Modifier = Modifier,
    doneEnabled: Boolean = false,
    nextOrDone: Boolean = false,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = GenesisTheme.spacing.one
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the close handler is passed, so the header shows its default title resource.
        OrderNewCardHeader(orderNewCardPagerActions.onCloseButtonClicked)

        OrderNewCardHorizontalPager(
            actions = orderNewCardPagerActions,
            initialPage = initialPage,
            doneEnabled = doneEnabled,
            nextOrDone = nextOrDone,
            content = content
        )
    }
}

@Composable
fun OrderNewCardHeader(
    onCloseButtonClicked: () -> Unit,
    titleResId: Int? = R.string.benefits_order_new_card
) {
    // A null titleResId gives an empty title instead of dropping the bar, so the close button is
    // still shown.
    GenesisTopAppBar(
        title = titleResId?.let {
            stringResource(id = it)
        } ?: "",
        modifier = Modifier.padding(
            bottom = GenesisTheme.spacing.twoAndHalf
        ),
        actions = {
            GenesisToolbarButton(
                text = stringResource(id = R.string.genesis_core_close),
                style = GenesisButtonStyle.TERTIARY_QUIET,
                leadingIcon = R.drawable.benefits_ic_close_tooltip,
                iconOnly = true,
                onClick = onCloseButtonClicked
            )
        }
    )
}

@Composable
private fun OrderNewCardHorizontalPager(
    actions: OrderNewCardPagerActions,
    initialPage: Int = 1,
    doneEnabled: Boolean = false,
    nextOrDone: Boolean = false,
    content: @Composable PagerScope.(pageIndex: Int) -> Unit,
) {
    // initialPage only seeds this state on first composition, and later changes reach the pager
    // through the effect below.
    val pagerState = rememberPagerState(initialPage)

    val coroutineScope = rememberCoroutineScope()

    // Whenever the current or requested page changes, move the pager to the requested page
    LaunchedEffect(key1 = pagerState.currentPage, key2 = initialPage) {
        // The scroll is skipped while the pager reports no pages.
        if (pagerState.pageCount != 0) {
            // This runs in the composition's scope rather than the effect's, so a restart of the
            // effect does not cancel a scroll already under way. Because currentPage is a key, a
            // swipe from page 1 to 2 while initialPage is 1 restarts the effect and scrolls back
            // to 1.
            coroutineScope.launch {
                pagerState.scrollToPage(initialPage)
            }
        }
    }

    // The skip button is wired to onNextValidation, and the progress bar draws one segment per
    // page at the bottom.
    GenesisHorizontalPager(
        pagerState = pagerState,
        pageCount = PAGER_COUNT,
        enabled = doneEnabled,
        doneButtonText = stringResource(id = R.string.benefits_order_card_button_label),
        showProgress = true,
        modifier = Modifier.testTag("WALLET_GENESIS_HORIZONTAL_PAGER"),
        onSkipClick = actions.onNextValidation,
        onDoneClick = actions.onDoneClick,
        onPreviousClick = actions.onPreviousClick,
        onNextClick = actions.onNextClick,
        progressBarStyle = ProgressBarStyle.Segmented(PAGER_COUNT),
        buttonStyle = ButtonStyle.Minimal,
        progressBarLocation = HorizontalPagerProgressBarLocation.BOTTOM,
        content = content,
    )
}

/**
 * This value sets both the page count and the number of progress segments, so the two stay equal.
 */
private const val PAGER_COUNT = 3
