/*
 * Holds the driver factory's inputs; only configKey and masonryVersion have no defaults, and
 * analytics must be set when masonryVersion is "1.5".
 */
package life.league.home.engine.driver

import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.data.models.MasonryRemoteParameters

data class MasonryDriverFactoryParams(
  val configKey: String,
  val embedded: Boolean = false,
  val analytics: MasonryScreenAnalytics? = null,
  val masonryVersion: String,
  val apiParams: MasonryRemoteParameters = MasonryRemoteParameters(),
  val additionalHeaders: Map<String, String> = mapOf()
)
