package life.league.masonry.ux.engine.renderer.controller

import life.league.masonry.ux.engine.logger.MasonryEngineLogger
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

/** 
 * Controller to expose functions to interact with MasonryEngineRendererMap.
 */
public class MasonryEngineRendererController(private val rendererMap: MasonryEngineRendererMap) {
  /** 
   * Finds and returns the provided Masonry renderer.
   * @param namespace The namespace of the node to be rendered.
   * @param type The type of node to be rendered.
   * @return The MasonryEngineRenderer representing the node type, or null if none is registered.
   */
  public fun getRenderer(namespace: String, type: String): MasonryEngineRenderer? {
    // Overrides take precedence over originals, and lastOrNull makes the most recently added
    // matching entry win when duplicates exist.
    val resultFromOverride = rendererMap.overrideRenderers.lastOrNull {
        it.namespace == namespace && it.type == type
      }
    if (resultFromOverride != null) {
      return resultFromOverride.renderer
    }
    // Reached only when no override matches this exact namespace and type pair; re-registering the
    // same pair shadows the earlier renderer.
    val resultOriginal = rendererMap.originalRenderers.lastOrNull {
        it.namespace == namespace && it.type == type
      }
    if (resultOriginal != null) {
      return resultOriginal.renderer
    }
    // A missing renderer is logged, not thrown, so callers must handle the null result.
    MasonryEngineLogger.e(TAG,
      "No Masonry renderer found for namespace: $namespace and type: $type")
    return null
  }
  /** 
   * Overrides an existing Masonry renderer for an already registered namespace and type with a given MasonryEngineRenderer.
   * @param namespace The namespace of the existing Masonry node.
   * @param type The type of the existing Masonry node.
   * @param renderer The new MasonryEngineRenderer.
   */
  public fun override(
    namespace: String,
    type: String,
    renderer: MasonryEngineRenderer 
  ) {
    rendererMap.override(namespace, type, renderer)
  }
  /** 
   * Registers a new MasonryEngineRenderer to a given namespace and type.
   * @param namespace The namespace of the new Masonry node.
   * @param type The type of the new Masonry node.
   * @param renderer The MasonryEngineRenderer to register.
   */
  public fun register(
    namespace: String,
    type: String,
    renderer: MasonryEngineRenderer
  ) {
    rendererMap.register(namespace, type, renderer)
  }
  private companion object {
    /** 
     * Logger tag.
     */
    const val TAG: String = "MasonryEngineRendererController"
  }
}
