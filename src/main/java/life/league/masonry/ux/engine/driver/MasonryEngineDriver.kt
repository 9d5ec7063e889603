package life.league.masonry.ux.engine.driver

import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode

/**
 * The core boundary for the Masonry SDUI Engine.
 *
 * The Driver defines the configuration key, the [controller] and the generic [fetch] operation
 * for a specific "Engine Instance".
 */
interface MasonryEngineDriver<R> {

    /**
     * Fetches the node for the given request.
     *
     * @param request The dispatch request.
     * @param contextMap Extra variables for the execution.
     */
    suspend fun fetch(request: R, contextMap: Map<String, Any?> = emptyMap()): Result<MasonryEngineNode>

    /**
     * The key of the configuration this driver belongs to.
     */
    fun configKey(): String

    /**
     * The controller that belongs to this driver.
     */
    fun controller(): MasonryEngineController
}
