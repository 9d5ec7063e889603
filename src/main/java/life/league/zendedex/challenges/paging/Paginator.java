/*
 * Paging contract: the suspend fetchNextPage requests another page, and getPaginationState exposes
 * a Flow of PaginationData for the item type.
 */
package life.league.zendedex.challenges.paging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Paginator<Item> {
    @Nullable
    Object fetchNextPage(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<PaginationData<Item>> getPaginationState();
}
