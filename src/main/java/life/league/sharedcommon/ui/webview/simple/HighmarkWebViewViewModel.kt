/*
 * Turns the URL passed in the navigation arguments into a state flow for the web view screen.
 * Reading state for the first time starts a coroutine that publishes either a Loaded state with
 * the URL, rewritten when it points at a PDF, or a Failed state when the URL is blank.
 */
package life.league.sharedcommon.ui.webview.simple

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.util.Log
import life.league.dashboard.presentation.aboutdatatype.component.createLoadingFlow

@HiltViewModel
class HighmarkWebViewViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val args = HighmarkWebViewFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mutableState = createLoadingFlow<HighmarkWebViewState>()
    /**
     * Lazy, so the URL rewrite starts once, on the first read of state, rather than when the view
     * model is built.
     */
    val state by lazy { mutableState.asStateFlow().also { overridePdfUrl() } }

    private fun overridePdfUrl() {
        viewModelScope.launch {
            if (args.url.isNotBlank() && args.url.isNotEmpty()) {
                val finalStr = when {
                    // A URL containing ".pdf" in any letter case (so "a.PDF" matches too) is
                    // percent-encoded and passed as a query parameter to a hosted document viewer.
                    args.url.contains(".pdf", true) -> "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(args.url)
                    else -> args.url
                }
                mutableState.value = Loaded(HighmarkWebViewState(finalStr))
            } else {
                // A blank or empty URL is logged with a debug toast and reported as a failure.
                Log.e(TAG, "Launched with no URL or HTML!", showDebugToast = true)
                mutableState.value = Failed("Launched with no URL or HTML!")
            }
        }
    }

    data class HighmarkWebViewState(
        val url: String,
    )
    private companion object {
        const val TAG = "HighmarkWebViewViewModel"
    }
}
