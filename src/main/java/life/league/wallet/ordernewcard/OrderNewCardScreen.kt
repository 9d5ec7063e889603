/*
 * Builds the order-new-card screen: a top bar with a close button stacked above a three-page
 * horizontal pager. OrderNewCardScreen passes one OrderNewCardPagerActions to both parts; the
 * header uses only the close callback, and the pager wires up the previous, next, done and skip
 * callbacks. The caller supplies each page's content as a lambda that receives the page index. The
 * caller also controls the visible page through initialPage, because the pager keeps scrolling
 * back to that value.
 */
package life.league.wallet.ordernewcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.rememberPagerState

import kotlinx.coroutines.launch

import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.pager.GenesisHorizontalPager
import life.league.genesis.commons.compose.component.pager.HorizontalPagerProgressBarLocation
import life.league.genesis.commons.compose.component.pager.ProgressBarStyle
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R

import theme.actionPrimaryColor

/**
 * Used for both the pager's page count and the number of progress segments, so the two always
 * match; pages are indexed 0 to 2.
 */
private const val PAGER_COUNT = 3

@Composable
public fun OrderNewCardHeader(
  onCloseButtonClicked: () -> Unit,
  title: Int? = R.string.wallet_order_new_card,
) {
  // A null title shows an empty string, with no resource lookup.
  GenesisTopAppBar(
    title = title?.let { stringResource(it) } ?: "",
    modifier = Modifier.padding(bottom = GenesisTheme.spacing.twoAndHalf),
    actions = {
      GenesisToolbarButton(
        text = stringResource(R.string.genesis_core_close),
        style = GenesisButtonStyle.TERTIARY_QUIET,
        leadingIcon = R.drawable.ic_close_tooltip,
        iconOnly = true,
      ) {
        // Only the close callback reaches the header; every other action goes to the pager.
        onCloseButtonClicked()
      }
    },
  )
}

@Composable
private fun OrderNewCardHorizontalPager(
  actions: OrderNewCardPagerActions,
  initialPage: Int = 1,
  isDoneEnabled: Boolean = false,
  showProgress: Boolean = false,
  content: @Composable PagerScope.(Int) -> Unit,
) {
  // The pager state takes initialPage only when it is first created; later changes to initialPage
  // reach the pager through the effect below.
  val state = rememberPagerState(initialPage = initialPage)
  val coroutineScope = rememberCoroutineScope()

  // Whenever the current or requested page changes, move the pager to the requested page.
  LaunchedEffect(key1 = state.currentPage, key2 = initialPage) {
    // Skipped while pageCount is 0, before the pager has any pages to scroll to. The effect is
    // keyed on currentPage and initialPage, so it runs again when either changes, not when pages
    // appear.
    if (state.pageCount != 0) {
      // Running in the remembered scope means a restarted effect does not cancel a scroll already
      // in progress. For example, with initialPage 1, a swipe to page 2 changes currentPage, the
      // effect runs again, and the pager snaps back to 1 unless the caller has passed 2 by then.
      coroutineScope.launch { state.scrollToPage(initialPage) }
    }
  }

  // The skip action is wired to onNextValidation, and isDoneEnabled controls the pager's enabled
  // flag.
  GenesisHorizontalPager(
    modifier = Modifier.testTag("WALLET_GENESIS_HORIZONTAL_PAGER"),
    pagerState = state,
    pageCount = PAGER_COUNT,
    onPreviousClick = actions.onPreviousClick,
    onNextClick = actions.onNextClick,
    doneButtonText = stringResource(R.string.wallet_order_card_button_label),
    onDoneClick = actions.onDoneClick,
    enabled = isDoneEnabled,
    onSkipClick = actions.onNextValidation,
    progressBarLocation = HorizontalPagerProgressBarLocation.BOTTOM,
    showProgress = showProgress,
    buttonStyle = ButtonStyle.Minimal,
    progressBarStyle = ProgressBarStyle.Segmented(PAGER_COUNT),
    content = content,
  )
}

/**
 * initialPage is required here, unlike the private pager's default of 1, and modifier applies only
 * to the outer column.
 */
@Composable
public fun OrderNewCardScreen(
  orderNewCardPagerActions: OrderNewCardPagerActions,
  initialPage: Int,
  content: @Composable PagerScope.(Int) -> Unit,
  modifier: Modifier = Modifier,
  isDoneEnabled: Boolean = false,
  showProgress: Boolean = false,
) {
  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(horizontal = GenesisTheme.spacing.one),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    OrderNewCardHeader(onCloseButtonClicked = orderNewCardPagerActions.onCloseButtonClicked)
    OrderNewCardHorizontalPager(
      actions = orderNewCardPagerActions,
      initialPage = initialPage,
      isDoneEnabled = isDoneEnabled,
      showProgress = showProgress,
      content = content,
    )
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun OrderNewCardStepPreview(
  @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
  // Stub actions whose next and validation lambdas return true, rendered once for each theme the
  // provider yields.
  GenesisTheme(theme = theme) {
    OrderNewCardScreen(
      orderNewCardPagerActions = OrderNewCardPagerActions (
        onCloseButtonClicked = {},
        onDoneClick = {},
        onNextClick = { true },
        onNextValidation = { true },
        onPreviousClick = {},
      ),
      initialPage = 1,
      content = { Text("OrderNewCardScreenPreview") }
    )
  }
}
