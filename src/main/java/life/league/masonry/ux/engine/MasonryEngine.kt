package life.league.masonry.ux.engine

import life.league.masonry.ux.engine.action.map.MasonryEngineActionMap
import life.league.masonry.ux.engine.event.map.MasonryEngineEventMap
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap
import life.league.masonry.ux.engine.validation.MasonryEngineValidationController

/**
 * The engine-wide registries: the actions, events, renderers (REST and WebSocket drivers) and
 * validations that every driver's controllers start from, and the log delegate of
 * MasonryEngineLogger.
 */
object MasonryEngine {

    private val actionMap = MasonryEngineActionMap()
    private val eventMap = MasonryEngineEventMap()
    private val rendererMap = MasonryEngineRendererMap("REST")
    private val wsRendererMap = MasonryEngineRendererMap("WebSocket")
    private val validationController = MasonryEngineValidationController()

    var logDelegate: ((Int, String, String, Throwable?, Boolean, Map<String, String?>, String, String) -> Unit)? =
        null
        private set

    fun actionMap(): MasonryEngineActionMap = actionMap

    internal fun eventMap(): MasonryEngineEventMap = eventMap

    fun rendererMap(): MasonryEngineRendererMap = rendererMap

    fun wsRendererMap(): MasonryEngineRendererMap = wsRendererMap

    fun validationController(): MasonryEngineValidationController = validationController

    /**
     * Sends the engine's log lines to [delegate]; metadata entries without a value are left out.
     */
    fun setLogDelegate(
        delegate: (Int, String, String, Throwable?, Boolean, Map<String, String>, String, String?) -> Unit
    ) {
        logDelegate = { level, tag, message, throwable, shouldReport, metaData, module, team ->
            @Suppress("UNCHECKED_CAST")
            delegate(level, tag, message, throwable, shouldReport, metaData.filterValues { it != null } as Map<String, String>, module, team)
        }
    }
}
