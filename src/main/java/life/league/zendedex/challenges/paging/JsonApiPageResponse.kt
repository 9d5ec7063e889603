/*
 * Pairs a page's load outcome with the JSON:API links that locate the next page.
 */
package life.league.zendedex.challenges.paging

import life.league.networking.callback.Outcome
import life.league.networking.rest.jsonapi.model.JsonApiLinks

class JsonApiPageResponse<Item>(responseList: Outcome<out List<Item>>, val links: JsonApiLinks?) {
    val responseList: Outcome<List<Item>> = responseList
}
