package life.league.masonry.ux.engine.renderer.map

import life.league.masonry.ux.engine.logger.MasonryEngineLogger
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * A map to these MasonryEngine renderers, think of this as an entry into the engine.
 */
class MasonryEngineRendererMap(private val driverName: String = "") {

  /**
   * Created on first access; register and override only append, and nothing here removes entries.
   */
  internal val originalRenderers: MutableList<MasonryEngineRendererInfo> by lazy { mutableListOf() }
  internal val overrideRenderers: MutableList<MasonryEngineRendererInfo> by lazy { mutableListOf() }

  data class MasonryEngineRendererInfo(
    val namespace: String,
    val type: String,
    val renderer: MasonryEngineRenderer,
  )

  /**
   * Add an override renderer in to the renderer map.
   */
  fun override(namespace: String, type: String, renderer: MasonryEngineRenderer) {
    val overridenMasonryEngineRenderer = MasonryEngineRendererInfo(
      namespace = namespace,
      type = type,
      renderer = renderer
    )
    /**
     * Appends even if the same namespace and type is already present, so one pair can hold several
     * entries, kept in call order.
     */
    overrideRenderers.add(overridenMasonryEngineRenderer)
    /**
     * Runs after the add, so both lists passed here already contain the new entry.
     */
    MasonryEngineLogger.logRendererRegistration(
      driverName,
      originalRenderers,
      overrideRenderers,
      overridenMasonryEngineRenderer
    )
  }

  /**
   * Add an original backend renderer into the renderer map.
   */
  fun register(namespace: String, type: String, renderer: MasonryEngineRenderer) {
    val originalMasonryEngineRenderer = MasonryEngineRendererInfo(
      namespace = namespace,
      type = type,
      renderer = renderer
    )
    originalRenderers.add(originalMasonryEngineRenderer)
    MasonryEngineLogger.logRendererRegistration(
      driverName,
      originalRenderers,
      overrideRenderers,
      originalMasonryEngineRenderer
    )
  }
}
