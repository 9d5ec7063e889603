package life.league.zendedex.challenges.paging

import life.league.core.observable.State
import life.league.core.observable.Uninitialized

/**
 * Data object holding state and data.
 */
data class PaginationData<out T>(val state: State<Unit>, val data: List<T>, val isFirstLoad: Boolean) {

    companion object {
        /**
         * This matches a paginator before its first fetch: Uninitialized, no items, first load
         * pending.
         */
        fun <T> getDefault() = PaginationData<T>(
            state = Uninitialized(),
            data = listOf(),
            isFirstLoad = true
        )

        /**
         * The same start state for any item type.
         */
        @get:JvmName("defaultData")
        val default: PaginationData<Nothing> get() = getDefault()
    }
}
