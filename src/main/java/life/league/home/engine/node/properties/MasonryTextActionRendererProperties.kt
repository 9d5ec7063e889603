/*
 * Holds the text of a text action node and its optional icon, indicator, size and variant strings;
 * isLoading defaults to false.
 */
package life.league.home.engine.node.properties

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonryTextActionRendererProperties(
  val text: String,
  val icon: String?,
  val indicator: String?,
  val size: String?,
  val variant: String?,
  val isLoading: Boolean = false
): MasonryEngineNodeProperties
