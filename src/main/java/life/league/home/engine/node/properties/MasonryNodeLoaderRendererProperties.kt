/*
 * Wraps a single MasonryNodeLoaderType as engine node properties; as a data class, instances with
 * the same type compare equal.
 */
package life.league.home.engine.node.properties

import life.league.home.v2domain.model.properties.MasonryNodeLoaderType
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonryNodeLoaderRendererProperties(
    val loaderType: MasonryNodeLoaderType
) : MasonryEngineNodeProperties
