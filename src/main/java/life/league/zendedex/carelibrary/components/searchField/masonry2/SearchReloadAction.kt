/*
 * Answers a SearchPayload by invoking the engine's default reload action on the search results
 * node, with the query as the searchParam query parameter. The results refresh in place instead of
 * opening a new screen. The state controller argument is ignored.
 */
package life.league.zendedex.carelibrary.components.searchField.masonry2

import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.action.defaults.MasonryReloadAction
import life.league.masonry.ux.engine.state.MasonryEngineStateController

import kotlin.reflect.KClass

class SearchReloadAction(
    actionController: MasonryEngineActionController
) : MasonryEngineAction<SearchPayload>() {
    override val payloadType: KClass<SearchPayload>
        get() = SearchPayload::class

    override val masonryAction: (SearchPayload, MasonryEngineStateController) -> Unit =
        { searchPayload, _ ->
            actionController.invoke(
                namespace = "default",
                type = "reload",
                payload = MasonryReloadAction.Payload(
                    nodeIds = listOf("core\$careLibrary\$searchResultsRef"),
                    queryParams = mapOf("searchParam" to searchPayload.text)
                )
            )
        }
}
