/*
 * Wraps a single LoaderType as engine node properties; as a data class, two instances with the
 * same type compare equal.
 */
package life.league.home.engine.node.properties

import life.league.home.data.models.LoaderType
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonryLoaderRendererProperties(
    val loaderType: LoaderType
) : MasonryEngineNodeProperties
