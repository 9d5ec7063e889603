/*
 * Holds a flag's local, remote and default values; value takes the first non-null in that order,
 * so a local override hides a remote one.
 */
package life.league.core.featureflags

data class FeatureFlagValueState<T>(
    val localValue: T?,
    val remoteValue: T?,
    val defaultValue: T
) {
    val value = localValue ?: remoteValue ?: defaultValue
    val isRemote = remoteValue != null
    val hasLocalValue = localValue != null
}
