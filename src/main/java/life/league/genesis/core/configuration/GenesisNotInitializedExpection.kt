package life.league.genesis.core.configuration

/**
 * Thrown when the design system's configuration is read before GDSEngine.initialize gave it one.
 */
class GenesisNotInitializedExpection :
    IllegalStateException("Genesis is not initialized: call GDSEngine.initialize first")
