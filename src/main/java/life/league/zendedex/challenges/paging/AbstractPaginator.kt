/*
 * Accumulates pages from loadPage into one growing item list and publishes every step as a
 * PaginationData on a state flow. fetchNextPage first emits Loading with the items gathered so
 * far, then suspends on loadPage, then emits either Loaded with the extended list or Failed with
 * the unchanged list. Subclasses supply the page source and decide, through isFirstLoad and
 * endReached, when loading starts and stops.
 */
package life.league.zendedex.challenges.paging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

abstract class AbstractPaginator<Item> : Paginator<Item> {

    private var items: List<Item> = listOf()
    private val paginationDataState = MutableStateFlow(PaginationData.getDefault<Item>())

    override fun getPaginationState() = paginationDataState.asStateFlow()

    override suspend fun fetchNextPage() {

        // A load already in progress or an exhausted source turns the call into a no-op, so
        // repeated end-of-list requests do not start extra loads.
        if (paginationDataState.value.state is Loading || endReached) {
            return
        }

        paginationDataState.value = paginationDataState.value.copy(
            state = Loading(),
            data = items,
            isFirstLoad = isFirstLoad
        )

        val outcome = loadPage()

        when (outcome) {
            is Success -> {
                // For example, 20 held items plus a 10-item page gives 30; items is replaced only
                // here, so a failed page leaves the list ready for a retry.
                val newItems = items + outcome.invoke()
                // isFirstLoad is read after loadPage, so a subclass that clears it on success, as
                // JsonApiPaginator does, publishes its first Loaded page with isFirstLoad false.
                paginationDataState.value = PaginationData(
                    state = Loaded(Unit),
                    data = newItems,
                    isFirstLoad = isFirstLoad
                )
                items = newItems
            }
            is Failure -> {
                paginationDataState.value = PaginationData(
                    state = Failed(outcome.errorResponse),
                    data = items,
                    isFirstLoad = isFirstLoad
                )
            }
        }
    }

    abstract var isFirstLoad: Boolean

    abstract val endReached: Boolean

    abstract suspend fun loadPage(): Outcome<out List<Item>>
}
