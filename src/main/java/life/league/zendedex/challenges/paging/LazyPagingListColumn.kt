/*
 * Renders a PaginationData as a lazy list that asks for more items whenever its last row is on
 * screen. While isFirstLoad is set, only the loading or first-load error slot is shown. After
 * that, the list shows the header, the items, and a trailing progress or error row. The request
 * callback can fire on many recompositions, so the callee must ignore duplicates, as
 * AbstractPaginator.fetchNextPage does while Loading.
 */
package life.league.zendedex.challenges.paging

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.core.observable.Failed
import life.league.core.observable.Loading
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar

/** Centered loading indicator. */
val loadingComposable: @Composable () -> Unit = @Composable {
    GenesisCenteredIntermittentProgressBar()
}

/** Loading indicator centered in a full-width box. */
val appendLoadingComposable: @Composable () -> Unit = @Composable {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        GenesisIntermittentProgressBar(modifier = Modifier.align(Alignment.Center))
    }
}

@SuppressLint("FrequentlyChangedStateReadInComposition")
@Composable
fun <T> LazyPagingListColumn(
  paginationData: PaginationData<T>,
  onListEndReached: () -> Unit,
  itemUi: @Composable LazyItemScope.(T) -> Unit,
  key: (T) -> Any,
  firstLoadErrorUi: @Composable () -> Unit,
  pageLoadErrorItemUi: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  values: PaddingValues = PaddingValues(0.dp),
  loadingUi: @Composable () -> Unit = {},
  nextPageLoadUi: @Composable () -> Unit = {},
  header: (LazyListScope.() -> Unit)? = null,
  listState: LazyListState = rememberLazyListState()
) {
  // Reading layoutInfo during composition makes this function recompose as the list scrolls, which
  // is why the lint warning is suppressed, so the end check below runs on each scroll.
  val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()

  lastVisibleItem?.let {
    // totalItemsCount includes the header and the trailing status row; with 25 rows in all, a last
    // visible index of 24 counts as the end.
    val isLastItem = lastVisibleItem.index == listState.layoutInfo.totalItemsCount - 1

    // Request the next page whenever the last item is visible, unless the last page load failed.
    if (isLastItem && paginationData.state !is Failed) onListEndReached()

    // After a failed page load, scroll to the last visible item.
    if (isLastItem && paginationData.state is Failed){
      // Keyed on listState, the scroll starts when this branch enters composition, not on every
      // recomposition while the state stays Failed.
      LaunchedEffect(listState){
        listState.animateScrollToItem(lastVisibleItem.index)
      }
    }
  }

  // Request once on first composition so the first page gets loaded.
  val scrolled = remember { mutableStateOf(false) }
  // During the first load no LazyColumn is composed and visibleItemsInfo is empty, so this
  // one-time call is the only thing here that requests the first page; nothing in this function
  // retries after a first-load failure.
  if (!scrolled.value) {
    scrolled.value = true
    onListEndReached()
  }

  // Show loading or error UI while the first page is loading
  if (paginationData.isFirstLoad) {
    // Any other state during the first load, such as Uninitialized, renders nothing.
    if (paginationData.state is Loading) {
      loadingUi()
    } else if (paginationData.state is Failed) {
      firstLoadErrorUi()
    }
  } else {
    LazyColumn(
      modifier = modifier,
      state = listState,
      contentPadding = values
    ) {
      header?.invoke(this)
      // Keys must be unique across all loaded pages, since LazyColumn rejects duplicate keys.
      items(
        items = paginationData.data,
        key = key
      ) {
        itemUi(it)
      }

      // Show a paginator loading/error
      if (paginationData.state is Loading) {
        item {
          nextPageLoadUi()
        }
      } else if (paginationData.state is Failed) {
        // While the state stays Failed, this row is last and the end check above holds back
        // further requests.
        item {
          pageLoadErrorItemUi()
        }
      }
    }
  }
}
