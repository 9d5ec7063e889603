@file:JvmName("MasonryDriverFactoryKt")

package life.league.home.engine.driver

import life.league.masonry.ux.engine.driver.MasonryEngineDriver

/**
 * Matched by exact string equality, so "1.50" or "1" is rejected.
 */
const val MASONRY_1_5 = "1.5"

const val MASONRY_2_0 = "2.0"

/**
 * Gets the masonry driver for the given params.
 *
 * @param params The parameters for the MasonryDriver
 * @return The requested masonry driver
 */
fun masonryDriverFactory(params: MasonryDriverFactoryParams): MasonryEngineDriver<String> {
  // A new factory per call is fine because it holds no state.
  return MasonryDriverFactory().create(params)
}
