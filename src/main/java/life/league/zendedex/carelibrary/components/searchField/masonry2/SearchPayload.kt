/*
 * Carries the typed query text; the renderer builds it and both search actions read it.
 */
package life.league.zendedex.carelibrary.components.searchField.masonry2

import life.league.masonry.ux.engine.action.MasonryEngineActionPayload

data class SearchPayload(
    val text: String
) : MasonryEngineActionPayload
