package life.league.core.featureflags.remote

/** Represents a remote feature flag value according to its current values resolved by the remote source.*/
sealed class RemoteFeatureFlagValue<out T : Any> {
    /**
     * Represents a remote feature flag value that was fetched from a remote source but not set. In this case,
     * the feature flag value falls back to the default value.
     * @param defaultValue The value that should be used in case the remote source does not specify a value.
     */
    data class NotSet<T : Any>(val defaultValue: T) : RemoteFeatureFlagValue<T>()

    /**
     * Represents a remote feature flag value that was fetched from a remote source and set with a specific [value].
     * @param value The value that was set by a remote resource for a feature flag.
     */
    data class Set<T : Any>(val value: T) : RemoteFeatureFlagValue<T>()

    /**
     * NotSet yields null here rather than its defaultValue; callers that want the fallback must
     * read defaultValue from NotSet directly. Set always yields its non-null value.
     */
    val valueOrNull: T?
        get() = when (val value = this) {
            is NotSet -> null
            is Set -> value.value
        }
}
