package life.league.core.featureflags

/**
 * A container of FeatureFlag properties. FeatureFlagsRepository lists every FeatureFlag field of
 * the containers it is given.
 */
interface FeatureFlags
