/*
 * Holds just a sticky layout node's load action; as a plain class, it compares by identity.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

class MasonryStickyLayoutActions(
    override val onLoad: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
