package life.league.masonry.ux.engine.state

/**
 * The configuration object to pass into a driver.
 */
public data class MasonryEngineDriverConfiguration(
  public val configKey: String = "",
  public val apiParams: Map<String, Any> = emptyMap(),
  public val additionalHeaders: Map<String, String> = emptyMap(),
)
