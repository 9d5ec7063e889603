/*
 * Shows a lazy column of a snapshot list's items, with an optional header, an optional loading
 * footer, and a load-more item that appears while more pages exist and the list is not empty. A
 * saveable PaginatedListState drives that footer. Tapping the button sets LOADING and calls
 * onLoadNextPage. A change in item count resets the state to INITIAL, and the hasError flag moves
 * it to FAILED or back. When the state reports an error, the load-more item expands the caller's
 * error content in a polite live region and scrolls the list by its height. When the button gains
 * focus, the index just past the last item is stored, so the first item of the next page requests
 * focus after a short delay.
 */
package life.league.claims.presentation.widgets.paginatedlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay
import life.league.claims.R
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme
import padding.noPaddingValues

/**
 * Wait before a newly marked item calls requestFocus in PaginatedItem.
 */
@Suppress("MagicNumber")
private const val FOCUS_DELAY_MS = 200L

@Suppress("LongParameterList", "OptionalParameter")
@Composable
fun <T> PaginatedList(
    items: SnapshotStateList<T>,
    onLoadNextPage: () -> Unit,
    isLastPage: Boolean,
    modifier: Modifier = Modifier,
    loadMoreModifier: Modifier = Modifier,
    contentPadding: PaddingValues = GenesisTheme.noPaddingValues(),
    spacing: Dp = GenesisTheme.spacing.none,
    hasError: Boolean = false,
    errorContent: (@Composable LazyItemScope.() -> Unit)? = null,
    loadingContent: (@Composable LazyItemScope.() -> Unit)? = null,
    headerContent: (LazyListScope.() -> Unit)? = null,
    content: @Composable LazyItemScope.(index: Int, item: T, itemModifier: Modifier) -> Unit,
) {
    // rememberSaveable keeps the pagination state across configuration changes, starting at
    // INITIAL.
    val paginatedListState = rememberSaveable {
        mutableStateOf(PaginatedListState.INITIAL)
    }
    // -1 matches no index, so no item asks for focus until the button is focused. For example,
    // with 10 items, focusing the button stores 10, and when the next page adds item 10, that item
    // requests focus.
    val focusableIdx = rememberSaveable {
        mutableIntStateOf(-1)
    }
    val lazyListState = rememberLazyListState()

    // Any size change, such as a new page arriving, leaves LOADING so the button is enabled again.
    LaunchedEffect(key1 = items.size) {
        paginatedListState.value = PaginatedListState.INITIAL
    }

    // Runs on each change of hasError. Clearing the error resets the state only if it currently
    // reports an error, so a LOADING state set in the meantime is kept.
    LaunchedEffect(key1 = hasError) {
        if (hasError) {
            paginatedListState.value = PaginatedListState.FAILED
        } else if (paginatedListState.value.hasError) {
            paginatedListState.value = PaginatedListState.INITIAL
        }
    }

    LazyColumn(
        modifier = modifier.semantics(mergeDescendants = false) {
            // The collection size counts only the items, not the header, footer or button.
            columnCollectionInfo(items.size)
        },
        state = lazyListState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        if (headerContent !== null) {
            headerContent()
        }
        itemsIndexed(
            items,
        ) { index: Int, item: T ->
            PaginatedItem(index, item, focusableIdx.intValue, content)
        }

        // The caller's loading footer shows under the items while the next page loads.
        if (paginatedListState.value.isLoading()) loadingContent?.let { item(content = it) }
        // No load-more item on the last page or while the list is empty.
        if (!isLastPage && items.isNotEmpty()) {
            val focusableLoadMoreModifier = loadMoreModifier
                .onFocusChanged {
                    // Stores the index the next page's first item will have.
                    if (it.isFocused) focusableIdx.intValue = items.lastIndex + 1
                }
                .onPreviewKeyEvent {
                    // Moving up from the button clears the target, so a page that arrives later
                    // does not pull focus down to its first item.
                    if (it.key == Key.DirectionUp) {
                        focusableIdx.intValue = -1
                    }
                    // Returning false lets normal focus navigation still handle the key.
                    return@onPreviewKeyEvent false
                }
            loadMoreButton(
                paginatedListState.value,
                lazyListState,
                errorContent,
                focusableLoadMoreModifier
            ) {
                // LOADING is set before the callback, so the button shows its loading look and
                // ignores taps until the size changes or an error arrives.
                paginatedListState.value = PaginatedListState.LOADING
                onLoadNextPage()
            }
        }
    }
}

private fun LazyListScope.loadMoreButton(
    state: PaginatedListState,
    listState: LazyListState,
    errorContent: (@Composable LazyItemScope.() -> Unit)?,
    modifier: Modifier = Modifier,
    onLoadNextPage: () -> Unit,
) {
    // Error content and button share one lazy item, so they scroll as a unit below the list items.
    item {
        val inspectionMode = LocalInspectionMode.current
        // Holds the full height reported by the enter animation, used as the scroll distance.
        val scrollBy = remember { mutableIntStateOf(0) }

        AnimatedVisibility(
            visible = state.hasError,
            modifier = Modifier.semantics(
                mergeDescendants = false,
                properties = SemanticsPropertyReceiver::applyLiveRegion
            ),
            enter = expandVertically {
                // Keep the expanded height so the list can scroll the error content into view
                val animateTo = if (inspectionMode) it else 0
                // Records the full height even though the expansion starts from 0. In inspection
                // mode the content starts fully expanded instead.
                scrollBy.intValue = it
                animateTo
            },
            exit = shrinkVertically(),
        ) {
            errorContent?.invoke(this@item)

            // Keyed on the height too, so the scroll runs again once the enter lambda has recorded
            // it.
            LaunchedEffect(key1 = state.hasError, key2 = scrollBy.intValue) {
                if (state.hasError) {
                    // Scrolling by the expanded height brings the error content into view.
                    listState.animateScrollBy(scrollBy.intValue.toFloat())
                }
            }
        }
        GenesisButton(
            text = stringResource(id = R.string.claims_paginated_list_load_next_page_button),
            style = GenesisButtonStyle.PRIMARY,
            modifier = modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // Marks the button disabled for accessibility while loading; the onClick check
                    // below also drops taps then.
                    if (state.isLoading()) disabled()
                },
            isLoading = state.isLoading(),
            onClick = { if (state.isLoading().not()) onLoadNextPage() }
        )
    }
}

@Suppress("LongParameterList")
@Composable
private fun <T> LazyItemScope.PaginatedItem(
    index: Int,
    item: T,
    focusableIdx: Int,
    content: @Composable LazyItemScope.(index: Int, item: T, itemModifier: Modifier) -> Unit,
) {
    // Only the item at the stored index gets a FocusRequester; all others receive just the
    // collection-item semantics.
    if (index == focusableIdx) {
        val itemFocusRequester = remember { FocusRequester() }
        val itemModifier = Modifier
            .focusRequester(itemFocusRequester)
            .semantics(mergeDescendants = false) { columnCollectionItemInfo(index) }
        content(index, item, itemModifier)

        // The Unit key runs this once each time this branch enters composition.
        LaunchedEffect(Unit) {
            delay(FOCUS_DELAY_MS)
            itemFocusRequester.requestFocus()
        }
    } else {
        content(
            index,
            item,
            Modifier.semantics(mergeDescendants = false) { columnCollectionItemInfo(index) }
        )
    }
}

/**
 * A polite live region lets accessibility services announce the error content without cutting off
 * current speech.
 */
private fun SemanticsPropertyReceiver.applyLiveRegion() {
    liveRegion = LiveRegionMode.Polite
}
