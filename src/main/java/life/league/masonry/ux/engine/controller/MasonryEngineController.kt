/*
 * Bundles the engine's action, renderer, state and validation controllers into one object so they
 * can be passed around together; it only holds the four references given to its constructor.
 */
package life.league.masonry.ux.engine.controller

import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.masonry.ux.engine.validation.MasonryEngineValidationController

class MasonryEngineController(
    val actionController: MasonryEngineActionController,
    val rendererController: MasonryEngineRendererController,
    val stateController: MasonryEngineStateController,
    val validationController: MasonryEngineValidationController
)
