package life.league.core.featureflags.remote

/**
 * Remote flag values that the SDK configuration delivers, kept apart from the Firebase-backed
 * remote flags; FeatureFlagsRepository prefers them for the keys they hold.
 */
interface ServerDrivenRemoteFeatureFlagsApi : RemoteFeatureFlagsApi
