/*
 * Holds one boolean, whether the PCH feature flag is on, read once at construction and published
 * through state.
 */
package life.league.rewards.achievements.presentation.points

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import life.league.rewards.achievements.domain.usecase.GetPCHFeatureFlagUseCase

class PointsViewModel(
    private val getPCHFeatureFlag: GetPCHFeatureFlagUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(PointsState())
    val state: StateFlow<PointsState> = _state

    init {
        // The flag is read synchronously in init, so a later change to it shows only in a newly
        // created view model.
        _state.update {
            it.copy(
                isPCH = getPCHFeatureFlag()
            )
        }
    }

    data class PointsState(
        val isPCH: Boolean = false,
    )
}
