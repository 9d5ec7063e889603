/*
 * Immutable UI state holding one flag, isLoading, false by default.
 */
package life.league.benefits.presentation.googlewallet

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class GoogleWalletUiState(
    val isLoading: Boolean = false
)
