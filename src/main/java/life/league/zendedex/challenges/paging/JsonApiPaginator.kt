/*
 * Pages through a JSON:API endpoint by passing the query of each response's next link to the
 * supplied loader, stopping once a successful page has no next link.
 */
package life.league.zendedex.challenges.paging

import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.model.getQueryMap

/** Paginator implementation for JsonApi paged responses. */
class JsonApiPaginator<Item>(
    private val loadPage: suspend (queryMap: Map<String, String>) -> JsonApiPageResponse<Item>
) : AbstractPaginator<Item>() {

    private var queryMap: Map<String, String>? = null
    /**
     * Before the first success a null queryMap still means "load the first page"; after it, null
     * means no next link was given.
     */
    override val endReached: Boolean get() = !isFirstLoad && queryMap == null
    override var isFirstLoad = true

    override suspend fun loadPage(): Outcome<out List<Item>> {
        val pageResponse = loadPage(queryMap ?: emptyMap())
        if (pageResponse.responseList is Success) {
            // Only a successful page moves the cursor, so a failure retries the same query.
            queryMap = pageResponse.links?.next?.getQueryMap()
            isFirstLoad = false
        }

        return pageResponse.responseList
    }
}
