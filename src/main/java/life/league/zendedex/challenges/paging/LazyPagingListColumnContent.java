/*
 * Function2 that captures every argument of a paged lazy-column call so the call can be invoked
 * later with a fresh Composer and changed value. The constructor only stores its fifteen
 * arguments; invoke passes them back in the same order to LazyPagingListColumnEntry, appending the
 * composer and changed arguments it receives. Adding or reordering a parameter therefore means
 * changing the field, the constructor and the invoke call together.
 */
package life.league.zendedex.challenges.paging;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LazyPagingListColumnContent implements Function2 {
    /**
     * Declared without a type argument, so nothing here checks the item type it carries.
     */
    public final PaginationData paginationData;

    public final Function0 onRefresh;

    public final Function4 itemContent;

    public final Function1 keyProvider;

    public final Function2 headerContent;

    public final Function2 footerContent;

    public final Modifier modifier;

    public final PaddingValues contentPadding;

    public final Function2 loadingContent;

    public final Function2 errorContent;

    public final Function1 onItemSelected;

    public final LazyListState listState;

    public final int startIndex;

    public final int endIndex;

    /**
     * Passed through unchanged to the entry call next to the changed value that invoke receives,
     * so both flag values reach it.
     */
    public final int changedFlags;

    public LazyPagingListColumnContent(PaginationData paginationData, Function0 onRefresh, Function4 itemContent, Function1 keyProvider, Function2 headerContent, Function2 footerContent, Modifier modifier, PaddingValues contentPadding, Function2 loadingContent, Function2 errorContent, Function1 onItemSelected, LazyListState listState, int startIndex, int endIndex, int changedFlags) {
        this.paginationData = paginationData;
        this.onRefresh = onRefresh;
        this.itemContent = itemContent;
        this.keyProvider = keyProvider;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.onItemSelected = onItemSelected;
        this.listState = listState;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.changedFlags = changedFlags;
    }

    /**
     * Casts composer to Composer and changed to Integer, so other argument types throw
     * ClassCastException; returns whatever the entry function returns.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return LazyPagingListColumnKt.LazyPagingListColumnEntry(this.paginationData, this.onRefresh, this.itemContent, this.keyProvider, this.headerContent, this.footerContent, this.modifier, this.contentPadding, this.loadingContent, this.errorContent, this.onItemSelected, this.listState, this.startIndex, this.endIndex, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
