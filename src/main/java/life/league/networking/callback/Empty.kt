package life.league.networking.callback

/**
 * The only Empty, so identity comparison works; Java reads it as Empty.INSTANCE.
 */
object Empty
