/*
 * Turns a SearchPayload into a deep link to the care library search screen and hands it to the
 * callback given at construction. The state controller is ignored.
 */
package life.league.zendedex.carelibrary.components.searchField.masonry2

import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.state.MasonryEngineStateController

import android.net.Uri
import kotlin.reflect.KClass

class SearchNewScreenAction(
    handleDeeplink: (deeplink: String) -> Unit
) : MasonryEngineAction<SearchPayload>() {
    override val payloadType: KClass<SearchPayload>
        get() = SearchPayload::class

    /**
     * Uri.encode percent-escapes the query, so a/b becomes a%2Fb and stays one path segment, and a
     * space becomes %20.
     */
    override val masonryAction: (SearchPayload, MasonryEngineStateController) -> Unit =
        { searchPayload, _ ->
            handleDeeplink("/care-library/search/${Uri.encode(searchPayload.text)}")
        }
}
