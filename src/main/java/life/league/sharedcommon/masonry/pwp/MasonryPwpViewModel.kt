/*
 * Holds the PWP screen's config key and error state. The key is derived once from the navigation
 * year argument. Masonry errors arrive through onEvent, are logged, and switch the state to ERROR
 * only when they come from the root node.
 */
package life.league.sharedcommon.masonry.pwp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import life.league.core.util.Log

@HiltViewModel
class MasonryPwpViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    private companion object {
        const val OLD_FORMAT_CONFIG_KEY: String = "highmark_pwp"
        const val TAG = "MasonryPwpViewModel"
    }

    private val args = MasonryPwpFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * An empty year keeps the bare "highmark_pwp"; a year value Y gives "highmark_pwp_Y".
     */
    val configKey: String = if (args.year.isEmpty()) OLD_FORMAT_CONFIG_KEY
        else "${OLD_FORMAT_CONFIG_KEY}_${args.year}"

    /**
     * Starts at NO_ERROR and nothing here resets it, so once it becomes ERROR it stays that way
     * for the ViewModel's lifetime.
     */
    private val pwpUiState = MutableStateFlow(PwpState.NO_ERROR)
    val state = pwpUiState.asStateFlow()

    fun onEvent(event: PwpEvent) {
        when (event) {
            is PwpEvent.OnError -> handleMasonryError(event.errorMessage, event.isRoot)
        }
    }

    private fun handleMasonryError(
        errorMessage: String,
        isRoot: Boolean
    ) {
        Log.e(
            TAG,
            "Internal Masonry error - $errorMessage",
            null,
            true,
            mapOf("errorMessage" to errorMessage)
        )
        // Non-root failures are only logged, so the Masonry content stays on screen.
        if (isRoot) pwpUiState.value = PwpState.ERROR
    }

    sealed interface PwpEvent {
        data class OnError(
            val errorMessage: String,
            val isRoot: Boolean
        ) : PwpEvent
    }

    enum class PwpState {
        NO_ERROR, ERROR
    }
}
