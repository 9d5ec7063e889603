/*
 * Holds the legal screen's state. It starts as Loaded and becomes Failed only when a root Masonry
 * error is reported. The class has no loading step of its own, so the state changes only through
 * onMasonryError, which the screen's error action calls.
 */
package life.league.sharedcommon.features.legal

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.util.Log

@HiltViewModel
class LegalViewModel @Inject constructor(
) : ViewModel() {
    private val mutableState = MutableStateFlow<State<Unit>>(
        Loaded(Unit)
    )
    val state: StateFlow<State<Unit>> = mutableState.asStateFlow()

    /**
     * Every error is logged with its message and root flag. Only root errors change the state. A
     * later root error replaces the Failed message with its own, and nothing here moves the state
     * back to Loaded.
     */
    fun onMasonryError(errorString: String, isRoot: Boolean) {
        Log.e(
            TAG,
            "Failed to load masonry config key",
            null,
            true,
            data = mapOf(
                "errorMessage" to errorString,
                "isRoot" to isRoot.toString()
            )
        )

        if (isRoot) {
            mutableState.update {
                Failed(errorString)
            }
        }
    }

    private companion object {
        private const val TAG = "LegalViewModel"
    }
}
