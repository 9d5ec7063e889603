/*
 * Pairs a feature flag with the value state the repository returned for it.
 */
package life.league.core.internal.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlagValueState

internal data class FeatureFlagWithValueState<T>(
    val featureFlag: FeatureFlag<T>,
    val valueState: FeatureFlagValueState<*>
)
