/*
 * Holds a form node's state: its layout node, the status banner message and whether focus should
 * move to that banner; the defaults mean no banner and no pending focus.
 */
package life.league.home.engine.node.form

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties
import life.league.masonry.ux.engine.state.MasonryFormStatusMessage

data class MasonryFormRendererProperties(
  val layout: MasonryEngineNode?,
  val statusMessage: MasonryFormStatusMessage? = null,
  val statusMessageFocusRequested: Boolean = false
) : MasonryEngineNodeProperties
