/*
 * Picks a driver by the version string in the params: "2.0" builds the REST driver with extra
 * headers, "1.5" builds the WebSocket driver, and any other value throws IllegalArgumentException.
 */
package life.league.home.engine.driver

import life.league.masonry.ux.engine.driver.MasonryEngineDriver

/**
 * Masonry driver factory. Instantiates and returns the appropriate driver based on masonry version.
 */
class MasonryDriverFactory() {

  fun create(params: MasonryDriverFactoryParams): MasonryEngineDriver<String> {
    with(params) {
      return when (masonryVersion) {
        MASONRY_2_0 -> MasonryRESTDriver(configKey, embedded, apiParams, additionalHeaders)
        // If analytics is null, requireNotNull throws IllegalArgumentException here, and
        // additionalHeaders are not passed to this driver.
        MASONRY_1_5 ->
          MasonryWebSocketDriver(
            configKey,
            requireNotNull(analytics) {
              "Analytics are required for Masonry 1.5 Web Socket driver"
            },
            apiParams,
            embedded
          )
        else -> throw IllegalArgumentException("Unsupported masonry version.")
      }
    }
  }
}
