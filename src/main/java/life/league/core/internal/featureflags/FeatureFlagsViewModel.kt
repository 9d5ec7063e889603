/*
 * Keeps the feature flag list as Compose state and loads it from the repository on a background
 * dispatcher. A fetch pairs each flag with its value state. Clearing overrides removes all local
 * values and then refetches inside the same coroutine, so the list shown reflects the cleared
 * state.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.core.featureflags.FeatureFlagsRepository

class FeatureFlagsViewModel(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    internal var featureFlags by mutableStateOf(emptyList<FeatureFlagWithValueState<*>>())

    fun clearAllOverrides() {
        viewModelScope.launch(dispatcher) {
            // This must finish before the refetch below, or the reload could still see the old
            // local values.
            featureFlagsRepository.clearAllLocalValues()
            fetchFeatureFlags()
        }
    }

    fun fetchFeatureFlags() {
        viewModelScope.launch(dispatcher) {
            // The whole list is built before it is assigned, so the UI sees a single replacement
            // and never a partly built list.
            featureFlags = featureFlagsRepository.getFeatureFlags().map {
                FeatureFlagWithValueState(
                    featureFlag = it,
                    valueState = featureFlagsRepository.getValueState(it),
                )
            }
        }
    }
}
