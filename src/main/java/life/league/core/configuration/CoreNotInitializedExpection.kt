package life.league.core.configuration

/**
 * Thrown when the core's configuration is read before Core.initializeInternal has run.
 */
class CoreNotInitializedExpection : IllegalStateException("Core is not initialized: call Core.initializeInternal first")
