/*
 * Holds a section header's load action and the action for its header button.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonrySectionHeaderActions(
    override val onLoad: MasonryEngineNodeAction,
    val onButtonClicked: MasonryEngineNodeAction,
    @Deprecated(
        "Please use onButtonClicked instead as this field will be removed in future versions"
    )
    val onHeaderButtonClick: MasonryEngineNodeAction = onButtonClicked,
) : MasonryEngineNodeActions
