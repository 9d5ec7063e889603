package life.league.masonry.ux.engine.node.theme

import life.league.genesis.core.theme.mapper.GDSThemeTokenOverrides

/** 
 * The Masonry theme configuration.
 *
 * @property[gdsThemeTokenOverrides] GDS token theme overrides.
 */
public data class MasonryThemeConfiguration(
  val gdsThemeTokenOverrides: GDSThemeTokenOverrides? = null
)
