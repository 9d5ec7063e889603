/*
 * Holds the single onLoad action that a form node exposes to the engine as its
 * MasonryEngineNodeActions.
 */
package life.league.home.engine.node.form

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryFormActions(
  override val onLoad: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
